/*
 * Requests a commodity-collection browse list and posts it on the default EventBus. getData
 * forwards token, authcode and six positional values to responseInfoAPI, then enqueues the call.
 * PresenterCallBack classifies the reply. Code "0000" posts the data through showDatas, "1001"
 * triggers BaseActivity.tokenInvalidProcess, and anything else, including a failed call, posts an
 * ErrorMessage through showError after stopService runs.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommodityCollectionBrowsePresenter extends BasePresenter {

    private static final String TAG = "CommodityCollectionBrowsePresenter";

    protected void showError(String showerror) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, showerror));
    }

    protected void showDatas(CommodityCollectionBrowseInfo commodityCollectionBrowseInfo) {
        stopService();
        if (commodityCollectionBrowseInfo != null) {
            EventBus.getDefault().post(commodityCollectionBrowseInfo);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(commodityCollectionBrowseInfo.getErrorMessage())));
        }
    }


    /**
     * value1 to value6 are forwarded by position only, so the caller's order must match the
     * parameters of getCommodityCollectionBrowse.
     */
    public void getData(String token, String authcode, String value1, String value2, String value3, String value4, String value5, String value6) {
        responseInfoAPI.getCommodityCollectionBrowse(token, authcode, value1, value2, value3, value4, value5, value6).enqueue(new PresenterCallBack());
    }


    class PresenterCallBack implements Callback<CommodityCollectionBrowseInfo> {

        @Override
        public void onResponse(Call<CommodityCollectionBrowseInfo> call, Response<CommodityCollectionBrowseInfo> response) {
            CommodityCollectionBrowseInfo body = response.body();
            // A null body, which Retrofit gives for non-2xx statuses, or a null code skips the
            // checks below. Guarding first keeps equals from throwing on a null code.
            if (body != null && body.getErrorCode() != null) {
                LogUtil.e(TAG, body.getErrorCode() + "");
                if (body.getErrorCode().equals("0000")) {
                    showDatas(body);
                } else if (body.getErrorCode().equals("1001")) {// 1001为token过期，强制跳到登陆界面
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String message = body.getErrorMessage();
                    if (message == null) {
                        message = "";
                    }
                    // Only the message is posted; the error code appears just in the log line
                    // above.
                    showError(message);
                }
            } else {
                showError("");
            }
        }

        @Override
        public void onFailure(Call<CommodityCollectionBrowseInfo> call, Throwable t) {
            // A failed call reports the throwable's message as the error text.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
