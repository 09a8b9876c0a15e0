/*
 * A tab button that inflates a label and a notification badge into itself. The constructor reads
 * the icon and text from XML attributes, and onFinishInflate applies them. setTabDrawable places
 * the icon above the label at its intrinsic size, and setNotificationCount shows the badge only
 * for positive counts.
 */
package com.zenreno.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenreno.library.R;

public class TabButtonView extends FrameLayout {

    private TextView notificationView;

    private TextView tabTextView;

    private Drawable tabDrawable;

    private String tabText;

    public TabButtonView(Context context) {
        this(context, null);
    }

    public TabButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.layout_tab_button, this);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TabButtonView);
        tabDrawable = typedArray.getDrawable(R.styleable.TabButtonView_tabDrawable);
        tabText = typedArray.getString(R.styleable.TabButtonView_tabText);
        typedArray.recycle();
        tabTextView = (TextView) findViewById(R.id.tv_tab);
        notificationView = (TextView) findViewById(R.id.tv_notification_count);
    }

    /**
     * onFinishInflate runs only when this view is inflated from XML, so a view built in code shows
     * no attribute values until the setters are called.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setTabText(tabText);
        setTabDrawable(tabDrawable);
    }

    public void setNotificationCount(int count) {
        // Zero and negative counts hide the badge with GONE, which frees its space, and clear its
        // text; a count of 3 shows "3".
        if (count > 0) {
            notificationView.setVisibility(VISIBLE);
            notificationView.setText(String.valueOf(count));
        } else {
            notificationView.setVisibility(GONE);
            notificationView.setText("");
        }
    }

    public void setTabDrawable(Drawable tabDrawable) {
        this.tabDrawable = tabDrawable;

        if (this.tabDrawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are first set to
            // its intrinsic size; otherwise the icon would keep zero-sized bounds.
            this.tabDrawable.setBounds(0, 0, this.tabDrawable.getIntrinsicWidth(),
                    this.tabDrawable.getIntrinsicHeight());

            tabTextView.setCompoundDrawables(null, this.tabDrawable, null, null);
        } else {
            tabTextView.setCompoundDrawables(null, null, null, null);
        }
    }

    public void setTabText(String text) {
        this.tabText = text;
        tabTextView.setText(tabText);
    }
}
