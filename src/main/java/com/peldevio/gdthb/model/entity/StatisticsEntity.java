/*
 * Serializable pair of ints, a count and a WRONGORRIGHT flag. Both default to 0 and accept any
 * int, since nothing checks their range.
 */
package com.peldevio.gdthb.model.entity;

import java.io.Serializable;

/**
 * 题目信息实体
 *
 */

public class StatisticsEntity implements Serializable {

    private int count;         //该状态下的数量
    private int WRONGORRIGHT;  //0错误 ,1正确

    public int getWRONGORRIGHT() {
        return WRONGORRIGHT;
    }

    public void setWRONGORRIGHT(int WRONGORRIGHT) {
        this.WRONGORRIGHT = WRONGORRIGHT;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
