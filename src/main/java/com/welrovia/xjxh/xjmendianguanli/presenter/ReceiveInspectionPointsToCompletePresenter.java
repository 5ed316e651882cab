/*
 * Sends one request through responseInfoAPI with a token, dept_id and upd_user, and turns the
 * asynchronous reply into EventBus events. getData enqueues the call, and the inner
 * PresenterCallBack sorts the reply by its error code, sending it to showDatas, to
 * BaseActivity.tokenInvalidProcess or to showError. Both posting methods call stopService before
 * posting. Subscribers receive either the ReceiveInspectionPointsToCompleteInfo itself or an
 * ErrorMessage built with TAG.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsToCompleteInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiveInspectionPointsToCompletePresenter extends BasePresenter {
    private static final String TAG = "ReceiveInspectionPointsToCompletePresenter";

    protected void showError(String msg) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, msg));
    }

    protected void showDatas(ReceiveInspectionPointsToCompleteInfo mReceiveInspectionPointsToCompleteInfo) {
        stopService();
        if (mReceiveInspectionPointsToCompleteInfo != null) {
            EventBus.getDefault().post(mReceiveInspectionPointsToCompleteInfo);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(mReceiveInspectionPointsToCompleteInfo.getErrorMessage())));
        }
    }

    public void getData(String token, String dept_id, String upd_user) {
        Call<ReceiveInspectionPointsToCompleteInfo> call = responseInfoAPI.getReceiveInspectionPointsToComplete(token, dept_id, upd_user);
        // enqueue returns at once and the reply arrives later in PresenterCallBack, so callers get
        // the result only by subscribing on EventBus, never from this method.
        call.enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<ReceiveInspectionPointsToCompleteInfo> {
        @Override
        public void onResponse(Call<ReceiveInspectionPointsToCompleteInfo> call, Response<ReceiveInspectionPointsToCompleteInfo> response) {

            ReceiveInspectionPointsToCompleteInfo mReceiveInspectionPointsToCompleteInfo = response.body();
            if (mReceiveInspectionPointsToCompleteInfo != null && mReceiveInspectionPointsToCompleteInfo.getErrorCode() != null) {
                LogUtil.e(TAG, mReceiveInspectionPointsToCompleteInfo.getErrorCode() + "");
                // Codes match only as exact strings. "0000" posts the data and "1001" goes to the
                // token handler. Anything else, such as "0001" or " 0000" with a space, is
                // reported through showError with the body's message.
                if (mReceiveInspectionPointsToCompleteInfo.getErrorCode().equals("0000")) {
                    showDatas(mReceiveInspectionPointsToCompleteInfo);
                } else if(mReceiveInspectionPointsToCompleteInfo.getErrorCode().equals("1001")){
                    // This branch neither calls stopService nor posts an event, so EventBus
                    // subscribers hear nothing from this presenter for that reply.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String msg = mReceiveInspectionPointsToCompleteInfo.getErrorMessage();
                    msg = msg != null ? msg : "";
                    showError(msg);
                }
            } else {
                showError("");
            }
        }

        @Override
        public void onFailure(Call<ReceiveInspectionPointsToCompleteInfo> call, Throwable t) {
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
