/*
 * Holds ProjectCourseInfo items typed as List rather than ArrayList, so setDataList accepts any
 * List implementation and stores that reference.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.ProjectCourseInfo;

import java.util.List;

public class ProjectCourseResult extends BaseResult {

    private List<ProjectCourseInfo> dataList;

    public List<ProjectCourseInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<ProjectCourseInfo> dataList) {
        this.dataList = dataList;
    }
}
