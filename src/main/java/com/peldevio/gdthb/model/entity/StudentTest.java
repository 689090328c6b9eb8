/*
 * Holds one exam attempt by a trainee: id, grade, pass flag, start time, time used, competition
 * rank and accuracy, each through plain accessors.
 */
package com.peldevio.gdthb.model.entity;

/**
 * 学员考试
 */
public class StudentTest {

    private String id;//考试id
    /**
     * Every figure here, including grade, rank and pass, is a string, so numeric sorting or
     * comparison needs parsing first.
     */
    private String grade;//成绩
    private String pass;//是否通过
    private String startTime;//考试时间
    private String period;//用时
    private String rank;//竞赛排名
    private String curper;//正确率

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getCurper() {
        return curper;
    }

    public void setCurper(String curper) {
        this.curper = curper;
    }
}
