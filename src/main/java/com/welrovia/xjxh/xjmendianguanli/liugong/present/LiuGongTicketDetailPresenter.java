/*
 * Requests one ticket detail over Retrofit and reports the outcome on the default EventBus instead
 * of returning it. getData enqueues the call with a PresenterCallBack, and its onResponse and
 * onFailure lead into showDatas or showError. Both of those call stopService first, then post
 * either the result object or an ErrorMessage tagged with TAG, which subscribers can use to tell
 * this presenter's errors apart.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.present;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongTicketDetailResult;
import com.welrovia.xjxh.xjmendianguanli.presenter.BasePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiuGongTicketDetailPresenter extends BasePresenter {
    /**
     * Used both for LogUtil output and as the source tag on each ErrorMessage posted by this
     * class.
     */
    private static final String TAG = "LiuGongTicketDetailPresenter";

    protected void showError(String errorStr) {
        stopService();


        EventBus.getDefault().post(new ErrorMessage(TAG, errorStr));
    }

    protected void showDatas(LiuGongTicketDetailResult result) {
        stopService();


        if (result != null) {
            EventBus.getDefault().post(result);


        } else {

            // A null result still posts an event, an ErrorMessage with empty text, so each call to
            // showDatas posts exactly one event.
            EventBus.getDefault().post(new ErrorMessage(TAG, ""));

        }
    }


    /**
     * Arguments go to responseInfoAPI, a field inherited from BasePresenter, in the same order.
     * The call runs asynchronously, so this method returns before any event is posted.
     */
    public void getData(String token, String sercertKey, String FlowReceiptId, String BookCode, String Id) {
        Call<LiuGongTicketDetailResult> call = responseInfoAPI.getLiuGongTicketDetail(token, sercertKey, FlowReceiptId, BookCode, Id);
        call.enqueue(new PresenterCallBack());

    }


    class PresenterCallBack implements Callback<LiuGongTicketDetailResult> {


        @Override
        public void onResponse(Call<LiuGongTicketDetailResult> call, Response<LiuGongTicketDetailResult> response) {
            LiuGongTicketDetailResult result = response.body();
            // body() is null for a non-2xx response, and a missing errorCode leaves nothing to
            // branch on, so both cases post an empty error message.
            if (result == null || result.errorCode == null) {

                showError("");
                return;
            }

            LogUtil.e(TAG, result.errorCode + "");
            // Only code "0000" passes the result on to subscribers.
            if (result.errorCode.equals("0000")) {

                showDatas(result);


            } else if (result.errorCode.equals("1001")) {//token过期，重新登录

                // This branch posts no event and skips stopService; only
                // BaseActivity.tokenInvalidProcess runs.
                BaseActivity.tokenInvalidProcess();
            } else {

                // Any other code posts the server's errorMessage, or empty text when that is null.
                String errorInfo = "";
                if (result.errorMessage != null) {
                    errorInfo = result.errorMessage;
                }
                showError(errorInfo);
            }
        }

        @Override
        public void onFailure(Call<LiuGongTicketDetailResult> call, Throwable t) {


            // Network or conversion failures arrive here instead of onResponse, and the
            // Throwable's message goes through TextisEmpty.getString before it is posted.
            showError(TextisEmpty.getString(t.getMessage()));

        }


    }
}
