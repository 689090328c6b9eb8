/*
 * Wraps a single address of a video or document; it is Serializable so it can travel inside
 * VideoInfo.
 */
package com.peldevio.gdthb.model.entity;

import java.io.Serializable;

/**
 * 视频、文档地址
 */
public class VideoLink implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
