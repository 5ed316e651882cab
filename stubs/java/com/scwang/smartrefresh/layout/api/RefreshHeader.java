// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), which cannot be had here.
// Written from the app's callers.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** A pull-down header. If it is a View, SmartRefreshLayout shows it above the content. */
public interface RefreshHeader {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** Called when refreshing ends; returns how many ms the header wants to stay before hiding. */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
