/*
 * Requests getStoresForBrowse data for a caller-given department and posts it to EventBus
 * subscribers. getData forwards code, message and deptId and returns immediately.
 * PresenterCallBack later decides from the error code whether to post the StoresForBrowseInfo,
 * hand over to BaseActivity.tokenInvalidProcess, or post an ErrorMessage.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoresForBrowsePresenter extends BasePresenter{
    private static final String TAG = "StoresForBrowsePresenter";
    protected void showError(String errorMsg){
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG,errorMsg));
    }
    /**
     * Subscribers registered for StoresForBrowseInfo receive the object as Retrofit produced it;
     * stopService is called first.
     */
    protected void showDatas(StoresForBrowseInfo infos){
        stopService();
        if (infos != null){
            EventBus.getDefault().post(infos);
        }else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(infos.getErrorMessage())));
        }
    }
    public void getData(String code, String message, String deptId){
        Call<StoresForBrowseInfo> call  = responseInfoAPI
                .getStoresForBrowse(code,message,deptId);
        call.enqueue(new PresenterCallBack());
    }
    /**
     * A non-static inner class, so its callbacks can reach the enclosing presenter's showDatas and
     * showError.
     */
    class PresenterCallBack implements Callback<StoresForBrowseInfo> {
        @Override
        public void onResponse(Call<StoresForBrowseInfo> call, Response<StoresForBrowseInfo> response) {
            // On Android, Retrofit runs this callback on the main thread. body() is null for a
            // non-2xx status, which leads to showError with an empty string.
            StoresForBrowseInfo infos = response.body();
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

        /**
         * Called on network or processing failure; the outcome is always an ErrorMessage, never
         * tokenInvalidProcess.
         */
        @Override
        public void onFailure(Call<StoresForBrowseInfo> call, Throwable t) {
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
