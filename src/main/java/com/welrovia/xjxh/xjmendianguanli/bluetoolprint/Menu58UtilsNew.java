/*
 * Pads receipt columns with spaces for a 32-byte line, measuring width as GBK bytes, so each
 * Chinese character counts two. printTwoData pushes the right text to the line end. The three-,
 * four- and five-column methods all call columns, so each pair of same-sized methods gives the
 * same layout.
 */
package com.welrovia.xjxh.xjmendianguanli.bluetoolprint;

import java.nio.charset.Charset;

/**
 * 58mm 小票的分栏排版: 每行 32 个字节, 汉字占两个
 */
public class Menu58UtilsNew {

    private static final int LINE_BYTE_SIZE = 32;

    public static String printTwoData(String left, String right) {
        // E.g. "合计" (4 bytes) and "12.00" (5 bytes) leave 23 spaces; if both fill 31 bytes or
        // more, one space stays and the line runs past 32 bytes.
        int space = LINE_BYTE_SIZE - width(left) - width(right);
        return text(left) + spaces(Math.max(space, 1)) + text(right) + "\n";
    }

    public static String printThreeData(String a, String b, String c) {
        return columns(a, b, c);
    }

    public static String printFourData(String a, String b, String c, String d) {
        return columns(a, b, c, d);
    }

    public static String printFourDataCW(String a, String b, String c, String d) {
        return columns(a, b, c, d);
    }

    public static String printFiveData(String a, String b, String c, String d, String e) {
        return columns(a, b, c, d, e);
    }

    public static String printFiveDataShouKuan(String a, String b, String c, String d, String e) {
        return columns(a, b, c, d, e);
    }

    /** 各栏等宽, 超出的栏把后面的栏挤后 */
    private static String columns(String... data) {
        // Integer share: 3 columns get 10 bytes each, 5 columns get 6, and any remainder goes
        // unused.
        int column = LINE_BYTE_SIZE / data.length;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            line.append(text(data[i]));
            if (i < data.length - 1) {
                // E.g. "数量" (4 bytes) in a 10-byte column gets 6 spaces; a 12-byte cell gets 1
                // space and shifts every later column right.
                line.append(spaces(Math.max(column - width(data[i]), 1)));
            }
        }
        return line.append("\n").toString();
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private static int width(String s) {
        // A null cell counts as zero width and prints as nothing.
        return text(s).getBytes(Charset.forName("GBK")).length;
    }

    private static String spaces(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(' ');
        }
        return sb.toString();
    }
}
