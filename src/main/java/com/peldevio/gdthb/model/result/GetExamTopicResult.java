/*
 * Wraps one GetimitateResult as the data of an exam topic result; null until setData runs.
 */
package com.peldevio.gdthb.model.result;

public class GetExamTopicResult extends BaseResult {

    private GetimitateResult data;

    public GetimitateResult getData() {
        return data;
    }

    public void setData(GetimitateResult data) {
        this.data = data;
    }
}
