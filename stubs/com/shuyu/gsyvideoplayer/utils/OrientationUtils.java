// Stand-in for GSYVideoPlayer's OrientationUtils: the screen is not rotated, so it stays in portrait.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player, OrientationOption option) {
    }

    public void setEnable(boolean enable) {
    }

    //0 为竖屏
    public int getIsLand() {
        return 0;
    }

    /**
     * Does nothing, where GSYVideoPlayer turns the screen between portrait and landscape.
     */
    public void resolveByClick() {
    }

    public void backToProtVideo() {
    }

    public void setIsPause(boolean isPause) {
    }

    public void releaseListener() {
    }
}
