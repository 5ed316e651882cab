/*
 * Stand-in for the OkGo HTTP library (com.lzy.okgo), which cannot be had here.
 * Written from this app's own call sites and built on OkHttp 3 (okhttp3.*).
 */
package com.lzy.okgo.exception;

/** Put into Response.getException() when the server answers with a non-2xx status. */
public class HttpException extends RuntimeException {

    public HttpException(int code, String httpMessage) {
        super("HTTP " + code + (httpMessage == null || httpMessage.isEmpty() ? "" : " " + httpMessage));
    }
}
