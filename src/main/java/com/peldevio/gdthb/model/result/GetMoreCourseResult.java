/*
 * Response with a page of courses and a totalcount field kept apart from the count inherited from
 * BaseResult; each is filled only by whatever sets it.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.VideoCourse;

import java.util.ArrayList;

/**
 * 更多课程
 */
public class GetMoreCourseResult extends BaseResult {
    private ArrayList<VideoCourse> courseList;
    private int totalcount;

    public ArrayList<VideoCourse> getCourseList() {
        return courseList;
    }

    public void setCourseList(ArrayList<VideoCourse> courseList) {
        this.courseList = courseList;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }
}
