/*
 * Wraps one GetNewExamInfo as data next to the BaseResult fields; null until setData is called.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.GetNewExamInfo;

public class GetProjectExamInfoResult extends BaseResult {
    private GetNewExamInfo data;

    public GetNewExamInfo getData() {
        return data;
    }

    public void setData(GetNewExamInfo data) {
        this.data = data;
    }
}
