package com.zenreno.teacher.ui.forum;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.zenreno.teacher.data.TeacherCache;
import com.zenreno.teacher.navigation.Navigator;
import com.squareup.picasso.Picasso;

/**
 * The teacher's own forum page: the user entry, then my posts, my commented posts and the post
 * messages.
 */
public class ForumInfoActivity extends ToolbarActivity {
    @Inject
    TeacherCache localStore;
    @Inject
    Picasso picasso;
    @Bind(R.id.iv_avatar)
    ImageView mIvAvatar;
    @Bind(R.id.tv_name)
    TextView mTvName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_info);
        ButterKnife.bind(this);
        App.getInstance().getComponent().inject(this);
        picasso.load(localStore.getTeacher().avatar).placeholder(R.drawable.default_avatar).centerCrop().resize(180, 180).into(mIvAvatar);
        mTvName.setText(localStore.getTeacher().name);
    }

    @OnClick(R.id.layout_user)
    void onUserClick() {
        Navigator.startTeacherProfile(this, localStore.getTeacher());
    }

    @OnClick(R.id.tv_my_posts)
    void onMyPostClick() {
        Navigator.startMyPosts(this);
    }

    @OnClick(R.id.tv_my_comments)
    void onMyCommentClick() {
        Navigator.startMyCommentedPosts(this);
    }

    @OnClick(R.id.tv_messages)
    void onMessagesClick() {
        Navigator.startPostMessages(this);
    }
}
