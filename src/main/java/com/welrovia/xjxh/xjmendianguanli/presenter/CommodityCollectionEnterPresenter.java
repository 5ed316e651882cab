/*
 * Queries commodity-collection entry data on the server and posts the result on the default
 * EventBus. getData passes the caller's filters and inserts the stored department id between brand
 * and customer. The enqueued Retrofit call then reports to PresenterCallBack. There, code "0000"
 * goes to showDatas and "1001" to BaseActivity.tokenInvalidProcess. Every other outcome goes to
 * showError, whose ErrorMessage carries both text and error code.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommodityCollectionEnterPresenter extends BasePresenter {

    private static final String TAG = "CommodityCollectionEnterPresenter";

    protected void showError(String errorMessage, String errorCode) {

        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, errorMessage, errorCode));
    }

    protected void showDatas(CommodityCollectionEnterInfo barQueryInfo) {

        stopService();
        if (barQueryInfo != null) {
            EventBus.getDefault().post(barQueryInfo);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(barQueryInfo.getErrorMessage()), barQueryInfo.getErrorCode()));
        }
    }


    /**
     * Eleven caller values plus the stored department id make twelve endpoint arguments. Their
     * order must match getCommodityCollectionEnter exactly, since all are plain strings and a swap
     * would not fail to compile.
     */
    public void getData(String token, String authcode, String context, String invalid, String orderno, String boxno, String barcode, String brand,
                        String customer, String repository, String queryType) {
        responseInfoAPI.getCommodityCollectionEnter(token, authcode, context, invalid, orderno, boxno,
                barcode, brand, SharedPreferencesUtil.getDeptId(), customer, repository, queryType).enqueue(new PresenterCallBack());
    }


    class PresenterCallBack implements Callback<CommodityCollectionEnterInfo> {

        @Override
        public void onResponse(Call<CommodityCollectionEnterInfo> call, Response<CommodityCollectionEnterInfo> response) {
            CommodityCollectionEnterInfo informationApplicationInfo = response.body();

            // A missing body or missing code is not classified. It is reported using the HTTP
            // status message, with an empty code.
            if (informationApplicationInfo != null && informationApplicationInfo.getErrorCode() != null) {
                LogUtil.e(TAG, "" + informationApplicationInfo.getErrorCode());
                if (informationApplicationInfo.getErrorCode().equals("0000")) {
                    showDatas(informationApplicationInfo);
                } else if (informationApplicationInfo.getErrorCode().equals("1001")) {// 1001为token过期，强制跳到登陆界面
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String message = informationApplicationInfo.getErrorMessage();
                    if (message == null) {
                        message = "";
                    }
                    // Both the text and the server's code reach subscribers. A null message
                    // becomes "" first.
                    showError(message, informationApplicationInfo.getErrorCode());
                }
            } else {
                // Retrofit gives no body for a non-2xx status, so response.message() supplies the
                // status text shown to the user.
                showError(TextisEmpty.getString(response.message()), "");
            }
        }

        @Override
        public void onFailure(Call<CommodityCollectionEnterInfo> call, Throwable e) {
            // A transport or conversion failure has no server code, so "" is passed for it.
            showError(TextisEmpty.getString(e.getMessage()),"");
        }
    }
}
