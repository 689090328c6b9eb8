/*
 * Carries one AdminStatisticsEntity next to the BaseResult fields; getData returns null until
 * setData has stored a value.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.AdminStatisticsEntity;

public class AdminStatisticsResult extends BaseResult{
    private AdminStatisticsEntity data;

    public AdminStatisticsEntity getData() {
        return data;
    }

    public void setData(AdminStatisticsEntity data) {
        this.data = data;
    }
}
