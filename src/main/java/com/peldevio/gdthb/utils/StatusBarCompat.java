/*
 * One call that sets an activity's layout and tints its status bar.
 */
package com.peldevio.gdthb.utils;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * 设置布局并给状态栏着色
 */
public class StatusBarCompat {

    /**
     * Sets layoutId as the activity's content view, so callers can look up its views right
     * after, and colours the status bar with statusColor where the system allows it (API 21+).
     */
    public static void compat(Activity activity, int statusColor, int layoutId) {
        activity.setContentView(layoutId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // A translucent status bar ignores the colour, and the window only paints its own bar
            // background with the second flag, so both are needed before setStatusBarColor takes
            // effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusColor);
        }
    }
}
