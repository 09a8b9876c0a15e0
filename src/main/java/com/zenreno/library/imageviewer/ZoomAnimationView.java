/*
 * Draws one bitmap growing from a thumbnail rectangle to an aspect-fitted rectangle in the view,
 * or shrinking back. setThumbnailRect fixes both rectangles. On each animation frame displayRect
 * is interpolated between them, clipRect is derived as a centered crop of the bitmap with the same
 * aspect ratio, and a redraw is posted; onDraw then draws that crop into displayRect.
 * clipAnimation runs the zoom-in and zoomAnimation the zoom-out, and both end through
 * finishListener, which clears animating and calls the ZoomCallback. While animating is true the
 * view consumes touches and keys. The activity calls setClipRange and setAnimationDuration before
 * any zoom starts.
 */
package com.zenreno.library.imageviewer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

import com.zenreno.library.util.DeviceUtil;

/**
 * 处理图片展开及收起动画
 * 提供动画开始前图片显示的起始矩形{@link #showImageAfterLayout(Bitmap, int, int, int, int, ZoomCallback)}
 */
public class ZoomAnimationView extends View implements View.OnKeyListener, View.OnTouchListener {

    /**
     * 收起动画: moves displayRect from the end (fitted) rectangle back to the start (thumbnail)
     * rectangle.
     */
    final Animation zoomAnimation = new Animation() {

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            reverseInterpolateRect(interpolatedTime);
            invalidateView();
        }
    };
    /**
     * 展开动画，播放开始后对画布进行裁切
     */
    private final Animation clipAnimation = new Animation() {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // t=0 gives the start (thumbnail) rectangle and t=1 the end rectangle. Once started,
            // its hasStarted() also turns on clipping in onDraw.
            interpolateRect(interpolatedTime);
            invalidateView();
        }
    };
    /**
     * Subtracted from the screen y passed to setThumbnailRect.
     */
    private int statusBarHeight;
    /**
     * Pixels cut from the bottom and top of the canvas while clipping is on; setClipRange sets
     * them with a 2 dp margin added.
     */
    private int clipBottom;
    private int clipTop;
    /**
     * The bitmap drawn and cropped by clipRect; set by showImageAfterLayout, startZoomIn and
     * startZoomOut.
     */
    private Bitmap bitmap;
    // 开始显示的矩形区域位置，除了左上角坐标，其他均为相对值。
    private float startX;
    private float startY;
    private float startWidth;
    private float startHeight;
    // 显示最终矩形区域位置，除了左上角坐标，其他均为相对值。
    private float endX;
    private float endY;
    private float endWidth;
    private float endHeight;
    // 当前的展示矩形
    private final RectF displayRect = new RectF();
    // 当前图片的裁切矩形
    private final Rect clipRect = new Rect();
    /**
     * True from the moment a zoom is requested until its animation ends; onKey and onTouch read
     * it.
     */
    boolean animating = false;

    public ZoomAnimationView(Context context) {
        super(context);
        initView();
    }

    public ZoomAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ZoomAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Focus is requested so that key events reach onKey; both animations use a decelerating
     * interpolator.
     */
    private void initView() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnTouchListener(this);
        setOnKeyListener(this);
        requestFocus();

        statusBarHeight = DeviceUtil.getStatusBarHeight(getContext());

        zoomAnimation.setInterpolator(new DecelerateInterpolator());
        clipAnimation.setInterpolator(new DecelerateInterpolator());
    }

    /**
     * Linear blend from the start rectangle (t=0) to the end rectangle (t=1), e.g. startX 100,
     * endX 0 and t 0.5 give x 50; clipRect is then refitted to the new aspect ratio.
     */
    final void interpolateRect(float interpolatedTime) {
        float nextX = startX + (endX - startX) * interpolatedTime;
        float nextY = startY + (endY - startY) * interpolatedTime;
        float nextWidth = startWidth + (endWidth - startWidth) * interpolatedTime;
        float nextHeight = startHeight + (endHeight - startHeight) * interpolatedTime;
        displayRect.set(nextX, nextY, nextX + nextWidth, nextY + nextHeight);
        updateClipRect();
    }

    /**
     * 设置开始显示的矩形
     */
    final void setThumbnailRect(Bitmap thumbnail, int width, int height, int x, int y) {
        // 缩略图左上角的坐标
        startX = x;
        // Screen y counts from the top of the screen; the status bar height is removed from it.
        startY = y - statusBarHeight;
        // 缩略图区域大小
        startWidth = width;
        startHeight = height;

        // Reads the view size, so the view must be laid out; before layout both values are 0 and
        // the end rectangle collapses.
        int displayWidth = getWidth();
        int displayHeight = getHeight();
        // 展示区域大小
        // 展示位置坐标
        if (thumbnail.getWidth() * displayHeight > thumbnail.getHeight() * displayWidth) {
            // 宽优先显示
            endWidth = displayWidth;
            // Aspect ratios are compared by cross-multiplying, e.g. an 800x600 bitmap in a
            // 1080x1920 view passes (1,536,000 > 648,000) and gets an end size of 1080x810 at y
            // (1920-810)/2 = 555.
            endHeight = endWidth * ((float) thumbnail.getHeight() / thumbnail.getWidth());

            endX = 0;
            endY = (displayHeight - endHeight) / 2;
        } else {
            // A bitmap taller than the view's ratio fills the height and is centered horizontally.
            endHeight = displayHeight;
            endWidth = endHeight * ((float) thumbnail.getWidth() / thumbnail.getHeight());
            endY = 0;
            endX = (displayWidth - endWidth) / 2;
        }
    }

    /**
     * 更新clipRect
     */
    private void updateClipRect() {
        // 当前显示矩形的图片坐标
        int left;
        int top;
        int width;
        int height;
        // Takes the largest centered bitmap region with displayRect's aspect ratio, e.g. an
        // 800x600 bitmap shown in a 300x300 rect gives a 600x600 crop at left (800-600)/2 = 100,
        // so clipRect is (100, 0, 700, 600).
        if (bitmap.getWidth() * displayRect.height() > bitmap.getHeight() * displayRect.width()) {
            // 宽优先显示
            height = bitmap.getHeight();
            width = (int) (height * displayRect.width() / displayRect.height());
            top = 0;
            left = (int) ((bitmap.getWidth() - bitmap.getHeight() * displayRect.width()
                    / displayRect.height()) / 2);

        } else {
            // Otherwise the full width is kept and equal numbers of rows are trimmed from the top
            // and bottom.
            width = bitmap.getWidth();
            height = (int) (displayRect.height() / displayRect.width() * width);
            left = 0;
            top = (int) ((bitmap.getHeight() - bitmap.getWidth() * displayRect.height()
                    / displayRect.width()) / 2);
        }
        clipRect.set(left, top, left + width, top + height);
    }

    /**
     * Mirror of interpolateRect: t=0 gives the end rectangle and t=1 the start, so zoomAnimation
     * shrinks the picture back to the thumbnail.
     */
    final void reverseInterpolateRect(float interpolatedTime) {
        float nextX = endX - (endX - startX) * interpolatedTime;
        float nextY = endY - (endY - startY) * interpolatedTime;
        float nextWidth = endWidth - (endWidth - startWidth) * interpolatedTime;
        float nextHeight = endHeight - (endHeight - startHeight) * interpolatedTime;
        displayRect.set(nextX, nextY, nextX + nextWidth, nextY + nextHeight);
        updateClipRect();
    }

    /**
     * 请求重绘视图
     */
    final void invalidateView() {
        // Both calls post the redraw, so this can run from any thread; from API 16 the redraw is
        // tied to the next animation frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            postInvalidateOnAnimation();
        } else {
            postInvalidate();
        }
    }

    /**
     * 在视图布局之后开始展开动画
     */
    private void postZoomIn(final Bitmap bitmap, final int width, final int height, final int x,
            final int y, final ZoomCallback callback) {
        // Defers startZoomIn to the view's message queue, because setThumbnailRect reads getWidth
        // and getHeight, which are 0 until the view has been laid out.
        post(new Runnable() {
            @Override
            public void run() {
                startZoomIn(bitmap, width, height, x, y, callback);
            }
        });
    }

    /**
     * Each margin gets 2 dp more, e.g. at density 3.0 the adjustment is 6 px, so a top of 150
     * becomes clipTop 156.
     */
    public void setClipRange(int top, int bottom) {
        // clip值稍加调整
        float dip = 2.0f;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int adjust = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                displayMetrics);
        clipTop = top + adjust;
        clipBottom = bottom + adjust;
    }

    /**
     * Sets animating at once so touches and keys are consumed while waiting for layout; the zoom
     * itself starts from the posted runnable.
     */
    public void showImageAfterLayout(final Bitmap bitmap, final int width,
            final int height, final int x, final int y, final ZoomCallback callback) {
        animating = true;
        this.bitmap = bitmap;
        postZoomIn(bitmap, width, height, x, y, callback);
    }

    /**
     * 设置小预览图定位及大小
     * 设置好之后，调用本View的invalidate
     */
    public void startZoomIn(final Bitmap bitmap, final int width, final int height, final int x,
            final int y, final ZoomCallback callback) {
        animating = true;
        // The bitmap must be assigned before interpolateRect, which reads it through
        // updateClipRect.
        this.bitmap = bitmap;
        // interpolateRect(0) then puts displayRect on the thumbnail rectangle for the first
        // frame.
        setThumbnailRect(bitmap, width, height, x, y);

        // 更新展示矩形
        interpolateRect(0);
        invalidateView();


        // The listener is replaced on every call, so only the latest callback runs when this zoom
        // ends.
        clipAnimation.setAnimationListener(finishListener(callback));

        startAnimation(clipAnimation);
    }

    /**
     * 收起动画：从展示矩形缩回缩略图位置，结束后调用callback
     */
    public void startZoomOut(final Bitmap bitmap, final int width, final int height, final int x,
            final int y, final ZoomCallback callback) {
        animating = true;
        this.bitmap = bitmap;
        setThumbnailRect(bitmap, width, height, x, y);
        // Puts displayRect on the end rectangle for the first frame; the bitmap is assigned before
        // this because updateClipRect reads it.
        reverseInterpolateRect(0);
        invalidateView();

        zoomAnimation.setAnimationListener(finishListener(callback));

        startAnimation(zoomAnimation);
    }

    /**
     * Ends the animating state and calls callback once a zoom animation has run.
     */
    private Animation.AnimationListener finishListener(final ZoomCallback callback) {
        // callback must be non-null; it runs after animating is cleared, so the view already
        // accepts input again inside it.
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
                callback.onZoomFinished();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn before a bitmap is set or after it has been recycled.
        if (bitmap != null && !bitmap.isRecycled()) {
            if (clipAnimation.hasStarted()) {
                // 动画开始后对画布进行裁切
                canvas.save();
                // Removes clipTop pixels from the top and clipBottom from the bottom, e.g. with a
                // 1920 px canvas and clips of 156 and 6, only rows 156 to 1914 are drawn.
                canvas.clipRect(0, clipTop, canvas.getWidth(), canvas.getHeight() - clipBottom);
            }
            // Scales the source crop clipRect into displayRect; a null Paint draws with default
            // settings.
            canvas.drawBitmap(bitmap, clipRect, displayRect, null);

            // Uses the same check as the save above, so each save is matched by one restore.
            if (clipAnimation.hasStarted()) {
                canvas.restore();
            }

        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning true consumes every key delivered to this view, Back included, while a zoom
        // runs.
        return animating;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        // Touches are consumed during a zoom; otherwise the default View touch handling applies.
        if (animating) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void setAnimationDuration(long duration) {
        // Both animations share one duration; the activity sets 300 ms.
        zoomAnimation.setDuration(duration);
        clipAnimation.setDuration(duration);
    }
}
