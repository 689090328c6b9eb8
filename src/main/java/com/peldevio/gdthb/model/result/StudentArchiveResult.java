/*
 * Holds a StudentArchive list next to the fields inherited from BaseResult, storing and returning
 * the given reference without copying.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.StudentArchive;

import java.util.List;

/**
 * 学生档案
 */
public class StudentArchiveResult extends BaseResult {
    private List<StudentArchive> dataList;

    public List<StudentArchive> getDataList() {
        return dataList;
    }

    public void setDataList(List<StudentArchive> dataList) {
        this.dataList = dataList;
    }
}
