/*
 * Turns StoresReturnBarCodeQueryInfo replies into EventBus events. The inner PresenterCallBack
 * reads the reply's errorCode. A "0000" reply goes to showDatas, which posts the reply object
 * itself. A "1001" reply goes to BaseActivity.tokenInvalidProcess. Any other code, a missing body
 * or a transport failure goes to showError, which posts an ErrorMessage; both show methods first
 * call BasePresenter.stopService.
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
 * 出货确认 商品明细
 */

public class SaleConfirmGoodsDetailsPresenter extends BasePresenter {
    /**
     * Tag included in each ErrorMessage so subscribers can identify where it came from.
     */
    private static final String TAG = "SaleConfirmGoodsDetails";

    protected void showError(String er) {
        BasePresenter.stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, er));
    }

    protected void showDatas(StoresReturnBarCodeQueryInfo in) {
        // stopService runs before the post on every path through this method.
        BasePresenter.stopService();
        if (in != null) {
            EventBus.getDefault().post(in);
        } else {
            //传递空数据
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(in.getErrorMessage())));
        }
    }

    public void getData(String param, String goodsCode) {
    }

    class PresenterCallBack implements Callback<StoresReturnBarCodeQueryInfo> {
        @Override
        public void onResponse(Call<StoresReturnBarCodeQueryInfo> call, Response<StoresReturnBarCodeQueryInfo> response) {
            // A non-2xx HTTP status leaves body() null.
            StoresReturnBarCodeQueryInfo info = response.body();

            // The null check must come before the switch, because switching on a null String
            // throws NullPointerException.
            if (info == null||info.getErrorCode()==null) {
                showError("");
                return;
            }
            LogUtil.e(TAG, info.getErrorCode() + "");
            switch (info.getErrorCode()) {
                case "0000":
                    showDatas(info);
                    break;
                case "1001":
                    // This path skips stopService and posts no event.
                    BaseActivity.tokenInvalidProcess();
                    break;
                default:
                    String msg = info.getErrorMessage();
                    // Replaces a null server message with "" before posting.
                    msg = msg == null ? "" : msg;
                    showError(msg);
                    break;
            }

        }

        @Override
        public void onFailure(Call<StoresReturnBarCodeQueryInfo> call, Throwable t) {

            // Reached on transport or conversion failure, where no response body is available.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
