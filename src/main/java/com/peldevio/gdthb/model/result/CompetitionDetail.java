/*
 * Holds one row of competition detail data: a user id plus curper, gradevalue and rank, each kept
 * as text with no parsing or validation, so numeric values must be parsed by the caller.
 */
package com.peldevio.gdthb.model.result;

public class CompetitionDetail extends BaseResult {
    private String userId;
    private String curper;
    private String gradevalue;
    private String rank;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCurper() {
        return curper;
    }

    public void setCurper(String curper) {
        this.curper = curper;
    }

    public String getGradevalue() {
        return gradevalue;
    }

    public void setGradevalue(String gradevalue) {
        this.gradevalue = gradevalue;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
