// Stand-in for the JPush push service: no push connection; it keeps the stopped state and answers alias/tag calls.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_TITLE";

    public static void init(Context context) {
    }

    public static void stopPush(Context context) {
        sp(context).edit().putBoolean("stopped", true).apply();
    }

    public static void resumePush(Context context) {
        sp(context).edit().putBoolean("stopped", false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return sp(context).getBoolean("stopped", false);
    }

    //设置成功，在主线程回调 0
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags, final TagAliasCallback callback) {
        // Always reports code 0 on the main thread with no server call, unlike JPush, which can
        // report failure codes.
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, tags));
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }
}
