/*
 * Carries a student's points summary beside the fields inherited from BaseResult: a start and end
 * time, four score figures, two lists of point types split into additions and subtractions, and a
 * list of point records. Every field is a plain holder; the class computes nothing and checks no
 * relation between the scores, so whether the total agrees with the added and subtracted figures
 * depends on whoever fills it in.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.IntegralRecord;
import com.peldevio.gdthb.model.entity.IntegralType;

import java.util.ArrayList;

/**
 * 学生积分
 */
public class StudentIntegralResult extends BaseResult {
    /**
     * Times are kept as strings in whatever format the source supplies; nothing here parses or
     * orders them.
     */
    private String startTime;

    private String endTime;

    /**
     * All four scores are strings, so callers must parse them before any arithmetic and handle
     * null or non-numeric text.
     */
    private String yearScore;

    private String addScore;

    private String subtractScore;

    private String totalScore;

    private ArrayList<IntegralType> addList;

    private ArrayList<IntegralType> subtractList;

    private ArrayList<IntegralRecord> recordTable;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getYearScore() {
        return yearScore;
    }

    public void setYearScore(String yearScore) {
        this.yearScore = yearScore;
    }

    public String getAddScore() {
        return addScore;
    }

    public void setAddScore(String addScore) {
        this.addScore = addScore;
    }

    public String getSubtractScore() {
        return subtractScore;
    }

    public void setSubtractScore(String subtractScore) {
        this.subtractScore = subtractScore;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public ArrayList<IntegralType> getAddList() {
        return addList;
    }

    public void setAddList(ArrayList<IntegralType> addList) {
        this.addList = addList;
    }

    public ArrayList<IntegralType> getSubtractList() {
        return subtractList;
    }

    public void setSubtractList(ArrayList<IntegralType> subtractList) {
        this.subtractList = subtractList;
    }

    public ArrayList<IntegralRecord> getRecordTable() {
        return recordTable;
    }

    public void setRecordTable(ArrayList<IntegralRecord> recordTable) {
        this.recordTable = recordTable;
    }
}
