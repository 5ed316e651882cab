/*
 * Requests one page of ReceiveInspectionPointsPhysicalCheckPointInfo and reports the result on the
 * default EventBus. getData forwards the page number, page size, user id and status as strings. It
 * adds the department id read from SharedPreferencesUtil at the moment of the call, so a changed
 * stored id affects the next request. PresenterCallBack posts the bean on error code "0000" and
 * calls BaseActivity.tokenInvalidProcess on "1001". Any other outcome becomes an ErrorMessage
 * tagged with TAG. stopService() precedes each post.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsPhysicalCheckPointInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiveInspectionPointsPhysicalCheckPointPresenter extends BasePresenter {
    private static final String TAG = "ReceiveInspectionPointsPhysicalCheckPointPresenter";

    protected void showError(String serMsg) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, serMsg));
    }

    /**
     * A non-null page is posted as the bean. A null one becomes an ErrorMessage with empty text,
     * so the waiting screen still gets a reply.
     */
    protected void showDatas(ReceiveInspectionPointsPhysicalCheckPointInfo data) {
        stopService();
        if (data != null) {
            EventBus.getDefault().post(data);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, ""));
        }
    }

    /**
     * The paging values are passed through untouched as strings, for example "1" and "20". Any
     * check on their range is left to the server.
     */
    public void getData(String pageNumber, String pageRecords, String userId, String status) {
        Call<ReceiveInspectionPointsPhysicalCheckPointInfo> info = responseInfoAPI.
                getReceiveInspectionPointsPhysicalCheckPoint(pageNumber, pageRecords, userId, status,
                        SharedPreferencesUtil.getDeptId());
        info.enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<ReceiveInspectionPointsPhysicalCheckPointInfo> {

        @Override
        public void onResponse(Call<ReceiveInspectionPointsPhysicalCheckPointInfo> call,
                               Response<ReceiveInspectionPointsPhysicalCheckPointInfo> response) {
            ReceiveInspectionPointsPhysicalCheckPointInfo data = response.body();

            // Retrofit returns a null body for non-2xx statuses, so HTTP errors land here as an
            // empty-text error. The code's null check also protects the equals calls that follow.
            if (data == null || data.getErrorCode() == null) {
                showError("");
            } else {
                LogUtil.e(TAG, "" + data.getErrorCode());
                // Only the exact string "0000" counts as success. A numeric-looking variant such
                // as "0" falls through to the generic error branch.
                if (data.getErrorCode().equals("0000")) {
                    showDatas(data);
                } else if (data.getErrorCode().equals("1001")) {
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
        public void onFailure(Call<ReceiveInspectionPointsPhysicalCheckPointInfo> call, Throwable e) {
            // When Retrofit cannot complete the call, the exception's message is passed through
            // TextisEmpty.getString and posted as the error.
            showError(TextisEmpty.getString(e.getMessage()));
        }
    }

}
