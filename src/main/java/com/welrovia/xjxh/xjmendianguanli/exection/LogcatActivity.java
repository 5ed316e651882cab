/*
 * Shows the crash report passed in by Exection as a non-cancelable dialog whose text can be
 * selected and copied. onCreate builds the dialog, hands it to mOnClickListener, and replaces each
 * button's view listener so every press goes through CustomDialogInterface.OnClickListener, which
 * turns it into a which code. The negative button ends the process, the positive one returns to
 * MainActivity, and the neutral one copies the text to the clipboard. The lifecycle overrides only
 * wrap the superclass calls with tracing and instrumentation calls.
 */
package com.welrovia.xjxh.xjmendianguanli.exection;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.MainActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class LogcatActivity extends AppCompatActivity {

    public NBSTraceUnit _nbs_trace;
    private TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exection);
        String logcat = getIntent().getStringExtra("logcat");
        String news = getIntent().getStringExtra("news");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("错误日志");
        // A missing extra is appended as the text "null", so an exception with no message gives a
        // report that starts with "null" and a newline.
        builder.setMessage(logcat + "\n" + news);
        builder
                .setNegativeButton("退出程序", mOnClickListener)
                .setNeutralButton("复制日志", mOnClickListener)
                .setPositiveButton("继续使用", mOnClickListener)
        ;
        AlertDialog dialog = builder.create();
        mOnClickListener.setDialog(dialog);
        // With cancel turned off, the back key and touches outside the dialog do nothing, so the
        // user must press one of the three buttons.
        dialog.setCancelable(false);
        dialog.show();
        // getButton only returns the buttons once the dialog is shown, so these calls must follow
        // show(). Setting the view listener replaces AlertDialog's own handler, so a press no
        // longer dismisses the dialog by itself, which keeps the dialog open after copying.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(mOnClickListener);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(mOnClickListener);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(mOnClickListener);

        // The dialog's message view is looked up by android.R.id.message so its text can be
        // selected and later read by copy().
        tv = (TextView) ((AlertDialog) dialog).getWindow().getDecorView().findViewById(android.R.id.message);
        tv.setTextIsSelectable(true);

        NBSTraceEngine.exitMethod();
    }

    /**
     * Created as an instance field, so it exists before onCreate hands it to the builder and the
     * buttons.
     */
    CustomDialogInterface.OnClickListener mOnClickListener = new CustomDialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case CANCLE:
                    mOnClickListener.getDialog().dismiss();
                    System.exit(0);
                    break;
                case SUBMIT:
                    startActivity(new Intent(LogcatActivity.this, MainActivity.class));
                    finish();
                    mOnClickListener.getDialog().dismiss();
                    break;
                case AlertDialog.BUTTON_NEUTRAL:
                    copy();
                    break;
            }
        }
    };

    private void copy() {
        if (tv != null) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The copied text is the whole message, the exception message and the frame list
            // joined by a newline, under the clip label "data".
            cmb.setPrimaryClip(ClipData.newPlainText("data", tv.getText().toString()));
            Toast toast = Toast.makeText(this, "复制成功,请交由负责人,以便我们尽快处理此问题", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        NBSAppInstrumentation.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        NBSAppInstrumentation.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
