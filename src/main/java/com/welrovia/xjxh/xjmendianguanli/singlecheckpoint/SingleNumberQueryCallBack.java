/*
 * Sends the stored token, one caller value and the stored dept id (with no shop id) and enqueues
 * itself to receive the response.
 */
package com.welrovia.xjxh.xjmendianguanli.singlecheckpoint;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;

/**
 * @描述 落点分配获取选择落点的数量回调
 */
public class SingleNumberQueryCallBack extends CallBackInfo {
    public SingleNumberQueryCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... parameter) {
        super.sendHttpRequest(parameter);
        // parameter[0] sits between the token and the dept id; calling with no values throws.
        MyApplication.responseInfoAPI.getSingleNumberQueryHttp(SharedPreferencesUtil.getToken(),
                parameter[0], SharedPreferencesUtil.getDeptId()).enqueue(this);
    }

}
