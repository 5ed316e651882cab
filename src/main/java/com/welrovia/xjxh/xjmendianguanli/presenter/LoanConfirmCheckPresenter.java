/*
 * Runs the loan confirm-check request for an account, a loan count and a sign number, appends the
 * department id from SharedPreferencesUtil, and publishes the reply on the default EventBus.
 * getData only enqueues the call. The result reaches PresenterCallBack later, which uses errorCode
 * to choose one of three outcomes: showDatas, BaseActivity.tokenInvalidProcess or showError.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoanConfirmCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanConfirmCheckPresenter extends BasePresenter {

    private static final String TAG = "LoanConfirmCheckPresenter";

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
    protected void showDatas(LoanConfirmCheckInfo bean){
        // Subscribers get the LoanConfirmCheckInfo object itself, so they must subscribe to that
        // type, not to a wrapper event.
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
    public void getData(String paramAccountId, String tokenNo, String loanCount, String signNo) {
        // signNo is passed between loanCount and the department id. The call is positional, so
        // reordering these parameters silently sends the values in the wrong slots.
        responseInfoAPI.getLoanConfirmCheck(
                paramAccountId,
                tokenNo,
                loanCount,
                signNo,
                SharedPreferencesUtil.getDeptId()
        ).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<LoanConfirmCheckInfo> {
        @Override
        public void onResponse(Call<LoanConfirmCheckInfo> call, Response<LoanConfirmCheckInfo> response) {
            LoanConfirmCheckInfo covertJsonString = response.body();
            if (covertJsonString != null && covertJsonString.getErrorCode() != null) {
                // Every errorCode, including the success code "0000", is logged at error level
                // before the branch is chosen.
                LogUtil.e(TAG, "" + covertJsonString.getErrorCode());
                // This is an exact string match. "0000" succeeds, while a value such as "0" or "
                // 0000" falls through to the generic error branch.
                if (covertJsonString.getErrorCode().equals("0000")) {
                    showDatas(covertJsonString);
                } else if (covertJsonString.getErrorCode().equals("1001")) {
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String errorMsg = covertJsonString.getErrorMessage();
                    if (errorMsg == null) {
                        errorMsg = "";
                    }
                    showError(errorMsg);
                }
            }else {
                // Reached when errorCode is absent or the body is null. For example, Retrofit
                // leaves body() null for a non-2xx HTTP status.
                showError("");
            }

        }

        @Override
        public void onFailure(Call<LoanConfirmCheckInfo> call, Throwable t) {
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
