/*
 * Draws a single ring whose coloured arc grows clockwise from the top as setProgress is called.
 */
package com.peldevio.gdthb.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.peldevio.gdthb.R;

/**
 * 下载进度条
 */
public class DownLoadProgressBar extends View {

    /**
     * 第一部分进度
     */
    private int mProgress;

    /**
     * 圆环的宽度
     */
    private int mCircleWidth = 20;

    private Paint mPaint;


    public DownLoadProgressBar(Context context) {
        this(context, null);
    }

    public DownLoadProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownLoadProgressBar(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始画笔我
     */
    private void init() {
        mPaint = new Paint();
    }

    /**
     * The value is used directly as a sweep in degrees, so a full ring needs 360 rather than 100.
     * postInvalidate lets it be called from a worker thread.
     */
    public void setProgress(int progress){
        this.mProgress = progress;
        postInvalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The ring fits a square of the view's width, with the radius pulled in by half the fixed
        // 20 px stroke so the stroke stays inside the view.
        int center = getWidth() / 2;
        int radius = center - mCircleWidth / 2;
        mPaint.setStrokeWidth(mCircleWidth);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        RectF oval = new RectF(center - radius, center - radius, center
                + radius, center + radius);
        mPaint.setColor(getResources().getColor(R.color.common_bg_color));
        canvas.drawCircle(center, center, radius, mPaint);
        mPaint.setColor(getResources().getColor(R.color.head_bg));
        canvas.drawArc(oval, -90, mProgress, false, mPaint);
    }

}
