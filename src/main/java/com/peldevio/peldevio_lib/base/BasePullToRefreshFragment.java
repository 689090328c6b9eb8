/*
 * Pull-to-refresh base fragment that takes over findViewById: the subclass returns a PullEntity
 * from findViewByid, and the list or scroll refresh view inside it gets listeners that post
 * PULL_FORM_START or PULL_FORM_BOTTOM to a Handler. The Handler then calls pullFromStart or
 * pullFromBottom, which the subclass implements to load data. Manual refreshes are routed to
 * pullFromStart as well.
 */
package com.peldevio.peldevio_lib.base;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * fragment下拉刷新上拉加载基类
 */
public abstract class BasePullToRefreshFragment extends BaseFragment {

    /**
     * 下拉刷新
     */
    public static final int PULL_FORM_START = 100;
    /**
     * 上拉加载
     */
    public static final int PULL_FORM_BOTTOM = 101;

    protected PullEntity entity;



    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     * Posting defers the subclass load calls until the refresh listener has returned.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == PULL_FORM_START) {
                pullFromStart();
            } else if (msg.what == PULL_FORM_BOTTOM) {
                pullFromBottom();
            }

        }
    };

    @Override
    public void findViewById(View view) {

        entity = findViewByid(view);

        initPulltorefresh(entity);
    }

    public abstract PullEntity findViewByid(View view);

    private void initPulltorefresh(PullEntity entity) {
        // type 1 requires entity.pull to be a PullToRefreshListView; any other value requires a
        // PullToRefreshScrollView, or the cast throws ClassCastException.
        if (entity.type == 1) {

            ((PullToRefreshListView) entity.pull).setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    mHandler.sendEmptyMessage(PULL_FORM_START);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    mHandler.sendEmptyMessage(PULL_FORM_BOTTOM);
                }
            });

        } else {

            ((PullToRefreshScrollView) entity.pull).setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    mHandler.sendEmptyMessage(PULL_FORM_START);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    mHandler.sendEmptyMessage(PULL_FORM_BOTTOM);
                }
            });
        }

        // Only pulling down is enabled, so onPullUpToRefresh and pullFromBottom do not fire until
        // a subclass switches the mode, for example to BOTH.
        entity.pull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        // setRefreshing() shows the header but calls no refresh listener in this version of the
        // library, so the manual refresh is handed on here as a pull from the start.
        entity.pull.setOnPullEventListener(new PullToRefreshBase.OnPullEventListener() {
            @Override
            public void onPullEvent(PullToRefreshBase refreshView, PullToRefreshBase.State state, PullToRefreshBase.Mode direction) {
                // Other states, such as dragging or releasing, are ignored, so only a refresh
                // started from code reaches pullFromStart here.
                if (state == PullToRefreshBase.State.MANUAL_REFRESHING) {
                    mHandler.sendEmptyMessage(PULL_FORM_START);
                }
            }
        });
    }

    /**
     * 执行下拉刷新操作
     */
    public abstract void pullFromStart();

    /**
     * 执行上拉加载操作
     */
    public abstract void pullFromBottom();


}
