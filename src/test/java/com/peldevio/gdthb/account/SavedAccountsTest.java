/*
 * Seeds two saved login rows into the app's database, opens the login screen and works the
 * drop-down of saved accounts. The row with the later loginTime, 2000, fills the username field on
 * opening. Picking a row fills both fields and closes the popup. Tapping a row's img removes that
 * row from the list and from the app's user list.
 */
package com.peldevio.gdthb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.litesuits.orm.LiteOrm;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.LoginActivity;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.model.request.UserInfo;

import org.junit.Test;

import java.time.Duration;

public class SavedAccountsTest extends AccountTestCase {
    /** a row as a login leaves it: the student with the auto-login box, then the admin without */
    private void saved(String phone, String password, boolean admin, int remember, String time) {
        UserInfo user = new UserInfo();
        user.setUserPhone(phone);
        user.setPassword(password);
        user.setAdmin(admin);
        user.setIsRememberPw(remember);
        user.setLoginTime(time);
        LiteOrm.newCascadeInstance(app, ElectricApplication.DB_NAME).save(user);
    }

    private ListView popup(LoginActivity login) {
        login.findViewById(R.id.select).performClick();
        // Moves the main looper's clock 200 ms forward, so work posted by the tap runs before the
        // popup is fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        PopupWindow window = shadowOf(app).getLatestPopupWindow();
        return (ListView) window.getContentView();
    }

    @Test
    public void pickFillsTheFieldsAndDeleteRemovesTheRow() {
        // The student row has a password and a remember flag of 1; the admin row has neither.
        saved("13800000001", "Study@2024", false, 1, "1000");
        saved("13900000001", null, true, 0, "2000");
        LoginActivity login = openLogin();
        TextView name = login.findViewById(R.id.et_username);
        TextView password = login.findViewById(R.id.et_password);
        assertEquals("13900000001", name.getText().toString());
        // The admin row filled in on opening makes the button read as admin login.
        assertEquals("管理员登录", ((TextView) login.findViewById(R.id.bt_login)).getText().toString());

        ListView list = popup(login);
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is the student row, listed below the admin row with the later time.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("13800000001", name.getText().toString());
        assertEquals("Study@2024", password.getText().toString());
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());

        list = popup(login);
        // Tapping img in row 0 deletes the admin row, which leaves only the student.
        list.getAdapter().getView(0, null, list).findViewById(R.id.img).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("13800000001", app.getUserList().get(0).getUserPhone());
        assertEquals(1, app.getUserList().size());
    }
}
