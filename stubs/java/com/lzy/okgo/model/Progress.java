/*
 * Stand-in for the OkGo HTTP library (com.lzy.okgo), which cannot be had here.
 * Written from this app's own call sites and built on OkHttp 3 (okhttp3.*).
 */
package com.lzy.okgo.model;

/** Download progress snapshot handed to Callback.downloadProgress. */
public class Progress {
    /** 0..1; stays 0 while the total size is unknown, 1 when finished. */
    public float fraction;
}
