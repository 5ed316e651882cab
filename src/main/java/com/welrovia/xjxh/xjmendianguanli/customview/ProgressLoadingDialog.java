/*
 * A bare ProgressBar dialog in the RoundCornerDialog style, made only through its Builder. The
 * Builder collects two cancel flags and applies them when create() is called.
 */
package com.welrovia.xjxh.xjmendianguanli.customview;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.welrovia.xjxh.xjmendianguanli.R;

/**
 * A spinner shown while a request runs.
 */
public class ProgressLoadingDialog extends Dialog {

    /**
     * Private, so every instance comes from Builder.create, which applies both cancel flags.
     */
    private ProgressLoadingDialog(Context context) {
        super(context, R.style.RoundCornerDialog);
        setContentView(new ProgressBar(context));
    }

    public static class Builder {
        private final Context context;
        private boolean cancelOutside;
        /**
         * By default the back key cancels the dialog and touches outside it do not.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ProgressLoadingDialog create() {
            ProgressLoadingDialog dialog = new ProgressLoadingDialog(context);
            dialog.setCancelable(cancelable);
            // This runs after setCancelable because Dialog.setCanceledOnTouchOutside(true) also
            // makes the dialog cancelable. So cancelOutside true overrides cancelable false.
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}
