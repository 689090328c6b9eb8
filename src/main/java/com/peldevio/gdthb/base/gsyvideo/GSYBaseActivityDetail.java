/*
 * Base activity for a page with a GSY video player: subclasses supply the player, its option
 * builder and the auto-rotate choice, and this class wires fullscreen, orientation, lifecycle and
 * watch-time counting around them. initVideo or initVideoBuilderMode must run before playback is
 * prepared, because onPrepared requires orientationUtils. initVideo starts a main-thread tick that
 * adds 500 ms to videoTime per tick while playing. It also installs a static Exo interceptor that
 * builds sources through getMediaSource. onDestroy stops the tick, releases the player if it
 * played, and removes the interceptor if it is still this page's.
 */
package com.peldevio.gdthb.base.gsyvideo;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSink;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

import com.peldevio.gdthb.base.ElectricBaseActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationOption;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.File;
import java.util.Map;
import java.util.Objects;

import tv.danmaku.ijk.media.exo2.ExoMediaSourceInterceptListener;
import tv.danmaku.ijk.media.exo2.ExoSourceManager;

public abstract class GSYBaseActivityDetail<T extends GSYBaseVideoPlayer> extends ElectricBaseActivity implements VideoAllCallBack {

    protected OrientationUtils orientationUtils;

    /**
     * Set in onPrepared. onDestroy releases the player only when this is true, and rotation
     * handling also checks it.
     */
    protected boolean isPlay;

    /**
     * Tracks onPause/onResume so that onConfigurationChanged ignores rotation while the page is
     * paused.
     */
    protected boolean isPause;

    private Handler handler;

    /**
     * 本页设给 ExoSourceManager 的拦截器
     */
    private ExoMediaSourceInterceptListener mediaSourceIntercept;

    /**
     * 观看时间
     */
    private long videoTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 配置播放器初始化
     */
    public void initVideo() {
        // The tick and the interceptor are set up first, then orientationUtils, which onPrepared,
        // showFull and onConfigurationChanged depend on.
        initTime();
        addExoMediaSourceIntercept();
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, getGSYVideoPlayer(), getOrientationOption());
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        // The fullscreen button is optional. When it is present, a tap rotates to landscape and
        // enters window fullscreen through showFull, then lets the subclass react in
        // clickForFullScreen.
        if (getGSYVideoPlayer().getFullscreenButton() != null) {
            getGSYVideoPlayer().getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFull();
                    clickForFullScreen();
                }
            });
        }
    }


    /**
     * 重载使用，主要使用GSYVideoOptionBuilder能更好的替换获取GSYVideoOptionBuilder
     */
    public void initVideoBuilderMode() {
        initVideo();
        // Registers this activity as the VideoAllCallBack, so that onPrepared and onQuitFullscreen
        // below receive the player's events.
        getGSYVideoOptionBuilder()
                .setVideoAllCallBack(this)
                .build(getGSYVideoPlayer());
    }

    /**
     * Set through a static method, so it applies to every player created afterwards, not only this
     * activity's; onDestroy clears it while it is still this activity's.
     */
    private void addExoMediaSourceIntercept() {
        //exo 是否开启添加mediasource的自定义拦截器 设置setMediaSourceIntercept要热切换注意
        ExoSourceManager.setExoMediaSourceInterceptListener(mediaSourceIntercept = new ExoMediaSourceInterceptListener() {
            /**
             * 是否开启对当前url的拦截
             * @param originalUrl 原视频地址
             * @param cacheEnable 是否使用了缓存
             * @param isLooping 是否使用了循环
             * @param cacheDir 缓存位置
             * @return 返回一个自定义mediasource 如果不实现自定义 使用 return null
             */
            @Override
            public MediaSource getMediaSource(String originalUrl, boolean cacheEnable, boolean isLooping, boolean isVideoSizeChangedByScroll, File cacheDir) {
                // Delegates to the instance method, so subclasses change how sources are built by
                // overriding getMediaSource.
                return GSYBaseActivityDetail.this.getMediaSource(originalUrl, cacheEnable, isLooping, isVideoSizeChangedByScroll, cacheDir);
            }

            /**
             * 如果上面返回null，这边也是null，那么就走系统默认逻辑
             */
            @Override
            public DataSink.Factory cacheWriteDataSinkFactory(String key, String url) {
                return null;
            }


            @Override
            public DataSource.Factory getHttpDataSourceFactory(String userAgent, TransferListener listener, int connectTimeoutMillis, int readTimeoutMillis, Map<String, String> mapHeadData, boolean allowCrossProtocolRedirects) {
                return null;
            }
        });
    }


    /**
     * 拦截mediasource返回自定义创建
     */
    protected MediaSource getMediaSource(String originalUrl, boolean cacheEnable, boolean isLooping, boolean isVideoSizeChangedByScroll, File cacheDir) {
        // Every URL is built as an HLS source over HTTP, with redirects allowed between http and
        // https. A null or empty URL becomes an empty Uri rather than null.
        DefaultHttpDataSource.Factory presetHttpDataSourceFactory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);

        String originUrl;
        if (TextUtils.isEmpty(originalUrl)) {
            originUrl = "";
        } else {
            originUrl = originalUrl;
        }
        MediaItem mediaItem = MediaItem.fromUri(originUrl);
        return new HlsMediaSource.Factory(presetHttpDataSourceFactory).createMediaSource(mediaItem);
    }


    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    /**
     * When this returns true, onPrepared enables sensor rotation, unless isAutoFullWithSize also
     * returns true.
     */
    public abstract boolean getDetailOrientationRotateAuto();

    /**
     * initVideo, the play/pause helpers, showFull and onPause/onResume call this without a null
     * check, so it must return a player once the page has its views.
     */
    public abstract T getGSYVideoPlayer();

    /**
     * 如果需要自定义，重载
     */
    public OrientationOption getOrientationOption() {
        return null;
    }

    /**
     * 如果需要自定义，重载，主要用于测试，自定义各种配置
     */
    public boolean hideActionBarWhenFull() {
        return true;
    }

    /**
     * 是否需要全屏特殊处理，或者说是否有虚拟按键
     */
    public boolean hideStatusBarWhenFull() {
        return true;
    }

    /**
     * 允许自定义转屏与播放view的宽高，主要用于部分直播视频预览/全屏宽高比未适配完成情况下
     */
    public boolean isAutoFullWithSize() {
        // Returning true keeps orientationUtils disabled after onPrepared.
        return false;
    }

    // 每500毫秒累计一次播放中的观看时间
    private void initTime() {
        // Bound to the main looper, so the counter and the player checks run on the UI thread.
        handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                try {
                    if (msg.what == 100) {
                        if (getGSYVideoPlayer() != null && getGSYVideoPlayer().getGSYVideoManager() != null && getGSYVideoPlayer().getGSYVideoManager().isPlaying()) {
                            // Only playing time counts: 2 minutes of playback adds 240 ticks × 500
                            // = 120000 ms, while ticks during a pause add nothing. The count is
                            // accurate to about one tick.
                            videoTime += 500;
                        }
                        // Re-posted on every tick, paused or not, so the loop runs until onDestroy
                        // removes message 100.
                        handler.sendEmptyMessageDelayed(100, 500);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        handler.sendEmptyMessage(100);
    }

    /**
     * Milliseconds of counted playback as accumulated by the tick; setVideoTime can reset or seed
     * it.
     */
    public long getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(long videoTime) {
        this.videoTime = videoTime;
    }

    /**
     * 播放视频
     */
    public void playVideo() {
        getGSYVideoPlayer().onVideoResume();
    }

    /**
     * 暂停播放
     */
    public void pauseVideo() {
        getGSYVideoPlayer().onVideoPause();
    }

    public void showFull() {
        // Rotates only when getIsLand() is not 1, then always opens window fullscreen, hiding the
        // bars according to the two overridable flags.
        if (orientationUtils.getIsLand() != 1) {
            //直接横屏
            orientationUtils.resolveByClick();
        }
        //第一个参数是否需要隐藏actionbar，第二个参数是否需要隐藏statusbar
        getGSYVideoPlayer().startWindowFullscreen(this, hideActionBarWhenFull(), hideStatusBarWhenFull());
    }

    public abstract void clickForFullScreen();


    @Override
    public void onPrepared(String url, Object... objects) {
        //开始播放了才能旋转和全屏
        Objects.requireNonNull(orientationUtils, "initVideo() or initVideoBuilderMode() first");
        // Rotation is enabled only here, once playback is ready; until then initVideo leaves it
        // off.
        orientationUtils.setEnable(getDetailOrientationRotateAuto() && !isAutoFullWithSize());
        isPlay = true;
    }


    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        // Returns the screen to portrait when fullscreen is left from the player.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            // Portrait is restored first. If the player was in window fullscreen,
            // backFromWindowFull leaves it and the press is consumed, so only a press from the
            // normal view closes the activity.
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses through getCurrentPlayer and marks the page as paused, so that
        // onConfigurationChanged stops following rotation.
        getGSYVideoPlayer().getCurrentPlayer().onVideoPause();
        if (orientationUtils != null) {
            orientationUtils.setIsPause(true);
        }
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getGSYVideoPlayer().getCurrentPlayer().onVideoResume();
        if (orientationUtils != null) {
            orientationUtils.setIsPause(false);
        }
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Stops the watch-time loop; without this, the main-looper handler would keep
            // re-posting after the activity is gone.
            handler.removeMessages(100);
            handler = null;
        }
        if (isPlay) {
            // Release is skipped when onPrepared never ran.
            getGSYVideoPlayer().getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        // 静态拦截器仍是本页的就清掉，免得它留住已销毁的页面
        if (ExoSourceManager.getExoMediaSourceInterceptListener() == mediaSourceIntercept) {
            ExoSourceManager.setExoMediaSourceInterceptListener(null);
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Only a prepared, unpaused player follows the rotation; the player decides on
            // fullscreen from newConfig and orientationUtils.
            getGSYVideoPlayer().onConfigurationChanged(this, newConfig, orientationUtils, hideActionBarWhenFull(), hideStatusBarWhenFull());
        }
    }
}
