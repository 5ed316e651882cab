package com.welrovia.xjxh.xjmendianguanli.util;

import android.widget.EditText;

/**
 * Puts the cursor in a field with its whole text selected, so that a scan or typing replaces it.
 */
public class EdittextSeleclAllUtils {

    public static void selectAll(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.selectAll();
    }

    public static void clearFocus(EditText editText) {
        editText.clearFocus();
    }
}
