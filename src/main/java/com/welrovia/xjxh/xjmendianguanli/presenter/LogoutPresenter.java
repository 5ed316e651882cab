/*
 * Sends a logout request for a token and account and reports the server's answer over EventBus.
 * The caller supplies every value, and nothing is read from stored preferences. PresenterCallBack
 * turns errorCode "0000" into a posted LogoutInfo, "1001" into a call to
 * BaseActivity.tokenInvalidProcess, and everything else into an ErrorMessage. showDatas and
 * showError both call stopService before posting.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LogoutInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogoutPresenter extends BasePresenter {

    /**
     * Used as the ErrorMessage tag and as the log tag for this presenter.
     */
    private static final String TAG = "LogoutPresenter";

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
    protected void showDatas(LogoutInfo bean){
        stopService();
        if (bean != null) {
            EventBus.getDefault().post(bean);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, ""));
        }
    }

    /**
     * presenter直接调用的方法
     * 取得退出登录api到的数据自动返回到PresenterCallBack
     */
    public void getData(String tokenNo, String paramAccountId, String paramAccount) {
        // The token comes first here, followed by the account id and account. Most sibling
        // presenters put the account id before the token.
        responseInfoAPI.getLogout(
                tokenNo,
                paramAccountId,
                paramAccount
        ).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<LogoutInfo> {
        @Override
        public void onResponse(Call<LogoutInfo> call, Response<LogoutInfo> response) {
            LogoutInfo covertJsonString = response.body();
            if (covertJsonString != null && covertJsonString.getErrorCode() != null) {
                LogUtil.e(TAG, "" + covertJsonString.getErrorCode());
                if (covertJsonString.getErrorCode().equals("0000")) {
                    // A successful logout is published as the LogoutInfo bean itself.
                    showDatas(covertJsonString);
                } else if (covertJsonString.getErrorCode().equals("1001")) {
                    // A 1001 reply on logout still goes to tokenInvalidProcess, and no event is
                    // posted.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String errorMsg = covertJsonString.getErrorMessage();
                    if (errorMsg == null) {
                        errorMsg = "";
                    }
                    showError(errorMsg);
                }
            }else {
                // Reached for a null body or a body without errorCode.
                showError("");
            }

        }

        @Override
        public void onFailure(Call<LogoutInfo> call, Throwable t) {
            // A transport failure is posted as an ErrorMessage rather than thrown.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
