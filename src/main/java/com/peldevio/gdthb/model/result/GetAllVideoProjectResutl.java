/*
 * Carries a count and a list of video training project rows; each DataListBean holds a project's
 * id, name, start and end date strings, status, progress, study time and several counters. The
 * Count field here backs the count accessors that BaseResult declares: the overridden getCount and
 * setCount read and write this class's own field.
 */
package com.peldevio.gdthb.model.result;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class GetAllVideoProjectResutl extends BaseResult {

    /**
     * Because the accessors are overridden, code calling getCount or setCount through a BaseResult
     * reference still reaches this field.
     */
    private int Count;
    private List<DataListBean> dataList;

    @Override
    public int getCount() {
        return Count;
    }

    @Override
    public void setCount(int Count) {
        this.Count = Count;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Static nested, so rows can be built without an enclosing result; upper-case fields such as
     * TRAINPRJNAME keep upper-case accessor names, which set the default keys for them.
     */
    public static class DataListBean {

        private String ID;
        private String TRAINPRJNAME;
        private String TRAINSTARDATE;
        private String TRAINENDDATE;
        /**
         * STATUS and protype are plain ints whose value meanings are not defined in this class;
         * unset values read 0.
         */
        private int STATUS;
        private String process;
        private String studytime;
        private int curcount;
        private int protype;
        /**
         * The JSON key EXCOUNT is mapped onto examCount; the other fields rely on default names
         * taken from their accessors.
         */
        @JSONField(name = "EXCOUNT")
        private int examCount;

        public int getExamCount() {
            return examCount;
        }

        public void setExamCount(int examCount) {
            this.examCount = examCount;
        }

        public int getProtype() {
            return protype;
        }

        public void setProtype(int protype) {
            this.protype = protype;
        }

        public int getCurcount() {
            return curcount;
        }

        public void setCurcount(int curcount) {
            this.curcount = curcount;
        }

        public String getStudytime() {
            return studytime;
        }

        public void setStudytime(String studytime) {
            this.studytime = studytime;
        }

        public String getProcess() {
            return process;
        }

        public void setProcess(String process) {
            this.process = process;
        }

        public String getTRAINPRJNAME() {
            return TRAINPRJNAME;
        }

        public void setTRAINPRJNAME(String TRAINPRJNAME) {
            this.TRAINPRJNAME = TRAINPRJNAME;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getTRAINSTARDATE() {
            return TRAINSTARDATE;
        }

        public void setTRAINSTARDATE(String TRAINSTARDATE) {
            this.TRAINSTARDATE = TRAINSTARDATE;
        }

        public String getTRAINENDDATE() {
            return TRAINENDDATE;
        }

        public void setTRAINENDDATE(String TRAINENDDATE) {
            this.TRAINENDDATE = TRAINENDDATE;
        }

        public int getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(int STATUS) {
            this.STATUS = STATUS;
        }
    }
}
