/*
 * Launch screen that adds a home-screen shortcut while the "show_guide" preference reads false. It
 * then opens home or login depending on whether a session value is stored, and finishes itself.
 */
package com.zenreno.teacher.ui.home;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.zenreno.library.activity.BaseActivity;
import com.zenreno.library.preferences.BooleanPreference;
import com.zenreno.library.preferences.StringPreference;
import com.zenreno.library.util.ShortcutUtil;
import com.zenreno.teacher.App;
import com.zenreno.teacher.R;
import com.zenreno.teacher.navigation.Navigator;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity {

    @Inject
    SharedPreferences preferences;

    @Inject
    StringPreference sessionState;

    private BooleanPreference guideFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // Injection must run before the BooleanPreference is built, since preferences is null
        // until then.
        App.getInstance().getComponent().inject(this);

        guideFlag = new BooleanPreference(preferences, "show_guide");
        // While the flag reads false, the shortcut is added and the flag set to true, so later
        // launches skip this branch.
        if (!guideFlag.getValue()) {
            ShortcutUtil.addShortcut(this, getString(R.string.splash_sceen), R.drawable.bottle);
            guideFlag.setValue(true);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // check if we have a session
        if (sessionState.hasValue()) {
            Navigator.startHome(this);
        } else {
            Navigator.startLogin(this);
        }
        // Finishing takes the splash off the back stack, so pressing Back from home or login does
        // not return here.
        finish();
    }
}
