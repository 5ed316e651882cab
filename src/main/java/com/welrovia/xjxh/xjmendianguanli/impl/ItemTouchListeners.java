/*
 * Callbacks a list row reports: left and right menu taps by id and position, barcode taps,
 * countdown-timer taps and overtime taps.
 */
package com.welrovia.xjxh.xjmendianguanli.impl;

import android.os.CountDownTimer;

public interface ItemTouchListeners {
    void onLeftMenuClick(String id, int position);

    void onRightMenuClick(String id, int position);

    void onItemClick(String barcode);

    void onTickClick(CountDownTimer countDownTimer, int position);

    void onOverTimeClick(int position);
}
