/*
 * Stand-in for the szsicod printer SDK's Bluetooth IO (BluetoothAPI), which cannot be had here.
 * It uses no radio and pairs nothing: openBluetooth(), setPin() and setPairStrings() do nothing,
 * startDiscovery() reports a discovery that starts and finishes without finding devices (callbacks
 * posted to the main thread), and checkDevice() returns 0 for a well-formed Bluetooth address and
 * -1 otherwise.
 * getDevice() looks the address up on the system adapter (null when there is none).
 */
package com.szsicod.print.io;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class BluetoothAPI {

    public interface BluetoothListener {
        void onDiscoveryStart();

        void onDiscoveryFinished();

        void onStateChanged(Intent intent);

        void onFound(BluetoothDevice device);

        void onBondStateChanged(Intent intent);

        void onParingSuccess(BluetoothDevice device);

        void onDisconnected(BluetoothDevice device);
    }

    private volatile BluetoothListener listener;

    public BluetoothAPI(Context context) {
    }

    public void setPin(String pin) {
    }

    public void setPairStrings(String[] pairStrings) {
    }

    public void setBluetoothListener(BluetoothListener listener) {
        this.listener = listener;
    }

    public void openBluetooth() {
    }

    public void startDiscovery() {
        final BluetoothListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onDiscoveryStart();
                l.onDiscoveryFinished();
            }
        });
    }

    public void cancelDiscovery() {
    }

    public int checkDevice(String address) {
        return BluetoothAdapter.checkBluetoothAddress(address) ? 0 : -1;
    }

    public BluetoothDevice getDevice(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter == null ? null : adapter.getRemoteDevice(address);
    }
}
