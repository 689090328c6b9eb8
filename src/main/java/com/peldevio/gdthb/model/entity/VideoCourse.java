/*
 * Holds one video course's identity, description and learner progress as a Serializable bean. It
 * covers course and project ids, name, detail and photo URL, progress values (time, process, last
 * lesson id, already-studied time, tip time) and two VideoInfo lists. Every member is plain
 * get/set storage with no validation. Status is the only field given a starting value (1); the
 * other numbers start at 0 and the references at null.
 */
package com.peldevio.gdthb.model.entity;

import java.io.Serializable;
import java.util.List;

public class VideoCourse implements Serializable {
    /**
     * time is a float, as is process, while alreadyStudyTime and tipTime are ints, so fractional
     * values are kept only in these two fields.
     */
    private float time;

    public float getTime() {
        return time;
    }

    public void setTime(float time) {
        this.time = time;
    }

    private float process;

    public float getProcess() {
        return process;
    }

    public void setProcess(float process) {
        this.process = process;
    }

    private String lastKjId;

    public String getLastKjId() {
        return lastKjId;
    }

    public void setLastKjId(String lastKjId) {
        this.lastKjId = lastKjId;
    }

    private int tipTime;

    public int getTipTime() {
        return tipTime;
    }

    public void setTipTime(int tipTime) {
        this.tipTime = tipTime;
    }

    /**
     * Status starts at 1 rather than 0, so a course that never calls setStatus reports 1; the
     * field name is capitalized but its accessors are getStatus and setStatus.
     */
    private  int Status = 1;
    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        this.Status = status;
    }

    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    private int proType;
    /**
     * fileInfo and videoInfo are independent lists of the same type: setting one never fills the
     * other, and both stay null until set. Each setter stores the caller's list reference, so
     * later changes to that list show through the getter.
     */
    private List<VideoInfo> fileInfo;

    public List<VideoInfo> getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(List<VideoInfo> fileInfo) {
        this.fileInfo = fileInfo;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    private String projectId;
    private String courseName;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    private String courseId;
    private int studyNum;
    public int getStudyNum() {
        return studyNum;
    }

    public void setStudyNum(int studyNum) {
        this.studyNum = studyNum;
    }

    private String courseDetail;

    public String getCourseDetail() {
        return courseDetail;
    }

    public void setCourseDetail(String courseDetail) {
        this.courseDetail = courseDetail;
    }

    private String couresePhotourl;

    public String getCouresePhotourl() {
        return couresePhotourl;
    }

    public void setCouresePhotourl(String couresePhotourl) {
        this.couresePhotourl = couresePhotourl;
    }

    private List<VideoInfo> videoInfo;

    public List<VideoInfo> getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(List<VideoInfo> videoInfo) {
        this.videoInfo = videoInfo;
    }

    private int alreadyStudyTime;
    public int getAlreadyStudyTime() {
        return alreadyStudyTime;
    }

    public void setAlreadyStudyTime(int alreadyStudyTime) {
        this.alreadyStudyTime = alreadyStudyTime;
    }

}
