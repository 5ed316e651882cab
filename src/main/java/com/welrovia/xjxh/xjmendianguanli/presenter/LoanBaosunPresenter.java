/*
 * Requests the loan baosun record for an account and loan count, adds the stored department id,
 * and reports the outcome over EventBus rather than returning it. The callback branches on
 * errorCode. "0000" posts the LoanBaosunInfo bean itself, and "1001" hands over to
 * BaseActivity.tokenInvalidProcess. Any other code, a missing code, a null body or a transport
 * failure posts an ErrorMessage. stopService runs before each post.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoanBaosunInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanBaosunPresenter extends BasePresenter {

    private static final String TAG = "LoanBaosunPresenter";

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
    protected void showDatas(LoanBaosunInfo bean){
        // stopService is called before the post, so it has already run by the time a subscriber
        // receives the bean.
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
    public void getData(String paramAccountId, String tokenNo, String loanCount) {
        // The arguments are positional and must follow getLoanBaosun's parameter order: account
        // id, token, loan count, then department id.
        responseInfoAPI.getLoanBaosun(
                paramAccountId,
                tokenNo,
                loanCount,
                SharedPreferencesUtil.getDeptId()
        ).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<LoanBaosunInfo> {
        @Override
        public void onResponse(Call<LoanBaosunInfo> call, Response<LoanBaosunInfo> response) {
            LoanBaosunInfo covertJsonString = response.body();
            if (covertJsonString != null && covertJsonString.getErrorCode() != null) {
                LogUtil.e(TAG, "" + covertJsonString.getErrorCode());
                if (covertJsonString.getErrorCode().equals("0000")) {
                    showDatas(covertJsonString);
                } else if (covertJsonString.getErrorCode().equals("1001")) {
                    BaseActivity.tokenInvalidProcess();
                } else {
                    // A server error that comes without a message is sent on as an empty string,
                    // so the ErrorMessage never carries a null text from this branch.
                    String errorMsg = covertJsonString.getErrorMessage();
                    if (errorMsg == null) {
                        errorMsg = "";
                    }
                    showError(errorMsg);
                }
            }else {
                showError("");
            }

        }

        @Override
        public void onFailure(Call<LoanBaosunInfo> call, Throwable t) {
            // Retrofit calls this instead of onResponse when the request could not be made or its
            // response could not be processed. The throwable's message is passed through
            // TextisEmpty.getString before it is posted.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
