// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), which cannot be had here.
// Written from the app's callers.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** A pull-up footer. If it is a View, SmartRefreshLayout shows it below the content. */
public interface RefreshFooter {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** Called when loading ends; returns how many ms the footer wants to stay before hiding. */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
