/*
 * Builds a round-cornered confirm/cancel dialog whose content view is inflated once per instance
 * and reused by each show call. A caller sets texts and visibilities through the chainable
 * setters, then calls one of the show overloads with an Activity. Button presses go to the
 * ExecuteImpl set with setExecute, and Enter presses go to DialogOnKeyDownListener. When the
 * EditText is visible, the confirm button leaves the dialog open, so the caller reads getText and
 * closes the dialog with dismiss.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AllDialogUtils {
    /**
     * Recreated on each show call and null until the first one, which isShow and dismiss check
     * for.
     */
    private RoundCornerDialog roundCornerDialog;

    /**
     * Inflated with the application context when the object is constructed, so the setters work
     * before show; every view field below is looked up in this single view.
     */
    private View view = View.inflate(MyApplication.instance, R.layout.dialog_number_btn, null);
    private EditText et_message = view.findViewById(R.id.et_message);
    private TextView tv_message = view.findViewById(R.id.tv_message);
    private TextView tv_logout_confirm = view.findViewById(R.id.tv_logout_confirm);
    private TextView tv_logout_cancel = view.findViewById(R.id.tv_logout_cancel);
    private View views = view.findViewById(R.id.view);

    /**
     * Installed on the dialog by both show overloads. Only key events with repeat count 0 are
     * handled. Back is consumed, which keeps it from closing the dialog. Enter is consumed on both
     * down and up but fires the listener only on ACTION_DOWN, so one press calls it once. Any
     * other key returns false and keeps its default handling.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        //拦截返回键；回车键交给 dialogOnKeyDownListener 处理
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) //拦截返回键
            {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0) {
                if (dialogOnKeyDownListener != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                    dialogOnKeyDownListener.onKeyDownListener();
                }
                return true;
            }
            return false;
        }
    };

    /**
     * Returns false until show has created a dialog; after that it reflects whether the most
     * recent dialog is showing.
     */
    public boolean isShow(){
        if (roundCornerDialog == null){
            return false;
        }

        return roundCornerDialog.isShowing();
    }

    public AllDialogUtils show(String message, Activity activity){
        if (message == null){
            message = "";
        }

        // Each call wraps the same content view in a new dialog; a previous dialog is replaced
        // here without being dismissed.
        roundCornerDialog = new RoundCornerDialog(activity, 0, 0, view, R.style.RoundCornerDialog);
        // When the activity is finishing, the dialog is still built and configured but not shown,
        // and the method still returns this.
        if (!activity.isFinishing()) {
            roundCornerDialog.show();
        }
        // In this overload a touch outside never cancels the dialog; the three-argument overload
        // lets the caller choose.
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keylistener);

        tv_message.setText(message);

        tv_logout_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (roundCornerDialog != null) {
                    // With the input field GONE, the dialog closes before onConfirm. With it
                    // VISIBLE or INVISIBLE, the dialog stays open so the callback can check
                    // getText and call dismiss itself.
                    if (et_message.getVisibility() == View.GONE) {
                        roundCornerDialog.dismiss();
                    }
                }

                // The callback is read at click time, so setExecute may be called after show, and
                // it runs whether or not the dialog was dismissed.
                if (getExecute() != null) {
                    getExecute().onConfirm();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tv_logout_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Cancel closes the dialog before onCancel, whatever the input field's visibility.
                if (roundCornerDialog != null) {
                    roundCornerDialog.dismiss();
                }

                if (getExecute() != null) {
                    getExecute().onCancel();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        return this;
    }

    /**
     * Same as the two-argument show, except that cancelable decides whether a touch outside
     * cancels the dialog; Back is blocked by keylistener in both cases.
     */
    public AllDialogUtils show(String message, Activity activity, boolean cancelable){
        if (message == null){
            message = "";
        }

        roundCornerDialog = new RoundCornerDialog(activity, 0, 0, view, R.style.RoundCornerDialog);
        if (!activity.isFinishing()) {
            roundCornerDialog.show();
        }
        roundCornerDialog.setCanceledOnTouchOutside(cancelable);
        roundCornerDialog.setOnKeyListener(keylistener);

        tv_message.setText(message);

        tv_logout_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (roundCornerDialog != null) {
                    if (et_message.getVisibility() == View.GONE) {
                        roundCornerDialog.dismiss();
                    }
                }

                if (getExecute() != null) {
                    getExecute().onConfirm();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tv_logout_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (roundCornerDialog != null) {
                    roundCornerDialog.dismiss();
                }

                if (getExecute() != null) {
                    getExecute().onCancel();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        return this;
    }

    public EditText getEt_message() {
        return et_message;
    }

    public void dismiss(){
        if (roundCornerDialog != null){
            roundCornerDialog.dismiss();
        }
    }

    /**
     * Returns the input with leading and trailing whitespace removed, e.g. "  12 " gives "12"; the
     * field is read even while it is hidden.
     */
    public String getText(){
        if (et_message != null){
            return et_message.getText().toString().trim();
        }

        return "";
    }

    public AllDialogUtils setHint(String hint){
        if (et_message != null){
            et_message.setHint(hint);
        }
        return this;
    }

    public AllDialogUtils setCancleText(String text){
        if (tv_logout_cancel != null){
            tv_logout_cancel.setText(text);
        }
        return this;
    }

    public AllDialogUtils setConfirmText(String text){
        if (tv_logout_confirm != null){
            tv_logout_confirm.setText(text);
        }
        return this;
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public AllDialogUtils setConfirmVisibility(int visibility){
        tv_logout_confirm.setVisibility(visibility);
        return this;
    }

    public AllDialogUtils setCancelVisibility(int visibility){
        tv_logout_cancel.setVisibility(visibility);
        return this;
    }

    public AllDialogUtils setViewsVisibility(int visibility){
        views.setVisibility(visibility);
        return this;
    }

    /**
     * Passing View.GONE here makes the confirm button close the dialog; any other value keeps the
     * dialog open on confirm.
     */
    public AllDialogUtils setEtVisbility(int visibility){
        et_message.setVisibility(visibility);
        return this;
    }

    public AllDialogUtils setTvVisbility(int visibility){
        tv_message.setVisibility(visibility);
        return this;
    }


    /**
     * onConfirm runs after a confirm click (after dismissal only when the input is GONE); onCancel
     * runs after the dialog has been dismissed.
     */
    public interface ExecuteImpl{
        void onConfirm();

        void onCancel();
    }

    private ExecuteImpl execute;

    public ExecuteImpl getExecute(){
        return execute;
    }

    public void setExecute(ExecuteImpl execute){
        this.execute = execute;
    }

    /**
     * Called by keylistener on each Enter key-down; when null, Enter is still consumed but does
     * nothing.
     */
    private DialogOnKeyDownListener dialogOnKeyDownListener;
    public void setDialogOnKeyDownListener(DialogOnKeyDownListener dialogOnKeyDownListener){
        this.dialogOnKeyDownListener = dialogOnKeyDownListener;
    }

    public interface DialogOnKeyDownListener{
        void onKeyDownListener();
    }
}
