/*
 * Runs the requisition warehouse-entry query and reports the result as EventBus events rather than
 * a return value. getData passes its eight filter strings unchanged to the inherited
 * responseInfoAPI and enqueues the call. Retrofit then calls PresenterCallBack, which posts the
 * body on code "0000" and hands the token-expired case to BaseActivity. Every other outcome is
 * posted as an ErrorMessage labelled with TAG. The class keeps no state, so a subscriber must
 * already be registered when the reply arrives.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresRequisitionsEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 领用入库
 * StoresRequisitionsEnter
 */
public class StoresRequisitionsEnterPresenter extends BasePresenter {

    /**
     * Serves both as the log tag and as the source label in every ErrorMessage this class posts.
     */
    private static final String TAG = "StoresRequisitionsEnterPresenter";

    public StoresRequisitionsEnterPresenter () {
    }


    /**
     * stopService runs before the post, so error paths tear down the same way as the success path.
     */
    protected void showError (String error) {
        stopService();
        ErrorMessage errorMessage = new ErrorMessage(TAG,error);
        EventBus.getDefault().post(errorMessage);
    }

    /**
     * Within this class the only caller is onResponse, after its null check, so the post branch is
     * the one taken.
     */
    protected void showDatas(StoresRequisitionsEnterInfo data) {
        stopService();
        if (data != null) {
            EventBus.getDefault().post(data);
        } else {
            ErrorMessage errorMessage = new ErrorMessage(TAG, TextisEmpty.getString(data.getErrorMessage()));
            EventBus.getDefault().post(errorMessage);
        }
    }


    /**
     * Returns at once, and the reply arrives later in PresenterCallBack.
     */
    public void getData(
       String token,     String operator,
       String requisitionNo,     String billNo,
       String userIds,     String depts,
       String begintime,     String endtime    ) {
        responseInfoAPI.getStoresRequisitionsEnter(token,operator,requisitionNo,billNo,userIds,depts,begintime,endtime).enqueue(new PresenterCallBack());
    }



    class  PresenterCallBack implements Callback<StoresRequisitionsEnterInfo> {

        @Override
        public void onResponse(Call<StoresRequisitionsEnterInfo> responseInfoCall, Response<StoresRequisitionsEnterInfo> response) {
            StoresRequisitionsEnterInfo responseInfo = response.body();
            // Retrofit returns a null body for non-2xx HTTP replies, so an HTTP error ends here as
            // an ErrorMessage with empty text.
            if (responseInfo == null || responseInfo.getErrorCode() == null) {
                showError("");
            } else {
                LogUtil.e(TAG, "" + responseInfo.getErrorCode());
                // The token-expired branch neither calls stopService nor posts an event.
                if (responseInfo.getErrorCode().equals("0000")) {
                    //数据正常
                    showDatas(responseInfo);
                } else if (responseInfo.getErrorCode().equals("1001")) {
                    //token过期
                    BaseActivity.tokenInvalidProcess();
                } else {
                    // For example, an unhandled code with no message becomes showError(""), so a
                    // subscriber still receives an event.
                    String errorMesage = responseInfo.getErrorMessage();
                    if (errorMesage == null) {
                        errorMesage = "";
                    }
                    showError(errorMesage);
                }
            }
        }

        /**
         * Retrofit calls this for connection errors and bodies it cannot convert.
         */
        @Override
        public void onFailure(Call<StoresRequisitionsEnterInfo> responseInfoCall, Throwable t) {
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
