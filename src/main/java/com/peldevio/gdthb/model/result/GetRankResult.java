/*
 * Ranking response that nests its payload in data: a RankData holding the ranked rows and the
 * total head count, with each row a RankEntity. Both nested classes are static, so they can be
 * created without an outer instance.
 */
package com.peldevio.gdthb.model.result;

import java.util.ArrayList;

/**
 * 排名
 */
public class GetRankResult extends BaseResult {

    private RankData data;

    public RankData getData() {
        return data;
    }

    public void setData(RankData data) {
        this.data = data;
    }

    public static class RankData {
        /**
         * RankData's count is separate from the count that GetRankResult inherits, so a reader
         * must take the one the response fills.
         */
        private ArrayList<RankEntity> rankList;
        //总人数
        private int count;

        public ArrayList<RankEntity> getRankList() {
            return rankList;
        }

        public void setRankList(ArrayList<RankEntity> rankList) {
            this.rankList = rankList;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * One row of the ranking; rank is a string, so sorting on it as text puts "10" before "2".
     */
    public static class RankEntity {
        private String rank;
        private String username;
        //成绩
        private String gradeValue;
        //正确率
        private String curper;
        //学时(秒)
        private int PERIOD;
        //答题数
        private int count;
        //正确率
        private String rightPercent;

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getGradeValue() {
            return gradeValue;
        }

        public void setGradeValue(String gradeValue) {
            this.gradeValue = gradeValue;
        }

        public String getCurper() {
            return curper;
        }

        public void setCurper(String curper) {
            this.curper = curper;
        }

        /**
         * An int of seconds; shown as minutes, 150 becomes 2 minutes with 30 seconds left over.
         */
        public int getPERIOD() {
            return PERIOD;
        }

        public void setPERIOD(int PERIOD) {
            this.PERIOD = PERIOD;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * rightPercent and curper both hold an accuracy string and are set independently of each
         * other.
         */
        public String getRightPercent() {
            return rightPercent;
        }

        public void setRightPercent(String rightPercent) {
            this.rightPercent = rightPercent;
        }
    }
}
