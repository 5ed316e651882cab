/*
 * Sends six strings to responseInfoAPI.getReceiveInspectionPointsEnter and turns the asynchronous
 * reply into an EventBus event. The arguments keep the order given to getData: userid, nyymux,
 * mxid, nydh, ddbh, excstatus. PresenterCallBack checks the body's error code. "0000" is posted as
 * the ReceiveInspectionPointsEnterInfo itself, "1001" is handed to
 * BaseActivity.tokenInvalidProcess, and everything else becomes an ErrorMessage tagged with TAG.
 * Each posted event is preceded by stopService().
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiveInspectionPointsEnterPresenter extends BasePresenter {
    private static final String TAG = "ReceiveInspectionPointsEnterPresenter";

    protected void showError(String serMsg) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, serMsg));
    }

    /**
     * The whole reply bean is posted, so subscribers match on ReceiveInspectionPointsEnterInfo. A
     * null argument is reported as an ErrorMessage with empty text instead.
     */
    protected void showDatas(ReceiveInspectionPointsEnterInfo data) {
        stopService();
        if (data != null) {
            EventBus.getDefault().post(data);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, ""));
        }
    }

    public void getData(String userid, String nyymux, String mxid, String nydh, String ddbh, String excstatus) {
        Call<ReceiveInspectionPointsEnterInfo> info = responseInfoAPI.
                getReceiveInspectionPointsEnter(userid, nyymux, mxid, nydh, ddbh, excstatus);
        info.enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<ReceiveInspectionPointsEnterInfo> {

        @Override
        public void onResponse(Call<ReceiveInspectionPointsEnterInfo> call,
                               Response<ReceiveInspectionPointsEnterInfo> response) {
            ReceiveInspectionPointsEnterInfo data = response.body();

            // An unsuccessful HTTP status gives a null body in Retrofit, and a body lacking an
            // error code is treated the same way: both post an empty-text error.
            if (data == null || data.getErrorCode() == null) {
                showError("");
            } else {
                LogUtil.e(TAG, "" + data.getErrorCode());
                if (data.getErrorCode().equals("0000")) {
                    showDatas(data);
                } else if (data.getErrorCode().equals("1001")) {
                    BaseActivity.tokenInvalidProcess();
                } else {
                    // The server's own error message is passed on, defaulting to "" when absent,
                    // so ErrorMessage never receives null from this path.
                    String errMsg;
                    errMsg = data.getErrorMessage();
                    if (errMsg == null) {
                        errMsg = "";
                    }
                    showError(errMsg);
                }
            }
        }

        @Override
        public void onFailure(Call<ReceiveInspectionPointsEnterInfo> call, Throwable e) {
            // A failed request reports the exception message through TextisEmpty.getString rather
            // than the raw value.
            showError(TextisEmpty.getString(e.getMessage()));
        }
    }

}
