// Stand-in for a JPush internal that holds the web view helper: it ignores it.
package cn.jpush.android.e.a;

public class b {
    public static void setWebViewHelper(f helper) {
    }
}
