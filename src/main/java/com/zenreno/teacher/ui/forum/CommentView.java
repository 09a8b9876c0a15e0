package com.zenreno.teacher.ui.forum;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import com.zenreno.library.data.model.Comment;
import com.zenreno.library.util.DateUtils;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.data.TeacherCache;
import com.squareup.picasso.Picasso;

/**
 * One comment row of the post detail list. The adapter sets its click, which opens the actions
 * PostCommentsActivity offers for the comment.
 */
public class CommentView extends LinearLayout {
    @Inject
    Picasso picasso;
    @Inject
    TeacherCache localStore;
    @Inject
    ApiService apiService;

    ImageView ivAvatar;
    TextView tvName;
    TextView tvTime;
    TextView tvContent;
    View viewDivider;

    public CommentView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        inflate(context, R.layout.layout_comment_view, this);
        ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvContent = (TextView) findViewById(R.id.tv_content);
        viewDivider = findViewById(R.id.view_divider);
        App.getInstance().getComponent().inject(this);
    }

    /**
     * A reply names the person replied to before its text.
     */
    public void setComment(Comment comment) {
        // Picasso refuses an empty path; a null one shows the placeholder.
        picasso.load(TextUtils.isEmpty(comment.creator.avatar) ? null : comment.creator.avatar).placeholder(R.drawable.default_avatar).centerCrop().resize(180, 180).into(ivAvatar);
        if (!TextUtils.isEmpty(comment.creator.nickname)) {
            tvName.setText(comment.creator.nickname);
        } else {
            tvName.setText(comment.creator.name);
        }
        tvTime.setText(DateUtils.formatTimeAgo(comment.createdAt * 1000L));
        if (comment.repliedComment != null) {
            tvContent.setText("回复" + comment.repliedComment.creator.name + "：" + comment.content);
        } else {
            tvContent.setText(comment.content);
        }
    }

    public void setDividerVisibility(boolean visible) {
        viewDivider.setVisibility(visible ? VISIBLE : GONE);
    }
}
