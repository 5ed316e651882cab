/*
 * Stand-in for the scandecode hardware barcode scanner SDK (handheld scan engine), which cannot
 * be had here. Only the callback type the app implements is present.
 */
package com.scandecode.inf;

public interface ScanInterface {

    /** Receives each decoded barcode as text. */
    interface OnScanListener {
        void getBarcode(String data);
    }
}
