/*
 * Query sent when an admin views points: page size and number, a date range and a name keyword,
 * added on top of whatever BaseRequest carries.
 */
package com.peldevio.gdthb.model.request;

/**
 * 管理员查看积分
 */
public class GetAdminIntegralRequest extends BaseRequest {

    /**
     * Page fields are ints that read 0 until set.
     */
    private int pageSize;
    private int pageNum;
    /**
     * Dates are plain strings with no format check, sent exactly as the caller writes them.
     */
    private String startDate;
    private String endDate;
    private String nameWord;//姓名关键字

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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getNameWord() {
        return nameWord;
    }

    public void setNameWord(String nameWord) {
        this.nameWord = nameWord;
    }
}
