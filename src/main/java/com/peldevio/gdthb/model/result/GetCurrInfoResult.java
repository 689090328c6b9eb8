/*
 * Holds GetCurrInfoEntity items under the name rows rather than the dataList used by several
 * sibling result classes.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.GetCurrInfoEntity;

import java.util.ArrayList;

public class GetCurrInfoResult extends BaseResult {

    private ArrayList<GetCurrInfoEntity> rows;

    public ArrayList<GetCurrInfoEntity> getRows() {
        return rows;
    }

    public void setRows(ArrayList<GetCurrInfoEntity> rows) {
        this.rows = rows;
    }
}
