/*
 * Draws a switch whose look is driven by one spring value. State changes set the spring's target,
 * the spring's listener feeds each new value back through applySpringValue, and onDraw turns that
 * value into track colour and knob position. toggleOn is the logical state and springValue the
 * drawn one; they differ while an animation runs. Only toggle notifies the StateChangeListener.
 */
package com.zenreno.library.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.zenreno.library.util.DeviceUtil;

/**
 * On/off switch: a rounded track whose colour and knob follow a spring from 0 (off) to 1 (on).
 * A click toggles it and tells the listener; setToggleOn/setToggleOff only change the state.
 */
public class ToggleButton extends View {

    /**
     * Opaque ARGB colours; the track blends between the first two as the value goes from 0 to 1.
     */
    private static final int COLOR_OFF = 0xffcccccc;
    private static final int COLOR_ON = 0xff4ebb7f;
    private static final int COLOR_KNOB = 0xffffffff;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF trackRect = new RectF();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private final Spring spring;
    private boolean toggleOn = false;
    private double springValue = 0;
    private StateChangeListener listener;
    /**
     * Whether a click animates the change.
     */
    boolean defaultAnimate = true;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        spring = SpringSystem.create().createSpring();
        // Origami tension 50 and friction 7 give a quick spring that overshoots a little before
        // settling.
        spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(50, 7));
        spring.addListener(new ToggleValueListener(this));
        setOnClickListener(new ToggleClickListener(this));
    }

    public void toggle(boolean animate) {
        toggleOn = !toggleOn;
        takeEffect(animate);
        if (listener != null) {
            // The listener is called after the change has been started, so it receives the updated
            // state.
            listener.onStateChanged(toggleOn);
        }
    }

    public void setToggleOn(boolean animate) {
        toggleOn = true;
        takeEffect(animate);
    }

    public void setToggleOff(boolean animate) {
        toggleOn = false;
        takeEffect(animate);
    }

    public void setOnToggleChanged(StateChangeListener listener) {
        this.listener = listener;
    }

    private void takeEffect(boolean animate) {
        double target = toggleOn ? 1 : 0;
        if (animate) {
            // setEndValue animates from wherever the spring is now, so a click during an animation
            // turns it back smoothly.
            spring.setEndValue(target);
        } else {
            // Jumps straight to the end; the spring listener still redraws.
            spring.setCurrentValue(target);
            applySpringValue(target);
        }
    }

    void applySpringValue(double value) {
        springValue = value;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps 50x30dp unless the parent's spec is exact or smaller.
        setMeasuredDimension(resolveSize(DeviceUtil.dpToPx(getContext(), 50), widthMeasureSpec),
                resolveSize(DeviceUtil.dpToPx(getContext(), 30), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The spring overshoots a little; the drawing stays inside the track.
        float value = (float) Math.max(0, Math.min(1, springValue));
        float radius = Math.min(getWidth(), getHeight()) / 2f;

        trackRect.set(0, 0, getWidth(), getHeight());
        paint.setColor((Integer) argbEvaluator.evaluate(value, COLOR_OFF, COLOR_ON));
        canvas.drawRoundRect(trackRect, radius, radius, paint);

        // The knob centre runs from radius to width minus radius. In a 150x90 view the radius is
        // 45, so value 0.5 puts it at 45 + 60 * 0.5 = 75.
        float knobX = radius + (getWidth() - 2 * radius) * value;
        paint.setColor(COLOR_KNOB);
        canvas.drawCircle(knobX, getHeight() / 2f, radius * 0.85f, paint);
    }
}
