// Stand-in for JPush's internal rich push message: the fields the push UI reads.
package cn.jpush.android.data;

public class g extends b {
    public String a_4;
    public String P;
    public int L;
    public int J;
    public boolean q;
}
