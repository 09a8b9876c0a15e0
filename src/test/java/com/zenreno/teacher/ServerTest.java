/*
 * Base of the screen tests. The @Before starts ApiServer, sets the endpoint property to its port
 * and clears the static state left by earlier tests, and the @After stops the server. waitUntil is
 * the polling loop the subclasses use for every asynchronous answer. signIn drives LoginActivity
 * with MOBILE and PASSWORD and returns the intent it started, which subclasses pass to
 * HomeActivity.
 */
package com.zenreno.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenreno.library.database.MessageStore;
import com.zenreno.library.database.dao.DaoMaster;
import com.zenreno.stubserver.ApiServer;
import com.zenreno.teacher.ui.login.LoginActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Base of the screen tests: each test gets a fresh stand-in API server (stubs/server) and the app's
 * endpoint setting points at it. Retrofit answers on the main looper, so tests wait with
 * {@link #waitUntil}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static final String MOBILE = "13800000001";
    protected static final String PASSWORD = "teach123";

    @Before
    public void startServer() throws Exception {
        // start(0) lets the server pick a free port and returns it. The property is set before any
        // activity is built, so the app reads this test's port.
        System.setProperty("api.endpoint", "http://127.0.0.1:" + ApiServer.start(0));
        resetStatics();
    }

    /**
     * One JVM runs every test, where a phone runs each app start in a new process: clear what the
     * app and ButterKnife keep in static fields (the message database of an earlier test's app, and
     * the click debounce whose re-enabling task died with that test's looper).
     */
    public static void resetStatics() throws Exception {
        for (String name : new String[] {"daoMaster", "daoSession"}) {
            Field field = MessageStore.class.getDeclaredField(name);
            field.setAccessible(true);
            // A database held from an earlier test's app is closed before its reference is
            // dropped. A field that holds null or another type is only cleared.
            if (field.get(null) instanceof DaoMaster) {
                ((DaoMaster) field.get(null)).getDatabase().close();
            }
            field.set(null, null);
        }
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // Puts ButterKnife's shared flag back to true, so the first click of this test is not
        // swallowed.
        enabled.setBoolean(null, true);
    }

    @After
    public void stopServer() {
        ApiServer.stop();
    }

    /**
     * Runs the main looper, letting its clock move on (Picasso hands images over after a delay),
     * until the condition holds; fails after thirty seconds.
     */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        // The condition is checked before any idling, so a condition that already holds returns at
        // once. The deadline is measured in real time, not looper time.
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Each round moves the looper clock 50 ms and then sleeps 5 ms of real time, so the
            // server threads can answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /** Whether the view shows a picture Picasso loaded, not a placeholder. */
    protected static boolean showsLoadedPicture(ImageView view) {
        Drawable picture = view.getDrawable();
        // The check goes by the drawable's simple class name. No drawable, or any other class such
        // as a placeholder, counts as not loaded.
        return picture != null && picture.getClass().getSimpleName().equals("PicassoDrawable");
    }

    /** Logs in through LoginActivity as the seed's teacher; returns the intent it started. */
    protected static Intent signIn() throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_phone_number)).setText(MOBILE);
        ((TextView) login.findViewById(R.id.et_code)).setText(PASSWORD);
        login.findViewById(R.id.tv_login).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // peek leaves the intent queued, so getNextStartedActivity below still returns it.
                return shadowOf(login).peekNextStartedActivity() != null;
            }
        });
        return shadowOf(login).getNextStartedActivity();
    }
}
