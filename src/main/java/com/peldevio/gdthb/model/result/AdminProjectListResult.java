/*
 * Pairs the fields inherited from BaseResult with a list of AdminProject entries; the list stays
 * null until setDataList is called.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.AdminProject;

import java.util.List;

public class AdminProjectListResult extends BaseResult {
    private List<AdminProject> dataList;

    public List<AdminProject> getDataList() {
        return dataList;
    }

    public void setDataList(List<AdminProject> dataList) {
        this.dataList = dataList;
    }
}
