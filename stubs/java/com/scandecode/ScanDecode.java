/*
 * Stand-in for the scandecode hardware barcode scanner SDK, which cannot be had here.
 * There is no scan engine behind it: every call does nothing and no scans ever arrive.
 */
package com.scandecode;

import android.content.Context;

import com.scandecode.inf.ScanInterface;

public class ScanDecode {
    public ScanDecode(Context context) {
    }

    public void initService(String enable) {
        // Nothing to start: there is no scan service.
    }

    public void getBarCode(ScanInterface.OnScanListener listener) {
    }

    public void onDestroy() {
    }
}
