/*
 * Requests StoresReturnEnterInfo for a store, user, token and time range, and reports the outcome
 * on the default EventBus. getData enqueues the call through the inherited responseInfoAPI.
 * PresenterCallBack then routes each reply by errorCode to showDatas, showError or
 * BaseActivity.tokenInvalidProcess. Subscribers receive either the bean itself or an ErrorMessage
 * tagged with TAG.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresReturnEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoresReturnEnterPresenter extends BasePresenter {

    private static final String TAG = "StoresReturnEnterPresenter";


    /**
     * Runs BasePresenter.stopService before posting, as showDatas does; the error text may be
     * empty.
     */
    protected void showError(String error) {
        BasePresenter.stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, error));
    }

    /**
     * onResponse calls this only with a non-null body whose errorCode is "0000".
     */
    protected void showDatas(StoresReturnEnterInfo storesReturnEnterInfo) {
        BasePresenter.stopService();
        if (storesReturnEnterInfo != null) {
            EventBus.getDefault().post(storesReturnEnterInfo);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(storesReturnEnterInfo.getErrorMessage())));
        }
    }

    public void getData(String storeId, String userId,
                        String token, String startTime, String endTime) {

        responseInfoAPI.getStoresReturnEnter(storeId, userId,
                token, startTime, endTime).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<StoresReturnEnterInfo> {

        @Override
        public void onResponse(Call<StoresReturnEnterInfo> call, Response<StoresReturnEnterInfo> response) {
            StoresReturnEnterInfo storesReturnEnterInfo = response.body();
            // A missing body or errorCode becomes an error with empty text; the guard also keeps
            // the equals calls below from running on null.
            if (storesReturnEnterInfo == null || storesReturnEnterInfo.getErrorCode() == null) {
                showError("");
                return;
            }
            LogUtil.e(TAG, storesReturnEnterInfo.getErrorCode() + "");
            if (storesReturnEnterInfo.getErrorCode().equals("0000")) {
                showDatas(storesReturnEnterInfo);
            } else if (storesReturnEnterInfo.getErrorCode().equals("1001")) {
                // Only token-invalid handling runs here: no event is posted and stopService is not
                // called.
                BaseActivity.tokenInvalidProcess();
            } else {
                String temp = storesReturnEnterInfo.getErrorMessage();
                // Null becomes "" so this path never posts a null message.
                if (temp == null) {
                    temp = "";
                }
                showError(temp);
            }
        }

        @Override
        public void onFailure(Call<StoresReturnEnterInfo> call, Throwable t) {
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
