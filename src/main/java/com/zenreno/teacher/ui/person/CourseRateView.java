/*
 * Row view for one evaluation. It inflates item_course_rate into itself, binds the children, gets
 * Picasso by injection, and fills the children from either a StudentEvaluation or a
 * TeacherEvaluation. Both setters show the author's avatar, name and content, plus a time line
 * made of the formatted date and the course subject name. Only the student version sets stars; the
 * teacher version hides the rating bar instead.
 */
package com.zenreno.teacher.ui.person;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.data.model.StudentEvaluation;
import com.zenreno.library.data.model.TeacherEvaluation;
import com.zenreno.library.util.DateUtils;
import com.zenreno.library.widget.CircleImageView;
import com.zenreno.library.widget.RatingBarView;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.squareup.picasso.Picasso;

public class CourseRateView extends LinearLayout {
    @Bind(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @Bind(R.id.tv_rate_user_name)
    TextView mTvRateUserName;
    @Bind(R.id.ratingbar)
    RatingBarView mRatingbar;
    @Bind(R.id.layout_rate_name)
    LinearLayout mLayoutRateName;
    @Bind(R.id.tv_rate_content)
    TextView mTvRateContent;
    @Bind(R.id.tv_rate_time)
    TextView mTvRateTime;

    Picasso picasso;

    public CourseRateView(Context context) {
        this(context, null);
    }

    public CourseRateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseRateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the row's views under this layout, which
        // ButterKnife.bind then searches, so inflation must come first.
        inflate(context, R.layout.item_course_rate, this);
        ButterKnife.bind(this);

        // Supplies picasso, which both setters use to load avatars.
        App.getInstance().getComponent().inject(this);
    }

    /**
     * evaluation, its creator, its course and course.subject must all be non-null, since each is
     * dereferenced.
     */
    public void setEvaluation(StudentEvaluation evaluation) {
        // A null or empty avatar skips the load and shows the placeholder, so a recycled row drops
        // the last person's picture.
        if (!TextUtils.isEmpty(evaluation.creator.avatar)) {
            // Picasso requires resize when centerCrop is used. The image is scaled to cover 180 by
            // 180 and cropped from the middle, with the placeholder shown until it loads.
            picasso.load(evaluation.creator.avatar).centerCrop().resize(180, 180).placeholder(R.drawable.default_student).into(mIvAvatar);
        } else {
            picasso.cancelRequest(mIvAvatar);
            mIvAvatar.setImageResource(R.drawable.default_student);
        }
        mTvRateUserName.setText(evaluation.creator.name);
        mRatingbar.setStar(evaluation.stars);
        mTvRateContent.setText(evaluation.content);
        // createdAt is scaled by 1000 before formatting. The long literal makes the product a
        // long, so 1500000000 becomes 1500000000000 without int overflow. Two spaces separate the
        // date from the subject name.
        mTvRateTime.setText(DateUtils.formatDate(evaluation.createdAt * 1000L) + "  "
                        + evaluation.course.subject.name);
    }

    /**
     * Matches the student version except for the rating bar, and the avatar branch behaves as
     * described above.
     */
    public void setEvaluation(TeacherEvaluation evaluation) {
        if (!TextUtils.isEmpty(evaluation.creator.avatar)) {
            picasso.load(evaluation.creator.avatar).centerCrop().resize(180, 180).placeholder(R.drawable.default_student).into(mIvAvatar);
        } else {
            picasso.cancelRequest(mIvAvatar);
            mIvAvatar.setImageResource(R.drawable.default_student);
        }
        mTvRateUserName.setText(evaluation.creator.name);
        // INVISIBLE keeps the rating bar's space in the layout, so the other children stay where
        // they sit in student rows.
        mRatingbar.setVisibility(INVISIBLE);
        mTvRateContent.setText(evaluation.content);
        mTvRateTime.setText(DateUtils.formatDate(evaluation.createdAt * 1000L) + "  "
                + evaluation.course.subject.name);
    }
}
