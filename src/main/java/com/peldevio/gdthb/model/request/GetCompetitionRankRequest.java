/*
 * Query for a competition's ranking, filtered by project, person and name keyword and split into
 * pages.
 */
package com.peldevio.gdthb.model.request;

/**
 * 竞赛排名
 */
public class GetCompetitionRankRequest extends BaseRequest {

    private String projectId;//竞赛id
    /**
     * Sent as set, or null when the caller leaves it unset.
     */
    private String personId;
    private String username;//姓名关键字
    /**
     * Page size and number read 0 if the caller never sets them.
     */
    private int pageSize;
    private int pageNum;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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
}
