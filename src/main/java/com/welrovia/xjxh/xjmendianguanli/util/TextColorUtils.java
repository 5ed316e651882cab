/*
 * Builds Spanned text for TextViews by joining values into small HTML snippets and parsing them
 * with Html.fromHtml. Most methods colour the value red or grey after a fixed label. Values are
 * inserted as they are, so any markup characters in them are parsed as HTML too.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

public class TextColorUtils {
    public static Spanned setTextColorAndSize(String str, String str2) {
        return Html.fromHtml("当前商品在仓库: <font color='#ff0000'>" + str + "</font>货架: <font color='#ff0000'>" + str2 + "</font>上了，是否要移动到当前货位？");
    }

    public static Spanned setTextColor(String str) {
        return Html.fromHtml("财务大类:<font color='#ff0000'>" + str + "</font>");
    }

    public static Spanned setTextPriceColor(String str) {
        return Html.fromHtml("定价:<font color='#ff0000'>" + str + "元</font>");
    }

    public static Spanned setTextSalePriceColor(String str) {
        return Html.fromHtml("零售价:<font color='#ff0000'>" + str + "元</font>");
    }

    /**
     * A null str2 renders the label with an empty coloured span. An empty string takes the other
     * branch, which also paints the label black.
     */
    public static Spanned setTextColor(String str, String str2, String color) {
        if (str2 == null){
            return Html.fromHtml(str + ": <font color='" + color + "'></font>");
        }else {
            return Html.fromHtml("<font color='#000000'>" + str + ": </font><font color='" + color + "'>" + str2 + "</font>");
        }
    }

    // 库存页面：库存数量
    public static Spanned setTextRightColor(String str, String str2) {
        return Html.fromHtml(str + "<font color='#666666'>"+ str2 + "</font>");
    }

    // 库存页面：占用数量
    public static Spanned setTextRightRedColor(String str, String str2) {
        return Html.fromHtml(str + "<font color='#FE0202'>"+ str2 + "</font>");

    }

    // 判断文本是否为空
    public static String getString(String str) {
        // Null or empty input yields a placeholder text, but whitespace-only input counts as
        // content.
        if (str== null || str.isEmpty()){
            return "暂无";
        }else{
            return str;
        }
    }

    public static String getStringNumber(String str) {
        if (str== null || str.isEmpty()){
            return "0";
        }else{
            return str;
        }
    }

    // 金额字符串为空或者 0.00补全
    public static String getStringMoney(String str) {
        // Only the exact text "0" is widened to "0.00"; values such as "0.0" pass through
        // unchanged.
        if (str== null || str.isEmpty() || str.equals("0")){
            return "0.00";
        }else{
            return str;
        }
    }

    public static void setString(TextView Tv, String titleStr, String msgStr) {

        // Separates title and message with eight ideographic spaces (U+3000).
        Tv.setText(titleStr+"\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000" + msgStr);
    }
}
