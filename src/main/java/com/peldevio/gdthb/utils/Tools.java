/*
 * Stateless helpers; apart from exitApplication, which asks the shared AppManager to close the
 * app, each works only on its arguments and the given Context.
 */
package com.peldevio.gdthb.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.peldevio.peldevio_lib.base.AppManager;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;

public class Tools {
    /**
     * 网络连接类型
     */
    public static final int CONNECT_NONE = 0;
    public static final int CONNECT_WIFI = 1;
    public static final int CONNECT_MOBILE = 2;

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 8dp at density 1.5 is 12.0 → 12,
        // and 6dp at 2.75 is 16.5 → 17.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns CONNECT_WIFI, CONNECT_MOBILE, or CONNECT_NONE when there is no connected network.
     */
    public static int getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A connected network of any other type, such as Ethernet, also yields CONNECT_NONE.
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return CONNECT_WIFI;
            }
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return CONNECT_MOBILE;
            }
        }
        return CONNECT_NONE;
    }

    /**
     * 把链接中的中文等非ASCII字符转成UTF-8编码(%XX)，其余字符保持不变
     */
    public static String toUtf8String(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Chars below 128 pass through, spaces and '%' included, so the result is not a full
            // URL encoding; "中" becomes "%E4%B8%AD".
            if (c < 128) {
                sb.append(c);
            } else {
                try {
                    sb.append(URLEncoder.encode(String.valueOf(c), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 support is required of every Java platform, so this branch only keeps
                    // the char as it was.
                    sb.append(c);
                }
            }
        }
        return sb.toString();
    }

    /**
     * 退出应用
     */
    public static void exitApplication(Activity activity) {
        AppManager.getInstance().AppExit();
    }

    /**
     * Looks for a declared field in clazz and then in each superclass in turn.
     */
    public static Field findFieldInHierarchy(Class<?> clazz, String name) throws NoSuchFieldException {
        Class<?> c = clazz;
        while (c != null) {
            try {
                // getDeclaredField also finds private fields, and the first class up the chain
                // that declares name wins, so a subclass field hides one of the same name above
                // it.
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name);
    }

    public static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /**
     * 去掉小数末尾多余的0，例如"85.00"变为"85"，"85.50"变为"85.5"
     */
    public static String Removezero(String s) {
        // The dot check stops "100" from losing its zeros; indexOf > 0 also leaves strings
        // starting with a dot, like ".50", untouched.
        if (s != null && s.indexOf(".") > 0) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * Fragment request codes may only use the lower 16 bits, so a resource id (0x7f......) is cut
     * down to them. The same id always gives the same code.
     */
    public static int createLessRequestCode(int resId) {
        // Example: 0x7f0a0012 gives 0x0012 = 18; ids that differ only above bit 15, such as
        // 0x7f0b0012, give the same code.
        return resId & 0xffff;
    }
}
