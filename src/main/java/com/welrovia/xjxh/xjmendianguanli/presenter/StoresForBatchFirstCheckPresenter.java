/*
 * Fetches batch-first-check data from the inherited responseInfoAPI and delivers the outcome over
 * EventBus instead of returning it. getData enqueues an asynchronous Retrofit call.
 * PresenterCallBack then sorts the reply by its error code and routes it to showDatas, showError
 * or BaseActivity.tokenInvalidProcess.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForBatchFirstCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoresForBatchFirstCheckPresenter extends BasePresenter{
    /**
     * Used as the log tag and as the first argument of every ErrorMessage this presenter posts.
     */
    private static final String TAG = "StoresForBatchFirstCheckPresenter";
    /**
     * stopService is called before posting, so it runs on every error path: an unmatched server
     * code, a missing body or a network failure.
     */
    protected void showError(String errorMsg){
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG,errorMsg));
    }
    protected void showDatas(StoresForBatchFirstCheckInfo infos){
        stopService();
        if (infos != null){
            EventBus.getDefault().post(infos);
        }else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(infos.getErrorMessage())));
        }
    }
    /**
     * The department id comes from SharedPreferencesUtil at call time, not from the caller.
     * enqueue returns at once, and each call gets its own PresenterCallBack, so overlapping calls
     * each post their own result.
     */
    public void getData(String code, String message, String flag){
        Call<StoresForBatchFirstCheckInfo> call  = responseInfoAPI
                .getStoresForBatchFirstCheck(code,message,flag, SharedPreferencesUtil.getDeptId());
        call.enqueue(new PresenterCallBack());
    }
    class PresenterCallBack implements Callback<StoresForBatchFirstCheckInfo> {
        @Override
        public void onResponse(Call<StoresForBatchFirstCheckInfo> call, Response<StoresForBatchFirstCheckInfo> response) {
            // Retrofit yields a null body for a non-2xx HTTP status. That case, like a body
            // without an error code, ends in showError with an empty message.
            StoresForBatchFirstCheckInfo infos = response.body();
            if (infos != null && infos.getErrorCode() != null) {
                LogUtil.e(TAG, infos.getErrorCode() + "");
                String errorCode=infos.getErrorCode();
                if (errorCode.equals("0000")) {
                    //从服务器获得数据，返回正确
                    //调用显示数据函数
                    showDatas(infos);
                } else if (errorCode.equals("1001")) {
                    //token过期
                    BaseActivity.tokenInvalidProcess();
                } else {
                    //非预定义的服务器端错误，收到服务器错误message
                    String msg = "";
                    String errorMessage = infos.getErrorMessage();
                    if (errorMessage != null){
                        msg = errorMessage;
                    }
                    showError(msg);//显示错误提示
                }
            } else {
                //从服务器获得数据，返回错误
                showError("");//显示错误提示
            }
        }

        @Override
        public void onFailure(Call<StoresForBatchFirstCheckInfo> call, Throwable t) {
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
