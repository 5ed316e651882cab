/*
 * Stand-in for the OkGo HTTP library (com.lzy.okgo), which cannot be had here.
 * Written from this app's own call sites and built on OkHttp 3 (okhttp3.*).
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Request callback. Every method except convertResponse runs on Android's main thread, in this
 * order: onStart, (downloadProgress...), onSuccess or onError, onFinish.
 * convertResponse runs on an OkHttp worker thread.
 */
public interface Callback<T> extends Converter<T> {

    /** Before the request is built, so params changed here are still sent. */
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void downloadProgress(Progress progress);
}
