/*
 * Carries the values for collecting or cancelling a collection, on top of BaseRequest: paper type,
 * project id, course id, collect type and a course collect flag. All are plain stored values.
 */
package com.peldevio.gdthb.model.request;

public class SaveanddelectCollectRequest extends BaseRequest {

    public int getProType() {
        return proType;
    }

    public void setProType( int proType) {
        this.proType = proType;
    }
    public  String getProjectId() {
        return projectId;
    }

    public void setProjectId( String projectId) {
        this.projectId = projectId;
    }

    public String getCourseId() {
        return CourseId;
    }

    public void setCourseId(String courseId) {
        CourseId = courseId;
    }

    /**
     * CollectType chooses between cancelling and collecting, per the field comment, but nothing
     * here checks the value, so any int is stored.
     */
    public int getCollectType() {
        return CollectType;
    }

    public void setCollectType(int collectType) {
        CollectType = collectType;
    }

    //试卷类型
    private int proType;

    //流程id
    private String projectId;
    //课程id
    private String CourseId;
    //取消、收藏
    private int CollectType;

    /**
     * CULTYPE is a separate flag from CollectType; both default to 0 and change only through their
     * own setters.
     */
    public int getCULTYPE() {
        return CULTYPE;
    }

    public void setCULTYPE(int CULTYPE) {
        this.CULTYPE = CULTYPE;
    }

    //课程收藏标识
    private int CULTYPE;

}
