/*
 * Asks for the video home page, carrying only a page size that reads 0 until set.
 */
package com.peldevio.gdthb.model.request;

/**
 * 视频首页
 */
public class GetVideoHomeInfoRequest extends BaseRequest {

    private int pagesize;

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
