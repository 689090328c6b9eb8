package com.peldevio.gdthb.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages within one width of the centre stay visible. Pages one to two widths away are hidden, and
 * farther pages get alpha 1 again.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 1.0f;

    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        if (position <= -2f) {
            // This page is to the left, not visible
            view.setAlpha(1f);
        } else if (position < -1f) { // (-2,-1)
            // 左侧底层的view将avapha变为 0，就是隐藏
            view.setAlpha(0f);
        } else if (position <= 0f) { // [-1,0]
            // Use the default slide transition when moving to the left page
            view.setAlpha(1f);
            view.setTranslationX(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);

        } else if (position <= 1f) { // (0,1]
            // Fade the page out.
            view.setAlpha(1 - position);

            // Counteract the default slide transition
            view.setTranslationX(pageWidth * -position);

            // Scale the page down (between MIN_SCALE and 1)
            float scaleFactor = MIN_SCALE
                    + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else if (position < 2f) { // (1,2)
            // 右侧底层的view将avapha变为 0，就是隐藏
            view.setAlpha(0f);
        } else { // [2,+Infinity)
            // This page is way off-screen to the right.
            view.setAlpha(1f);
        }
    }
}
