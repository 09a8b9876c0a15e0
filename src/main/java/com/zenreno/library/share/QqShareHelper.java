/*
 * Fills a Bundle of parameters for the Tencent QQ SDK and starts a share of a local image file,
 * with the result reported to the given listener.
 */
package com.zenreno.library.share;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.tauth.Tencent;

public class QqShareHelper {

    public static void shareImageToQq(Activity activity, Tencent qqApi, String localFilePath,
                                      QqShareListener listener){
        Bundle bundle = new Bundle();
        // Both methods pass req_type 5 and the image's local path.
        bundle.putInt("req_type", 5);
        bundle.putString("imageLocalUrl", localFilePath);
        bundle.putString("appName", "晓调");
        qqApi.shareToQQ(activity, bundle, listener);
    }

    /**
     * Sends the same request type and image as shareImageToQq, and adds a title, a summary and
     * cflag set to 1.
     */
    public static void shareSummaryToQZone(Activity activity, Tencent qqApi, String localFilePath,
                                           QqShareListener listener){
        Bundle bundle = new Bundle();
        bundle.putString("title", "晓调");
        bundle.putString("summary", "来自晓调的分享");
        bundle.putString("imageLocalUrl", localFilePath);
        bundle.putString("appName", "晓调");
        bundle.putInt("req_type", 5);
        bundle.putInt("cflag", 1);
        qqApi.shareToQQ(activity, bundle, listener);

    }
}
