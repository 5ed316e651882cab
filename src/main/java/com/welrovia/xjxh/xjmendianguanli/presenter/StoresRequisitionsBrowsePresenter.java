/*
 * Retrieves getStoresRequisitionsBrowse data for a caller-given department and delivers it through
 * EventBus. getData only enqueues the request. PresenterCallBack maps the server's error code to
 * showDatas, BaseActivity.tokenInvalidProcess or showError, and showDatas and showError each call
 * stopService before posting.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresRequisitionsBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoresRequisitionsBrowsePresenter extends BasePresenter{
    private static final String TAG = "StoresRequisitionsBrowsePresenter";
    protected void showError(String errorMsg){
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG,errorMsg));
    }
    /**
     * Subscribers for StoresRequisitionsBrowseInfo receive it only on code "0000"; every other
     * outcome arrives as an ErrorMessage or not at all.
     */
    protected void showDatas(StoresRequisitionsBrowseInfo infos){
        stopService();
        if (infos != null){
            EventBus.getDefault().post(infos);
        }else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(infos.getErrorMessage())));
        }
    }
    /**
     * deptId is forwarded unchanged after code and message; nothing here validates it.
     */
    public void getData(String code, String message, String deptId){
        Call<StoresRequisitionsBrowseInfo> call  = responseInfoAPI
                .getStoresRequisitionsBrowse(code,message,deptId);
        call.enqueue(new PresenterCallBack());
    }
    class PresenterCallBack implements Callback<StoresRequisitionsBrowseInfo> {
        @Override
        public void onResponse(Call<StoresRequisitionsBrowseInfo> call, Response<StoresRequisitionsBrowseInfo> response) {
            StoresRequisitionsBrowseInfo infos = response.body();
            if (infos != null && infos.getErrorCode() != null) {
                LogUtil.e(TAG, infos.getErrorCode() + "");
                String errorCode=infos.getErrorCode();
                // Example: errorCode "1001" skips both posting and stopService here and goes
                // straight to BaseActivity.tokenInvalidProcess.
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
         * A failed call yields an ErrorMessage whose text is the throwable's message passed
         * through TextisEmpty.getString.
         */
        @Override
        public void onFailure(Call<StoresRequisitionsBrowseInfo> call, Throwable t) {
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
