/*
 * Sends code, message, department id and lot number to getStoresRequisitionsBrowseDelete and
 * announces the result on EventBus. After enqueueing, control passes to PresenterCallBack. It
 * posts the StoresRequisitionsBrowseDeleteInfo on code "0000" and calls
 * BaseActivity.tokenInvalidProcess on "1001". It posts an ErrorMessage for any other code, a null
 * body or a failed call.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresRequisitionsBrowseDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoresRequisitionsBrowseDeletePresenter extends BasePresenter{
    private static final String TAG = "StoresRequisitionsBrowseDeletePresenter";
    protected void showError(String errorMsg){
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG,errorMsg));
    }
    protected void showDatas(StoresRequisitionsBrowseDeleteInfo infos){
        stopService();
        if (infos != null){
            EventBus.getDefault().post(infos);
        }else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(infos.getErrorMessage())));
        }
    }
    /**
     * The parameter order is deptId then lotNo, forwarded unchanged. Callers must match it, since
     * both are Strings and a swap still compiles.
     */
    public void getData(String code, String message, String deptId, String lotNo){
        Call<StoresRequisitionsBrowseDeleteInfo> call  = responseInfoAPI
                .getStoresRequisitionsBrowseDelete(code,message,deptId,lotNo);
        call.enqueue(new PresenterCallBack());
    }
    class PresenterCallBack implements Callback<StoresRequisitionsBrowseDeleteInfo> {
        @Override
        public void onResponse(Call<StoresRequisitionsBrowseDeleteInfo> call, Response<StoresRequisitionsBrowseDeleteInfo> response) {
            StoresRequisitionsBrowseDeleteInfo infos = response.body();
            // Both the body and its error code must be non-null to reach the code checks; a body
            // lacking a code is handled as an error with an empty message.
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
                }  else {
                    //非预定义的服务器端错误，收到服务器错误message
                    String msg = "";
                    // A null server message is replaced by "" before showError, so an ErrorMessage
                    // posted from this branch never carries null text.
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
        public void onFailure(Call<StoresRequisitionsBrowseDeleteInfo> call, Throwable t) {
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
