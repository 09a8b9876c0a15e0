// Stand-in for the WeChat SDK's WXAPIFactory (com.tencent.mm.sdk.openapi), which no registry serves.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;

import java.io.File;

/**
 * Makes an IWXAPI that answers as an installed WeChat client: it takes a share request when the
 * app is registered and the request is complete (a message, a readable image file, a known scene).
 */
public class WXAPIFactory {
    /** API level of the client this stands in for; the timeline needs 0x21020001 or above. */
    private static final int CLIENT_API_LEVEL = 0x21020001;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new ClientApi(appId);
    }

    private static class ClientApi implements IWXAPI {
        private String appId;

        ClientApi(String appId) {
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return !TextUtils.isEmpty(appId);
        }

        @Override
        public boolean sendReq(SendMessageToWX.Req req) {
            if (TextUtils.isEmpty(appId) || req == null || req.message == null
                    || (req.scene != SendMessageToWX.Req.WXSceneSession
                    && req.scene != SendMessageToWX.Req.WXSceneTimeline)) {
                return false;
            }
            if (req.message.mediaObject instanceof WXImageObject) {
                String path = ((WXImageObject) req.message.mediaObject).imagePath;
                return path != null && new File(path).canRead();
            }
            return req.message.mediaObject != null;
        }

        @Override
        public int getWXAppSupportAPI() {
            return CLIENT_API_LEVEL;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }
    }
}
