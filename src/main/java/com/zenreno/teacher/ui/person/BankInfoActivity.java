/*
 * Shows the cached teacher's total earnings and bank name, and opens EditBankInfoActivity when the
 * bank row is tapped. It stays registered with the default EventBus from onCreate to onDestroy.
 * Whenever an EmptyHolder event is posted it redraws from session, so any code that posts
 * EmptyHolder can make this screen re-read the cached teacher.
 */
package com.zenreno.teacher.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.activity.ToolbarActivity;
import com.zenreno.library.widget.LinearItem;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.zenreno.teacher.data.TeacherCache;
import com.zenreno.teacher.model.EmptyHolder;

import de.greenrobot.event.EventBus;

public class BankInfoActivity extends ToolbarActivity {

    TeacherCache session;
    @Bind(R.id.tv_total_earnings)
    TextView mTvTotalEarnings;
    @Bind(R.id.linear_bank)
    LinearItem mLinearBank;

    private void updateBankInfo() {
        mLinearBank.setContent(session.getTeacher().bankName);
        // The 元 suffix is appended to the raw number, so an earnings value of 120 displays as
        // 120元.
        mTvTotalEarnings.setText(session.getTeacher().totalEarnings + "元");
    }

    @OnClick(R.id.linear_bank)
    void onBankClick() {
        startActivity(new Intent(this, EditBankInfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_info);
        ButterKnife.bind(this);
        // Injection must come before updateBankInfo, which reads session.
        App.getInstance().getComponent().inject(this);
        updateBankInfo();

        // Paired with the unregister in onDestroy, so events reach this activity only while it
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this for each posted EmptyHolder; the holder's contents are not read.
     */
    public void onEvent(EmptyHolder holder) {
        updateBankInfo();
    }
}
