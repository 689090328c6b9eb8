/*
 * Serializable holder for four title strings, four float numbers and a separate float total, with
 * plain getters and setters and no logic tying the values together. Titles stay null and numbers
 * 0.0 until set.
 */
package com.peldevio.gdthb.model.entity;

import java.io.Serializable;

/**
 * <p>图表辅助类
 */

public class ChartAssistEntity implements Serializable {

    private String oneTitle;
    private String twoTitle;
    private String threeTitle;
    private String fourTitle;
    /**
     * Set on its own; nothing here keeps it equal to the sum of oneNum through fourNum, so any
     * share worked out from these fields must divide by whatever the caller put here.
     */
    private float total;
    /**
     * Paired with oneTitle by name only; the class does not check that a number has a title.
     */
    private float oneNum;
    private float twoNum;
    private float threeNum;
    private float fourNum;

    public String getOneTitle() {
        return oneTitle;
    }

    public void setOneTitle(String oneTitle) {
        this.oneTitle = oneTitle;
    }

    public String getTwoTitle() {
        return twoTitle;
    }

    public void setTwoTitle(String twoTitle) {
        this.twoTitle = twoTitle;
    }

    public String getThreeTitle() {
        return threeTitle;
    }

    public void setThreeTitle(String threeTitle) {
        this.threeTitle = threeTitle;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public float getOneNum() {
        return oneNum;
    }

    public void setOneNum(float oneNum) {
        this.oneNum = oneNum;
    }

    public float getTwoNum() {
        return twoNum;
    }

    public void setTwoNum(float twoNum) {
        this.twoNum = twoNum;
    }

    public float getThreeNum() {
        return threeNum;
    }

    public void setThreeNum(float threeNum) {
        this.threeNum = threeNum;
    }

    public String getFourTitle() {
        return fourTitle;
    }

    public void setFourTitle(String fourTitle) {
        this.fourTitle = fourTitle;
    }

    public float getFourNum() {
        return fourNum;
    }

    public void setFourNum(float fourNum) {
        this.fourNum = fourNum;
    }
}
