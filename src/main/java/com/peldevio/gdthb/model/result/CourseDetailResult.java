/*
 * Wraps one VideoCourse as the data of a course detail result, alongside the fields BaseResult
 * contributes.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.VideoCourse;

public class CourseDetailResult extends BaseResult {
    private VideoCourse data;

    public VideoCourse getData() {
        return data;
    }

    public void setData(VideoCourse data) {
        this.data = data;
    }
}
