// Stand-in for the WeChat SDK's WXAPIFactory (com.tencent.mm.sdk.openapi), which no registry serves.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;

import java.io.File;

/**
 * Makes an IWXAPI that answers as the WeChat client: installed when the package manager knows its
 * package. It takes a share request when the app is registered and the request is complete (a
 * message, a readable image file, a known scene), and hands it to the client app as an intent to
 * its package.
 */
public class WXAPIFactory {
    /** API level of the client this stands in for; the timeline needs 0x21020001 or above. */
    private static final int CLIENT_API_LEVEL = 0x21020001;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new ClientApi(context, appId);
    }

    private static class ClientApi implements IWXAPI {
        private final Context context;
        private String appId;

        ClientApi(Context context, String appId) {
            this.context = context;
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
            String path = req.message.mediaObject instanceof WXImageObject
                    ? ((WXImageObject) req.message.mediaObject).imagePath : null;
            // Only an image given by a readable file path is accepted, where the WeChat SDK's
            // WXImageObject can also carry the image as bytes.
            if (path == null || !new File(path).canRead()) {
                return false;
            }
            context.startActivity(new Intent(Intent.ACTION_SEND).setPackage("com.tencent.mm")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("scene", req.scene)
                    .putExtra("transaction", req.transaction).putExtra("image_path", path));
            return true;
        }

        @Override
        public int getWXAppSupportAPI() {
            // This is a fixed level whenever the package is installed, where the WeChat SDK reads
            // the level that the installed client supports.
            return isWXAppInstalled() ? CLIENT_API_LEVEL : 0;
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }
}
