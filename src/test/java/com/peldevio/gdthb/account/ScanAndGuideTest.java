/*
 * scan logs in as the admin, starts the scan screen and feeds the camera's preview callback one
 * frame drawn from a QR code, then waits for the screen to finish. A known code opens the person's
 * project list; an unknown one shows a toast and starts nothing. The guide test pages through
 * GuideActivity and leaves it through its sure button.
 */
package com.peldevio.gdthb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.activity.GuideActivity;
import com.peldevio.gdthb.activity.LoginActivity;
import com.peldevio.gdthb.activity.ScanActivity;
import com.peldevio.peldevio_lib.activity.MipcaActivityCapture;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

/** Two screens nothing in the app starts: they are reached by their intents. */
public class ScanAndGuideTest extends AccountTestCase {
    /** the admin scans a QR code: the camera's preview shows it in one frame */
    private ScanActivity scan(String code) throws Exception {
        loginToMain("13900000001", "Manage@2024", true);
        ScanActivity scan = start(ScanActivity.class, new Intent());
        // Calling surfaceCreated by hand lets the activity set up its camera before the private
        // camera field is read.
        scan.surfaceCreated(((SurfaceView) scan.findViewById(com.peldevio.peldevio_lib.R.id.preview_view)).getHolder());
        Field camera = MipcaActivityCapture.class.getDeclaredField("camera");
        camera.setAccessible(true);
        Camera.Size size = ((Camera) camera.get(scan)).getParameters().getPreviewSize();
        // The code is drawn square at the preview height, so every row y of the matrix falls
        // inside the frame.
        BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, size.height, size.height);
        // YUV 4:2:0 size: width*height luma bytes, then half as many again for chroma; for
        // example, 640x480 gives 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // 128 is neutral chroma, so the colour planes carry no colour; the loop below overwrites
        // only the luma plane.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Dark modules become 0, and everything else, including the columns to the right
                // of the square, becomes 255.
                frame[y * size.width + x] = x < qr.getWidth() && qr.get(x, y) ? 0 : (byte) 255;
            }
        }
        shadowOf((Camera) camera.get(scan)).invokePreviewCallback(frame);
        waitFor("the person", scan::isFinishing);
        return scan;
    }

    @Test
    public void scannedPersonShowsTheirProjects() throws Exception {
        scan("U1001");
        CommonFragmentActivity projects = follow(CommonFragmentActivity.class);
        assertEquals("参与项目", texts(projects.findViewById(R.id.tv_title)).trim());
        // the list loads a moment after it shows: the clock moves while waiting
        waitFor("the projects", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return texts(projects.findViewById(R.id.fm)).contains("2024年安全规程培训");
        });
    }

    @Test
    public void unknownCodeFindsNobody() throws Exception {
        scan("U9999");
        assertEquals("查找人员失败，请重新扫描", toast());
        // No started activity means that the unknown code led nowhere.
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void guideShowsThreePagesThenLogin() {
        GuideActivity guide = start(GuideActivity.class, new Intent());
        ViewPager pages = guide.findViewById(R.id.vp);
        View sure = guide.findViewById(R.id.sure);
        // sure appears only on the last of the three pages, index 2.
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(View.GONE, sure.getVisibility());
        pages.setCurrentItem(2);
        assertEquals(View.VISIBLE, sure.getVisibility());
        sure.performClick();
        follow(LoginActivity.class);
        assertTrue(guide.isFinishing());
        // isFirst is read with a default of true, so false proves that the guide wrote it.
        assertFalse(app.getSp().getBoolean("isFirst", true));
    }
}
