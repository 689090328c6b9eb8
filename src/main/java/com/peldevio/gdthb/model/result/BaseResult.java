/*
 * Common response fields that every result subclass inherits: status code, message, app update
 * data, total count and server time.
 */
package com.peldevio.gdthb.model.result;

import com.litesuits.orm.db.annotation.Ignore;
import com.peldevio.gdthb.model.entity.UpdateEntity;

import java.io.Serializable;

public class BaseResult implements Serializable {

    /**
     * 0 成功，2 身份验证失败，5 考试异常，100 需要更新
     */
    @Ignore
    private int code;

    @Ignore
    private String info;

    @Ignore
    private UpdateEntity updateApp;

    //总条数
    @Ignore
    private int count;

    //服务器时间(毫秒)
    @Ignore
    private long serverTime;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public UpdateEntity getUpdateApp() {
        return updateApp;
    }

    public void setUpdateApp(UpdateEntity updateApp) {
        this.updateApp = updateApp;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Milliseconds are held in a long, since a millisecond timestamp would overflow an int.
     */
    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
}
