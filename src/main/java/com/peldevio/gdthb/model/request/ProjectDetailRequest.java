/*
 * Query for a project's details, scoped by id and type, split into pages and filterable by role
 * name and a name keyword.
 */
package com.peldevio.gdthb.model.request;

/**
 * 项目详情
 */
public class ProjectDetailRequest extends BaseRequest {

    private String projectId;
    /**
     * projectType and proType are separate ints; setting one leaves the other at 0.
     */
    private int projectType;//项目类型
    private int proType;
    /**
     * Paging fields read 0 until set.
     */
    private int pageSize;
    private int pageNum;
    /**
     * Role and name filters are strings left null when not set.
     */
    private String roleName;//角色
    private String userName;//姓名关键字

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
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

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
