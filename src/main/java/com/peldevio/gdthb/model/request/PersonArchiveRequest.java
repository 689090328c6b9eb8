/*
 * Query for a trainee's archive, scoped by project, course and person ids, plus proType and a page
 * number.
 */
package com.peldevio.gdthb.model.request;

/**
 * 学员档案
 */
public class PersonArchiveRequest extends BaseRequest {

    private String projectId;
    private String courseId;
    private String personId;
    /**
     * An int that reads 0 when unset.
     */
    private int proType;
    /**
     * Only a page number is carried; unlike the other paged requests this one has no page size
     * field.
     */
    private int pageNum;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
