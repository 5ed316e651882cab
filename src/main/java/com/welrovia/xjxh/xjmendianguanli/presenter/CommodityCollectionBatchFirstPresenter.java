/*
 * Fetches batch-first data for a commodity-collection application and posts it on the default
 * EventBus. getData appends the stored department id before type and enqueues the call on
 * responseInfoAPI. PresenterCallBack routes the asynchronous reply. Code "0000" posts the info
 * object through showDatas, and "1001" hands off to BaseActivity.tokenInvalidProcess. Every other
 * outcome posts a text-only ErrorMessage through showError, and each posting path calls
 * stopService first.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBatchFirstInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommodityCollectionBatchFirstPresenter extends BasePresenter {

    private static final String TAG = "CommodityCollectionBatchFirstPresenter";

    protected void showError(String showerror) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, showerror));
    }

    protected void showDatas(CommodityCollectionBatchFirstInfo commodityCollectionBatchFirstInfo) {
        stopService();
        if (commodityCollectionBatchFirstInfo != null) {
            EventBus.getDefault().post(commodityCollectionBatchFirstInfo);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(commodityCollectionBatchFirstInfo.getErrorMessage())));
        }
    }


    /**
     * The parameter order matches the sibling batch-first-check presenter. The department id comes
     * from preferences at call time, not from the caller.
     */
    public void getData(String token, String authcode,String applyno, String category, String keyword, String type) {
        responseInfoAPI.getCommodityCollectionBatchFirst(token, authcode,applyno, category, keyword, SharedPreferencesUtil.getDeptId(), type).enqueue(new PresenterCallBack());
    }


    class PresenterCallBack implements Callback<CommodityCollectionBatchFirstInfo> {

        @Override
        public void onResponse(Call<CommodityCollectionBatchFirstInfo> call, Response<CommodityCollectionBatchFirstInfo> response) {
            CommodityCollectionBatchFirstInfo body = response.body();
            // Retrofit returns a null body for non-2xx statuses. That case and a missing code both
            // post an empty message.
            if (body != null && body.getErrorCode() != null) {
                LogUtil.e(TAG, body.getErrorCode() + "");
                if (body.getErrorCode().equals("0000")) {
                    showDatas(body);
                } else if (body.getErrorCode().equals("1001")) {// 1001为token过期，强制跳到登陆界面
                    BaseActivity.tokenInvalidProcess();
                } else {
                    // A null message is replaced with "" so the ErrorMessage always holds a
                    // string. The numeric code is not posted.
                    String message = body.getErrorMessage();
                    if (message == null) {
                        message = "";
                    }
                    showError(message);
                }
            } else {
                showError("");
            }
        }

        @Override
        public void onFailure(Call<CommodityCollectionBatchFirstInfo> call, Throwable t) {
            // Any failed call reports the throwable's message, passed through
            // TextisEmpty.getString.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
