/*
 * Checks a requisition bill against a scanned RFID code and broadcasts the outcome on EventBus.
 * getData adds the department id stored in preferences to the caller's token, bill number and RFID
 * number, then enqueues the request. PresenterCallBack sorts the reply by error code: "0000" posts
 * the StoresRequisitionsNumberCheckInfo body, and "1001" calls BaseActivity. Empty bodies,
 * transport failures and other codes post an ErrorMessage tagged with TAG. No result is kept on
 * the presenter.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresRequisitionsNumberCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 领用单据条码查询接口
 * StoresRequisitionsNumberCheck
 */
public class StoresRequisitionsNumberCheckPresenter extends BasePresenter {

    /**
     * Used for logging and as the first argument of each ErrorMessage, so subscribers can see
     * which presenter sent it.
     */
    private static final String TAG = "StoresRequisitionsNumberCheckPresenter";

    public StoresRequisitionsNumberCheckPresenter () {
    }


    /**
     * Runs stopService first, matching the success path.
     */
    protected void showError (String error) {
        stopService();
        ErrorMessage errorMessage = new ErrorMessage(TAG,error);
        EventBus.getDefault().post(errorMessage);
    }

    /**
     * onResponse calls this only once the body is known to be non-null.
     */
    protected void showDatas(StoresRequisitionsNumberCheckInfo data) {
        stopService();
        if (data != null) {
            EventBus.getDefault().post(data);
        } else {
            ErrorMessage errorMessage = new ErrorMessage(TAG, TextisEmpty.getString(data.getErrorMessage()));
            EventBus.getDefault().post(errorMessage);
        }
    }


    public void getData(
       String token,     String billNo,
       String rfidNo    ) {
        // deptIds is read from preferences when the call is made, not from the caller.
        String deptIds = SharedPreferencesUtil.getDeptId();
        responseInfoAPI.getStoresRequisitionsNumberCheck(token,billNo,rfidNo,deptIds).enqueue(new PresenterCallBack());
    }



    class  PresenterCallBack implements Callback<StoresRequisitionsNumberCheckInfo> {

        @Override
        public void onResponse(Call<StoresRequisitionsNumberCheckInfo> responseInfoCall, Response<StoresRequisitionsNumberCheckInfo> response) {
            StoresRequisitionsNumberCheckInfo responseInfo = response.body();
            // A non-2xx HTTP reply has a null body in Retrofit, so it reaches showError("").
            if (responseInfo == null || responseInfo.getErrorCode() == null) {
                showError("");
            } else {
                LogUtil.e(TAG, "" + responseInfo.getErrorCode());
                // The log line runs before this check, so successful codes are logged too.
                if (responseInfo.getErrorCode().equals("0000")) {
                    //数据正常
                    showDatas(responseInfo);
                } else if (responseInfo.getErrorCode().equals("1001")) {
                    //token过期
                    BaseActivity.tokenInvalidProcess();
                } else {
                    // A null message becomes "", so the error event never carries null text.
                    String errorMesage = responseInfo.getErrorMessage();
                    if (errorMesage == null) {
                        errorMesage = "";
                    }
                    showError(errorMesage);
                }
            }
        }

        /**
         * Connection failures and conversion errors end up here instead of in onResponse.
         */
        @Override
        public void onFailure(Call<StoresRequisitionsNumberCheckInfo> responseInfoCall, Throwable t) {
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
