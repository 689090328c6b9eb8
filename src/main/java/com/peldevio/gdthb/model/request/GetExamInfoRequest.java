/*
 * Adds a paper type, project id, exam type and station name to the BaseRequest fields, each held
 * as plain storage with no validation.
 */
package com.peldevio.gdthb.model.request;

public class GetExamInfoRequest extends BaseRequest {

    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }


    //试卷类型
    private int proType;
    //流程id
    private String projectId;

    /**
     * examType and proType are independent ints that both default to 0, so setting only one leaves
     * the other at 0.
     */
    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    //考试类型
    private int examType;

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    private String stationName;
}
