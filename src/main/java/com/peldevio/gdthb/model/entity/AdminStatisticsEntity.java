/*
 * Holds a set of statistics as int and String fields with plain getters and setters, plus getStr
 * display getters that turn each value into text. The int counts start at -1, and every getStr
 * method for an int treats a negative value as absent and returns an empty string, so a field the
 * data never filled shows as blank rather than as -1. The String getStr methods do the same for
 * null or empty text. All display getters are marked so fastjson leaves them out when serializing,
 * so only the raw fields are written.
 */
package com.peldevio.gdthb.model.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

public class AdminStatisticsEntity {

    /**
     * Starts at -1 so an unset count can be told apart from a real zero; the getStr methods rely
     * on this sentinel.
     */
    private int studentNum = -1;        //学员数量
    private int trainPersonNum = -1;    //培训人数
    /**
     * Kept as text, so any formatting comes from the source and null is possible until set.
     */
    private String trainRate;           //培训人次
    private int projectNum = -1;        //项目数量
    private int courseNum = -1;         //课程数量
    private int libNum = -1;            //题库数量
    private int trainNum = -1;          //培训场次
    private String trainPerPerson;      //人均培训次数
    private String yearPeriod;          //本年学时
    private String yearPeriodPerPerson; //人均本年学时
    private String sumPeriod;           //累计学时
    private String sumPeriodPerPerson;  //人均累计学时

    public int getStudentNum() {
        return studentNum;
    }

    public void setStudentNum(int studentNum) {
        this.studentNum = studentNum;
    }

    public int getTrainPersonNum() {
        return trainPersonNum;
    }

    public void setTrainPersonNum(int trainPersonNum) {
        this.trainPersonNum = trainPersonNum;
    }

    public String getTrainRate() {
        return trainRate;
    }

    public void setTrainRate(String trainRate) {
        this.trainRate = trainRate;
    }

    public int getProjectNum() {
        return projectNum;
    }

    public void setProjectNum(int projectNum) {
        this.projectNum = projectNum;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public int getLibNum() {
        return libNum;
    }

    public void setLibNum(int libNum) {
        this.libNum = libNum;
    }

    public int getTrainNum() {
        return trainNum;
    }

    public void setTrainNum(int trainNum) {
        this.trainNum = trainNum;
    }

    public String getTrainPerPerson() {
        return trainPerPerson;
    }

    public void setTrainPerPerson(String trainPerPerson) {
        this.trainPerPerson = trainPerPerson;
    }

    public String getYearPeriod() {
        return yearPeriod;
    }

    public void setYearPeriod(String yearPeriod) {
        this.yearPeriod = yearPeriod;
    }

    public String getYearPeriodPerPerson() {
        return yearPeriodPerPerson;
    }

    public void setYearPeriodPerPerson(String yearPeriodPerPerson) {
        this.yearPeriodPerPerson = yearPeriodPerPerson;
    }

    public String getSumPeriod() {
        return sumPeriod;
    }

    public void setSumPeriod(String sumPeriod) {
        this.sumPeriod = sumPeriod;
    }

    public String getSumPeriodPerPerson() {
        return sumPeriodPerPerson;
    }

    public void setSumPeriodPerPerson(String sumPeriodPerPerson) {
        this.sumPeriodPerPerson = sumPeriodPerPerson;
    }

    /**
     * Left out of fastjson output, so this derived text never appears as an extra property.
     * Negative means unset: -1 gives "", 0 gives "0", 12 gives "12".
     */
    @JSONField(serialize = false)
    public String getStrStudentNum() {
        return studentNum >= 0 ? studentNum + "" : "";
    }

    @JSONField(serialize = false)
    public String getStrTrainPersonNum() {
        return trainPersonNum >= 0 ? trainPersonNum + "" : "";
    }

    @JSONField(serialize = false)
    public String getStrTrainRate() {
        // Null and empty both become "", so callers never display null.
        return TextUtils.isEmpty(trainRate) ? "" : trainRate;
    }

    @JSONField(serialize = false)
    public String getStrProjectNum() {
        return projectNum >= 0 ? projectNum + "" : "";
    }

    @JSONField(serialize = false)
    public String getStrCourseNum() {
        // Appends the unit 个 only when a count exists: 5 gives "5个", 0 gives "0个", -1 gives "".
        return courseNum >= 0 ? courseNum + "个" : "";
    }

    @JSONField(serialize = false)
    public String getStrLibNum() {
        return libNum >= 0 ? libNum + "个" : "";
    }

    @JSONField(serialize = false)
    public String getStrTrainNum() {
        return trainNum >= 0 ? trainNum + "个" : "";
    }

    @JSONField(serialize = false)
    public String getStrTrainPerPerson() {
        // Appends 次 after a non-empty value: "2.5" gives "2.5次", while null or empty gives "" with
        // no unit.
        return TextUtils.isEmpty(trainPerPerson) ? "" : trainPerPerson + "次";
    }
}
