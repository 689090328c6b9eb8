/*
 * Query bean for course exercise topics. On top of BaseRequest it carries two project-type ints, a
 * save type, project id, course id, topic status, exercise type, page size and page number. Values
 * are stored as given, with only Java defaults: an unset request has pageSize and pageNum at 0 and
 * both ids null.
 */
package com.peldevio.gdthb.model.request;

public class GetCourseTopicRequest extends BaseRequest {

    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    public int getSaveType() {
        return saveType;
    }

    public void setSaveType(int saveType) {
        this.saveType = saveType;
    }

    /**
     * proType and the capitalized ProjectType are separate ints. setProjectType writes only
     * ProjectType, and setProType writes only proType.
     */
    private int proType;

    public int getProjectType() {
        return ProjectType;
    }

    public void setProjectType(int projectType) {
        ProjectType = projectType;
    }

    /**
     * The accessors here are getProjectid and setProjectid, unlike the getProjectId naming in the
     * sibling requests, so code moving values between them must use this spelling.
     */
    public String getProjectid() {
        return projectid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
    private int saveType;
    private int ProjectType;
    /**
     * 流程id
     */
    private String projectid;
    /**
     * 课程id
     */
    private String courseId;

    public int getTopicType() {
        return topicType;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    /**
     * 查询的题目状态
     */
    private int topicType;
    /**
     * 习题类型
     */
    private String specialType;

    public String getSpecialType() {
        return specialType;
    }

    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * 1页显示条数
     */
    private int pageSize;
    /**
     * 第几页
     */
    private int pageNum;


}
