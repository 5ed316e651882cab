/*
 * Handles ReceiveInspectionPointsShouldBeToNotToBrowseDeleteInfo replies, whose envelope differs
 * from the errorCode-based presenters: a string code where "200" means success, an error text, and
 * a nested DataBean. On a response, PresenterCallBack posts either the DataBean through showDatas
 * or an ErrorMessage through showError. stopService() runs before each post. There is no "1001"
 * branch here, and no BaseActivity method is called.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.RequestBody;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsShouldBeToNotToBrowseDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiveInspectionPointsShouldBeToNotToBrowseDeletePresenter extends BasePresenter {
    private static final String TAG = "ReceiveInspectionPointsShouldBeToNotToBrowseDeletePresenter";

    protected void showError(String serMsg) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, serMsg));
    }

    /**
     * Subscribers receive the inner DataBean, not the wrapper. A null DataBean is posted as an
     * ErrorMessage with the fixed non-empty text instead.
     */
    protected void showDatas(ReceiveInspectionPointsShouldBeToNotToBrowseDeleteInfo.DataBean data) {
        stopService();
        if (data != null) {
            EventBus.getDefault().post(data);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, "服务器数据为null"));
        }
    }

    // Sends no request.
    public void getData(String ddbh, String jlbh, final RequestBody xx) {
    }

    class PresenterCallBack implements Callback<ReceiveInspectionPointsShouldBeToNotToBrowseDeleteInfo> {

        @Override
        public void onResponse(Call<ReceiveInspectionPointsShouldBeToNotToBrowseDeleteInfo> call,
                               Response<ReceiveInspectionPointsShouldBeToNotToBrowseDeleteInfo> response) {
            ReceiveInspectionPointsShouldBeToNotToBrowseDeleteInfo data = response.body();

            // A missing body or code posts the same fixed text that showDatas uses for null data,
            // rather than an empty string.
            if (data == null || data.getCode() == null) {
                showError("服务器数据为null");
            } else {
                LogUtil.e(TAG, "" + data.getCode());
                // A "200" reply whose data field is null still ends as an error, because showDatas
                // converts it.
                if (data.getCode().equals("200")) {
                    ReceiveInspectionPointsShouldBeToNotToBrowseDeleteInfo.DataBean data1 = data.getData();
                    showDatas(data1);
                } else {
                    String errMsg;
                    errMsg = data.getError();
                    if (errMsg == null) {
                        errMsg = "";
                    }
                    showError(errMsg);
                }
            }
        }

        @Override
        public void onFailure(Call<ReceiveInspectionPointsShouldBeToNotToBrowseDeleteInfo> call, Throwable e) {
            // The throwable is not inspected here. Every failure posts the same fixed message.
            showError("请求服务器失败");
        }
    }

}
