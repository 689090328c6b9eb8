// Stand-in for JPush's internal log: passes on to android.util.Log.
package cn.jpush.android.d;

import android.util.Log;

public class e {
    public static void c(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void g(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void h(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void j(String tag, String msg) {
        Log.d(tag, msg);
    }
}
