/*
 * Asks responseInfoAPI for the check result of one danhao under a brand_id and upd_user, and
 * delivers the parsed reply over EventBus. getData adds SharedPreferencesUtil.getDeptId() as the
 * last request argument. PresenterCallBack then routes the reply by error code to showDatas, the
 * token handler or showError, which posts an ErrorMessage tagged with TAG.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.RegistrationOfArrivalCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationOfArrivalCheckPresenter extends BasePresenter {
    /**
     * Goes into every ErrorMessage this presenter posts, so changing it changes the label error
     * subscribers receive.
     */
    private static final String TAG = "RegistrationOfArrivalCheckPresenter";

    protected void showError(String msg) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, msg));
    }

    protected void showDatas(RegistrationOfArrivalCheckInfo mRegistrationOfArrivalCheckInfo) {
        stopService();
        if (mRegistrationOfArrivalCheckInfo != null) {
            EventBus.getDefault().post(mRegistrationOfArrivalCheckInfo);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(mRegistrationOfArrivalCheckInfo.getErrorMessage())));
        }
    }

    public void getData(String token, String danhao, String brand_id, String upd_user) {
        // Arguments are positional: the dept id read at call time is passed fifth, after upd_user,
        // so the order must match getRegistrationOfArrivalCheck's parameters.
        Call<RegistrationOfArrivalCheckInfo> call = responseInfoAPI.getRegistrationOfArrivalCheck(token, danhao, brand_id, upd_user, SharedPreferencesUtil.getDeptId());
        call.enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<RegistrationOfArrivalCheckInfo> {
        @Override
        public void onResponse(Call<RegistrationOfArrivalCheckInfo> call, Response<RegistrationOfArrivalCheckInfo> response) {

            RegistrationOfArrivalCheckInfo mRegistrationOfArrivalCheckInfo = response.body();
            // Retrofit leaves body() null for a non-success HTTP status, so a 500 reply, or a body
            // with no error code, falls to the final else and posts an empty message.
            if (mRegistrationOfArrivalCheckInfo != null && mRegistrationOfArrivalCheckInfo.getErrorCode() != null) {
                if (mRegistrationOfArrivalCheckInfo.getErrorCode().equals("0000")) {
                    showDatas(mRegistrationOfArrivalCheckInfo);
                } else if(mRegistrationOfArrivalCheckInfo.getErrorCode().equals("1001")){
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String msg = mRegistrationOfArrivalCheckInfo.getErrorMessage();
                    // A null message is replaced with "" so the ErrorMessage from this path
                    // carries text, not null.
                    msg = msg != null ? msg : "";
                    showError(msg);
                }
            } else {
                showError("");
            }
        }

        @Override
        public void onFailure(Call<RegistrationOfArrivalCheckInfo> call, Throwable t) {
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
