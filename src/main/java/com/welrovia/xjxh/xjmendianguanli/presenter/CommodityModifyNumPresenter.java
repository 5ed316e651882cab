/*
 * Sends a three-argument commodityModifyNum request through responseInfoAPI and reports the
 * outcome on the default EventBus rather than returning it. getData only enqueues the call. The
 * nested PresenterCallBack later sorts the reply by its error code and routes it to showDatas,
 * showError or BaseActivity.tokenInvalidProcess. Subscribers receive either the
 * CollectionModifyNumInfo itself or an ErrorMessage built with this class's TAG.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CollectionModifyNumInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommodityModifyNumPresenter extends BasePresenter {

    /**
     * Goes into every ErrorMessage and serves as the log tag, so subscribers and logs can tell
     * this presenter's errors from the other presenters'.
     */
    private static final String TAG = "CommodityModifyNumPresenter";

    /**
     * Calls stopService() before posting, so it runs on every error path, including a network
     * failure.
     */
    protected void showError(String errorMessage) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, errorMessage));
    }

    /**
     * PresenterCallBack calls this only with a reply whose code is "0000". The reply object itself
     * is posted as the event, so subscribers match on CollectionModifyNumInfo.
     */
    protected void showDatas(CollectionModifyNumInfo responseDatas) {
        stopService();
        if (responseDatas != null) {
            EventBus.getDefault().post(responseDatas);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG,TextisEmpty.getString(responseDatas.getErrorMessage())));
        }
    }

    public void getData(String firstParam, String secondParam, String thirdParam) {
        // enqueue returns at once and the reply arrives later on PresenterCallBack, so nothing is
        // posted during this call.
        responseInfoAPI.commodityModifyNum(firstParam, secondParam, thirdParam).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<CollectionModifyNumInfo> {

        @Override
        public void onResponse(Call<CollectionModifyNumInfo> call, Response<CollectionModifyNumInfo> response) {
            CollectionModifyNumInfo responseInfo = response.body();
            // Retrofit leaves the body null for a non-2xx status. A missing body or a missing code
            // becomes an error with an empty message, which also keeps the equals calls below away
            // from null.
            if (responseInfo == null || responseInfo.getErrorCode() == null) {
                showError("");
                return;
            }
            LogUtil.e(TAG, responseInfo.getErrorCode() + "");
            // For example, "0000" posts the whole reply. "1001" goes to
            // BaseActivity.tokenInvalidProcess(), and this presenter then posts nothing and skips
            // stopService(). Any other code, such as "2003", posts the server's message.
            if (responseInfo.getErrorCode().equals("0000")) {
                showDatas(responseInfo);
            } else if (responseInfo.getErrorCode().equals("1001")) {
                BaseActivity.tokenInvalidProcess();
            } else {
                String errorMessage = responseInfo.getErrorMessage();
                // Replaces a null server message with an empty string, so this path never hands
                // null to showError.
                if (errorMessage == null) errorMessage = "";
                showError(errorMessage);
            }
        }

        @Override
        public void onFailure(Call<CollectionModifyNumInfo> call, Throwable t) {
            // Network and conversion failures land here. The exception message may be null, so it
            // passes through TextisEmpty.getString before posting.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }

}
