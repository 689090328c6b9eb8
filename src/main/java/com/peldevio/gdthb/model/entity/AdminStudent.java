/*
 * Holds a student's id, name and department; PersonListFragment binds it to list rows and sends
 * getId as the personId extra when a row is tapped.
 */
package com.peldevio.gdthb.model.entity;

/**
 * 管理员_学员
 */
public class AdminStudent {

    private String id;
    private String name;
    private String departName;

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

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }
}
