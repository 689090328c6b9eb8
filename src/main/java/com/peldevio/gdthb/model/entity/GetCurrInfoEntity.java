/*
 * Serializable record of a course id string, an int count and two name strings, read and written
 * through getters and setters with no logic. Strings stay null and count stays 0 until set.
 */
package com.peldevio.gdthb.model.entity;

import java.io.Serializable;

public class GetCurrInfoEntity implements Serializable {

    private String COURSEID;
    /**
     * Defaults to 0; nothing checks for negative values.
     */
    private int count;
    private String CURRNAME;
    private String TYPENAME;

    public String getCOURSEID() {
        return COURSEID;
    }

    public void setCOURSEID(String COURSEID) {
        this.COURSEID = COURSEID;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCURRNAME() {
        return CURRNAME;
    }

    public void setCURRNAME(String CURRNAME) {
        this.CURRNAME = CURRNAME;
    }

    public String getTYPENAME() {
        return TYPENAME;
    }

    public void setTYPENAME(String TYPENAME) {
        this.TYPENAME = TYPENAME;
    }
}
