/*
 * Requests tally message counts for a department, date and message group, and broadcasts the reply
 * through the EventBus. getData enqueues the asynchronous Retrofit call with the integer
 * msgGroupType. PresenterCallBack then sends a "0000" reply to showDatas, a "1001" reply to
 * BaseActivity.tokenInvalidProcess, and any other reply to showError. A reply with no body or no
 * code is reported with an empty message instead of a fixed text.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsTallYingMessageNumberBean;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsTallYingMessageNumberPresenter extends BasePresenter {
    /**
     * Tag on the code log line and on every ErrorMessage this presenter posts.
     */
    private static final String TAG = "GoodsTallYingMessageNum";

    /**
     * Runs stopService before posting, which matches the order used in showDatas.
     */
    protected void showError(String message) {
        BasePresenter.stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, message));
    }

    protected void showDatas(GoodsTallYingMessageNumberBean goodsTallYingMessageNumberBean) {
        BasePresenter.stopService();
        if (null != goodsTallYingMessageNumberBean)
            EventBus.getDefault().post(goodsTallYingMessageNumberBean);
        else
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(goodsTallYingMessageNumberBean.getErrorMessage())));
    }


    /**
     * msgGroupType is passed as an int straight through to getGoodsTallYingMessageNumber; no range
     * is checked here.
     */
    public void getData(String modeldeptId,String deptDate,String deptId,int msgGroupType) {
        responseInfoAPI.getGoodsTallYingMessageNumber(modeldeptId,deptDate,deptId,msgGroupType)
                .enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<GoodsTallYingMessageNumberBean> {
        @Override
        public void onResponse(Call<GoodsTallYingMessageNumberBean> call, Response<GoodsTallYingMessageNumberBean> response) {
            GoodsTallYingMessageNumberBean goodsTallYingMessageBean = response.body();
            // Guards both a null body, as in a non-2xx reply, and a null code, before any equals
            // call is made on the code.
            if (goodsTallYingMessageBean != null && goodsTallYingMessageBean.getErrorCode() != null) {
                LogUtil.e(TAG, goodsTallYingMessageBean.getErrorCode() + "");
                // Exactly "0000" posts the count bean, and every other code, apart from "1001",
                // posts the server's message.
                if (goodsTallYingMessageBean.getErrorCode().equals("0000")) {

                    showDatas(goodsTallYingMessageBean);

                } else if (goodsTallYingMessageBean.getErrorCode().equals("1001")) {

                    // This path posts nothing and skips stopService, so everything depends on
                    // tokenInvalidProcess.
                    BaseActivity.tokenInvalidProcess();

                } else {
                    String errorMessage = goodsTallYingMessageBean.getErrorMessage();

                    // A null message is swapped for an empty string before being wrapped in
                    // ErrorMessage.
                    if (errorMessage == null) {
                        errorMessage = "";
                    }
                    showError(errorMessage);

                }
            } else {
                // Subscribers receive an ErrorMessage with an empty text here, so they cannot tell
                // this case from a server error that had no message.
                showError("");
            }


        }

        @Override
        public void onFailure(Call<GoodsTallYingMessageNumberBean> call, Throwable t) {
            // Transport and conversion failures post the throwable's message after it passes
            // through TextisEmpty.getString.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
