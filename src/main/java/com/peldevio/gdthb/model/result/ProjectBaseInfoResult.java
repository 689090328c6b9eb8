/*
 * Wraps one ProjectBaseInfo as data alongside the BaseResult fields; null until setData stores a
 * value.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.ProjectBaseInfo;

public class ProjectBaseInfoResult extends BaseResult {
    private ProjectBaseInfo data;

    public ProjectBaseInfo getData() {
        return data;
    }

    public void setData(ProjectBaseInfo data) {
        this.data = data;
    }




}
