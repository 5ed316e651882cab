/*
 * Downloads an APK from the intent's "url" extra on the IntentService worker thread. It saves the
 * file as xjmendianguanli.apk in the directory from SDCardUtil.getAppCacheDir, then passes it to
 * the system package installer. onHandleIntent streams the response into the file and then calls
 * installApk. installApk first runs isSignedLikeThisApp, and a file whose package name or signer
 * set differs from the installed app is deleted instead of installed. From Android N on, the file
 * is exposed through a FileProvider content URI; earlier versions use a file URI.
 */
package com.welrovia.xjxh.xjmendianguanli.download;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

public class DownloadService extends IntentService {
    private static final String TAG = "DownloadService";
    /**
     * Maximum bytes read from the response per chunk (10,240).
     */
    private static final int BUFFER_SIZE = 1024 * 10;
    private Notification.Builder builder;
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager mNotifyManager;
    private static final int NOTIFICATION_ID = 0;
    private boolean isFisrt = true;
    static SharedPreferences sharedPreferences;
    String id = "01";
    String name = "应用宝";

    public DownloadService() {
        super("DownloadService");
    }


    /**
     * Intents are handled one at a time off the main thread. The whole response is written to the
     * file before installApk is called. Any exception skips the install step, and the finally
     * block releases the streams and connection.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        String path = intent.getStringExtra("url");
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        HttpURLConnection httpURLConnection = null;
        try {
            URL url = new URL(path);
            // The connection is passed through NBSInstrumentation.openConnection before being cast
            // to HttpURLConnection.
            httpURLConnection = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setDoOutput(false);
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setReadTimeout(10000);
            httpURLConnection.setRequestProperty("Connection", "Keep-Alive");
            httpURLConnection.setRequestProperty("Charset", "UTF-8");
            // Requesting identity encoding keeps the body uncompressed, so getContentLength
            // matches the bytes read; it returns -1 when the server sends no length.
            httpURLConnection.setRequestProperty("Accept-Encoding", "identity");
            httpURLConnection.connect();
            long bytetotal = httpURLConnection.getContentLength();
            long bytesum = 0;
            int byteread = 0;
            inputStream = httpURLConnection.getInputStream();
            String parentPath = SDCardUtil.getAppCacheDir(this);
            // Replaces any earlier xjmendianguanli.apk in that directory.
            File file = new File(parentPath, "xjmendianguanli.apk");
            outputStream = new FileOutputStream(file);
            long percent;
            byte[] buffer = new byte[BUFFER_SIZE];
            // read returns -1 only at end of stream. Each chunk is written with its actual length,
            // which can be less than the buffer size.
            while ((byteread = inputStream.read(buffer)) != -1) {
                bytesum += byteread;
                outputStream.write(buffer, 0, byteread);
                Log.e("byteread", byteread + "");
                Log.e("bytesum", bytesum + "");
                Log.e("bytetotal", bytetotal + "");
                percent = bytesum * 100 / bytetotal;
            }

            installApk(this, file);

        } catch (Exception e) {
        } finally {
            // Both streams and the connection are released whether or not the download succeeded;
            // close failures are ignored.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    private void updateProgress(int progress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setContentText(getString(R.string.android_auto_update_download_progress, progress))
                    .setProgress(100, progress, false);
            mNotifyManager.notify(NOTIFICATION_ID, builder.build());
        } else {
            notificationBuilder.setContentText(getString(R.string.android_auto_update_download_progress, progress))
                    .setProgress(100, progress, false);
            Intent intent = new Intent();
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            notificationBuilder.setContentIntent(pendingIntent);
            mNotifyManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        }
    }

    private void saveDownEvent() {
        if (isFisrt) {
            try {
                if (sharedPreferences == null) {
                    sharedPreferences = getSharedPreferences("config", Context.MODE_PRIVATE);
                }
                sharedPreferences.edit().putString("downevent", "1").apply();
            } catch (Exception e) {
                Log.e("未知错误：", "++++", e);
            }
            isFisrt = false;
        }
    }

    /**
     * 安装APK文件
     */
    public void installApk(Context context, File file) {
        // A file that fails the signature check is deleted, so a rejected download doesn't stay in
        // the cache.
        if (!isSignedLikeThisApp(context, file)) {
            file.delete();
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        //安装APK
        Uri data;
        // From Android N on, the file is shared as a content URI from the FileProvider whose
        // authority is the package name plus ".ynProvider", which the manifest must declare. The
        // installer is granted read access to that URI only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data = FileProvider.getUriForFile(context, context.getPackageName() + ".ynProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(file);
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Same comparison as in AppUtils. The archive must name this app's package, and its signature
     * set must equal the installed app's. A parse failure, missing signatures or a failed package
     * lookup returns false.
     */
    private static boolean isSignedLikeThisApp(Context context, File file) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null
                    && new HashSet<>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
