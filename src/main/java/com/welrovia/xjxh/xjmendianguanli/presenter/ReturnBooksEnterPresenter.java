/*
 * Sends a scanned barcode with a shop id and the stored dept id, then reports the result over the
 * EventBus. getData enqueues the Retrofit call, and PresenterCallBack picks the outcome from the
 * reply's errorCode. A "0000" reply is posted as the ReturnBooksEnterInfo object itself through
 * showDatas. A "1001" reply is handed to BaseActivity.tokenInvalidProcess. Every other outcome
 * becomes an ErrorMessage through showError, and each show method calls BasePresenter.stopService
 * first.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReturnBooksEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturnBooksEnterPresenter extends BasePresenter {

    /**
     * Tags each ErrorMessage from this class with its source.
     */
    private static final String TAG = "ReturnBooksEnterPresenter";

    protected void showError(String er) {
        BasePresenter.stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, er));
        }

    protected void showDatas(ReturnBooksEnterInfo in) {
        BasePresenter.stopService();
        if (in != null) {
            EventBus.getDefault().post(in);
        } else {
            //传递空数据
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(in.getErrorMessage())));
            }
        }

    public void getData(String shopId, String barcode) {
        // The third argument is always the dept id stored in SharedPreferencesUtil, whatever shop
        // id the caller passes.
        Call<ReturnBooksEnterInfo> call = responseInfoAPI.getReturnBooksEnter(shopId, barcode, SharedPreferencesUtil.getDeptId());
        call.enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<ReturnBooksEnterInfo> {
        @Override
        public void onResponse(Call<ReturnBooksEnterInfo> call, Response<ReturnBooksEnterInfo> response) {
            // Retrofit gives a null body for a non-2xx HTTP status, so such replies end in
            // showError with an empty message.
            ReturnBooksEnterInfo info = response.body();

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
                    // No stopService call and no event on this path.
                    BaseActivity.tokenInvalidProcess();
                    break;
                default:
                    String msg = info.getErrorMessage();
                    // A reply with code "2002" and no message posts an ErrorMessage with an empty
                    // string rather than null.
                    msg = msg == null ? "" : msg;
                    showError(msg);
                    break;
            }

        }

        @Override
        public void onFailure(Call<ReturnBooksEnterInfo> call, Throwable t) {

            // Handles transport or conversion failures; the throwable's message goes through
            // TextisEmpty.getString before posting.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
