/*
 * Sends the user id, nyymux and the stored department id to
 * getReceiveInspectionPointsReceiveOddNumber, then reports the reply over the default EventBus.
 * The department id comes from SharedPreferencesUtil each time getData runs and is not cached
 * here. PresenterCallBack reads the body's error code. "0000" posts the
 * ReceiveInspectionPointsReceiveOddNumberInfo, "1001" defers to BaseActivity.tokenInvalidProcess,
 * and other codes, null bodies and transport failures post an ErrorMessage under TAG.
 * stopService() is always called just before this class posts.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsReceiveOddNumberInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiveInspectionPointsReceiveOddNumberPresenter extends BasePresenter {
    private static final String TAG = "ReceiveInspectionPointsReceiveOddNumberPresenter";

    protected void showError(String serMsg) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, serMsg));
    }

    /**
     * Success posts the bean unchanged. A null argument is converted to an empty-text
     * ErrorMessage, so the caller is not left waiting.
     */
    protected void showDatas(ReceiveInspectionPointsReceiveOddNumberInfo data) {
        stopService();
        if (data != null) {
            EventBus.getDefault().post(data);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, ""));
        }
    }

    public void getData(String userid, String nyymux) {
        Call<ReceiveInspectionPointsReceiveOddNumberInfo> info = responseInfoAPI.
                getReceiveInspectionPointsReceiveOddNumber(userid, nyymux, SharedPreferencesUtil.getDeptId());
        info.enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<ReceiveInspectionPointsReceiveOddNumberInfo> {

        @Override
        public void onResponse(Call<ReceiveInspectionPointsReceiveOddNumberInfo> call,
                               Response<ReceiveInspectionPointsReceiveOddNumberInfo> response) {
            ReceiveInspectionPointsReceiveOddNumberInfo data = response.body();

            // Both a missing body, which is how Retrofit reports a non-2xx status, and a missing
            // error code produce an empty error message.
            if (data == null || data.getErrorCode() == null) {
                showError("");
            } else {
                LogUtil.e(TAG, "" + data.getErrorCode());
                if (data.getErrorCode().equals("0000")) {
                    showDatas(data);
                } else if (data.getErrorCode().equals("1001")) {
                    BaseActivity.tokenInvalidProcess();
                } else {
                    // Other codes carry the server's text when present, otherwise "". For example,
                    // a body with code "9999" and message null posts ErrorMessage(TAG, "").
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
        public void onFailure(Call<ReceiveInspectionPointsReceiveOddNumberInfo> call, Throwable e) {
            // Network failures reach this method instead of onResponse. Their message is
            // normalised by TextisEmpty.getString before posting.
            showError(TextisEmpty.getString(e.getMessage()));
        }
    }

}
