/*
 * Submits a sign-in for one danhao with upd_user and daohuoma, adding the shop id from
 * SharedPreferencesUtil, and posts the outcome on EventBus. PresenterCallBack logs the error code,
 * then either forwards the RegistrationOfArrivalSignInInfo through showDatas on "0000", hands
 * "1001" to BaseActivity.tokenInvalidProcess, or posts an ErrorMessage built with TAG through
 * showError.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.RegistrationOfArrivalSignInInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationOfArrivalSignInPresenter extends BasePresenter {
    private static final String TAG = "RegistrationOfArrivalSignInPresenter";

    protected void showError(String msg) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, msg));
    }

    protected void showDatas(RegistrationOfArrivalSignInInfo mRegistrationOfArrivalSignInInfo) {
        stopService();
        if (mRegistrationOfArrivalSignInInfo != null) {
            EventBus.getDefault().post(mRegistrationOfArrivalSignInInfo);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(mRegistrationOfArrivalSignInInfo.getErrorMessage())));
        }
    }

    public void getData(String token, String danhao, String upd_user, String daohuoma) {
        // This request sends the shop id, not the dept id, placed third between danhao and
        // upd_user, so the parameter order must line up with getRegistrationOfArrivalSignIn.
        Call<RegistrationOfArrivalSignInInfo> call = responseInfoAPI.getRegistrationOfArrivalSignIn(token, danhao, SharedPreferencesUtil.getShopId(), upd_user, daohuoma);
        call.enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<RegistrationOfArrivalSignInInfo> {
        @Override
        public void onResponse(Call<RegistrationOfArrivalSignInInfo> call, Response<RegistrationOfArrivalSignInInfo> response) {

            RegistrationOfArrivalSignInInfo mRegistrationOfArrivalSignInInfo = response.body();
            if (mRegistrationOfArrivalSignInInfo != null && mRegistrationOfArrivalSignInInfo.getErrorCode() != null) {
                LogUtil.e(TAG, mRegistrationOfArrivalSignInInfo.getErrorCode() + "");
                if (mRegistrationOfArrivalSignInInfo.getErrorCode().equals("0000")) {
                    showDatas(mRegistrationOfArrivalSignInInfo);
                } else if (mRegistrationOfArrivalSignInInfo.getErrorCode().equals("1001")) {
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String msg = mRegistrationOfArrivalSignInInfo.getErrorMessage();
                    msg = msg != null ? msg : "";
                    showError(msg);
                }
            } else {
                // Reached when body() is null, as with an HTTP error status, or when the code is
                // missing. The error text is then empty.
                showError("");
            }
        }

        @Override
        public void onFailure(Call<RegistrationOfArrivalSignInInfo> call, Throwable t) {
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
