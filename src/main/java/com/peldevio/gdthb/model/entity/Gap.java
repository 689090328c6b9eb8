/*
 * Plain holder for one blank's title and its answer; both stay null until set.
 */
package com.peldevio.gdthb.model.entity;

/**
 * 填空题的一个空
 */
public class Gap {
    private String title;
    private String answer;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
