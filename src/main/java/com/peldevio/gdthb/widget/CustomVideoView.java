/*
 * A VideoView that measures itself to the video's aspect ratio once setVideoSize has supplied one,
 * and falls back to screen-sized defaults otherwise.
 */
package com.peldevio.gdthb.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.VideoView;

public class CustomVideoView extends VideoView {
    private int mVideoWidth, mVideoHeight;
    private int mDefaultWidth, mDefaultHeight;

    public CustomVideoView(Context context) {
        this(context, null);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mDefaultWidth = metrics.widthPixels;
        mDefaultHeight = metrics.heightPixels;
    }


    @Override
    public void setVideoURI(Uri uri) {
        super.setVideoURI(uri);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec size for EXACTLY or AT_MOST specs and the given size
        // only for UNSPECIFIED, so the screen size is used only when the parent sets no limit.
        int defaultWidth = getDefaultSize(mDefaultWidth, widthMeasureSpec);
        int defaultHeight = getDefaultSize(mDefaultHeight, heightMeasureSpec);
        Log.d("VideoSize", "defaultWidth: " + defaultWidth + " defaultHeight: " + defaultHeight);
        Log.d("VideoSize", "mVideoWidth: " + mVideoWidth + " mVideoHeight: " + mVideoHeight);
         /** 在这里应该添加一个当视频是否是正常的尺寸判断，也就是利用了默认的消息可以检查到 */
        int videoWidth = getDefaultSize(mVideoWidth, widthMeasureSpec);
        int videoHeight = getDefaultSize(mVideoHeight, heightMeasureSpec);
        Log.d("VideoSize", "get videoWidth: " + videoWidth + " videoHeight: " + videoHeight);
        /** 根据视频的尺寸来计算一个合适的SurfaceView的显示尺寸，当然前提是固定了宽度，高度 */
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            // Cross-multiplying compares the video's ratio with the available box's without
            // division. A wider video keeps the width and shrinks the height: box 1080x1920 and
            // video 1280x720 give height 1080*720/1280 = 607. Equal ratios keep both dimensions.
            if (mVideoWidth * videoHeight > videoWidth * mVideoHeight) {
                videoHeight = videoWidth * mVideoHeight / mVideoWidth;
            } else if (mVideoWidth * videoHeight < videoWidth * mVideoHeight) {
                videoWidth = videoHeight * mVideoWidth / mVideoHeight;
            }
            Log.d("VideoSize", "after clac videoWidth: " + videoWidth + " videoHeight: " + videoHeight);
            setMeasuredDimension(videoWidth, videoHeight);
        } else {
            // Until a video size above zero is set, the view takes the default size.
            setMeasuredDimension(defaultWidth, defaultHeight);
        }

    }

    /**
     * Only stores the size; it takes effect on the next measure pass.
     */
    public void setVideoSize(int w, int h) {
        mVideoWidth = w;
        mVideoHeight = h;
    }
}
