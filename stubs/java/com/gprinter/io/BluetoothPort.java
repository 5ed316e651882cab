/*
 * Stand-in for the Gprinter (Jiabo) SDK's Bluetooth port. There is no printer: openPort() always
 * succeeds and writing goes nowhere.
 */
package com.gprinter.io;

import java.util.Vector;

public class BluetoothPort extends PortManager {

    public BluetoothPort(String macAddress) {
    }

    @Override
    public boolean openPort() {
        return true;
    }

    @Override
    public void writeDataImmediately(Vector<Byte> data) {
    }

    @Override
    public boolean closePort() {
        return true;
    }
}
