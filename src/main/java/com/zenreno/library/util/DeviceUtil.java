/*
 * Static device helpers that read display metrics, resources and system services from the Context,
 * View or Activity passed in. Alongside them sit an MD5 hex digest, a reflective lookup by id and
 * a star-sign lookup. Nothing is cached; the only shared state is the two constant tables that
 * getConstellation indexes by calendar month.
 */
package com.zenreno.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Screen sizes, the soft keyboard, phone calls and other device helpers.
 */
public class DeviceUtil {

    /**
     * Names of the signs starting in each month, with the day of that month they start on.
     */
    private static final String[] CONSTELLATIONS = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    /**
     * Both arrays are indexed by zero-based Calendar month, so they must stay twelve long and in
     * step with each other.
     */
    private static final int[] CONSTELLATION_START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    public static int dpToPx(Context context, double dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 is 4.5,
        // plus 0.5 gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public static float dpToPxFloat(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks the dimension up by name in the android package; if it is missing, the id is 0 and
        // 0 is returned.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * True when the real screen is larger than the area the app gets, i.e. a navigation bar takes
     * the rest.
     */
    public static boolean hasNavigationBar(Activity activity) {
        return getNavigationBarHeight(activity) > 0;
    }

    public static int getNavigationBarHeight(Activity activity) {
        // getRealMetrics needs API 17, so older devices always report 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return 0;
        }
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        activity.getWindowManager().getDefaultDisplay().getMetrics(usable);
        // Real minus usable height: a screen 1920 pixels tall with 1794 usable gives 126.
        return real.heightPixels - usable.heightPixels;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, which serves as
            // the not-installed answer.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * MD5 of the UTF-8 text as 32 lower-case hex digits.
     */
    public static String hash(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
        StringBuilder builder = new StringBuilder();
        for (byte b : digest) {
            // Masking with 0xff turns the signed byte into 0 to 255, and %02x pads it to two
            // digits, so 0x0a becomes 0a rather than a.
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }

    /**
     * Returns the first item whose public String field id equals the given id, or null.
     */
    public static Object findById(List<?> list, String id) {
        for (Object item : list) {
            try {
                // Reflection reads a public field named id on each item. Items without one, or
                // whose field can't be read, are logged and skipped, and a null id never matches.
                if (id != null && id.equals(item.getClass().getField("id").get(item))) {
                    return item;
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
        return null;
    }

    /**
     * The western star sign of a date, in China time like DateUtils.
     */
    public static String getConstellation(long millis) {
        // A fixed offset zone ignores the device's zone, so the same instant gives the same sign
        // everywhere.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        calendar.setTimeInMillis(millis);
        int month = calendar.get(Calendar.MONTH);
        // Days before the month's start date still belong to the previous month's sign.
        if (calendar.get(Calendar.DAY_OF_MONTH) < CONSTELLATION_START_DAYS[month]) {
            // Adding 11 before the modulo steps back one month without going negative: 10 January
            // gives month 0, and 10 is below 20, so month becomes 11, the last entry.
            month = (month + 11) % 12;
        }
        return CONSTELLATIONS[month];
    }

    public static void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view) {
        // Focus is requested first so the keyboard has a view to type into.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Opens the dialer with the number filled in; the user starts the call.
     */
    public static void dial(Context context, String phoneNumber) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    /**
     * Asks first, then calls the number directly through CallClickListener.
     */
    public static void callPhone(Context context, String phoneNumber) {
        // Built on the given context, which must be able to show a dialog; nothing is dialled
        // unless the positive button is tapped.
        new AlertDialog.Builder(context)
                .setMessage("拨打 " + phoneNumber)
                .setPositiveButton("确定", new CallClickListener(phoneNumber, context))
                .setNegativeButton("取消", new CancelClickListener())
                .show();
    }
}
