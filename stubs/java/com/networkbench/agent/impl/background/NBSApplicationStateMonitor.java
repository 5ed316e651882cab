/*
 * Stand-in for the NetworkBench (Tingyun) APM agent SDK, which cannot be had here.
 * The real agent records performance data for a monitoring service; this stand-in records
 * nothing. Only the members the app calls are present.
 * Foreground/background tracking: the calls are accepted and ignored.
 */
package com.networkbench.agent.impl.background;

public final class NBSApplicationStateMonitor {
    private static final NBSApplicationStateMonitor INSTANCE = new NBSApplicationStateMonitor();

    private NBSApplicationStateMonitor() {
    }

    public static NBSApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public void activityStarted(String name) {
    }

    public void activityStopped(String name) {
    }
}
