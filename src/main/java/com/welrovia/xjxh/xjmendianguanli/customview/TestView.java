/*
 * A RelativeLayout with no behaviour of its own. Its three constructors hand their arguments to
 * the matching RelativeLayout constructors, so it can be built in code or inflated from XML.
 */
package com.welrovia.xjxh.xjmendianguanli.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TestView extends RelativeLayout {
    public TestView(Context context) {
        super(context);
    }

    public TestView(Context context, AttributeSet attrs) {
        super( context, attrs);
    }

    public TestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
