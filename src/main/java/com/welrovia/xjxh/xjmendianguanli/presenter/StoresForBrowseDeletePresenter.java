/*
 * Sends code, message, lot number and department id to getStoresForBrowseDelete and reports the
 * server's answer over EventBus. Unlike the presenters that read the department from
 * SharedPreferencesUtil, getData takes deptId from the caller. PresenterCallBack turns code "0000"
 * into a posted StoresForBrowseDeleteInfo and "1001" into BaseActivity.tokenInvalidProcess. Any
 * other code, or a missing body, becomes an ErrorMessage.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForBrowseDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoresForBrowseDeletePresenter extends BasePresenter{
    private static final String TAG = "StoresForBrowseDeletePresenter";
    protected void showError(String errorMsg){
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG,errorMsg));
    }
    protected void showDatas(StoresForBrowseDeleteInfo infos){
        stopService();
        if (infos != null){
            EventBus.getDefault().post(infos);
        }else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(infos.getErrorMessage())));
        }
    }
    /**
     * Arguments are passed positionally as code, message, lotNo, deptId; keep this order in step
     * with the parameters of getStoresForBrowseDelete.
     */
    public void getData(String code, String message, String lotNo, String deptId){
        Call<StoresForBrowseDeleteInfo> call  = responseInfoAPI
                .getStoresForBrowseDelete(code,message,lotNo,deptId);
        call.enqueue(new PresenterCallBack());
    }
    class PresenterCallBack implements Callback<StoresForBrowseDeleteInfo> {
        @Override
        public void onResponse(Call<StoresForBrowseDeleteInfo> call, Response<StoresForBrowseDeleteInfo> response) {
            StoresForBrowseDeleteInfo infos = response.body();
            if (infos != null && infos.getErrorCode() != null) {
                LogUtil.e(TAG, infos.getErrorCode() + "");
                String errorCode=infos.getErrorCode();
                // The error code was null-checked above, so equals cannot throw. The "1001" branch
                // posts nothing and does not call stopService from this class.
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
        public void onFailure(Call<StoresForBrowseDeleteInfo> call, Throwable t) {
            // Failures that produce no usable response end here with the throwable's message,
            // which can be null, routed through TextisEmpty.getString.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
