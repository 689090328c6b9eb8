/*
 * Wraps one SelfPeriod as data beside the BaseResult fields; null until setData runs.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.SelfPeriod;

public class GetSelfPeriodResult extends BaseResult {

    private SelfPeriod data;

    public SelfPeriod getData() {
        return data;
    }

    public void setData(SelfPeriod data) {
        this.data = data;
    }
}
