/*
 * Sends a server address and port to the API over Retrofit and reports the reply through EventBus.
 * PresenterCallBack logs the code and routes "0000" to showDatas, "1001" to
 * BaseActivity.tokenInvalidProcess, and everything else to showError. On success the caller-set
 * mTime is copied onto the result before it is posted. Both showDatas and showError call
 * stopService first.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ServerSettingConfirmInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerSettingConfirmPresenter extends BasePresenter {

    /**
     * Source label in each ErrorMessage posted here.
     */
    private static final String TAG = "ServerSettingConfirmPresenter";

    /**
     * Set by the caller; the value present when the reply arrives, not when getData ran, is what
     * gets copied.
     */
    public long mTime;

    /**
     * Posts text only, with no error code.
     */
    protected void showError(String error) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, error));
    }

    /**
     * Reached only with a non-null "0000" body.
     */
    protected void showDatas(ServerSettingConfirmInfo serverSettingConfirmInfo) {
        stopService();
        if (serverSettingConfirmInfo != null) {
            // Attaches mTime so subscribers receive it with the posted result.
            serverSettingConfirmInfo.mTime = mTime;
            EventBus.getDefault().post(serverSettingConfirmInfo);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(serverSettingConfirmInfo.getErrorMessage())));
        }
    }

    public void getData(String url, String port) {
        // url and port are passed unchanged; the result arrives asynchronously in
        // PresenterCallBack.
        responseInfoAPI.getServerSettingConfirm(url, port).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<ServerSettingConfirmInfo> {

        @Override
        public void onResponse(Call<ServerSettingConfirmInfo> call, Response<ServerSettingConfirmInfo> response) {
            // Null for a non-2xx status or empty body, which leads to showError("").
            ServerSettingConfirmInfo serverSettingConfirmInfo = response.body();
            if (serverSettingConfirmInfo != null && serverSettingConfirmInfo.getErrorCode() != null) {
            // Logs every non-null code at error level.
            LogUtil.e(TAG, "" + serverSettingConfirmInfo.getErrorCode());

                if (serverSettingConfirmInfo.getErrorCode().equals("0000")) {
                    showDatas(serverSettingConfirmInfo);
                } else if (serverSettingConfirmInfo.getErrorCode().equals("1001")) {
                    // No event and no stopService on this path.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    // A null message becomes "", so the posted text is never null.
                    String message = "";
                    if (serverSettingConfirmInfo.getErrorMessage() != null) {
                        message = serverSettingConfirmInfo.getErrorMessage();
                    }
                    showError(message);
                }

            } else {
                showError("");
            }
        }

        @Override
        public void onFailure(Call<ServerSettingConfirmInfo> call, Throwable t) {
            // Transport failure; the message goes through TextisEmpty.getString.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
