/*
 * Holds exam information for display; three setters append a Chinese unit to the incoming text, so
 * those getters return display strings rather than raw numbers.
 */
package com.peldevio.gdthb.model.result;

public class GetExamInfoResult extends BaseResult {
    private String passline;//及格线
    private String point;//剩余分数
    private String examTime;//考试时间
    private String Sum;//题目数量
    private int time;//剩余时间
    private String examPername;// 考试需要构成
    private int examType;//考试类型

    public String getExamPername() {
        return examPername;
    }

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public void setExamPername(String examPername) {
        this.examPername = examPername;
    }

    private String TrainType;

    public String getPassline() {
        return passline;
    }

    public void setPassline(String passline) {
        // Appends the unit 分, so setPassline("60") makes getPassline return "60分"; a null argument
        // becomes "null分" through string concatenation.
        this.passline = passline+"分";
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        // Appends 分钟 on every call, so "90" is stored as "90分钟", and passing back a value read
        // from getExamTime adds the unit twice.
        this.examTime = examTime+"分钟";
    }

    public String getSum() {
        return Sum;
    }

    public void setSum(String sum) {
        // Appends 题, turning "50" into "50题".
        Sum = sum+"题";
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getTrainType() {
        return TrainType;
    }

    public void setTrainType(String trainType) {
        TrainType = trainType;
    }
}
