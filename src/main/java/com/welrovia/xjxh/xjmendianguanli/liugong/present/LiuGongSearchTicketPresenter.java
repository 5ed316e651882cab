/*
 * Searches tickets by kind, warehouse code and keywords and reports the result on the global
 * EventBus. getData enqueues getLiuGongTicketList with a new inner PresenterCallBack. That
 * callback routes "0000" to showDatas and "1001" to BaseActivity.tokenInvalidProcess, while every
 * other code, a null body or a failed call goes to showError. showError posts an ErrorMessage
 * tagged "LiuGongSearchTicketPresenter", and showDatas posts the LiuGongTicketListResult itself.
 * Both call the inherited stopService first.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.present;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongTicketListResult;
import com.welrovia.xjxh.xjmendianguanli.presenter.BasePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiuGongSearchTicketPresenter extends BasePresenter {
    private static final String TAG="LiuGongSearchTicketPresenter";

    protected void showError(String msg){
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG,msg));
    }
    protected void showDatas(LiuGongTicketListResult datasBean){
        stopService();
        if(datasBean!=null){
            EventBus.getDefault().post(datasBean);
        }else{
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(datasBean.errorMessage)));
        }
    }
    /**
     * Non-static inner class so it can call this presenter's showDatas and showError.
     */
    class PresenterCallBack implements Callback<LiuGongTicketListResult> {

        @Override
        public void onResponse(Call<LiuGongTicketListResult> call, Response<LiuGongTicketListResult> response) {
            LiuGongTicketListResult datasBean=response.body();
            // Both checks are needed before errorCode.equals, which would throw on a null code.
            if(datasBean!=null&&datasBean.errorCode!=null){
                LogUtil.e(TAG,""+ datasBean.errorCode);
                if(datasBean.errorCode.equals("0000")){
                    showDatas(datasBean);
                }else if(datasBean.errorCode.equals("1001")){
                    BaseActivity.tokenInvalidProcess();
                }else{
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
        public void onFailure(Call<LiuGongTicketListResult> call, Throwable t) {
            // Applies TextisEmpty.getString to the throwable's message before it becomes the
            // ErrorMessage text.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }

    public void getData(String token, String authoCode, String kind,String wareHouseCode,String keywords){
        responseInfoAPI.getLiuGongTicketList(token,authoCode,kind,wareHouseCode,keywords).enqueue(new PresenterCallBack());
    }
}
