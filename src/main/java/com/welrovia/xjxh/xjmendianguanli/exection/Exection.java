/*
 * Handles an uncaught exception by logging its message and each stack frame, then opening
 * LogcatActivity with the message under "logcat" and the joined frames under "news". It then
 * finishes the given activity and ends the process.
 */
package com.welrovia.xjxh.xjmendianguanli.exection;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class Exection implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "Exection";
    private Activity mContext;

    public Exection(Activity context) {
        this.mContext = context;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.d(TAG, "uncaughtException: " + e.getMessage());
        StackTraceElement[] traceElements = e.getStackTrace();
        StringBuffer sb = new StringBuffer();
        if (traceElements != null && traceElements.length > 0) {
            for (int i = 0; i < traceElements.length; i++) {
                Log.d(TAG, "uncaughtException: " + traceElements[i].getLineNumber());
                Log.d(TAG, "uncaughtException: " + traceElements[i].getClassName());
                Log.d(TAG, "uncaughtException: " + traceElements[i].getMethodName());
                Log.d(TAG, "uncaughtException: " + traceElements[i].getFileName());
                // Each frame becomes file, class, method and line run together with no separators,
                // ending in a newline; String.valueOf guards the file name, which can be null and
                // would make concat throw.
                sb.append(""
                        .concat(String.valueOf(traceElements[i].getFileName()))
                        .concat(traceElements[i].getClassName())
                        .concat(traceElements[i].getMethodName())
                        .concat("" + traceElements[i].getLineNumber())
                        .concat("\n")
                );
            }
        }
        Intent intent = new Intent(mContext, LogcatActivity.class);
        intent.putExtra("logcat", e.getMessage());
        intent.putExtra("news", sb.toString());
        mContext.startActivity(intent);
        mContext.finish();
        System.exit(0);
    }
}
