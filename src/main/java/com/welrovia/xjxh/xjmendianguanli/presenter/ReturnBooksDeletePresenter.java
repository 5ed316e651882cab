/*
 * Sends the delete request for a shop id and confirm code, then reports the result over the
 * EventBus. getData enqueues a Retrofit call, and the reply arrives later in PresenterCallBack,
 * which routes it by its errorCode string. A "0000" reply goes to showDatas, which posts the
 * ReturnBooksDeleteInfo itself. A "1001" reply goes to BaseActivity.tokenInvalidProcess. Any other
 * code, a missing body or a transport failure goes to showError, which posts an ErrorMessage; both
 * show methods call BasePresenter.stopService before posting.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReturnBooksDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 删除已扫描的条码  通讯
 */

public class ReturnBooksDeletePresenter extends BasePresenter {
    /**
     * Attached to every ErrorMessage posted here, so subscribers can tell this request's errors
     * apart from those of other presenters.
     */
    private static final String TAG = "ReturnBooksDeletePresenter";

    protected void showError(String er) {
        BasePresenter.stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, er));
        }

    protected void showDatas(ReturnBooksDeleteInfo in) {
        BasePresenter.stopService();
        if (in != null) {

            EventBus.getDefault().post(in);
        } else {
            //传递空数据
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(in.getErrorMessage())));
            }
        }

    public void getData(String shopId, String confirmCode) {
        // The dept id is read from SharedPreferencesUtil when getData runs, not passed in by the
        // caller; enqueue returns at once without waiting for the reply.
        Call<ReturnBooksDeleteInfo> call = responseInfoAPI.getReturnBooksDelete(shopId, confirmCode,SharedPreferencesUtil.getDeptId());
        call.enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<ReturnBooksDeleteInfo> {
        @Override
        public void onResponse(Call<ReturnBooksDeleteInfo> call, Response<ReturnBooksDeleteInfo> response) {
            ReturnBooksDeleteInfo info = response.body();

            // The null check on getErrorCode must come before the switch, because a switch on a
            // null String throws NullPointerException.
            if (info == null||info.getErrorCode()==null) {
                showError("");
                return;
            }
            LogUtil.e(TAG, info.getErrorCode() + "");
            switch (info.getErrorCode()) {
                case "0000":
                    showDatas(info);
                    break;
                case "1001":
                    // This branch neither calls stopService nor posts an event, so subscribers get
                    // nothing for this request.
                    BaseActivity.tokenInvalidProcess();
                    break;
                default:
                    String msg = info.getErrorMessage();
                    msg = msg == null ? "" : msg;
                    showError(msg);
                    break;
            }

        }

        @Override
        public void onFailure(Call<ReturnBooksDeleteInfo> call, Throwable t) {

            // Reached when no HTTP response could be read, such as a connection or body-conversion
            // failure.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
