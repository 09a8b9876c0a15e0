/*
 * A horizontal row of star ImageViews configured from XML. The constructor reads the star size,
 * star count, empty and filled drawables and a clickable flag. It then creates that many stars,
 * all empty, and gives each one a StarClickListener that points back at this view. setStar fills
 * the first stars and empties the rest. The drawable setters take effect on the next setStar call,
 * while setStarImageSize changes no star that already exists.
 */
package com.zenreno.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenreno.library.R;

public class RatingBarView extends LinearLayout {

    private Drawable starEmptyDrawable;
    private Drawable starFillDrawable;
    private float starImageSize;
    private int starCount;
    boolean clickable;
    StarSelectListener ratingChangeListener;

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R
                .styleable.RatingBarView);
        // When the attribute is absent the size defaults to 20 pixels, as getDimension returns it,
        // and the count defaults to 5.
        starImageSize = typedArray.getDimension(R.styleable
                .RatingBarView_starImageSize, 20);
        starCount = typedArray.getInteger(R.styleable.RatingBarView_starCount, 5);
        starEmptyDrawable = typedArray.getDrawable(R.styleable
                .RatingBarView_starEmpty);
        starFillDrawable = typedArray.getDrawable(R.styleable
                .RatingBarView_starFill);
        clickable = typedArray.getBoolean(R.styleable.RatingBarView_clickable, false);
        typedArray.recycle();
        for (int i = 0; i < starCount; i++) {
            ImageView imageView = createStarView(context, attrs);
            imageView.setOnClickListener(new StarClickListener(this));
            addView(imageView);
        }
    }

    private ImageView createStarView(Context context, AttributeSet attrs) {
        ImageView imageView = new ImageView(context);

        // Each star is a square of starImageSize rounded to whole pixels, so 20.6 px becomes 21.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(Math.round(starImageSize), Math
                .round(starImageSize));
        imageView.setLayoutParams(layoutParams);
        imageView.setPadding(0, 0, 5, 0);
        imageView.setImageDrawable(starEmptyDrawable);
        imageView.setMaxWidth(10);
        imageView.setMaxHeight(10);
        return imageView;
    }

    public void setOnRatingChangeListener(StarSelectListener ratingChangeListener) {
        this.ratingChangeListener = ratingChangeListener;
    }

    public void setStar(int count) {
        // The count is clamped to 0..starCount, so setStar(7) with 5 stars fills all five and
        // setStar(-2) empties them all. Child i must be star i, which holds while no other
        // children are added.
        if (count > starCount) {
            count = starCount;
        }
        if (count < 0) {
            count = 0;
        }

        for (int i = 0; i < count; i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(starFillDrawable);
        }
        // Empties from the last star down to index count, so with count 3 of 5 stars it resets
        // indices 4 and 3.
        for (int i = starCount - 1; i >= count; i--) {
            ((ImageView) getChildAt(i)).setImageDrawable(starEmptyDrawable);
        }
    }

    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;
    }

    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
    }

    public void setStarImageSize(float starImageSize) {
        this.starImageSize = starImageSize;
    }

    public void setStarsClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
