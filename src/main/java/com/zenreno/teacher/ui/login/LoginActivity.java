/*
 * Login screen: the user types a phone number and a code, and the login view is enabled only while
 * both are non-empty. Tapping it sends both to apiService.login, and LoginResponseCallback handles
 * the reply. Views are bound before injection and before the text watcher is added, so every field
 * is set before a listener can reach it. The join view opens JoinActivity.
 */
package com.zenreno.teacher.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.activity.BaseActivity;
import com.zenreno.library.preferences.StringPreference;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.zenreno.teacher.data.ActionRepository;
import com.zenreno.teacher.data.ApiService;
import com.zenreno.teacher.data.TeacherCache;
import com.zenreno.teacher.ui.home.JoinActivity;
import com.umeng.analytics.MobclickAgent;

public class LoginActivity extends BaseActivity {

    ApiService apiService;

    TeacherCache session;

    StringPreference tokenStore;

    ActionRepository actionRepository;

    @Bind(R.id.tv_prefix)
    TextView mTvPrefix;
    @Bind(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @Bind(R.id.tv_code)
    TextView mTvCode;
    @Bind(R.id.et_code)
    EditText mEtCode;
    @Bind(R.id.tv_login)
    TextView mTvLogin;

    /**
     * Runs after every edit in either field. For example, with a phone number filled in and the
     * code empty the button is disabled, and typing one code character enables it.
     */
    final void updateLoginButton() {
        if (!TextUtils.isEmpty(mEtCode.getText())
                && !TextUtils.isEmpty(mEtPhoneNumber.getText())) {
            mTvLogin.setEnabled(true);
        } else {
            mTvLogin.setEnabled(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Fills apiService, session, tokenStore and actionRepository, which onLoginClick and the
        // callback read, so this must run before either can fire.
        App.getInstance().getComponent().inject(this);

        // One watcher serves both fields, because it re-checks both of them each time.
        final LoginTextWatcher watcher = new LoginTextWatcher(this);
        mEtCode.addTextChangedListener(watcher);
        mEtPhoneNumber.addTextChangedListener(watcher);

        MobclickAgent.onEvent(this, "view_show_login");
    }

    @OnClick(R.id.tv_join)
    void onJoinClick() {
        startActivity(new Intent(this, JoinActivity.class));
    }

    @OnClick(R.id.tv_login)
    void onLoginClick() {
        // The indicator is hidden again at the start of LoginResponseCallback.onResult, whether or
        // not the login succeeded.
        showLoading();
        apiService.login(mEtPhoneNumber.getText().toString(),
                mEtCode.getText().toString(), new LoginResponseCallback(this, this));
    }

}
