/*
 * A LinearLayout that keeps all touches away from its children.
 */
package com.welrovia.xjxh.xjmendianguanli.singlecheckpoint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * @描述 截断linearlayout的点击事件，进入adapter里面的点击事件
 */

public class SingleLinear extends LinearLayout {
    public SingleLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true for every event means child views such as an EditText never get the
        // touch, so the layout's own click handling runs instead.
        return true;//返回true截断事件向子view分发
    }
}
