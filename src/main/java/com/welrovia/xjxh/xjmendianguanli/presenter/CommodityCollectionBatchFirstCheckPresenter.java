/*
 * Calls the batch-first-check endpoint of responseInfoAPI for a commodity-collection application
 * and posts the outcome on the default EventBus. getData inserts the stored department id between
 * keyword and type before enqueuing, so the endpoint's argument order differs from this method's.
 * PresenterCallBack sends code "0000" to showDatas and "1001" to BaseActivity.tokenInvalidProcess.
 * All other replies and failures go to showError, which posts an ErrorMessage holding only TAG and
 * the text.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBatchFirstCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommodityCollectionBatchFirstCheckPresenter extends BasePresenter {
    private static final String TAG = "CommodityCollectionBatchFirstCheckPresenter";

    protected void showError(String showerror) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, showerror));
    }

    protected void showDatas(CommodityCollectionBatchFirstCheckInfo commodityCollectionBatchFirstCheckInfo) {
        stopService();
        if (commodityCollectionBatchFirstCheckInfo != null) {
            EventBus.getDefault().post(commodityCollectionBatchFirstCheckInfo);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(commodityCollectionBatchFirstCheckInfo.getErrorMessage())));
        }
    }

    /**
     * The department id must be saved in SharedPreferencesUtil before this runs. The caller
     * supplies only token, authcode, applyno, category, keyword and type.
     */
    public void getData(String token, String authcode,String applyno, String category, String keyword, String type) {
        responseInfoAPI.getCommodityCollectionBatchFirstCheck(token, authcode,applyno, category, keyword, SharedPreferencesUtil.getDeptId(), type).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<CommodityCollectionBatchFirstCheckInfo> {

        @Override
        public void onResponse(Call<CommodityCollectionBatchFirstCheckInfo> call, Response<CommodityCollectionBatchFirstCheckInfo> response) {
            CommodityCollectionBatchFirstCheckInfo body = response.body();
            // A null body, which is what Retrofit gives for a non-2xx status, or a null error code
            // skips classification and posts an empty message. The null checks also keep the
            // equals calls from throwing.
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
                    // Only the text reaches subscribers. The server's error code is logged above
                    // but not posted.
                    showError(message);
                }
            } else {
                showError("");
            }
        }

        @Override
        public void onFailure(Call<CommodityCollectionBatchFirstCheckInfo> call, Throwable t) {
            // Network and conversion failures end here, and the throwable's message becomes the
            // posted text.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
