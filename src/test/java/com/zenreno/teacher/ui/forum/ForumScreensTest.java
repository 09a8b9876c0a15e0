/*
 * Exercises the forum screens end to end under Robolectric, with ServerTest supplying the server
 * and sign-in. Each test taps a control and takes the intent that tap started. It builds the next
 * activity from that intent and hands results back with receiveResult, as the system would between
 * activities. One test writes a post with a chosen subject and a picked image, checks that it
 * lands at the top of the list, and checks the confirmation on leaving. The other goes from the
 * toolbar to the info screen and from there to the personal post lists and the message list.
 */
package com.zenreno.teacher.ui.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenreno.library.database.MessageStore;
import com.zenreno.teacher.R;
import com.zenreno.teacher.RouteActivity;
import com.zenreno.teacher.ServerTest;
import com.zenreno.teacher.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class ForumScreensTest extends ServerTest {

    /**
     * Returns the latest dialog and fails first if it is not showing, so a caller never presses
     * buttons on a dialog that is already gone; the cast expects the support AlertDialog.
     */
    static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    @Test
    public void createdPostWithSubjectAndImageShowsAtTopAndLeavingAsksFirst() throws Exception {
        HomeActivity home = PostListTest.forumTab();
        PostListView list = home.findViewById(R.id.post_list_view);
        // Waiting for the five loaded posts lets the list settle first, so the new post can later
        // be checked at index 0.
        waitUntil(() -> list.getList().size() == 5);
        ((ForumView) list.getParent().getParent()).mToolbar.getMenu().performIdentifierAction(R.id.action_create_post, 0);
        Intent creating = shadowOf(home).getNextStartedActivity();
        // The started intent is kept as creating so that a second editor can be built from the
        // same intent at the end.
        CreatePostsActivity create = Robolectric.buildActivity(CreatePostsActivity.class, creating).setup().get();

        create.mEtContent.setText("音阶练习打卡");
        create.mTvSubject.performClick();
        Intent started = shadowOf(create).getNextStartedActivity();
        SubjectsActivity chooser = PostListTest.chooser(started);
        ((ViewGroup) chooser.mSubjectGrid.mLayoutContent.getChildAt(0)).getChildAt(2).performClick();
        // The third cell of the grid's first row sets the chooser's result, and passing it back by
        // hand makes the editor show that subject's name.
        shadowOf(create).receiveResult(started, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("声乐", create.mTvSubject.getText().toString());

        // A real 8 by 6 PNG is written to the cache dir so the picked Uri points at a decodable
        // file; the width 8 is what the last check reads back from the created post.
        File png = new File(create.getCacheDir(), "pick.png");
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        create.findViewById(R.id.tv_add_pic).performClick();
        // The first item of the picture dialog must lead to ACTION_PICK, as the next assertion
        // checks.
        dialog().getListView().performItemClick(null, 0, 0);
        started = shadowOf(create).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, started.getAction());
        shadowOf(create).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The picked image is handled asynchronously, so imageFile being set is the sign that a
        // send will include it.
        waitUntil(() -> create.imageFile != null);

        // Back asks before discarding, and the negative button keeps the editor open; idling the
        // looper runs any pending finish before isFinishing is checked.
        create.onBackPressed();
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(create.isFinishing());
        // After sending, the editor finishes and a toast appears, and the list holds the new post
        // at index 0 with its content, subject and an image 8 wide.
        shadowOf(create).clickMenuItem(R.id.menu_item_send);
        waitUntil(create::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals("音阶练习打卡", list.getList().get(0).content);
        assertEquals("声乐", list.getList().get(0).subject.name);
        assertEquals(8, list.getList().get(0).images.get(0).width);

        // A new editor built from the same intent also asks on back, and the positive button must
        // finish it.
        CreatePostsActivity leaving = Robolectric.buildActivity(CreatePostsActivity.class, creating).setup().get();
        leaving.onBackPressed();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(leaving.isFinishing());
    }

    @Test
    public void forumInfoOpensMyPostsMyCommentedPostsAndMessages() throws Exception {
        HomeActivity home = PostListTest.forumTab();
        ViewGroup toolbar = ((ForumView) home.findViewById(R.id.post_list_view).getParent().getParent()).mToolbar;
        // Every ImageButton child of the toolbar is clicked, and the test relies on the next
        // started activity being the info screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        ForumInfoActivity info = Robolectric.buildActivity(ForumInfoActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("林静", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());

        info.findViewById(R.id.tv_my_posts).performClick();
        // Each list must hold these ids in exactly this order: 506 then 502 for own posts, and 503
        // then 501 for commented posts.
        assertPosts(MyPostsActivity.class, shadowOf(info).getNextStartedActivity(), "506", "502");
        info.findViewById(R.id.tv_my_comments).performClick();
        assertPosts(MyCommentedPostsActivity.class, shadowOf(info).getNextStartedActivity(), "503", "501");

        // A push arrives before the messages screen opens, so opening it can be shown to bring the
        // unread comment count to zero.
        PostListTest.commentPush("xdteacher233://posts/503");
        info.findViewById(R.id.tv_messages).performClick();
        PostMessagesActivity messages = Robolectric.buildActivity(PostMessagesActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        assertEquals(0, new MessageStore(messages).countUnreadComments());
        android.support.v7.widget.RecyclerView rows = messages.findViewById(R.id.recyclerView);
        // Tapping the first message row goes through RouteActivity, with the push's route as data,
        // and does not open the detail directly.
        PostDetailTest.row(rows, 0).performClick();
        Intent route = shadowOf(messages).getNextStartedActivity();
        assertEquals(RouteActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("xdteacher233://posts/503", route.getDataString());
    }

    /**
     * Checks that the intent targets screen and builds that screen from it. It then waits until
     * the PostListView that is the first child of container holds exactly ids.length posts and
     * compares the ids in order, so an empty ids passes once the list is empty.
     */
    static void assertPosts(Class<? extends Activity> screen, Intent intent, String... ids) throws Exception {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(screen, intent).setup().get();
        PostListView list = (PostListView) ((ViewGroup) a.findViewById(R.id.container)).getChildAt(0);
        waitUntil(() -> list.getList().size() == ids.length);
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], list.getList().get(i).id);
        }
    }
}
