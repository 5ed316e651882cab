/*
 * Stand-in for the OkGo HTTP library (com.lzy.okgo), which cannot be had here.
 * Written from this app's own call sites and built on OkHttp 3 (okhttp3.*).
 */
package com.lzy.okgo.model;

/** Result handed to onSuccess / onError. */
public final class Response<T> {

    private final T body;
    private final Throwable exception;
    private final String rawMessage;

    private Response(T body, Throwable exception, okhttp3.Response raw) {
        this.body = body;
        this.exception = exception;
        this.rawMessage = raw == null ? null : raw.message();
    }

    public static <T> Response<T> success(T body, okhttp3.Response raw) {
        return new Response<T>(body, null, raw);
    }

    /** raw is null when no HTTP response arrived (connection failure, bad URL, ...). */
    public static <T> Response<T> error(T body, Throwable exception, okhttp3.Response raw) {
        return new Response<T>(body, exception, raw);
    }

    /**
     * Converted body. On success the converted value; on error null, except for StringCallback on
     * a non-2xx reply, where it is the error body's text.
     */
    public T body() {
        return body;
    }

    /**
     * The HTTP reason phrase when a reply arrived and has one; otherwise the exception's message
     * (e.g. a connection failure); otherwise null.
     */
    public String message() {
        if (rawMessage != null && !rawMessage.isEmpty()) return rawMessage;
        if (exception != null) return exception.getMessage();
        return rawMessage;
    }

    /** Null on success. */
    public Throwable getException() {
        return exception;
    }
}
