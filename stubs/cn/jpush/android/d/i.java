// Stand-in for a JPush internal: calls the named method on the WebView by reflection.
package cn.jpush.android.d;

import android.webkit.WebView;

public class i {
    public static void a(WebView webView, String name, Class[] types, Object[] args) throws Exception {
        webView.getClass().getMethod(name, types).invoke(webView, args);
    }
}
