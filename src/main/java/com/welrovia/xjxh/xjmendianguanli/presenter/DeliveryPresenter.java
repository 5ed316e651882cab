/*
 * Fetches the delivery history through getDeliveryNews and publishes the reply on the default
 * EventBus. getData enqueues the request, and PresenterCallBack routes by error code. "0000" posts
 * the DeliveryInfo, "1001" goes to BaseQuickActivity.tokenInvalidProcess, and other codes or
 * failures post an ErrorMessage tagged with TAG. Unlike the other presenters here, the error code
 * is not logged.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseQuickActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DeliveryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 历史交货的界面  出库
 */

public class DeliveryPresenter extends BasePresenter {

/**
 * Goes into every ErrorMessage, so subscribers can recognise errors from this presenter.
 */
private static final String TAG = "DeliveryPresenter";

/**
 * Calls stopService() before every error post.
 */
protected void showError(String errorMessage) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG,errorMessage));
        }

/**
 * Reached only after a "0000" reply. The DeliveryInfo itself is the posted event.
 */
protected void showDatas(DeliveryInfo responseDatas) {
        stopService();
         if(responseDatas != null) {
                 EventBus.getDefault().post(responseDatas);
             } else {
                 EventBus.getDefault().post(new ErrorMessage(TAG,TextisEmpty.getString(responseDatas.getErrorMessage())));
                }
        }

/**
 *  出库历史
 *  传入的参数不使用，请求以空值发送
 */
    public void getData(String... params) {
        // With the arguments fixed as empty strings, getData() with no arguments behaves exactly
        // like a call with any arguments.
        responseInfoAPI.getDeliveryNews("", "", "").enqueue(new DeliveryPresenter.PresenterCallBack());
        }

class PresenterCallBack implements Callback<DeliveryInfo> {

    @Override
    public void onResponse(Call<DeliveryInfo> call, Response<DeliveryInfo> response) {
        DeliveryInfo responseInfo = response.body();
        // An empty body or missing code posts a fixed failure text instead of an empty string,
        // which also protects the equals calls below.
        if (responseInfo == null || responseInfo.getErrorCode() == null) {
            showError("请求失败");
            return;
        }
        if (responseInfo.getErrorCode().equals("0000")) {
            showDatas(responseInfo);
        } else if (responseInfo.getErrorCode().equals("1001")) {
            // Token handling in this presenter goes through BaseQuickActivity, not BaseActivity.
            // Nothing is posted and stopService() is not called on this path.
            BaseQuickActivity.tokenInvalidProcess();
        } else {
            String errorMessage = responseInfo.getErrorMessage();
            // Avoids posting a null message when the server gives only a code.
            if (errorMessage == null) errorMessage = "";
            showError(errorMessage);
        }
    }

    @Override
    public void onFailure(Call<DeliveryInfo> call, Throwable t) {
        // Transport failures report the exception's message, which may be null, through
        // TextisEmpty.getString.
        showError(TextisEmpty.getString(t.getMessage()));
    }
}

}
