/*
 * Runs a borrow-query search on the server and delivers the outcome to subscribers of the default
 * EventBus. getData enqueues an asynchronous Retrofit call on responseInfoAPI, which comes from
 * BasePresenter. PresenterCallBack then routes the reply: error code "0000" goes to showDatas,
 * "1001" goes to BaseActivity.tokenInvalidProcess, and every other reply or failure goes to
 * showError. showDatas and showError both call stopService before posting, so a subscriber
 * receives either the BorrowQuerySearchInfo itself or an ErrorMessage tagged with TAG.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowQuerySearchInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BorrowQuerySearchPresenter extends BasePresenter {
    private static final String TAG = "BorrowQuerySearchPresenter";

    protected void showError(String showerror) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, showerror));
    }

    protected void showDatas(BorrowQuerySearchInfo borrowQuerySearchInfo) {
        stopService();
        if (borrowQuerySearchInfo != null) {
            EventBus.getDefault().post(borrowQuerySearchInfo);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(borrowQuerySearchInfo.getErrorMessage())));
        }
    }


    /**
     * The caller does not pass the department id. It is read from SharedPreferencesUtil when the
     * call is built, so it must already be stored. The method returns at once, and the result
     * arrives later in PresenterCallBack.
     */
    public void getData(String warehouseNo, String startTime, String endTime, String valid, String keyword, String searchType, String infoType) {
        responseInfoAPI.getBorrowQuerySearch(warehouseNo, startTime, endTime, valid, keyword, searchType, infoType, SharedPreferencesUtil.getDeptId()).enqueue(new PresenterCallBack());
    }


    class PresenterCallBack implements Callback<BorrowQuerySearchInfo> {

        @Override
        public void onResponse(Call<BorrowQuerySearchInfo> call, Response<BorrowQuerySearchInfo> response) {
            BorrowQuerySearchInfo body = response.body();
            // Retrofit leaves body null for a non-2xx status, and a body with no error code cannot
            // be classified. Both cases fall to the final else and post an empty message, and
            // checking for null first keeps the equals calls below from throwing.
            if (body != null && body.getErrorCode() != null) {
                LogUtil.e(TAG, body.getErrorCode() + "");
                if (body.getErrorCode().equals("0000")) {
                    showDatas(body);
                } else if (body.getErrorCode().equals("1001")) {// 1001为token过期，强制跳到登陆界面
                    // Unlike the other outcomes, this branch posts no event and does not call
                    // stopService.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String message = body.getErrorMessage();
                    if (message == null) {
                        message = "";
                    }
                    showError(message);
                }
            } else {
                showError("");
            }
        }

        @Override
        public void onFailure(Call<BorrowQuerySearchInfo> call, Throwable t) {
            // A transport or conversion failure has no server code, so only the throwable's
            // message is posted.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
