/*
 * Query for the more-courses list or a category's courses: paging, course name, category, project
 * id and proType, each read and written through plain accessors with no checks.
 */
package com.peldevio.gdthb.model.request;

/**
 * 更多课程、分类课程
 */
public class GetMoreCourseRequest extends BaseRequest {

    private int pageNum;
    private int pageSize;
    //课程名称
    private String currname;
    //分类
    private String categoryType;
    //项目id
    private String projectId;
    /**
     * An int that reads 0 when unset, like the paging fields above it.
     */
    private int proType;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurrname() {
        return currname;
    }

    public void setCurrname(String currname) {
        this.currname = currname;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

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
