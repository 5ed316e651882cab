/*
 * Sends a danhao, carid and upd_user together with the stored dept id, and turns the response into
 * EventBus events. getData enqueues the call. PresenterCallBack checks the body and its error
 * code, logs the code, and picks one of three outcomes: the data object is posted, the token
 * handler runs, or an ErrorMessage is posted. Each posting path calls stopService before posting.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReturnBooksCardNumberInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturnBooksCardNumberPresenter extends BasePresenter {
    private static final String TAG = "ReturnBooksCardNumberPresenter";

    protected void showError(String msg) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, msg));
    }

    /**
     * stopService is called before the post, so it has already run by the time subscribers handle
     * the event.
     */
    protected void showDatas(ReturnBooksCardNumberInfo mReturnBooksCardNumberInfo) {
        stopService();
        if (mReturnBooksCardNumberInfo != null) {
            EventBus.getDefault().post(mReturnBooksCardNumberInfo);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(mReturnBooksCardNumberInfo.getErrorMessage())));
        }
    }

    public void getData(String token, String danhao, String carid, String upd_user) {
        // The dept id from SharedPreferencesUtil is added as the last argument, after the three
        // caller-supplied values.
        Call<ReturnBooksCardNumberInfo> call = responseInfoAPI.getReturnBooksCardNumber(token, danhao, carid, upd_user, SharedPreferencesUtil.getDeptId());
        call.enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<ReturnBooksCardNumberInfo> {
        @Override
        public void onResponse(Call<ReturnBooksCardNumberInfo> call, Response<ReturnBooksCardNumberInfo> response) {

            ReturnBooksCardNumberInfo mReturnBooksCardNumberInfo = response.body();
            // Both conditions are checked before any equals call because a null code would throw
            // there. For example, an empty JSON object parses to a body whose code is null and is
            // reported as an empty error.
            if (mReturnBooksCardNumberInfo != null && mReturnBooksCardNumberInfo.getErrorCode() != null) {
                LogUtil.e(TAG, mReturnBooksCardNumberInfo.getErrorCode() + "");
                if (mReturnBooksCardNumberInfo.getErrorCode().equals("0000")) {
                    showDatas(mReturnBooksCardNumberInfo);
                } else if (mReturnBooksCardNumberInfo.getErrorCode().equals("1001")) {
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String msg = mReturnBooksCardNumberInfo.getErrorMessage();
                    msg = msg != null ? msg : "";
                    showError(msg);
                }
            } else {
                showError("");
            }
        }

        @Override
        public void onFailure(Call<ReturnBooksCardNumberInfo> call, Throwable t) {
            // Network-level failures reuse showError, so they reach subscribers in the same
            // ErrorMessage form as server-side error codes.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
