/*
 * Loads one page of tally messages filtered by callback IDs, message types and date, then
 * publishes the outcome on the EventBus. getData takes the page number and enqueues an
 * asynchronous Retrofit call, and PresenterCallBack handles the reply. Error code "0000" posts the
 * GoodsTallYingMessageListBean itself, "1001" hands over to BaseActivity.tokenInvalidProcess, and
 * anything else becomes an ErrorMessage tagged with TAG. Each posting path calls
 * BasePresenter.stopService before posting.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsTallYingMessageListBean;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsTallYingMessageListPresenter extends BasePresenter {
    /**
     * Tag shared by the log output and by the ErrorMessage events this presenter posts.
     */
    private static final String TAG = "GoodsTallYingMessageListPresenter";

    protected void showError(String message) {
        BasePresenter.stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, message));
    }

    protected void showDatas(GoodsTallYingMessageListBean goodsTallYingMessageListBean) {
        BasePresenter.stopService();
        if (null != goodsTallYingMessageListBean)
            EventBus.getDefault().post(goodsTallYingMessageListBean);
        else
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(goodsTallYingMessageListBean.getErrorMessage())));
    }

    /**
     * pageIndex is sent as given, and each call is a separate request whose reply is a separate
     * event, so callers must track which page a posted bean belongs to.
     */
    public void getData(String modeldeptId, String callbackNids, String deptId, String msgTypes, int pageIndex, String deptDate) {
        responseInfoAPI.getGoodsTallYingMessageList(modeldeptId, callbackNids, deptId, msgTypes, pageIndex, deptDate)
                .enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<GoodsTallYingMessageListBean> {
        @Override
        public void onResponse(Call<GoodsTallYingMessageListBean> call, Response<GoodsTallYingMessageListBean> response) {
            GoodsTallYingMessageListBean goodsTallYingMessageListBean = response.body();
            // Retrofit delivers non-2xx statuses to onResponse with a null body, and this check
            // routes them to the fixed failure text.
            if (goodsTallYingMessageListBean != null && goodsTallYingMessageListBean.getErrorCode() != null) {
                LogUtil.e(TAG, goodsTallYingMessageListBean.getErrorCode() + "");
                // The error code is compared as a string, so "0000" matches but a value such as
                // "0" or "000" does not.
                if (goodsTallYingMessageListBean.getErrorCode().equals("0000")) {

                    showDatas(goodsTallYingMessageListBean);

                } else if (goodsTallYingMessageListBean.getErrorCode().equals("1001")) {
                    // Neither an event nor stopService happens on this path, and the next step is
                    // left to tokenInvalidProcess.
                    BaseActivity.tokenInvalidProcess();

                } else {
                    String errorMessage = goodsTallYingMessageListBean.getErrorMessage();

                    // Null server text becomes an empty string so subscribers always get a
                    // non-null message from this branch.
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
        public void onFailure(Call<GoodsTallYingMessageListBean> call, Throwable t) {
            // Covers failures before any HTTP response, such as lost connectivity or a body that
            // could not be converted.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
