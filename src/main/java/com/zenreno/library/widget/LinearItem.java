/*
 * Compound row view that inflates a title and content text pair into itself and fills them from
 * the title_text, content_text and content_hint XML attributes. The setters later change the same
 * two views.
 */
package com.zenreno.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenreno.library.R;

public class LinearItem extends LinearLayout {
    private TextView titleView;

    private TextView contentView;

    public LinearItem(Context context) {
        this(context, null);
    }

    public LinearItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating into this layout must come first, because the findViewById calls look up the
        // children it adds.
        inflate(context, R.layout.layout_linear_item, this);
        titleView = (TextView) findViewById(R.id.tv_title);
        contentView = (TextView) findViewById(R.id.tv_content);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LinearItem);
        String titleText = typedArray.getString(R.styleable.LinearItem_title_text);
        String contentText = typedArray.getString(R.styleable.LinearItem_content_text);
        String contentHint = typedArray.getString(R.styleable.LinearItem_content_hint);
        // All strings are read before recycle; a missing attribute gives null, which setText shows
        // as empty text and setHint as no hint.
        typedArray.recycle();

        titleView.setText(titleText);
        contentView.setText(contentText);
        contentView.setHint(contentHint);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setHint(String hint) {
        contentView.setHint(hint);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
