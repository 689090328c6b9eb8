/*
 * Holds GetKeyInfoEntity items under the lower-case name datalist, a different key from the
 * dataList used by sibling results.
 */
package com.peldevio.gdthb.model.result;

import java.util.ArrayList;

public class GetKeyInfoResult extends BaseResult {

    private ArrayList<GetKeyInfoEntity> datalist;

    public ArrayList<GetKeyInfoEntity> getDatalist() {
        return datalist;
    }

    public void setDatalist(ArrayList<GetKeyInfoEntity> datalist) {
        this.datalist = datalist;
    }
}
