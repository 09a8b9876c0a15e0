/*
 * Shows short user messages: a header snackbar when the context is an Activity, otherwise a toast.
 * Every public entry point funnels into the snackbar builder or the toast helper, and callers pass
 * a title and an optional detail.
 */
package com.zenreno.library.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.zenreno.library.HeaderSnackbar.HeaderSnackbar;
import com.zenreno.library.HeaderSnackbar.HeaderSnackbarCallback;

public class MessageUtils {

  public static void showSnackbar(Activity activity, CharSequence title, CharSequence message) {
    // 统一采用2s
    showSnackbarWithOptions(activity, title, message, -1, 2000, null, null);
  }

  private static void showSnackbarWithOptions(Activity activity, CharSequence title,
                                              CharSequence message, int iconResId,
                                              int duration, HeaderSnackbarCallback callback,
                                              View.OnClickListener clickListener) {
    // The bar is anchored on the activity window's decor view. Title, message and duration are
    // applied again through setters before showing.
    HeaderSnackbar headerSnackbar = HeaderSnackbar.make(activity.getWindow().getDecorView(), title, message, duration);
    headerSnackbar.setTitle(title);
    headerSnackbar.setMessage(message);
    headerSnackbar.setDuration(duration);
    headerSnackbar.setIconResId(iconResId);
    headerSnackbar.setOnClickListener(clickListener);
    headerSnackbar.show();

    // The wrapper accepts a null callback, which is what showSnackbar passes, and in that case
    // only the base handling runs.
    headerSnackbar.setCallback(new SnackbarCallbackWrapper(callback));
  }

  public static void showMessage(Context context, CharSequence message) {
    // The message becomes the title with no detail, so an empty message shows nothing.
    showMessageWithDetail(context, message, null);
  }

  private static void showToast(Context context, CharSequence message, int duration) {
    Toast.makeText(context, message, duration).show();
  }

  public static void showMessageWithDetail(Context context, CharSequence title, CharSequence detail) {
    if (context == null || TextUtils.isEmpty(title)) return;

    // Activities get a snackbar on their decor view. Other contexts, such as services, fall back
    // to a short toast with the title and, when given, the detail on a second line.
    if (context instanceof Activity) {
      showSnackbar((Activity)context, title, detail);
    } else {
      // For title "Saved" and detail "2 files", the toast shows "Saved" with "2 files" on a second
      // line; an empty detail leaves just "Saved".
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(title);
      if (!TextUtils.isEmpty(detail)) stringBuilder.append("\n").append(detail);
      showShortToast(context, stringBuilder);
    }
  }

  public static void showShortToast(Context context, CharSequence message) {
    showToast(context, message, Toast.LENGTH_SHORT);
  }


}
