/*
 * Carries a course id, topic status, exercise type and paging values on top of the inherited
 * BaseRequest fields. It has the same topic and paging fields as GetCourseTopicRequest but none of
 * that class's project or save-type fields.
 */
package com.peldevio.gdthb.model.request;

public class GetProjectTopicRequest extends BaseRequest {

    /**
     * 课程id
     */
    private String  courseId;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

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

    /**
     * pageSize and pageNum default to 0 and accept any int, so a request that never sets them
     * carries 0 for both.
     */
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
