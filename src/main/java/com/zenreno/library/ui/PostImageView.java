/*
 * Sizes an ImageView from the stored Images dimensions. Outside detail mode an image gets a fixed
 * 120 dp square; without an image the normal measure runs; in detail mode an exact width sets the
 * height from the image's height to width ratio.
 */
package com.zenreno.library.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zenreno.library.R;
import com.zenreno.library.data.model.Images;
import com.zenreno.library.util.DeviceUtil;

public class PostImageView extends ImageView {

    private static final String TAG = PostImageView.class.getName();

    private Images image;
    private boolean detail;

    public PostImageView(Context context) {
        this(context, null);
    }

    public PostImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PostImageView);
        // Set from the is_detail XML attribute, false when absent.
        detail = a.getBoolean(R.styleable.PostImageView_is_detail, false);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!detail && image != null) {
            int side = DeviceUtil.dpToPx(getContext(), 120.0F);
            super.onMeasure(MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY));
        } else if (image == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);

            if (widthMode == MeasureSpec.EXACTLY) {
                // A width of 600 for an 800 by 400 image gives 600 * 0.5 = 300.
                int height = (int) (widthSize * (((float) image.height) / image.width));
                super.onMeasure(widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    /**
     * Only stores the value; the new size applies on the next measure pass, which this does not
     * request.
     */
    public void setImage(Images image) {
        this.image = image;
    }

    /**
     * Like setImage, takes effect on the next measure pass.
     */
    public void setIsDetail(boolean detail) {
        this.detail = detail;
    }
}
