/*
 * Animated progress bar: setCurProgress runs a ValueAnimator that writes curProgress and
 * invalidates, and onDraw lays out a track, a filled part scaled by curProgress/maxProgress and
 * the label to its right.
 */
package com.peldevio.gdthb.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.utils.Tools;

/**
 * A rounded bar that fills up to the current progress over the given time, with a
 * label drawn after it.
 */
public class CustomHorizontalProgressBar extends View {
    private int maxProgress = 100;
    private int progressColor;
    /**
     * 当前绘制的进度
     */
    private float curProgress;
    private String label = "";
    private Paint mPaint;
    private ValueAnimator animator;

    public CustomHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public CustomHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Label text is 12dp, converted to pixels for the paint.
        mPaint.setTextSize(Tools.dip2px(context, 12));
        progressColor = context.getResources().getColor(R.color.mainColor);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    /**
     * Fills the bar from 0 to progress within duration milliseconds and shows label after it.
     */
    public void setCurProgress(int progress, long duration, String label) {
        // label must not be null, since onDraw measures and draws it.
        this.label = label;
        // Cancelling the previous animation keeps two animators from writing curProgress in turn;
        // each new call starts again from 0.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0, progress);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                curProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textWidth = mPaint.measureText(label);
        float gap = Tools.dip2px(getContext(), 6);
        // The bar takes the width left after the label and a 6dp gap; e.g. width 300px, label
        // 60px, density 2 gives 300 − 60 − 12 = 228px.
        float barWidth = getWidth() - textWidth - gap;
        float barHeight = Math.min(getHeight(), Tools.dip2px(getContext(), 8));
        float top = (getHeight() - barHeight) / 2;
        mPaint.setColor(getResources().getColor(R.color.common_bg_color));
        canvas.drawRoundRect(new RectF(0, top, barWidth, top + barHeight), barHeight / 2, barHeight / 2, mPaint);
        mPaint.setColor(progressColor);
        // Progress above maxProgress fills the whole bar. With barWidth 228 and 50 of 100, right
        // is 114.
        float right = barWidth * Math.min(curProgress, maxProgress) / maxProgress;
        canvas.drawRoundRect(new RectF(0, top, right, top + barHeight), barHeight / 2, barHeight / 2, mPaint);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // ascent is negative, so subtracting the mean of ascent and descent centres the text:
        // ascent −20, descent 5 moves the baseline 7.5px below the middle.
        canvas.drawText(label, barWidth + gap, getHeight() / 2f - (fm.ascent + fm.descent) / 2, mPaint);
    }
}
