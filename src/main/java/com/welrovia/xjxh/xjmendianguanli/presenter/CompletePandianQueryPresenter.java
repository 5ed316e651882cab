/*
 * Sends a three-argument completeHuoJiaQuery request and delivers the reply on the default
 * EventBus. getData enqueues the call, and PresenterCallBack classifies the reply. "0000" posts
 * the CompleteHuoJIaIQuerynfo through showDatas. "1001" is handed to
 * BaseActivity.tokenInvalidProcess. Any other code posts an ErrorMessage carrying both the server
 * message and that code. Network failures and empty replies post an ErrorMessage without a code.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CompleteHuoJIaIQuerynfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 查询盘点结果
 */

public class CompletePandianQueryPresenter extends BasePresenter {

    /**
     * Goes into each ErrorMessage and serves as the log tag, so subscribers can tell these errors
     * apart from those of other presenters.
     */
    private static final String TAG = "CompletePandianQueryPresenter";

    protected void showError(String errorMessage) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, errorMessage));
    }

    /**
     * Reached only for server codes other than "0000" and "1001". It adds the code so subscribers
     * can react to a specific failure.
     */
    protected void showError(String errorMessage, String errorCode) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, errorMessage, errorCode));
    }

    /**
     * Reached only after a "0000" reply. The reply object is the event posted, after
     * stopService().
     */
    protected void showDatas(CompleteHuoJIaIQuerynfo responseDatas) {
        stopService();
        if (responseDatas != null) {
            EventBus.getDefault().post(responseDatas);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(responseDatas.getErrorMessage())));
        }
    }

    public void getData(String firstParam, String secondParam, String thirdParam) {
        // Returns immediately. Every outcome is posted later from PresenterCallBack.
        responseInfoAPI.completeHuoJiaQuery(firstParam, secondParam, thirdParam).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<CompleteHuoJIaIQuerynfo> {

        @Override
        public void onResponse(Call<CompleteHuoJIaIQuerynfo> call, Response<CompleteHuoJIaIQuerynfo> response) {
            CompleteHuoJIaIQuerynfo responseInfo = response.body();
            // A null body (for example, on a non-2xx status) or a null code reports
            // response.message(), the HTTP status message. This guard also keeps
            // getErrorCode().equals below from seeing null.
            if (responseInfo == null || responseInfo.getErrorCode() == null) {
                showError(TextisEmpty.getString(response.message()));
                return;
            }
            LogUtil.e(TAG, "" + responseInfo.getErrorCode());
            // "0000" means success here. "1001" posts nothing and skips stopService() in this
            // presenter. Other codes post both the message and the code.
            if (responseInfo.getErrorCode().equals("0000")) {
                showDatas(responseInfo);
            } else if (responseInfo.getErrorCode().equals("1001")) {
                BaseActivity.tokenInvalidProcess();
            } else {
                String errorMessage = responseInfo.getErrorMessage();
                // Substitutes an empty string for a missing server message, so this branch never
                // posts null text.
                if (errorMessage == null) errorMessage = "";
                showError(errorMessage, responseInfo.getErrorCode());
            }
        }

        @Override
        public void onFailure(Call<CompleteHuoJIaIQuerynfo> call, Throwable t) {
            // Failures before any reply exists have no error code, so the one-argument showError
            // is used.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
