/*
 * Stand-in for the szsicod printer SDK's Logger, which cannot be had here: writes the messages
 * to logcat at INFO.
 */
package com.szsicod.print.log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void i(String... messages) {
        StringBuilder sb = new StringBuilder();
        for (String m : messages) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(m);
        }
        Log.i("szsicod", sb.toString());
    }
}
