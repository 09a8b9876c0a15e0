/*
 * Walks the app from its launcher intent. follow builds each activity and keeps taking the next
 * started intent while the current activity finishes itself, then prints the last screen's visible
 * texts once settle sees them stop changing. texts walks the view tree and collects those texts.
 * If the login property is set and the landing screen has tv_login, the phone and code fields are
 * filled from its parts. The screen the login leads to is then followed, or the login screen is
 * printed again if it stays.
 */
package com.zenreno.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as a launcher would, against the stand-in API server (ServerTest starts it), and
 * prints each screen that shows with its visible texts. With -Dlogin=mobile:password it then logs
 * in through the login screen. Not a test: run it with -Dtest=Launch.
 */
public class Launch extends ServerTest {

    @Test
    public void launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = follow(intent);
        String login = System.getProperty("login");
        // The property must be mobile:password. The part before the colon goes to the phone field
        // and the part after it goes to et_code.
        if (login != null && activity.findViewById(R.id.tv_login) != null) {
            ((TextView) activity.findViewById(R.id.et_phone_number)).setText(login.split(":")[0]);
            ((TextView) activity.findViewById(R.id.et_code)).setText(login.split(":")[1]);
            activity.findViewById(R.id.tv_login).performClick();
            String shown = settle(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // No started activity means the login screen stayed, so its settled texts are printed
            // as they are.
            if (next != null) {
                follow(next);
            } else {
                System.out.println("== " + activity.getClass().getName() + shown);
            }
        }
    }

    /** Opens the intent's activity, follows the activities it hands on to and prints the last. */
    private static Activity follow(Intent intent) throws Exception {
        Activity activity;
        do {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            intent = shadowOf(activity).getNextStartedActivity();
        } while (activity.isFinishing() && intent != null);
        System.out.println("== " + activity.getClass().getName() + settle(activity));
        return activity;
    }

    /** Lets the server's answers arrive until the visible texts stay the same for half a second. */
    private static String settle(Activity activity) throws Exception {
        String texts = "", last;
        int same = 0;
        // Each round moves the looper clock 100 ms and sleeps 100 ms of real time, so server
        // answers can arrive. It stops after five equal reads in a row, about half a second, or
        // after 100 rounds, about ten seconds, and returns whatever showed last.
        for (int i = 0; i < 100 && same < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            last = texts;
            texts = texts(activity.getWindow().getDecorView());
            same = texts.equals(last) ? same + 1 : 0;
        }
        return texts;
    }

    private static String texts(View view) {
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A text view gives its text, or its hint in parentheses when empty, each on a new
            // line. An empty view with no hint gives nothing.
            return text.length() > 0 ? "\n" + text.getText() : text.getHint() != null ? "\n(" + text.getHint() + ")" : "";
        }
        StringBuilder out = new StringBuilder();
        // Only groups have children, so a leaf view that is not a TextView adds nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
