/*
 * Fetches the detail list for one danhao, combining the caller's brand_id and type with the dept
 * id and shop id from SharedPreferencesUtil. The reply arrives later in PresenterCallBack, which
 * checks the body and its error code. The list object is posted on EventBus for "0000", the token
 * handler runs for "1001", and an ErrorMessage tagged with TAG is posted otherwise. Both posting
 * paths call stopService first.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.RegistrationOfArrivalDetailListInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationOfArrivalDetailListPresenter extends BasePresenter {
    private static final String TAG = "RegistrationOfArrivalDetailListPresenter";

    protected void showError(String msg) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, msg));
    }

    protected void showDatas(RegistrationOfArrivalDetailListInfo mRegistrationOfArrivalDetailListInfo) {
        stopService();
        if (mRegistrationOfArrivalDetailListInfo != null) {
            EventBus.getDefault().post(mRegistrationOfArrivalDetailListInfo);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(mRegistrationOfArrivalDetailListInfo.getErrorMessage())));
        }
    }

    public void getData(String token, String danhao, String brand_id, String type) {
        // Two stored values sit between caller arguments: the order is token, danhao, dept id,
        // shop id, brand_id, type. Swapping any of them sends the wrong field to the server.
        Call<RegistrationOfArrivalDetailListInfo> call = responseInfoAPI.getRegistrationOfArrivalDetailList(token, danhao, SharedPreferencesUtil.getDeptId(),
                SharedPreferencesUtil.getShopId(), brand_id, type);
        call.enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<RegistrationOfArrivalDetailListInfo> {
        @Override
        public void onResponse(Call<RegistrationOfArrivalDetailListInfo> call, Response<RegistrationOfArrivalDetailListInfo> response) {

            RegistrationOfArrivalDetailListInfo mRegistrationOfArrivalDetailListInfo = response.body();
            // Both checks are needed before the equals calls below. A reply with a body but no
            // error code is treated like a missing body and yields an empty error text.
            if (mRegistrationOfArrivalDetailListInfo != null && mRegistrationOfArrivalDetailListInfo.getErrorCode() != null) {
                LogUtil.e(TAG, mRegistrationOfArrivalDetailListInfo.getErrorCode() + "");
                if (mRegistrationOfArrivalDetailListInfo.getErrorCode().equals("0000")) {
                    showDatas(mRegistrationOfArrivalDetailListInfo);
                } else if(mRegistrationOfArrivalDetailListInfo.getErrorCode().equals("1001")){
                    BaseActivity.tokenInvalidProcess();
                }else {
                    String msg = mRegistrationOfArrivalDetailListInfo.getErrorMessage();
                    msg = msg != null ? msg : "";
                    // For example, a code of "2000" with message "no data" posts ErrorMessage(TAG,
                    // "no data").
                    showError(msg);
                }
            } else {
                showError("");
            }
        }

        @Override
        public void onFailure(Call<RegistrationOfArrivalDetailListInfo> call, Throwable t) {
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
