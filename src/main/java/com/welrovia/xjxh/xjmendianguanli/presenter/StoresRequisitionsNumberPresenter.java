/*
 * Looks up a requisition bill by number and delivers the result through EventBus. getData sends
 * the caller's token and bill number together with the department id read from
 * SharedPreferencesUtil, then enqueues the call. When the reply arrives, PresenterCallBack posts
 * the body if its code is "0000" and calls BaseActivity.tokenInvalidProcess if it is "1001". All
 * other cases become an ErrorMessage carrying TAG. Callers receive nothing directly and must
 * subscribe to both event types.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresRequisitionsNumberInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 领用单据查询
 * StoresRequisitionsNumber
 */
public class StoresRequisitionsNumberPresenter extends BasePresenter {

    /**
     * Passed into each ErrorMessage and used as the log tag.
     */
    private static final String TAG = "StoresRequisitionsNumberPresenter";

    public StoresRequisitionsNumberPresenter () {
    }


    /**
     * stopService runs before the event is posted, just as in showDatas.
     */
    protected void showError (String error) {
        stopService();
        ErrorMessage errorMessage = new ErrorMessage(TAG,error);
        EventBus.getDefault().post(errorMessage);
    }

    /**
     * Reached from onResponse after the body null check, so data is non-null here.
     */
    protected void showDatas(StoresRequisitionsNumberInfo data) {
        stopService();
        if (data != null) {
            EventBus.getDefault().post(data);
        } else {
            ErrorMessage errorMessage = new ErrorMessage(TAG, TextisEmpty.getString(data.getErrorMessage()));
            EventBus.getDefault().post(errorMessage);
        }
    }


    /**
     * Asynchronous, so the result appears only as a later EventBus event.
     */
    public void getData(
       String token,     String   billNo    ) {
        // The department filter comes from stored preferences, so callers pass only the token and
        // bill number.
        String deptIds = SharedPreferencesUtil.getDeptId();
        responseInfoAPI.getStoresRequisitionsNumber(token,billNo,deptIds).enqueue(new PresenterCallBack());
    }



    class  PresenterCallBack implements Callback<StoresRequisitionsNumberInfo> {

        @Override
        public void onResponse(Call<StoresRequisitionsNumberInfo> responseInfoCall, Response<StoresRequisitionsNumberInfo> response) {
            StoresRequisitionsNumberInfo responseInfo = response.body();
            // Null bodies, including Retrofit's null for HTTP error statuses, produce
            // showError("").
            if (responseInfo == null || responseInfo.getErrorCode() == null) {
                showError("");
            } else {
                LogUtil.e(TAG, "" + responseInfo.getErrorCode());
                // On "1001" no event is posted and stopService is not called.
                if (responseInfo.getErrorCode().equals("0000")) {
                    //数据正常
                    showDatas(responseInfo);
                } else if (responseInfo.getErrorCode().equals("1001")) {
                    //token过期
                    BaseActivity.tokenInvalidProcess();
                } else {
                    // Defaults a missing server message to "" before building the ErrorMessage.
                    String errorMesage = responseInfo.getErrorMessage();
                    if (errorMesage == null) {
                        errorMesage = "";
                    }
                    showError(errorMesage);
                }
            }
        }

        /**
         * Covers network errors and responses Retrofit could not convert.
         */
        @Override
        public void onFailure(Call<StoresRequisitionsNumberInfo> responseInfoCall, Throwable t) {
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
