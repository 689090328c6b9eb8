/*
 * Adds a paper type, project id, project type and course id to the BaseRequest fields. Its fields
 * match GetprojectCourseListRequest plus courseId, but the two classes share only their base, so
 * neither can be passed where the other is expected.
 */
package com.peldevio.gdthb.model.request;

public class GetStatisticsRequest extends BaseRequest {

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

    public int getProjectType() {
        return ProjectType;
    }

    public void setProjectType(int projectType) {
        ProjectType = projectType;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    //试卷类型
    private int proType;

    //流程id
    private String projectId;
    //项目类型
    private int ProjectType;
    //课程id
    private String courseId;


}
