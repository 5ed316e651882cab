/*
 * Sends the two-argument diableGoodLocation request and publishes the outcome on the default
 * EventBus. getData only enqueues the request. PresenterCallBack then checks the reply's error
 * code and either posts the GoodsDisableLocationEntryInfo, calls BaseActivity.tokenInvalidProcess
 * for "1001", or posts an ErrorMessage carrying this class's TAG.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsDisableLocationEntryInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsDisableLocationEntryPresenter extends BasePresenter {
    /**
     * Goes into every ErrorMessage and serves as the log tag for the error code.
     */
    private static final String TAG = "GoodsDisableLocationEntryPresenter";

    /**
     * stopService() runs before each error post, on both server and network failures.
     */
    protected void showError(String errorMessage) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, errorMessage));
    }

    /**
     * Receives only replies whose code is "0000" and posts them unchanged as the event.
     */
    protected void showDatas(GoodsDisableLocationEntryInfo responseDatas) {
        stopService();
        if (responseDatas != null) {
            EventBus.getDefault().post(responseDatas);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(responseDatas.getErrorMessage())));
        }
    }

    public void getData(String firstParam, String secondParam) {
        // Asynchronous, so the caller learns the result only through an EventBus subscriber.
        responseInfoAPI.diableGoodLocation(firstParam, secondParam).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<GoodsDisableLocationEntryInfo> {

        @Override
        public void onResponse(Call<GoodsDisableLocationEntryInfo> call, Response<GoodsDisableLocationEntryInfo> response) {
            GoodsDisableLocationEntryInfo responseInfo = response.body();
            // A null body, as on a non-2xx status, or a null code posts a fixed failure text. This
            // also guarantees that the equals calls below get a non-null code.
            if (responseInfo == null || responseInfo.getErrorCode() == null) {
                showError("请求失败");
                return;
            }
            LogUtil.e(TAG, "" + responseInfo.getErrorCode());
            // For example, "0000" posts the data. "1001" posts nothing here and skips
            // stopService(). A code like "5005" posts the server's message.
            if (responseInfo.getErrorCode().equals("0000")) {
                showDatas(responseInfo);
            } else if (responseInfo.getErrorCode().equals("1001")) {
                BaseActivity.tokenInvalidProcess();
            } else {
                String errorMessage = responseInfo.getErrorMessage();
                // Replaces a missing server message with an empty string.
                if (errorMessage == null) errorMessage = "";
                showError(errorMessage);
            }
        }

        @Override
        public void onFailure(Call<GoodsDisableLocationEntryInfo> call, Throwable t) {
            // The exception message, possibly null, is passed through TextisEmpty.getString before
            // posting.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
