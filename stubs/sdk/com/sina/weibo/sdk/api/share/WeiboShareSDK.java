// Stand-in for the Weibo SDK's WeiboShareSDK (com.sina.weibo.sdk.api.share), which no registry serves.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

import java.util.UUID;

/**
 * Makes an IWeiboShareAPI that answers as the Weibo client: installed when the package manager
 * knows its package. A request is checked (app key, message with an image) and answered as the
 * client does: by starting the calling activity again (single top, so it arrives in onNewIntent)
 * with the response in the intent, which handleWeiboResponse turns into a BaseResponse.
 */
public class WeiboShareSDK {
    private static final String EXTRA_CODE = "weibo_response_code";
    private static final String EXTRA_MESSAGE = "weibo_response_message";
    private static final String EXTRA_TRANSACTION = "weibo_response_transaction";

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new ClientApi(context, appKey);
    }

    private static class ClientApi implements IWeiboShareAPI {
        private final Context context;
        private final String appKey;
        private boolean registered;

        ClientApi(Context context, String appKey) {
            this.context = context;
            this.appKey = appKey;
        }

        @Override
        public boolean registerApp() {
            registered = !TextUtils.isEmpty(appKey);
            return registered;
        }

        @Override
        public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
            if (intent == null || !intent.hasExtra(EXTRA_CODE)) {
                return false;
            }
            BaseResponse response = new BaseResponse();
            response.errCode = intent.getIntExtra(EXTRA_CODE, 2);
            response.errMsg = intent.getStringExtra(EXTRA_MESSAGE);
            response.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            handler.onResponse(response);
            return true;
        }

        @Override
        public boolean isWeiboAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo("com.sina.weibo", 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendRequest(Activity activity, SendMessageToWeiboRequest request) {
            String error = check(request);
            Intent answer = new Intent(activity, activity.getClass());
            answer.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            answer.putExtra(EXTRA_CODE, error == null ? 0 : 2);
            answer.putExtra(EXTRA_MESSAGE, error);
            answer.putExtra(EXTRA_TRANSACTION, request == null ? null : request.transaction);
            // The answer comes back at once by restarting the caller; unlike the Weibo SDK, no
            // Weibo client app is opened and nothing is posted.
            activity.startActivity(answer);
            return error == null;
        }

        /**
         * Without the client the share goes through web auth: a stored token is used as it is,
         * else a new one is granted; the listener gets it in "access_token".
         */
        @Override
        public boolean sendRequest(Activity activity, SendMessageToWeiboRequest request, AuthInfo authInfo,
                                   String token, WeiboAuthListener listener) {
            String error = check(request);
            if (error != null) {
                listener.onWeiboException(new WeiboException(error));
                return false;
            }
            Bundle values = new Bundle();
            // The new token is random and made on the device, where the Weibo SDK gets one through
            // its web login page.
            values.putString("access_token", TextUtils.isEmpty(token)
                    ? UUID.randomUUID().toString().replace("-", "") : token);
            // The listener is called before sendRequest returns, and onCancel is never called
            // here.
            listener.onComplete(values);
            return true;
        }

        private String check(SendMessageToWeiboRequest request) {
            if (!registered) {
                return "app not registered";
            }
            if (request == null || request.message == null || request.message.mediaObject == null
                    || request.message.mediaObject.image == null) {
                return "no image to share";
            }
            return null;
        }
    }
}
