/*
 * A self-inflating card that renders one forum Post: creator avatar and name, subject, content,
 * first image, comment and like counts, and a relative creation time. The constructors inflate the
 * post layout into this RelativeLayout, bind its views with ButterKnife, then take
 * ActionRepository, TeacherCache and Picasso from the App component, so setPost is usable only
 * after construction finishes. setPost fills every view from the post and installs click listeners
 * for the image, the like area and the whole card; setIsDetail passes the detail flag on to the
 * image view.
 */
package com.zenreno.teacher.ui.forum;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.data.model.Images;
import com.zenreno.library.data.model.Post;
import com.zenreno.library.ui.PostImageView;
import com.zenreno.library.util.DateUtils;
import com.zenreno.library.widget.CircleImageView;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.zenreno.teacher.data.ActionRepository;
import com.zenreno.teacher.data.TeacherCache;
import com.squareup.picasso.Picasso;

public class PostView extends RelativeLayout
{
    boolean isDetail;

    @Inject
    ActionRepository dataManager;
    @Inject
    TeacherCache dataCache;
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
    @Inject
    Picasso picasso;

    public PostView(Context context)
    {
        this(context, null);
    }

    public PostView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public PostView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        // The order is required: bind needs the inflated children, and setPost needs the injected
        // Picasso.
        inflate(context, R.layout.layout_post_view, this);
        ButterKnife.bind(this);
        App.getInstance().getComponent().inject(this);
    }

    /**
     * Exposes the comment area so callers can attach their own handler; setPost installs none on
     * it.
     */
    public FrameLayout getLayoutComment()
    {
        return mLayoutComment;
    }

    public void setIsDetail(boolean isDetail)
    {
        ivImage.setIsDetail(isDetail);
        this.isDetail = isDetail;
    }

    public void setPost(final Post post)
    {
        // Picasso refuses an empty path; a null one shows the placeholder.
        picasso.load(TextUtils.isEmpty(post.creator.avatar) ? null : post.creator.avatar).placeholder(R.drawable.default_avatar).centerCrop().resize(180, 180).into(ivAvatar);

        // An empty or null nickname falls back to the account name.
        if (!TextUtils.isEmpty(post.creator.nickname))
        {
            tvName.setText(post.creator.nickname);
        } else
        {
            tvName.setText(post.creator.name);
        }

        tvSubject.setText(post.subject.name);

        tvContent.setText(post.content);

        // A zero or negative count shows the label 评论 (comment) instead of a number; tvLike below
        // does the same with 赞 (like).
        if (post.commentsCount > 0)
        {
            tvComment.setText(String.valueOf(post.commentsCount));
        } else
        {
            tvComment.setText("评论");
        }

        // Only the first image is shown; a null or empty list hides the image view entirely.
        if (post.images != null && post.images.size() > 0)
        {
            ivImage.setVisibility(VISIBLE);
            final Images image = post.images.get(0);
            ivImage.setImage(image);
            picasso.load(image.tinyUrl).placeholder(R.drawable.default_avatar).into(ivImage);
            ivImage.setOnClickListener(new ImageClickListener(this, image));
        } else
        {
            ivImage.setVisibility(GONE);
        }
        if (post.favorCount > 0)
        {
            tvLike.setText(String.valueOf(post.favorCount));
        } else
        {
            tvLike.setText("赞");
        }

        mLayoutLike.setSelected(post.isVote);
        // createdAt is taken as seconds and scaled to milliseconds, e.g. 1500000000 becomes
        // 1500000000000 before formatting.
        tvTime.setText(DateUtils.formatTimeAgo(post.createdAt * 1000L));


        mLayoutLike.setOnClickListener(new PostVoteClickListener(this, post));

        // The whole card opens the post; the like area and image carry their own listeners, so
        // their taps go to those instead.
        setOnClickListener(new PostClickListener(this, post));
    }
}
