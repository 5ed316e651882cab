/*
 * Fetches a ReceiveInspectionPointsBrowseDeleteInfo through responseInfoAPI and reports the
 * outcome on the default EventBus. getData starts an asynchronous Retrofit call. Its
 * PresenterCallBack sorts the reply by error code: "0000" goes to showDatas, "1001" goes to
 * BaseActivity.tokenInvalidProcess, and any other code goes to showError. Both show methods call
 * stopService() before posting. No state is kept between calls, so each getData call leads to at
 * most one posted event.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsBrowseDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiveInspectionPointsBrowseDeletePresenter extends BasePresenter {
    private static final String TAG = "ReceiveInspectionPointsBrowseDeletePresenter";

    protected void showError(String serMsg) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, serMsg));
    }

    /**
     * Posts the bean itself when it is non-null. A null argument becomes an ErrorMessage with
     * empty text, so subscribers get an event either way.
     */
    protected void showDatas(ReceiveInspectionPointsBrowseDeleteInfo data) {
        stopService();
        if (data != null) {
            EventBus.getDefault().post(data);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, ""));
        }
    }

    public void getData(String ddbh, String userid, String ddType, String status) {
        Call<ReceiveInspectionPointsBrowseDeleteInfo> info = responseInfoAPI.
                getReceiveInspectionPointsBrowseDelete(ddbh, userid, ddType, status);
        info.enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<ReceiveInspectionPointsBrowseDeleteInfo> {

        @Override
        public void onResponse(Call<ReceiveInspectionPointsBrowseDeleteInfo> call,
                               Response<ReceiveInspectionPointsBrowseDeleteInfo> response) {
            ReceiveInspectionPointsBrowseDeleteInfo data = response.body();

            // Retrofit yields a null body for a non-2xx status, so that case and a missing error
            // code both end as an empty-text error. Testing the code for null here also keeps the
            // equals calls below from throwing.
            if (data == null || data.getErrorCode() == null) {
                showError("");
            } else {
                LogUtil.e(TAG, "" + data.getErrorCode());
                if (data.getErrorCode().equals("0000")) {
                    showDatas(data);
                } else if (data.getErrorCode().equals("1001")) {
                    BaseActivity.tokenInvalidProcess();
                } else {
                    // Any other code forwards the server's message, with null replaced by "". For
                    // example, code "2001" with no message posts ErrorMessage(TAG, "").
                    String errMsg;
                    errMsg = data.getErrorMessage();
                    if (errMsg == null) {
                        errMsg = "";
                    }
                    showError(errMsg);
                }
            }
        }

        @Override
        public void onFailure(Call<ReceiveInspectionPointsBrowseDeleteInfo> call, Throwable e) {
            // Retrofit calls this when no response could be read, such as on a network error. The
            // throwable's message goes through TextisEmpty.getString before posting.
            showError(TextisEmpty.getString(e.getMessage()));
        }
    }

}
