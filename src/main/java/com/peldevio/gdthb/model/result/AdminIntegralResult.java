/*
 * Response listing admin points rows in dataList, with the total count and status taken from
 * BaseResult.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.AdminIntegral;

import java.util.List;

public class AdminIntegralResult extends BaseResult {
    private List<AdminIntegral> dataList;

    public List<AdminIntegral> getDataList() {
        return dataList;
    }

    public void setDataList(List<AdminIntegral> dataList) {
        this.dataList = dataList;
    }
}
