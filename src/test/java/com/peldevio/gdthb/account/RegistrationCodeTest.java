/*
 * Feeds codes to the registration-code dialog that the login screen shows on a first run. enter
 * reaches that dialog only on its first call in a test and keeps login and dialog in fields, so
 * later calls type into the same dialog again. An empty or unknown code, and a company without
 * keys, are refused with the dialog still open. A code whose address has several parts shows the
 * network switch.
 */
package com.peldevio.gdthb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.LoginActivity;
import com.peldevio.gdthb.activity.MainActivity;
import com.peldevio.gdthb.activity.SplashActivity;
import com.peldevio.gdthb.base.BaseInfo;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.time.Duration;

/** The first run's registration-code dialog (StartTest looks up the seed code). */
public class RegistrationCodeTest extends AccountTestCase {
    private LoginActivity login;
    private Dialog dialog;

    private void enter(String code) {
        // Only the first call goes through the splash; a refused code leaves the dialog open, so
        // it can be reused.
        if (login == null) {
            start(SplashActivity.class, new Intent());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            login = follow(LoginActivity.class);
            dialog = ShadowDialog.getLatestDialog();
        }
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(code);
        dialog.findViewById(R.id.tv_positive).performClick();
        waitFor("the lookup", () -> !login.mProgressDialog.isShowing());
    }

    @Test
    public void emptyOrWrongCodeIsRefused() {
        enter("");
        assertEquals("请输入注册码", toast());
        enter("NOSUCHCODE");
        assertEquals("注册码错误！", toast());
        assertTrue(dialog.isShowing());
        assertNull(app.getSp().getString("url", null));
    }

    @Test
    public void companyWithoutKeysIsRefused() throws Exception {
        // a lookup address that knows no company: it answers an empty list
        HttpServer none = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path answers code 0 with an empty datalist, which leads to the refusal toast
        // asserted below.
        none.createContext("/", exchange -> {
            byte[] body = "{\"code\":0,\"datalist\":[]}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        none.start();
        // Points http.proxyPort at the local server, whose port the system chose because it was
        // bound to port 0.
        System.setProperty("http.proxyPort", String.valueOf(none.getAddress().getPort()));
        try {
            enter("GDTHB2024");
        } finally {
            // Stopped in finally, so the server doesn't keep running if enter throws.
            none.stop(0);
        }
        assertEquals("该公司暂未授权", toast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void addressWithTwoNetworksShowsTheSwitch() {
        enter("GDTHB2024NET");
        // The stored url has three |-separated parts; the split uses [|] because a bare | means
        // alternation in a regex.
        assertEquals(3, app.getSp().getString("url", "").split("[|]").length);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_outer).getVisibility());
        CheckBox outer = login.findViewById(R.id.outer_ck);
        assertEquals("切换网络（外网）", outer.getText().toString());
        outer.performClick();
        assertEquals("切换网络（内网）", outer.getText().toString());
        assertEquals(1, app.getSp().getInt("outer_net_key", 0));
        // Ticking the box stores 1 both in the outer_net_key preference and in the static
        // BaseInfo.outerNet.
        assertEquals(1, BaseInfo.outerNet);

        // Login still reaches the main screen after the network is switched.
        login(login, "13800000001", "Study@2024", false);
        follow(MainActivity.class);
    }
}
