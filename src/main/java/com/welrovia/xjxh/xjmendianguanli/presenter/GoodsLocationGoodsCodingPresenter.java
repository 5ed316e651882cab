/*
 * Sends a goods-coding lookup through getGoodsLocationGoodsCoding and publishes the reply on the
 * default EventBus. getData appends the stored department ID to the caller's four values and
 * enqueues the call. PresenterCallBack routes by error code: "0000" posts the
 * GoodsLocationGoodsCodingInfo, "1001" goes to BaseActivity.tokenInvalidProcess, and any other
 * code or failure posts an ErrorMessage with this class's TAG.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsLocationGoodsCodingInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsLocationGoodsCodingPresenter extends BasePresenter {

/**
 * Goes into every ErrorMessage and serves as the log tag, naming this presenter.
 */
private static final String TAG = "GoodsLocationGoodsCodingPresenter";

/**
 * stopService() runs before every error post.
 */
protected void showError(String errorMessage) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG,errorMessage));
        }

/**
 * Only "0000" replies arrive here, and they are posted unchanged.
 */
protected void showDatas(GoodsLocationGoodsCodingInfo responseDatas) {
        stopService();
         if(responseDatas != null) {
                 EventBus.getDefault().post(responseDatas);
             } else {
                 EventBus.getDefault().post(new ErrorMessage(TAG,TextisEmpty.getString(responseDatas.getErrorMessage())));
                }
        }

/**
 *  四个参数之后附带当前账户的部门ID
 */
    public void getData(String firstParam, String secondParam, String thirdParam, String fourthParam) {
        // getData(a, b, c, d) sends (a, b, c, d, deptId), with the department ID read when the
        // request is built.
        responseInfoAPI.getGoodsLocationGoodsCoding(firstParam, secondParam, thirdParam, fourthParam, SharedPreferencesUtil.getDeptId()).enqueue(new PresenterCallBack());
        }

class PresenterCallBack implements Callback<GoodsLocationGoodsCodingInfo> {

    @Override
    public void onResponse(Call<GoodsLocationGoodsCodingInfo> call, Response<GoodsLocationGoodsCodingInfo> response) {
        GoodsLocationGoodsCodingInfo responseInfo = response.body();
        // A null body, as on a non-2xx status, or a missing code posts a fixed failure text and
        // returns before the equals checks.
        if (responseInfo == null || responseInfo.getErrorCode() == null) {
            showError("请求失败");
            return;
        }
        LogUtil.e(TAG, "" + responseInfo.getErrorCode());
        // For example, "0000" posts the data. "1001" posts nothing from this class and skips
        // stopService(). "6001" would post the server's message.
        if (responseInfo.getErrorCode().equals("0000")) {
            showDatas(responseInfo);
        } else if (responseInfo.getErrorCode().equals("1001")) {
            BaseActivity.tokenInvalidProcess();
        } else {
            String errorMessage = responseInfo.getErrorMessage();
            // An absent server message becomes an empty string.
            if (errorMessage == null) errorMessage = "";
            showError(errorMessage);
        }
    }

    @Override
    public void onFailure(Call<GoodsLocationGoodsCodingInfo> call, Throwable t) {
        // Transport failures post the exception message, which may be null, after passing it
        // through TextisEmpty.getString.
        showError(TextisEmpty.getString(t.getMessage()));
    }
}

}
