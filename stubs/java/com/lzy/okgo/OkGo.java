/*
 * Stand-in for the OkGo HTTP library (com.lzy.okgo), which cannot be had here.
 * Written from this app's own call sites and built on OkHttp 3 (okhttp3.*).
 */
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/** Entry point: holds the application, an OkHttpClient of its own and the main-thread handler. */
public class OkGo {

    private static final long TIMEOUT_SECONDS = 60;

    private static final class Holder {
        static final OkGo INSTANCE = new OkGo();
    }

    private volatile Application context;
    private final OkHttpClient okHttpClient;
    private volatile Handler mainHandler;

    private OkGo() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    public static OkGo getInstance() {
        return Holder.INSTANCE;
    }

    /** Remembers the application (FileCallback saves under its external files dir). */
    public OkGo init(Application app) {
        this.context = app;
        return this;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<T>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<T>(url);
    }

    /** The application given to init, or null if init was not called. */
    public Context getContext() {
        return context;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** Cancels the queued and running calls whose request carries this tag. */
    public void cancelTag(Object tag) {
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    /** Posts to Android's main thread (always posted, never run inline). */
    public void runOnUiThread(Runnable runnable) {
        Handler h = mainHandler;
        if (h == null) {
            synchronized (this) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
                h = mainHandler;
            }
        }
        h.post(runnable);
    }
}
