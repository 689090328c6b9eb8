/*
 * Carries video page data beside the fields inherited from BaseResult: a StudyvideoInfo, a
 * recentlyList of courses, a VideoCourses list, a string flag and two paging counters. Nothing
 * here ties more to totalcount or to the list sizes; each is stored as received.
 */
package com.peldevio.gdthb.model.result;

import com.peldevio.gdthb.model.entity.StudyvideoInfo;
import com.peldevio.gdthb.model.entity.VideoCourse;

import java.util.ArrayList;

/**
 * 安全视频返回实体
 */
public class VideoHomeResult extends BaseResult {
    private StudyvideoInfo studyvideoInfo;
    private ArrayList<VideoCourse> recentlyList;
    private ArrayList<VideoCourse> VideoCourses;
    /**
     * IsThreeSafety is kept as a string, so callers compare text rather than a boolean.
     */
    private String IsThreeSafety;
    /**
     * more is an int that defaults to 0 when never set, so an absent value reads the same as an
     * explicit 0.
     */
    private int more;//表示是否有更多
    private int totalcount;

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public int getMore() {
        return more;
    }

    public void setMore(int more) {
        this.more = more;
    }

    public StudyvideoInfo getStudyvideoInfo() {
        return studyvideoInfo;
    }

    public void setStudyvideoInfo(StudyvideoInfo studyvideoInfo) {
        this.studyvideoInfo = studyvideoInfo;
    }

    public ArrayList<VideoCourse> getRecentlyList() {
        return recentlyList;
    }

    public void setRecentlyList(ArrayList<VideoCourse> recentlyList) {
        this.recentlyList = recentlyList;
    }

    public ArrayList<VideoCourse> getVideoCourses() {
        return VideoCourses;
    }

    public void setVideoCourses(ArrayList<VideoCourse> videoCourses) {
        VideoCourses = videoCourses;
    }

    public String getIsThreeSafety() {
        return IsThreeSafety;
    }

    public void setIsThreeSafety(String isThreeSafety) {
        IsThreeSafety = isThreeSafety;
    }
}
