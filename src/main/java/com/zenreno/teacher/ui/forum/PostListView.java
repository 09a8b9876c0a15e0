/*
 * Paged post list used for the forum feed, the user's own posts and the posts they commented on,
 * with the kind chosen by a layout attribute. loadPage overrides the PagedListView hook that
 * fetches one page, picking the API call from the list type and the optional subject filter. While
 * attached to a window it listens on EventBus to add new posts, drop deleted ones, update vote
 * counts and show or clear comment notifications.
 */
package com.zenreno.teacher.ui.forum;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import javax.inject.Inject;

import de.greenrobot.event.EventBus;

import com.zenreno.library.data.model.NotificationEvent;
import com.zenreno.library.data.model.Post;
import com.zenreno.library.data.model.PostsResult;
import com.zenreno.library.database.MessageStore;
import com.zenreno.library.ui.LoadMoreAdapter;
import com.zenreno.library.ui.PagedListView;
import com.zenreno.library.util.DeviceUtil;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.model.KeyValuePair;
import com.zenreno.teacher.model.NamePair;
import com.zenreno.teacher.model.PostHolder;
import com.zenreno.teacher.model.TextHolder;

import retrofit.Callback;

public class PostListView extends PagedListView<Post, PostsResult> {
    @Inject
    ApiService apiService;
    private PostFilterType listType;
    private PostsListAdapter postsAdapter;
    private String subjectId;

    public PostListView(Context context) {
        this(context, null);
    }

    public PostListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Injection is skipped in the layout editor preview.
        if (!isInEditMode()) {
            App.getInstance().getComponent().inject(this);
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PostListView);
        // Attribute index 0 of the PostListView styleable holds the list type code, defaulting to
        // 0 when absent.
        listType = PostFilterType.fromCode(a.getInt(0, 0));
        a.recycle();
        // The first page is requested as soon as the view is constructed.
        reload();
    }

    @Override
    protected void loadPage(int page, Callback<PostsResult> callback) {
        switch (listType) {
            case all:
                // A null or empty subject id means the unfiltered feed.
                if (!TextUtils.isEmpty(subjectId)) {
                    apiService.getPosts(page, subjectId, callback);
                } else {
                    apiService.getPosts(page, callback);
                }
                break;
            case created:
                apiService.getMyPosts(page, callback);
                break;
            case commented:
                apiService.getMyCommentedPosts(page, callback);
                break;
        }
    }

    @Override
    protected boolean useDivider() {
        return false;
    }

    @Override
    protected LoadMoreAdapter<Post> createAdapter() {
        // Created once and reused, so repeated calls return the same adapter that the event
        // handlers update.
        if (postsAdapter == null) {
            postsAdapter = new PostsListAdapter();
        }
        return postsAdapter;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Event subscription follows window attachment, so a detached list receives no updates.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(NotificationEvent event) {
        // New reply or post-comment notifications are handed to the adapter; any other event type
        // recounts unread comments, clearing the marker at zero and refreshing the rows otherwise.
        if (event.getType() == NotificationEvent.Type.newNotification) {
            if (event.getPushMessage().getType().equals("reply_comment") ||
                    event.getPushMessage().getType().equals("comment_on_post")) {
                postsAdapter.setMessage(event.getPushMessage());
            }
        } else {
            MessageStore helper = new MessageStore(getContext());
            if (helper.countUnreadComments() == 0L) {
                postsAdapter.clearMessage();
            } else {
                postsAdapter.notifyDataSetChanged();
            }
        }
    }

    public void onEvent(NamePair pair) {
        if (pair.name.equals("Post")) {
            unfavorPost(pair.value);
        }
    }

    public void onEvent(PostHolder holder) {
        Post post = holder.post;
        // A new post goes to the top only when no subject filter is set or the post belongs to the
        // current subject.
        if (TextUtils.isEmpty(getSubjectId()) ||
                getSubjectId().equals(holder.post.subject.id)) {
            addItem(0, post);
        }
    }

    //删除post
    public void onEvent(TextHolder holder) {
        // The event text carries the id of the post to remove.
        Post post = (Post) DeviceUtil.findById(getList(), holder.text);
        getList().remove(post);
        notifyDataChanged();
    }

    public void onEvent(KeyValuePair pair) {
        if (pair.key.equals("Post")) {
            favorPost(pair.value);
        }
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        // No reload when both ids are empty (null counts as empty) or when they are equal: null to
        // "" or "a" to "a" does nothing, while "a" to null reloads the whole list.
        if ((TextUtils.isEmpty(subjectId) && TextUtils.isEmpty(this.subjectId))
                || (!TextUtils.isEmpty(this.subjectId) && this.subjectId.equals(subjectId))) {
            return;
        }
        this.subjectId = subjectId;
        reload();
    }

    public void favorPost(String postId) {
        Post post = (Post) DeviceUtil.findById(getList(), postId);
        // Ids not in the loaded list are ignored, so votes on other posts change nothing here.
        if (post != null) {
            post.isVote = true;
            post.favorCount++;
            notifyDataChanged();
        }
    }

    public void unfavorPost(String postId) {
        Post post = (Post) DeviceUtil.findById(getList(), postId);
        if (post != null) {
            post.isVote = false;
            post.favorCount--;
            notifyDataChanged();
        }
    }
}
