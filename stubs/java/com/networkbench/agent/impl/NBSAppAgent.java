/*
 * Stand-in for the NetworkBench (Tingyun) APM agent SDK, which cannot be had here.
 * The real agent records performance data for a monitoring service; this stand-in records
 * nothing. Only the members the app calls are present.
 * Custom event reporting: no-op.
 */
package com.networkbench.agent.impl;

public final class NBSAppAgent {
    private NBSAppAgent() {
    }

    public static void onEvent(String eventName) {
    }
}
