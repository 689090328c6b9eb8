/*
 * Holds a List of PersonInfo entries beside the BaseResult fields; the reference passed to
 * setDataList is stored as given.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.PersonInfo;

import java.util.List;

public class ProjectPersonResult extends BaseResult {
    private List<PersonInfo> dataList;

    public List<PersonInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<PersonInfo> dataList) {
        this.dataList = dataList;
    }
}
