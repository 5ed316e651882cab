/*
 * Loads tally data for a department and date and publishes the result on the EventBus. getData
 * reads the department ID from SharedPreferencesUtil rather than taking it as an argument, then
 * enqueues an asynchronous Retrofit call. PresenterCallBack routes "0000" replies to showDatas,
 * "1001" to BaseActivity.tokenInvalidProcess, and other replies to showError. showDatas and
 * showError each stop the service before posting. A nested String callback posts a fixed error
 * text only when its call fails.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsTallYingBean;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsTallYingPresenter extends BasePresenter {

    /**
     * Public, so code outside the class can match this tag on posted ErrorMessage events.
     */
    public static final String TAG = "GoodsTallYingPresenter";

    protected void showError(String message) {
        BasePresenter.stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, message));
    }

    protected void showDatas(GoodsTallYingBean goodsTallYingBean) {
        BasePresenter.stopService();

        if (null != goodsTallYingBean)
            EventBus.getDefault().post(goodsTallYingBean);
        else
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(goodsTallYingBean.getErrorMessage())));
    }

    /**
     * The stored department ID is read on each call, so a change saved in preferences takes effect
     * on the next request.
     */
    public void getData(String modeldeptId, String curDate) {
        responseInfoAPI.getGoodsTallYingBean(modeldeptId, curDate, SharedPreferencesUtil.getDeptId())
                .enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<GoodsTallYingBean> {
        @Override
        public void onResponse(Call<GoodsTallYingBean> call, Response<GoodsTallYingBean> response) {
            GoodsTallYingBean goodsTallYingBean = response.body();
            // Both a null body, such as from a non-2xx HTTP status, and a missing code skip to the
            // empty-message branch.
            if (goodsTallYingBean != null && goodsTallYingBean.getErrorCode() != null) {
                LogUtil.e(TAG, goodsTallYingBean.getErrorCode() + "");
                // Only the exact string "0000" posts the GoodsTallYingBean to subscribers.
                if (goodsTallYingBean.getErrorCode().equals("0000")) {

                    showDatas(goodsTallYingBean);

                } else if (goodsTallYingBean.getErrorCode().equals("1001")) {
                    // This path sends no event and makes no stopService call, and the rest depends
                    // on tokenInvalidProcess.
                    BaseActivity.tokenInvalidProcess();

                } else {
                    String errorMessage = goodsTallYingBean.getErrorMessage();
                    // Turns a null server message into an empty string before posting.
                    if (errorMessage == null) {
                        errorMessage = "";
                    }
                    showError(errorMessage);

                }
            } else {
                // Posts an ErrorMessage with empty text, which looks the same to subscribers as a
                // server error that had no message.
                showError("");
            }


        }

        @Override
        public void onFailure(Call<GoodsTallYingBean> call, Throwable t) {
            t.getLocalizedMessage();

            showError(TextisEmpty.getString(t.getMessage()));
        }
    }

    /**
     * Callback for a plain String reply: onResponse reads the body and posts nothing, while
     * onFailure reports a fixed text through showError.
     */
    class Test implements Callback<String> {
        @Override
        public void onResponse(Call<String> call, Response<String> response) {
            String s = response.body();



        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
            showError("请求服务器失败");

        }
    }
}
