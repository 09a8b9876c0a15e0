/*
 * Header view for a teacher profile that inflates its own layout, binds its child views and,
 * outside the layout editor, receives an injected Picasso and ApiService. onMeasure forces the
 * height to three quarters of the width. setSimpleTeacher loads the avatar twice, as a blurred
 * 640x480 background and as a 180x180 avatar, and fills the name, title and gender icon;
 * setFullTeacher does the same and adds the constellation derived from the birthday.
 */
package com.zenreno.teacher.ui.person;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.enrique.stackblur.BlurTransformation;
import com.zenreno.library.data.model.Teacher;
import com.zenreno.library.util.DeviceUtil;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.zenreno.teacher.data.ApiService;
import com.squareup.picasso.Picasso;

public class TeacherProfileTitleView extends RelativeLayout {
    @Inject Picasso imageLoader;
    @Inject ApiService apiService;
    @Bind(R.id.iv_background) ImageView mIvBackgound;
    @Bind(R.id.tv_name) TextView mTvName;
    @Bind(R.id.tv_constellation) TextView mTvConstellation;
    @Bind(R.id.tv_desc) TextView mTvDesc;
    @Bind(R.id.iv_avatar) ImageView mIvAvatar;

    public TeacherProfileTitleView(Context context) {
        this(context, null);
    }

    public TeacherProfileTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeacherProfileTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before bind, which looks up the children just inflated into this
        // view.
        inflate(context, R.layout.layout_title_teacher_profile, this);
        ButterKnife.bind(this);
        // Skipped in edit mode so a layout preview never touches App; imageLoader then stays null.
        if (!isInEditMode()) App.getInstance().getComponent().inject(this);
    }

    // Height follows the width at a 640:480 ratio
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // Example: a width of 360px gives 360 * 480 / 640 = 270px; the incoming height spec is
        // discarded.
        int h = (int) (w * 480f / 640);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        // super.onMeasure measures the children against the exact height and sets the final
        // dimensions.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Shows the simple teacher data plus the constellation from the birthday.
     */
    public void setFullTeacher(Teacher teacher) {
        setSimpleTeacher(teacher);
        // birthday is multiplied by 1000L so the product is computed as a long, turning seconds
        // into milliseconds without int overflow.
        mTvConstellation.setText(DeviceUtil.getConstellation(teacher.birthday * 1000L));
    }

    public void setSimpleTeacher(Teacher teacher) {
        // A null teacher leaves every header view unchanged.
        if (teacher != null) {
            imageLoader.load(teacher.avatar).centerCrop()
                    .transform(new BlurTransformation())
                    .resize(640, 480)
                    .into(mIvBackgound);
            imageLoader.load(teacher.avatar).centerCrop().resize(180, 180).centerCrop().into(mIvAvatar);
            mTvName.setText(teacher.name);
            mTvDesc.setText(teacher.getTitle());
            Drawable drawable = null;
            // Only gender 1 and 2 get an icon; any other value clears the drawable so a reused
            // view shows none.
            if (teacher.gender == 1) {
                drawable = getResources().getDrawable(R.drawable.ic_gender_male);
            } else if (teacher.gender == 2) {
                drawable = getResources().getDrawable(R.drawable.ic_gender_female);
            }
            if (drawable != null) {
                // setCompoundDrawables draws nothing without explicit bounds, so the intrinsic
                // size is set first.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mTvName.setCompoundDrawables(null, null, drawable, null);
            } else {
                mTvName.setCompoundDrawables(null, null, null, null);
            }
        }
    }
}
