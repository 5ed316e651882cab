/*
 * Stand-in for the zltd industry scanner SDK (ScannerManager), which cannot be had here.
 * The app only implements its status listener, so that interface is all there is.
 */
package com.zltd.industry;

public class ScannerManager {

    public interface IScannerStatusListener {
        void onScannerStatusChanage(int status);

        void onScannerResultChanage(byte[] barcode);
    }
}
