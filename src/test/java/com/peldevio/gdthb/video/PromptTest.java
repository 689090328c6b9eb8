/*
 * Checks the player's still-studying prompt, which appears after tipTime minutes of playing and
 * keeps the video paused until confirmed. It also checks that a tipTime of 0 turns the prompt off.
 */
package com.peldevio.gdthb.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.AdvancedPlayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PromptTest extends VideoTestCase {
    @Test
    public void asksEveryTipTimeMinutesOfPlaying() {
        // 消防器材使用: a prompt every 5 minutes
        AdvancedPlayActivity play = play(2);
        // The latest dialog before playing is kept, so an unchanged latest dialog later means no
        // prompt opened.
        Dialog login = ShadowDialog.getLatestDialog();
        later(299);
        assertEquals(login, ShadowDialog.getLatestDialog());

        // 299 seconds is short of the 5 minutes, 300 seconds; 2 more crosses it.
        later(2);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("您已经学习了5分钟，请点击确定继续学习。"));
        assertFalse(play.getGSYVideoPlayer().isInPlayingState());

        prompt.findViewById(R.id.tv_ok).performClick();
        idle();
        assertFalse(prompt.isShowing());
        assertTrue(play.getGSYVideoPlayer().isInPlayingState());
    }

    @Test
    public void aCourseWithoutTipTimeNeverAsks() {
        platform.getData().getJSONArray("courses").getJSONObject(2).put("tipTime", 0);
        AdvancedPlayActivity play = play(2);
        Dialog login = ShadowDialog.getLatestDialog();
        // 400 seconds passes well over the 300 at which course 2 would otherwise prompt.
        later(400);
        assertEquals(login, ShadowDialog.getLatestDialog());
        assertTrue(play.getGSYVideoPlayer().isInPlayingState());
    }
}
