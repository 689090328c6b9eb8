// Stand-in for GSYVideoPlayer's base player view: decodes nothing, plays on the clock.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import tv.danmaku.ijk.media.exo2.ExoMediaSourceInterceptListener;
import tv.danmaku.ijk.media.exo2.ExoSourceManager;

public class GSYBaseVideoPlayer extends FrameLayout {
    //url 里没有 duration 参数（毫秒）时的时长
    private static final long DEFAULT_DURATION = 10 * 60 * 1000;

    protected SeekBar mProgressBar;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected FrameLayout mThumbImageViewLayout;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final GSYVideoManager mVideoManager = new GSYVideoManager(this);
    private VideoAllCallBack mVideoAllCallBack;
    private String mUrl;
    private boolean mCache;
    private String mTitle;
    private boolean mPrepared;
    private boolean mPlaying;
    //暂停时的位置；播放时为 mStartTime 那一刻的位置
    private long mPosition;
    private long mStartTime;
    private long mDuration;

    private final Runnable mCompleteRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mPlaying) {
                return;
            }
            if (getCurrentPositionWhenPlaying() < mDuration) {
                scheduleComplete();
                return;
            }
            mPosition = mDuration;
            mPlaying = false;
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onAutoComplete(mUrl, mTitle, GSYBaseVideoPlayer.this);
            }
        }
    };

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setBackgroundColor(Color.GRAY);
        top.addView(mBackButton, new LinearLayout.LayoutParams(size, size));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        top.addView(mTitleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        mProgressBar = new SeekBar(context);
        bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setBackgroundColor(Color.GRAY);
        bottom.addView(mFullscreenButton, new LinearLayout.LayoutParams(size, size));
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mTitleTextView.setText(title);
    }

    /**
     * Ignores the tag, which GSYVideoPlayer keeps to tell its players apart.
     */
    public void setPlayTag(String playTag) {
    }

    /**
     * 从头开始播放 setUp 的地址：先向拦截器要 MediaSource，准备好后开始计时播放
     */
    public void startPlayLogic() {
        release();
        // The returned MediaSource is dropped rather than played as GSYVideoPlayer's Exo kernel
        // does; only a RuntimeException from the interceptor matters, and it gives onPlayError.
        ExoMediaSourceInterceptListener listener = ExoSourceManager.getExoMediaSourceInterceptListener();
        try {
            if (listener != null) {
                listener.getMediaSource(mUrl, mCache, false, false, null);
            }
        } catch (RuntimeException e) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
            }
            return;
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Preparing takes one main-loop turn and reads no media: the duration is the url's
                // duration parameter in milliseconds, so a url ending in ?duration=5000 completes
                // after 5 s.
                mDuration = duration(mUrl);
                mPrepared = true;
                mPlaying = true;
                mStartTime = SystemClock.uptimeMillis();
                scheduleComplete();
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onPrepared(mUrl, mTitle, GSYBaseVideoPlayer.this);
                }
            }
        });
    }

    public void onVideoPause() {
        if (mPlaying) {
            mPosition = getCurrentPositionWhenPlaying();
            mPlaying = false;
            mHandler.removeCallbacks(mCompleteRunnable);
        }
    }

    public void onVideoResume() {
        if (mPrepared && !mPlaying && mPosition < mDuration) {
            mStartTime = SystemClock.uptimeMillis();
            mPlaying = true;
            scheduleComplete();
        }
    }

    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        mPrepared = false;
        mPlaying = false;
        mPosition = 0;
        mDuration = 0;
    }

    public void seekTo(long position) {
        mPosition = Math.max(0, Math.min(position, mDuration));
        if (mPlaying) {
            mStartTime = SystemClock.uptimeMillis();
            scheduleComplete();
        }
    }

    public long getDuration() {
        return mDuration;
    }

    public long getCurrentPositionWhenPlaying() {
        if (!mPlaying) {
            return mPosition;
        }
        // Position comes from the uptime clock, not a decoder: paused at 3000 and resumed at
        // uptime 10000, it reads 5500 at uptime 12500, and never more than mDuration.
        return Math.min(mDuration, mPosition + SystemClock.uptimeMillis() - mStartTime);
    }

    public boolean isInPlayingState() {
        return mPlaying;
    }

    public GSYVideoManager getGSYVideoManager() {
        return mVideoManager;
    }

    //没有全屏窗口，当前的就是自己
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view);
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /**
     * Does nothing, where GSYVideoPlayer opens a full-screen copy of the player.
     */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
    }

    /**
     * Does nothing; the library's enters or leaves full screen as the screen turns.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils, boolean hideActionBar, boolean hideStatus) {
    }

    private void scheduleComplete() {
        mHandler.removeCallbacks(mCompleteRunnable);
        mHandler.postDelayed(mCompleteRunnable, mDuration - getCurrentPositionWhenPlaying());
    }

    private static long duration(String url) {
        try {
            return Long.parseLong(Uri.parse(url).getQueryParameter("duration"));
        } catch (Exception e) {
            return DEFAULT_DURATION;
        }
    }
}
