/*
 * Looks up a commodity-collection record by barcode and posts the result on the default EventBus.
 * getData takes token, authcode and deptid from the caller and forwards them to responseInfoAPI
 * unchanged, with no value read from preferences. PresenterCallBack sends code "0000" to showDatas
 * and "1001" to BaseActivity.tokenInvalidProcess. Everything else goes to showError, and its
 * ErrorMessage carries both the text and the error code, so subscribers can react to a specific
 * server code.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommodityCollectionBarCodeQueryPresenter extends BasePresenter {

    private static final String TAG = "CommodityCollectionBarCodeQueryPresenter";

    /**
     * The three-argument ErrorMessage keeps the server's error code. Callers pass "" when no code
     * exists, as for failed calls or a missing body.
     */
    protected void showError(String errorMessage, String errorCode) {

        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, errorMessage, errorCode));
    }

    protected void showDatas(CommodityCollectionBarCodeQueryInfo barQueryInfo) {

        stopService();
        if (barQueryInfo != null) {
            EventBus.getDefault().post(barQueryInfo);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(barQueryInfo.getErrorMessage()), ""));
        }
    }


    public void getData(String token, String authcode, String deptid, String barcode) {
        responseInfoAPI.getCommodityCollectionBarCodeQuery(token, authcode, deptid, barcode).enqueue(new PresenterCallBack());
    }


    class PresenterCallBack implements Callback<CommodityCollectionBarCodeQueryInfo> {

        @Override
        public void onResponse(Call<CommodityCollectionBarCodeQueryInfo> call, Response<CommodityCollectionBarCodeQueryInfo> response) {
            CommodityCollectionBarCodeQueryInfo informationApplicationInfo = response.body();

            if (informationApplicationInfo != null && informationApplicationInfo.getErrorCode() != null) {
                String errorcode = informationApplicationInfo.getErrorCode()+"";
                LogUtil.e(TAG, errorcode);
                if (informationApplicationInfo.getErrorCode().equals("0000")) {
                    showDatas(informationApplicationInfo);
                } else if (informationApplicationInfo.getErrorCode().equals("1001")) {// 1001为token过期，强制跳到登陆界面
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String message = informationApplicationInfo.getErrorMessage();
                    // The server's own code is forwarded. For example, a reply with code "2003"
                    // and a null message posts ErrorMessage(TAG, "", "2003").
                    String errorcode2 = informationApplicationInfo.getErrorCode() ;
                    if (message == null) {
                        message = "";
                    }
                    showError(message, errorcode2);
                }
            } else {
                // When there is no usable body, the text comes from response.message(), the HTTP
                // status message. A failed 500 reply therefore shows that status text instead of
                // an empty string.
                showError(TextisEmpty.getString(response.message()), "");
            }
        }

        @Override
        public void onFailure(Call<CommodityCollectionBarCodeQueryInfo> call, Throwable e) {
            // A failed call never has a server code, so the code field is left empty.
            showError(TextisEmpty.getString(e.getMessage()),"");
        }
    }
}
