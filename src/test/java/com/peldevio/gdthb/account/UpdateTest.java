/*
 * Checks the update flow that the login answer starts, and the upload of watch time queued on the
 * phone. download makes the stub's release newer so the login offers an update, accepts the offer
 * and waits until the download ends either by starting the installer or by showing another dialog.
 * The two update tests then check the success and the refusal. The third test plants queued
 * WatchTimeRequest rows and waits until the login has sent and removed them.
 */
package com.peldevio.gdthb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.litesuits.orm.LiteOrm;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.model.entity.VideoPosition;
import com.peldevio.gdthb.model.request.WatchTimeRequest;
import com.peldevio.gdthb.widget.DownLoadProgressBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;

public class UpdateTest extends AccountTestCase {
    /** a newer release on the platform: the login's answer offers it; returns the dialog after the download */
    private Dialog download() {
        // the phone's storage stays where it was when the app's process (its static apkPath) began
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(ElectricApplication.apkPath).getParent().getParent());
        // A versionCode of 30 marks the platform's release as the newer one, which is what makes
        // the login offer it.
        platform.getData().getJSONObject("release").put("versionCode", 30);
        login(openLogin(), "13800000001", "Study@2024", false);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(texts(offer.getWindow().getDecorView()).contains("应用已发布新版本，请立即更新！"));
        offer.findViewById(R.id.tv_positive).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Either outcome ends the wait: a started activity is the installer, a new latest dialog
        // is the failure prompt; the progress dialog is returned so callers can inspect it in both
        // cases.
        waitFor("the download", () -> shadowOf(app).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != progress);
        return progress;
    }

    @Test
    public void newReleaseIsDownloadedCheckedAndHandedToTheInstaller() throws Exception {
        Dialog progress = download();
        assertEquals("下载完成\n点击安装\n", texts(progress.getWindow().getDecorView()));
        // mProgress is private, so reflection reads the value the ring holds once the download
        // ended.
        Field ring = DownLoadProgressBar.class.getDeclaredField("mProgress");
        ring.setAccessible(true);
        assertEquals(360, ring.getInt(progress.findViewById(R.id.pb)));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.peldevio.gdthb.fileprovider", install.getData().getAuthority());
        // Equal lengths tie the saved aqjl.apk under apkPath to target/android/resources.ap_, the
        // file the test expects the release's package to be.
        assertEquals(new File("target/android/resources.ap_").length(), new File(ElectricApplication.apkPath, "aqjl.apk").length());
    }

    @Test
    public void packageOfAnotherAppIsRefused() {
        // Pointing the release's package at a JSON seed file makes the download something other
        // than this app's package, so it must be refused.
        platform.getData().getJSONObject("release").put("package", "stubs/platform/seed.json");
        download();
        assertEquals("下载更新失败，请重新下载", toast());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("下载更新"));
        // A refused download leaves no aqjl.apk behind.
        assertTrue(!new File(ElectricApplication.apkPath, "aqjl.apk").exists());
    }

    @Test
    public void queuedWatchTimeIsSentRowByRow() {
        // two sessions the player saved while the platform could not be reached
        for (String id : new String[]{"w-1", "w-2"}) {
            // Each row carries its own w- id so the count below can tell these uploads apart from
            // watches already in the stub's data.
            WatchTimeRequest row = new WatchTimeRequest();
            row.setId(id);
            row.setUserId("13800000001");
            row.setOperDate("2026-03-01 10:00:00");
            row.setProjectId("T01");
            row.setCourseId("C01");
            row.setLastVideoId("V011");
            row.setIsType("2");
            row.setVideoTime(60);
            row.setWatchPositions(new ArrayList<>(Collections.singletonList(new VideoPosition("V011", 60))));
            LiteOrm.newCascadeInstance(app, ElectricApplication.DB_NAME).save(row);
        }
        loginToMain("13800000001", "Study@2024", false);
        // The queue table is empty only once every row has been sent and removed, which ends the
        // wait.
        waitFor("the upload", () -> LiteOrm.newCascadeInstance(app, ElectricApplication.DB_NAME).queryAll(WatchTimeRequest.class).isEmpty());
        int sent = 0;
        for (Object o : platform.getData().getJSONArray("watches")) {
            JSONObject watch = (JSONObject) o;
            if (!watch.getString("id").startsWith("w-")) continue;
            // Each row's userId is a phone number; the platform records it under the account that
            // phone belongs to.
            assertEquals("zhangsan", watch.getString("account"));
            sent++;
        }
        assertEquals(2, sent);
    }
}
