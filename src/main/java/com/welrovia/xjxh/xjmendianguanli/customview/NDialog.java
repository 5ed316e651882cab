package com.welrovia.xjxh.xjmendianguanli.customview;

import android.app.Dialog;
import android.content.Context;

import com.welrovia.xjxh.xjmendianguanli.R;

/**
 * A dialog whose content is the layout that the subclass names.
 */
public abstract class NDialog extends Dialog {

    public NDialog(Context context) {
        super(context, R.style.RoundCornerDialog);
        setContentView(getLayoutId());
    }

    public abstract int getLayoutId();
}
