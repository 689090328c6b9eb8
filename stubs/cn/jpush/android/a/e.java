// Stand-in for a JPush internal that checks a url: passes on to URLUtil.
package cn.jpush.android.a;

import android.webkit.URLUtil;

public class e {
    public static boolean a(String url) {
        return URLUtil.isValidUrl(url);
    }
}
