/*
 * Stand-in for the szsicod ESC/POS Bluetooth printer SDK (PrinterAPI), which cannot be had here.
 * There is no printer: connect() always succeeds for a BluetoothAPI and keeps it as the IO, and
 * whatever is printed while connected is kept as text in PRINTED so a run can read the receipt.
 * Text goes through the requested charset (as the printer would receive it), line feeds become
 * "\n", a raster bitmap becomes a line "[bitmap WxH]" and a paper cut a line "[cut]".
 * Alignment, font style and size are accepted and not recorded. Callers treat 0 from connect()
 * as success and a null getIO() as "not connected"; getStatus() is 0 (ready) while connected and
 * -1 (transfer error) otherwise.
 */
package com.szsicod.print.escpos;

import android.graphics.Bitmap;

import com.szsicod.print.io.BluetoothAPI;

import java.nio.charset.Charset;

public class PrinterAPI {
    /** Receipt hook (not in the real SDK): all text printed while connected. */
    public static final StringBuilder PRINTED = new StringBuilder();

    private static final PrinterAPI INSTANCE = new PrinterAPI();

    private volatile Object io;

    private PrinterAPI() {
    }

    public static PrinterAPI getInstance() {
        return INSTANCE;
    }

    public Object getIO() {
        return io;
    }

    public boolean isConnect() {
        return io != null;
    }

    public void disconnect() {
        io = null;
    }

    public int connect(BluetoothAPI bluetoothAPI) {
        if (bluetoothAPI == null) {
            return -1;
        }
        io = bluetoothAPI;
        return 0;
    }

    public int getStatus() {
        return io != null ? 0 : -1;
    }

    public void setAlignMode(int mode) {
    }

    public void setFontStyle(int style) {
    }

    public void setCharSize(int width, int height) {
    }

    public void printString(String text, String charsetName, boolean newLine) {
        Charset charset = Charset.forName(charsetName);
        String sent = text == null ? "" : new String(text.getBytes(charset), charset);
        print(newLine ? sent + "\n" : sent);
    }

    public void printAndFeedLine(int lines) {
        StringBuilder feeds = new StringBuilder();
        for (int i = 0; i < lines; i++) {
            feeds.append('\n');
        }
        print(feeds.toString());
    }

    public void printFeed() {
        print("\n");
    }

    public void printRasterBitmap(Bitmap bitmap) {
        print("[bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight() + "]\n");
    }

    public void cutPaper(int mode, int feed) {
        print("[cut]\n");
    }

    private void print(String s) {
        if (io == null) {
            return; // nothing reaches a printer that is not connected
        }
        synchronized (PRINTED) {
            PRINTED.append(s);
        }
    }
}
