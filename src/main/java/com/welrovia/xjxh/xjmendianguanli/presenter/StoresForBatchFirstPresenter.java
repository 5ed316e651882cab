/*
 * Queries getStoresForBatchFirst and reports the result to subscribers through EventBus. getData
 * sends the code, the message and the stored department id as an asynchronous Retrofit call.
 * PresenterCallBack then picks one outcome from the reply's error code: post the
 * StoresForBatchFirstInfo itself, call BaseActivity.tokenInvalidProcess, or post an ErrorMessage
 * built with TAG.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForBatchFirstInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoresForBatchFirstPresenter extends BasePresenter{
    private static final String TAG = "StoresForBatchFirstPresenter";
    protected void showError(String errorMsg){
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG,errorMsg));
    }
    /**
     * Reached only from onResponse with code "0000", after the body and its error code were
     * checked non-null; stopService runs before the object is posted.
     */
    protected void showDatas(StoresForBatchFirstInfo infos){
        stopService();
        if (infos != null){
            EventBus.getDefault().post(infos);
        }else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(infos.getErrorMessage())));
        }
    }
    public void getData(String code, String message){
        Call<StoresForBatchFirstInfo> call  = responseInfoAPI
                .getStoresForBatchFirst(code,message, SharedPreferencesUtil.getDeptId());
        call.enqueue(new PresenterCallBack());
    }
    class PresenterCallBack implements Callback<StoresForBatchFirstInfo> {
        @Override
        public void onResponse(Call<StoresForBatchFirstInfo> call, Response<StoresForBatchFirstInfo> response) {
            StoresForBatchFirstInfo infos = response.body();
            if (infos != null && infos.getErrorCode() != null) {
                // Every reply that carries a code is logged at error level, successful ones
                // included.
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
                    // Example: a code matching neither "0000" nor "1001", with a null message,
                    // leaves msg as "", so subscribers get an ErrorMessage with empty text.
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
        public void onFailure(Call<StoresForBatchFirstInfo> call, Throwable t) {
            // Retrofit calls this when no HTTP response was obtained or the response could not be
            // processed. getMessage can be null, so it is routed through TextisEmpty.getString
            // first.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
