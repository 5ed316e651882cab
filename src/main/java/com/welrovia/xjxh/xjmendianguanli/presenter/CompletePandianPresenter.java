/*
 * Sends a three-argument completeHuoJia request and publishes the result on the default EventBus.
 * getData enqueues the call, and PresenterCallBack routes the reply by error code. Success posts
 * the CompleteHuoJIaInfo through showDatas. "1001" goes to BaseActivity.tokenInvalidProcess. Any
 * other code posts an ErrorMessage that also carries that code, so subscribers can branch on it.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CompleteHuoJIaInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 盘点完成
 */

public class CompletePandianPresenter extends BasePresenter {
    /**
     * Goes into each ErrorMessage and serves as the log tag, identifying this presenter to
     * subscribers.
     */
    private static final String TAG = "CompletePandianPresenter";

    protected void showError(String errorMessage) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, errorMessage));
    }

    /**
     * Used only for server-reported codes other than "0000" and "1001". It keeps the code
     * alongside the message, while the transport-level paths use the one-argument overload.
     */
    protected void showError(String errorMessage, String errorCode) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, errorMessage, errorCode));
    }

    /**
     * Called only with a reply whose code is "0000". stopService() runs before the reply itself is
     * posted.
     */
    protected void showDatas(CompleteHuoJIaInfo responseDatas) {
        stopService();
        if (responseDatas != null) {
            EventBus.getDefault().post(responseDatas);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(responseDatas.getErrorMessage())));
        }
    }

    public void getData(String firstParam, String secondParam, String thirdParam) {
        // The call is asynchronous, and its result reaches subscribers only through
        // PresenterCallBack.
        responseInfoAPI.completeHuoJia(firstParam, secondParam, thirdParam).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<CompleteHuoJIaInfo> {

        @Override
        public void onResponse(Call<CompleteHuoJIaInfo> call, Response<CompleteHuoJIaInfo> response) {
            CompleteHuoJIaInfo responseInfo = response.body();
            // An empty body or missing code reports the HTTP status message from
            // response.message() rather than an empty string, so a failed status still gives
            // subscribers some text.
            if (responseInfo == null || responseInfo.getErrorCode() == null) {
                showError(TextisEmpty.getString(response.message()));
                return;
            }
            LogUtil.e(TAG, "" + responseInfo.getErrorCode());
            // "0000" posts the data. "1001" posts nothing from here and does not call
            // stopService(). Any other code, e.g. "3002", posts an ErrorMessage holding both the
            // message and "3002".
            if (responseInfo.getErrorCode().equals("0000")) {
                showDatas(responseInfo);
            } else if (responseInfo.getErrorCode().equals("1001")) {
                BaseActivity.tokenInvalidProcess();
            } else {
                String errorMessage = responseInfo.getErrorMessage();
                // Keeps null out of the ErrorMessage when the server sends a code but no message.
                if (errorMessage == null) errorMessage = "";
                showError(errorMessage, responseInfo.getErrorCode());
            }
        }

        @Override
        public void onFailure(Call<CompleteHuoJIaInfo> call, Throwable t) {
            // Transport failures carry no server code, so they use the one-argument showError.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }

}
