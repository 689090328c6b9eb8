/*
 * Opens the camera screen for a fragment and passes it a new file path under DCIM/Camera in the
 * "path" extra. The result goes back to that fragment's onActivityResult under the request code
 * used, and the caller then reads the file at originalImgPath. deleteUrl removes such a file
 * afterwards.
 */
package com.peldevio.photoselectmoudle.utils;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.android.cameraview.TakePhotoActivity;

import java.io.File;

/**
 * 拍照：相机把图片写到originalImgPath，结果返回给fragment的onActivityResult
 */
public class TakePhotoUtils {

    public static final int REQUEST_TAKE_PHOTO = 1000;

    private Fragment mFragment;
    /** 拍照图片的保存路径 */
    public String originalImgPath;

    public TakePhotoUtils(Fragment fragment) {
        mFragment = fragment;
        // The path is fixed when the object is built, so every chooseFromCamera call on the same
        // instance targets the same file.
        originalImgPath = getOriginalImgPath();
    }

    public void chooseFromCamera() {
        chooseFromCamera(REQUEST_TAKE_PHOTO);
    }

    public void chooseFromCamera(int requestCode) {
        Intent intent = new Intent(mFragment.getActivity(), TakePhotoActivity.class);
        intent.putExtra("path", originalImgPath);
        mFragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 新的拍照图片路径
     */
    public static String getOriginalImgPath() {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file is named after the current time in milliseconds with .jpg added, inside the
        // folder made above.
        return new File(dir, System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /**
     * 删除图片文件
     */
    public static void deleteUrl(String url) {
        // Null and empty input are ignored, so the local path of a Photo without a local file can
        // be passed as it is.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        File file = new File(url);
        if (file.exists()) {
            file.delete();
        }
    }
}
