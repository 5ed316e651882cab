/*
 * Fetches the department's pending return bills and broadcasts them on EventBus. getData builds
 * the request entirely from SharedPreferencesUtil and enqueues it with Retrofit. PresenterCallBack
 * then posts the StoresReturnBatchDepartmentFirstInfo body when the code is "0000", or calls
 * BaseActivity.tokenInvalidProcess when it is "1001". Every other result, including an empty body
 * or a failed connection, becomes an ErrorMessage carrying TAG. No state is stored on the
 * presenter, so each call is independent.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresReturnBatchDepartmentFirstInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 待退料单据信息
 */
public class StoresReturnBatchDepartmentFirstPresenter extends BasePresenter {

    /**
     * Used as the log tag and as the source label in posted errors.
     */
    private static final String TAG = "StoresReturnBatchDepartmentFirstPresenter";

    public StoresReturnBatchDepartmentFirstPresenter() {
    }


    /**
     * stopService runs before posting so that failures end like successes.
     */
    protected void showError(String error) {
        stopService();
        ErrorMessage errorMessage = new ErrorMessage(TAG, error);
        EventBus.getDefault().post(errorMessage);
    }

    /**
     * Receives bodies that onResponse has already checked for null and for code "0000".
     */
    protected void showDatas(StoresReturnBatchDepartmentFirstInfo data) {
        stopService();
        if (data != null) {
            EventBus.getDefault().post(data);
        } else {
            ErrorMessage errorMessage = new ErrorMessage(TAG, TextisEmpty.getString(data.getErrorMessage()));
            EventBus.getDefault().post(errorMessage);
        }
    }


    // The arguments are not used; token, shop and department come from the stored preferences
    public void getData(String token, String returnNo) {
        // The value from getShopId is held in userIds and sent as the second API argument.
        String userIds = SharedPreferencesUtil.getShopId();
        String deptIds = SharedPreferencesUtil.getDeptId();
        // The token is read from preferences here as well, so a login that refreshes the stored
        // token affects the next call.
        responseInfoAPI.getStoresReturnBatchDepartmentFirst(SharedPreferencesUtil.getToken(), userIds, deptIds).enqueue(new PresenterCallBack());
    }


    class PresenterCallBack implements Callback<StoresReturnBatchDepartmentFirstInfo> {

        @Override
        public void onResponse(Call<StoresReturnBatchDepartmentFirstInfo> responseInfoCall, Response<StoresReturnBatchDepartmentFirstInfo> response) {
            StoresReturnBatchDepartmentFirstInfo responseInfo = response.body();
            // A non-2xx HTTP reply gives a null body, which posts an ErrorMessage with empty text.
            if (responseInfo == null || responseInfo.getErrorCode() == null) {
                showError("");
            } else {
                LogUtil.e(TAG, "" + responseInfo.getErrorCode());
                // The "1001" branch skips stopService and posts no event.
                if (responseInfo.getErrorCode().equals("0000")) {
                    //数据正常
                    showDatas(responseInfo);
                } else if (responseInfo.getErrorCode().equals("1001")) {
                    //token过期
                    BaseActivity.tokenInvalidProcess();
                } else {
                    // Replaces a null server message with "".
                    String errorMesage = responseInfo.getErrorMessage();
                    if (errorMesage == null) {
                        errorMesage = "";
                    }
                    showError(errorMesage);
                }
            }
        }

        /**
         * Network errors and unconvertible bodies are routed to showError.
         */
        @Override
        public void onFailure(Call<StoresReturnBatchDepartmentFirstInfo> responseInfoCall, Throwable t) {
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
