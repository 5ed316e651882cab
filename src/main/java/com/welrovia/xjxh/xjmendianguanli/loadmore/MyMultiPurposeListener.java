/*
 * Adapts SmartRefreshLayout's OnMultiPurposeListener so that subclasses only have to supply the
 * two data-loading hooks. Every header, footer and state callback is an empty body. onLoadmore and
 * onRefresh forward the same RefreshLayout to onLoadingmoreData and onRefreshData, where the
 * subclass loads data and then tells the layout it is done.
 */
package com.welrovia.xjxh.xjmendianguanli.loadmore;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

public abstract class MyMultiPurposeListener implements  OnMultiPurposeListener {
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {

    }

    @Override
    public void onFooterPulling(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterReleasing(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {

    }

    /**
     * The layout calls this when the user pulls up for more. Forwarding keeps the subclass API
     * free of the library's own method name.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        onLoadingmoreData(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        onRefreshData(refreshLayout);
    }

    /**
     * Receives the RefreshLayout so the implementation can end the load-more animation itself;
     * this class never does that.
     */
    public abstract void onLoadingmoreData(RefreshLayout refreshLayout);
    public abstract void onRefreshData(RefreshLayout refreshLayout);
}
