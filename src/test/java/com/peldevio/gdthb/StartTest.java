/*
 * Drives a first run from the splash screen to the registration-code dialog on the login screen,
 * types a code into it and confirms. It then checks that the platform address the lookup yields
 * ends up in shared preferences under "url".
 */
package com.peldevio.gdthb;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.peldevio.gdthb.activity.LoginActivity;
import com.peldevio.gdthb.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestCase {
    @Test
    public void firstRunAsksForTheRegistrationCode() {
        start(SplashActivity.class, new Intent());
        // Moves the main looper's clock three seconds forward, so that work the splash posted with
        // a delay runs before the login screen is followed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        LoginActivity login = follow(LoginActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.tv_title)).setText("GDTHB2024");
        dialog.findViewById(R.id.tv_positive).performClick();
        // The lookup answers asynchronously, so the stored url is polled rather than read right
        // after the click.
        waitFor("the platform address", () -> app.getSp().getString("url", null) != null);
        assertEquals(platform.getUrl(), app.getSp().getString("url", null));
    }
}
