/*
 * Asks for the project list, narrowed only by an int status that reads 0 when unset.
 */
package com.peldevio.gdthb.model.request;

/**
 * 项目列表
 */
public class GetProjectListRequest extends BaseRequest {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
