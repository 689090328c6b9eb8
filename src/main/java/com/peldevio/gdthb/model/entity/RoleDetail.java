/*
 * Holds only the name of one project role, read and written through a plain accessor.
 */
package com.peldevio.gdthb.model.entity;

/**
 * 项目角色
 */
public class RoleDetail {

    private String name;//角色名称

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
