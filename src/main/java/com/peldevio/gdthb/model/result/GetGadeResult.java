/*
 * Carries two independent lists, GradEntity items in rows and StatisticsEntity items in rows1;
 * each has its own accessor pair, and either may be null while the other is set.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.GradEntity;
import com.peldevio.gdthb.model.entity.StatisticsEntity;

import java.util.ArrayList;

public class GetGadeResult extends BaseResult {


    private ArrayList<GradEntity> rows;
    private ArrayList<StatisticsEntity> rows1;

    public ArrayList<GradEntity> getRows() {
        return rows;
    }

    public void setRows(ArrayList<GradEntity> rows) {
        this.rows = rows;
    }

    public ArrayList<StatisticsEntity> getRows1() {
        return rows1;
    }

    public void setRows1(ArrayList<StatisticsEntity> rows1) {
        this.rows1 = rows1;
    }
}
