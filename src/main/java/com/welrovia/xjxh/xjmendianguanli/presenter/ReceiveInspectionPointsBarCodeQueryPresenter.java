/*
 * Queries the receive-inspection points for a main bar code and pool type on behalf of a member,
 * and posts the result on the default EventBus. Unlike the loan presenters, it adds no department
 * id, so the request holds only the four caller-supplied values. PresenterCallBack branches on
 * errorCode: "0000" posts the ReceiveInspectionPointsBarCodeQueryInfo bean, "1001" calls
 * BaseActivity.tokenInvalidProcess, and anything else goes through showError. Both show methods
 * call stopService before posting.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiveInspectionPointsBarCodeQueryPresenter extends BasePresenter {

    /**
     * Tags this presenter's ErrorMessage events and its error-code log lines.
     */
    private static final String TAG = "ReceiveInspectionPointsBarCodeQueryPresenter";

    /**
     * webAPI返回失败时执行的方法
     */
    protected void showError(String errorMsg) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, errorMsg));
    }

    /**
     * webAPI返回成功时执行的方法
     */
    protected void showDatas(ReceiveInspectionPointsBarCodeQueryInfo bean){
        // The bean is posted only after stopService has run.
        stopService();
        if (bean != null) {
            EventBus.getDefault().post(bean);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, ""));
        }
    }

    /**
     * presenter直接调用的方法
     * api取到的数据自动返回到PresenterCallBack
     */
    public void getData(String memberNo, String tokenNo, String mainBarCodeId, String poolType) {
        // The four values are sent in this order: member number, token, main bar code id, then
        // pool type.
        responseInfoAPI.getReceiveInspectionPointsBarCodeQuery(
                memberNo,
                tokenNo,
                mainBarCodeId,
                poolType
        ).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<ReceiveInspectionPointsBarCodeQueryInfo> {
        @Override
        public void onResponse(Call<ReceiveInspectionPointsBarCodeQueryInfo> call, Response<ReceiveInspectionPointsBarCodeQueryInfo> response) {
            ReceiveInspectionPointsBarCodeQueryInfo covertJsonString = response.body();
            if (covertJsonString != null && covertJsonString.getErrorCode() != null) {
                LogUtil.e(TAG, "" + covertJsonString.getErrorCode());
                // Any errorCode other than exactly "0000" or "1001", for example "2000", ends in
                // showError with the server's message.
                if (covertJsonString.getErrorCode().equals("0000")) {
                    showDatas(covertJsonString);
                } else if (covertJsonString.getErrorCode().equals("1001")) {
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String errorMsg = covertJsonString.getErrorMessage();
                    if (errorMsg == null) {
                        // A null server message becomes an empty string before it is posted.
                        errorMsg = "";
                    }
                    showError(errorMsg);
                }
            }else {
                // A null body, or one with no errorCode, is reported with empty text, the same as
                // a server error that has no message.
                showError("");
            }

        }

        @Override
        public void onFailure(Call<ReceiveInspectionPointsBarCodeQueryInfo> call, Throwable t) {
            // A transport failure becomes an ErrorMessage carrying the throwable's message after
            // TextisEmpty.getString.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
