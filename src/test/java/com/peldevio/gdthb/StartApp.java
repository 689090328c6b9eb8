/*
 * Drives the app from launch to the main screen as a user would, printing what each screen shows
 * along the way. It denies the permissions the base class granted, starts the activity named by
 * the package's launch intent, and grants each permission it is asked for until no request is
 * pending. It then lets the splash delay pass, enters the code in the login dialog, logs in as the
 * seed student and waits for the courses. Finally it draws the main window into a PNG, which
 * NATIVE graphics mode makes real pixels.
 */
package com.peldevio.gdthb;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.peldevio.gdthb.activity.LoginActivity;
import com.peldevio.gdthb.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command (not a test: the normal run skips it). Starts the platform stand-in,
 * launches the app as a phone does, follows the screens that open, prints what each shows and
 * writes a screenshot of the last to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {
    @Test
    public void start() throws Exception {
        // a new phone: the permissions are asked for one by one, and granted
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        // Uses the manifest's launcher entry, so whichever activity the app declares there is
        // started.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        ShadowActivity.PermissionsRequest asked;
        // Loops while the last request is still for a permission that isn't granted. Each grant
        // and callback lets the activity ask for the next one, and the loop ends once no new
        // request follows.
        while ((asked = shadowOf(splash).getLastRequestedPermission()) != null
                && app.checkSelfPermission(asked.requestedPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
            System.out.println("grants " + asked.requestedPermissions[0]);
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            // Only the first requested permission is checked, but all the requested ones are
            // granted and reported as granted.
            splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        }
        show(splash, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        LoginActivity login = follow(LoginActivity.class);
        // With no platform address stored yet, the login screen opens with a dialog asking for the
        // code.
        Dialog dialog = ShadowDialog.getLatestDialog();
        show(login, dialog);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText("GDTHB2024");
        dialog.findViewById(R.id.tv_positive).performClick();
        // The dialog closes once the lookup answer has been handled.
        waitFor("the platform address", () -> !dialog.isShowing());
        show(login, null);

        ((TextView) login.findViewById(R.id.et_username)).setText("13800000001");
        ((TextView) login.findViewById(R.id.et_password)).setText("Study@2024");
        login.findViewById(R.id.bt_login).performClick();
        // Waits only for some intent; follow then checks that it is for MainActivity.
        waitFor("the main screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        MainActivity main = follow(MainActivity.class);
        // Course entries show a learner-count text, so once it appears the course list has loaded.
        waitFor("the courses", () -> texts(main.getWindow().getDecorView()).contains("人学习"));
        View screen = show(main, null);

        // Sized from the laid-out decor view, which draw then paints into the bitmap.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory, and the stream fails if the target folder
        // is missing.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static View show(Activity activity, Dialog dialog) {
        // A dialog has a window of its own, so its decor view is read instead of the activity's.
        View view = dialog == null ? activity.getWindow().getDecorView() : dialog.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + (dialog == null ? "" : " (dialog)"));
        System.out.println(texts(view).trim());
        return view;
    }
}
