/*
 * StandardGSYVideoPlayer subclass whose one addition turns seeking with the progress bar on or off
 * for both the inline player and its fullscreen window player.
 */
package com.peldevio.gdthb.base.gsyvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.peldevio.gdthb.utils.Tools;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.lang.reflect.Field;

public class MyStandardGSYVideoPlayer extends StandardGSYVideoPlayer {
    public MyStandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MyStandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public MyStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是否拉动进度条
     * @param isDrag
     */
    public void setProgressDrag(boolean isDrag){
        // The fullscreen window player is a separate instance with its own mProgressBar. Its field
        // is therefore read by name through Tools.findFieldInHierarchy and enabled to match.
        mProgressBar.setEnabled(isDrag);
        GSYVideoPlayer player = getFullWindowPlayer();
        if(player!=null){
            try {
                Field field = Tools.findFieldInHierarchy(player.getClass(), "mProgressBar");
                field.setAccessible(true);
                SeekBar seekBar = (SeekBar) field.get(player);
                if (seekBar != null) {
                    seekBar.setEnabled(isDrag);
                    field.set(player,seekBar);
                }
            } catch (Exception e) {
                // Reflection failures are printed and ignored; the inline bar has already been
                // updated by then.
                e.printStackTrace();
            }
        }
    }
}
