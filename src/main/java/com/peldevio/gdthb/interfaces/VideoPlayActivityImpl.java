package com.peldevio.gdthb.interfaces;

import com.peldevio.gdthb.model.entity.VideoInfo;

/**
 * Lets a caller hand over a video source and then play the chosen one.
 */
public interface VideoPlayActivityImpl {

    /**
     * 设置视频信息
     *
     * @param info
     * @param didNeedPrepare 是否要立即播放
     */
    void setVideoLink(VideoInfo info, boolean didNeedPrepare);

    /**
     * 播放选择的视频源信息
     */
    void playSelectLink();
}
