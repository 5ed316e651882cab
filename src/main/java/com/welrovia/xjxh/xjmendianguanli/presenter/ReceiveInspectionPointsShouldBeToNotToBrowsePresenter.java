/*
 * Handles ReceiveInspectionPointsShouldBeToNotToBrowseInfo replies, which use a string code ("200"
 * for success), an error text and a nested DataBean. PresenterCallBack unwraps the DataBean and
 * passes it to showDatas on "200", and reports anything else through showError as an ErrorMessage
 * tagged with TAG. stopService() comes before each EventBus post. There is no special handling for
 * any other code, and no BaseActivity call.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.RequestBody;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsShouldBeToNotToBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiveInspectionPointsShouldBeToNotToBrowsePresenter extends BasePresenter {
    private static final String TAG = "ReceiveInspectionPointsShouldBeToNotToBrowsePresenter";

    protected void showError(String serMsg) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, serMsg));
    }

    /**
     * The nested DataBean, not the response wrapper, is what subscribers receive. A null DataBean
     * yields an ErrorMessage with the fixed non-empty text.
     */
    protected void showDatas(ReceiveInspectionPointsShouldBeToNotToBrowseInfo.DataBean data) {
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

    class PresenterCallBack implements Callback<ReceiveInspectionPointsShouldBeToNotToBrowseInfo> {

        @Override
        public void onResponse(Call<ReceiveInspectionPointsShouldBeToNotToBrowseInfo> call,
                               Response<ReceiveInspectionPointsShouldBeToNotToBrowseInfo> response) {
            ReceiveInspectionPointsShouldBeToNotToBrowseInfo data = response.body();

            // A null body, which Retrofit also returns for non-2xx statuses, or a missing code
            // posts an empty-text error here. This differs from the fixed text used for null data.
            if (data == null || data.getCode() == null) {
                showError("");
            } else {
                LogUtil.e(TAG, "" + data.getCode());
                // Success is the exact string "200". Any other code uses getError(), falling back
                // to "" when the server sends none.
                if (data.getCode().equals("200")) {
                    ReceiveInspectionPointsShouldBeToNotToBrowseInfo.DataBean data1 = data.getData();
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
        public void onFailure(Call<ReceiveInspectionPointsShouldBeToNotToBrowseInfo> call, Throwable e) {
            // Request failures report the exception's message, passed through
            // TextisEmpty.getString.
            showError(TextisEmpty.getString(e.getMessage()));
        }
    }

}
