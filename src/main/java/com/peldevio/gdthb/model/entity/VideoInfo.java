/*
 * Describes one courseware item, video or document, with its id, name, type, extension, study
 * status, resume point and download links. It is Serializable together with VideoLink, so an
 * instance can pass whole through Java serialization as long as the list put in links is
 * serializable too.
 */
package com.peldevio.gdthb.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 课件：视频或文档
 */
public class VideoInfo implements Serializable {

    private String videoId;
    private String videoName;
    private String videoType;//视频、文档等
    private String videoExtension;//文件后缀，如 .mp4
    private String finishStatus;//学习状态
    /**
     * Uses the same unit, seconds, as VideoPosition.position, and reads 0 when never set.
     */
    private int lastPosition;//上次观看位置(秒)
    /**
     * The getter returns the stored list itself, so changes made through it alter this object.
     */
    private List<VideoLink> links;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getVideoExtension() {
        return videoExtension;
    }

    public void setVideoExtension(String videoExtension) {
        this.videoExtension = videoExtension;
    }

    public String getFinishStatus() {
        return finishStatus;
    }

    public void setFinishStatus(String finishStatus) {
        this.finishStatus = finishStatus;
    }

    public int getLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public List<VideoLink> getLinks() {
        return links;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setLinks(List<VideoLink> links) {
        this.links = links;
    }
}
