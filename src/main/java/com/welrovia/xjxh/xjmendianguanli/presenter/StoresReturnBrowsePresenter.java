/*
 * Queries returned-material browse records by return number and material code, delivering the
 * result through EventBus. getData sends the three caller strings unchanged and enqueues the
 * request. PresenterCallBack posts the StoresReturnBrowseInfo body on "0000" and calls
 * BaseActivity.tokenInvalidProcess on "1001". Other codes, null bodies and transport failures are
 * posted as an ErrorMessage carrying TAG.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresReturnBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 查询退料浏览
 * StoresReturnBrowse
 */
public class StoresReturnBrowsePresenter extends BasePresenter {

    /**
     * Identifies this presenter in logs and in each ErrorMessage.
     */
    private static final String TAG = "StoresReturnBrowsePresenter";

    public StoresReturnBrowsePresenter () {
    }


    /**
     * stopService comes first so that teardown matches the success path.
     */
    protected void showError (String error) {
        stopService();
        ErrorMessage errorMessage = new ErrorMessage(TAG,error);
        EventBus.getDefault().post(errorMessage);
    }

    /**
     * The only caller passes a non-null body with code "0000".
     */
    protected void showDatas(StoresReturnBrowseInfo data) {
        stopService();
        if (data != null) {
            EventBus.getDefault().post(data);
        } else {
            ErrorMessage errorMessage = new ErrorMessage(TAG, TextisEmpty.getString(data.getErrorMessage()));
            EventBus.getDefault().post(errorMessage);
        }
    }


    /**
     * Asynchronous: results reach subscribers later, never as a return value.
     */
    public void getData(
       String token,     String returnNo,
       String   materialCode    ) {
        responseInfoAPI.getStoresReturnBrowse(token,returnNo,materialCode).enqueue(new PresenterCallBack());
    }



    class  PresenterCallBack implements Callback<StoresReturnBrowseInfo> {

        @Override
        public void onResponse(Call<StoresReturnBrowseInfo> responseInfoCall, Response<StoresReturnBrowseInfo> response) {
            StoresReturnBrowseInfo responseInfo = response.body();
            // A non-2xx HTTP status gives a null body and therefore showError("").
            if (responseInfo == null || responseInfo.getErrorCode() == null) {
                showError("");
            } else {
                LogUtil.e(TAG, "" + responseInfo.getErrorCode());
                // On "1001" neither stopService nor an event post happens.
                if (responseInfo.getErrorCode().equals("0000")) {
                    //数据正常
                    showDatas(responseInfo);
                } else if (responseInfo.getErrorCode().equals("1001")) {
                    //token过期
                    BaseActivity.tokenInvalidProcess();
                } else {
                    // A null message is sent as "".
                    String errorMesage = responseInfo.getErrorMessage();
                    if (errorMesage == null) {
                        errorMesage = "";
                    }
                    showError(errorMesage);
                }
            }
        }

        /**
         * Retrofit calls this for network errors and unconvertible replies.
         */
        @Override
        public void onFailure(Call<StoresReturnBrowseInfo> responseInfoCall, Throwable t) {
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
