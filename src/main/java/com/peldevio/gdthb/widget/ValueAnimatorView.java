/*
 * Circle view with a one-shot ripple: start runs a 0-to-1 ValueAnimator that stores progress and
 * redraws, onDraw derives the ripple's size and alpha from progress, and the end listener reports
 * completion through the given Handler.
 */
package com.peldevio.gdthb.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.peldevio.gdthb.R;

/**
 * A filled circle in the colour set by setColor. start(Handler) plays a short ripple
 * and then sends the handler an empty message.
 */
public class ValueAnimatorView extends View {
    /**
     * 动画时长(毫秒)
     */
    private static final int DURATION = 400;

    private Paint mPaint;
    private int mColor;
    /**
     * 动画进度 0~1
     */
    private float progress;
    private ValueAnimator animator;

    public ValueAnimatorView(Context context) {
        this(context, null);
    }

    public ValueAnimatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mColor = context.getResources().getColor(R.color.mainColor);
    }

    public void setColor(int color) {
        this.mColor = color;
        invalidate();
    }

    /**
     * Stops a running animation and draws the plain circle again.
     */
    public void resetData() {
        if (animator != null) {
            // Listeners are removed before cancel because cancel() still calls onAnimationEnd,
            // which would otherwise send the handler its message for an interrupted run.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        progress = 0;
        invalidate();
    }

    public void start(final Handler handler) {
        // Resetting first means a second start interrupts the first without its message; only a
        // run that finishes sends one, with what = 0.
        resetData();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // handler must not be null. When the run ends, progress stays at 1, where the
                // ripple's alpha is 0, so only the circle shows.
                handler.sendEmptyMessage(0);
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        // The circle leaves a fifth of the radius free for the ripple, which grows outwards from
        // it and fades as the animation runs.
        float inner = radius * 0.8f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mColor);
        if (progress > 0) {
            // setColor resets alpha, so alpha is set after it. With radius 50 the inner circle is
            // 40; at progress 0.5 the ring is 45 and its alpha 255 × 0.5 / 2 = 63.
            mPaint.setAlpha((int) (255 * (1 - progress) / 2));
            canvas.drawCircle(cx, cy, inner + (radius - inner) * progress, mPaint);
            // Restored so the solid circle drawn next is opaque.
            mPaint.setAlpha(255);
        }
        canvas.drawCircle(cx, cy, inner, mPaint);
    }
}
