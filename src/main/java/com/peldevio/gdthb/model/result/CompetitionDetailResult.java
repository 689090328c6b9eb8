/*
 * Wraps a single CompetitionDetailInfo as data beside the BaseResult fields; null until setData
 * runs.
 */
package com.peldevio.gdthb.model.result;

public class CompetitionDetailResult extends BaseResult {
    private CompetitionDetailInfo data;

    public CompetitionDetailInfo getData() {
        return data;
    }

    public void setData(CompetitionDetailInfo data) {
        this.data = data;
    }
}
