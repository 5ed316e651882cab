/*
 * Stand-in for the Gprinter (Jiabo) printer SDK's EscCommand, which cannot be had here.
 * It builds a real ESC/POS byte stream from the standard commands: text is GBK-encoded, and
 * line feed, character size, justification, emphasis, cut, drawer pulse, QR code and raster
 * image use the usual ESC/GS sequences. getCommand() returns the bytes built so far.
 */
package com.gprinter.command;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.Charset;
import java.util.Vector;

public class EscCommand {

    public enum WIDTH_ZOOM { MUL_1, MUL_2 }

    public enum HEIGHT_ZOOM { MUL_1, MUL_2 }

    public enum JUSTIFICATION { LEFT, CENTER }

    public enum ENABLE { ON, OFF }

    private static final int ESC = 0x1B;
    private static final int GS = 0x1D;
    private static final Charset GBK = Charset.forName("GBK");

    private final Vector<Byte> command = new Vector<Byte>();

    public Vector<Byte> getCommand() {
        return command;
    }

    public void addInitializePrinter() {
        add(ESC, '@');
    }

    public void addText(String text) {
        if (text != null) {
            add(text.getBytes(GBK));
        }
    }

    public void addPrintAndLineFeed() {
        add('\n');
    }

    /** GS ! n: high nibble = width multiplier - 1, low nibble = height multiplier - 1. */
    public void addSetCharcterSize(WIDTH_ZOOM width, HEIGHT_ZOOM height) {
        add(GS, '!', (width.ordinal() << 4) | height.ordinal());
    }

    /** ESC a n: 0 left, 1 centre. */
    public void addSelectJustification(JUSTIFICATION justification) {
        add(ESC, 'a', justification.ordinal());
    }

    /** ESC E n: 1 on, 0 off. */
    public void addTurnEmphasizedModeOnOrOff(ENABLE enable) {
        add(ESC, 'E', enable == ENABLE.ON ? 1 : 0);
    }

    /** GS V 0: full cut. */
    public void addCutPaper() {
        add(GS, 'V', 0);
    }

    /** ESC p m t1 t2: pulse on connector pin 2 (m = 0), on for t1*2 ms, off for t2*2 ms. */
    public void addGeneratePlus(LabelCommand.FOOT foot, byte onTime, byte offTime) {
        add(ESC, 'p', 0, onTime, offTime);
    }

    /** GS ( k 3 0 49 69 n: QR error correction level, n = 48..51 (L, M, Q, H). */
    public void addSelectErrorCorrectionLevelForQRCode(byte level) {
        add(GS, '(', 'k', 3, 0, 49, 69, level);
    }

    /** GS ( k 3 0 49 67 n: QR module size in dots. */
    public void addSelectSizeOfModuleForQRCode(byte size) {
        add(GS, '(', 'k', 3, 0, 49, 67, size);
    }

    /** GS ( k pL pH 49 80 48 d...: store QR data. */
    public void addStoreQRCodeData(String content) {
        byte[] data = (content == null ? "" : content).getBytes(GBK);
        int len = data.length + 3;
        add(GS, '(', 'k', len & 0xFF, (len >> 8) & 0xFF, 49, 80, 48);
        add(data);
    }

    /** GS ( k 3 0 49 81 48: print the stored QR code. */
    public void addPrintQRCode() {
        add(GS, '(', 'k', 3, 0, 49, 81, 48);
    }

    /**
     * GS v 0: the bitmap scaled to the given width in dots, one bit per dot, dark pixels black.
     */
    public void drawJpgImage(Bitmap bitmap, int width) {
        int height = Math.max(1, Math.round((float) bitmap.getHeight() * width / bitmap.getWidth()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int rowBytes = (width + 7) / 8;
        add(GS, 'v', '0', 0, rowBytes & 0xFF, (rowBytes >> 8) & 0xFF, height & 0xFF, (height >> 8) & 0xFF);
        for (int y = 0; y < height; y++) {
            for (int bx = 0; bx < rowBytes; bx++) {
                int b = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = bx * 8 + bit;
                    if (x < width && isDark(scaled.getPixel(x, y))) {
                        b |= 0x80 >> bit;
                    }
                }
                add(b);
            }
        }
    }

    private static boolean isDark(int pixel) {
        if (Color.alpha(pixel) < 128) {
            return false;
        }
        int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
        return luminance < 128;
    }

    private void add(int... bytes) {
        for (int b : bytes) {
            command.add((byte) b);
        }
    }

    private void add(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }
}
