/*
 * Saves a barcode against a goods code for a shop, then reports the result over the EventBus.
 * getData adds the stored dept id and enqueues the Retrofit call. PresenterCallBack reads the
 * reply's errorCode. A "0000" reply reaches showDatas, which posts the SaveEntryGoodsCodingInfo
 * itself. A "1001" reply is handed to BaseActivity.tokenInvalidProcess. Any other code, a missing
 * body or a transport failure reaches showError, which posts an ErrorMessage;
 * BasePresenter.stopService precedes both kinds of post.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryGoodsCodingInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 药品 条码保存
 */

public class SaveEntryGoodsCodingPresenter extends BasePresenter {
    /**
     * Source tag included in every ErrorMessage from this class.
     */
    private static final String TAG = "SaveEntryGoodsCodingPresenter";

    protected void showError(String er) {
        BasePresenter.stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, er));
    }

    protected void showDatas(SaveEntryGoodsCodingInfo in) {
        BasePresenter.stopService();
        if (in != null) {
            EventBus.getDefault().post(in);
        } else {
            //传递空数据
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(in.getErrorMessage())));
           }
        }

    public void getData(String shopId, String goodsCode, String barcode) {
        // Arguments go out in the order shop id, goods code, barcode, dept id; the dept id always
        // comes from SharedPreferencesUtil.
        Call<SaveEntryGoodsCodingInfo> call = responseInfoAPI.getSaveEntryGoodsCoding(shopId, goodsCode, barcode,SharedPreferencesUtil.getDeptId());
        call.enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<SaveEntryGoodsCodingInfo> {
        @Override
        public void onResponse(Call<SaveEntryGoodsCodingInfo> call, Response<SaveEntryGoodsCodingInfo> response) {
            // body() is null for a non-2xx status, so that case ends as an empty-message error.
            SaveEntryGoodsCodingInfo info = response.body();

            if (info == null||info.getErrorCode()==null) {
                showError("");
                return;
            }
            LogUtil.e(TAG, info.getErrorCode() + "");
            // Only "0000" forwards the response object; every other non-null code goes to token
            // handling or to showError.
            switch (info.getErrorCode()) {
                case "0000":
                    showDatas(info);
                    break;
                case "1001":
                    // This branch skips stopService and posts nothing.
                    BaseActivity.tokenInvalidProcess();
                    break;
                default:
                    String msg = info.getErrorMessage();
                    // Keeps null out of the posted text: a null message is sent as "".
                    msg = msg == null ? "" : msg;
                    showError(msg);
                    break;
            }

        }

        @Override
        public void onFailure(Call<SaveEntryGoodsCodingInfo> call, Throwable t) {

            // Called when the request never produced a readable response, such as a network or
            // conversion failure.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
