/*
 * Drives a practice to one question through the answer sheet, then checks two full-screen views.
 * The first is the text editor that a subjective question opens: its trimmed text becomes the
 * topic's stored answer and comes back when the editor is reopened. The second is the picture
 * preview dialog that a question image opens and a tap on its frame closes.
 */
package com.peldevio.gdthb.practice;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.model.result.Topic;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** the full-screen text answer and the full-screen picture */
public class FullScreenTest extends PracticeTestCase {
    /**
     * Opens ordered practice on the seed project, opens the answer sheet and taps the 1-based
     * tile, then draws 500 ms of frames so the pager settles; practiceAt(5) lands on the fifth
     * topic, stored at index 4.
     */
    private CommonFragmentActivity practiceAt(int number) {
        CommonFragmentActivity practice = open(openHubWithProject(), R.id.ly_train_1);
        openSheet(practice);
        tile(practice, number).performClick();
        later(practice, 500);
        return practice;
    }

    @Test
    public void theTextAnswerIsWrittenFullScreenAndEditedThere() {
        CommonFragmentActivity practice = practiceAt(5);
        page(practice).findViewById(R.id.question).performClick();
        CommonFragmentActivity editor = follow(CommonFragmentActivity.class);
        assertEquals("答题", text(editor, R.id.tv_title));
        assertShows(editor.getWindow().getDecorView(), "简述工作票签发人的安全责任。");
        ((android.widget.TextView) editor.findViewById(R.id.edit_text)).setText("  确认工作必要性  ");
        editor.findViewById(R.id.tv_sure).performClick();
        // The editor was started for a result, so its result is handed to the practice screen
        // before the page can show the answer.
        result(editor, practice);
        assertShows(page(practice), "确认工作必要性");
        assertEquals("确认工作必要性", local(Topic.class).get(4).getAnswer());

        page(practice).findViewById(R.id.question).performClick();  // again: the answer comes back to edit
        CommonFragmentActivity again = follow(CommonFragmentActivity.class);
        assertEquals("确认工作必要性", text(again, R.id.edit_text));
        // ll_left leaves the editor without confirming, so the stored answer must stay the same.
        again.findViewById(R.id.ll_left).performClick();        // left without 确定: nothing changes
        result(again, practice);
        assertEquals("确认工作必要性", local(Topic.class).get(4).getAnswer());
    }

    @Test
    public void aQuestionPictureOpensFullScreenAndATapClosesIt() {
        CommonFragmentActivity practice = practiceAt(6);
        GridView pictures = page(practice).findViewById(R.id.gridview);
        assertEquals(View.VISIBLE, pictures.getVisibility());
        pictures.getChildAt(0).findViewById(R.id.image).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertEquals(true, preview.isShowing());
        View picture = preview.findViewById(R.id.image);
        // The preview window is made as wide as the display.
        assertEquals(practice.getWindowManager().getDefaultDisplay().getWidth(), preview.getWindow().getAttributes().width);
        ((View) picture.getParent()).performClick();
        assertEquals(false, preview.isShowing());
    }
}
