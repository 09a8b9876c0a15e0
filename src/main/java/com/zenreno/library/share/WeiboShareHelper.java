/*
 * Shares a snapshot of a View to Weibo. The constructor creates and registers the share API and,
 * when the activity is being restored, passes the intent to the response handler. handleResponse
 * lets the caller route later intents through the same handler. shareView sends through the Weibo
 * app if it is installed, and otherwise through web auth with a stored token and
 * WeiboAuthCallback. Results from the app path arrive in onResponse.
 */
package com.zenreno.library.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import com.zenreno.library.photo.ImageUtils;
import com.zenreno.library.util.MessageUtils;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;

public class WeiboShareHelper implements IWeiboHandler.Response {
    Activity activity;
    private String appKey;

    /**
     * The intent is checked for a response only when savedInstanceState is non-null; a fresh start
     * skips it.
     */
    public WeiboShareHelper(final Activity activity, String weiboAppKey, Bundle savedInstanceState, Intent intent) {
        this.activity = activity;
        this.appKey = weiboAppKey;

        shareApi = WeiboShareSDK.createWeiboAPI(activity, weiboAppKey);
        shareApi.registerApp();
        if (savedInstanceState != null) {
            shareApi.handleWeiboResponse(intent, this);
        }
    }

    /**
     * Although declared after the constructor, this initializer runs before the constructor body,
     * which then replaces the null.
     */
    private IWeiboShareAPI shareApi = null;

    /**
     * Renders the view at its current size into an RGB_565 bitmap, so the view must already be
     * laid out. The full bitmap becomes the image, and ImageUtils.scaleBitmap(capture, 180)
     * supplies the thumbnail.
     */
    private ImageObject captureImageObject(View v) {
        ImageObject obj = new ImageObject();
        Bitmap capture = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
        v.draw(new Canvas(capture));
        obj.setThumbImage(ImageUtils.scaleBitmap(capture, 180));
        obj.setImageObject(capture);
        return obj;
    }

    public void handleResponse(Intent intent) {
        shareApi.handleWeiboResponse(intent, this);
    }

    public void shareView(final View v) {
        WeiboMessage weiboMessage = new WeiboMessage();
        weiboMessage.mediaObject = captureImageObject(v);
        SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
        // The transaction is the current time in milliseconds, as a string.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = weiboMessage;

        if (shareApi.isWeiboAppInstalled()) {
            shareApi.sendRequest(activity, request);
        } else {
            AuthInfo authInfo = new AuthInfo(activity, appKey, "http://www.app.example", "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
            Oauth2AccessToken accessToken = WeiboTokenStore.readAccessToken(activity.getApplicationContext());
            // With no stored token, an empty string is sent.
            String token = "";
            if (accessToken != null) {
                token = accessToken.getToken();
            }
            shareApi.sendRequest(activity, request, authInfo, token, new WeiboAuthCallback(this));
        }


    }

    /**
     * Codes other than 0, 1 and 2 show no message.
     */
    public void onResponse(BaseResponse baseResponse) {
        // 0 成功, 1 取消, 2 失败
        switch (baseResponse.errCode) {
            case 0:
                MessageUtils.showShortToast(activity, "分享成功");
                break;
            case 1:
                MessageUtils.showShortToast(activity, "已经取消");
                break;
            case 2:
                MessageUtils.showMessage(activity, "分享失败 " + baseResponse.errMsg);
                break;
        }
    }

}
