/*
 * Plays a course's videos and shows its documents while counting study time, which is saved
 * locally or uploaded when the user leaves. The course detail request decides the layout and
 * starts two once-a-second loops: one pauses play after every tipTime minutes of playing, and the
 * other saves progress locally every 180 ticks. Per-video resume points and document times
 * reported over EventBus are merged into one watch record in sendWatchLog. That method either
 * writes the record to the local database or posts it to the server and then finishes. Back,
 * leaving the screen and the retry dialog all end up in sendWatchLog, and isFinish stops onPause
 * from saving again once a finish is under way.
 */
package com.peldevio.gdthb.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.base.BaseInfo;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.base.gsyvideo.GSYBaseActivityDetail;
import com.peldevio.gdthb.databinding.ActivityAdvancedVideoPlayingBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.event.VideoAutoEvent;
import com.peldevio.gdthb.fragment.vedio.VideoTabFragment;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.http.HttpGetTopics;
import com.peldevio.gdthb.interfaces.VideoPlayActivityImpl;
import com.peldevio.gdthb.model.entity.VideoCourse;
import com.peldevio.gdthb.model.entity.VideoInfo;
import com.peldevio.gdthb.model.entity.VideoPosition;
import com.peldevio.gdthb.model.entity.WebFileTime;
import com.peldevio.gdthb.model.request.PersonArchiveRequest;
import com.peldevio.gdthb.model.request.WatchTimeRequest;
import com.peldevio.gdthb.model.result.BaseResult;
import com.peldevio.gdthb.model.result.CourseDetailResult;
import com.peldevio.gdthb.model.result.GetimitateResult;
import com.peldevio.gdthb.model.result.Option;
import com.peldevio.gdthb.model.result.Topic;
import com.peldevio.gdthb.utils.ListUtils;
import com.peldevio.gdthb.utils.Tools;
import com.peldevio.gdthb.widget.AlertDialogBuilder;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 高级播放器
 */

public class AdvancedPlayActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer>
        implements VideoPlayActivityImpl {

    ActivityAdvancedVideoPlayingBinding mBinding;

    /**
     * Id of this session's watch record. The same id goes into every local save and every upload,
     * and it is used to find and delete the local copy after a successful upload.
     */
    private String uuid = UUID.randomUUID().toString();

    private String mCourseId, mProjectId;
    private int proType;
    private int isType;

    boolean isPausedByOnPause = false;

    private boolean isFirst = true;

    /**
     * Set before each finish() call made in this class, so onPause skips its save and pause while
     * the activity is leaving.
     */
    boolean isFinish = false;

    private NetworkStateReceiver mNetworkReceiver;
    private DataBase dataBase;
    /**
     * Time per document key, as last reported by WebFileTime events. A later report for the same
     * key replaces the earlier one, and all values are summed into the record's time.
     */
    private Map<String, Integer> fileTimeMap = new HashMap<>();
    private VideoInfo nearVideoInfo;
    private ImageView cover;

    /**
     * Fixed when the activity is created, so every record saved or sent in this session carries
     * the same date.
     */
    private String operateDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(System.currentTimeMillis());
    /**
     * Resume point in seconds per video id. A value of 0 means start over; it is stored when fewer
     * than 5 seconds were left or the video played to the end.
     */
    private Map<String, Integer> watchPositions = new HashMap<>();
    private ScheduledExecutorService barTimer;
    /**
     * Seconds since initUI, counted whatever the play state.
     */
    private int time;
    /**
     * Minutes of playing between study prompts, taken from the course detail.
     */
    private int tipTime;
    /**
     * Seconds counted only while the player is playing.
     */
    private int cheatTime;
    private Dialog cheatDialog;

    /**
     * Prompt loop, started only when tipTime is positive, so the modulo below never divides by
     * zero. With tipTime 20 it fires when cheatTime reaches 1200, 2400 and so on. It does not
     * stack a second dialog over one that is showing, but it pauses play either way.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (cheatTime > 0 && cheatTime % (tipTime * 60) == 0) {
                if ((cheatDialog == null) ||
                        (cheatDialog != null && !cheatDialog.isShowing())) {
                    showCheatDialog();
                }
                pauseVideo();
            }
            // Paused time is not counted, so time spent paused never brings the next prompt
            // closer.
            if (mBinding.videoPlayer.isInPlayingState()) {
                cheatTime++;
            }
            // Reschedules itself every second; only removeMessages in onDestroy stops it.
            handler.sendEmptyMessageDelayed(100, 1000);
        }
    };

    /**
     * Save loop that runs whatever the play state. At time 180, 360 and so on it captures the
     * current position and saves the watch record locally, so progress is kept between exits.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (time > 0 && time % 180 == 0) {
                playHistory();
                sendWatchLog(null, true);
            }
            timeHandler.sendEmptyMessageDelayed(100, 1000);
            // Incremented after the check, so the first tick sees time 0 and is skipped by the
            // time > 0 test.
            time++;
        }
    };

    @Override
    protected void setContentView() {

        // Keeps the screen on while the course is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The status bar color can only be set from API 21 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.header_bg));
        }

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Every later use of mBinding depends on this binding having been made here first.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_advanced_video_playing);
        // Needed for the onEventMainThread handlers; the matching unregister happens in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void init() {
        // Opened once here and closed in onDestroy; the local saves, the deletes and getTopic all
        // use this instance.
        dataBase = LiteOrm.newInstance(this, ElectricApplication.DB_NAME);
        // Created here but registered only in onResume and unregistered in onPause.
        mNetworkReceiver = new NetworkStateReceiver();
        getVideoInfo();
    }

    /**
     * Posts the intent's project id, course id and proType to GetCourseDetail. The response drives
     * all later setup, and a missing course or a failed request ends the activity.
     */
    private void getVideoInfo() {
        // Defaults to 2 when the intent has no isType; it is sent back as a string in the watch
        // record.
        isType = getIntent().getIntExtra("isType", 2);

        PersonArchiveRequest request = new PersonArchiveRequest();
        request.setProjectId(getIntent().getStringExtra("projectId"));
        request.setCourseId(getIntent().getStringExtra("courseId"));
        request.setProType(getIntent().getIntExtra("proType", 0));
        new BaseRequestClient(this).httpPostByJsonNewPlatform("GetCourseDetail",
                application.getUserInfo(),
                request,
                CourseDetailResult.class,
                new BaseRequestClient.RequestClientNewCallBack<CourseDetailResult>() {
                    @Override
                    public void callBack(CourseDetailResult result) {
                        VideoCourse videoCourse = result.getData();
                        // No course data: the activity finishes with isFinish set, so onPause
                        // neither saves nor pauses.
                        if (videoCourse == null) {
                            ToastUtils.showToast("该课程暂时没有课件学习");
                            isFinish = true;
                            finish();
                            return;
                        }

                        tipTime = videoCourse.getTipTime();
                        // The prompt loop starts only for a positive tipTime. A value of 0 leaves
                        // it off for this course.
                        if (tipTime > 0) handler.sendEmptyMessageDelayed(100, 1000);

                        // 3: 无视频和文档, 2: 仅文档, 1: 仅视频, 4: 视频和文档
                        if (ListUtils.isEmpty(videoCourse.getVideoInfo()) && ListUtils.isEmpty(videoCourse.getFileInfo())) {
                            initUI(3);
                        } else if (ListUtils.isEmpty(videoCourse.getVideoInfo())) {
                            initUI(2);
                        } else if (ListUtils.isEmpty(videoCourse.getFileInfo())) {
                            initUI(1);
                        } else {
                            initUI(4);
                        }

                        // Only a non-empty video list makes setCourseInfo start a video.
                        if (videoCourse.getVideoInfo() != null && videoCourse.getVideoInfo().size() > 0) {
                            setCourseInfo(videoCourse, true);
                        } else {
                            setCourseInfo(videoCourse, false);
                        }
                    }

                    @Override
                    public void failed(CourseDetailResult result) {
                        // A null result means no usable response came back.
                        if (result == null) {
                            ToastUtils.showToast("网络繁忙,请稍后再试");
                        } else {
                            // Code 100 returns at once, with no toast and without finishing, so
                            // the activity stays open.
                            if (result.getCode() == 100) return;
                            ToastUtils.showToast(result.getInfo());
                        }
                        isFinish = true;
                        finish();

                    }

                    @Override
                    public void loading(long total, long current) {

                    }
                });
    }

    /**
     * Types 1 and 4 have video, so the player gets a cover image from the intent's imageUrl and a
     * back row. Types 2 and 3 hide the player root and show a plain header instead. Both branches
     * use the same back action and question button, and both start the save loop.
     */
    private void initUI(int type) {
        if (type == 1 || type == 4) {

            RelativeLayout.LayoutParams lay = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            lay.addRule(RelativeLayout.CENTER_IN_PARENT);
            // The cover is only created in this branch, and setVideoLink dereferences it, so
            // playing a link relies on this branch having run.
            cover = new ImageView(getApplicationContext());
            cover.setVisibility(View.INVISIBLE);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            BaseInfo.setImageByUrl(cover, getIntent().getStringExtra("imageUrl"), R.mipmap.testvediotwo);

            mBinding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
            mBinding.videoPlayer.getBackButton().setVisibility(View.GONE);
            mBinding.videoPlayer.setThumbImageView(cover);
            initVideoBuilderMode();
            mBinding.rlBack.setOnClickListener(v -> backClick());
        } else {
            if (type == 3) {
                mBinding.tvTitle.setText("课程");
            }
            findViewById(R.id.root).setVisibility(View.GONE);
            findViewById(R.id.ll_header).setVisibility(View.VISIBLE);
            mBinding.llLeft.setOnClickListener(v -> backClick());
        }
        mBinding.dati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //顺序练习
                getTopic(1, "顺序练习");
            }
        });
        // Started for every layout type, so document-only courses are saved every three minutes as
        // well.
        timeHandler.sendEmptyMessageDelayed(100, 1000);
    }

    /**
     * Keeps the course id, project id and proType that each watch record needs, and places the tab
     * fragment built from the course. For video courses it also starts the last watched video, or
     * the first video.
     */
    private void setCourseInfo(VideoCourse videoCourse, boolean isVideo) {
        mBinding.llPb.setVisibility(View.GONE);
        mCourseId = videoCourse.getCourseId();
        mProjectId = videoCourse.getProjectId();
        proType = videoCourse.getProType();
        // The response can arrive after the activity's state is saved, and a plain commit would
        // throw at that point.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fm,
                        VideoTabFragment.newInstance(videoCourse))
                .commitAllowingStateLoss();

        if (isVideo) {
            // Example: if lastKjId matches the third entry's video id, position becomes 2. With no
            // match or an empty lastKjId it stays 0.
            int position = 0;
            if (!TextUtils.isEmpty(videoCourse.getLastKjId())
                    && videoCourse.getVideoInfo() != null
                    && videoCourse.getVideoInfo().size() > 0) {
                for (VideoInfo info : videoCourse.getVideoInfo()) {
                    if (videoCourse.getLastKjId().equals(info.getVideoId())) {
                        position = videoCourse.getVideoInfo().indexOf(info);
                        break;
                    }
                }
            }
            if (videoCourse.getVideoInfo() != null)
                setVideoLink(videoCourse.getVideoInfo().get(position), false);
        }
    }

    /**
     * Builds a dialog that cannot be cancelled, so only its OK button closes it. The dialog is
     * sized from the display; on a 1080 by 1920 screen that gives 972 by 480 pixels.
     */
    private void showCheatDialog() {

        cheatDialog = new Dialog(this, R.style.Dialog);
        LinearLayout root = (LinearLayout) View.inflate(this, R.layout.filetime_dialog, null);
        cheatDialog.setContentView(root);
        cheatDialog.setCancelable(false);
        TextView positive = (TextView) root.findViewById(R.id.tv_ok);
        TextView message = (TextView) root.findViewById(R.id.message);
        message.setText(String.format(Locale.CHINA, "您已经学习了%d分钟，请点击确定继续学习。", tipTime));
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cheatDialog.dismiss();
                mBinding.videoPlayer.startPlayLogic();
                // Moves cheatTime past the multiple of tipTime * 60. Without this the next tick
                // would match again and pause the video that was just restarted.
                cheatTime++;
            }
        });

        WindowManager windowManager = getWindowManager();
        Window window = cheatDialog.getWindow();
        Display d = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = (int) (d.getHeight() * 0.25);
        lp.width = (int) (d.getWidth() * 0.9);
        window.setAttributes(lp);
        cheatDialog.show();
    }

    /**
     * Clears the locally cached question, option, photo and result tables. It then points the
     * static HttpGetTopics settings at this course and requests page 1. On success it opens the
     * exam screen with the total count and topic type.
     */
    public void getTopic(final int typeTopic, final String title) {//顺序考试
        dataBase.deleteAll(Photo.class);
        dataBase.deleteAll(Option.class);
        dataBase.deleteAll(Topic.class);
        dataBase.deleteAll(GetimitateResult.class);
        final ElectricApplication application = ((ElectricApplication) this.getApplication());
        showProgressDialog("请等待");
        HttpGetTopics httpGetTopics = new HttpGetTopics(application);
        // These are static, so they are set before the request and stay set for any later
        // HttpGetTopics use.
        HttpGetTopics.courseId = mCourseId;
        HttpGetTopics.fromVideo = true;
        httpGetTopics.GetQustion(1, this, new HttpGetTopics.CallBack() {
            @Override
            public void callBack(boolean isSuccess, int pageindex, int total) {
                if (isSuccess) {
                    Intent it = new Intent(application, CommonFragmentActivity.class);
                    it.putExtra("title", title);
                    it.putExtra("total", total);
                    it.putExtra("topicType", typeTopic);
                    it.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    startActivity(it);
                    dismissProgressDialog();
                } else {
                    // On failure the progress dialog is dismissed and no screen opens.
                    dismissProgressDialog();
                }
            }
        }, typeTopic);
    }

    /**
     * Without a logged-in user nothing can be uploaded, so the activity just finishes. Otherwise
     * the position is saved and the record uploaded.
     */
    private void backClick() {
        if (application.getUserInfo() == null) {
            isFinish = true;
            finish();
        } else {
            exitAndSaveTime();
        }
    }

    /**
     * The position is read before pausing, then the record is sent. sendWatchLog finishes the
     * activity itself when the upload succeeds or when there is no time to send.
     */
    public void exitAndSaveTime() {
        playHistory();
        pauseVideo();
        sendWatchLog(null, false);
    }

    /**
     * Example: with duration 600000 ms and position 597000 ms, 3000 ms are left, which is under
     * 5000, so 0 is stored. With position 120500 ms, 120 is stored. Nothing is stored before any
     * video has been set.
     */
    private void playHistory() {
        if (nearVideoInfo != null) {
            if (mBinding.videoPlayer.getCurrentPlayer().getDuration()
                    - mBinding.videoPlayer.getCurrentPositionWhenPlaying() < 5000) {
                watchPositions.put(nearVideoInfo.getVideoId(), 0);
            } else
                watchPositions.put(nearVideoInfo.getVideoId(),
                        (int) (mBinding.videoPlayer.getCurrentPositionWhenPlaying() / 1000));
        }
    }

    /**
     * Builds a fresh record when none is passed; a retry passes the earlier record unchanged. A
     * time of zero or less is never sent, and the activity finishes only if this call was an exit.
     * A local save runs on the io thread and returns. An upload finishes the activity on success
     * and offers a retry dialog on failure.
     */
    private void sendWatchLog(WatchTimeRequest requestParams, final boolean isSaveLocal) {
        if (application.getUserInfo() == null) return;
        if (requestParams == null) {
            requestParams = new WatchTimeRequest();
            requestParams.setUserId(application.getUserInfo().getUserPhone());
            requestParams.setId(uuid);
            requestParams.setOperDate(operateDate);
            requestParams.setProType(proType);
            requestParams.setProjectId(mProjectId);
            requestParams.setCourseId(mCourseId);
            requestParams.setLastVideoId(nearVideoInfo != null ? nearVideoInfo.getVideoId() : null);
            requestParams.setIsType(isType + "");

             // Example: documents with 30 and 45 seconds plus a getVideoTime of 125000 give a
             // video time of 125 + 75 = 200.
             int fileTime = 0;
            if (!fileTimeMap.keySet().isEmpty()) {
                for (String key : fileTimeMap.keySet()) {
                    fileTime += fileTimeMap.get(key);
                }
            }

            // Watch positions are attached only when there is video time; otherwise only the
            // document time is recorded.
            if (getVideoTime() > 0) {
                requestParams.setVideoTime(getVideoTime() / 1000 + fileTime);
                ArrayList<VideoPosition> videoPositions = new ArrayList<>();
                if (!watchPositions.keySet().isEmpty()) {
                    for (String key : watchPositions.keySet()) {
                        videoPositions.add(new VideoPosition(key, watchPositions.get(key)));
                    }
                }
                requestParams.setWatchPositions(videoPositions);
            } else {
                requestParams.setVideoTime(fileTime);

            }
        }
        final WatchTimeRequest finalRequestParams = requestParams;
        // With nothing to record, an exit still finishes the activity, and a periodic or onPause
        // save is simply dropped.
        if (finalRequestParams.getVideoTime() <= 0) {
            if (!isSaveLocal) {
                isFinish = true;
                finish();
            }
            return;
        }

        if (isSaveLocal) {
            // The save runs on the io thread, and the subscribe has no handlers, so a failed save
            // is not reported.
            Observable.just(finalRequestParams)
                    .map(new Func1<WatchTimeRequest, Object>() {
                        @Override
                        public Object call(WatchTimeRequest requestParams) {
                            dataBase.save(requestParams);
                            return 1;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
            return;
        }

        showProgressDialog("正在保存学时");
        new BaseRequestClient(this).httpPostByJsonNewPlatform("AddWatchTime",
                application.getUserInfo(), finalRequestParams, BaseResult.class,
                new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                    @Override
                    public void callBack(BaseResult result) {
                        ToastUtils.showToast("学时保存成功");
                        // Posts the string event that onEventMainThread(String) receives, to every
                        // subscriber on the default bus.
                        EventBus.getDefault().post("update");
                        Observable.just(1).map(new Func1<Object, Object>() {
                            @Override
                            public Object call(Object o) {
                                // Removes the local copy of this session's record, matched by uuid
                                // and user phone, because the server now has it.
                                QueryBuilder queryBuilder = new QueryBuilder(WatchTimeRequest.class);
                                queryBuilder.where("Id=? and userId=?",
                                        new String[]{uuid, application.getUserInfo().getUserPhone()});
                                ArrayList<WatchTimeRequest> requestParamList = dataBase.query(queryBuilder);
                                if (requestParamList != null && requestParamList.size() > 0) {
                                    dataBase.delete(requestParamList.get(0));
                                }
                                return 1;
                            }
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe();
                        // Finishes without waiting for the local delete to complete.
                        isFinish = true;
                        finish();
                    }

                    @Override
                    public void failed(BaseResult result) {
                        dismissProgressDialog();
                        showDialog(finalRequestParams);
                    }

                    @Override
                    public void loading(long total, long current) {

                    }
                });
    }

    /**
     * Retry resends the same record. Exit stores the latest position and saves that record locally
     * so the time is kept, then finishes.
     */
    private void showDialog(final WatchTimeRequest finalRequestParams) {
        new AlertDialogBuilder(this, "学时保存失败？", "重试", "直接退出", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View v) {
                sendWatchLog(finalRequestParams, false);
            }

            @Override
            public void onNegativeClick(Dialog dialog, View v) {
                playHistory();
                sendWatchLog(finalRequestParams, true);
                isFinish = true;
                finish();
            }
        }).build().show();
    }

    @Override
    public void clickForFullScreen() {

    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        // Returns true whatever the state.
        return true;
    }

    @Override
    protected void findViewById() {
    }

    /**
     * Shows the cover for entries whose type is not 视频 and hides it for 视频. It stores the position
     * of the outgoing video before loading the first link of the new one.
     */
    @Override
    public void setVideoLink(VideoInfo videoInfo, boolean upDate) {
        if ("视频".equals(videoInfo.getVideoType())) {
            cover.setVisibility(View.GONE);
        } else {
            cover.setVisibility(View.VISIBLE);
        }
        if (Tools.getConnectivityStatus(this) == Tools.CONNECT_MOBILE) {
            Toast.makeText(getApplicationContext(), "当前网络为移动网络，请注意是否继续播放！", Toast.LENGTH_LONG).show();
        }

        mBinding.tvTitle.setText(videoInfo.getVideoName());
        // nearVideoInfo still holds the previous video here, so its position is saved before it is
        // replaced below.
        playHistory();

        // Only the first link is used, so the links list must not be empty.
        String url = BaseInfo.replaceUrl(videoInfo.getLinks().get(0).getUrl());
        // URLs containing srcFid get hd query parameters appended; all others are passed through
        // toUtf8String instead.
        if (!TextUtils.isEmpty(url) && url.contains("srcFid")) {
            url += "&version=v3&definition=hd";
        } else {
            url = Tools.toUtf8String(url);
        }
        mBinding.videoPlayer.getCurrentPlayer().setUp(url, false, videoInfo.getVideoName());
        mBinding.videoPlayer.getCurrentPlayer().setPlayTag(videoInfo.getVideoId());
        mBinding.videoPlayer.getCurrentPlayer().startPlayLogic();
        // Set only after play has started, which the playHistory call above and onPrepared's
        // resume logic both rely on.
        nearVideoInfo = videoInfo;
    }

    @Override
    public void playSelectLink() {
        playVideo();
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return mBinding.videoPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // Turns off touch gestures, automatic rotation and caching. The built-in wifi tip is off
        // too, because this class shows its own mobile-network toast.
        return new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setIsTouchWigetFull(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setCacheWithPlay(false)
                .setNeedShowWifiTip(false);
    }

    /**
     * Records the reported document time, then saves the whole record locally with the current
     * video position.
     */
    public void onEventMainThread(WebFileTime webFileTime) {
        fileTimeMap.put(webFileTime.getKey(), webFileTime.getTime());
        playHistory();
        sendWatchLog(null, true);
    }

    /**
     * A resume point from this session wins if it is over 10 seconds; a stored 0 or a small value
     * means no seek at all. Otherwise the server's lastPosition is used when more than 5 seconds
     * would remain. Example: lastPosition 90 with duration 600000 ms leaves 510000 ms, so play
     * seeks to 90000 ms.
     */
    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        if (nearVideoInfo != null) {
            if (watchPositions.containsKey(nearVideoInfo.getVideoId())) {
                if (watchPositions.get(nearVideoInfo.getVideoId()) > 10) {
                    mBinding.videoPlayer.getCurrentPlayer()
                            .seekTo(watchPositions.get(nearVideoInfo.getVideoId()) * 1000);
                    ToastUtils.showToast("已自动恢复到上次播放位置");
                }
            } else if (nearVideoInfo.getLastPosition() > 0 &&
                    mBinding.videoPlayer.getDuration() - nearVideoInfo.getLastPosition() * 1000 > 5000) {
                mBinding.videoPlayer.getCurrentPlayer().seekTo(nearVideoInfo.getLastPosition() * 1000);
                ToastUtils.showToast("已自动恢复到上次播放位置");
            }
        }
    }

    public void playAllComplete() {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        if (nearVideoInfo == null) return;
        // Stores 0 so a replay of this video starts from the beginning, then posts VideoAutoEvent
        // to the bus.
        watchPositions.put(nearVideoInfo.getVideoId(), 0);
        EventBus.getDefault().post(new VideoAutoEvent());
    }

    public void onEventMainThread(String event) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        super.onPlayError(url, objects);
        ToastUtils.showToast("播放失败");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and takes the same save-and-exit path as the on-screen back
        // buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistered on every pause to match the registration made in onResume.
        if (mNetworkReceiver != null) {
            unregisterReceiver(mNetworkReceiver);
        }
        // Once a finish is under way, the save below would duplicate the one already handled.
        if (isFinish) return;
        playHistory();
        sendWatchLog(null, true);
        pauseVideo();
    }


    @Override
    protected void onResume() {
        // A new receiver is registered on every resume, so network changes are only watched while
        // the screen is in front.
        super.onResume();
        if (mNetworkReceiver == null) {
            mNetworkReceiver = new NetworkStateReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(mNetworkReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Stops the three-minute save loop and the study prompt loop so no tick runs after destroy.
        timeHandler.removeMessages(100);
        handler.removeMessages(100);
        EventBus.getDefault().unregister(this);
        dataBase.close();
        super.onDestroy();
    }

    /**
     * Shows the mobile-network warning whenever connectivity changes to a mobile network.
     */
    public class NetworkStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return;
            }
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            // A null active network means no connection, so no toast is shown.
            if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                Toast.makeText(getApplicationContext(), "当前网络为移动网络，请注意是否继续播放！", Toast.LENGTH_LONG).show();
            }
        }
    }
}
