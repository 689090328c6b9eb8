// Stand-in for JPush's internal web view helper: it takes and ignores what it is given.
package cn.jpush.android.e.a;

import android.app.Activity;

import cn.jpush.android.data.b;

public class f {
    public f(Activity activity, b data) {
    }
}
