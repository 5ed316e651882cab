/*
 * Looks up a returned-material barcode and broadcasts the result on EventBus. getData forwards the
 * token, operator, barcode and user ids unchanged and enqueues the request. PresenterCallBack
 * classifies the reply by error code. Code "0000" posts the StoresReturnBarCodeQueryInfo body and
 * "1001" goes to BaseActivity. Everything else, including transport failures, is posted as an
 * ErrorMessage labelled with TAG.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresReturnBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 退料条码查询
 * StoresReturnBarCodeQuery
 */
public class StoresReturnBarCodeQueryPresenter extends BasePresenter {

    /**
     * Acts as the log tag and as the sender label inside ErrorMessage.
     */
    private static final String TAG = "StoresReturnBarCodeQueryPresenter";

    public StoresReturnBarCodeQueryPresenter () {
    }


    /**
     * Calls stopService before posting, so success and error paths end the same way.
     */
    protected void showError (String error) {
        stopService();
        ErrorMessage errorMessage = new ErrorMessage(TAG,error);
        EventBus.getDefault().post(errorMessage);
    }

    /**
     * The only caller passes a body already checked for null.
     */
    protected void showDatas(StoresReturnBarCodeQueryInfo data) {
        stopService();
        if (data != null) {
            EventBus.getDefault().post(data);
        } else {
            ErrorMessage errorMessage = new ErrorMessage(TAG, TextisEmpty.getString(data.getErrorMessage()));
            EventBus.getDefault().post(errorMessage);
        }
    }


    /**
     * All four values come from the caller, unlike the presenters that read ids from preferences.
     */
    public void getData(
       String token,     String operator,
       String barcode,     String userIds) {
        responseInfoAPI.getStoresReturnBarCodeQuery(token,operator,barcode,userIds).enqueue(new PresenterCallBack());
    }



    class  PresenterCallBack implements Callback<StoresReturnBarCodeQueryInfo> {

        @Override
        public void onResponse(Call<StoresReturnBarCodeQueryInfo> responseInfoCall, Response<StoresReturnBarCodeQueryInfo> response) {
            StoresReturnBarCodeQueryInfo responseInfo = response.body();
            // Retrofit gives a null body for non-2xx statuses, so these also become showError("").
            if (responseInfo == null || responseInfo.getErrorCode() == null) {
                showError("");
            } else {
                LogUtil.e(TAG, "" + responseInfo.getErrorCode());
                // The error code is logged for every non-null code before branching, successes
                // included.
                if (responseInfo.getErrorCode().equals("0000")) {
                    //数据正常
                    showDatas(responseInfo);
                } else if (responseInfo.getErrorCode().equals("1001")) {
                    //token过期
                    BaseActivity.tokenInvalidProcess();
                } else {
                    // For example, an unhandled code whose message is null is sent as
                    // showError("").
                    String errorMesage = responseInfo.getErrorMessage();
                    if (errorMesage == null) {
                        errorMesage = "";
                    }
                    showError(errorMesage);
                }
            }
        }

        /**
         * Handles failures before any HTTP response exists, plus conversion errors.
         */
        @Override
        public void onFailure(Call<StoresReturnBarCodeQueryInfo> responseInfoCall, Throwable t) {
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
