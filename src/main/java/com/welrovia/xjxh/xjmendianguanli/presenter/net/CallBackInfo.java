/*
 * Shared Retrofit callback that turns each reply into a toast and EventBus events. A subclass
 * overrides sendHttpRequest, calls super to show the loading dialog and enqueues itself;
 * onResponse or onFailure then dismisses the dialog. Bodies that extend DatasBean are routed by
 * errorCode: "1001" runs token-invalid handling, "0000" without hasErrors posts the bean itself,
 * and other codes are posted or toasted according to the public flags. The flags are read only
 * when the reply arrives, so they must be set before sending.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseQuickActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ConfirmSaleErrorMessageEvent;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaleErrorMessageEvent;
import com.welrovia.xjxh.xjmendianguanli.util.DiaLogUtils;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CallBackInfo<T> implements Callback<T> {
    private static final String TAG = "CallBackInfo";
    private Activity activity;
    /**
     * Copied onto timeFlag of a successful bean only.
     */
    public long timeFalg=0;
    /**
     * When true, a SaleErrorMessageEvent is posted on every non-success outcome, including "1001",
     * a null body and transport failure.
     */
    public boolean needSendError;
    public boolean isToPay;
    /**
     * When false, error codes other than "1001" get no toast and no further event, though the sale
     * and confirm events are still posted before the return.
     */
    public boolean needShowError=true;
    /**
     * When true, "3002", "3003" and "2004" are posted as the bean instead of being toasted.
     */
    public boolean needDealRepeat=false;
    /**
     * Copied onto a successful bean; on non-success outcomes it also causes a
     * ConfirmSaleErrorMessageEvent to be posted.
     */
    public boolean isUnbindMember=false;

    public CallBackInfo(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Runs first, so the dialog from sendHttpRequest closes whatever the outcome.
        DiaLogUtils.dismiss();
        if (response.body() instanceof DatasBean) {
            if ((((DatasBean) (response.body())).errorCode).equals("1001")) {
                BaseQuickActivity.tokenInvalidProcess();
                if (needSendError) {
                    EventBus.getDefault().post(new SaleErrorMessageEvent());
                }
                if (isUnbindMember){
                    EventBus.getDefault().post(new ConfirmSaleErrorMessageEvent());
                }
            } else if ((((DatasBean) (response.body())).errorCode).equals("0000") && !((DatasBean) (response.body())).hasErrors) {
                ((DatasBean) (response.body())).timeFlag = timeFalg;
                ((DatasBean) (response.body())).isToPay = isToPay;
                ((DatasBean) (response.body())).isUnbindMember = isUnbindMember;
                // A "0000" reply with hasErrors true falls to the error branch instead.
                EventBus.getDefault().post(response.body());
            } else {
                if (needSendError) {
                    EventBus.getDefault().post(new SaleErrorMessageEvent());
                }
                if (isUnbindMember){
                    EventBus.getDefault().post(new ConfirmSaleErrorMessageEvent());
                }
                if (!needShowError) {
                    return;
                }
                // These four codes go to subscribers as the bean, without a toast.
                if (((DatasBean) (response.body())).errorCode.equals("2009")) {
                    EventBus.getDefault().post(response.body());
                }//不是会员
                else if (((DatasBean) (response.body())).errorCode.equals("2106")) {
                    EventBus.getDefault().post(response.body());
                }//会员卡号错误
                else if (((DatasBean) (response.body())).errorCode.equals("2002")) {
                    EventBus.getDefault().post(response.body());
                }//解除挂单打印小票 需要提示
                else if (((DatasBean) (response.body())).errorCode.equals("2003")) {
                    EventBus.getDefault().post(response.body());
                } else if (needDealRepeat && ("3002".equals(((DatasBean) (response.body())).errorCode) || "3003".equals(((DatasBean) (response.body())).errorCode) || "2004".equals(((DatasBean) (response.body())).errorCode))) {
                    EventBus.getDefault().post(response.body());
                } else {
                    ToastUtil.makeText(((DatasBean) (response.body())).errorMessage);
                    EventBus.getDefault().post(new ErrorMessage(((DatasBean) (response.body())).errorCode, ((DatasBean) (response.body())).errorMessage));
                }
            }
        } else {
            // Only a null body with a message is handled; a non-null body of another type is
            // ignored. A 404 reply with message "Not Found" is toasted as "404 请求的页面不存在".
            if (response.body() == null && response.message() != null) {
                ToastUtil.makeText(getType(response.message()));

                EventBus.getDefault().post("offline_error");
                if (needSendError) {
                    EventBus.getDefault().post(new SaleErrorMessageEvent());
                }
                if (isUnbindMember){
                    EventBus.getDefault().post(new ConfirmSaleErrorMessageEvent());
                }
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        DiaLogUtils.dismiss();
        EventBus.getDefault().post("offline_error");
        ToastUtil.makeText(getType(t.getMessage()));
        if (needSendError) {
            EventBus.getDefault().post(new SaleErrorMessageEvent());
        }
        if (isUnbindMember){
            EventBus.getDefault().post(new ConfirmSaleErrorMessageEvent());
        }
    }

    /**
     * Shows the dialog only when an Activity was given; the arguments are ignored here.
     */
    public void sendHttpRequest(String... strings) {
        if (activity != null) {
            DiaLogUtils.show(activity);
        }
    }


    /**
     * Substring checks, first match wins: null gives "未知错误", "HTTP 500 Internal Server Error"
     * gives the 500 text, and unmatched text comes back unchanged.
     */
    private String getType(String type) {
        if (type == null) {
            return "未知错误";
        }
        if (type.indexOf("404") != -1 || type.indexOf("Not Found") != -1) {
            return "404 请求的页面不存在";
        }
        if (type.indexOf("501") != -1) {
            return "501 服务器不具备完成请求的功能";
        }
        if (type.indexOf("500") != -1 || type.indexOf("Internal Server Error") != -1) {
            return "500 内部服务器错误";
        }
        if (type.indexOf("503") != -1) {
            return "503 服务器目前无法使用";
        }
        if (type.indexOf("502") != -1 || type.indexOf("Bad Gateway") != -1) {
            return "502 服务器故障";
        }
        if (type.indexOf("Unable to resolve host") != -1) {
            return "无网络连接";
        }
        if (type.indexOf("405") != -1 || type.indexOf("Method Not Allowed") != -1) {
            return "405 传参错误";
        }
        return type;
    }
}
