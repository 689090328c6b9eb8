/*
 * Adds a paper type, project id and project type to BaseRequest, each stored without checks.
 */
package com.peldevio.gdthb.model.request;

/**
 * 描述 ： 请求获取课程列表
 */

public class GetprojectCourseListRequest extends BaseRequest {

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

    /**
     * setProjectType assigns the capitalized ProjectType, which is separate from proType; both
     * default to 0.
     */
    public int getProjectType() {
        return ProjectType;
    }

    public void setProjectType(int projectType) {
        ProjectType = projectType;
    }

    //试卷类型
    private int proType;

    //流程id
    private String projectId;
    //项目类型
    private int ProjectType;

}
