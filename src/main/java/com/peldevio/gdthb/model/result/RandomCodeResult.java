/*
 * Wraps one string code in a nested DataBean stored under the Data field, beside the fields
 * inherited from BaseResult; getData returns null until a bean has been set.
 */
package com.peldevio.gdthb.model.result;

/**
 * 考试系统公共接口_获取考试随机码
 */

public class RandomCodeResult extends BaseResult {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String RandomCode;

        public String getRandomCode() {
            return RandomCode;
        }

        public void setRandomCode(String RandomCode) {
            this.RandomCode = RandomCode;
        }
    }
}
