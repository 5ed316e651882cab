/*
 * Looks up store information for a barcode over Retrofit and reports it through EventBus. getData
 * passes its four arguments straight to the API and enqueues the request. PresenterCallBack logs
 * the server code and routes "0000" to showDatas and "1001" to BaseActivity.tokenInvalidProcess.
 * Other codes, null bodies and transport failures go to showError. Both showDatas and showError
 * call stopService before posting.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * 处理门店信息
 *
 * */
public class StoresForBarCodeQueryPresenter extends BasePresenter {

    /**
     * Source label in each ErrorMessage posted here.
     */
    private static final String TAG = "StoresForBarCodeQueryPresenter";


    /**
     * Posts text only; no error code is included.
     */
    protected void showError(String error) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, error));
    }

    /**
     * Reached only with a non-null "0000" result, posted unchanged to StoresForBarCodeQueryInfo
     * subscribers.
     */
    protected void showDatas(StoresForBarCodeQueryInfo result) {
        stopService();
        if (result != null) {
            EventBus.getDefault().post(result);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(result.getErrorMessage())));
        }
    }

    public void getData(String deptId, String userName, String barcode, String outBound) {
        // The result arrives asynchronously in PresenterCallBack.
        responseInfoAPI.getStoresForBarCodeQuery(deptId, userName, barcode, outBound).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<StoresForBarCodeQueryInfo> {

        @Override
        public void onResponse(Call<StoresForBarCodeQueryInfo> call, Response<StoresForBarCodeQueryInfo> response) {
            // Retrofit yields null for a non-2xx status or empty body.
            StoresForBarCodeQueryInfo result = response.body();
            if (result != null && result.getErrorCode() != null) {
                // Logs every non-null code, "0000" included.
                LogUtil.e(TAG, "" + result.getErrorCode());

                if (result.getErrorCode().equals("0000")) {
                    showDatas(result);
                } else if (result.getErrorCode().equals("1001")) {
                    // For "1001" no event is posted and stopService is not called.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    // A null message is replaced by "", so subscribers never get null text.
                    String message = "";
                    if (result.getErrorMessage() != null) {
                        message = result.getErrorMessage();
                    }
                    showError(message);
                }

            } else {
                // A missing body or code posts an ErrorMessage with empty text.
                showError("");
            }
        }

        @Override
        public void onFailure(Call<StoresForBarCodeQueryInfo> call, Throwable t) {
            // Transport failure; the throwable's message passes through TextisEmpty.getString.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
