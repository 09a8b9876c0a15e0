/*
 * A RelativeLayout that reads soft keyboard open and close from changes in the height it is
 * offered during measurement. It reports them to the one OpenCloseListener set through
 * setOnSoftKeyboardListener.
 */
package com.zenreno.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenreno.library.util.Logger;

public class ResizeLayout extends RelativeLayout {
    public ResizeLayout(Context context) {
        super(context);
    }

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private OpenCloseListener keyboardListener;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (keyboardListener != null) {
            // This still holds the previous pass's height because super.onMeasure runs only
            // afterwards. On the first pass it is 0, so any positive height is reported as a
            // close. Equal heights report nothing, and a height change with another cause, such as
            // rotation, is reported the same way.
            int oldHeight = getMeasuredHeight();
            int newHeight = View.MeasureSpec.getSize(heightMeasureSpec);
            Logger.logWithTag(getClass().getName(), "oldHeight: " + oldHeight
                    + ", newHeight: " + newHeight);

            // A shrinking height means the soft keyboard opened, a growing one that it closed
            if (oldHeight > newHeight) {
                keyboardListener.onOpen();
            } else if (oldHeight < newHeight) {
                keyboardListener.onClose();
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void setOnSoftKeyboardListener(OpenCloseListener listener) {
        keyboardListener = listener;
    }
}
