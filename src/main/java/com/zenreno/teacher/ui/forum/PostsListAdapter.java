/*
 * Feeds a RecyclerView of forum posts through LoadMoreAdapter, adding an optional header that
 * announces unread comment messages. setMessage stores a Message and turns the header on;
 * clearMessage drops it and turns the header off. bindHeaderViewHolder shows that message's
 * avatar, counts unread comments from MessageStore and routes taps on the text through
 * AdapterRouteClickListener. Each post row is a PostViewHolder over the same layout PostView uses,
 * filled by bindData with the Picasso, ActionRepository and TeacherCache injected in the
 * constructor.
 */
package com.zenreno.teacher.ui.forum;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.data.model.Images;
import com.zenreno.library.data.model.Post;
import com.zenreno.library.database.MessageStore;
import com.zenreno.library.database.dao.Message;
import com.zenreno.library.ui.LoadMoreAdapter;
import com.zenreno.library.ui.PostImageView;
import com.zenreno.library.util.DateUtils;
import com.zenreno.library.widget.CircleImageView;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.zenreno.teacher.data.ActionRepository;
import com.zenreno.teacher.data.TeacherCache;
import com.squareup.picasso.Picasso;

public class PostsListAdapter extends LoadMoreAdapter<Post>
{
    @Inject
    ActionRepository dataManager;
    @Inject
    TeacherCache dataCache;
    /**
     * The message behind the header; while null, the header gets no content bound.
     */
    Message message;
    @Inject
    Picasso picasso;

    public PostsListAdapter()
    {
        // Injection happens here, so picasso and dataManager are set before any row binds.
        App.getInstance().getComponent().inject(this);
    }

    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent)
    {
        View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_post_list_header, parent, false);
        return new HeaderViewHolder(header);
    }

    @Override
    protected void bindHeaderViewHolder(RecyclerView.ViewHolder holder)
    {
        // The superclass binding runs first, even when message is null and the header is left as
        // inflated.
        super.bindHeaderViewHolder(holder);
        if (this.message != null)
        {
            HeaderViewHolder vh = (HeaderViewHolder) holder;
            // An empty avatar issues no load at all, unlike the post rows, which pass null to get
            // the placeholder.
            if (!TextUtils.isEmpty(message.getAvatar()))
            {
                picasso.load(message.getAvatar()).centerCrop().resize(180, 180).placeholder(R.drawable.default_avatar).into(vh.mIvAvatar);
            }
            // The count is read from the database on every header bind, not taken from message;
            // three unread comments show as 3条新消息 (3 new messages).
            long count = new MessageStore(vh.mTvMessage.getContext()).countUnreadComments();
            vh.mTvMessage.setText(count + "条新消息");
            vh.mTvMessage.setOnClickListener(new AdapterRouteClickListener(this));
        }
    }

    @Override
    protected void bindItemViewHolder(Post post, RecyclerView.ViewHolder holder)
    {
        PostViewHolder vh = (PostViewHolder) holder;
        // The cast holds because createItemViewHolder only ever makes PostViewHolder.
        vh.bindData(post, picasso, dataManager, dataCache);
    }

    public void setMessage(Message message)
    {
        this.message = message;
        // Showing the header is left to LoadMoreAdapter; calling setMessage again replaces the
        // header's message.
        setHeaderVisible(true);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent)
    {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_post_view, parent, false);
        return new PostViewHolder(item);
    }

    public void clearMessage()
    {
        this.message = null;
        setHeaderVisible(false);
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder
    {
        @Bind(R.id.tv_message)
        TextView mTvMessage;
        @Bind(R.id.iv_avatar)
        ImageView mIvAvatar;

        public HeaderViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the same views as PostView but wires clicks differently: the comment area gets a
     * listener here, while PostView leaves it to its caller.
     */
    static class PostViewHolder extends RecyclerView.ViewHolder
    {
        @Bind(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_subject)
        TextView tvSubject;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.iv_image)
        PostImageView ivImage;
        @Bind(R.id.tv_comment)
        TextView tvComment;
        @Bind(R.id.tv_like)
        TextView tvLike;
        @Bind(R.id.layout_like)
        FrameLayout mLayoutLike;
        @Bind(R.id.layout_comment)
        FrameLayout mLayoutComment;

        PostViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(final Post post, Picasso picasso, ActionRepository repository, TeacherCache dataCache)
        {
            // Reset on every bind, so each row leaves the image view out of detail mode.
            ivImage.setIsDetail(false);
            // Picasso refuses an empty path; a null one shows the placeholder.
            picasso.load(TextUtils.isEmpty(post.creator.avatar) ? null : post.creator.avatar).placeholder(R.drawable.default_avatar).centerCrop().resize(180, 180).into(ivAvatar);

            if (!TextUtils.isEmpty(post.creator.nickname))
            {
                tvName.setText(post.creator.nickname);
            } else
            {
                tvName.setText(post.creator.name);
            }

            tvSubject.setText(post.subject.name);
            tvContent.setText(post.content);
            if (post.commentsCount > 0)
            {
                tvComment.setText(String.valueOf(post.commentsCount));
            } else
            {
                tvComment.setText("评论");
            }

            // Only the first image appears; the else branch must hide the view, or a recycled
            // holder would keep the previous post's image.
            if (post.images != null && post.images.size() > 0)
            {
                ivImage.setVisibility(View.VISIBLE);
                final Images image = post.images.get(0);
                ivImage.setImage(image);
                picasso.load(image.tinyUrl).placeholder(R.drawable.default_avatar).into(ivImage);
                ivImage.setOnClickListener(new PostListImageClickListener(this, image));
            } else
            {
                ivImage.setVisibility(View.GONE);
            }
            // Zero likes show 赞 (like), otherwise the count, e.g. 12.
            if (post.favorCount > 0)
            {
                tvLike.setText(String.valueOf(post.favorCount));
            } else
            {
                tvLike.setText("赞");
            }

            // Selected state follows post.isVote and is set on every bind, so recycled rows don't
            // keep a stale highlight.
            mLayoutLike.setSelected(post.isVote);
            tvTime.setText(DateUtils.formatTimeAgo(post.createdAt * 1000L));

            // Listeners are recreated each bind so they capture this row's post, not one from an
            // earlier binding.
            mLayoutComment.setOnClickListener(new CommentButtonClickListener(this, post));
            mLayoutLike.setOnClickListener(new FavorClickListener(this, post, repository));
            itemView.setOnClickListener(new PostOpenClickListener(this, post));

        }


    }
}
