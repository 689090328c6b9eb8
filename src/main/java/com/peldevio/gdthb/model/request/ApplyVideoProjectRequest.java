/*
 * Adds a project id and a project-type string to the shared BaseRequest fields. fastjson reads and
 * writes them under the capitalized keys ProType and ProjectId.
 */
package com.peldevio.gdthb.model.request;

import com.alibaba.fastjson.annotation.JSONField;

public class ApplyVideoProjectRequest extends BaseRequest {

    public String getProType() {
        return proType;
    }

    public void setProType(String proType) {
        this.proType = proType;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * proType is a String here, while the sibling requests hold it as an int.
     */
    @JSONField(name = "ProType")
    private String proType;
    @JSONField(name = "ProjectId")
    private String projectId;

}
