/*
 * RecyclerView whose measured height is capped at mMaxHeight: onMeasure replaces the parent's
 * height spec with an AT_MOST spec of that size. The cap comes from XML, falling back to 45% of
 * the screen height, or from setmMaxHeight; the code-only constructor leaves it 0, which disables
 * the cap.
 */
package com.welrovia.xjxh.xjmendianguanli.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.util.SysUtil;

/**
 * @描述 你想要最大高度？
 */

public class MaxHeightRecyclerView extends RecyclerView {

    private int mMaxHeight;

    public void setmMaxHeight(int mMaxHeight) {
        this.mMaxHeight = mMaxHeight;
    }

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // 最大高度
        mMaxHeight = array.getLayoutDimension(0, mMaxHeight);
        // Values below 1 (a missing attribute, or match_parent and wrap_content, which
        // getLayoutDimension returns as negatives) use the fallback; a 2000 px screen gives 900.
        if (mMaxHeight < 1) {
            mMaxHeight = (int) (((float) SysUtil.INSTANCE.getScreenHeight(context)) * 0.45F);
        }
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {

        int heightSpecTemp = mMaxHeight > 0
                ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
                : heightSpec;

        super.onMeasure(widthSpec, heightSpecTemp);
    }

}
