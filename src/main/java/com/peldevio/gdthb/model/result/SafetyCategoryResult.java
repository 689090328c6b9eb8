/*
 * Carries a two-level structure beside the fields inherited from BaseResult: a DataBean under Data
 * holds a list of category entries, each an id and name pair kept as strings. Readers go from
 * getData to getSafetyCategorys to each entry, and must check both levels for null, since nothing
 * here creates the bean or the list.
 */
package com.peldevio.gdthb.model.result;

import java.util.List;

/**
 * 安全教育培训_获取项目安全分类
 */

public class SafetyCategoryResult extends BaseResult {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public static class DataBean {
        private List<SafetyCategorysBean> SafetyCategorys;

        public List<SafetyCategorysBean> getSafetyCategorys() {
            return SafetyCategorys;
        }

        public void setSafetyCategorys(List<SafetyCategorysBean> SafetyCategorys) {
            this.SafetyCategorys = SafetyCategorys;
        }

        /**
         * Each entry pairs an id string with a name string; neither field is validated or given a
         * default.
         */
        public static class SafetyCategorysBean {

            private String SafetyCategoryId;
            private String SafetyCategoryName;

            public String getSafetyCategoryId() {
                return SafetyCategoryId;
            }

            public void setSafetyCategoryId(String SafetyCategoryId) {
                this.SafetyCategoryId = SafetyCategoryId;
            }

            public String getSafetyCategoryName() {
                return SafetyCategoryName;
            }

            public void setSafetyCategoryName(String SafetyCategoryName) {
                this.SafetyCategoryName = SafetyCategoryName;
            }
        }
    }
}
