/*
 * Fetches the laiyuankahao info for an account and exam type, adds the stored department id, and
 * posts the outcome on the default EventBus. getData starts an asynchronous Retrofit call.
 * PresenterCallBack reads errorCode: "0000" posts the LoanLaiyuankahaoInfoInfo bean, "1001" calls
 * BaseActivity.tokenInvalidProcess, and everything else becomes an ErrorMessage via showError.
 * stopService is called before each post.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoanLaiyuankahaoInfoInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanLaiyuankahaoInfoPresenter extends BasePresenter {

    /**
     * Identifies this presenter in the ErrorMessage events it posts and in its log output.
     */
    private static final String TAG = "LoanLaiyuankahaoInfoPresenter";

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
    protected void showDatas(LoanLaiyuankahaoInfoInfo bean){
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
    public void getData(String paramAccountId, String tokenNo, String examType, String loanCount, String sourceCardNo) {
        // The request carries the account id, the token, the exam type and the department id read
        // from SharedPreferencesUtil, in that order.
        responseInfoAPI.getLoanLaiyuankahaoInfo(
                paramAccountId,
                tokenNo,
                examType,
                SharedPreferencesUtil.getDeptId()
        ).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<LoanLaiyuankahaoInfoInfo> {
        @Override
        public void onResponse(Call<LoanLaiyuankahaoInfoInfo> call, Response<LoanLaiyuankahaoInfoInfo> response) {
            LoanLaiyuankahaoInfoInfo covertJsonString = response.body();
            // Both conditions are needed. Without the errorCode null check, the equals calls below
            // would throw a NullPointerException.
            if (covertJsonString != null && covertJsonString.getErrorCode() != null) {
                LogUtil.e(TAG, "" + covertJsonString.getErrorCode());
                if (covertJsonString.getErrorCode().equals("0000")) {
                    showDatas(covertJsonString);
                } else if (covertJsonString.getErrorCode().equals("1001")) {
                    // On 1001 the callback returns without calling stopService or posting
                    // anything.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String errorMsg = covertJsonString.getErrorMessage();
                    if (errorMsg == null) {
                        // Replacing null with an empty string keeps the ErrorMessage text non-null
                        // for subscribers.
                        errorMsg = "";
                    }
                    showError(errorMsg);
                }
            }else {
                showError("");
            }

        }

        @Override
        public void onFailure(Call<LoanLaiyuankahaoInfoInfo> call, Throwable t) {
            // A transport failure is reported the same way as a server error: showError with the
            // throwable's message passed through TextisEmpty.getString.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
