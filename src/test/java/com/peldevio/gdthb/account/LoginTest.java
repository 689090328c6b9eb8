/*
 * Logs in through the login screen in both the phone mode and the platform-account mode, then
 * checks what the app stores and shows. saved reads UserInfo rows straight from the app's LiteOrm
 * database, so the assertions see what was persisted rather than any in-memory list. A student
 * login shows three tabs and an admin login shows four, and each tab is checked for its fragment.
 * A wrong password and empty fields are refused before anything is saved.
 */
package com.peldevio.gdthb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;

import com.litesuits.orm.LiteOrm;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.LoginActivity;
import com.peldevio.gdthb.activity.MainActivity;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.fragment.PeopleFragment;
import com.peldevio.gdthb.fragment.admin.AdminStatisticsFragment;
import com.peldevio.gdthb.fragment.admin.ProjectArchiveFragment;
import com.peldevio.gdthb.fragment.admin.ProjectListFragment;
import com.peldevio.gdthb.fragment.answer.ProjectExamFragment;
import com.peldevio.gdthb.fragment.vedio.VideoHomeFragment;
import com.peldevio.gdthb.model.request.UserInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class LoginTest extends AccountTestCase {
    private List<UserInfo> saved() {
        // A new cascade instance opened on the same database name sees the rows that the app
        // wrote.
        return LiteOrm.newCascadeInstance(app, ElectricApplication.DB_NAME).queryAll(UserInfo.class);
    }

    @Test
    public void studentLogsInByPhoneAndSeesTheStudentTabs() {
        MainActivity main = loginToMain("13800000001", "Study@2024", false);
        UserInfo user = saved().get(0);
        // With the last argument of loginToMain false, the stored row keeps no password and a
        // remember flag of 0.
        assertNull(user.getPassword());
        assertEquals(1, (int) user.getIsLogin());
        assertEquals(0, (int) user.getIsRememberPw());
        assertFalse(user.getAdmin());

        assertEquals("学习\n考试\n个人中心\n", texts(main.findViewById(R.id.rg)));
        assertTrue(tab(main, R.id.tabs_3) instanceof VideoHomeFragment);
        assertTrue(tab(main, R.id.tabs_4) instanceof ProjectExamFragment);
        PeopleFragment people = (PeopleFragment) tab(main, R.id.tabs_2);
        assertTrue(texts(people.getView()).contains("张三"));

        // The back key doesn't leave the screen at once; it opens an exit prompt. Its negative
        // button closes the prompt and leaves the activity running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(texts(exit.getWindow().getDecorView()).contains("是否退出应用？"));
        exit.findViewById(R.id.tv_negative).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        // Keys other than back aren't consumed, so onKeyDown returns false for volume up.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    @Test
    public void adminLogsInByPlatformAccountAndSeesTheAdminTabs() {
        LoginActivity login = openLogin();
        // Tapping account_state switches to platform-account login. The label then names the other
        // mode, phone login.
        login.findViewById(R.id.account_state).performClick();
        assertEquals("手机号登录", texts(login.findViewById(R.id.account_state)).trim());
        login(login, "admin01", "Admin@2024", true);
        MainActivity main = follow(MainActivity.class);
        assertTrue(saved().get(0).getAdmin());
        // The chosen mode is saved as account_state 0; reading the default 1 would mean the
        // preference was never written.
        assertEquals(0, app.getSp().getInt("account_state", 1));

        assertEquals("统计\n项目\n档案\n个人中心\n", texts(main.findViewById(R.id.rg)));
        assertTrue(tab(main, R.id.tabs_3) instanceof AdminStatisticsFragment);
        assertTrue(tab(main, R.id.tabs_4) instanceof ProjectListFragment);
        assertTrue(tab(main, R.id.tabs_1) instanceof ProjectArchiveFragment);
        assertTrue(texts(tab(main, R.id.tabs_2).getView()).contains("王主管"));
    }

    @Test
    public void wrongPasswordIsRefused() {
        // A null result from login marks a refused attempt; the toast and the empty table then
        // show that nothing was stored.
        assertNull(login(openLogin(), "13800000001", "Study@2025", false));
        assertEquals("账号或密码错误", toast());
        assertTrue(saved().isEmpty());
    }

    @Test
    public void emptyFieldsAreAskedFor() {
        LoginActivity login = openLogin();
        // The username is checked before the password, so the first tap with both fields empty
        // names only the username.
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("请输入用户名", toast());
        type(login, R.id.et_username, "13800000001");
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("请输入密码", toast());
    }
}
