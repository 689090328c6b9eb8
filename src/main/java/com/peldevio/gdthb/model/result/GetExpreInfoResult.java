/*
 * Holds a list of GetExpreInfoEntity rows beside the BaseResult fields; the list is null until
 * setRows stores one.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.GetExpreInfoEntity;

import java.util.ArrayList;

public class GetExpreInfoResult extends BaseResult {

    private ArrayList<GetExpreInfoEntity> rows;

    public ArrayList<GetExpreInfoEntity> getRows() {
        return rows;
    }

    public void setRows(ArrayList<GetExpreInfoEntity> rows) {
        this.rows = rows;
    }


}
