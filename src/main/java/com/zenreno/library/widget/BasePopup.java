/*
 * Base for bottom popups hosted by an Activity. The constructor asks the subclass for its content
 * view and wraps it in a full-width, focusable PopupWindow that animates from the bottom. It also
 * builds a full-screen FrameLayout with a translucent black foreground as a dim layer. show adds
 * that layer to the decor view with a 200 ms fade-in and then shows the window at the bottom;
 * dismiss closes the window, and the PopupDismissHandler set here is told of each close. Because
 * createContentView runs inside this constructor, subclass field initializers have not run yet
 * when it is called.
 */
package com.zenreno.library.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.zenreno.library.R;
import com.zenreno.library.util.DeviceUtil;

public abstract class BasePopup {
    final Activity activity;
    boolean shown = false;
    private PopupWindow popupWindow;
    FrameLayout container;

    public BasePopup(Activity activity) {
        this.activity = activity;
        View contentView = createContentView();
        // Only on API 21, and only when the device has a navigation bar, the content is padded at
        // the bottom by that bar's height.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP && DeviceUtil.hasNavigationBar(this.activity)) {
            contentView.setPadding(0, 0, 0, DeviceUtil.getNavigationBarHeight(this.activity));
        }
        container = new FrameLayout(activity);
        container.setForeground(new ColorDrawable(activity.getResources().getColor(R.color
                .black_alpha_20)));
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.anim_menu_bottom_bar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            popupWindow.setAttachedInDecor(true);
        }
        popupWindow.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), (Bitmap) null));
        popupWindow.setOnDismissListener(new PopupDismissHandler(this));
    }

    protected abstract View createContentView();

    public Activity getActivity() {
        return activity;
    }

    public void show() {
        // Returns early when the activity window has no token yet, meaning it is not attached, or
        // when the shown flag is already set.
        if (activity.getWindow().getDecorView().getWindowToken() == null || shown) {
            return;
        }
        shown = true;
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(200);
        container.setAnimation(alphaAnimation);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Removing the dim layer first keeps it from being added twice, since addView throws if
        // the container still has a parent.
        decorView.removeView(container);
        decorView.addView(container);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
