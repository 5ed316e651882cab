/*
 * Requests store sales data for one goods id, sending the stored token, the stored department id
 * and args[0], with the result delivered as a SaleBean.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

public class SaleAndPurCallBack extends CallBackInfo<SaleBean> {
    /**
     * Set from the constructor's second argument; SalesFragment passes "1".
     */
    private String type;

    public SaleAndPurCallBack(Activity activity,String Type) {
        super(activity);
        this.type=Type;
    }


    @Override
    public void sendHttpRequest(String... args) {
        super.sendHttpRequest(args);
            MyApplication.responseInfoAPI
                    .getStoreSale(SharedPreferencesUtil.getToken(),  SharedPreferencesUtil.getDeptId(),args[0])
                    .enqueue(this);
    }
}
