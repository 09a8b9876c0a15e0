/*
 * Screen showing one post with its paged comments, where the user can comment, reply, delete or
 * report, act on the post, and share it. onCreate takes the post from the intent or fetches it by
 * id. setupViews then builds the adapter, wires the refresh, load-more, keyboard and text
 * listeners, requests the first comment page and registers for EventBus vote events. Sending goes
 * to the post or, when replyTarget is set, to that comment, and the result is handled by callbacks
 * that receive this activity.
 */
package com.zenreno.teacher.ui.forum;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import de.greenrobot.event.EventBus;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.library.data.ApiCallback;
import com.zenreno.library.data.model.Comment;
import com.zenreno.library.data.model.Post;
import com.zenreno.library.database.MessageStore;
import com.zenreno.library.share.ShareManager;
import com.zenreno.library.share.ShareMenu;
import com.zenreno.library.share.ShareTarget;
import com.zenreno.library.share.WeiboShareHelper;
import com.zenreno.library.util.DeviceUtil;
import com.zenreno.library.widget.ActionSheet;
import com.zenreno.library.widget.ResizeLayout;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.zenreno.teacher.data.ActionRepository;
import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.data.TeacherCache;
import com.zenreno.teacher.model.KeyValuePair;
import com.zenreno.teacher.model.NamePair;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PostCommentsActivity extends ToolbarActivity implements CommentActionListener {
    @Inject
    ApiService apiService;
    @Inject
    ActionRepository actionRepository;
    @Inject
    TeacherCache userManager;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @Bind(R.id.edit_comment)
    EditText mEditComment;
    @Bind(R.id.tv_send)
    TextView mTvSend;
    @Bind(R.id.tv_count)
    TextView mTvCount;
    @Bind(R.id.layout_bottom)
    RelativeLayout mLayoutBottom;
    @Bind(R.id.layout_root)
    ResizeLayout mLayoutRoot;

    Post post;
    PostCommentListAdapter adapter;
    List<Comment> comments = new ArrayList<>();
    /**
     * Last comment page loaded; loadComments asks for page + 1, so 0 means the next request is
     * page 1.
     */
    int page = 0;
    int totalPages = 1;
    boolean keyboardOpen = false;
    /**
     * Comment being replied to, or null when a send should comment on the post itself; set by
     * setReplyTarget and cleared by onActionDone.
     */
    Comment replyTarget = null;
    private ShareMenu shareDialog;
    private ApiCallback<Comment> commentCallback = new SendCommentCallback(this, this);
    private WeiboShareHelper weiboShare;
    private MessageStore notificationDb;

    void shareTo(ShareTarget target) {
        // Weibo goes through its own helper, created in onCreate; other targets go through the
        // shared ShareManager, which has its app ids set before each share.
        if (target == ShareTarget.weibo) {
            weiboShare.shareView(mRecyclerView);
        } else {
            ShareManager manager = ShareManager.getInstance();
            manager.setQqAppId("YOUR_QQ_APP_ID");
            manager.setWechatAppId("YOUR_WECHAT_APP_ID");
            manager.shareView(this, mRecyclerView, target);
        }
    }

    private boolean isOwnComment(Comment comment) {
        return userManager.getTeacher().id.equals(comment.creator.id);
    }

    final void lockInput() {
        mEditComment.setEnabled(false);
        showProgress();
    }

    /**
     * Requires post to be set, as the adapter shows it and loadComments reads its id.
     */
    final void setupViews() {
        adapter = new PostCommentListAdapter(post);
        adapter.setComments(comments);
        adapter.setCommentListener(this);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(new PostRefreshListener(this));
        adapter.setLoadMoreListener(new CommentsLoadMoreListener(this));
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mLayoutRoot.setOnSoftKeyboardListener(new KeyboardVisibilityListener(this));
        mEditComment.addTextChangedListener(new SendButtonTextWatcher(this));
        page = 0;
        loadComments();
        // Registering only here means the onEvent handlers never run before post and adapter
        // exist.
        EventBus.getDefault().register(this);
    }

    final boolean isOwnPost() {
        return userManager.getTeacher().id.equals(post.creator.id);
    }

    @OnClick(R.id.tv_send)
    void onSendClick() {
        // Disabled straight away so a second tap cannot send the same text again while the request
        // runs.
        mTvSend.setEnabled(false);
        if (replyTarget == null) {
            apiService.createPostComment(post.id, mEditComment.getText().toString()
                    .trim(), commentCallback);
        } else {
            apiService.createCommentReply(this.post.id, mEditComment.getText().toString().trim(),
                    replyTarget.id, commentCallback);
        }
    }

    final void loadComments() {
        // The load-more row switches to its spinner state before the request; CommentsPageCallback
        // is built around this activity.
        adapter.setLoadState(LoadMoreState.loading);
        apiService.getPostComments(post.id, page + 1, new CommentsPageCallback(this, this));
    }

    /**
     * 当点击某一条评论的时候回调
     * 自己的评论：删除
     * 别人的评论：回复；举报
     */
    @Override
    public void onCommentSelected(Comment comment) {
        DeviceUtil.hideSoftKeyboard(mEditComment);
        ActionSheet actionSheet = new ActionSheet(this);
        // Ownership is judged by comparing the cached teacher's id with the comment creator's id,
        // so only the author is offered delete.
        if (isOwnComment(comment)) {
            actionSheet.addItem("删除", new CommentDeleteClickListener(this, comment, actionSheet));
        } else {
            actionSheet.addItem("回复", new CommentReplyClickListener(this, comment, actionSheet));
            actionSheet.addItem("举报", new CommentReportClickListener(this, comment, actionSheet));
        }
        actionSheet.addCancelItem();
        actionSheet.show();
    }

    public void setReplyTarget(Comment target) {
        this.replyTarget = target;
        // The hint names the person being replied to, and the keyboard is requested 200 ms later
        // through a posted runnable rather than at once.
        mEditComment.setHint("回复" + target.creator.name);
        mEditComment.postDelayed(new ShowEditKeyboardRunnable(this), 200);
    }

    @Override
    public void onActionDone() {
        // Dropping replyTarget makes the next send a plain post comment again; the hint is reset
        // to match.
        replyTarget = null;
        mEditComment.setHint("添加评论");
        mEditComment.postDelayed(new FocusEditCommentRunnable(this), 200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post__detail);
        ButterKnife.bind(this);
        App.getInstance().getComponent().inject(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        notificationDb = new MessageStore(this);
        post = getIntent().getParcelableExtra("post");
        // When no parcelled post is passed, only its id is: the post is marked read and fetched,
        // and setupViews is not called here, so the adapter stays null meanwhile.
        if (post == null) {
            String postId = getIntent().getStringExtra("post_id");
            notificationDb.markPostRead(this, postId, "xdteacher233");
            apiService.getPostsDetail(postId, new PostDetailCallback(this, this));
        } else {
            setupViews();
            notificationDb.markPostRead(this, post.id, "xdteacher233");
        }
        // The Weibo helper gets the saved state and the intent, and onNewIntent hands later
        // intents to it.
        weiboShare = new WeiboShareHelper(this, "YOUR_WEIBO_APP_KEY", savedInstanceState,
                getIntent());
    }

    //更新点赞的数量
    public void onEvent(KeyValuePair pair) {
        // A vote on this post marks it voted and adds one to its count; votes on other posts are
        // ignored.
        if (pair.key.equals("Post") && post.id.equals(pair.value)) {
            post.isVote = true;
            post.favorCount++;
            adapter.notifyDataSetChanged();
        }
    }

    public void onEvent(NamePair pair) {
        // The reverse of the vote event: an un-vote on this post clears the flag and takes one off
        // the count.
        if (pair.name.equals("Post") && post.id.equals(pair.value)) {
            post.isVote = false;
            post.favorCount--;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.comments, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The action and share items stay hidden until the post has loaded.
        if (post == null) {
            menu.findItem(R.id.menu_item_action).setVisible(false);
            menu.findItem(R.id.menu_item_share).setVisible(false);
        } else {
            menu.findItem(R.id.menu_item_action).setVisible(true);
            menu.findItem(R.id.menu_item_share).setVisible(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        weiboShare.handleResponse(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_action) {
            ActionSheet actionSheet = new ActionSheet(this);
            // The single action is delete for the post's author and report for everyone else.
            actionSheet.addItem(isOwnPost() ? "删除" : "举报",
                    new PostActionClickListener(this, actionSheet));
            actionSheet.addCancelItem();
            actionSheet.show();
        } else if (item.getItemId() == R.id.menu_item_share) {
            MobclickAgent.onEvent(this, "event_share_post");
            // The share menu is built once and reused, but its listener is set again on each open.
            if (shareDialog == null) {
                shareDialog = new ShareMenu(this);
            }
            shareDialog.setListener(new PostShareTargetListener(this));
            shareDialog.show();
        } else {
            // Other items fall through to the superclass; handled ones return true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
