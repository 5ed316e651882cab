package com.welrovia.xjxh.xjmendianguanli.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

/**
 * A container around a list: pulling down at its top calls the header listener, pulling up at
 * its end calls the footer listener, until onFooterRefreshComplete.
 */
public class PullToRefreshView extends LinearLayout {
    private static final int PULL_DISTANCE = 60;
    private OnHeaderRefreshListener onHeaderRefreshListener;
    private OnFooterRefreshListener onFooterRefreshListener;
    private float downY;
    private boolean refreshing;

    public PullToRefreshView(Context context) {
        super(context);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        onHeaderRefreshListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        onFooterRefreshListener = listener;
    }

    public void onFooterRefreshComplete() {
        refreshing = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && !refreshing) {
            float dy = ev.getY() - downY;
            if (dy > PULL_DISTANCE && !canScroll(-1) && onHeaderRefreshListener != null) {
                onHeaderRefreshListener.onHeaderRefresh(this);
            } else if (dy < -PULL_DISTANCE && !canScroll(1) && onFooterRefreshListener != null) {
                refreshing = true;
                onFooterRefreshListener.onFooterRefresh(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AbsListView) {
                return child.canScrollVertically(direction);
            }
        }
        return false;
    }

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }
}
