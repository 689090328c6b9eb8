/*
 * Nests topics inside data: GetTopicEntity pairs a TotalCount with the Topic list, and because
 * TotalCount is stored on its own, it need not equal the size of topics.
 */
package com.peldevio.gdthb.model.result;

import java.util.ArrayList;

public class GetTopicResult extends BaseResult {
    private GetTopicEntity data;

    public GetTopicEntity getData() {
        return data;
    }

    public void setData(GetTopicEntity data) {
        this.data = data;
    }

    public static class GetTopicEntity {
        private int TotalCount;
        private ArrayList<Topic> topics;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }

        public ArrayList<Topic> getTopics() {
            return topics;
        }

        public void setTopics(ArrayList<Topic> topics) {
            this.topics = topics;
        }
    }
}
