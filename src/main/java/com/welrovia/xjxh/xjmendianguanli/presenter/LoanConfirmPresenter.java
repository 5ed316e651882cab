/*
 * Submits the loan confirmation for a login uid, exam type, loan count and sign number, together
 * with the stored department id, and delivers the result through EventBus. The flow is one-shot:
 * getData enqueues a Retrofit call, and the nested PresenterCallBack maps the reply onto
 * showDatas, showError or BaseActivity.tokenInvalidProcess. The two show methods call stopService
 * first and then post either the LoanConfirmInfo bean or an ErrorMessage tagged with TAG.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoanConfirmInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanConfirmPresenter extends BasePresenter {

    private static final String TAG = "LoanConfirmPresenter";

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
    protected void showDatas(LoanConfirmInfo bean){
        // stopService comes first on both success and failure paths. Only the token-invalid branch
        // in the callback skips it.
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
    public void getData(String loginUid, String tokenNo, String examType, String loanCount, String signNo) {
        // Six values are sent in this order: login uid, token, exam type, loan count, sign number
        // and the department id taken from SharedPreferencesUtil.
        responseInfoAPI.getLoanConfirm(
                loginUid,
                tokenNo,
                examType,
                loanCount,
                signNo,
                SharedPreferencesUtil.getDeptId()
        ).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<LoanConfirmInfo> {
        @Override
        public void onResponse(Call<LoanConfirmInfo> call, Response<LoanConfirmInfo> response) {
            LoanConfirmInfo covertJsonString = response.body();
            if (covertJsonString != null && covertJsonString.getErrorCode() != null) {
                LogUtil.e(TAG, "" + covertJsonString.getErrorCode());
                if (covertJsonString.getErrorCode().equals("0000")) {
                    showDatas(covertJsonString);
                } else if (covertJsonString.getErrorCode().equals("1001")) {
                    // tokenInvalidProcess is static on BaseActivity, so it runs without any
                    // activity reference. This presenter posts nothing in this branch.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String errorMsg = covertJsonString.getErrorMessage();
                    if (errorMsg == null) {
                        errorMsg = "";
                    }
                    // The server's own message is forwarded unchanged, or an empty string if it is
                    // null.
                    showError(errorMsg);
                }
            }else {
                showError("");
            }

        }

        @Override
        public void onFailure(Call<LoanConfirmInfo> call, Throwable t) {
            // Failures that never produced a response also end up as an ErrorMessage tagged with
            // this presenter's TAG.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
