/*
 * Holds a project's header data as callers set it: name, unit, time window and the counts that
 * govern attempts and question draws. Every field is read and written through plain accessors with
 * no checks, so values arrive here exactly as given.
 */
package com.peldevio.gdthb.model.entity;

/**
 * 项目基本信息
 */
public class ProjectBaseInfo {

    private String name;//项目名称
    private String departName;//单位
    /**
     * Kept as a string rather than a date so the no-limit marker and real times can share one
     * field.
     */
    private String startTime;//"永久"表示不限时间
    private String endTime;
    /**
     * The three counts are ints with no bounds check, and each reads 0 when it was never set.
     */
    private int totaltimes;//可参加次数
    private int totalCount;//题库题数
    private int everyCount;//每次抽取题数

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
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

    public int getTotaltimes() {
        return totaltimes;
    }

    public void setTotaltimes(int totaltimes) {
        this.totaltimes = totaltimes;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getEveryCount() {
        return everyCount;
    }

    public void setEveryCount(int everyCount) {
        this.everyCount = everyCount;
    }
}
