/*
 * Immutable record of time spent on a document page: what triggered it, the seconds spent and the
 * page uuid, all fixed by the constructor with no setters.
 */
package com.peldevio.gdthb.model.entity;

/**
 * 文档学习时间
 */
public class WebFileTime {

    private int type;//0:定时，1:离开文档
    private int time;//学习时间(秒)
    private String key;//文档页的 uuid

    public WebFileTime(int type, int time, String key) {
        this.type = type;
        this.time = time;
        this.key = key;
    }

    public int getType() {
        return type;
    }

    public int getTime() {
        return time;
    }

    public String getKey() {
        return key;
    }
}
