/*
 * Holds one course of a project, its name and its class hours, with the hours kept as a string
 * exactly as received.
 */
package com.peldevio.gdthb.model.entity;

/**
 * 项目课程
 */
public class ProjectCourseInfo {

    private String name;//课程名称
    private String period;//学时

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
