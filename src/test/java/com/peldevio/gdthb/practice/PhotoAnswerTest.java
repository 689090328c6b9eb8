/*
 * Checks photo answers to the subjective question, in practice and in a formal exam. In practice
 * the photo is taken through the camera screen and kept as a local Photo row, and it is only
 * compressed and uploaded when the answer is submitted. In an exam it is uploaded as soon as it is
 * taken, and removing it deletes it on the platform. pictures() reads the platform's uploads, and
 * compressed() counts the copies left in the app's picture folder; zero there shows the copy was
 * deleted after upload.
 */
package com.peldevio.gdthb.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.model.result.Topic;
import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;

import org.junit.Test;

import java.io.File;
import java.util.List;

/** photo answers of subjective questions: taken, compressed and uploaded, deleted on the platform when removed */
public class PhotoAnswerTest extends PracticeTestCase {
    private JSONArray pictures() {
        JSONArray uploaded = platform.getData().getJSONArray("pictures");
        // The platform has no pictures list before the first upload, so a missing list counts as
        // empty.
        return uploaded == null ? new JSONArray() : uploaded;
    }

    /** the compressed copies still waiting on the phone */
    private static int compressed() {
        String[] left = new File(BaseApplication.PICTURE_SAVE_PATH).list();
        // File.list returns null when the folder doesn't exist, which counts as no copies left.
        return left == null ? 0 : left.length;
    }

    @Test
    public void aPracticePhotoIsCompressedAndUploadedWhenTheAnswerIsSubmitted() {
        CommonFragmentActivity practice = open(openHubWithProject(), R.id.ly_train_1);
        openSheet(practice);
        // Tile 5 is the subjective question of the seed practice.
        tile(practice, 5).performClick();
        later(practice, 500);
        takePhoto(practice);
        assertEquals(1, local(Photo.class).size());
        page(practice).findViewById(R.id.tv_sure).performClick();
        waitFor("the upload", () -> pictures().size() == 1);
        waitFor("the answer", () -> local(Topic.class).get(4).getIsDone() == 1);
        List<Photo> photos = local(Topic.class).get(4).getPhotos();
        // The stored photo keeps the platform's picture id as its value, and its local path still
        // points at the original.
        assertEquals(pictures().getJSONObject(0).getString("id"), photos.get(0).getPicvalue());
        assertTrue("the original is kept", new File(photos.get(0).getLocalUrl()).exists());
        waitFor("the compressed copy deleted", () -> compressed() == 0);
    }

    @Test
    public void aPracticePhotoThatFailsToUploadLeavesTheAnswerOpenAndTheKeyHidden() throws Exception {
        CommonFragmentActivity practice = open(openHubWithProject(), R.id.ly_train_1);
        openSheet(practice);
        tile(practice, 5).performClick();
        later(practice, 500);
        takePhoto(practice);
        networkDown();
        page(practice).findViewById(R.id.tv_sure).performClick();
        waitFor("the failure", () -> "网络繁忙，请稍后再试".equals(toast()));
        // After the failed upload the submit button stays and the reference answer stays hidden,
        // so the answer can be submitted again.
        assertEquals(View.VISIBLE, page(practice).findViewById(R.id.tv_sure).getVisibility());
        assertEquals(View.GONE, page(practice).findViewById(R.id.webview_rightanswer).getVisibility());
    }

    /** a formal exam of the seed project, on its subjective question (the 6th) */
    private CommonFragmentActivity examAtSubjective() {
        // valueAnimatorView on the hub is the formal exam entry.
        openHubWithProject().getView().findViewById(R.id.valueAnimatorView).performClick();
        // The exam info screen starts after delayed work, so each check moves the clock 100 ms
        // until an activity start is queued.
        waitFor("the exam info", () -> {
            later(100);
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        CommonFragmentActivity info = follow(CommonFragmentActivity.class);
        // The info screen's progress dialog closing shows the exam info has loaded and the start
        // button can be used.
        waitFor("the exam info", () -> !info.mProgressDialog.isShowing());
        info.findViewById(R.id.btn_start_test).performClick();
        waitFor("the exam", () -> shadowOf(app).peekNextStartedActivity() != null);
        CommonFragmentActivity exam = follow(CommonFragmentActivity.class);
        later(exam, 100);
        openSheet(exam);
        // Tile 6 is the subjective question of the exam.
        tile(exam, 6).performClick();
        later(exam, 500);
        return exam;
    }

    @Test
    public void anExamPhotoIsUploadedAtOnceAndDeletedOnThePlatformWhenRemoved() {
        CommonFragmentActivity exam = examAtSubjective();
        takePhoto(exam);
        waitFor("the upload", () -> pictures().size() == 1);
        waitFor("the compressed copy deleted", () -> compressed() == 0);
        page(exam).findViewById(R.id.photo_delete).performClick();
        waitFor("the delete", () -> pictures().isEmpty());
    }

    @Test
    public void aFailedUploadOffersRetry() throws Exception {
        CommonFragmentActivity exam = examAtSubjective();
        networkDown();
        takePhoto(exam);
        waitFor("the failure", () -> {
            // dialog throws AssertionError while no matching dialog shows, and the poll counts
            // that as not yet.
            try {
                return dialog("您有1张图片上传失败") != null;
            } catch (AssertionError none) {
                return false;
            }
        });
        networkUp();
        // The dialog's sure button retries the upload now that the network is back.
        dialog("您有1张图片上传失败").findViewById(R.id.sure).performClick();
        waitFor("the upload", () -> pictures().size() == 1);
    }
}
