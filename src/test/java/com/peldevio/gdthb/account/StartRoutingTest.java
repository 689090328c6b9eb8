/*
 * Checks where a start from the splash or main screen leads, using the stub platform and the
 * preferences and database rows a login leaves. Each test either drives a real login or plants a
 * remembered user row with remembered, then calls launch and asserts with follow which activity
 * opened next.
 */
package com.peldevio.gdthb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.litesuits.orm.LiteOrm;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.LoginActivity;
import com.peldevio.gdthb.activity.MainActivity;
import com.peldevio.gdthb.activity.SplashActivity;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.model.request.UserInfo;

import org.junit.Test;

import java.time.Duration;

public class StartRoutingTest extends AccountTestCase {
    /**
     * Starts the splash and advances the main looper by three seconds, so any step the splash
     * posts within that delay runs before follow looks for the next activity.
     */
    private void launch() {
        start(SplashActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** a user row as an earlier login with the auto-login box left it */
    private void remembered(int terraceType, String token) {
        // The url key points the app at the stub platform, and isExit true is the flag the
        // auto-login test shows a remembered login sets.
        app.getSp().edit().putString("url", platform.getUrl()).putBoolean("isExit", true).commit();
        UserInfo user = new UserInfo();
        user.setUserPhone("13800000001");
        user.setPassword("Study@2024");
        user.setTokenId(token);
        user.setTerraceType(terraceType);
        // isLogin 1 marks the row as logged in; it is saved through a cascade instance on the
        // app's database, so the splash finds it as a login would have left it.
        user.setIsLogin(1);
        LiteOrm.newCascadeInstance(app, ElectricApplication.DB_NAME).save(user);
    }

    @Test
    public void autoLoginUserGoesStraightToMain() {
        LoginActivity login = openLogin();
        // Ticking the remember box before logging in is what makes the login keep isExit true and
        // the password in the stored user list.
        login.findViewById(R.id.ll_remember).performClick();
        login(login, "13800000001", "Study@2024", false);
        follow(MainActivity.class);
        assertTrue(app.getSp().getBoolean("isExit", false));
        assertEquals("Study@2024", app.getUserList().get(0).getPassword());

        launch();
        follow(MainActivity.class);
        assertEquals("13800000001", app.getUserInfo().getUserPhone());
    }

    @Test
    public void withoutAutoLoginSplashOpensLogin() {
        // Set first so the later assertFalse proves a login without the box clears the flag rather
        // than never setting it.
        app.getSp().edit().putBoolean("isExit", true).commit(); // as an earlier auto-login left it
        login(openLogin(), "13800000001", "Study@2024", false);
        follow(MainActivity.class);
        assertFalse(app.getSp().getBoolean("isExit", false));

        launch();
        follow(LoginActivity.class);
    }

    @Test
    public void phoneWithoutPlatformAccountGoesToLogin() {
        // Terrace type 3 with no token must not lead to the main screen.
        remembered(3, null);
        launch();
        follow(LoginActivity.class);
    }

    @Test
    public void unknownTokenSendsTheUserBackToLogin() {
        remembered(1, "token-of-an-earlier-run");
        launch();
        MainActivity main = follow(MainActivity.class);
        // The main screen opens first on the remembered token; the platform's rejection comes
        // later, so the test waits for the next started activity.
        waitFor("the platform's answer", () -> shadowOf(app).peekNextStartedActivity() != null);
        follow(LoginActivity.class);
        assertEquals("身份验证失败，请重新登录！", toast());
        assertTrue(main.isFinishing());
        assertFalse(app.getSp().getBoolean("isExit", true));
        assertEquals(null, app.getUserInfo());
    }

    @Test
    public void mainWithoutAUserGoesToLogin() {
        // Started directly with no logged-in user, the main screen finishes at once and hands over
        // to login.
        assertTrue(start(MainActivity.class, new Intent()).isFinishing());
        follow(LoginActivity.class);
    }
}
