/*
 * Requests the danhao data for a brand_id, with the dept id taken from SharedPreferencesUtil, and
 * passes the outcome to listeners through EventBus. The call runs asynchronously.
 * PresenterCallBack logs the returned error code and then sends "0000" replies to showDatas,
 * "1001" to BaseActivity.tokenInvalidProcess, and every other code, missing body or transport
 * failure to showError.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.RegistrationOfArrivalDanhaoInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationOfArrivalDanhaoPresenter extends BasePresenter {
    private static final String TAG = "RegistrationOfArrivalDanhaoPresenter";

    protected void showError(String msg) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, msg));
    }

    protected void showDatas(RegistrationOfArrivalDanhaoInfo mRegistrationOfArrivalDanhaoInfo) {
        stopService();
        if (mRegistrationOfArrivalDanhaoInfo != null) {
            EventBus.getDefault().post(mRegistrationOfArrivalDanhaoInfo);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(mRegistrationOfArrivalDanhaoInfo.getErrorMessage())));
        }
    }

    public void getData(String token, String brand_id) {
        // The dept id is read again on each call, so a value stored after this presenter was
        // created is still used.
        Call<RegistrationOfArrivalDanhaoInfo> call = responseInfoAPI.getRegistrationOfArrivalDanhao(token, brand_id, SharedPreferencesUtil.getDeptId());
        call.enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<RegistrationOfArrivalDanhaoInfo> {
        @Override
        public void onResponse(Call<RegistrationOfArrivalDanhaoInfo> call, Response<RegistrationOfArrivalDanhaoInfo> response) {

            RegistrationOfArrivalDanhaoInfo mRegistrationOfArrivalDanhaoInfo = response.body();
            if (mRegistrationOfArrivalDanhaoInfo != null && mRegistrationOfArrivalDanhaoInfo.getErrorCode() != null) {
                // The code is logged before branching, so every reply that has a code leaves a log
                // line, including failures.
                LogUtil.e(TAG, mRegistrationOfArrivalDanhaoInfo.getErrorCode() + "");
                if (mRegistrationOfArrivalDanhaoInfo.getErrorCode().equals("0000")) {
                    showDatas(mRegistrationOfArrivalDanhaoInfo);
                } else if(mRegistrationOfArrivalDanhaoInfo.getErrorCode().equals("1001")){
                    // No stopService call or event follows here, unlike the other branches.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String msg = mRegistrationOfArrivalDanhaoInfo.getErrorMessage();
                    msg = msg != null ? msg : "";
                    showError(msg);
                }
            } else {
                showError("");
            }
        }

        @Override
        public void onFailure(Call<RegistrationOfArrivalDanhaoInfo> call, Throwable t) {
            // Runs when no HTTP response was obtained, for example on a connection failure or
            // timeout. The throwable's message may be null, and it is passed through
            // TextisEmpty.getString before being posted.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
