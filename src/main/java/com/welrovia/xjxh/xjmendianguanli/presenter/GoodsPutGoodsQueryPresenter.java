/*
 * Queries GoodsPutGoodsInfo through responseInfoAPI, filling in the stored token and department id
 * from SharedPreferencesUtil, and publishes the result on EventBus. getData queues the call, and
 * PresenterCallBack sorts the reply by error code into showDatas, BaseActivity.tokenInvalidProcess
 * or showError. Each of showDatas and showError calls stopService before posting. The token branch
 * does neither.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsPutGoodsInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsPutGoodsQueryPresenter extends BasePresenter {

    /**
     * Log tag and the label carried by every ErrorMessage from this presenter.
     */
    private static final String TAG = "GoodsPutGoodsQueryPresenter";

    /**
     * Single exit for failures: stop the service, then post an ErrorMessage with TAG and the given
     * text.
     */
    protected void showError(String errorMessage) {
        //停止服务
        stopService();
        //显示错误信息
        EventBus.getDefault().post(new ErrorMessage(TAG, errorMessage));
    }

    /**
     * Entered only from the "0000" branch with a non-null body. Posting the GoodsPutGoodsInfo
     * itself lets subscribers receive it by type.
     */
    protected void showDatas(GoodsPutGoodsInfo datas) {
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
     * Two stored values are inserted between the caller's arguments. For example, getData(a, b, c,
     * d, e) sends (a, b, c, token, deptId, d, e). The token and dept id are read at call time, so
     * a later change in preferences affects only later calls.
     */
    public void getData(String arg0, String arg1, String arg2, String arg3, String arg4) {
        //访问数据
        responseInfoAPI.getGoodsPutGoodsInfo(arg0, arg1, arg2, SharedPreferencesUtil.getToken(),
                SharedPreferencesUtil.getDeptId(), arg3, arg4).enqueue(new PresenterCallBack());
    }

    /**
     * Inner class, so it can call the outer presenter's showDatas and showError.
     */
    class PresenterCallBack implements Callback<GoodsPutGoodsInfo> {
        @Override
        public void onResponse(Call<GoodsPutGoodsInfo> call, Response<GoodsPutGoodsInfo> response) {
            //获取服务器返回的数据
            GoodsPutGoodsInfo info = response.body();
            // A null body from a non-2xx status, or a missing code, falls through to the "query
            // failed" text.
            if (info != null && info.getErrorCode() != null) {
                String errorCode = info.getErrorCode();
                LogUtil.e(TAG, "" + errorCode);
                if (info.getErrorCode().equals("0000")) {
                    showDatas(info);
                } else if (info.getErrorCode().equals("1001")) {
                    // "1001" goes to the activity-level token handler without posting an event or
                    // stopping the service.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String errMsg = info.getErrorMessage();
                    // Null server messages become "" so the ErrorMessage always carries a string.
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
        public void onFailure(Call<GoodsPutGoodsInfo> call, Throwable t) {
            // Called for network or conversion errors. getMessage() may be null and is passed
            // through TextisEmpty.getString.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
