/*
 * Drives the play screen of video 1 through simulated seconds of playing and checks the watch-time
 * record that each step leaves. The first test follows the saves into one local row per session, a
 * pause that stops the count, and the upload on leaving, which empties the local rows. The other
 * two make the platform unreachable before leaving, then check the failure dialog's retry and quit
 * buttons.
 */
package com.peldevio.gdthb.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.AdvancedPlayActivity;
import com.peldevio.gdthb.base.BaseInfo;
import com.peldevio.gdthb.model.request.WatchTimeRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class WatchTimeTest extends VideoTestCase {
    /** the seconds counted, give or take the 500 ms ticks and the save timer's start */
    private static void near(long expected, long seconds) {
        // Allows two seconds either way, so an expected 180 passes for any count from 178 to 182.
        assertTrue(expected + " ~ " + seconds, Math.abs(expected - seconds) <= 2);
    }

    /**
     * Finds the uploaded watch with this id by a linear search of the platform's watches array, or
     * returns null when none matches.
     */
    private JSONObject uploaded(String id) {
        for (Object o : platform.getData().getJSONArray("watches")) {
            if (id.equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        }
        return null;
    }

    @Test
    public void savesOnThePhoneWhilePlayingAndUploadsOnLeaving() {
        AdvancedPlayActivity play = play(1);
        later(182);
        waitFor("the first local save", () -> localRows().size() == 1);
        WatchTimeRequest row = localRows().get(0);
        near(180, row.getVideoTime());
        assertEquals("C02", row.getCourseId());
        assertEquals("13800000001", row.getUserId());
        assertEquals("V021", row.getWatchPositions().get(0).getVideoId());
        near(180, row.getWatchPositions().get(0).getPosition());

        later(180);
        // Waiting for a count above 300 tells the second save apart from the first, whose count
        // was about 180.
        waitFor("the second save", () -> localRows().get(0).getVideoTime() > 300);
        // the same session's row is replaced
        assertEquals(1, localRows().size());
        assertEquals(row.getId(), localRows().get(0).getId());
        near(360, localRows().get(0).getVideoTime());

        // leaving for another screen saves too, and paused time is not counted
        player.pause();
        later(300);
        // Play so far is 182 + 180 = 362 seconds; the count must still be near 362 after 300
        // paused seconds, so the pause was not added.
        waitFor("the save on pause", () -> localRows().get(0).getVideoTime() > 361);
        near(362, localRows().get(0).getVideoTime());
        player.resume();
        later(38);

        play.findViewById(R.id.rl_back).performClick();
        waitFor("the upload", () -> play.isFinishing() && localRows().isEmpty());
        assertEquals("学时保存成功", toast());
        JSONObject watch = uploaded(row.getId());
        // The 362 seconds before the pause plus the 38 after it give the 400 uploaded.
        near(400, watch.getLongValue("seconds"));
        assertEquals("zhangsan", watch.getString("account"));
        assertEquals("V021", watch.getString("lastVideoId"));
    }

    @Test
    public void failedUploadOffersRetry() {
        AdvancedPlayActivity play = play(1);
        later(60);
        // the platform cannot be reached
        String address = BaseInfo.paltformUrl;
        // Nothing normally listens on port 1 of the loopback address, so the upload on leaving
        // fails.
        BaseInfo.paltformUrl = "http://127.0.0.1:1/platform/api";
        play.findViewById(R.id.rl_back).performClick();
        waitFor("the failure", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("学时保存失败？"));
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(texts(retry.getWindow().getDecorView()).contains("直接退出\n重试"));

        // Restored before the retry so that the second attempt reaches the test platform.
        BaseInfo.paltformUrl = address;
        retry.findViewById(R.id.tv_positive).performClick();
        waitFor("the upload", play::isFinishing);
        // Index 1: in the last test, where nothing is uploaded, the array already holds one watch.
        near(60, platform.getData().getJSONArray("watches").getJSONObject(1).getLongValue("seconds"));
    }

    @Test
    public void leavingAfterAFailedUploadKeepsTheTimeOnThePhone() {
        AdvancedPlayActivity play = play(1);
        later(60);
        BaseInfo.paltformUrl = "http://127.0.0.1:1/platform/api";
        play.findViewById(R.id.rl_back).performClick();
        waitFor("the failure", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("学时保存失败？"));
        // The negative button quits at once without uploading, so the 60 seconds must survive as a
        // local row.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_negative).performClick();
        assertTrue(play.isFinishing());
        waitFor("the local save", () -> localRows().size() == 1);
        near(60, localRows().get(0).getVideoTime());
        assertEquals(1, platform.getData().getJSONArray("watches").size());
    }
}
