/*
 * Stand-in for the Gprinter (Jiabo) SDK's Bluetooth port. There is no printer: openPort() always
 * succeeds and writing while open goes nowhere.
 */
package com.gprinter.io;

import java.io.IOException;
import java.util.Vector;

public class BluetoothPort extends PortManager {
    private final String macAddress;
    private boolean open;

    public BluetoothPort(String macAddress) {
        this.macAddress = macAddress;
    }

    @Override
    public boolean openPort() {
        open = macAddress != null;
        return open;
    }

    @Override
    public void writeDataImmediately(Vector<Byte> data) throws IOException {
        if (!open) {
            throw new IOException("port not open");
        }
    }

    @Override
    public boolean closePort() {
        open = false;
        return true;
    }
}
