/*
 * Holds three strings with getters and setters and no logic. sumintegr is stored as text, so no
 * total is computed or validated here.
 */
package com.peldevio.gdthb.model.entity;

public class IntegralType {
    private String integralType;
    private String sumintegr;
    private String userIntegralId;

    public String getIntegralType() {
        return integralType;
    }

    public void setIntegralType(String integralType) {
        this.integralType = integralType;
    }

    public String getSumintegr() {
        return sumintegr;
    }

    public void setSumintegr(String sumintegr) {
        this.sumintegr = sumintegr;
    }

    public String getUserIntegralId() {
        return userIntegralId;
    }

    public void setUserIntegralId(String userIntegralId) {
        this.userIntegralId = userIntegralId;
    }
}
