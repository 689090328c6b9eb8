/*
 * Pairs the BaseResult fields with a list of CulumTypeEntity items, which stays null until
 * setDataList stores one.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.CulumTypeEntity;

import java.util.ArrayList;

public class GetCulumTypeListResult extends BaseResult {
    private ArrayList<CulumTypeEntity> dataList;

    public ArrayList<CulumTypeEntity> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<CulumTypeEntity> dataList) {
        this.dataList = dataList;
    }
}
