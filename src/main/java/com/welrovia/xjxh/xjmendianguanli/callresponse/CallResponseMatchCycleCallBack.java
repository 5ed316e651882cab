/*
 * Overrides sendHttpRequest only to call the base version, so it queues no request of its own
 * beyond what CallBackInfo does.
 */
package com.welrovia.xjxh.xjmendianguanli.callresponse;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.CallBackInfo;

public class CallResponseMatchCycleCallBack extends CallBackInfo {
    public CallResponseMatchCycleCallBack(Activity activity) {
        super(activity);
    }

    @Override
    public void sendHttpRequest(String... params) {
        super.sendHttpRequest(params);
    }
}
