/*
 * Keeps one shared printer port in a static field; close shuts and clears it, so getPortManager
 * returns null until a new port is stored.
 */
package com.welrovia.xjxh.xjmendianguanli.bluetoolprint;

import com.gprinter.io.PortManager;

/**
 * 佳博打印机的连接
 */
public class JiaBoPrinter {

    public static PortManager portManager;

    public static PortManager getPortManager() {
        return portManager;
    }

    public static void close() {
        if (portManager != null) {
            portManager.closePort();
            portManager = null;
        }
    }
}
