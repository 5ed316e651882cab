/*
 * Network callback typed for MovesGatherBean whose sendHttpRequest only passes the parameters to
 * CallBackInfo and starts no request of its own.
 */
package com.welrovia.xjxh.xjmendianguanli.AcrossShopActivity;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;
import com.welrovia.xjxh.xjmendianguanli.storemoves.MovesGatherBean;

class AcroosShopOneCallBack extends CallBackInfo<MovesGatherBean> {

    public AcroosShopOneCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
    }
}
