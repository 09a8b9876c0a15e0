/*
 * Tests the post detail screen, PostCommentsActivity: loading by id, refresh and paging of
 * comments, commenting and replying, deleting and reporting, and likes kept in step between the
 * forum list and the detail. A detail is either built straight from a post_id extra or opened from
 * a row of the forum list, after forumTab has loaded five posts. The static helpers loaded, row
 * and sheet hold the waits and taps that the other forum tests use as well.
 */
package com.zenreno.teacher.ui.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenreno.library.data.model.Comment;
import com.zenreno.library.data.model.Post;
import com.zenreno.library.database.MessageStore;
import com.zenreno.library.util.DeviceUtil;
import com.zenreno.stubserver.ApiServer;
import com.zenreno.teacher.R;
import com.zenreno.teacher.ServerTest;
import com.zenreno.teacher.model.KeyValuePair;
import com.zenreno.teacher.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import de.greenrobot.event.EventBus;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PostDetailTest extends ServerTest {
    /**
     * Both fields are set by forumTab and read by open, so a test must call forumTab before open.
     */
    HomeActivity home;
    PostListView list;

    void forumTab() throws Exception {
        home = PostListTest.forumTab();
        list = home.findViewById(R.id.post_list_view);
        waitUntil(() -> list.getList().size() == 5);
    }

    /** Taps a post row of the forum list and opens the screen it starts, its intent passed through a parcel. */
    PostCommentsActivity open(int position) throws Exception {
        row((RecyclerView) list.findViewById(R.id.recycler_view), position).performClick();
        // Writing the started intent to a Parcel and reading it back makes its extras go through
        // real serialization; the extras class loader must be the model's loader or the parcelled
        // post could not be read back.
        Parcel parcel = Parcel.obtain();
        shadowOf(home).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        intent.setExtrasClassLoader(Post.class.getClassLoader());
        return loaded(Robolectric.buildActivity(PostCommentsActivity.class, intent).setup().get());
    }

    static PostCommentsActivity loaded(PostCommentsActivity a) throws Exception {
        // The screen counts as loaded once page is above 0 and adapter item 1 is no longer
        // LoadMoreState.loading.
        waitUntil(() -> a.page > 0 && a.adapter.getItem(1) != LoadMoreState.loading);
        return a;
    }

    /** The laid out row at this position. */
    static View row(RecyclerView rows, int position) throws Exception {
        // Binding happens on later frames, so the main looper is advanced 20 ms at a time until a
        // view holder exists for the position.
        rows.scrollToPosition(position);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return rows.findViewHolderForAdapterPosition(position) != null;
        });
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the open action sheet's item with this text. */
    static void sheet(String item) {
        // Searches the latest popup window's sheet container for a TextView with exactly this
        // text; if none matches it throws, so a missing action fails the test rather than doing
        // nothing.
        ViewGroup items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.layout_sheet_container);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i)).getText().toString().equals(item)) {
                items.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    @Test
    public void openedByIdLoadsPostMarksReadRefreshesAndLoadsMore() throws Exception {
        signIn();
        // A push for 502 arrives first, so opening 502 by id can be checked to leave zero unread
        // comments.
        PostListTest.commentPush("xdteacher233://posts/502");
        PostCommentsActivity a = loaded(Robolectric.buildActivity(PostCommentsActivity.class,
                new Intent().putExtra("post_id", "502")).setup().get());
        assertEquals(0, new MessageStore(a).countUnreadComments());
        assertEquals("分享一份哈农练习的安排。", a.post.content);
        assertEquals("谢谢老师!", a.comments.get(0).content);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the looper builds the options menu before the action item's visibility is read.
        assertTrue(((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_item_action).isVisible());

        // Five comments go straight through the API, not through the screen, and a one-element
        // array lets the callbacks count them; a failure is ignored and would make the wait time
        // out.
        int[] sent = {0};
        for (int i = 0; i < 5; i++) {
            a.apiService.createPostComment("502", "第" + i + "条", new Callback<Comment>() {
                @Override public void success(Comment comment, Response response) {
                    sent[0]++;
                }

                @Override public void failure(RetrofitError error) {
                }
            });
        }
        waitUntil(() -> sent[0] == 5);
        SwipeRefreshLayout refresh = a.findViewById(R.id.refresh_layout);
        // SwipeRefreshLayout keeps its listener in a private field, read here by reflection to run
        // a refresh the way a pull would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        waitUntil(() -> a.adapter.getItem(1) == LoadMoreState.showLoadMore);
        // After refresh the screen shows 5 comments and offers load more, although 6 exist (the
        // original one plus five new ones); loading more brings all 6, and the post's count
        // agrees.
        assertEquals(5, a.comments.size());
        row(a.mRecyclerView, 1).findViewById(R.id.tv_load_more).performClick();
        waitUntil(() -> a.comments.size() == 6);
        assertEquals(6, a.post.commentsCount);
    }

    @Test
    public void commentsAndRepliesGoToTheTopAndTheReplyTargetIsKeptOrCleared() throws Exception {
        forumTab();
        // Position 4 of the list is post 502, which starts with one comment.
        PostCommentsActivity a = open(4);
        assertEquals("502", a.post.id);
        // Blank input keeps send disabled, and only non-blank text enables it.
        a.mEditComment.setText("  ");
        assertFalse(a.mTvSend.isEnabled());
        a.mEditComment.setText("好的");
        assertTrue(a.mTvSend.isEnabled());
        a.mTvSend.performClick();
        waitUntil(() -> a.comments.size() == 2);
        assertEquals("好的", a.comments.get(0).content);
        assertNull(a.comments.get(0).repliedComment);
        // A sent comment goes to index 0 with no reply target, and the input is cleared.
        assertEquals("", a.mEditComment.getText().toString());

        // Row 2 holds the older comment, 604; choosing reply makes it the target and puts its
        // author in the hint, and closing the keyboard with text still typed keeps the target.
        row(a.mRecyclerView, 2).performClick();
        sheet("回复");
        assertEquals("回复陈小雨", a.mEditComment.getHint().toString());
        a.mEditComment.setText("不客气");
        new KeyboardVisibilityListener(a).onClose();
        assertEquals("604", a.replyTarget.id);
        a.mTvSend.performClick();
        waitUntil(() -> a.comments.size() == 3);
        assertEquals("604", a.comments.get(0).repliedComment.id);

        // Closing the keyboard with empty input clears the target, and tapping layout_comment in
        // row 0 drops a target just chosen and restores the default hint.
        new KeyboardVisibilityListener(a).onClose();
        assertNull(a.replyTarget);
        row(a.mRecyclerView, 3).performClick();
        sheet("回复");
        row(a.mRecyclerView, 0).findViewById(R.id.layout_comment).performClick();
        assertNull(a.replyTarget);
        assertEquals("添加评论", a.mEditComment.getHint().toString());

        // A delete the server never gets keeps the comment.
        ApiServer.stop();
        row(a.mRecyclerView, 1).performClick();
        sheet("删除");
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertEquals(3, a.comments.size());
    }

    @Test
    public void creatorsWithoutAvatarShowThePlaceholder() throws Exception {
        forumTab();
        // The avatar is blanked on the listed post and on the first comment before rebinding, and
        // the avatar view must still get a drawable.
        list.getList().get(4).creator.avatar = "";
        list.notifyDataChanged();
        PostCommentsActivity a = open(4);
        a.comments.get(0).creator.avatar = "";
        a.adapter.notifyDataSetChanged();
        assertNotNull(((ImageView) row(a.mRecyclerView, 1).findViewById(R.id.iv_avatar)).getDrawable());
    }

    @Test
    public void ownPostAndCommentAreDeletedOthersReported() throws Exception {
        forumTab();
        PostCommentsActivity a = open(3);
        // The post at list position 3 holds only comment 603, which can be deleted and so empties
        // the comments; for the post itself the action sheet offers report.
        assertEquals("603", a.comments.get(0).id);
        row(a.mRecyclerView, 1).performClick();
        sheet("删除");
        waitUntil(() -> a.comments.isEmpty());
        shadowOf(a).clickMenuItem(R.id.menu_item_action);
        sheet("举报");
        waitUntil(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));

        // Post 502 reverses the roles: its comment at row 1 is reported and the post is deleted.
        // The toast is reset first because the earlier report toast would otherwise satisfy the
        // wait at once.
        PostCommentsActivity own = open(4);
        row(own.mRecyclerView, 1).performClick();
        ShadowToast.reset();
        sheet("举报");
        waitUntil(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(own).clickMenuItem(R.id.menu_item_action);
        sheet("删除");
        // Deleting finishes the screen at once, and the list drops 502 once the server confirms,
        // which leaves 506 at the top.
        assertTrue(own.isFinishing());
        waitUntil(() -> DeviceUtil.findById(list.getList(), "502") == null);
        assertEquals("506", list.getList().get(0).id);
    }

    @Test
    public void votesChangeCountAndStateInListAndDetail() throws Exception {
        forumTab();
        Post listed = list.getList().get(2);
        assertEquals("504", listed.id);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Liking post 504 in the list sets isVote, raises favorCount to 1 and selects the like
        // view.
        row(rows, 2).findViewById(R.id.layout_like).performClick();
        waitUntil(() -> listed.isVote);
        assertEquals(1, listed.favorCount);
        assertTrue(row(rows, 2).findViewById(R.id.layout_like).isSelected());

        // The detail opened from that row sees a count of 1, and an event carrying the other id,
        // 501, must leave it unchanged.
        PostCommentsActivity a = open(2);
        assertEquals(1, a.post.favorCount);
        EventBus.getDefault().post(new KeyValuePair("Post", "501"));
        assertEquals(1, a.post.favorCount);
        // Unliking in the detail changes both the detail's post and the listed Post object, so
        // both counts go back to 0.
        row(a.mRecyclerView, 0).findViewById(R.id.layout_like).performClick();
        waitUntil(() -> !a.post.isVote && !listed.isVote);
        assertEquals(0, a.post.favorCount);
        assertEquals(0, listed.favorCount);
        assertFalse(row(a.mRecyclerView, 0).findViewById(R.id.layout_like).isSelected());
    }
}
