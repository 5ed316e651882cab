/*
 * Formats numbers as text with DecimalFormat patterns and offers two BigDecimal-based arithmetic
 * helpers. DecimalFormat uses the default locale's symbols and rounds half-even.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberFormatUtils {
    /**
     * 得到数据格式化的小数
     *
     */
    public static String test(double str) {
        // The pattern "#.##" keeps at most two decimals and drops trailing zeros, so 3.10 gives
        // "3.1" and 3.0 gives "3".
        DecimalFormat formater = new DecimalFormat("#.##");
        return formater.format(str);
    }

    /**
     * 得到数据格式化的小数
     *
     */
    public static String test(String str) {
        DecimalFormat formater = new DecimalFormat("#.##");
        return formater.format(new BigDecimal(str));
    }

    /**
     * 得到数据格式化的小数
     *
     */
    public static String testKeepTwo(double str) {
        // The pattern "0.00" always prints two decimals, padding 3 to "3.00".
        DecimalFormat formater = new DecimalFormat("0.00");
        return formater.format(str);
    }

    /**
     * 得到数据格式化的小数
     *
     */
    public static String setKeepTwo(String str) {
        DecimalFormat new_double2 = new DecimalFormat("0.00");
        return new_double2.format(new BigDecimal(str));
    }
    public static String getInt(double s) {
        // Keeps up to one decimal rather than truncating to an integer, so 2.56 gives "2.6" and
        // 2.0 gives "2".
        DecimalFormat formater = new DecimalFormat("#.#");
        return formater.format(s);
    }
    /**
     * 乘法
     *
     */
    public static double mul(String a,String b){
        // The product is not rounded. Null or unparsable text throws when the BigDecimal is built.
        return new BigDecimal(a).multiply(new BigDecimal(b)).doubleValue();
    }
    /**
     * 加法
     *
     */
    public static double add(double a,double b){
        BigDecimal b1 = new BigDecimal(Double.toString(a));
        BigDecimal b2 = new BigDecimal(Double.toString(b));
        return b1.add(b2).doubleValue();
    }
}
