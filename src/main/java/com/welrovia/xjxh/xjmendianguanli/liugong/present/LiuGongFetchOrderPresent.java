/*
 * Generic Retrofit callback that wraps a request in a progress dialog and turns replies into
 * EventBus posts. sendHttpRequest shows the dialog when an activity was given, and both onResponse
 * and onFailure dismiss it first. Replies whose body is a DatasBean are routed by errorCode: some
 * codes post the body itself, and others raise a toast plus an ErrorMessage. Network failures and
 * empty bodies post the string "offline_error" and toast a readable message built by getType.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.present;

import android.app.Activity;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseQuickActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DatasBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.util.DiaLogUtils;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class  LiuGongFetchOrderPresent<T> implements Callback<T> {
    private static final String TAG="LiuGongFetchOrderPresent";

    private Activity activity;
    public LiuGongFetchOrderPresent(Activity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        DiaLogUtils.dismiss();
        // A non-null body that is not a DatasBean falls through every branch, so only the dialog
        // dismissal happens.
        if(response.body()!=null){
            if(response.body() instanceof DatasBean){
                if("1001".equals(((DatasBean) response.body()).errorCode)){
                    // Returns early so no toast or event follows the token handling.
                    BaseQuickActivity.tokenInvalidProcess();
                    return;
                }
                // A "0000" code still counts as an error when hasErrors is true; it then reaches
                // the final else and shows a toast.
                if("0000".equals(((DatasBean) response.body()).errorCode)&&!((DatasBean)response.body()).hasErrors){
                    EventBus.getDefault().post(response.body());
                }else if("2009".equals(((DatasBean) response.body()).errorCode)){
                    EventBus.getDefault().post(response.body());
                }else if("2106".equals(((DatasBean) response.body()).errorCode)){
                    EventBus.getDefault().post(response.body());
                }else if("2002".equals(((DatasBean) response.body()).errorCode)){
                    EventBus.getDefault().post(response.body());
                }else if("2003".equals(((DatasBean) response.body()).errorCode)){
                    EventBus.getDefault().post(response.body());
                }else{
                    ToastUtil.makeText(((DatasBean) response.body()).errorMessage);
                    // Here the ErrorMessage tag is the server errorCode, not a class tag as in the
                    // presenters.
                    EventBus.getDefault().post(new ErrorMessage(((DatasBean) response.body()).errorCode,((DatasBean) response.body()).errorMessage));
                }
            }
        }else{
            if(response.message()!=null){
                ToastUtil.makeText(getType(response.message()));
                EventBus.getDefault().post("offline_error");

            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {

        DiaLogUtils.dismiss();
        EventBus.getDefault().post("offline_error");
        ToastUtil.makeText(getType(t.getMessage()));
    }

    /**
     * Only shows the dialog; the request itself is not made here.
     */
    public void sendHttpRequest(String... strings){
        if(activity!=null){
            DiaLogUtils.show(activity);
        }
    }
    // Maps a raw network error message to a user-facing description
    private String getType(String msg){
        if(msg==null){
            return "未知错误";
        }else if(msg.indexOf("404")!=-1||msg.indexOf("Not Found")!=-1){
            return "404 请求的页面不存在";
        }else if(msg.indexOf("501")!=-1){
            return "501 服务器不具备完成请求的功能";
        }else if(msg.indexOf("500")!=-1||msg.indexOf("Internal Server Error")!=-1){
            return "500 内部服务器错误";
        }else if(msg.indexOf("503")!=-1){
            return "503 服务器目前无法使用";
        }else if(msg.indexOf("502")!=-1||msg.indexOf("Bad Gateway")!=-1){
            return "502 服务器故障";
        }else if(msg.indexOf("Unable to resolve host")!=-1){
            return "无网络连接";
        }else if(msg.indexOf("405")!=-1||msg.indexOf("Method Not Allowed")!=-1){
            return "405 传参错误";
        }else{
            return msg;
        }

    }
}
