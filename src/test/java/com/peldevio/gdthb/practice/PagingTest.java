/*
 * Seeds 55 extra single-choice topics into the platform's training so the practice holds 61,
 * fetched in pages of 50. The tests then jump through the answer sheet to tile 55, which is on
 * page 2 and not fetched at first. One test checks the fetch on demand; the other fails it with
 * the network down and then reloads. The screen's own progress layer is found by outsidePager,
 * because the pager's pages hold views with the same id.
 */
package com.peldevio.gdthb.practice;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.model.result.Topic;

import org.junit.Test;

/** topics come by pages of 50: a question on a page not fetched yet is fetched when it is asked for */
public class PagingTest extends PracticeTestCase {
    /** 55 more single choices in the seed training: 61 in all, pages 1 (1-50) and 2 (51-61) */
    private CommonFragmentActivity longPractice() {
        // Each extra topic belongs to training T01 and is numbered into its question text, so a
        // page can be recognised by that number.
        for (int i = 1; i <= 55; i++) {
            JSONObject t = new JSONObject();
            t.put("id", "G" + i);
            t.put("owner", "T01");
            t.put("type", "单选");
            t.put("question", "第" + i + "道加练题");
            t.put("options", "A.甲|B.乙");
            t.put("key", "A|");
            platform.getData().getJSONArray("topics").add(t);
        }
        return open(openHubWithProject(), R.id.ly_train_1);
    }

    @Test
    public void aTileOnTheNextPageFetchesThatPage() {
        CommonFragmentActivity practice = longPractice();
        assertEquals("1/61", text(practice, R.id.tv_sum_num));
        // Only page 1, 50 topics, is stored at first.
        assertEquals(50, local(Topic.class).size());
        openSheet(practice);
        tile(practice, 55).performClick();
        ViewPager pager = practice.findViewById(R.id.vp_question_text);
        // Tile 55 is pager item 54, which the pager only reaches after page 2 arrives.
        waitFor("page 2", () -> pager.getCurrentItem() == 54);
        later(practice, 500);
        assertEquals(61, local(Topic.class).size());
        assertEquals("55/61", text(practice, R.id.tv_sum_num));
        // Question 55 is the 49th extra topic, because the six seed topics come first: 55 - 6 =
        // 49.
        assertShows(page(practice), "第49道加练题");
        // The 51st stored topic has serial number 51, so page 2 carries on page 1's numbering.
        assertEquals(51, local(Topic.class).get(50).getSerialNumber());
    }

    @Test
    public void aPageThatFailsToComeOffersReload() throws Exception {
        CommonFragmentActivity practice = longPractice();
        openSheet(practice);
        // With the network down before the tap, the page 2 fetch fails.
        networkDown();
        tile(practice, 55).performClick();
        // the screen's own progress layer, over the pager (each page has one too)
        View progress = outsidePager(practice.getWindow().getDecorView(), R.id.ll_progress);
        waitFor("the failure", () -> progress.findViewById(R.id.reload).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, progress.getVisibility());
        networkUp();
        progress.findViewById(R.id.reload).performClick();
        // After the reload with the network back, the layer hides once page 2 is in.
        waitFor("page 2", () -> progress.getVisibility() == View.GONE);
        later(practice, 500);
        assertEquals("55/61", text(practice, R.id.tv_sum_num));
    }

    /**
     * Depth-first search for the id that never enters a ViewPager or its subtree; it returns null
     * when nothing outside the pager has the id.
     */
    private static View outsidePager(View view, int id) {
        if (view.getId() == id) return view;
        if (view instanceof ViewPager || !(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = outsidePager(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }
}
