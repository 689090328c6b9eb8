/*
 * Plain mutable record of five string fields with matching getters and setters. Every value is
 * kept as text, with no parsing, checks or defaults, so each field is null until set.
 */
package com.peldevio.gdthb.model.entity;

public class IntegralRecord {
    /**
     * Kept as a String, so any arithmetic on it needs parsing by the caller, and a null or
     * non-numeric value reaches the caller unchanged.
     */
    private String integr;
    private String integralType;
    private String integralWay;
    private String integrTime;
    private String proname;

    public String getIntegr() {
        return integr;
    }

    public void setIntegr(String integr) {
        this.integr = integr;
    }


    public String getIntegralType() {
        return integralType;
    }

    public void setIntegralType(String integralType) {
        this.integralType = integralType;
    }

    public String getIntegralWay() {
        return integralWay;
    }

    public void setIntegralWay(String integralWay) {
        this.integralWay = integralWay;
    }

    public String getIntegrTime() {
        return integrTime;
    }

    public void setIntegrTime(String integrTime) {
        this.integrTime = integrTime;
    }

    public String getProname() {
        return proname;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

}
