/*
 * Submits session verification for a caller value and a session uuid, adding the saved token,
 * department id and auth code. When input is missing it shows a toast and sends nothing.
 */
package com.welrovia.xjxh.xjmendianguanli.selfcancel;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;

/**
 * 场次核销
 */
public class SelfCancelActivityCallBack extends CallBackInfo {

    public SelfCancelActivityCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... strings) {
        super.sendHttpRequest(strings);
        // With fewer than two arguments the "场次信息不能为空" toast appears. If strings[1] fails
        // StringUtils.checkIsNotNull, the uuid toast appears instead. In both cases the base
        // sendHttpRequest has already run, even though no request follows.
        if (strings.length > 1) {
            if (StringUtils.checkIsNotNull(strings[1])) {
                MyApplication.responseInfoAPI.getSelfCancelActivityHttp(SharedPreferencesUtil.getToken(),
                        strings[0],
                        SharedPreferencesUtil.getDeptId(),
                        SharedPreferencesUtil.getAuthoCode(),
                        strings.length > 1 ? strings[1] : "")
                        .enqueue(this);
            } else {
                ToastUtil.makeText("该场次uuid不能为空");
            }
        } else {
            ToastUtil.makeText("场次信息不能为空");
        }
    }
}
