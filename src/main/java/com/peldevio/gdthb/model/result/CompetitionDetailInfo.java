/*
 * Describes a competition's question counts and exam totals together with a list of
 * CompetitionDetail rows, and is itself the payload that CompetitionDetailResult carries.
 */
package com.peldevio.gdthb.model.result;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class CompetitionDetailInfo extends BaseResult {
    /**
     * JSONField maps the JSON key chouNum onto everyCount, so renaming the Java field keeps the
     * wire key; trainnums and traintimes map onto totalCount and totaltimes the same way.
     */
    @JSONField(name = "chouNum")
    private int everyCount;//每人每场考试试题数
    @JSONField(name = "trainnums")
    private int totalCount;//总共需要回答题数
    @JSONField(name = "traintimes")
    private int totaltimes;//总共有多少场考试
    /**
     * examCount and trainTime carry no annotation, so their keys follow the default property names
     * derived from the accessors.
     */
    private int examCount;
    private int trainTime;
    private ArrayList<CompetitionDetail> dataList;

    public int getTrainTime() {
        return trainTime;
    }

    public void setTrainTime(int trainTime) {
        this.trainTime = trainTime;
    }

    public int getEveryCount() {
        return everyCount;
    }

    public void setEveryCount(int everyCount) {
        this.everyCount = everyCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotaltimes() {
        return totaltimes;
    }

    public void setTotaltimes(int totaltimes) {
        this.totaltimes = totaltimes;
    }

    public int getExamCount() {
        return examCount;
    }

    public void setExamCount(int examCount) {
        this.examCount = examCount;
    }

    public ArrayList<CompetitionDetail> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<CompetitionDetail> dataList) {
        this.dataList = dataList;
    }
}
