/*
 * Loads a list filtered by kind and publishes it on the global EventBus rather than returning it.
 * getData starts an asynchronous call whose inner PresenterCallBack logs the errorCode and posts
 * the LiuGongListResult on "0000". It calls BaseActivity.tokenInvalidProcess on "1001" and sends
 * every other outcome to showError as an ErrorMessage tagged "LiuGongListPresenter". showDatas and
 * showError both begin with the inherited stopService.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.present;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongListResult;
import com.welrovia.xjxh.xjmendianguanli.presenter.BasePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiuGongListPresenter extends BasePresenter {
    /**
     * Used as the ErrorMessage tag, letting subscribers tell this presenter's errors from those of
     * other sources.
     */
    private static final String TAG="LiuGongListPresenter";

    protected void showError(String msg){
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG,msg));
    }
    protected void showDatas(LiuGongListResult datasBean){
        stopService();
        if(datasBean!=null){
            EventBus.getDefault().post(datasBean);
        }else{
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(datasBean.errorMessage)));
        }
    }
    class PresenterCallBack implements Callback<LiuGongListResult> {

        @Override
        public void onResponse(Call<LiuGongListResult> call, Response<LiuGongListResult> response) {
            LiuGongListResult datasBean=response.body();
            // Both a null body and a null errorCode end in showError(""), so subscribers may
            // receive an empty message.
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
        public void onFailure(Call<LiuGongListResult> call, Throwable t) {
            // Failures such as a lost connection reuse showError with the throwable's message.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }

    public void getData(String token, String authoCode,String kind){
        responseInfoAPI.getLiuGongListData(token,authoCode,kind).enqueue(new PresenterCallBack());
    }
}
