/*
 * Checks SplashActivity's routing. Without a saved token it opens login and sends a launcher
 * shortcut request, and it sends that request only on the first launch. After signIn it opens home
 * instead.
 */
package com.zenreno.teacher.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zenreno.teacher.ServerTest;
import com.zenreno.teacher.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SplashActivityTest extends ServerTest {

    /**
     * Counts every INSTALL_SHORTCUT broadcast the application has sent so far in this test, so the
     * count adds up across launches.
     */
    private static int shortcutRequests(Application app) {
        int n = 0;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())) {
                n++;
            }
        }
        return n;
    }

    private static Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash must finish itself right after handing off to the next screen.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutTokenOpensLoginAndAddsTheShortcutOnce() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals(1, shortcutRequests(app));
        // A second launch in the same test must not send another shortcut request, so the count
        // has to stay at one.
        launch();
        assertEquals(1, shortcutRequests(app));
    }

    @Test
    public void withSavedTokenOpensHome() throws Exception {
        signIn();
        assertEquals(HomeActivity.class.getName(), launch().getComponent().getClassName());
    }
}
