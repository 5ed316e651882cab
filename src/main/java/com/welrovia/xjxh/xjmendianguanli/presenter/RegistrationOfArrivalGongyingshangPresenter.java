/*
 * Queries the supplier data tied to one danhao, sending the token, upd_user and the stored dept
 * id, and reports the result over EventBus. getData only enqueues the call. The inner callback
 * decides the outcome from the body's error code, logging that code first, and uses showDatas for
 * success and showError for every failure except "1001", which goes to
 * BaseActivity.tokenInvalidProcess.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.RegistrationOfArrivalGongyingshangInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationOfArrivalGongyingshangPresenter extends BasePresenter {
    private static final String TAG = "RegistrationOfArrivalGongyingshangPresenter";

    protected void showError(String msg) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, msg));
    }

    /**
     * PresenterCallBack calls this only after checking that the info object is non-null and its
     * code is "0000", so the object itself is what subscribers of
     * RegistrationOfArrivalGongyingshangInfo receive.
     */
    protected void showDatas(RegistrationOfArrivalGongyingshangInfo mRegistrationOfArrivalGongyingshangInfo) {
        stopService();
        if (mRegistrationOfArrivalGongyingshangInfo != null) {
            EventBus.getDefault().post(mRegistrationOfArrivalGongyingshangInfo);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(mRegistrationOfArrivalGongyingshangInfo.getErrorMessage())));
        }
    }

    public void getData(String token, String danhao, String upd_user) {
        Call<RegistrationOfArrivalGongyingshangInfo> call = responseInfoAPI.getRegistrationOfArrivalGongyingshang(token, danhao, upd_user, SharedPreferencesUtil.getDeptId());
        call.enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<RegistrationOfArrivalGongyingshangInfo> {
        @Override
        public void onResponse(Call<RegistrationOfArrivalGongyingshangInfo> call, Response<RegistrationOfArrivalGongyingshangInfo> response) {

            RegistrationOfArrivalGongyingshangInfo mRegistrationOfArrivalGongyingshangInfo = response.body();
            // A non-success HTTP status leaves body() null in Retrofit, so such replies post an
            // empty ErrorMessage instead of the server's text.
            if (mRegistrationOfArrivalGongyingshangInfo != null && mRegistrationOfArrivalGongyingshangInfo.getErrorCode() != null) {
                LogUtil.e(TAG, mRegistrationOfArrivalGongyingshangInfo.getErrorCode() + "");
                if (mRegistrationOfArrivalGongyingshangInfo.getErrorCode().equals("0000")) {
                    showDatas(mRegistrationOfArrivalGongyingshangInfo);
                } else if(mRegistrationOfArrivalGongyingshangInfo.getErrorCode().equals("1001")){
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String msg = mRegistrationOfArrivalGongyingshangInfo.getErrorMessage();
                    // Falls back to "" when the body carries no message, so an unknown code still
                    // produces a post.
                    msg = msg != null ? msg : "";
                    showError(msg);
                }
            } else {
                showError("");
            }
        }

        @Override
        public void onFailure(Call<RegistrationOfArrivalGongyingshangInfo> call, Throwable t) {
            // Covers failures where no response exists at all, such as an unreachable host. Each
            // such failure also ends with stopService through showError.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
