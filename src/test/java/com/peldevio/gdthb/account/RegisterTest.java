/*
 * Walks registration and password recovery through two CommonFragmentActivity steps. Step one
 * reads the fragment's private code field by reflection to type the image code, then commits the
 * phone. Step two types the SMS code the test platform recorded for that phone and the password
 * twice. After registering, a bind screen ties a student account to the new phone. phone looks up
 * a platform phone record by number, so the tests can check what each flow wrote.
 */
package com.peldevio.gdthb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.activity.LoginActivity;
import com.peldevio.gdthb.fragment.register.RegisterOneStepFragment;
import com.peldevio.peldevio_lib.base.BaseFragment;

import org.junit.Test;

import java.lang.reflect.Field;

public class RegisterTest extends AccountTestCase {
    /** step one from the login screen's link: the image code as the picture shows it, and the phone */
    private CommonFragmentActivity stepOne(int link, String phone, boolean rightCode) throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(link).performClick();
        CommonFragmentActivity one = follow(CommonFragmentActivity.class);
        RegisterOneStepFragment fragment = (RegisterOneStepFragment) one.getSupportFragmentManager().findFragmentById(R.id.fm);
        // code holds the text the image was drawn from; reading it saves decoding the picture.
        Field drawn = RegisterOneStepFragment.class.getDeclaredField("code");
        drawn.setAccessible(true);
        // The field is read only once the image is enabled and the progress dialog is gone, so it
        // holds the code currently shown.
        waitFor("the image code", () -> one.findViewById(R.id.random_image).isEnabled() && !fragment.mProgressDialog.isShowing());
        type(one, R.id.phone, phone);
        // With rightCode false, the fixed 0000 is typed, which the wrong-code test expects to be
        // refused.
        type(one, R.id.random_num, rightCode ? (String) drawn.get(fragment) : "0000");
        waitFor("the commit button", () -> one.findViewById(R.id.commit).isEnabled());
        one.findViewById(R.id.commit).performClick();
        waitFor("the SMS code", () -> !fragment.mProgressDialog.isShowing());
        return one;
    }

    /** step two: the SMS code the platform "sent" and the password twice */
    private CommonFragmentActivity stepTwo(String phone, String password) {
        CommonFragmentActivity two = follow(CommonFragmentActivity.class);
        type(two, R.id.random_num, platform.getNoteCode(phone));
        type(two, R.id.password, password);
        type(two, R.id.re_password, password);
        waitFor("the commit button", () -> two.findViewById(R.id.commit).isEnabled());
        two.findViewById(R.id.commit).performClick();
        BaseFragment fragment = (BaseFragment) two.getSupportFragmentManager().findFragmentById(R.id.fm);
        // Step two's fragment may never have created a progress dialog, so a null one counts as
        // done.
        waitFor("the answer", () -> fragment.mProgressDialog == null || !fragment.mProgressDialog.isShowing());
        return two;
    }

    private JSONObject phone(String number) {
        for (Object o : platform.getData().getJSONArray("phones")) {
            // Matches on userPhone and returns null when no record has the number, which
            // weakPasswordIsRefused relies on.
            if (number.equals(((JSONObject) o).getString("userPhone"))) return (JSONObject) o;
        }
        return null;
    }

    @Test
    public void registerThenBindAStudentAccount() throws Exception {
        // isFinishing being true shows that the step accepted its input and left.
        assertTrue(stepOne(R.id.register, "13700000009", true).isFinishing());
        assertTrue(stepTwo("13700000009", "New@2024a").isFinishing());
        assertEquals("New@2024a", phone("13700000009").getString("password"));

        CommonFragmentActivity bind = follow(CommonFragmentActivity.class);
        assertEquals("账号绑定", texts(bind.findViewById(R.id.tv_title)).trim());
        // After registration the bind screen shows ll_admin_select, and its commit button is
        // labelled for a student account.
        assertEquals(View.VISIBLE, bind.findViewById(R.id.ll_admin_select).getVisibility());
        assertEquals("绑定学员帐号", texts(bind.findViewById(R.id.commit)).trim());
        type(bind, R.id.useraccount, "lisi");
        type(bind, R.id.password, "Ls@123456");
        bind.findViewById(R.id.commit).performClick();
        waitFor("the binding", () -> shadowOf(app).peekNextStartedActivity() != null);
        follow(LoginActivity.class);
        assertEquals("绑定成功,请登录！", toast());
        assertEquals("lisi", phone("13700000009").getString("account"));
    }

    @Test
    public void findPasswordSetsANewOne() throws Exception {
        stepOne(R.id.findPassword, "13800000001", true);
        assertTrue(stepTwo("13800000001", "Study@2025").isFinishing());
        assertEquals("找回密码成功", toast());
        assertEquals("Study@2025", phone("13800000001").getString("password"));
    }

    @Test
    public void wrongImageCodeSendsNoSms() throws Exception {
        assertFalse(stepOne(R.id.register, "13700000009", false).isFinishing());
        assertEquals("验证码输入不正确", toast());
        // A null note code means that the platform issued no SMS code for this phone.
        assertNull(platform.getNoteCode("13700000009"));
    }

    @Test
    public void weakPasswordIsRefused() throws Exception {
        stepOne(R.id.register, "13700000009", true);
        assertFalse(stepTwo("13700000009", "12345678").isFinishing());
        assertEquals("密码不符合规则!", toast());
        // No phone record exists, so the rejected password created no account.
        assertNull(phone("13700000009"));
    }
}
