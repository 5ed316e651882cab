// Stand-in for aitsuki SwipeItemLayout (com.aitsuki.swipe.SwipeItemLayout), which cannot be had here.
// Written from the app's callers.
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * A row with a main view over side menus. Children with layout_gravity left/start are the left
 * menu, right/end the right menu, and the child without horizontal gravity (else the last child)
 * is the main view. Swiping the main view horizontally uncovers a menu; releasing past half its
 * width leaves it open. Tapping the main view while open closes it.
 */
public class SwipeItemLayout extends FrameLayout {
    private View mMain;
    private View mLeftMenu;
    private View mRightMenu;
    private boolean mOpen;
    private boolean mDragging;
    private boolean mTapToClose;
    private float mDownX;
    private float mDownY;
    private float mStartTx;
    private final int mTouchSlop;

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isOpen() {
        return mOpen;
    }

    public void close() {
        mOpen = false;
        if (mMain == null) return;
        mMain.animate().translationX(0).setDuration(200).withEndAction(() -> {
            if (!mOpen) applyTranslation(0);
        }).start();
    }

    private void open(boolean rightMenu) {
        View menu = rightMenu ? mRightMenu : mLeftMenu;
        if (mMain == null || menu == null) {
            close();
            return;
        }
        mOpen = true;
        menu.setVisibility(VISIBLE);
        mMain.animate().translationX(rightMenu ? -menu.getWidth() : menu.getWidth()).setDuration(200).start();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        resolveChildren();
        if (mMain != null) mMain.bringToFront();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mMain == null) resolveChildren();
        super.onLayout(changed, left, top, right, bottom);
    }

    private void resolveChildren() {
        mMain = mLeftMenu = mRightMenu = null;
        View fallback = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            fallback = child;
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            int g = gravity == LayoutParams.UNSPECIFIED_GRAVITY ? 0
                    : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (g == Gravity.LEFT && mLeftMenu == null) mLeftMenu = child;
            else if (g == Gravity.RIGHT && mRightMenu == null) mRightMenu = child;
            else mMain = child;
        }
        if (mMain == null) mMain = fallback;
        if (mLeftMenu == mMain) mLeftMenu = null;
        if (mRightMenu == mMain) mRightMenu = null;
        applyTranslation(mMain == null ? 0 : mMain.getTranslationX());
    }

    private void applyTranslation(float tx) {
        if (mMain != null) mMain.setTranslationX(tx);
        if (mLeftMenu != null) mLeftMenu.setVisibility(tx > 0 ? VISIBLE : INVISIBLE);
        if (mRightMenu != null) mRightMenu.setVisibility(tx < 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mMain == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartTx = mMain.getTranslationX();
                mDragging = false;
                float left = mMain.getLeft() + mStartTx;
                mTapToClose = mOpen && ev.getX() >= left && ev.getX() <= left + mMain.getWidth();
                return mTapToClose;
            case MotionEvent.ACTION_MOVE:
                tryStartDrag(ev);
                return mDragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mMain == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartTx = mMain.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                tryStartDrag(ev);
                if (mDragging) {
                    float max = mLeftMenu != null ? mLeftMenu.getWidth() : 0;
                    float min = mRightMenu != null ? -mRightMenu.getWidth() : 0;
                    mMain.animate().cancel();
                    applyTranslation(Math.max(min, Math.min(max, mStartTx + ev.getX() - mDownX)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    float tx = mMain.getTranslationX();
                    if (mRightMenu != null && tx < -mRightMenu.getWidth() / 2f) open(true);
                    else if (mLeftMenu != null && tx > mLeftMenu.getWidth() / 2f) open(false);
                    else close();
                } else if (mTapToClose) {
                    close();
                }
                mTapToClose = false;
                return true;
            default:
                return true;
        }
    }

    private void tryStartDrag(MotionEvent ev) {
        if (mDragging) return;
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)
                && (mLeftMenu != null || mRightMenu != null)) {
            mDragging = true;
            mTapToClose = false;
            ViewParent parent = getParent();
            if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        }
    }
}
