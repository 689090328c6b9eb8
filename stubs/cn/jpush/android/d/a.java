// Stand-in for JPush internals on WebViews and the host app: b(Context) brings the app's launch screen up.
package cn.jpush.android.d;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class a {
    public static void a(WebSettings settings) {
    }

    public static void a(WebView webView) {
    }

    public static void b(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
