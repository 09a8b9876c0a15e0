/*
 * Checks that the join screen shows its title and contact number, and that tapping the number asks
 * the system to dial it.
 */
package com.zenreno.teacher.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zenreno.teacher.R;
import com.zenreno.teacher.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class JoinActivityTest extends ServerTest {

    @Test
    public void showsTitleAndNumberAndDialsItOnTap() {
        JoinActivity join = Robolectric.buildActivity(JoinActivity.class).setup().get();
        assertEquals("加入我们", ((TextView) join.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("010-55500100", join.mTvMobileNumber.getText().toString());

        // The click result is read only after the main looper idles. The existing comment explains
        // the debounce reset that this idle also performs.
        join.mTvMobileNumber.performClick();
        // Lets ButterKnife's debounce turn clicks back on (a static flag) for later tests.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(join).getNextStartedActivity();
        // The dial URI holds digits only, so the dash shown in the number must be stripped when
        // the intent is built.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01055500100", dial.getDataString());
    }
}
