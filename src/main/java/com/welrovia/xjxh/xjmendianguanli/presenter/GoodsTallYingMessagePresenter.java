/*
 * Fetches one page of tally messages of a given type and group for a department and date, and
 * posts the reply on the EventBus. getData enqueues the Retrofit request, and PresenterCallBack
 * interprets the reply's error code. Success posts the GoodsTallYingMessageBean, "1001" calls
 * BaseActivity.tokenInvalidProcess, and other codes become an ErrorMessage. Unlike its siblings,
 * this presenter logs through android.util.Log and only on the error-code branch.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import android.util.Log;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsTallYingMessageBean;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsTallYingMessagePresenter extends BasePresenter {
    /**
     * Tag for the debug log line and for the ErrorMessage events posted here.
     */
    private static final String TAG = "GoodsTallYingMessagePresenter";

    protected void showError(String message) {
        BasePresenter.stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, message));
    }

    protected void showDatas(GoodsTallYingMessageBean goodsTallYingMessageBean) {
        BasePresenter.stopService();
        if (null != goodsTallYingMessageBean)
            EventBus.getDefault().post(goodsTallYingMessageBean);
        else
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(goodsTallYingMessageBean.getErrorMessage())));
    }

    /**
     * msgType is a string while msgGroupType and pageIndex are ints, and all of them are forwarded
     * in this order.
     */
    public void getData(String modeldeptId,String deptDate,String deptId,String msgType,int msgGroupType,int pageIndex) {
        responseInfoAPI.getGoodsTallYingMessage(modeldeptId,deptDate,deptId,msgType,msgGroupType,pageIndex)
                .enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<GoodsTallYingMessageBean> {
        @Override
        public void onResponse(Call<GoodsTallYingMessageBean> call, Response<GoodsTallYingMessageBean> response) {
            GoodsTallYingMessageBean goodsTallYingMessageBean = response.body();

            // A non-2xx response has a null body, so it skips the code checks and gets the fixed
            // failure text.
            if (goodsTallYingMessageBean != null && goodsTallYingMessageBean.getErrorCode() != null) {
                // No success log is written; a "0000" reply goes straight to showDatas.
                if (goodsTallYingMessageBean.getErrorCode().equals("0000")) {

                    showDatas(goodsTallYingMessageBean);

                } else if (goodsTallYingMessageBean.getErrorCode().equals("1001")) {

                    // On this path no event is posted and stopService is not called, so the
                    // follow-up depends on tokenInvalidProcess.
                    BaseActivity.tokenInvalidProcess();

                } else {
                    // The log line carries no code or message, so the server text is visible only
                    // in the posted ErrorMessage.
                    Log.d(TAG, "请求失败: ");
                    String errorMessage = goodsTallYingMessageBean.getErrorMessage();

                    // The message is normalised from null to an empty string before posting.
                    if (errorMessage == null) {
                        errorMessage = "";
                    }
                    showError(errorMessage);

                }
            } else {
                showError("请求失败");
            }

        }

        @Override
        public void onFailure(Call<GoodsTallYingMessageBean> call, Throwable t) {
            // Failures with no HTTP response land here and forward the throwable's message.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
