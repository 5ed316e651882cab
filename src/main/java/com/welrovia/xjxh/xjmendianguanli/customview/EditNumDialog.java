/*
 * Dialog whose only behaviour of its own is returning the dialog_edit_num layout resource from
 * getLayoutId, which the parent dialog class declares.
 */
package com.welrovia.xjxh.xjmendianguanli.customview;

import android.content.Context;

import com.welrovia.xjxh.xjmendianguanli.R;

/**
 * @PackagePath: com.welrovia.xjxh.xjmendianguanli.customview
 * @Name: EditNumDialog
 */
public class EditNumDialog extends NDialog {

    public EditNumDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_num;
    }

}
