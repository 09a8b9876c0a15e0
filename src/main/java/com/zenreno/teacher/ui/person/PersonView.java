/*
 * Custom panel showing the signed-in teacher's avatar, name and title, plus entries that open the
 * schedule, payment info, settings and profile screens. The constructor inflates the layout into
 * itself, binds and injects fields, draws the cached teacher, then asks the server for the
 * teacher's details. While attached to a window it is registered on the default EventBus, and each
 * EmptyHolder event redraws the header from the cache.
 */
package com.zenreno.teacher.ui.person;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.widget.CircleImageView;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.data.TeacherCache;
import com.zenreno.teacher.model.EmptyHolder;
import com.zenreno.teacher.navigation.Navigator;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import de.greenrobot.event.EventBus;

public class PersonView extends FrameLayout {
    public PersonView(Context context) {
        this(context, null);
    }

    public PersonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors funnel here, so every creation path inflates, binds, injects and
     * requests data.
     */
    public PersonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_person, this);
        ButterKnife.bind(this);
        // Injection must precede refreshUser and the request below, since both use userSession and
        // the injected services.
        App.getInstance().getComponent().inject(this);
        refreshUser();

        // The request uses the id of the cached teacher, so userSession must already hold a
        // teacher when this view is built.
        apiService.getTeacher(userSession.getTeacher().id,
                new PersonTeacherInfoCallback(this, getContext(), false));
    }

    /**
     * Reads only from userSession, not the network. The avatar is resized to 180 by 180,
     * center-cropped, and shows ic_empty until it loads.
     */
    private void refreshUser() {
        imageLoader.load(userSession.getTeacher().avatar)
                .placeholder(R.drawable.ic_empty)
                .resize(180, 180)
                .centerCrop().into(mProfileImage);
        mTvName.setText(userSession.getTeacher().name);
        mTvMySubject.setText(userSession.getTeacher().getTitle());
    }

    /**
     * Paired with unregistration in onDetachedFromWindow, so events reach this view only while it
     * is attached.
     */
    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.tv_class_schedule) void onClassScheduleClick() {
        MobclickAgent.onEvent(getContext(), "event_update_class_box");
        getContext().startActivity(new Intent(getContext(), ClassScheduleActivity.class));
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus finds this handler by its name and parameter type. The event's contents are unused;
     * it only triggers a redraw from the cache.
     */
    public void onEvent(EmptyHolder emptyHolder) {
        refreshUser();
    }

    @OnClick(R.id.tv_pay_info) void onPayInfoClick() {
        MobclickAgent.onEvent(getContext(), "event_account_button_click");
        getContext().startActivity(new Intent(getContext(), BankInfoActivity.class));
    }

    @OnClick(R.id.tv_setting) void onSettingClick() {
        getContext().startActivity(new Intent(getContext(), SettingsActivity.class));
    }

    /**
     * Logs an analytics event, then opens the profile for the teacher object currently held in the
     * cache.
     */
    @OnClick(R.id.layout_title) void onTitleClick() {
        MobclickAgent.onEvent(getContext(), "event_check_self_detail");
        Navigator.startTeacherProfile(getContext(), userSession.getTeacher());
    }

    @Bind(R.id.profile_image) CircleImageView mProfileImage;
    @Bind(R.id.tv_name) TextView mTvName;
    @Bind(R.id.tv_my_subject) TextView mTvMySubject;
    @Bind(R.id.layout_title) LinearLayout mLayoutTitle;
    @Bind(R.id.tv_pay_info) TextView mTvPayInfo;
    @Bind(R.id.tv_class_schedule) TextView mTvClassSchedule;
    @Bind(R.id.tv_setting) TextView mTvSetting;

    /**
     * These three are null until the injection call in the constructor.
     */
    TeacherCache                userSession;
    ApiService                  apiService;
    Picasso imageLoader;
}
