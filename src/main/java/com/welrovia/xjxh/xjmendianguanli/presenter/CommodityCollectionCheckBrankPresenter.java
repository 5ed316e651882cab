/*
 * Checks brand codes against a commodity-collection application and posts the outcome on the
 * default EventBus. getData takes only applyno and brandcodes. It reads token and authcode from
 * SharedPreferencesUtil, so both must be stored before the call. PresenterCallBack sends code
 * "0000" to showDatas and "1001" to BaseActivity.tokenInvalidProcess. Other replies go to
 * showError with the server's code attached, while transport failures and bodyless replies post an
 * empty code.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBrankCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommodityCollectionCheckBrankPresenter extends BasePresenter {

    private static final String TAG = "CommodityCollectionCheckBrankPresenter";

    protected void showError(String errorMessage, String errorCode) {

        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, errorMessage, errorCode));
    }

    protected void showDatas(CommodityCollectionBrankCheckInfo barQueryInfo) {

        stopService();
        if (barQueryInfo != null) {
            EventBus.getDefault().post(barQueryInfo);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(barQueryInfo.getErrorMessage()), barQueryInfo.getErrorCode()));
        }
    }


    public void getData(String applyno, String brandcodes) {
        // Stored credentials are read at call time, so a changed token is picked up on the next
        // request without recreating the presenter.
        responseInfoAPI.commoditycheckBrank(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getAuthoCode(), applyno, brandcodes).enqueue(new PresenterCallBack());
    }


    class PresenterCallBack implements Callback<CommodityCollectionBrankCheckInfo> {

        @Override
        public void onResponse(Call<CommodityCollectionBrankCheckInfo> call, Response<CommodityCollectionBrankCheckInfo> response) {
            CommodityCollectionBrankCheckInfo informationApplicationInfo = response.body();

            // Code "0000" is treated as success, and any other non-null code except "1001" is
            // posted together with its message.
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
                    // The server code is forwarded so subscribers can distinguish rejection
                    // reasons.
                    showError(message, informationApplicationInfo.getErrorCode());
                }
            } else {
                // With no usable body, a 404 status posts the literal text "404". Any other status
                // posts TextisEmpty.getString(null), and both cases use an empty code.
                if (response != null && response.code() == 404) {
                    showError(TextisEmpty.getString("404"), "");
                } else {
                    showError(TextisEmpty.getString(null), "");
                }
            }
        }

        @Override
        public void onFailure(Call<CommodityCollectionBrankCheckInfo> call, Throwable e) {
            // A failed call has no server code, so "" is passed for it.
            showError(TextisEmpty.getString(e.getMessage()),"");
        }
    }
}
