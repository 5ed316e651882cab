/*
 * Input filter that accepts a keystroke only if the text after it still parses as a float within a
 * range. The lower bound is pulled down to 0 so that partial entries can pass. The filter also
 * limits input to two characters after a decimal point.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入框区间范围
 */

public class InputFilterMinMax implements InputFilter {

    private float min, max;

    public InputFilterMinMax(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max) {
        this.min = Float.valueOf(min);
        this.max = Float.valueOf(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // A "." typed into an empty field is replaced by "0.", which parses.
            if ((source.equals(".")) && (dest.toString().length() == 0)) {
                return "0.";
            }
            if (dest.toString().contains(".")) {
                int index = dest.toString().indexOf(".");
                int mlength = dest.toString().substring(index).length();
                // The substring from the dot has length 3 once two characters follow it. For
                // example, "1.25" gives ".25", so every further insertion is dropped.
                if (mlength == 3) {//precision s小数点精度，
                    return "";
                }

            }
                // The candidate is dest with source appended at the end. With min 1 and max 100,
                // the range is 0 to 100. Typing "0" after "10" gives 100 and is accepted. Typing
                // "1" after "100" gives 1001 and returns "", which rejects it.
                float input = Float.valueOf(dest.toString() + source.toString());
                // A partial value may still be below the minimum, so only zero is enforced below.
                if (isInRange(Math.min(0, Math.min(min, max)), Math.max(min, max), input))
                    return null;
            } catch(Exception ex) {

            }
            // Reached when the value is out of range or cannot be parsed, such as a lone "-". The
            // empty string rejects the insertion.
            return "";

        }

        /**
         * Inclusive range test that accepts the bounds in either order.
         */
        private boolean isInRange ( float a, float b, float c){
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }

    }
