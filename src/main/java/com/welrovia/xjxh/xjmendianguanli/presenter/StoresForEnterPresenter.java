/*
 * Sends a product lot's details, with quantity, depot and department, to getStoresForEnter and
 * reports the server's verdict over EventBus. Besides "0000", the callback also posts the
 * StoresForEnterInfo for codes "3002" and "3003", so subscribers must read getErrorCode to tell
 * these outcomes apart. Other server codes go out through the two-argument showError, which passes
 * the code to the ErrorMessage.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoresForEnterPresenter extends BasePresenter{
    private static final String TAG = "StoresForEnterPresenter";
    protected void showError(String errorMsg){
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG,errorMsg));
    }
    /**
     * Used only for unrecognised server codes; the missing-body and network-failure paths still
     * use the one-argument form with no code.
     */
    protected void showError(String errorMsg,String code){
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG,errorMsg,code));
    }
    protected void showDatas(StoresForEnterInfo infos){
        stopService();
        if (infos != null){
            EventBus.getDefault().post(infos);
        }else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(infos.getErrorMessage())));
        }
    }
    /**
     * All nine values are forwarded positionally in this order. realQty is the only int and is
     * sent as given, with no range check here.
     */
    public void getData(String code, String message, String productCode, String lotNo,
                        String lotSupply, String batchTime, int realQty, String depotCode, String department){
        Call<StoresForEnterInfo> call  = responseInfoAPI
                .getStoresForEnter(code,message,productCode,lotNo,lotSupply,batchTime,realQty,depotCode,department);
        call.enqueue(new PresenterCallBack());
    }
    class PresenterCallBack implements Callback<StoresForEnterInfo> {
        @Override
        public void onResponse(Call<StoresForEnterInfo> call, Response<StoresForEnterInfo> response) {
            StoresForEnterInfo infos = response.body();
            if (infos != null && infos.getErrorCode() != null) {
                LogUtil.e(TAG, infos.getErrorCode() + "");
                String errorCode=infos.getErrorCode();
                // Three codes reach showDatas: "0000", "3002" and "3003". "1001" and every other
                // code never post a StoresForEnterInfo.
                if (errorCode.equals("0000")) {
                    //从服务器获得数据，返回正确
                    //调用显示数据函数
                    showDatas(infos);
                } else if (errorCode.equals("1001")) {
                    //token过期
                    BaseActivity.tokenInvalidProcess();
                }  else if("3002".equals(infos.getErrorCode()) || "3003".equals(infos.getErrorCode())){
                    // 3002 and 3003 are handed to the page like a successful result
                    showDatas(infos);
                }else {
                    //非预定义的服务器端错误，收到服务器错误message
                    String msg = "";
                    String errorMessage = infos.getErrorMessage();
                    if (errorMessage != null){
                        msg = errorMessage;
                    }
                    // Example: code "5000" with a null message posts ErrorMessage(TAG, "",
                    // "5000").
                    showError(msg,infos.getErrorCode());
                }
            } else {
                //从服务器获得数据，返回错误
                showError("");//显示错误提示
            }
        }

        @Override
        public void onFailure(Call<StoresForEnterInfo> call, Throwable t) {
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
