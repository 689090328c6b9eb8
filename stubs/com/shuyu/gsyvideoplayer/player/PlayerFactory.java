// Stand-in for GSYVideoPlayer's PlayerFactory: there is one player kind, so the choice is ignored.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    /**
     * Ignored; GSYVideoPlayer switches its playback kernel here.
     */
    public static void setPlayManager(Class<?> playManager) {
    }
}
