/*
 * Routes clicks on an AlertDialog's buttons, whether they come through the dialog or through
 * listeners set on the button views, into one onClick(DialogInterface, int) method that subclasses
 * override. The dialog must be given through the constructor or setDialog before a view click can
 * be matched to a button. The outer abstract class only supplies empty cancel and dismiss methods.
 */
package com.welrovia.xjxh.xjmendianguanli.exection;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public abstract class CustomDialogInterface implements DialogInterface {
    
    @Override
    public void cancel() {

    }

    @Override
    public void dismiss() {

    }
    
    public static abstract class OnClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
        /**
         * SUBMIT and CANCLE hold -1 and -2, the values of AlertDialog.BUTTON_POSITIVE and
         * BUTTON_NEGATIVE, so both click paths deliver the same which code.
         */
        public final int SUBMIT = -1;
        public final int CANCLE = -2;

        public OnClickListener(){

        }
        public OnClickListener(DialogInterface dialog){
            this.dialog = dialog;
        }
        @Override
        public void onClick(DialogInterface dialog, int which) {
        
        }

        private DialogInterface dialog;

        /**
         * Final so subclasses only handle the which code; a view that matches none of the three
         * buttons, or a dialog that is unset or not an AlertDialog, is ignored.
         */
        @Override
        public final void onClick(View view) {
            if (dialog instanceof AlertDialog && dialog != null) {
                if (view == ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE)) {
                    onClick(dialog, SUBMIT);
                } else if (view == ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE)) {
                    onClick(dialog, CANCLE);
                } else if (view == ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEUTRAL)) {
                    onClick(dialog, AlertDialog.BUTTON_NEUTRAL);
                }
            }
        }

        public void setDialog(DialogInterface dialog){
            this.dialog = dialog;
        }

        public DialogInterface getDialog(){
            return dialog;
        }

    }
}
