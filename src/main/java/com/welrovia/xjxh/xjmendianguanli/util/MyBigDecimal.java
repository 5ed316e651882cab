/*
 * Does decimal arithmetic and two-place rounding for amounts by going through BigDecimal. Double
 * inputs are first turned into their shortest decimal string with Double.toString, so 0.1 becomes
 * exactly 0.1 rather than its binary approximation. Results are converted back to double or to a
 * string.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import java.math.BigDecimal;

public class MyBigDecimal {

    /**
     * Rounds half-up to two places, so 2.345 becomes 2.35. 1.005 becomes 1.01 because the string
     * form avoids the binary value just under 1.005.
     */
    public static BigDecimal format(double okBuyIntputValue) {
        BigDecimal accountStr = new BigDecimal(Double.toString(okBuyIntputValue)).setScale(2, BigDecimal.ROUND_HALF_UP);
        return accountStr;
    }

    public static double round(double value, int scale,
                               int roundingMode) {
        BigDecimal bd = new BigDecimal(Double.toString(value));
        // Rounds with the caller's BigDecimal rounding-mode constant; for example, round(1.2345,
        // 2, BigDecimal.ROUND_HALF_UP) gives 1.23.
        bd = bd.setScale(scale, roundingMode);
        double d = bd.doubleValue();
        bd = null;
        return d;
    }

    /**
     * 提供精确的加法运算。
     * @param v1  被加数
     * @param v2  加数
     * @return 和
     */
    public static double sum(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的加法运算。
     * @param v1  被加数
     * @param v2  加数
     * @return 和
     */
    public static double sumString(String v1, String v2) {
        // Parsing throws NumberFormatException for text that is not a number. The sum is rounded
        // half-up to two places, so "1.005" plus "0" gives 1.01.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的减法运算
     * @param v1 被减数
     * @param v2 减数
     * @return 差
     */
    public double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算。
     * @param v1 被乘数
     * @param v2 乘数
     * @return 积
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供精确的除法运算
     * @param v1  被除数
     * @param v2  除数
     * @param scale  小数点后保留位数
     * @return  两个参数的商，保留小数点位数。
     */
    public double div(double v1, double v2, int scale) {
        // Rounds the quotient half-up to scale places, so div(10, 3, 2) gives 3.33. A zero divisor
        // throws ArithmeticException.
        return new BigDecimal(Double.toString(v1)).divide(new BigDecimal(Double.toString(v2)), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String format(String money) {
        // Null, empty and the literal text "null" all yield "0.00". Otherwise "5" becomes "5.00"
        // and "3.456" becomes "3.46".
        if (StringUtils.checkIsNotNull(money)){
            BigDecimal accountStr = new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP);
            return accountStr.toString();
        } else {
            return "0.00";
        }
    }

    public static double subStr(String totalAmount, String autoRefund) {
        // Returns 0 when either amount is missing. Otherwise it subtracts exactly and then rounds
        // to two places, so "10.005" minus "0.002" gives 10.003 and then 10.0.
        if (StringUtils.checkIsNotNull(autoRefund) && StringUtils.checkIsNotNull(totalAmount)){
            BigDecimal accountStr = new BigDecimal(totalAmount).subtract(new BigDecimal(autoRefund));
            return format(accountStr.doubleValue()).doubleValue();
        }
        return 0;
    }
}
