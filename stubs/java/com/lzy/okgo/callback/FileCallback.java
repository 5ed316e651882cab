/*
 * Stand-in for the OkGo HTTP library (com.lzy.okgo), which cannot be had here.
 * Written from this app's own call sites and built on OkHttp 3 (okhttp3.*).
 */
package com.lzy.okgo.callback;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Downloads the response body to a file named destFileName in the app's external files dir
 * (Context.getExternalFilesDir(null); the internal files dir if external storage is unavailable).
 * An existing file of that name is replaced. The body handed to onSuccess is that File.
 * Requires OkGo.getInstance().init(app) beforehand.
 */
public abstract class FileCallback extends AbsCallback<File> {

    private static final long PROGRESS_INTERVAL_MS = 200;

    private final String destFileName;

    public FileCallback(String destFileName) {
        if (destFileName == null || destFileName.isEmpty()) {
            throw new IllegalArgumentException("destFileName is empty");
        }
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        Context context = OkGo.getInstance().getContext();
        if (context == null) {
            throw new IllegalStateException("OkGo.getInstance().init(application) was not called");
        }
        File dir = context.getExternalFilesDir(null);
        if (dir == null) dir = context.getFilesDir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File dest = new File(dir, destFileName);
        File tmp = new File(dir, destFileName + ".part");

        ResponseBody body = response.body();
        if (body == null) throw new IOException("empty response body");
        long total = body.contentLength();
        long current = 0;
        long lastPost = 0;
        byte[] buf = new byte[8192];
        boolean done = false;
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(tmp);
        try {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                current += n;
                long now = System.currentTimeMillis();
                if (now - lastPost >= PROGRESS_INTERVAL_MS) {
                    lastPost = now;
                    postProgress(current, total, false);
                }
            }
            out.flush();
            done = true;
        } finally {
            try { out.close(); } catch (IOException ignored) { }
            try { in.close(); } catch (IOException ignored) { }
            if (!done) tmp.delete();
        }
        if (dest.exists() && !dest.delete()) {
            tmp.delete();
            throw new IOException("cannot replace " + dest);
        }
        if (!tmp.renameTo(dest)) {
            tmp.delete();
            throw new IOException("cannot rename " + tmp + " to " + dest);
        }
        postProgress(current, total, true);
        return dest;
    }

    private void postProgress(long current, long total, boolean finished) {
        final Progress p = new Progress();
        if (finished) {
            p.fraction = 1f;
        } else if (total > 0) {
            p.fraction = Math.min(1f, (float) current / total);
        }
        OkGo.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                downloadProgress(p);
            }
        });
    }
}
