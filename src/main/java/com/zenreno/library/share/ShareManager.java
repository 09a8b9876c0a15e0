/*
 * Process-wide singleton that holds the WeChat and QQ app ids and sends an image to a chosen
 * ShareTarget. shareView renders a View into a JPEG temp file and passes the file to shareFile,
 * which dispatches by target. The WeChat targets register a fresh IWXAPI and call WeChatShareUtil.
 * The QQ targets reuse one lazily created Tencent instance and call QqShareHelper with listeners
 * that delete the file afterwards. Set the app ids through the setters before sharing. The weibo
 * target has no case, so shareFile does nothing for it.
 */
package com.zenreno.library.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;

import com.zenreno.library.photo.ImageUtils;
import com.zenreno.library.util.FileUtils;
import com.zenreno.library.util.MessageUtils;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.io.File;

public class ShareManager {
    private static ShareManager instance;

    private String wechatAppId;
    private String qqAppId;
    private Tencent qqApi;

    private ShareManager() {

    }

    /**
     * Creates the instance on first call with no synchronization, then returns that same object.
     */
    public static ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    /**
     * An empty QQ app id only produces a toast and does not stop the method. The Tencent instance
     * is created once and then reused, so a later change to qqAppId does not reach it.
     */
    private void initTencent(Activity activity) {
        if (TextUtils.isEmpty(qqAppId)){
            MessageUtils.showShortToast(activity, "未配置QQ AppId");
        }
        if (qqApi == null) {
            qqApi = Tencent.createInstance(qqAppId, activity);
        }
    }

    public void shareView(Activity activity, View v, ShareTarget target) {
        // The view's current width and height are used, so it must already be laid out. RGB_565
        // has no alpha channel.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.RGB_565);
        v.draw(new Canvas(bitmap));
        File file = FileUtils.createTempImageFile(v.getContext(), ".jpg");
        ImageUtils.saveBitmap(bitmap, file.getPath(),
                Bitmap.CompressFormat.JPEG, 80);
        // The bitmap is recycled once it has been written to disk, because the file, not the
        // bitmap, is what gets shared.
        bitmap.recycle();
        shareFile(activity, file, target);
    }

    public void shareFile(Activity activity, File file, ShareTarget target) {
        switch (target) {
            case wechatFriends:
                // Without an app id, each WeChat case shows a message and breaks before any SDK
                // call.
                if (TextUtils.isEmpty(wechatAppId)){
                    MessageUtils.showMessage(activity, "未配置微信AppId");
                    break;
                }
                IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, null);
                wxApi.registerApp(wechatAppId);
                WeChatShareUtil.shareImage(wxApi, file.getAbsolutePath(), false);
                break;
            case wechatTimeLine:
                if (TextUtils.isEmpty(wechatAppId)){
                    MessageUtils.showMessage(activity, "未配置微信AppId");
                    break;
                }
                IWXAPI wxTimelineApi = WXAPIFactory.createWXAPI(activity, null);
                wxTimelineApi.registerApp(wechatAppId);
                WeChatShareUtil.shareImage(wxTimelineApi, file.getAbsolutePath(), true);
                break;
            case qqFriends:
                initTencent(activity);
                QqShareHelper.shareImageToQq(activity, qqApi, file.getAbsolutePath(),
                        new QqFriendsCleanupListener(this, activity, file));
                break;
            case qqZone:
                initTencent(activity);
                QqShareHelper.shareSummaryToQZone(activity, qqApi, file.getAbsolutePath()
                        , new QqZoneCleanupListener(this, activity, file));
                break;
        }

    }

    public void setQqAppId(String qqAppId) {
        this.qqAppId = qqAppId;
    }

    public void setWechatAppId(String wechatAppId) {
        this.wechatAppId = wechatAppId;
    }
}
