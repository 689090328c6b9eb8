// Stand-in for JPush's internal WebViewClient: a plain one.
package cn.jpush.android.ui;

import android.webkit.WebViewClient;

import cn.jpush.android.data.b;

public class a extends WebViewClient {
    public a(b data) {
    }
}
