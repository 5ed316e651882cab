/*
 * Sends a login request and broadcasts the LoginInfo result or an ErrorMessage on the default
 * EventBus. Unlike the loan presenters, it reads nothing from SharedPreferencesUtil, so the caller
 * supplies all five request values. The flow matches the sibling presenters: getData enqueues,
 * PresenterCallBack branches on errorCode, and showDatas or showError call stopService before
 * posting.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter extends BasePresenter {

    /**
     * Passed into ErrorMessage so that login failures can be told apart from other presenters'
     * errors on the shared bus.
     */
    private static final String TAG = "LoginPresenter";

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
    protected void showDatas(LoginInfo bean){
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
    public void getData(String paramAccountId, String paramAccount, String password, String sign, String bsNameCn) {
        // The values go out exactly as given: account id, account, password, sign, then bsNameCn.
        responseInfoAPI.getLogin(
                paramAccountId,
                paramAccount,
                password,
                sign,
                bsNameCn
        ).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<LoginInfo> {
        @Override
        public void onResponse(Call<LoginInfo> call, Response<LoginInfo> response) {
            LoginInfo covertJsonString = response.body();
            if (covertJsonString != null && covertJsonString.getErrorCode() != null) {
                LogUtil.e(TAG, "" + covertJsonString.getErrorCode());
                // Only the exact code "0000" counts as a successful login; the LoginInfo bean is
                // then posted as the event.
                if (covertJsonString.getErrorCode().equals("0000")) {
                    showDatas(covertJsonString);
                } else if (covertJsonString.getErrorCode().equals("1001")) {
                    // The same 1001 branch applies here as in the other presenters: no stopService
                    // and no event, just BaseActivity.tokenInvalidProcess.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String errorMsg = covertJsonString.getErrorMessage();
                    if (errorMsg == null) {
                        errorMsg = "";
                    }
                    showError(errorMsg);
                }
            }else {
                // A missing body or missing errorCode is reported as an ErrorMessage with empty
                // text.
                showError("");
            }

        }

        @Override
        public void onFailure(Call<LoginInfo> call, Throwable t) {
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
