/*
 * Builds a top-of-window message bar from an inflated layout and adds it to the given parent on
 * show(), sliding it down from above. When the slide-in ends, a timeout runnable is posted on the
 * bar's own view. Either that timeout or a click then leads into dismiss(), which runs at most
 * once per instance, slides the bar back up and removes it on the next posted frame. The optional
 * callback hears of each stage as it happens. show() adds the view to the parent, so calling it
 * again while the bar is still attached makes addView throw.
 */
package com.zenreno.library.HeaderSnackbar;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenreno.library.R;
import com.zenreno.library.util.DeviceUtil;

/**
 * A message bar that slides in at the top of a window's decor view, stays for its duration and
 * slides out again. A click on it runs the click listener and closes it at once.
 */
public class HeaderSnackbar {

    /**
     * Reasons passed to onDismissed, so a listener can tell an expired bar from a tapped one.
     */
    private static final int DISMISS_EVENT_TIMEOUT = 0;
    private static final int DISMISS_EVENT_CLICK = 1;
    /**
     * Milliseconds for both the slide-in and the slide-out.
     */
    private static final long ANIMATION_DURATION = 250;

    private final ViewGroup parent;
    private final View view;
    private final TextView titleView;
    private final TextView messageView;
    private int duration;
    private View.OnClickListener clickListener;
    private HeaderSnackbarCallback callback;
    /**
     * Set on the first dismiss and never cleared, so a second click during or after the slide-out
     * does nothing.
     */
    private boolean dismissing = false;

    /**
     * Posted only after the slide-in ends and removed again in dismiss, so a bar closed by a click
     * is not dismissed a second time later.
     */
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            dismiss(DISMISS_EVENT_TIMEOUT);
        }
    };

    private HeaderSnackbar(ViewGroup parent) {
        this.parent = parent;
        // Passing the parent with attachToRoot false only resolves the layout's attributes against
        // it; show() attaches the view itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_snackbar, parent, false);
        titleView = (TextView) view.findViewById(R.id.tv_snackbar_title);
        messageView = (TextView) view.findViewById(R.id.tv_snackbar_message);
        // The decor view reaches under the status bar, so the text starts below it.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + DeviceUtil.getStatusBarHeight(parent.getContext()),
                view.getPaddingRight(), view.getPaddingBottom());
        // The listener field is read at click time, so setOnClickListener works even after show().
        // The user's listener always runs before the slide-out starts.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                dismiss(DISMISS_EVENT_CLICK);
            }
        });
    }

    /**
     * parent is the decor view of the window (a FrameLayout); duration is in milliseconds.
     */
    public static HeaderSnackbar make(View parent, CharSequence title, CharSequence message, int duration) {
        // parent must be a ViewGroup or this cast throws ClassCastException; show() then lays it
        // out with FrameLayout params.
        HeaderSnackbar snackbar = new HeaderSnackbar((ViewGroup) parent);
        snackbar.setTitle(title);
        snackbar.setMessage(message);
        snackbar.setDuration(duration);
        return snackbar;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
        // A null or empty message hides the second line, and with WRAP_CONTENT height the bar
        // shrinks to the title alone.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * -1 shows no icon; otherwise the drawable sits left of the title.
     */
    public void setIconResId(int iconResId) {
        // 0 clears the left drawable, so both -1 and 0 show no icon.
        titleView.setCompoundDrawablesWithIntrinsicBounds(iconResId == -1 ? 0 : iconResId, 0, 0, 0);
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * May be set after show(); onShown comes once the slide-in has ended.
     */
    public void setCallback(HeaderSnackbarCallback callback) {
        this.callback = callback;
    }

    public void show() {
        // Full width, own height, pinned to the top; as the last child added it draws above the
        // parent's other children.
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // Fractions of the bar's own height: for a 200px bar the slide starts at y = -200 and ends
        // at 0.
        Animation in = slide(-1f, 0f);
        in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (callback != null) {
                    callback.onShown(HeaderSnackbar.this);
                }
                // The timer starts only once the bar is fully in place, so it stays still for
                // duration ms and is on screen for about 250 + duration + 250 ms in all.
                view.postDelayed(timeout, duration);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(in);
    }

    private void dismiss(final int event) {
        if (dismissing) {
            return;
        }
        dismissing = true;
        // A click that lands before the timeout fires cancels it here.
        view.removeCallbacks(timeout);
        if (callback != null) {
            callback.onDismissing(this);
        }
        // The reverse of the slide-in: from 0 up to minus one bar height.
        Animation out = slide(0f, -1f);
        // Keeps the bar at its end position, off screen, instead of letting it snap back for a
        // frame before removal.
        out.setFillAfter(true);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removed on the next frame; removing a view inside its own animation callback
                // can break the running draw pass.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        parent.removeView(view);
                        if (callback != null) {
                            callback.onDismissed(HeaderSnackbar.this, event);
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(out);
    }

    /**
     * Only the Y delta moves; both deltas are measured relative to the view itself, so the
     * distance scales with the bar's measured height.
     */
    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIMATION_DURATION);
        return animation;
    }
}
