/*
 * Covers the player's two ways out to other screens. The practice button keeps the course's
 * questions on the phone and opens an ordered practice over them. A course document adds its
 * reading time to the player's own session, which is uploaded with it.
 */
package com.peldevio.gdthb.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.litesuits.orm.LiteOrm;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.AdvancedPlayActivity;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.model.result.Topic;

import org.junit.Test;

public class PracticeAndDocumentTest extends VideoTestCase {
    @Test
    public void practiceOpensTheCourseQuestions() {
        AdvancedPlayActivity play = play(0);
        play.findViewById(R.id.dati).performClick();
        waitFor("the questions", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).peekNextStartedActivity();
        assertEquals("顺序练习", next.getStringExtra("title"));
        // total matches the four Topic rows stored below.
        assertEquals(4, next.getIntExtra("total", 0));
        // the course's own questions are kept for the practice screen
        assertEquals(4, LiteOrm.newInstance(app, ElectricApplication.DB_NAME).queryAll(Topic.class).size());

        CommonFragmentActivity practice = follow(CommonFragmentActivity.class);
        idle();
        String shown = texts(practice.getWindow().getDecorView());
        assertTrue(shown, shown.contains("在电气设备上工作，保证安全的组织措施不包括哪一项？"));
    }

    @Test
    public void documentStudyTimeCountsWithTheCourse() {
        AdvancedPlayActivity play = play(2);
        // Thirty seconds of playing come before the document is opened.
        later(30);
        // the document opens over the player, which pauses
        ((ListView) tab(play, 1).findViewById(R.id.lv_video)).performItemClick(null, 0, 0);
        // The test pauses the player's controller itself, as the document screen covering it
        // would.
        player.pause();
        // the pause keeps the session on the phone
        assertEquals(1, localRows().size());
        Intent next = shadowOf(app).peekNextStartedActivity();
        assertEquals("灭火器选用表", next.getStringExtra("title"));
        // The document gets the course's tipTime, 5, the same prompt interval the player uses for
        // this course.
        assertEquals(5, next.getIntExtra("tipTime", 0));
        CommonFragmentActivity document = follow(CommonFragmentActivity.class);
        WebView page = document.findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/doc/D031.html"));
        // the page reports that it has loaded, which starts the study timer
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);

        later(182);
        // One row above 200 seconds shows the reading time joined the 30 played seconds in the
        // same row instead of a second one; it reaches 210.
        waitFor("the document's time saved with the course", () -> localRows().size() == 1 && localRows().get(0).getVideoTime() > 200);
        assertEquals(210, localRows().get(0).getVideoTime());

        document.findViewById(R.id.ll_left).performClick();
        assertTrue(document.isFinishing());
        // The player is resumed before its back button is pressed, as a return from the document
        // would do.
        player.resume();
        play.findViewById(R.id.rl_back).performClick();
        waitFor("the upload", play::isFinishing);
        // The uploaded session, the second watch on the platform, carries the same 210 seconds as
        // the local row.
        assertEquals(210, platform.getData().getJSONArray("watches").getJSONObject(1).getLongValue("seconds"));
    }
}
