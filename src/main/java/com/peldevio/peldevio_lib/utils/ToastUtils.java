/*
 * Shows short toasts through one shared Toast, so a new message replaces the current text instead
 * of queuing.
 */
package com.peldevio.peldevio_lib.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Toast sToast;

    public static Context mContext;


    /**
     * 显示Toast提示信息
     *
     * @param text
     */
    public static void showToast(String text) {
        // mContext must be set before the first call, as BaseApplication.onCreate does.
        if (sToast == null) {
            sToast = Toast.makeText(mContext.getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            sToast.setText(text);
        }
        sToast.show();
    }


}
