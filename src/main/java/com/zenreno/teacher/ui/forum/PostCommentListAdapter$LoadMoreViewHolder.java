package com.zenreno.teacher.ui.forum;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.teacher.R;

class PostCommentListAdapter$LoadMoreViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_load_more)
    TextView mTvLoadMore;
    @Bind(R.id.progress_bar)
    ProgressBar mProgressBar;

    public PostCommentListAdapter$LoadMoreViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Shows either the spinner or the load-more text, never both. The click listener is replaced
     * on every bind so it always uses the current loadMoreListener.
     */
    public void showLoadState(OnLoadMoreListener loadMoreListener, boolean showLoading) {
        mProgressBar.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        mTvLoadMore.setVisibility(showLoading ? View.GONE : View.VISIBLE);
        mTvLoadMore.setOnClickListener(new LoadMoreClickListener(this, loadMoreListener));
    }
}
