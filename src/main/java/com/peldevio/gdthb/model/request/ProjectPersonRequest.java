/*
 * Query for the trainee list, split into pages and filterable by a name keyword or the trainee's
 * QR code.
 */
package com.peldevio.gdthb.model.request;

/**
 * 学员列表
 */
public class ProjectPersonRequest extends BaseRequest {

    private int pageSize;
    private int pageNum;
    private String nameWord;//姓名关键字
    private String userCode;//学员二维码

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

    public String getNameWord() {
        return nameWord;
    }

    public void setNameWord(String nameWord) {
        this.nameWord = nameWord;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
