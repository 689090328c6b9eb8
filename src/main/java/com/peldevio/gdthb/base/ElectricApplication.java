/*
 * Application subclass that sets up process-wide services at startup and gives the rest of the app
 * a static handle, the login SharedPreferences, and queries on one LiteOrm cascade database at
 * DB_NAME. newInstance and getSp return null until onCreate has run. sendHistory drains the
 * current user's locally stored watch-time records to the server one request at a time.
 * getUserList and getPracticeError read saved users and wrongly answered practice questions from
 * the same database.
 */
package com.peldevio.gdthb.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Environment;

import cn.jpush.android.api.JPushInterface;

import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.Project;
import com.peldevio.gdthb.model.request.UserInfo;
import com.peldevio.gdthb.model.request.WatchTimeRequest;
import com.peldevio.gdthb.model.result.BaseResult;
import com.peldevio.gdthb.model.result.Topic;
import com.peldevio.gdthb.service.MyReceiver;
import com.peldevio.gdthb.utils.ICECrashHandler;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class ElectricApplication extends BaseApplication {
    public static UserInfo userInfo;
    //当前考试的名字
    public static String examTitle;
    //当前正在参加考试的用户
    public String examUsername;
    public static String DB_NAME = "/data/data/com.peldevio.gdthb/files/orm/cascade.db";
    public static final String apkPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/gdthb/apk/";
    public static int pageNum = 1;
    /**
     * Shared formatter; SimpleDateFormat is not thread-safe, so use it from one thread at a time.
     */
    public SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    private SharedPreferences sp;
    private Project project;


    private static ElectricApplication electricApplication;

    /**
     * Returns the instance stored in onCreate, so it is null before the application has been
     * created.
     */
    public static ElectricApplication newInstance() {
        return electricApplication;
    }

    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public interface CallBack {
        void callBack(boolean success, int watchTime);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        electricApplication = this;
        sp = getSharedPreferences("loginconfig", Context.MODE_PRIVATE);
        ICECrashHandler.getInstance().init(this);
        JPushInterface.init(this);
        IntentFilter timeTickFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
        // ACTION_TIME_TICK is sent once a minute and only to receivers registered at runtime, so
        // this registration is what lets MyReceiver get it.
        registerReceiver(new MyReceiver(), timeTickFilter);
        // Makes players created afterwards use the Exo2 engine.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public SharedPreferences getSp() {
        return sp;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        ElectricApplication.userInfo = userInfo;
    }

    public void updateLoginExit(boolean isExit) {
        // apply() writes in the background, unlike the synchronous commit() used by
        // BaseInfo.updateAccountState.
        sp.edit().putBoolean("isExit", isExit).apply();
    }

    /**
     * Requires userInfo to be set, because the query keys on its phone number.
     */
    public void sendHistory(final Activity context) {
        DataBase liteOrm = LiteOrm.newCascadeInstance(this, DB_NAME);
        QueryBuilder<WatchTimeRequest> builder = new QueryBuilder<>(WatchTimeRequest.class);
        builder.where("userId=?", new String[]{getUserInfo().getUserPhone()});
        ArrayList<WatchTimeRequest> list = liteOrm.query(builder);
        if (list != null && list.size() > 0) {
            BaseRequestClient client = new BaseRequestClient(context);
            // Only the first matching record is sent. The success callback deletes it by Id and
            // calls sendHistory again, so records go one per request until none remain. A failed
            // request ends the chain and leaves the remaining records stored for a later call.
            final WatchTimeRequest finalRequestParams = list.get(0);
            client.httpPostByJsonNewPlatform("AddWatchTime", getUserInfo(), finalRequestParams, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                @Override
                public void callBack(BaseResult result) {
                    // Reopens the same database file through the callback's context.
                    DataBase liteOrm = LiteOrm.newCascadeInstance(context, DB_NAME);
                    QueryBuilder<WatchTimeRequest> builder = new QueryBuilder<>(WatchTimeRequest.class);
                    builder.where("Id=?", new String[]{finalRequestParams.getId()});
                    ArrayList<WatchTimeRequest> list = liteOrm.query(builder);
                    if (list != null && list.size() > 0) {
                        liteOrm.delete(list.get(0));
                    }
                    sendHistory(context);
                }

                @Override
                public void loading(long count, long current) {

                }

                @Override
                public void failed(BaseResult result) {

                }
            });
        }
    }

    public ArrayList<UserInfo> getUserList() {
        DataBase liteOrm = LiteOrm.newCascadeInstance(this, DB_NAME);
        QueryBuilder<UserInfo> builder = new QueryBuilder<>(UserInfo.class);
        // Puts the most recently logged-in users first.
        builder.appendOrderDescBy("loginTime");
        return liteOrm.query(builder);
    }

    /**
     * 获取练习错题列表
     */
    public ArrayList<Topic> getPracticeError() {
        DataBase liteOrm = LiteOrm.newCascadeInstance(this, DB_NAME);
        QueryBuilder<Topic> builder = new QueryBuilder<>(Topic.class);
        // The values are strings: isDone 1 with isRight 0 selects questions that were answered but
        // answered wrongly.
        builder.where("isDone=? and isRight=?", new String[]{"1", "0"});
        return liteOrm.query(builder);
    }
}
