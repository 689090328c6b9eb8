/*
 * Holds a List of ProjectProcess entries; getDataList returns the stored reference itself, so
 * callers who modify it change this result.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.ProjectProcess;

import java.util.List;

public class ProjectProcessResult extends BaseResult {
    private List<ProjectProcess> dataList;

    public List<ProjectProcess> getDataList() {
        return dataList;
    }

    public void setDataList(List<ProjectProcess> dataList) {
        this.dataList = dataList;
    }
}
