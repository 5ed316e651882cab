// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), which cannot be had here.
// Written from the app's callers.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Holds one content view. Pulling down while the content cannot scroll further up refreshes;
 * pulling up while it cannot scroll further down loads more. A direction only works when it is
 * enabled and has a listener. The content slides with the finger and the header or footer shows
 * in the gap; after release past the trigger distance the listener runs and the gap stays open
 * until finishRefresh or finishLoadmore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private boolean mPartsReady;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private RefreshState mState = RefreshState.None;

    private final int mTouchSlop;
    private final int mTrigger;
    private float mDownY;
    private float mDragStartY;
    private boolean mDragging;
    private float mOffset;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    // ---- setup ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureParts();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    private void ensureParts() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                if (mHeader == null) mHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter) {
                if (mFooter == null) mFooter = (RefreshFooter) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mPartsReady) return;
        mPartsReady = true;
        // With no header or footer among the children and no default creater set, this stub shows
        // none, unlike SmartRefreshLayout, which falls back to a built-in header and footer of its
        // own.
        if (mHeader == null && sHeaderCreater != null) {
            mHeader = sHeaderCreater.createRefreshHeader(getContext(), this);
        }
        if (mFooter == null && sFooterCreater != null) {
            mFooter = sFooterCreater.createRefreshFooter(getContext(), this);
        }
        addPart(mHeader, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        addPart(mFooter, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private void addPart(Object part, int gravity) {
        if (!(part instanceof View)) return;
        View v = (View) part;
        if (v.getParent() == null) {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            int w = lp != null ? lp.width : LayoutParams.WRAP_CONTENT;
            int h = lp != null ? lp.height : LayoutParams.WRAP_CONTENT;
            addView(v, new LayoutParams(w, h, gravity));
        }
        v.setVisibility(View.INVISIBLE);
    }

    // ---- RefreshLayout ----

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (mState != RefreshState.Refreshing) return;
            setState(RefreshState.RefreshFinish);
            int stay = mHeader != null ? mHeader.onFinish(this, true) : 0;
            postDelayed(this::closeGap, Math.max(0, stay));
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        // This stub finishes with no delay, unlike SmartRefreshLayout, whose no-argument
        // finishLoadmore delays the finish until about one second has passed since loading began.
        return finishLoadmore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadmore(int delayed) {
        postDelayed(() -> {
            if (mState != RefreshState.Loading) return;
            setState(RefreshState.LoadFinish);
            int stay = mFooter != null ? mFooter.onFinish(this, true) : 0;
            postDelayed(this::closeGap, Math.max(0, stay));
        }, Math.max(0, delayed));
        return this;
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) tryStartDrag(ev.getY() - mDownY);
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return canRefresh() || canLoadmore();
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (!mDragging) tryStartDrag(dy);
                if (mDragging) drag(ev.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean canRefresh() {
        return mEnableRefresh && mRefreshListener != null;
    }

    private boolean canLoadmore() {
        return mEnableLoadmore && mLoadmoreListener != null;
    }

    private void tryStartDrag(float dy) {
        if (mState != RefreshState.None || mContent == null) return;
        if (dy > mTouchSlop && canRefresh() && !canScroll(mContent, -1)) {
            mDragStartY = mDownY + mTouchSlop;
            setState(RefreshState.PullDownToRefresh);
        } else if (dy < -mTouchSlop && canLoadmore() && !canScroll(mContent, 1)) {
            mDragStartY = mDownY - mTouchSlop;
            setState(RefreshState.PullToUpLoad);
        } else {
            return;
        }
        mDragging = true;
        if (mAnimator != null) mAnimator.cancel();
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
    }

    /** True if the view or any visible descendant can still scroll in the direction. */
    private static boolean canScroll(View v, int direction) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v.canScrollVertically(direction)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (canScroll(g.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    private void drag(float y) {
        float max = mTrigger * 2f;
        float offset = (y - mDragStartY) * 0.5f;
        boolean header = mState.isHeader();
        offset = header ? Math.max(0, Math.min(max, offset)) : Math.min(0, Math.max(-max, offset));
        applyOffset(offset);
        float percent = Math.abs(offset) / mTrigger;
        if (header) {
            setState(percent >= 1 ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            setState(percent >= 1 ? RefreshState.ReleaseToLoad : RefreshState.PullToUpLoad);
        }
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.Refreshing);
            animateTo(mTrigger, null);
            mRefreshListener.onRefresh(this);
        } else if (mState == RefreshState.ReleaseToLoad) {
            setState(RefreshState.Loading);
            animateTo(-mTrigger, null);
            mLoadmoreListener.onLoadmore(this);
        } else {
            closeGap();
        }
    }

    private void closeGap() {
        animateTo(0, () -> setState(RefreshState.None));
    }

    // ---- visuals ----

    private void animateTo(float target, Runnable end) {
        if (mAnimator != null) mAnimator.cancel();
        ValueAnimator animator = ValueAnimator.ofFloat(mOffset, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> applyOffset((Float) a.getAnimatedValue()));
        if (end != null) {
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    end.run();
                }
            });
        }
        mAnimator = animator;
        animator.start();
    }

    /** Slides the content by offset and centres the header (above) or footer (below) in the gap. */
    private void applyOffset(float offset) {
        mOffset = offset;
        if (mContent != null) mContent.setTranslationY(offset);
        if (mHeader instanceof View) {
            View h = (View) mHeader;
            h.setVisibility(offset > 0 ? View.VISIBLE : View.INVISIBLE);
            h.setTranslationY(offset / 2f - h.getHeight() / 2f);
        }
        if (mFooter instanceof View) {
            View f = (View) mFooter;
            f.setVisibility(offset < 0 ? View.VISIBLE : View.INVISIBLE);
            f.setTranslationY(offset / 2f + f.getHeight() / 2f);
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) return;
        mState = state;
        if (mHeader != null) mHeader.onStateChanged(this, old, state);
        if (mFooter != null) mFooter.onStateChanged(this, old, state);
    }
}
