/*
 * Logs in with a weak password and works the reset dialog that then appears over the main screen.
 * strength types a password and reads the rating that the message view shows. Mismatched entries
 * are refused. Matching ones save the new password in the platform's third phone record and return
 * to the login screen.
 */
package com.peldevio.gdthb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.LoginActivity;
import com.peldevio.gdthb.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A weak password must be replaced right after login. */
public class ResetPasswordTest extends AccountTestCase {
    private String strength(Dialog dialog, String password) {
        ((TextView) dialog.findViewById(R.id.password)).setText(password);
        // The message view is read right after setText, so the rating must update as the text
        // changes.
        return ((TextView) dialog.findViewById(R.id.message)).getText().toString();
    }

    @Test
    public void weakPasswordIsResetBeforeTheMainScreen() {
        MainActivity main = loginToMain("13800000002", "123456", false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Samples: lowercase only rates low, mixed character kinds at eight characters rate
        // medium, and the same kinds at ten characters rate high.
        assertEquals("密码强度低", strength(dialog, "abcdefgh"));
        assertEquals("密码强度中", strength(dialog, "Abcdef1!"));
        assertEquals("密码强度高", strength(dialog, "Abcdef1!23"));
        ((TextView) dialog.findViewById(R.id.password_two)).setText("Abcdef1!24");
        dialog.findViewById(R.id.sure).performClick();
        // The second entry differs in its last character, which is enough to be refused.
        assertEquals("两次密码不一致", toast());

        ((TextView) dialog.findViewById(R.id.password_two)).setText("Abcdef1!23");
        dialog.findViewById(R.id.sure).performClick();
        waitFor("the reset", () -> shadowOf(app).peekNextStartedActivity() != null);
        follow(LoginActivity.class);
        assertEquals("重置成功！", toast());
        assertTrue(main.isFinishing());
        assertFalse(app.getSp().getBoolean("isExit", true));
        // Index 2 of phones is the record for 13800000002.
        assertEquals("Abcdef1!23", ((JSONObject) platform.getData().getJSONArray("phones").get(2)).getString("password"));
    }
}
