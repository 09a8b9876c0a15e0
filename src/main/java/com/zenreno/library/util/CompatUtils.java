package com.zenreno.library.util;

import android.annotation.TargetApi;
import android.content.pm.ResolveInfo;
import android.opengl.GLES10;
import android.os.Build;
import android.view.View;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Compatibility helper methods to use new APIs when possible while continuing to support older
 * platforms.
 */
public class CompatUtils {
  private static int sdkVersion = 0;
  private static List<ResolveInfo> resolveInfos = null;
  private static Boolean cachedFlag = null;

  /**
   * Gets the current sdk version
   */
  public static int getSdkVersion() {
    // Cached only once positive. A failed lookup returns 0 without caching, so the next call tries
    // again.
    if (sdkVersion > 0) return sdkVersion;
    if(Build.VERSION.SDK.equalsIgnoreCase("3")){
      // Level 3 is taken from the SDK string; otherwise SDK_INT is read reflectively.
      sdkVersion = 3;
    } else {
      try {
        // SDK_INT only exists from API 4 on, hence the reflective read.
        Field field = Build.VERSION.class.getDeclaredField("SDK_INT");
        sdkVersion = (Integer) field.get(null);
      } catch (Exception e) {
        return 0;
      }
    }
    return sdkVersion;

  }

  /**
   * Switches the view to a software layer on API level 11 and above.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static void enableSoftwareLayer(View webView) {
    if (CompatUtils.isSdkAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
      webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
  }

  /**
   * @param level API level. Should be an android.os.Build.VERSION_CODES value.
   * @return true if current sdk level is at least the passed in value.
   */
  public static boolean isSdkAtLeast(int level) {
    // If the version lookup fails it yields 0, and this returns false for every positive level.
    return getSdkVersion() >= level;
  }

  /**
   * Checks whether width and height are within the maximum texture size of the
   * graphics hardware.
   *
   * @return true if the texture size is within limitation, false otherwise.
   */
  public static boolean isWithinTextureLimit(int width, int height) {
    int[] maxSize = new int[1];
    GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
    final int prefMaxSize = 2048;
    // When the GL query leaves 0 or less, 2048 is assumed. The same limit is used for width and
    // height.
    int maxWidth = (maxSize[0] > 0) ? maxSize[0] : prefMaxSize;
    int maxHeight = (maxSize[0] > 0) ? maxSize[0] : prefMaxSize;
    Logger.log("HardwareAccelerated max size: (" + maxWidth + ", " + maxHeight + "), origin: (" +
        width + ", " + height + ")");
    // The comparison is strict. With a limit of 2048, a 2048x100 texture returns false.
    return (width < maxWidth) && (height < maxHeight);
  }
}
