/*
 * Stand-in for the szsicod printer SDK's BluetoothUtils, which cannot be had here.
 * createBond() asks the system to bond with the device. isConnected() is always false: this
 * stand-in opens no Bluetooth links (the printer connection is only simulated in PrinterAPI).
 */
package com.szsicod.print.utils;

import android.bluetooth.BluetoothDevice;

public final class BluetoothUtils {
    private BluetoothUtils() {
    }

    public static boolean createBond(BluetoothDevice device) {
        return device != null && device.createBond();
    }

    public static boolean isConnected(BluetoothDevice device) {
        return false;
    }
}
