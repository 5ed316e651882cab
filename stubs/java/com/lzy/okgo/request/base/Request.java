/*
 * Stand-in for the OkGo HTTP library (com.lzy.okgo), which cannot be had here.
 * Written from this app's own call sites and built on OkHttp 3 (okhttp3.*).
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;

/**
 * A request under construction. execute() posts to the main thread, calls onStart, builds the
 * OkHttp request from the current url/params/tag and enqueues it on OkGo's OkHttpClient.
 * A 2xx reply goes through the callback's convertResponse (worker thread) and then onSuccess;
 * a non-2xx reply, a network failure or a conversion error goes to onError. onFinish follows
 * either. A Request should be executed once.
 */
public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();

    protected Request(String url) {
        this.url = url;
    }

    /** Tag set on the OkHttp request. */
    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Adds all of the given params, replacing earlier values of the same keys. */
    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    /** See HttpParams.put(String, String). */
    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        this.params.put(key, value);
        return (R) this;
    }

    /** Sends the request asynchronously; see the class comment for the callback order. */
    public void execute(Callback<T> callback) {
        final Callback<T> cb = callback;
        OkGo.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cb.onStart(Request.this);
                okhttp3.Request request;
                try {
                    request = generateRequest();
                } catch (Throwable t) {
                    deliverError(cb, Response.<T>error(null, t, null));
                    return;
                }
                OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        deliverError(cb, Response.<T>error(null, e, null));
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response raw) {
                        handleResponse(cb, raw);
                    }
                });
            }
        });
    }

    /** Builds the OkHttp request; runs on the main thread right after onStart. */
    protected abstract okhttp3.Request generateRequest();

    /** Request builder carrying the tag, for subclasses. */
    protected okhttp3.Request.Builder newBuilder() {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder();
        if (tag != null) b.tag(tag);
        return b;
    }

    @SuppressWarnings("unchecked")
    private void handleResponse(final Callback<T> cb, okhttp3.Response raw) {
        try {
            if (!raw.isSuccessful()) {
                T body = null;
                if (cb instanceof StringCallback) {
                    try {
                        body = cb.convertResponse(raw);
                    } catch (Throwable ignored) {
                        // the HTTP status is the error reported
                    }
                }
                deliverError(cb, Response.error(body,
                        new com.lzy.okgo.exception.HttpException(raw.code(), raw.message()), raw));
                return;
            }
            final T body;
            try {
                body = cb.convertResponse(raw);
            } catch (Throwable t) {
                deliverError(cb, Response.<T>error(null, t, raw));
                return;
            }
            final Response<T> response = Response.success(body, raw);
            OkGo.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        cb.onSuccess(response);
                    } finally {
                        cb.onFinish();
                    }
                }
            });
        } finally {
            raw.close();
        }
    }

    private void deliverError(final Callback<T> cb, final Response<T> response) {
        OkGo.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    cb.onError(response);
                } finally {
                    cb.onFinish();
                }
            }
        });
    }
}
