/*
 * Converts dp to pixels using the screen density, rounding to nearest for positive values. For
 * example, 10 dp at density 1.5 gives 10 × 1.5 + 0.5 = 15.5, truncated to 15.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(float dpValue, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
