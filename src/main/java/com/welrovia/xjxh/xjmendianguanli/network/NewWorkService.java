/*
 * Watches how fast the device receives data and broadcasts to NetWorkReceiver after sustained slow
 * readings. onStartCommand records a baseline and starts a one-second Timer. Its background ticks
 * post to MyHandler, which turns the change since the last sample into kilobytes per second and
 * counts consecutive readings under 20. On the tenth slow reading it asks the anonymous handler to
 * send the broadcast. Both handlers use the default constructor during service construction, so
 * their messages run on the main thread's looper.
 */
package com.welrovia.xjxh.xjmendianguanli.network;

import android.app.Service;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class NewWorkService extends Service {
    private static final String TAG = NewWorkService.class.getSimpleName();
    private Timer timer;
    private Intent intent;
    private int time;
    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;
    /**
     * These hold the quotient and remainder of the last rate calculation, and they keep their old
     * values when a zero-millisecond interval skips the calculation.
     */
    long speed;
    long speed2;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (intent == null) {
                intent = new Intent(NewWorkService.this, NetWorkReceiver.class);
                intent.setAction("send.network");
            }
            sendBroadcast(intent);
            // Posting 0x02 here makes MyHandler take one extra sample right after each broadcast.
            mMyHandler.sendEmptyMessage(0x02);
        }
    };
    private MyHandler mMyHandler = new MyHandler();

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command resets the baseline, even when the timer is already running.
        lastTotalRxBytes = getTotalRxBytes();
        lastTimeStamp = System.currentTimeMillis();
        // Only the first start creates the timer, which first fires after 1000 ms and then every
        // 1000 ms.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mMyHandler.sendEmptyMessage(0x02);
                }
            }, 1000, 1000);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private long getTotalRxBytes() {
        // Returns 0 when per-uid statistics are unsupported. Otherwise it returns the device-wide
        // received byte total divided by 1024, which is in kilobytes.
        return TrafficStats.getUidRxBytes(getApplicationInfo().uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes() / 1024);
    }

    private boolean isNetBad = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            isNetBad = false;
            long nowTotalRxBytes = getTotalRxBytes();
            long nowTimeStamp = System.currentTimeMillis();
            if (nowTimeStamp - lastTimeStamp != 0) {
                // Example: 60 KB received over 2000 ms gives 60*1000/2000 = 30 with remainder 0.
                speed = ((nowTotalRxBytes - lastTotalRxBytes) * 1000 / (nowTimeStamp - lastTimeStamp));
                speed2 = ((nowTotalRxBytes - lastTotalRxBytes) * 1000 % (nowTimeStamp - lastTimeStamp));
            }
            lastTimeStamp = nowTimeStamp;
            lastTotalRxBytes = nowTotalRxBytes;

            // Joins quotient and remainder as text, so 30 and 0 become 30.0, and 12 and 345 become
            // 12.345.
            double speed1 = Double.parseDouble(String.valueOf(speed) + "." + String.valueOf(speed2));// 网速值

            if (speed1 < 20) {// 小于20k
                time += 1;
            } else {
                time = 0;
            }

            // Resetting the counter means another ten slow samples are needed before the next
            // broadcast.
            if (time >= 10) {// 连续10次小于20k
                isNetBad = true;
                Log.d("NetworkSpeedService", "网速差 " + isNetBad);
                time = 0;//重置
            }
            if (isNetBad) {// 提示广播接收者
                handler.sendEmptyMessage(0x01);
            }
        }
    }

}
