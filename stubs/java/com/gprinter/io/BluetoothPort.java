/*
 * Stand-in for the Gprinter (Jiabo) SDK's Bluetooth port. There is no printer: openPort() always
 * succeeds and the bytes written while open are kept in WRITTEN so a run can read the receipt.
 */
package com.gprinter.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

public class BluetoothPort extends PortManager {
    /** Receipt hook (not in the real SDK): all bytes written while open. */
    public static final ByteArrayOutputStream WRITTEN = new ByteArrayOutputStream();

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
        synchronized (WRITTEN) {
            for (Byte b : data) {
                WRITTEN.write(b);
            }
        }
    }

    @Override
    public boolean closePort() {
        open = false;
        return true;
    }
}
