// Stand-in for JPush's internal push message: the fields the push UI reads.
package cn.jpush.android.data;

import java.io.Serializable;

public class b implements Serializable {
    public String c_2;
    public int p;
}
