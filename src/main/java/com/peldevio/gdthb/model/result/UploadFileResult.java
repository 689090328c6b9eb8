/*
 * Response type for a file upload: the BaseResult fields plus the list of Photo entries returned
 * in data.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;

import java.util.ArrayList;

/**
 * 上传图片
 */
public class UploadFileResult extends BaseResult {

    private ArrayList<Photo> data;

    public ArrayList<Photo> getData() {
        return data;
    }

    public void setData(ArrayList<Photo> data) {
        this.data = data;
    }
}
