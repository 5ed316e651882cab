/*
 * Stand-in for the Gprinter (Jiabo) printer SDK's PortManager, which cannot be had here.
 * Written from this app's own call sites: a port is opened, takes the command bytes and is closed.
 */
package com.gprinter.io;

import java.io.IOException;
import java.util.Vector;

public abstract class PortManager {

    public abstract boolean openPort();

    public abstract void writeDataImmediately(Vector<Byte> data) throws IOException;

    public abstract boolean closePort();
}
