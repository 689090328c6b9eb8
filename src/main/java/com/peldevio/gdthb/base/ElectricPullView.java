/*
 * Pull-to-refresh fragment base that starts its first refresh lazily, only once the views are
 * bound and the page is visible. Both findViewById and setUserVisibleHint call lazyLoad. lazyLoad
 * acts at most once per instance because it clears isFirstShow after its first pass, whether or
 * not a refresh was needed.
 */
package com.peldevio.gdthb.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.peldevio.peldevio_lib.base.BasePullToRefreshFragment;

public abstract class ElectricPullView extends BasePullToRefreshFragment {
    public ElectricApplication application;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        application = (ElectricApplication) getActivity().getApplication();
        super.onCreate(savedInstanceState);
    }

    /*有些布局是懒加载，但是不是pullView*/
    protected boolean isVisible = true;
    /*过程是：懒加载，findViewById，懒加载*/
    /*标示view的findViewById是否加载完成，是为了懒加载*/
    protected boolean isPrepared = false;
    /*对应的view是否第一次加载*/
    protected boolean isFirstShow = true;

    private static final int INIT_REFRESH = 99;

    /**
     * Runs on the looper of the thread that creates the fragment. An INIT_REFRESH message puts
     * entity.pull into its refreshing state.
     */
    private Handler mInitHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == INIT_REFRESH) {
                entity.pull.setRefreshing();
            }
        }
    };

    @Override
    public void findViewById(View view) {
        super.findViewById(view);
        // Marks the views as ready so that a later visibility change can load; if the page is
        // already visible, this call loads now.
        isPrepared = true;
        lazyLoad();
    }

    /*是否加载的判断调用此函数*/
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("BaseFragment", "Fragment " + this + "\n vis " + isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * 如果需要当Fragment对应页面显示的时候，发现主Activity的某一个方法需要隐藏，需要在子类重写该方法
     */
    protected void onVisible() {
        lazyLoad();
    }

    /**
     * 如果需要当Fragment对应页面隐藏的时候，就一些避免内存泄漏的操作，需要在子类重写该方法
     */
    protected void onInvisible() {
    }

    /**
     * 加载函数
     */
    private void lazyLoad() {
        // All three flags are needed. A page hidden in a pager waits for setUserVisibleHint(true),
        // and a page that becomes visible before its views exist waits for findViewById. isVisible
        // starts true, so a fragment that never gets a hint loads as soon as its views are bound.
        if (isVisible && isPrepared && isFirstShow) {
            if (entity.firstNeedRefresh) {
                initLoad();
            }
            isFirstShow = false;
        }
    }

    /**
     * 有些Fragment需要一显示就加载数据
     * 此时需要避免两次请求
     */
    protected void initLoad() {
        // Sets the refresh state 200 ms later rather than at once.
        mInitHandler.sendEmptyMessageDelayed(INIT_REFRESH, 200);
    }

    public boolean activityAvailable() {
        Activity activity = getActivity();
        boolean activityAvailable;
        if (activity == null) {
            activityAvailable = false;
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                activityAvailable = !activity.isFinishing();
            } else {
                activityAvailable = !activity.isDestroyed();
            }
        }
        return activityAvailable;
    }
}
