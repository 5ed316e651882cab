/*
 * Watches touches in dispatchTouchEvent, before they reach the child, and fires at most one
 * refresh callback per gesture once the finger has moved past the touch slop. downY and pulled
 * track the current gesture and are reset on each ACTION_DOWN. footerRefreshing lasts across
 * gestures until the owner calls onFooterRefreshComplete.
 */
package com.welrovia.xjxh.xjmendianguanli.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A container for one scrolling child: pulled up at the end of the child's content it calls the
 * footer listener, pulled down at its top the header listener. The footer listener is not called
 * again until onFooterRefreshComplete().
 */
public class PullToRefreshView extends LinearLayout {

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    private OnFooterRefreshListener onFooterRefreshListener;
    private OnHeaderRefreshListener onHeaderRefreshListener;
    /**
     * Set when the footer listener fires. It blocks further footer calls, but not header calls,
     * until onFooterRefreshComplete.
     */
    private boolean footerRefreshing;
    private float downY;
    /**
     * True once this gesture has fired a callback, so further movement in the same gesture does
     * not fire again.
     */
    private boolean pulled;

    public PullToRefreshView(Context context) {
        super(context);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        onFooterRefreshListener = listener;
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        onHeaderRefreshListener = listener;
    }

    public void onFooterRefreshComplete() {
        footerRefreshing = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                View child = getChildAt(0);
                // dy is measured from the down point, not from the last move. For example, with a
                // slop of 24 px, a dy of -10 px leaves the gesture undecided, while a later -30 px
                // decides it.
                if (pulled || child == null || Math.abs(dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    break;
                }
                // dy < 0 means the finger moved up. canScrollVertically(1) being false means the
                // child already shows the end of its content.
                if (dy < 0 && !child.canScrollVertically(1) && onFooterRefreshListener != null && !footerRefreshing) {
                    pulled = true;
                    footerRefreshing = true;
                    onFooterRefreshListener.onFooterRefresh(this);
                } else if (dy > 0 && !child.canScrollVertically(-1) && onHeaderRefreshListener != null) {
                    pulled = true;
                    onHeaderRefreshListener.onHeaderRefresh(this);
                }
                break;
        }
        // Every event is passed on, so the child still receives and handles all touches, including
        // the one that fired a refresh.
        return super.dispatchTouchEvent(event);
    }
}
