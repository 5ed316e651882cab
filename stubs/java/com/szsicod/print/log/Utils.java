/*
 * Stand-in for the szsicod printer SDK's log Utils, which cannot be had here. init() only
 * accepts the context; nothing needs setting up.
 */
package com.szsicod.print.log;

import android.content.Context;

public final class Utils {
    private Utils() {
    }

    public static void init(Context context) {
    }
}
