/*
 * Stand-in for the OkGo HTTP library (com.lzy.okgo), which cannot be had here.
 * Written from this app's own call sites and built on OkHttp 3 (okhttp3.*).
 */
package com.lzy.okgo.callback;

import okhttp3.ResponseBody;

/** Delivers the response body as a String (charset from Content-Type, else UTF-8). */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}
