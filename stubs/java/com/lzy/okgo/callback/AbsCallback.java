/*
 * Stand-in for the OkGo HTTP library (com.lzy.okgo), which cannot be had here.
 * Written from this app's own call sites and built on OkHttp 3 (okhttp3.*).
 */
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/** Base callback: every hook but onSuccess and convertResponse does nothing (onError logs). */
public abstract class AbsCallback<T> implements Callback<T>, Converter<T> {

    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public void onError(Response<T> response) {
        Throwable e = response == null ? null : response.getException();
        Log.w("OkGo", "request failed", e);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void downloadProgress(Progress progress) {
    }
}
