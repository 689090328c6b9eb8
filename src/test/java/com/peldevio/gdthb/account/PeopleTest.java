/*
 * Works the personal-centre tab. unbind goes through a confirm dialog, then a password dialog,
 * then waits for the fragment's progress dialog to close. The right password clears adminAccount
 * in the platform's second phone record, marks the stored user logged out and moves to the
 * admin-binding screen. A wrong password keeps both the binding and the dialog. Logging out
 * returns to the login screen with no current user.
 */
package com.peldevio.gdthb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.litesuits.orm.LiteOrm;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.activity.LoginActivity;
import com.peldevio.gdthb.activity.MainActivity;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.fragment.PeopleFragment;
import com.peldevio.gdthb.model.request.UserInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Unbind, bind again and log out from the personal centre. */
public class PeopleTest extends AccountTestCase {
    /**
     * Set by unbind, so that the tests can check afterwards whether the main screen is finishing.
     */
    private MainActivity main;

    /** the admin's phone login, on the personal-centre tab; taps unbind, confirms, gives the password */
    private Dialog unbind(String password) {
        main = loginToMain("13900000001", "Manage@2024", true);
        PeopleFragment people = (PeopleFragment) tab(main, R.id.tabs_2);
        people.getView().findViewById(R.id.bind_ll).performClick();
        // The latest dialog is first the confirm dialog, and after its positive button it is the
        // password prompt, so these two lookups must happen in this order.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(password);
        dialog.findViewById(R.id.tv_positive).performClick();
        // mProgressDialog is read only after the click, when it exists; the wait ends once the
        // platform has answered.
        waitFor("the unbinding", () -> !people.mProgressDialog.isShowing());
        return dialog;
    }

    private JSONObject adminPhone() {
        // Index 1 of phones is the admin's record, whose adminAccount the unbind and the rebind
        // change.
        return (JSONObject) platform.getData().getJSONArray("phones").get(1);
    }

    @Test
    public void unbindThenBindTheAdminAccountAgain() {
        assertFalse(unbind("Manage@2024").isShowing());
        assertTrue(main.isFinishing());
        assertNull(adminPhone().getString("adminAccount"));
        UserInfo user = LiteOrm.newCascadeInstance(app, ElectricApplication.DB_NAME).queryAll(UserInfo.class).get(0);
        assertEquals(3, user.getTerraceType());
        assertEquals(0, (int) user.getIsLogin());

        CommonFragmentActivity bind = follow(CommonFragmentActivity.class);
        assertEquals("管理员账号绑定", texts(bind.findViewById(R.id.tv_title)).trim());
        // This bind screen hides both the back area ll_left and the ll_admin_select choice, unlike
        // the bind screen reached after registration, where the choice is visible.
        assertEquals(View.INVISIBLE, bind.findViewById(R.id.ll_left).getVisibility());
        assertEquals(View.GONE, bind.findViewById(R.id.ll_admin_select).getVisibility());
        type(bind, R.id.useraccount, "admin01");
        type(bind, R.id.password, "Admin@2024");
        bind.findViewById(R.id.commit).performClick();
        // The binding ends by starting the login screen, so a pending started activity shows that
        // the answer has arrived.
        waitFor("the binding", () -> shadowOf(app).peekNextStartedActivity() != null);
        follow(LoginActivity.class);
        assertEquals("admin01", adminPhone().getString("adminAccount"));
    }

    @Test
    public void wrongPasswordKeepsTheBinding() {
        assertTrue(unbind("Manage@2025").isShowing());
        assertEquals("密码错误", toast());
        assertEquals("admin01", adminPhone().getString("adminAccount"));
    }

    @Test
    public void logOut() {
        MainActivity main = loginToMain("13800000001", "Study@2024", false);
        tab(main, R.id.tabs_2).getView().findViewById(R.id.ll_exit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("是否退出？"));
        dialog.findViewById(R.id.tv_positive).performClick();
        follow(LoginActivity.class);
        assertTrue(main.isFinishing());
        assertNull(app.getUserInfo());
        // isExit is read with a default of true, so false proves that logging out wrote it.
        assertFalse(app.getSp().getBoolean("isExit", true));
    }
}
