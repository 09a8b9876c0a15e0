/*
 * Bottom popup of share targets, shown over a dimmed overlay that is added to the activity's decor
 * view. A tap on a target checks that the needed app is installed, reports the choice through
 * ShareTargetListener, then dismisses the popup. The menu itself performs no share. Every
 * dismissal fades the overlay out through MenuDismissListener and MenuAnimationListener, which
 * removes the overlay and clears animating. The animating flag is set in show and cleared only
 * after that fade, so show will not stack a second overlay while one is still in use.
 */
package com.zenreno.library.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenreno.library.R;
import com.zenreno.library.util.DeviceUtil;
import com.zenreno.library.util.MessageUtils;

public class ShareMenu {

    /**
     * Package-visible so that MenuAnimationListener can reach the window and remove the overlay.
     */
    final Activity activity;
    private PopupWindow popupWindow;

    LinearLayout shareLayout;
    TextView firstOptionText;
    TextView cancelText;
    View rootView;
    FrameLayout overlay;

    LinearLayout wechatFriendsButton;
    LinearLayout wechatMomentsButton;
    LinearLayout qqFriendsButton;
    LinearLayout qqZoneButton;

    /**
     * Set by show and cleared only when the fade-out ends; while it is true, show returns at once.
     */
    boolean animating = false;
    private ShareTargetListener listener;

    public ShareMenu(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_share,
                null, false);
        bindViews(view);

        // 处理Android 5.0的navigation bar遮挡的问题
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP && DeviceUtil.hasNavigationBar(activity)) {
            rootView.setPadding(0, 0, 0, DeviceUtil.getNavigationBarHeight(activity));
        }

        // A full-screen frame whose foreground color dims the activity behind the popup. It is a
        // separate view in the decor view, not part of the popup.
        overlay = new FrameLayout(activity);
        overlay.setForeground(new ColorDrawable(activity.getResources()
                .getColor(R.color.black_alpha_20)));
        overlay.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The last argument makes the popup focusable. The popup spans the full width and is as
        // tall as its content.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.anim_menu_bottom_bar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            popupWindow.setAttachedInDecor(true);
        }

        // The background holds no bitmap but is non-null, which is what lets PopupWindow close on
        // outside touches and the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(activity
                .getResources(), (Bitmap) null));

        // Every dismissal, whether from a button or an outside touch, runs the overlay fade-out.
        popupWindow.setOnDismissListener(new MenuDismissListener(this));
    }

    /**
     * Each click listener forwards to one of the package-private on…Click methods below. A missing
     * id in popup_share gives null here and fails when its listener is attached.
     */
    private void bindViews(View layout) {
        shareLayout = (LinearLayout) layout.findViewById(R.id.layout_share);
        firstOptionText = (TextView) layout.findViewById(R.id.tv_option_1);
        cancelText = (TextView) layout.findViewById(R.id.tv_cancel);
        rootView = layout.findViewById(R.id.layout_root);
        wechatFriendsButton = (LinearLayout) layout.findViewById(R.id.layout_wechat_friend);
        wechatMomentsButton = (LinearLayout) layout.findViewById(R.id.layout_wechat_moments);
        qqFriendsButton = (LinearLayout) layout.findViewById(R.id.layout_qq_friends);
        qqZoneButton = (LinearLayout) layout.findViewById(R.id.layout_qq_zone);

        qqFriendsButton.setOnClickListener(new QqFriendsClickListener(this));
        qqZoneButton.setOnClickListener(new QqZoneClickListener(this));
        wechatFriendsButton.setOnClickListener(new WechatFriendsClickListener(this));
        wechatMomentsButton.setOnClickListener(new WechatMomentsClickListener(this));
        layout.findViewById(R.id.layout_weibo).setOnClickListener(new WeiboClickListener(this));
        cancelText.setOnClickListener(new CancelClickListener(this));
    }

    /**
     * If WeChat is missing, shows a message and dismisses without notifying the listener.
     * Otherwise it reports wechatFriends, then dismisses. With no listener set, the tap only
     * closes the menu.
     */
    void onWechatFriendsClick() {
        if (!WeChatShareUtil.isWeChatInstalled(activity)) {
            MessageUtils.showMessage(activity, "您的手机未安装微信");
            popupWindow.dismiss();
            return;
        }

        if (listener != null) {
            listener.onShareTargetSelected(ShareTarget.wechatFriends);
        }
        popupWindow.dismiss();
    }

    public void setListener(ShareTargetListener listener) {
        this.listener = listener;
    }

    /**
     * Runs two checks in order, installed and then timeline support; a failure at either one
     * dismisses the popup without reporting a target.
     */
    void onWechatMomentsClick() {

        if (!WeChatShareUtil.isWeChatInstalled(activity)) {
            MessageUtils.showMessage(activity, "您的手机未安装微信");
            popupWindow.dismiss();
            return;
        }
        if (!WeChatShareUtil.supportsTimeline(activity)) {
            MessageUtils.showMessage(activity, "不支持分享到朋友圈");
            popupWindow.dismiss();
            return;
        }
        if (listener != null) {
            listener.onShareTargetSelected(ShareTarget.wechatTimeLine);
        }
        popupWindow.dismiss();
    }

    /**
     * Both QQ targets check for QQ by the package name com.tencent.mobileqq.
     */
    void onQqFriendsClick() {
        if (!DeviceUtil.isAppInstalled(activity, "com.tencent.mobileqq")) {
            MessageUtils.showMessage(activity, "您的手机未安装QQ");
            popupWindow.dismiss();
            return;
        }

        if (listener != null) {
            listener.onShareTargetSelected(ShareTarget.qqFriends);
        }
        popupWindow.dismiss();
    }

    void onQqZoneClick() {
        if (!DeviceUtil.isAppInstalled(activity, "com.tencent.mobileqq")) {
            MessageUtils.showMessage(activity, "您的手机未安装QQ");
            popupWindow.dismiss();
            return;
        }
        if (listener != null) {
            listener.onShareTargetSelected(ShareTarget.qqZone);
        }
        popupWindow.dismiss();
    }

    /**
     * Weibo has no install check, so the target is reported whenever a listener is set.
     */
    void onWeiboClick() {
        if (listener != null) {
            listener.onShareTargetSelected(ShareTarget.weibo);
        }
        popupWindow.dismiss();
    }

    void onCancelClick() {
        popupWindow.dismiss();
    }

    /**
     * Returns early if the decor view has no window token yet, because a popup needs an attached
     * window to show. It also returns while an earlier show-and-fade cycle is still running.
     */
    public void show() {
        if (activity.getWindow().getDecorView().getWindowToken() == null) {
            return;
        }
        if (animating) {
            return;
        }
        animating = true;
        AlphaAnimation overlayAnim = new AlphaAnimation(0, 1);
        overlayAnim.setDuration(200);
        overlay.setAnimation(overlayAnim);

        ViewGroup decorView = (ViewGroup) (activity.getWindow().getDecorView());
        // Removing the overlay first keeps it from being added twice, which would throw because a
        // view can have only one parent.
        decorView.removeView(overlay);
        decorView.addView(overlay);

        // Anchored to the decor view at the bottom, with no offset.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


}
