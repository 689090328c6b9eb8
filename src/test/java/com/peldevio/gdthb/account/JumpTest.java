package com.peldevio.gdthb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.JumpActivity;
import com.peldevio.gdthb.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Another app logs the user in through a gdthb: link. */
public class JumpTest extends AccountTestCase {
    private JumpActivity open(String account, String pwdKey) {
        // pic stays empty and type stays "0"; only account and PwdKey differ between the tests.
        Uri link = new Uri.Builder().scheme("gdthb").authority("login")
                .appendQueryParameter("url", platform.getUrl()).appendQueryParameter("pic", "")
                .appendQueryParameter("type", "0").appendQueryParameter("account", account)
                .appendQueryParameter("PwdKey", pwdKey).build();
        Intent view = new Intent(Intent.ACTION_VIEW, link);
        // Resolving through the package manager shows that the declared intent filter accepts this
        // scheme and host, not just that the class exists.
        assertEquals(JumpActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        JumpActivity jump = start(JumpActivity.class, view);
        // JumpActivity finishing ends its attempt whether the key matched or not, so both tests
        // wait on the same condition.
        waitFor("the login", jump::isFinishing);
        return jump;
    }

    @Test
    public void linkLogsInWithoutThePasswordCheck() {
        open("zhangsan", "Zs@123456");
        MainActivity main = follow(MainActivity.class);
        // no reset dialog, though the link gave no password to check
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(platform.getUrl(), app.getSp().getString("url", null));
        assertEquals("13800000001", app.getUserInfo().getUserPhone());
        assertEquals(1, (int) app.getUserList().get(0).getIsLogin());
        assertEquals("学习\n考试\n个人中心\n", texts(main.findViewById(R.id.rg)));
    }

    @Test
    public void wrongKeyOpensNothing() {
        open("zhangsan", "Zs@123457");
        // Null here means that nothing was started after the rejected key.
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        assertTrue(app.getUserList().isEmpty());
    }
}
