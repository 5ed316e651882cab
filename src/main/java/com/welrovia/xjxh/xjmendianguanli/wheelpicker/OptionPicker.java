/*
 * Shows the options as a plain AlertDialog list and passes the tapped row's index and text to the
 * listener. AlertDialog closes the list itself once an item is tapped.
 */
package com.welrovia.xjxh.xjmendianguanli.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Lets the user pick one of a few options; the choice is reported by its index and text.
 */
public class OptionPicker {

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    private final Activity activity;
    private final String[] options;
    /**
     * Must be set before the user taps, since the click handler calls it without a check.
     */
    private OnOptionPickListener onOptionPickListener;

    public OptionPicker(Activity activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.onOptionPickListener = listener;
    }

    /**
     * Each call builds and shows a new dialog; no reference to it is kept.
     */
    public void show() {
        new AlertDialog.Builder(activity)
                .setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row's position in options, so options[which] is its
                        // text.
                        onOptionPickListener.onOptionPicked(which, options[which]);
                    }
                })
                .show();
    }
}
