/*
 * Submits a shelf-placement request over Retrofit and reports the ShelfPutGoodsResult through
 * EventBus. PresenterCallBack reads the result's public errorCode and errorMessage fields
 * directly. "0000" goes to showDatas, "1001" to BaseActivity.tokenInvalidProcess, and other codes,
 * null bodies and transport failures to showError. Both showDatas and showError call stopService
 * before posting.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ShelfPutGoodsResult;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShlfGoodsPresenter extends BasePresenter {

    /**
     * Source label in each ErrorMessage posted here.
     */
    private static final String TAG = "ShlfGoodsPresenter";


    /**
     * Posts text only, with no code.
     */
    protected void showError(String error) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, error));
    }

    /**
     * Reached only with a non-null "0000" result, posted unchanged to ShelfPutGoodsResult
     * subscribers.
     */
    protected void showDatas(ShelfPutGoodsResult result) {
        stopService();
        if (result != null) {
            EventBus.getDefault().post(result);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(result.errorMessage)));
        }
    }

    public void getData(String restBarcode, String huoJiaBarcode, String shelPrice, String cpLoginInfo) {
        // The four strings go to the API in this order; the reply is handled asynchronously.
        responseInfoAPI.getShelfPutGoods(restBarcode, huoJiaBarcode, shelPrice, cpLoginInfo).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<ShelfPutGoodsResult> {

        @Override
        public void onResponse(Call<ShelfPutGoodsResult> call, Response<ShelfPutGoodsResult> response) {
            // Null for a non-2xx status or empty body.
            ShelfPutGoodsResult result = response.body();
            if (result != null && result.errorCode != null) {
            // Logs every non-null code at error level.
            LogUtil.e(TAG, "" + result.errorCode);

                if (result.errorCode.equals("0000")) {
                    showDatas(result);
                } else if (result.errorCode.equals("1001")) {
                    // Nothing is posted and stopService is not called here.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    // A null message becomes "".
                    String message = "";
                    if (result.errorMessage != null) {
                        message = result.errorMessage;
                    }
                    showError(message);
                }

            } else {
                // An empty reply or missing code posts an empty-text ErrorMessage.
                showError("");
            }
        }

        @Override
        public void onFailure(Call<ShelfPutGoodsResult> call, Throwable t) {
            // Transport failure; the message is converted by TextisEmpty.getString.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
