/*
 * Drives LoginActivity end to end by filling the phone and password fields, tapping login and
 * waiting for the asynchronous answer. On success it checks the token in both the session and
 * shared preferences, the push client id copied to "saved-getui-id", and the move to home. On
 * failure it checks that the server's error shows in a snackbar and that nothing is stored.
 */
package com.zenreno.teacher.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.zenreno.teacher.R;
import com.zenreno.teacher.ServerTest;
import com.zenreno.teacher.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

public class LoginActivityTest extends ServerTest {

    /**
     * The same preference file the app writes its token and push ids to, read here to see what
     * login stored.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("music_more_fun", Context.MODE_PRIVATE);

    private LoginActivity login;

    @Before
    public void openLogin() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Fills the password and taps login. Each caller asserts the button state or the outcome
     * itself.
     */
    private void submit(String password) {
        login.mEtCode.setText(password);
        login.mTvLogin.performClick();
    }

    @Test
    public void loginStoresTokenAndTeacherUploadsGetuiIdAndOpensHome() throws Exception {
        // A push client id must already be stored, so that after login the test can see it
        // recorded under "saved-getui-id".
        prefs.edit().putString("getui-id", "cid-1").apply();
        // Login stays disabled with both fields empty and with only the phone filled. It turns on
        // once the password is filled as well.
        assertFalse(login.mTvLogin.isEnabled());
        login.mEtPhoneNumber.setText(MOBILE);
        assertFalse(login.mTvLogin.isEnabled());
        submit(PASSWORD);
        assertTrue(login.mTvLogin.isEnabled());

        // The answer arrives asynchronously. The asserts below on the started activity, session
        // and token all assume it has been handled by the time the saved id appears.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "cid-1".equals(prefs.getString("saved-getui-id", null));
            }
        });
        assertEquals(HomeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals(MOBILE, login.session.getTeacher().mobileNumber);
        assertNotNull(login.session.getTeacher().tt);
        assertEquals(login.session.getTeacher().tt, prefs.getString("user-token", null));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        login.mEtPhoneNumber.setText(MOBILE);
        submit("wrong");
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polls for the snackbar title because the refusal arrives asynchronously and is
                // added to the decor view only then.
                return login.getWindow().getDecorView().findViewById(R.id.tv_snackbar_title) != null;
            }
        });
        TextView header = login.getWindow().getDecorView().findViewById(R.id.tv_snackbar_title);
        assertEquals("手机号或密码错误", header.getText().toString());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused login must leave no token behind.
        assertFalse(prefs.contains("user-token"));
    }
}
