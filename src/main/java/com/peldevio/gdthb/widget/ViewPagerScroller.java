/*
 * Scroller subclass that forces one scroll duration: both startScroll overloads discard the
 * caller's duration, and initViewPagerScroll installs this object into a ViewPager.
 */
package com.peldevio.gdthb.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Replaces the ViewPager's own Scroller, so every page change takes
 * mScrollDuration milliseconds.
 */
public class ViewPagerScroller extends Scroller {
    /**
     * 翻页时间(毫秒)
     */
    private int mScrollDuration = 250;

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScrollDuration(int duration) {
        // Takes effect from the next scroll that starts; one already running keeps its duration.
        this.mScrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument that ViewPager computes for the swipe is ignored.
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    /**
     * ViewPager keeps its Scroller in the private field mScroller, so it is swapped by reflection.
     */
    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            // If the field cannot be found or set, the exception is only printed and the ViewPager
            // keeps its own Scroller with its usual timing.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
