/*
 * Shows a contact number, records an analytics event when the screen is created, and dials the
 * number when it is tapped.
 */
package com.zenreno.teacher.ui.home;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.library.util.DeviceUtil;
import com.zenreno.teacher.R;
import com.umeng.analytics.MobclickAgent;

public class JoinActivity extends ToolbarActivity {

    @Bind(R.id.tv_mobile_number)
    TextView mTvMobileNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join);
        // Binding must come before setText, because mTvMobileNumber stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        mTvMobileNumber.setText("010-55500100");
        MobclickAgent.onEvent(this, "event_how_to_join");
    }


    @OnClick(R.id.tv_mobile_number)
    void onMobileNumberClick() {
        DeviceUtil.dial(this, "01055500100");
    }
}
