/*
 * Mutable per-person record with an id, a name, two period strings, two int question counts and a
 * rate string, all read and written through plain getters and setters. The rate is stored as text
 * and is not derived from questionNum and doneQuestion, so changing either count leaves it
 * unchanged.
 */
package com.peldevio.gdthb.model.entity;

public class StudentArchive {

    private String id;
    private String name;
    private String setPeriod;
    private String donePeriod;
    /**
     * Both counts default to 0; nothing keeps doneQuestion at or below questionNum.
     */
    private int questionNum;
    private int doneQuestion;
    /**
     * Set directly by the caller; for example, 3 of 4 questions does not produce any value here
     * unless one is assigned.
     */
    private String questionRate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSetPeriod() {
        return setPeriod;
    }

    public void setSetPeriod(String setPeriod) {
        this.setPeriod = setPeriod;
    }

    public String getDonePeriod() {
        return donePeriod;
    }

    public void setDonePeriod(String donePeriod) {
        this.donePeriod = donePeriod;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public int getDoneQuestion() {
        return doneQuestion;
    }

    public void setDoneQuestion(int doneQuestion) {
        this.doneQuestion = doneQuestion;
    }

    public String getQuestionRate() {
        return questionRate;
    }

    public void setQuestionRate(String questionRate) {
        this.questionRate = questionRate;
    }
}
