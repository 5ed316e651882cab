/*
 * Fetches detail data for the given token and code and delivers it through the global EventBus.
 * getData enqueues the call with a new inner PresenterCallBack. That callback posts the result
 * bean when errorCode is "0000", hands "1001" to BaseActivity.tokenInvalidProcess, and otherwise
 * calls showError. showError wraps the text in an ErrorMessage tagged with TAG, and both it and
 * showDatas first call the inherited stopService.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.present;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongDanInfoResult;
import com.welrovia.xjxh.xjmendianguanli.presenter.BasePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiuGongInfoPresenter extends BasePresenter {
    private static final String TAG="LiuGongInfoPresenter";

    protected void showError(String msg){
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG,msg));
    }
    protected void showDatas(LiuGongDanInfoResult datasBean){
        stopService();
        if(datasBean!=null){
            EventBus.getDefault().post(datasBean);
        }else{
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(datasBean.errorMessage)));
        }
    }
    class PresenterCallBack implements Callback<LiuGongDanInfoResult> {

        @Override
        public void onResponse(Call<LiuGongDanInfoResult> call, Response<LiuGongDanInfoResult> response) {
            LiuGongDanInfoResult datasBean=response.body();
            // A missing body or a missing errorCode is reported as an error with an empty message.
            if(datasBean!=null&&datasBean.errorCode!=null){
                LogUtil.e(TAG,""+ datasBean.errorCode);
                if(datasBean.errorCode.equals("0000")){
                    showDatas(datasBean);
                }else if(datasBean.errorCode.equals("1001")){
                    BaseActivity.tokenInvalidProcess();
                }else{
                    // Defaults to empty so a reply without errorMessage still produces an
                    // ErrorMessage.
                    String msg="";
                    if(datasBean.errorMessage!=null){
                        msg=datasBean.errorMessage;
                    }
                    showError(msg);
                }
            }else{
                showError("");
            }
        }

        @Override
        public void onFailure(Call<LiuGongDanInfoResult> call, Throwable t) {
            // Transport failures go through the same error path, using the throwable's message
            // passed through TextisEmpty.getString.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }

    public void getData(String token, String authoCode){
        responseInfoAPI.getLiuGongInfoData(token,authoCode).enqueue(new PresenterCallBack());
    }
}
