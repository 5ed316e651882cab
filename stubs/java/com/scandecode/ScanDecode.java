/*
 * Stand-in for the scandecode hardware barcode scanner SDK, which cannot be had here.
 * There is no scan engine behind it: getBarCode keeps the listener, onDestroy drops it, and no
 * scans ever arrive.
 */
package com.scandecode;

import android.content.Context;

import com.scandecode.inf.ScanInterface;

public class ScanDecode {
    private final Context context;
    private ScanInterface.OnScanListener listener;

    public ScanDecode(Context context) {
        this.context = context;
    }

    public void initService(String enable) {
        // Nothing to start: there is no scan service.
    }

    public void getBarCode(ScanInterface.OnScanListener listener) {
        this.listener = listener;
    }

    public void onDestroy() {
        listener = null;
    }
}
