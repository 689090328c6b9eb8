/*
 * Carries a project's exam statistics in two nested levels: data holds a GetStatisticsEntity with
 * a StatisticsEntity list and a list of GetStatisticsResultEntity records, each giving a creation
 * date, point, state, time and an ISOFFICIAL string.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.StatisticsEntity;

import java.util.ArrayList;

public class GetProjectExamStatisticsResult extends BaseResult {

    private GetStatisticsEntity data;

    public GetStatisticsEntity getData() {
        return data;
    }

    public void setData(GetStatisticsEntity data) {
        this.data = data;
    }

    public static class GetStatisticsEntity {
        /**
         * The capitalised fields Statistics and Examstat sit behind accessors whose derived
         * property names start lower-case.
         */
        private ArrayList<StatisticsEntity> Statistics;
        private ArrayList<GetStatisticsResultEntity> Examstat;

        public ArrayList<StatisticsEntity> getStatistics() {
            return Statistics;
        }

        public void setStatistics(ArrayList<StatisticsEntity> statistics) {
            Statistics = statistics;
        }

        public ArrayList<GetStatisticsResultEntity> getExamstat() {
            return Examstat;
        }

        public void setExamstat(ArrayList<GetStatisticsResultEntity> examstat) {
            Examstat = examstat;
        }
    }

    public static class GetStatisticsResultEntity {
        private String createDate;
        private String point;
        private String state;
        private int time;
        private String ISOFFICIAL;

        public String getISOFFICIAL() {
            return ISOFFICIAL;
        }

        public void setISOFFICIAL(String ISOFFICIAL) {
            this.ISOFFICIAL = ISOFFICIAL;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            // Replaces every T with a space, so a value shaped like yyyy-MM-ddTHH:mm:ss is stored
            // as yyyy-MM-dd HH:mm:ss; a null argument throws NullPointerException because replace
            // is called on it.
            this.createDate = createDate.replace("T"," ");
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }
    }
}
