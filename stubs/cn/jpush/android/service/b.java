// Stand-in for a JPush internal service call: it ignores what it is given.
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;

public class b {
    public static void a() {
    }

    public static void a(Context context, Intent intent) {
    }
}
