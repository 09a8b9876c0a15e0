/*
 * Helpers around the WeChat SDK. shareImage sends a local image file to a chat session or to the
 * timeline, with a square JPEG thumbnail cut from a downsampled copy of the image. The two check
 * methods each create a throwaway IWXAPI to ask whether WeChat is installed and whether its API
 * level reaches a fixed minimum.
 */
package com.zenreno.library.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.zenreno.library.photo.ImageUtils;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WeChatShareUtil {

    private static int toWechatScene(boolean isTimeLine) {
        if (isTimeLine) {
            //分享到朋友圈
            return SendMessageToWX.Req.WXSceneTimeline;
        }
        //分享到朋友
        return SendMessageToWX.Req.WXSceneSession;
    }

    /**
     * Appends the current time in milliseconds to the type. For example, "img" at 12345 ms gives
     * "img12345", and a null type gives just "12345".
     */
    private static String buildTransactionId(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static void shareImage(IWXAPI iwxApi, String path, boolean isTimeLine) {
        // 初始化一个WXImageObject对象
        WXImageObject imageObj = new WXImageObject();
        imageObj.setImagePath(path);
        // 用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(imageObj);
        // 缩略图
        Bitmap bigBmp = ImageUtils.decodeSampledBitmap(path, 180, 180, true);
        if (bigBmp != null) {
            msg.thumbData = compressThumb(bigBmp, true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // transaction字段用于唯一标识一个请求
        req.transaction = buildTransactionId("img");
        req.message = msg;
        // isTimeLine selects the scene: true for the timeline, false for a chat session.
        req.scene = toWechatScene(isTimeLine);
        iwxApi.sendReq(req);
    }

    /**
     * Compares the installed WeChat's reported API level against a fixed minimum.
     */
    public static boolean supportsTimeline(Context ctx) {
        return WXAPIFactory.createWXAPI(ctx, null)
                .getWXAppSupportAPI() >= 0x21020001;
    }

    /**
     * Crops the top-left square whose side is the shorter edge of the source. For example, a
     * 180x240 source gives the 180x180 square from its top rows, encoded as a JPEG at quality 100.
     * The source is recycled when needRecycle is true.
     */
    private static byte[] compressThumb(Bitmap bigBmp, boolean needRecycle) {
        int height;
        int width;
        if (bigBmp.getHeight() > bigBmp.getWidth()) {
            width = bigBmp.getWidth();
            height = bigBmp.getWidth();
        } else {
            width = bigBmp.getHeight();
            height = bigBmp.getHeight();
        }
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmp);

        // 关闭输出流失败时以原图高度为边长重新绘制
        while (true) {
            canvas.drawBitmap(bigBmp, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);
            if (needRecycle) {
                bigBmp.recycle();
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            bmp.recycle();
            byte[] bitmapByte = baos.toByteArray();
            try {
                baos.close();
                return bitmapByte;
            } catch (Exception e) {
                width = bigBmp.getHeight();
                height = bigBmp.getHeight();
            }
        }
    }

    public static boolean isWeChatInstalled(Context ctx) {
        return WXAPIFactory.createWXAPI(ctx, null).isWXAppInstalled();
    }
}
