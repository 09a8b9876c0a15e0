/*
 * RecyclerView adapter for a post's detail page: row 0 is the post, an optional load-more row
 * follows when loading is enabled, and the comments fill the rest. getItem, getItemCount and
 * getItemViewType share one position mapping keyed on loadState. onCreateViewHolder and
 * onBindViewHolder pick holders by the resulting type codes. Comment clicks and new-comment clicks
 * are forwarded through listeners built around this adapter.
 */
package com.zenreno.teacher.ui.forum;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.data.model.Comment;
import com.zenreno.library.data.model.Post;
import com.zenreno.teacher.R;

import java.util.List;

public class PostCommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    CommentActionListener commentListener;
    Post post;
    /**
     * Must be set through setComments before the adapter is attached, since getItemCount throws
     * while it is null.
     */
    private List<Comment> comments;
    /**
     * Anything but disable inserts the load-more row at position 1; loading shows the spinner
     * instead of the text.
     */
    private LoadMoreState loadState = LoadMoreState.disable;
    private OnLoadMoreListener loadMoreListener;

    public PostCommentListAdapter(Post post) {
        this.post = post;
    }

    public Object getItem(int position) {
        if (position == 0) {
            return post;
        } else {
            // With the load-more row present, comments start at position 2, otherwise at 1; with
            // three comments and loading enabled, position 4 maps to comments.get(2).
            if (loadState != LoadMoreState.disable) {
                if (position == 1) {
                    return loadState;
                } else {
                    return comments.get(position - 2);
                }
            } else if (comments.size() > 0) {
                return comments.get(position - 1);
            }
        }
        return null;
    }

    /**
     * Only stores the state; the caller must refresh the adapter for the row to appear, vanish or
     * change.
     */
    public void setLoadState(LoadMoreState loadState) {
        this.loadState = loadState;
    }

    public void setCommentListener(CommentActionListener commentListener) {
        this.commentListener = commentListener;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadListener) {
        this.loadMoreListener = loadListener;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        if (comments == null) {
            throw new IllegalArgumentException("post can't be null");
        }
        // One extra row for the post, plus one for the load-more row when enabled: three comments
        // while loading gives 5 rows.
        if (loadState != LoadMoreState.disable) {
            return comments.size() + 2;
        }
        return comments.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        //0 for post, 1 for load more, 2 for comment
        if (position == 0) {
            return 0;
        } else {
            if (loadState != LoadMoreState.disable) {
                if (position == 1) {
                    return 1;
                } else {
                    return 2;
                }
            } else {
                return 2;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder loadMoreHolder = (LoadMoreViewHolder) holder;
            loadMoreHolder.showLoadState(loadMoreListener, loadState == LoadMoreState.loading);
        } else if (holder instanceof PostDetailViewHolder) {
            Post post = (Post) getItem(position);
            PostDetailViewHolder postHolder = (PostDetailViewHolder) holder;
            postHolder.postView.setPost(post);
            postHolder.postView.getLayoutComment().setOnClickListener(new NewCommentClickListener(this));
        } else if (holder instanceof CommentViewHolder) {
            Comment comment = (Comment) getItem(position);
            CommentViewHolder commentHolder = (CommentViewHolder) holder;
            commentHolder.commentView.setComment(comment);
            // The last row hides its divider; with 5 rows, only position 4 does.
            commentHolder.commentView.setDividerVisibility(position != getItemCount() - 1);
            // A fresh listener carrying this row's comment is attached on every bind, so a
            // recycled view never keeps an earlier comment.
            commentHolder.commentView.setOnClickListener(new CommentRowClickListener(this, comment));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type codes match getItemViewType: 1 inflates the load-more layout, 0 builds a PostView,
        // and anything else builds a CommentView.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_load_more, parent, false);
            holder = new LoadMoreViewHolder(view);
        } else if (viewType == 0) {
            PostView postView = new PostView(parent.getContext());
            holder = new PostDetailViewHolder(postView);
        } else {
            CommentView commentView = new CommentView(parent.getContext());
            holder = new CommentViewHolder(commentView);
        }
        return holder;
    }

    static class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_load_more)
        TextView mTvLoadMore;
        @Bind(R.id.progress_bar)
        ProgressBar mProgressBar;

        public LoadMoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Swaps spinner and text: while loading only the progress bar shows, otherwise only the
         * text, whose click listener is rebuilt with the current load-more listener.
         */
        public void showLoadState(OnLoadMoreListener loadMoreListener, boolean showLoading) {
            mProgressBar.setVisibility(showLoading ? View.VISIBLE : View.GONE);
            mTvLoadMore.setVisibility(showLoading ? View.GONE : View.VISIBLE);
            mTvLoadMore.setOnClickListener(new LoadMoreClickListener(this, loadMoreListener));
        }
    }
}
