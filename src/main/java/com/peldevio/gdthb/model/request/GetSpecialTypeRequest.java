/*
 * Asks for the special-practice types of one project, identified by its id together with an int
 * proType that reads 0 when unset.
 */
package com.peldevio.gdthb.model.request;

/**
 * 专项练习类型
 */
public class GetSpecialTypeRequest extends BaseRequest {

    private String projectId;
    private int proType;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }
}
