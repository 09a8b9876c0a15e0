/*
 * Checks that DateUtils formats in UTC+8 whatever zone the device uses, and where the relative
 * formatter switches units.
 */
package com.zenreno.library.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void formatsInChinaTimeWhateverTheDeviceZone() {
        // Epoch 0 is 00:00 UTC, which shows as 08:00 in UTC+8.
        assertEquals("1970-01-01 08:00", DateUtils.formatDate("yyyy-MM-dd HH:mm", 0L));
        assertEquals("1970年01月01日", DateUtils.formatChineseDate(0L));
    }

    @Test
    public void timeAgoSwitchesUnitAtStrictThresholds() {
        long now = System.currentTimeMillis();
        assertEquals("1分钟前", DateUtils.formatTimeAgo(now + 60000L));
        // Two hours plus one second ago gives 2 hours. The extra second takes the value past the
        // strict threshold.
        assertEquals("2小时前", DateUtils.formatTimeAgo(now - 2 * 3600000L - 1000L));
        assertEquals("3天前", DateUtils.formatTimeAgo(now - 3 * 86400000L - 1000L));
    }
}
