/*
 * Stand-in for the NetworkBench (Tingyun) APM agent SDK, which cannot be had here.
 * The real agent records performance data for a monitoring service; this stand-in records
 * nothing. Only the members the app calls are present.
 * Click hooks: no-ops.
 */
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public final class NBSActionInstrumentation {
    private NBSActionInstrumentation() {
    }

    public static void onClickEventEnter(View view, Object target) {
    }

    public static void onClickEventExit() {
    }

    public static void onItemClickEnter(View view, int position, Object target) {
    }

    public static void onItemClickExit() {
    }
}
