/*
 * Adds one safety category id string to the inherited BaseRequest fields; it stays null unless
 * set.
 */
package com.peldevio.gdthb.model.request;

/**
 * 描述 ：获取课程列表
 */

public class GetCourseListRequest  extends BaseRequest {

    public String getSafetyCategoryId() {
        return safetyCategoryId;
    }

    public void setSafetyCategoryId(String safetyCategoryId) {
        this.safetyCategoryId = safetyCategoryId;
    }

    private String safetyCategoryId;
}
