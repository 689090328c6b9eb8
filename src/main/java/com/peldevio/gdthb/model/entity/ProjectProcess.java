/*
 * Holds one trainee's progress row in a project: training progress, exam grade, status, hours,
 * answered count and accuracy, all through plain accessors.
 */
package com.peldevio.gdthb.model.entity;

/**
 * 项目进度
 */
public class ProjectProcess {

    /**
     * Position of this row in its list, carried alongside the data; it reads 0 when never set.
     */
    private int rowIndex;
    private String name;
    /**
     * Progress, grade, status, hours and accuracy are strings, so any formatting such as a percent
     * sign stays as given and must be parsed before any arithmetic.
     */
    private String process;//培训进度
    private String grade;//考试成绩
    private String pass;//状态
    private String period;//学时
    /**
     * Unlike the other figures this count is an int, and it reads 0 when unset.
     */
    private int questionNum;//答题数
    private String questionRate;//正确率

    public int getRowIndex() {
        return rowIndex;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public String getQuestionRate() {
        return questionRate;
    }

    public void setQuestionRate(String questionRate) {
        this.questionRate = questionRate;
    }
}
