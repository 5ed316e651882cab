/*
 * Callback contract for a download's start, completion, error message and byte-level progress.
 */
package com.welrovia.xjxh.xjmendianguanli.download;

public interface AppProgressListener {
    public void onStart();

    public void onCompleted();

    public void onError(String msg);

    public void update(long bytesRead, long contentLength, boolean done);
}
