/*
 * Sends a confirmation request carrying type, upd_user and the stored dept id, and reports the
 * result through EventBus. The Retrofit callback runs after getData returns. It logs the error
 * code and compares it with the exact strings "0000" and "1001". The success body is posted as a
 * ReturnBooksConfirmInfo, and other outcomes, except the token case, are posted as an ErrorMessage
 * carrying TAG.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReturnBooksConfirmInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturnBooksConfirmPresenter extends BasePresenter {
    private static final String TAG = "ReturnBooksConfirmPresenter";

    protected void showError(String msg) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, msg));
    }

    protected void showDatas(ReturnBooksConfirmInfo mReturnBooksConfirmInfo) {
        stopService();
        if (mReturnBooksConfirmInfo != null) {
            EventBus.getDefault().post(mReturnBooksConfirmInfo);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(mReturnBooksConfirmInfo.getErrorMessage())));
        }
    }

    public void getData(String token, String type, String upd_user) {
        // getData returns before the server answers, so repeated calls enqueue independent
        // requests whose replies may arrive in any order.
        Call<ReturnBooksConfirmInfo> call = responseInfoAPI.getReturnBooksConfirm(token, type, upd_user, SharedPreferencesUtil.getDeptId());
        call.enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<ReturnBooksConfirmInfo> {
        @Override
        public void onResponse(Call<ReturnBooksConfirmInfo> call, Response<ReturnBooksConfirmInfo> response) {

            ReturnBooksConfirmInfo mReturnBooksConfirmInfo = response.body();
            if (mReturnBooksConfirmInfo != null && mReturnBooksConfirmInfo.getErrorCode() != null) {
                LogUtil.e(TAG, mReturnBooksConfirmInfo.getErrorCode() + "");
                // Only "0000" reaches showDatas. A code such as "0" is not treated as success and
                // falls through to showError with the body's message.
                if (mReturnBooksConfirmInfo.getErrorCode().equals("0000")) {
                    showDatas(mReturnBooksConfirmInfo);
                } else if (mReturnBooksConfirmInfo.getErrorCode().equals("1001")) {
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String msg = mReturnBooksConfirmInfo.getErrorMessage();
                    msg = msg != null ? msg : "";
                    showError(msg);
                }
            } else {
                showError("");
            }
        }

        @Override
        public void onFailure(Call<ReturnBooksConfirmInfo> call, Throwable t) {
            // getMessage can be null for some throwables, so the text is passed through
            // TextisEmpty.getString before being placed in the ErrorMessage.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
