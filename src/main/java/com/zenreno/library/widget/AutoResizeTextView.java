/*
 * Refits the text size whenever the text or the view size changes, using a binary search over
 * whole pixel sizes between the constructor's text size and 8dp. Each pass first refreshes the
 * package-visible widthLimit and spacing fields and the content rectangle. It then asks sizeTester
 * to measure candidate sizes against that rectangle. The largest size whose measure result is
 * negative is applied with setTextSize in pixels.
 */
package com.zenreno.library.widget;

import android.content.Context;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.zenreno.library.util.DeviceUtil;

/**
 * TextView that shrinks its text, from the size it was given down to 8dp, until the text fits the
 * view's content area. AutoResizeTester does the measuring.
 */
public class AutoResizeTextView extends TextView {

    TextPaint textPaint;
    int widthLimit;
    float spacingMult;
    float spacingAdd;
    private final RectF availableSpace = new RectF();
    private float maxTextSize;
    private float minTextSize;
    private SizeTester sizeTester;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint = new TextPaint(getPaint());
        // The size from XML or style at construction is the upper bound; text sizes set on the
        // view later do not change it.
        maxTextSize = getTextSize();
        minTextSize = DeviceUtil.dpToPx(context, 8);
        sizeTester = new AutoResizeTester(this);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        adjustTextSize();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        adjustTextSize();
    }

    private void adjustTextSize() {
        // The TextView constructor sets the text before this class is set up.
        if (sizeTester == null) {
            return;
        }
        widthLimit = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int heightLimit = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // Before layout the view has no size, so nothing is measured until onSizeChanged reports
        // one.
        if (widthLimit <= 0 || heightLimit <= 0) {
            return;
        }
        spacingMult = getLineSpacingMultiplier();
        spacingAdd = getLineSpacingExtra();
        availableSpace.set(0, 0, widthLimit, heightLimit);

        // Binary search for the largest size that fits; the minimum is used when none does.
        int low = (int) minTextSize;
        int high = (int) maxTextSize;
        int best = low;
        while (low <= high) {
            // The unsigned shift halves the sum without overflow. With bounds 10 and 40 the first
            // try is 25; if it fits, the search moves to 26..40, otherwise to 10..24.
            int mid = (low + high) >>> 1;
            if (sizeTester.measure(mid, availableSpace) < 0) {
                best = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, best);
    }
}
