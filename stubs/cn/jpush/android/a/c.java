// Stand-in for a JPush internal that reports a push event: it ignores it.
package cn.jpush.android.a;

import android.content.Context;

public class c {
    public static void a(String id, int code, String extra, Context context) {
    }
}
