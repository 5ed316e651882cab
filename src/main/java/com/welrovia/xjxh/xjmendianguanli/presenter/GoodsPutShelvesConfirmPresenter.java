/*
 * Sends a shelving confirmation request through responseInfoAPI, adding the stored department id.
 * It posts either the returned GoodsPutShelvesConfirmInfo or an ErrorMessage on EventBus. The
 * reply is handled in PresenterCallBack. Code "0000" leads to showDatas, "1001" to
 * BaseActivity.tokenInvalidProcess, and any other code, missing body or missing code leads to
 * showError. showDatas and showError both stop the inherited service before posting.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsPutShelvesConfirmInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsPutShelvesConfirmPresenter extends BasePresenter {

    /**
     * Tag for logging, also stored in each ErrorMessage this class posts.
     */
    private static final String TAG = "GoodsPutShelvesConfirmPresenter";

    /**
     * Stops the service and then posts the text with TAG. Every error path, including transport
     * failure, comes through here.
     */
    protected void showError(String errorMessage) {
        //停止服务
        stopService();
        //显示错误信息
        EventBus.getDefault().post(new ErrorMessage(TAG, errorMessage));
    }

    /**
     * Called only for a non-null body whose code is "0000". The body is posted as the event.
     */
    protected void showDatas(GoodsPutShelvesConfirmInfo datas) {
        //停止服务
        stopService();
        //获取数据信息成功，更新数据显示
        if (datas != null) {
            EventBus.getDefault().post(datas);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(datas.getErrorMessage())));
        }
    }

    /**
     * The department id is appended after the caller's four arguments. For example, getData(a, b,
     * c, d) sends (a, b, c, d, deptId). The call is queued and returns immediately.
     */
    public void getData(String arg0, String arg1, String arg2, String arg3) {
        //访问数据
        responseInfoAPI.getGoodsPutShelvesConfirmInfo(arg0, arg1, arg2, arg3,
                SharedPreferencesUtil.getDeptId()).enqueue(new PresenterCallBack());
    }

    /**
     * Non-static inner class so it can use the enclosing presenter's display methods.
     */
    class PresenterCallBack implements Callback<GoodsPutShelvesConfirmInfo> {
        @Override
        public void onResponse(Call<GoodsPutShelvesConfirmInfo> call, Response<GoodsPutShelvesConfirmInfo> response) {
            //获取服务器返回的数据
            GoodsPutShelvesConfirmInfo info = response.body();
            // Reading the code needs a non-null body. A non-2xx status gives null and ends in the
            // "request failed" text.
            if (info != null && info.getErrorCode() != null) {
                String errorCode = info.getErrorCode();
                LogUtil.e(TAG, "" + errorCode);
                if (info.getErrorCode().equals("0000")) {
                    showDatas(info);
                } else if (info.getErrorCode().equals("1001")) {
                    // On "1001" only the token handler runs; no event is posted and stopService is
                    // not called.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String errMsg = info.getErrorMessage();
                    // A missing message is replaced by "" so showError receives a string.
                    if (errMsg == null) {
                        errMsg = "";
                    }
                    showError(errMsg);
                }
            } else {
                showError("请求失败");
            }
        }

        @Override
        public void onFailure(Call<GoodsPutShelvesConfirmInfo> call, Throwable t) {
            // Network-level failure. getMessage() can be null and is passed through
            // TextisEmpty.getString.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
