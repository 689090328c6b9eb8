/*
 * Immutable pair of a video id and the second reached in it, both fixed by the constructor;
 * WatchTimeRequest keeps a list of these for each watch.
 */
package com.peldevio.gdthb.model.entity;

import java.io.Serializable;

/**
 * 视频观看位置
 */
public class VideoPosition implements Serializable {

    private String videoId;
    private int position;//秒

    public VideoPosition(String videoId, int position) {
        this.videoId = videoId;
        this.position = position;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getPosition() {
        return position;
    }
}
