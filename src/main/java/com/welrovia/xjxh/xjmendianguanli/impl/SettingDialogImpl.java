/*
 * Contract for an object that can be shown and dismissed like a dialog.
 */
package com.welrovia.xjxh.xjmendianguanli.impl;

public interface SettingDialogImpl {
    void show();

    void dismiss();
}
