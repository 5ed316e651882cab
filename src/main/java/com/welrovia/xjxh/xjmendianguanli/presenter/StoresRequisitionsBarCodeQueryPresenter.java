/*
 * Sends code, message, lot number and department to getStoresRequisitionsBarCodeQuery and posts
 * the outcome on EventBus. PresenterCallBack posts the StoresRequisitionsBarCodeQueryInfo on code
 * "0000" and calls BaseActivity.tokenInvalidProcess on "1001". It posts an ErrorMessage for any
 * other code, a null body or a failed call, and showDatas and showError each call stopService
 * first.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresRequisitionsBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoresRequisitionsBarCodeQueryPresenter extends BasePresenter{
    /**
     * First argument of each ErrorMessage posted here, and the tag for the logged error code.
     */
    private static final String TAG = "StoresRequisitionsBarCodeQueryPresenter";
    protected void showError(String errorMsg){
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG,errorMsg));
    }
    protected void showDatas(StoresRequisitionsBarCodeQueryInfo infos){
        stopService();
        if (infos != null){
            EventBus.getDefault().post(infos);
        }else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(infos.getErrorMessage())));
        }
    }
    /**
     * Non-blocking: the method returns before the server answers, so callers must wait for the
     * EventBus event rather than read any result afterwards.
     */
    public void getData(String code, String message, String lotNo, String department){
        Call<StoresRequisitionsBarCodeQueryInfo> call  = responseInfoAPI
                .getStoresRequisitionsBarCodeQuery(code,message,lotNo,department);
        call.enqueue(new PresenterCallBack());
    }
    class PresenterCallBack implements Callback<StoresRequisitionsBarCodeQueryInfo> {
        @Override
        public void onResponse(Call<StoresRequisitionsBarCodeQueryInfo> call, Response<StoresRequisitionsBarCodeQueryInfo> response) {
            StoresRequisitionsBarCodeQueryInfo infos = response.body();
            if (infos != null && infos.getErrorCode() != null) {
                LogUtil.e(TAG, infos.getErrorCode() + "");
                String errorCode=infos.getErrorCode();
                // Code comparisons are exact string matches, so "0" or " 0000" counts as
                // unrecognised and goes to showError.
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

        /**
         * Any transport or processing failure posts an ErrorMessage; this callback never retries
         * the call.
         */
        @Override
        public void onFailure(Call<StoresRequisitionsBarCodeQueryInfo> call, Throwable t) {
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
