/*
 * Drives the share popup of PostCommentsActivity after sign-in and checks what each button leads
 * to. When the client's package is missing, the result is a snackbar title and no started
 * activity. Otherwise an intent is started for that package, carrying the extras the client reads.
 * controller is shared, so tap can open the menu and the last step can hand the client's answer
 * back through newIntent. Installed packages stay for the rest of the test, so the order of the
 * steps matters.
 */
package com.zenreno.library.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenreno.library.R;
import com.zenreno.teacher.ServerTest;
import com.zenreno.teacher.ui.forum.PostCommentsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

public class ShareMenuTest extends ServerTest {

    /**
     * Set by the test before any tap. tap reads it, so calling tap earlier would fail.
     */
    private ActivityController<PostCommentsActivity> controller;

    /** Opens the post's share menu and taps one of its buttons. */
    private void tap(int buttonId) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the last menu's fade-out
        shadowOf(controller.get()).clickMenuItem(com.zenreno.teacher.R.id.menu_item_share);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(buttonId).performClick();
        // Any button closes the menu, including the ones that only show a snackbar.
        assertFalse(menu.isShowing());
    }

    /** Installs the client app with this package in the test's phone. */
    private static void install(String packageName) {
        PackageInfo client = new PackageInfo();
        client.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(client);
    }

    /** The title of the newest header snackbar on the activity's window. */
    private static String snackbar(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The newest snackbar is the last child added to the decor view, so it sits at
        // getChildCount() minus 1. The cast fails if that child has no tv_snackbar_title.
        View newest = decor.getChildAt(decor.getChildCount() - 1);
        return ((TextView) newest.findViewById(R.id.tv_snackbar_title)).getText().toString();
    }

    @Test
    public void postSnapshotGoesToTheChosenTarget() throws Exception {
        signIn();
        controller = Robolectric.buildActivity(PostCommentsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostCommentsActivity.class).putExtra("post_id", "502"))
                .setup();
        PostCommentsActivity activity = controller.get();
        RecyclerView list = (RecyclerView) activity.findViewById(com.zenreno.teacher.R.id.recycler_view);
        // The snapshot is taken from the list, so rows must be laid out first for the width check
        // below to mean anything.
        waitUntil(() -> list.getChildCount() > 0);

        tap(R.id.layout_wechat_friend);
        assertEquals("您的手机未安装微信", snackbar(activity));
        // With the package missing, nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        install("com.tencent.mm");
        int[] scenes = {R.id.layout_wechat_friend, R.id.layout_wechat_moments};
        for (int i = 0; i < scenes.length; i++) {
            tap(scenes[i]);
            Intent wechat = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.tencent.mm", wechat.getPackage());
            // The scene extra follows the button order: 0 for layout_wechat_friend and 1 for
            // layout_wechat_moments.
            assertEquals(i, wechat.getIntExtra("scene", -1));
            // The snapshot written to image_path is exactly as wide as the comment list.
            assertEquals(list.getWidth(), ImageIO.read(new File(wechat.getStringExtra("image_path"))).getWidth());
        }

        tap(R.id.layout_qq_friends);
        assertEquals("您的手机未安装QQ", snackbar(activity));
        install("com.tencent.mobileqq");
        // The friends button sends no title, so getStringExtra gives null. The zone button sends
        // this fixed title.
        String[] zones = {null, "晓调"};
        int[] buttons = {R.id.layout_qq_friends, R.id.layout_qq_zone};
        for (int i = 0; i < buttons.length; i++) {
            tap(buttons[i]);
            Intent client = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.tencent.mobileqq", client.getPackage());
            assertEquals(zones[i], client.getStringExtra("title"));
            // QQ took the snapshot (an error would show a toast), so it is cleaned up.
            assertFalse(new File(client.getStringExtra("imageLocalUrl")).exists());
        }
        // No toast appeared through any of the shares above, so none of them reported an error.
        assertNull(ShadowToast.getLatestToast());

        install("com.sina.weibo");
        tap(R.id.layout_weibo);
        // Hands the started intent back as the activity's new intent, as the client's answer would
        // arrive. That is what makes it show the success toast.
        controller.newIntent(shadowOf(activity).getNextStartedActivity());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        tap(R.id.tv_cancel);
        // Cancel only closes the menu and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
