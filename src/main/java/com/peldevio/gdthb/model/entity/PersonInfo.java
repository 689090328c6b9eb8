/*
 * Plain holder pairing a trainee's name with the name of their unit; both strings stay null until
 * set.
 */
package com.peldevio.gdthb.model.entity;

/**
 * 项目学员
 */
public class PersonInfo {

    private String name;
    private String departName;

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
}
