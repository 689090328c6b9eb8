/*
 * Holds two strings, yearTime and totalTime, with getters and setters; both stay null until set
 * and are never parsed.
 */
package com.peldevio.gdthb.model.entity;

public class SelfPeriod {

    private String yearTime;
    private String totalTime;

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getYearTime() {
        return yearTime;
    }

    public void setYearTime(String yearTime) {
        this.yearTime = yearTime;
    }
}
