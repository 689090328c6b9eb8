// Stand-in for GSYVideoPlayer's GSYVideoPlayer view: the stand-in base player; it never opens a full-screen window.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

public class GSYVideoPlayer extends GSYBaseVideoPlayer {
    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //不全屏时为 null
    public GSYVideoPlayer getFullWindowPlayer() {
        // Always null; the library's returns any open full-screen player.
        return null;
    }
}
