/*
 * Event whose type is always COMPLETE and whose play index is always -1, since the only
 * constructor sets both and there are no setters.
 */
package com.peldevio.gdthb.event;

/**
 * 视频自动播放
 */
public class VideoAutoEvent {

    //当前视频播放完成
    public static final int COMPLETE = 1;

    private int type;
    //要播放的视频位置，-1 表示无
    private int playIndex;

    public VideoAutoEvent() {
        this.type = COMPLETE;
        this.playIndex = -1;
    }

    public int getType() {
        return type;
    }

    public int getPlayIndex() {
        return playIndex;
    }
}
