/*
 * Formats the current time or a millisecond timestamp as text in the device's default time zone,
 * with a new SimpleDateFormat on each call.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    /**
     * 获取当前日期时间 (in the form that BaseActivity parses the login time with)
     */
    public static String getCurrentDateTotal(){
        // The pattern has two spaces between date and time; any code that parses this string must
        // use the same pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取当前日期
     */
    public static String getCurrentDateHalf() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(new Date());
        return date;
    }

    /**
     * 按 日期 + 时分秒 格式化
     */
    public static String getDateHourMinuteSecond(String date){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // date must be epoch milliseconds as decimal text, e.g. "0" is the epoch start;
        // non-numeric or null text throws NumberFormatException.
        return sdf.format(new Date(Long.parseLong(date)));
    }

    public static String stampToDate(long timestamp){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(timestamp));
    }
}
