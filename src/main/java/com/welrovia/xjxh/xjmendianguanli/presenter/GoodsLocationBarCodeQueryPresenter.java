/*
 * Sends a barcode query through getGoodsLocationBarCodeQuery and publishes the reply on the
 * default EventBus. getData adds the stored token and department ID to the caller's four values
 * and enqueues the call. PresenterCallBack then checks the error code. "0000" posts the
 * GoodsLocationBarCodeQueryInfo, "1001" goes to BaseActivity.tokenInvalidProcess, and other
 * outcomes post an ErrorMessage tagged with TAG.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsLocationBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 条码查询
 */

public class GoodsLocationBarCodeQueryPresenter extends BasePresenter {

/**
 * Goes into every ErrorMessage and serves as the log tag.
 */
private static final String TAG = "GoodsLocationBarCodeQueryPresenter";

/**
 * Calls stopService() before each error post.
 */
protected void showError(String errorMessage) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG,errorMessage));
        }

/**
 * Called only for "0000" replies. The reply object itself is the posted event.
 */
protected void showDatas(GoodsLocationBarCodeQueryInfo responseDatas) {
        stopService();
         if(responseDatas != null) {
                 EventBus.getDefault().post(responseDatas);
             } else {
                 EventBus.getDefault().post(new ErrorMessage(TAG,TextisEmpty.getString(responseDatas.getErrorMessage())));
                }
        }

/**
 *  前三个参数之后附带当前的 token 和部门ID，最后一个参数放在末尾
 */
    public void getData(String firstParam, String secondParam, String thirdParam, String fourthParam) {
        // Argument order example: getData(a, b, c, d) sends (a, b, c, token, deptId, d), so the
        // caller's fourth value travels sixth. Both stored values are read at the moment of the
        // call.
        responseInfoAPI.getGoodsLocationBarCodeQuery(firstParam, secondParam, thirdParam, SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getDeptId(), fourthParam).enqueue(new PresenterCallBack());
        }

class PresenterCallBack implements Callback<GoodsLocationBarCodeQueryInfo> {

    @Override
    public void onResponse(Call<GoodsLocationBarCodeQueryInfo> call, Response<GoodsLocationBarCodeQueryInfo> response) {
        GoodsLocationBarCodeQueryInfo responseInfo = response.body();
        // A null body or code posts a fixed failure text and stops here, so the equals checks
        // below never see null.
        if (responseInfo == null || responseInfo.getErrorCode() == null) {
            showError("请求失败");
            return;
        }
        LogUtil.e(TAG, "" + responseInfo.getErrorCode());
        // "0000" posts the data. "1001" posts nothing from here and skips stopService(). Any other
        // code posts the server's message.
        if (responseInfo.getErrorCode().equals("0000")) {
            showDatas(responseInfo);
        } else if (responseInfo.getErrorCode().equals("1001")) {
            BaseActivity.tokenInvalidProcess();
        } else {
            String errorMessage = responseInfo.getErrorMessage();
            // Keeps null out of the posted ErrorMessage.
            if (errorMessage == null) errorMessage = "";
            showError(errorMessage);
        }
    }

    @Override
    public void onFailure(Call<GoodsLocationBarCodeQueryInfo> call, Throwable t) {
        // Network or conversion failures post the exception's message, which may be null, after
        // TextisEmpty.getString.
        showError(TextisEmpty.getString(t.getMessage()));
    }
}

}
