// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), which cannot be had here.
// Written from the app's callers.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/** A round spinner shown while pulling down and refreshing. */
public class MaterialHeader extends ProgressBar implements RefreshHeader {
    public MaterialHeader(Context context) {
        super(context);
        setIndeterminate(true);
        setSize(40);
    }

    /** Spinner colour; the first colour is used. */
    public MaterialHeader setColorSchemeColors(int... colors) {
        if (colors != null && colors.length > 0) {
            setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        }
        return this;
    }

    /** Kept for API compatibility; this header draws no wave. */
    public MaterialHeader setShowBezierWave(boolean show) {
        return this;
    }

    /** Spinner diameter in dp. */
    public MaterialHeader setSize(int size) {
        int px = (int) (size * getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            setLayoutParams(new ViewGroup.LayoutParams(px, px));
        } else {
            lp.width = px;
            lp.height = px;
            setLayoutParams(lp);
        }
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
}
