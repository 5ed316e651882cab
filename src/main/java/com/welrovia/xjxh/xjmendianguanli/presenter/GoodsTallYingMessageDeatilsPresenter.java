/*
 * Fetches the details of one tally message, identified by callbackNid, and posts the outcome to
 * EventBus subscribers. getData enqueues the Retrofit request. PresenterCallBack then picks
 * between showDatas for code "0000", BaseActivity.tokenInvalidProcess for "1001", and showError
 * otherwise. Unlike most sibling presenters, a reply without a usable body reports the HTTP status
 * message rather than a fixed text. Both showDatas and showError stop the service before posting.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsTallYingMessageDetailsBean;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsTallYingMessageDeatilsPresenter extends BasePresenter {
    /**
     * Public, so code outside the class can compare it with the tag carried by a posted
     * ErrorMessage.
     */
    public static final String TAG = "GoodsTallYingMessageDea";

    /**
     * Called from every failure path, and it calls stopService before posting so that step
     * precedes subscriber handling.
     */
    protected void showError(String message) {
        BasePresenter.stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, message));
    }

    protected void showDatas(GoodsTallYingMessageDetailsBean goodsTallYingMessageDetailsBean) {
        BasePresenter.stopService();
        if (null != goodsTallYingMessageDetailsBean)
            EventBus.getDefault().post(goodsTallYingMessageDetailsBean);
        else
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(goodsTallYingMessageDetailsBean.getErrorMessage())));
    }

    /**
     * The three strings are passed straight to getGoodsTallYingMessageDetails in order, and
     * nothing is added from stored preferences.
     */
    public void getData(String modeldeptId,String callbackNid,String deptId) {
        responseInfoAPI.getGoodsTallYingMessageDetails(modeldeptId,callbackNid,deptId)
                .enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<GoodsTallYingMessageDetailsBean> {
        @Override
        public void onResponse(Call<GoodsTallYingMessageDetailsBean> call, Response<GoodsTallYingMessageDetailsBean> response) {
            GoodsTallYingMessageDetailsBean goodsTallYingMessageDetailsBean = response.body();
            // Both a null body and a body lacking an error code skip the code checks, since
            // calling equals on a null code would throw.
            if (goodsTallYingMessageDetailsBean != null && goodsTallYingMessageDetailsBean.getErrorCode() != null) {
                LogUtil.e(TAG, goodsTallYingMessageDetailsBean.getErrorCode() + "");
                // Only "0000" delivers the bean to subscribers; every other non-null code, except
                // "1001", posts the server's message.
                if (goodsTallYingMessageDetailsBean.getErrorCode().equals("0000")) {

                    showDatas(goodsTallYingMessageDetailsBean);

                } else if (goodsTallYingMessageDetailsBean.getErrorCode().equals("1001")) {
                    BaseActivity.tokenInvalidProcess();

                } else {
                    String errorMessage = goodsTallYingMessageDetailsBean.getErrorMessage();

                    // A null message is normalised to an empty string before posting.
                    if (errorMessage == null) {
                        errorMessage = "";
                    }
                    showError(errorMessage);
                }
            } else {
                // For a non-2xx reply such as a 404, body() is null and the HTTP reason phrase
                // from response.message() is posted instead of a fixed text.
                showError(TextisEmpty.getString(response.message()));
            }


        }

        @Override
        public void onFailure(Call<GoodsTallYingMessageDetailsBean> call, Throwable t) {
            // Network or conversion errors end here, with the throwable's message passed through
            // TextisEmpty.getString.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
