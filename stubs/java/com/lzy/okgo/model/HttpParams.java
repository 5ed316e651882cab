/*
 * Stand-in for the OkGo HTTP library (com.lzy.okgo), which cannot be had here.
 * Written from this app's own call sites and built on OkHttp 3 (okhttp3.*).
 */
package com.lzy.okgo.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Ordered request parameters. put(key, value) replaces an earlier value of key (the callers'
 * isReplace is always empty). Null keys are ignored; null values are kept here and left out when
 * the request is sent.
 */
public class HttpParams {

    private final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<String, String>();

    public void put(String key, String value, boolean... isReplace) {
        if (key == null) return;
        urlParamsMap.put(key, value);
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    /** Copies every key of other, replacing the value this holds for that key. */
    public void put(HttpParams other) {
        if (other == null) return;
        urlParamsMap.putAll(other.urlParamsMap);
    }

    /** Read-only view, in insertion order. */
    public Map<String, String> getUrlParams() {
        return Collections.unmodifiableMap(urlParamsMap);
    }
}
