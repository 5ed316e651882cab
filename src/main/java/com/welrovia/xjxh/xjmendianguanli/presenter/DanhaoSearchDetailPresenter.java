/*
 * Requests a detail record with three caller arguments plus the stored department ID, and
 * publishes the answer on the default EventBus. getData enqueues getDanhaoSearchDetail, and
 * PresenterCallBack reads the reply's error code. "0000" posts the DanhaoSearchDetailInfo, "1001"
 * calls BaseActivity.tokenInvalidProcess, and anything else posts an ErrorMessage with this
 * class's TAG.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DanhaoSearchDetailInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DanhaoSearchDetailPresenter extends BasePresenter {

    /**
     * Goes into every ErrorMessage and serves as the log tag, so subscribers can tell which
     * presenter failed.
     */
    private static final String TAG = "DanhaoSearchDetailPresenter";

    /**
     * stopService() runs first on every error path, including a network failure.
     */
    protected void showError(String errorMessage) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, errorMessage));
    }

    /**
     * PresenterCallBack reaches this only with a "0000" reply, which is posted as the event
     * itself.
     */
    protected void showDatas(DanhaoSearchDetailInfo responseDatas) {
        stopService();
        if (responseDatas != null) {
            EventBus.getDefault().post(responseDatas);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG,TextisEmpty.getString(responseDatas.getErrorMessage())));
        }
    }

    /**
     *  查看订单详情，附带当前账户的部门ID
     */
    public void getData(String firstParam, String secondParam, String thirdParam) {
        // The department ID is read when this line runs, so changing it afterwards does not alter
        // a request already enqueued.
        responseInfoAPI.getDanhaoSearchDetail(firstParam, secondParam, thirdParam, SharedPreferencesUtil.getDeptId()).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<DanhaoSearchDetailInfo> {

        @Override
        public void onResponse(Call<DanhaoSearchDetailInfo> call, Response<DanhaoSearchDetailInfo> response) {
            DanhaoSearchDetailInfo responseInfo = response.body();
            // A missing body or code gives an empty message here, and it also keeps the equals
            // calls below from meeting null.
            if (responseInfo == null || responseInfo.getErrorCode() == null) {
                showError("");
                return;
            }
            LogUtil.e(TAG, responseInfo.getErrorCode() + "");
            // For example, a code of "0000" posts the reply. "1001" posts nothing from this class
            // and leaves stopService() uncalled. "4001" would post the server's message.
            if (responseInfo.getErrorCode().equals("0000")) {
                showDatas(responseInfo);
            } else if (responseInfo.getErrorCode().equals("1001")) {
                BaseActivity.tokenInvalidProcess();
            } else {
                String errorMessage = responseInfo.getErrorMessage();
                // Turns a null server message into an empty string before posting.
                if (errorMessage == null) errorMessage = "";
                showError(errorMessage);
            }
        }

        @Override
        public void onFailure(Call<DanhaoSearchDetailInfo> call, Throwable t) {
            // Network and conversion failures post the exception message, which may be null, after
            // it passes through TextisEmpty.getString.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }

}
