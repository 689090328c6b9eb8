// Stand-in for JPush's internal WebChromeClient: a plain one.
package cn.jpush.android.e.a;

import android.webkit.WebChromeClient;

public class a extends WebChromeClient {
    public a(String name, Class<?> claxx, Object x, Object y) {
    }
}
