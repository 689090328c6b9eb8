/*
 * Holds an AdminStudent list next to the fields inherited from BaseResult; the setter keeps the
 * given reference and the getter returns it unchanged.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.AdminStudent;

import java.util.List;

/**
 * 技术支持_学生
 */
public class ProjectStudentResult extends BaseResult {

    private List<AdminStudent> dataList;

    public List<AdminStudent> getDataList() {
        return dataList;
    }

    public void setDataList(List<AdminStudent> dataList) {
        this.dataList = dataList;
    }
}
