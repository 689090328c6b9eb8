package com.peldevio.gdthb.enums;

/**
 * 题目类型
 **/
public enum QuestionType {

    /**
     * 单选题
     */
    single,
    /**
     * 多选题
     */
    multiple,
    /**
     * 判断题
     */
    truefalse
}
