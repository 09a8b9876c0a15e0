/*
 * Tells whether the text of an AutoResizeTextView fits a box at a given size, reading the view's
 * paint, width limit, line spacing and max lines directly. measure sets the size on the view's own
 * paint and builds a bounding rectangle at the origin. For a single line it uses the font spacing
 * and the measured text width; otherwise it uses a wrapped StaticLayout's height and widest line.
 * It then returns -1 if the rectangle fits the available space and 1 if not, leaving the paint at
 * the tested size.
 */
package com.zenreno.library.widget;

import android.annotation.TargetApi;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;

class AutoResizeTester implements SizeTester {
    final AutoResizeTextView autoResizeTextView;
    final RectF textBounds;

    AutoResizeTester(AutoResizeTextView autoResizeTextView) {
        this.autoResizeTextView = autoResizeTextView;
        textBounds = new RectF();
    }

    /**
     *
     * @param suggestedSize Size of text to be tested
     * @param availableSpace available space in which text must fit
     * @return -1 if the text fits in the available space, 1 otherwise
     */

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public int measure(int suggestedSize, RectF availableSpace) {
        boolean singleLine;
        autoResizeTextView.textPaint.setTextSize(suggestedSize);
        String text = autoResizeTextView.getText().toString();
        singleLine = autoResizeTextView.getMaxLines() == 1;
        if (singleLine) {
            textBounds.bottom = autoResizeTextView.textPaint.getFontSpacing();
            textBounds.right = autoResizeTextView.textPaint.measureText(text);
        } else {
            StaticLayout staticLayout = new StaticLayout(text, autoResizeTextView.textPaint,
                    autoResizeTextView.widthLimit, Layout.Alignment.ALIGN_NORMAL,
                    autoResizeTextView.spacingMult, autoResizeTextView.spacingAdd, true);
            // A max line count of -1 counts as unlimited; wrapping to more lines than the limit
            // fails at once, before any height check.
            if (autoResizeTextView.getMaxLines() != -1 && staticLayout.getLineCount() > autoResizeTextView.getMaxLines()) {
                return 1;
            }

            textBounds.bottom = staticLayout.getHeight();
            int maxWidth = -1;
            // The width is the widest line truncated to an int, so line widths 40.7 and 52.3 give
            // 52.
            for (int i = 0; i < staticLayout.getLineCount(); i++) {
                if (maxWidth < staticLayout.getLineWidth(i)) {
                    maxWidth = (int) staticLayout.getLineWidth(i);
                }
            }
            textBounds.right = maxWidth;
        }

        textBounds.offsetTo(0, 0);

        if (availableSpace.contains(textBounds)) {
            return -1;
        } else {
            return 1;
        }
    }
}
