/*
 * Groups a pull-to-refresh widget with its kind and with whether it refreshes the first time it is
 * shown, so code that sets up refreshing can pass all three together.
 */
package com.peldevio.peldevio_lib.modle;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 下拉刷新控件及其类型
 */
public class PullEntity {

    public PullToRefreshBase pull;
    /**
     * 1:PullToRefreshListView，其他:PullToRefreshScrollView
     */
    public int type;
    /**
     * 第一次显示时是否需要刷新
     */
    public boolean firstNeedRefresh;

    public PullEntity(PullToRefreshBase pull, int type, boolean firstNeedRefresh) {
        this.pull = pull;
        this.type = type;
        this.firstNeedRefresh = firstNeedRefresh;
    }
}
