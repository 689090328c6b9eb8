// Stand-in for GSYVideoPlayer's GSYVideoManager: the playing state of a player; there is no full-screen window.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private final GSYBaseVideoPlayer player;

    public GSYVideoManager(GSYBaseVideoPlayer player) {
        this.player = player;
    }

    public boolean isPlaying() {
        return player.isInPlayingState();
    }

    public static boolean backFromWindowFull(Context context) {
        // Always false, unlike GSYVideoPlayer, which closes an open full screen.
        return false;
    }
}
