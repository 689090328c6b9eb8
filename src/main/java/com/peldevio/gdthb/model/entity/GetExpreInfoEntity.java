/*
 * Serializable pair of a question type string and its question count, so it can be carried in an
 * Intent or Bundle; count reads 0 until set.
 */
package com.peldevio.gdthb.model.entity;

import java.io.Serializable;

/**
 * 专项练习
 */
public class GetExpreInfoEntity implements Serializable {

    private String type;//题型
    private int count;//题数

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
