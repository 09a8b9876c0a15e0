/*
 * Shows one toggle for push delivery and one each for order and course notices. onCreate binds the
 * toggles and injects the two preferences. It then sets each toggle from the current push state or
 * the stored preference. Listeners are attached only afterwards, so setting the initial state
 * never reaches them.
 */
package com.zenreno.teacher.ui.person;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.igexin.sdk.PushManager;
import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.library.preferences.BooleanPreference;
import com.zenreno.library.widget.ToggleButton;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;

public class NotifySettingActivity extends ToolbarActivity {
    @Bind(R.id.toggle_switch) ToggleButton mToggleSwitch;
    @Bind(R.id.toggle_order) ToggleButton mToggleOrder;
    @Bind(R.id.toggle_course) ToggleButton mToggleCourse;

    BooleanPreference orderNotifySetting;
    BooleanPreference courseNotifySetting;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_setting);
        ButterKnife.bind(this);
        App.getInstance().getComponent().inject(this);

        // This PushManager instance is handed to the push toggle's listener below as well as being
        // queried here.
        PushManager manager = PushManager.getInstance();
        if (manager.isPushTurnedOn(this)) {
            mToggleSwitch.setToggleOn(false);
        } else {
            mToggleSwitch.setToggleOff(false);
        }
        if (orderNotifySetting.getValue()) {
            mToggleOrder.setToggleOn(false);
        } else {
            mToggleOrder.setToggleOff(false);
        }
        if (courseNotifySetting.getValue()) {
            mToggleCourse.setToggleOn(false);
        } else {
            mToggleCourse.setToggleOff(false);
        }

        // Each listener receives this activity, and the push listener also gets the manager
        // queried above.
        mToggleSwitch.setOnToggleChanged(new PushToggleListener(this, manager));
        mToggleOrder.setOnToggleChanged(new OrderNotifySwitchListener(this));
        mToggleCourse.setOnToggleChanged(new CourseNotifySwitchListener(this));
    }
}
