/*
 * Callback for the web-auth path of WeiboShareHelper.shareView, which is used when the Weibo app
 * is absent. On completion it parses the returned Bundle into an access token, stores the token
 * for later shares and shows a success toast. An exception or a cancel each show a message on the
 * helper's activity.
 */
package com.zenreno.library.share;

import android.os.Bundle;

import com.zenreno.library.util.MessageUtils;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

class WeiboAuthCallback implements WeiboAuthListener {
    final WeiboShareHelper helper;

    WeiboAuthCallback(WeiboShareHelper helper) {
        this.helper = helper;
    }

    public void onComplete(Bundle values) {
        Oauth2AccessToken accessToken = Oauth2AccessToken.parseAccessToken(values);
        WeiboTokenStore.saveAccessToken(helper.activity.getApplicationContext(), accessToken);
        MessageUtils.showShortToast(helper.activity, "分享成功");
    }

    public void onWeiboException(WeiboException e) {
        MessageUtils.showMessage(helper.activity, "分享失败 " + e.getMessage());
    }

    public void onCancel() {
        MessageUtils.showShortToast(helper.activity, "已经取消分享");
    }
}
