/*
 * Draws a ring split into two or three coloured arcs that fill one after another, clockwise from
 * the top. startAnimation stops and joins any running worker, resets the counters and flags, and
 * stores the target sweeps. It then calls start, which launches a worker that raises one counter
 * by a degree per step and posts a redraw. onDraw reads those counters and flags on the UI thread
 * to pick which arcs to draw.
 */
package com.peldevio.gdthb.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.peldevio.gdthb.R;

/**
 * 自定义进度条
 */
public class CustomProgressBar extends View {

    /**
     * 第一部分进度
     */
    private int oneProgress;
    /**
     * 第二部分进度
     */
    private int twoProgress = -1;
    /**
     * 第三部分进度
     */
    private int threeProgress = -1;
    /**
     * 第一部分动画是否完成
     */
    private boolean isFirstComplete = false;
    /**
     * 第二部分动画是否完成
     */
    private boolean isSecComplete = false;

    /**
     * 是否有第三个进度
     */
    private boolean hasThreeProgress = false;

    /**
     * 第一个部分进度颜色
     */
    private int firstColor;
    /**
     * 第二个部分进度颜色
     */
    private int secondColor;
    /**
     * 第三个部分进度颜色
     */
    private int thirdColor;
    /**
     * 第一部分进度
     */
    private int firstProgress = 0;
    /**
     * 第二部分进度
     */
    private int secProgress = 0;
    /**
     * Target sweep of the third arc; a value above zero is what switches the worker and onDraw
     * into three-part mode.
     */
    private int thirdProgress = 0;

    /**
     * 圆环的宽度
     */
    private int mCircleWidth = 20;

    private Paint mPaint;

    /**
     * 当前的动画线程，重新开始动画时先等上一个线程停下
     */
    private volatile Thread mThread;

    /**
     * 是否显示动画
     */
    private boolean needAnimation;


    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressBar(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CustomProgressBar, defStyleAttr, 0);
        // 按 R.styleable.CustomProgressBar 中的下标读取属性
        mCircleWidth = a.getDimensionPixelSize(R.styleable.CustomProgressBar_circleWidth, mCircleWidth);
        needAnimation = a.getBoolean(R.styleable.CustomProgressBar_needAnimation, true);
        firstColor = a.getColor(R.styleable.CustomProgressBar_firstColor, context.getResources().getColor(R.color.grade_error));
        secondColor = a.getColor(R.styleable.CustomProgressBar_secondColor, context.getResources().getColor(R.color.grade_right));
        thirdColor = a.getColor(R.styleable.CustomProgressBar_thirdColor, context.getResources().getColor(R.color.colorPrimary));
        a.recycle();
        init();
    }

    /**
     * 初始画笔我
     */
    private void init() {
        mPaint = new Paint();
    }

    /**
     * 开始动画
     */
    private void start() {
        mThread = new Thread() {
            public void run() {
                // startAnimation clears or replaces mThread, so a superseded worker leaves this
                // loop after its current step and its join can return.
                while (mThread == this) {
                    if (hasThreeProgress) {
                        // Unless a newer startAnimation takes over, the loop ends only when the last
                        // counter equals its target. The counters only count up from their start,
                        // so each target is a sweep in degrees of 0 or more.
                        if (threeProgress == thirdProgress) {
                            return;
                        }
                        // Each completion flag is set in the step where its counter meets its
                        // target, and that same step already increments the next counter. Targets
                        // 90, 180 and 90 take 90 + 181 + 91 = 362 steps.
                        if (oneProgress == firstProgress) {
                            isFirstComplete = true;
                        }
                        if (twoProgress == secProgress) {
                            isSecComplete = true;
                        }
                        if (!isFirstComplete) {
                            oneProgress++;
                        } else if (!isSecComplete) {
                            twoProgress++;
                        } else {
                            threeProgress++;
                        }
                    } else {
                        // Two-part mode never sets isSecComplete, so onDraw stays in its second
                        // branch after the first arc completes.
                        if (twoProgress == secProgress) {
                            return;
                        }
                        if (oneProgress == firstProgress) {
                            isFirstComplete = true;
                        }
                        if (!isFirstComplete) {
                            oneProgress++;
                        } else {
                            twoProgress++;
                        }
                    }
                    postInvalidate();
                    try {
                        // Without the pause the counters reach their targets in a burst, and the
                        // ring shows its final state almost at once.
                        if (needAnimation) {
                            Thread.sleep(10);
                        }

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            }

            ;
        };
        mThread.start();
    }
    public void startAnimation(int firstProgress, int secProgress){
        startAnimation(firstProgress,secProgress,0);
    }
    public void startAnimation(int firstProgress, int secProgress,int thirdProgress) {
        // The previous worker is stopped and joined before the counters are reset, so it cannot
        // keep incrementing values that are being rewritten.
        Thread last = mThread;
        if (last != null) {
            mThread = null;
            try {
                last.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        this.firstProgress = firstProgress;
        this.secProgress = secProgress;
        this.thirdProgress = thirdProgress;
        // The later counters start at -1 because the step that completes a part also increments
        // the next counter, bringing it to 0 for an empty starting arc.
        oneProgress = 0;
        twoProgress = -1;
        threeProgress = -1;
        isFirstComplete = false;
        isSecComplete = false;
        // A third target of 0, which the two-argument overload passes, keeps the bar in two-part
        // mode.
        hasThreeProgress = thirdProgress > 0;
        start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The centre comes from the width only, so the ring sits in a square of that width. Width
        // 200 and stroke 20 give centre 100 and radius 90, which puts the stroke's outer edge on
        // the border.
        int center = getWidth() / 2;
        int radius = center - mCircleWidth / 2;
        mPaint.setStrokeWidth(mCircleWidth);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        RectF oval = new RectF(center - radius, center - radius, center
                + radius, center + radius);
        // The full background ring is drawn first in every branch, and the coloured arcs are
        // painted over it.
        mPaint.setColor(getResources().getColor(R.color.common_bg_color));
        // Angle -90 is twelve o'clock on Canvas. Parts already complete are drawn at their full
        // target sweep, and only the part in progress uses its counter.
        if (!isFirstComplete) {
            canvas.drawCircle(center, center, radius, mPaint);
            mPaint.setColor(firstColor);
            canvas.drawArc(oval, -90, oneProgress, false, mPaint);
        } else if (!isSecComplete) {
            canvas.drawCircle(center, center, radius, mPaint);
            mPaint.setColor(firstColor);
            canvas.drawArc(oval, -90, firstProgress, false, mPaint);
            // Each later arc starts where the earlier sweeps end.
            mPaint.setColor(secondColor);
            canvas.drawArc(oval, firstProgress - 90, twoProgress + 0.0001f,
                    false, mPaint);
        } else {
            canvas.drawCircle(center, center, radius, mPaint);
            mPaint.setColor(firstColor);
            canvas.drawArc(oval, -90, firstProgress, false, mPaint);
            mPaint.setColor(secondColor);
            canvas.drawArc(oval, firstProgress - 90, twoProgress + 0.0001f,
                    false, mPaint);
            mPaint.setColor(thirdColor);
            canvas.drawArc(oval, firstProgress - 90 + secProgress, threeProgress + 0.0001f,
                    false, mPaint);
        }
    }

}
