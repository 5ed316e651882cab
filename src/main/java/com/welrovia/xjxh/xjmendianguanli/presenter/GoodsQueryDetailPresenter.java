/*
 * Requests a GoodsQueryDetailInfo with three caller-supplied arguments and delivers the outcome
 * through EventBus. PresenterCallBack reads the error code. "0000" posts the info via showDatas,
 * "1001" calls BaseActivity.tokenInvalidProcess, and any other outcome posts an ErrorMessage via
 * showError. Both posting methods stop the inherited service first. The token branch does not.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryDetailInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsQueryDetailPresenter extends BasePresenter {

    /**
     * Log tag and the source label put into each ErrorMessage from here.
     */
    private static final String TAG = "GoodsQueryDetailPresenter";

    /**
     * Stops the service and posts the message with TAG. This is the shared exit for errors.
     */
    protected void showError(String errorMessage) {
        //停止服务
        stopService();
        //显示错误信息
        EventBus.getDefault().post(new ErrorMessage(TAG, errorMessage));
    }

    /**
     * Called only from the "0000" branch, after info was checked for null. The body is posted
     * unchanged.
     */
    protected void showDatas(GoodsQueryDetailInfo datas) {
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
     * Queues the request with the three arguments in order and returns before the reply arrives.
     */
    public void getData(String arg0, String arg1, String arg2) {
        //访问数据
        responseInfoAPI.getGoodsQueryDetail(arg0, arg1, arg2).enqueue(new PresenterCallBack());
    }

    /**
     * Non-static inner class so it can reach the outer presenter's methods.
     */
    class PresenterCallBack implements Callback<GoodsQueryDetailInfo> {
        @Override
        public void onResponse(Call<GoodsQueryDetailInfo> call, Response<GoodsQueryDetailInfo> response) {
            //获取服务器返回的数据
            GoodsQueryDetailInfo info = response.body();
            // A null body, which Retrofit gives for a non-2xx status, or a null code, leads to the
            // "request failed" text.
            if (info != null && info.getErrorCode() != null) {
                String errorCode = info.getErrorCode();
                LogUtil.e(TAG, "" + errorCode);
                if (info.getErrorCode().equals("0000")) {
                    showDatas(info);
                } else if (info.getErrorCode().equals("1001")) {
                    // On "1001" the token handler runs alone, with no post and no stopService.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String errMsg = info.getErrorMessage();
                    // Null messages become "" so the posted ErrorMessage has text.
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
        public void onFailure(Call<GoodsQueryDetailInfo> call, Throwable t) {
            // Network or conversion error. A null getMessage() is passed through
            // TextisEmpty.getString.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
