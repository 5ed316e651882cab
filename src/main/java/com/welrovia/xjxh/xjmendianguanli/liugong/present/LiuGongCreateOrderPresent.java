/*
 * Requests a sale order and reports the outcome on the global EventBus instead of returning it.
 * getData enqueues the call, and the inner PresenterCallBack sorts the reply by errorCode and
 * calls showDatas or showError. Both of those call the inherited stopService first. An optional
 * timeFlag set beforehand is stamped onto the delivered bean.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.present;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.BasePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CreateSaleorderBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiuGongCreateOrderPresent extends BasePresenter {
    /**
     * This is the same tag string LiuGongInfoPresenter uses, so ErrorMessage posts from both carry
     * an identical tag.
     */
    private static final String TAG="LiuGongInfoPresenter";
    /**
     * Starts at zero and is never reset here, so a value set once is applied to every later
     * successful result.
     */
    protected long timeFlag;

    public void setTimeFlag(long timeFlag) {
        this.timeFlag = timeFlag;
    }

    public LiuGongCreateOrderPresent() {
    }

    protected void showError(String msg){
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG,msg));
    }
    protected void showDatas(CreateSaleorderBean datasBean){
        stopService();
        if(datasBean!=null){
            // Only positive values overwrite: after setTimeFlag(1500) the bean gets 1500, while
            // the default 0 leaves the bean's own timeFlag in place.
            if(timeFlag>0){
                datasBean.timeFlag=timeFlag;
            }
            EventBus.getDefault().post(datasBean);
        }else{
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(datasBean.errorMessage)));
        }
    }
    class PresenterCallBack implements Callback<CreateSaleorderBean> {

        @Override
        public void onResponse(Call<CreateSaleorderBean> call, Response<CreateSaleorderBean> response) {
            CreateSaleorderBean datasBean=response.body();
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
        public void onFailure(Call<CreateSaleorderBean> call, Throwable t) {
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }

    public void getData(String token, String authoCode, String sn){
        responseInfoAPI.getCreateSaleorder(token,authoCode,sn).enqueue(new PresenterCallBack());
    }
}
