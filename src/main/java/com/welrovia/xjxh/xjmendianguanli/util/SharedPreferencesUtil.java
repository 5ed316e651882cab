/*
 * Reads and writes typed values in one private preferences file named "config", and adds shortcut
 * accessors for the keys the app keeps there, such as token, shop, user and ticket settings. The
 * SharedPreferences handle is cached in a static field the first time any accessor runs, using
 * that call's Context; later calls ignore their Context. Every write uses commit(), which saves to
 * disk synchronously on the calling thread.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;

public class SharedPreferencesUtil {
	/**
	 * Shared by all methods. Once set it is never reset, so the file chosen on first use stays for
	 * the life of the process.
	 */
	private static SharedPreferences sharedPreferences;

    public static void putBoolean(Context context, String key, Boolean value){
        if(sharedPreferences==null){
            sharedPreferences=context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    /**
     * defValue is a Boolean that gets unboxed, so passing null throws NullPointerException when
     * the key is absent. A key stored with another type throws ClassCastException.
     */
    public static boolean getBoolean(Context context, String key, Boolean defValue){
        if(sharedPreferences==null){
            sharedPreferences=context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return sharedPreferences.getBoolean(key, defValue);
    }

    public static void putString(Context context, String key, String value){
        if(sharedPreferences==null){
            sharedPreferences=context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        sharedPreferences.edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defValue){
        if(sharedPreferences==null){
            sharedPreferences=context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return sharedPreferences.getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value){
        if(sharedPreferences==null){
            sharedPreferences=context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        sharedPreferences.edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defValue){
        if(sharedPreferences==null){
            sharedPreferences=context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return sharedPreferences.getInt(key, defValue);
    }

    /**
     * Removing a key that does not exist does no harm and still commits.
     */
    public static void remove(Context context, String key){
        if(sharedPreferences==null){
            sharedPreferences=context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        sharedPreferences.edit().remove(key).commit();
    }

    /**
     * 获取token
     * @return
     */
    public static String getToken() {
        // The shortcut getters pass MyApplication.instance and an empty-string default, so a key
        // that was never saved reads as "" rather than null.
        return getString(MyApplication.instance,"token","");
    }

    /**
     * 获取店铺ID
     * @return
     */
    public static String getShopId() {
        return getString(MyApplication.instance, "login_dianpuid", "");
    }

    /**
     * 获取部门id
     * @return
     */
    public static String getDeptId() {
        return getString(MyApplication.instance, "deptid", "");
    }

    /**
     * 获取corp
     * @return
     */
    public static String getCorp() {
        return getString(MyApplication.instance, "corp", "");
    }

    /**
     * 获取授权码
     * @return
     */
    public static String getAuthoCode() {
        return getString(MyApplication.instance, "server_authorization_code", "");
    }


    /**
     * 获取登录用户名
     * @return
     */
    public static String getUserId() {
        return getString(MyApplication.instance, "login_username", "");
    }
    /**
     * 获取支付显示的orderid
     * @return
     */
    public static String getOrderid() {
        return getString(MyApplication.instance, "orderinfo", "");
    }



    /**
     * 获取小票上面的头部
     * @return
     */
    public static String getTicketHead() {
        return getString(MyApplication.instance, "ticketHead", "");
    }



    /**
     * 获取小票上面的尾部
     * @return
     */
    public static String getTicketFooter() {
        return getString(MyApplication.instance, "ticketFooter", "");
    }

    /**
     * 小票打印的份数
     * @return
     */
    public static String getPrintNum() {
        // The copy count is stored and returned as text, so callers must parse it themselves. An
        // unset value reads as "".
        return getString(MyApplication.instance, "PrintNum", "");
    }

    /**
     * 未联网点
     * @return
     */
    public static boolean getNoNetWork() {
        // Boolean flags default to false when never stored.
        return getBoolean(MyApplication.instance, "nonetwork", false);
    }

    /**
     * 是否打印小票
     * @return
     */
    public static boolean getNeedCall() {
        return getBoolean(MyApplication.instance, "needCall", false);
    }

    /**
     * 取出销售单号
     */

    public static String getTicketSN() {
        return getString(MyApplication.instance, "ticketSN", "");
    }

    /**
     * 取出订单付款流水号
     */

    public static String getTicketOrginid() {
        return getString(MyApplication.instance, "ticketOrginid", "");
    }


    /**
     * 保存销售单号
     */
    public static void saveTicketSN(String ticketSN) {
        // Pairs with getTicketSN through the "ticketSN" key. A null value reaches putString, which
        // the SharedPreferences API treats as removing the key.
        putString(MyApplication.instance,"ticketSN",ticketSN);
    }

    /**
     * 保存订单付款流水号
     * @param ticketOrginid
     */
    public static void saveTicketOrginid(String ticketOrginid){
        // Pairs with getTicketOrginid through the "ticketOrginid" key.
        putString(MyApplication.instance,"ticketOrginid",ticketOrginid);

    }

    /**
     * 商户号
     * @return
     */
    public static String getTicketMchNum() {
        return getString(MyApplication.instance,"ticketMchNum","");
    }

}
