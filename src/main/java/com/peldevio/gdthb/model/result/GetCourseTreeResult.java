/*
 * Holds the top-level CourseTreeEntity nodes of a course tree; deeper levels live in each node's
 * own children list.
 */
package com.peldevio.gdthb.model.result;

import java.util.ArrayList;

public class GetCourseTreeResult extends BaseResult {
    private ArrayList<CourseTreeEntity> dataList;

    public ArrayList<CourseTreeEntity> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<CourseTreeEntity> dataList) {
        this.dataList = dataList;
    }
}
