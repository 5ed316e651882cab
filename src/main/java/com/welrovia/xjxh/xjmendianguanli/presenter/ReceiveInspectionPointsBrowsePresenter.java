/*
 * Loads a ReceiveInspectionPointsBrowseInfo for the three given strings and broadcasts the result
 * on the default EventBus. getData enqueues the Retrofit call. PresenterCallBack then routes the
 * reply: success code "0000" posts the bean, "1001" calls BaseActivity.tokenInvalidProcess, and
 * other codes or missing bodies post an ErrorMessage carrying this class's TAG. stopService() runs
 * before every event this class posts. Each call builds its own Call and callback, so overlapping
 * requests each report separately.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiveInspectionPointsBrowsePresenter extends BasePresenter {
    private static final String TAG = "ReceiveInspectionPointsBrowsePresenter";

    protected void showError(String serMsg) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, serMsg));
    }

    /**
     * Only non-null data is posted as-is. Null turns into an empty-text ErrorMessage, so a
     * listener waiting on this presenter is always answered.
     */
    protected void showDatas(ReceiveInspectionPointsBrowseInfo data) {
        stopService();
        if (data != null) {
            EventBus.getDefault().post(data);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, ""));
        }
    }

    public void getData(String ddbh, String repairman, String userid) {
        Call<ReceiveInspectionPointsBrowseInfo> info = responseInfoAPI.getReceiveInspectionPointsBrowse
                (ddbh, repairman, userid);
        info.enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<ReceiveInspectionPointsBrowseInfo> {

        @Override
        public void onResponse(Call<ReceiveInspectionPointsBrowseInfo> call,
                               Response<ReceiveInspectionPointsBrowseInfo> response) {
            ReceiveInspectionPointsBrowseInfo data = response.body();

            // A null body covers both an HTTP error status and an empty reply. The null check on
            // the code must come first because the branches below call equals on it.
            if (data == null || data.getErrorCode() == null) {
                showError("");
            } else {
                LogUtil.e(TAG, "" + data.getErrorCode());
                if (data.getErrorCode().equals("0000")) {
                    showDatas(data);
                } else if (data.getErrorCode().equals("1001")) {
                    // This branch neither calls stopService() nor posts an event from this class.
                    // Subscribers receive nothing for code "1001".
                    BaseActivity.tokenInvalidProcess();
                } else {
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
        public void onFailure(Call<ReceiveInspectionPointsBrowseInfo> call, Throwable e) {
            // Network-level failures report the throwable's message, passed through
            // TextisEmpty.getString, under the same TAG as server-side errors.
            showError(TextisEmpty.getString(e.getMessage()));
        }
    }

}
