// Stand-in for a JPush internal called by the push UI: it ignores the message it is given.
package cn.jpush.android.api;

import android.content.Context;

public class b {
    public static void a(Context context, cn.jpush.android.data.b data, int type) {
    }
}
