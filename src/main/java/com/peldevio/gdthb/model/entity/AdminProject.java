/*
 * Plain get/set holder for one project as an admin sees it: id, name, state, type flags, proType,
 * start and end time strings and extraTestNum. It is Serializable, so it can be placed in an
 * Intent or Bundle; with no serialVersionUID declared, Java computes one from the class shape.
 */
package com.peldevio.gdthb.model.entity;

import java.io.Serializable;

/**
 * 管理员_项目
 */
public class AdminProject implements Serializable {

    private String id;
    private String name;//项目名称
    private int state;//1:未开始，2:进行中
    /**
     * Flags that add up: 3 means training and exercise, 5 means training and exam, so test each
     * kind with a bitwise AND.
     */
    private int type;//1:培训，2:练习，4:考试，可组合
    private int proType;//2:竞赛
    private String startTime;
    private String endTime;
    /**
     * Kept as a String, so a count must be parsed before any arithmetic.
     */
    private String extraTestNum;//补考次数

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getExtraTestNum() {
        return extraTestNum;
    }

    public void setExtraTestNum(String extraTestNum) {
        this.extraTestNum = extraTestNum;
    }
}
