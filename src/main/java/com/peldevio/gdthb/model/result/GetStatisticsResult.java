/*
 * Wraps a StatisticsEntity list in its own nested GetStatisticsEntity, a separate class from the
 * like-named one in GetProjectExamStatisticsResult, which also carries Examstat.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.StatisticsEntity;

import java.util.ArrayList;

public class GetStatisticsResult extends BaseResult {
    private GetStatisticsEntity data;

    public GetStatisticsEntity getData() {
        return data;
    }

    public void setData(GetStatisticsEntity data) {
        this.data = data;
    }

    public static class GetStatisticsEntity{
        private ArrayList<StatisticsEntity> Statistics;

        public ArrayList<StatisticsEntity> getStatistics() {
            return Statistics;
        }

        public void setStatistics(ArrayList<StatisticsEntity> statistics) {
            Statistics = statistics;
        }
    }
}
