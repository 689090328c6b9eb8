/*
 * Plain get/set holder for a row index, user name, department name and sumIntegr; sumIntegr is a
 * String, so any numeric use needs parsing first.
 */
package com.peldevio.gdthb.model.entity;

public class AdminIntegral {
    /**
     * An int, so it reads 0 until set.
     */
    private int rowIndex;
    private String userName;
    private String departName;
    private String sumIntegr;

    public int getRowIndex() {
        return rowIndex;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public String getSumIntegr() {
        return sumIntegr;
    }

    public void setSumIntegr(String sumIntegr) {
        this.sumIntegr = sumIntegr;
    }
}
