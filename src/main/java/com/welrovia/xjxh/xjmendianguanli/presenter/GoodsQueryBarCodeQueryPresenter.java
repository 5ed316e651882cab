/*
 * Looks up GoodsQueryBarCodeQueryInfo through responseInfoAPI, appending the stored department id,
 * and reports the result on EventBus. getData queues the call, and PresenterCallBack routes the
 * reply by error code. "0000" goes to showDatas, "1001" to BaseActivity.tokenInvalidProcess, and
 * anything else, or a missing body or code, to showError. showDatas and showError each call
 * stopService before posting.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsQueryBarCodeQueryPresenter extends BasePresenter {

    /**
     * Log tag, and the label in each ErrorMessage posted by this class.
     */
    private static final String TAG = "GoodsQueryBarCodeQueryPresenter";

    /**
     * Stop the service, then post the text with TAG. All failure branches end here.
     */
    protected void showError(String errorMessage) {
        //停止服务
        stopService();
        //显示错误信息
        EventBus.getDefault().post(new ErrorMessage(TAG, errorMessage));
    }

    /**
     * Reached only with a non-null body whose code is "0000". The info object itself becomes the
     * event.
     */
    protected void showDatas(GoodsQueryBarCodeQueryInfo datas) {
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
     * The department id is added as the seventh argument. For example, getData(a, b, c, d, e, f)
     * sends (a, b, c, d, e, f, deptId). The request runs asynchronously.
     */
    public void getData(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5) {
        //访问数据
        responseInfoAPI.getGoodsQueryBarCodeQuery(arg0, arg1, arg2,
                arg3, arg4, arg5, SharedPreferencesUtil.getDeptId()).enqueue(new PresenterCallBack());
    }

    /**
     * Inner class, so its callbacks can call the presenter's showDatas and showError.
     */
    class PresenterCallBack implements Callback<GoodsQueryBarCodeQueryInfo> {
        @Override
        public void onResponse(Call<GoodsQueryBarCodeQueryInfo> call, Response<GoodsQueryBarCodeQueryInfo> response) {
            //获取服务器返回的数据
            GoodsQueryBarCodeQueryInfo info = response.body();
            // A non-2xx status leaves the body null. That case and a missing code both produce the
            // "query failed" text.
            if (info != null && info.getErrorCode() != null) {
                String errorCode = info.getErrorCode();
                LogUtil.e(TAG, "" + errorCode);
                if (info.getErrorCode().equals("0000")) {
                    showDatas(info);
                } else if (info.getErrorCode().equals("1001")) {
                    // "1001" only triggers the activity's token handling; nothing is posted and
                    // the service is not stopped.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String errMsg = info.getErrorMessage();
                    // An absent server message becomes "" before it reaches showError.
                    if (errMsg == null) {
                        errMsg = "";
                    }
                    showError(errMsg);
                }
            } else {
                showError("查询失败");
            }
        }

        @Override
        public void onFailure(Call<GoodsQueryBarCodeQueryInfo> call, Throwable t) {
            // Transport failure path. getMessage() may be null and goes through
            // TextisEmpty.getString.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
