/*
 * Query for the admin's project list: paging, a status mode, the person id and a keyword for the
 * project title.
 */
package com.peldevio.gdthb.model.request;

/**
 * 管理员项目列表
 */
public class ProjectListRequest extends BaseRequest {

    /**
     * Page size and number are ints that read 0 until set.
     */
    private int pageSize;
    private int pageNum;
    private int status;//1:项目管理，2:项目档案，0:学员的项目
    private String personId;
    private String titleWord;//项目名称关键字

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getTitleWord() {
        return titleWord;
    }

    public void setTitleWord(String titleWord) {
        this.titleWord = titleWord;
    }
}
