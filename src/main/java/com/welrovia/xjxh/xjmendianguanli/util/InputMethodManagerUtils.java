/*
 * Toggles the soft keyboard through the system InputMethodManager obtained from the application
 * context. Both methods call toggleSoftInput and differ only in the hide flag passed.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;

public class InputMethodManagerUtils {
    public static void showOrHide() {
        InputMethodManager imm = (InputMethodManager) MyApplication.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * This still toggles, so it can show a hidden keyboard. HIDE_IMPLICIT_ONLY applies only when
     * hiding.
     */
    public static void Hide() {
        InputMethodManager imm = (InputMethodManager) MyApplication.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }
}
