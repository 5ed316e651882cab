/*
 * Downloads an APK from a given URL with OkGo, shows the download in one status-bar notification,
 * then opens the system package installer on the saved file. upData starts the chain, and the
 * FileCallback drives it: onStart creates the notification, downloadProgress updates it, and
 * onSuccess or onError removes it. The notification builder is shared state created in onStart, so
 * the progress and completion updates rely on onStart having run first. Every notification uses
 * the same ID, so each notify replaces the one before it.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.PopupWindow;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.IOException;

public class UpPackage {

    private NotificationManager notificationManager;
    private Notification build;
    /**
     * Stays null until showNotifiaction runs; upProgress and onSuccess reuse it to repost the
     * notification with new text and progress.
     */
    private NotificationCompat.Builder builder;
    private Activity activity;
    private PopupWindow popupWindow;
    private static final String TAG = "UpPackage";
    /**
     * Used by every notify and cancel call, so this class shows at most one notification at a
     * time.
     */
    public static final int ID  = 0x01;

    public UpPackage(Activity activity) {
        this.activity = activity;
        notificationManager = (NotificationManager) activity.getSystemService(Activity.NOTIFICATION_SERVICE);
    }

    /**
     * A null URL is ignored without any feedback; any other string goes straight to the download.
     */
    public void upData(String uri) {
        if (uri == null) {
            return;
        }
        downLoadApk(uri);
    }

    /**
     * 下载apk
     */

    private void downLoadApk(String uri) {
        Log.d(TAG, "downLoadApk: "+uri);
        // FileCallback saves the response body under the name rg.apk and reports start, progress,
        // success and failure through the overrides below.
        OkGo.<File>get(uri).execute(new FileCallback("rg.apk") {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
                showNotifiaction();
            }

            @Override
            public void onSuccess(Response<File> response) {
                Log.d(TAG, "onSuccess: ");
                //下载完成
                builder.setContentText("下载完成").setProgress(0, 0, false);
                notificationManager.notify(ID, builder.build());
                // The progress notification is removed before the installer is opened on the file
                // that OkGo wrote, taken from the response body.
                cancel();
                installAPk(response.body());

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

            }

            @Override
            public void downloadProgress(Progress progress) {
                Log.d(TAG, "downloadProgress: ");
                // progress.fraction runs from 0 to 1, so 0.42 becomes 42.0 here and upProgress
                // shows it as 42 out of 100.
                float fraction = progress.fraction * 100;
                upProgress(fraction);
            }

            @Override
            public void onError(Response<File> response) {
                //下载服务器异常
                ToastUtil.makeText("下载服务器异常");
                // On failure the notification is removed and a toast is shown; no retry is made.
                cancel();
            }
        });
    }

    /**
     * 自定义通知
     */

    private void showNotifiaction() {
        // Notification channels exist only from Android 8.0 (API 26), and the builder below needs
        // the channel ID "com.my" to match the one registered here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("com.my", "Primary", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }
        builder = new NotificationCompat.Builder(activity,"com.my");
        builder.setSmallIcon(R.mipmap.ic_logo_launcher_foreground)
                .setContentTitle("启店通")
                .setContentText("最新版本提示")
                //取消声音
                .setSound(null)
                .setOnlyAlertOnce(true)
                .setDefaults(NotificationCompat.FLAG_ONLY_ALERT_ONCE);
        build = builder.build();
        // FLAG_NO_CLEAR keeps the user from clearing this first notification; cancel is what
        // removes it.
        build.flags |= Notification.FLAG_NO_CLEAR;
        notificationManager.notify(ID, build);


    }


    /**
     * 取消通知
     */

    private void cancel() {
        notificationManager.cancel(ID);
    }

    /**
     * 更新进度
     */

    private void upProgress(float pro) {
        // Indeterminate is false, so the bar fills pro out of 100; the int cast drops the
        // fraction, so 42.9 shows as 42%.
        builder.setProgress(100, (int) pro, false);
        builder.setContentText("下载进度: " + ((int) pro) + "%");
        notificationManager.notify(ID, builder.build());
    }

    /**
     * 安装APK
     */

    private void installAPk(File file) {
        getApkInStallIntent(file);
    }

    /**
     * 安装意图，7.0 以上使用 FileProvider
     */

    private void getApkInStallIntent(File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            uri = FileProvider.getUriForFile(activity, "com.welrovia.xjxh.xjmendianguanli.fileprovider", apkFile);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        // startActivity throws ActivityNotFoundException if no app handles the package-archive
        // type.
        activity.startActivity(intent);
    }

    /**
     * Linux文件权限设置
     */

    private Uri getApkUri(File file) {
        try {
            String[] order = {"chmod", "777", file.toString()};
            ProcessBuilder builder = new ProcessBuilder(order);
            Process start = builder.start();
        } catch (IOException e) {

        }
        return Uri.fromFile(file);
    }


}
