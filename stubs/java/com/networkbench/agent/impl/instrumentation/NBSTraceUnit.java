/*
 * Stand-in for the NetworkBench (Tingyun) APM agent SDK, which cannot be had here.
 * The real agent records performance data for a monitoring service; this stand-in records
 * nothing. Only the members the app calls are present.
 * Only the type is used (as the type of an unused field), so the class is empty.
 */
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {
}
