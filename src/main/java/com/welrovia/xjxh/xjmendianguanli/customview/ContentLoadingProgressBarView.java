/*
 * Progress bar that, when inflated from XML, tints its indeterminate drawable by multiplying it
 * with the color "#07BEBE"; the code-only constructor leaves the default drawable untinted.
 */
package com.welrovia.xjxh.xjmendianguanli.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.core.widget.ContentLoadingProgressBar;

public class ContentLoadingProgressBarView extends ContentLoadingProgressBar {

    public ContentLoadingProgressBarView(Context context) {
        super(context);
    }

    public ContentLoadingProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getIndeterminateDrawable().setColorFilter(Color.parseColor("#07BEBE"), PorterDuff.Mode.MULTIPLY);
    }


}
