/*
 * Sends an auto-update request for an organization department through the shared Retrofit API and
 * reports the outcome as one EventBus event. getData only enqueues the call, and PresenterCallBack
 * then sorts the reply by its error code. "0000" goes to showDatas, which posts the AutoUpdateInfo
 * itself. "1001" goes to BaseActivity.tokenInvalidProcess and posts nothing. Every other code, a
 * missing body or code, and a transport failure go to showError, which posts an ErrorMessage
 * tagged with TAG. Subscribers therefore see at most one event per request.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AutoUpdateInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter内部逻辑：
 * 1.  Activity调用getData方法，请求数据。
 * 2.  请求数据的成功形式，是通过showDatas方法回调得到。
 * 3.  请求数据的失败形式，是通过showError方法回调得到。
 * 4.  notice: 1.在成功请求数据后，先回收service，再将数据传递EventBus.getDefault().post(responseInfo);
 * 2.1.  在失败请求数据后，传递TAG与错误信息，进行后续的处理。
 * ------------------------------------------------------------------------------------------------------
 * Activity获取Presenter的结果：
 * 1.  订阅者去订阅Presenter发出的结果。
 * 2.  成功的结果形式，是通过订阅者接收AutoUpdateInfo参数。
 * 3.  失败的结果形式，是通过订阅者接收ErrorMessage参数。
 */
public class AutoUpdatePresenter extends BasePresenter {
    /**
     * Passed into every ErrorMessage so a subscriber can tell which presenter an error came from,
     * and used as the log tag.
     */
    private static final String TAG = "AutoUpdatePresenter";
    protected void showError(String error) {
        //回收MVP Service
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG,error));
    }
    protected void showDatas(AutoUpdateInfo responseInfo) {
        //回收MVP Service
        stopService();
        if(responseInfo!=null){
            EventBus.getDefault().post(responseInfo);
        }else{
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(responseInfo.getErrorMessage())));
        }
    }

    /**
     * Returns at once, because the reply arrives later in PresenterCallBack. A subscriber must
     * already be registered on EventBus when the event is posted, or the result is not delivered
     * to it.
     */
    public void getData(String organizationDept) {
        Call<AutoUpdateInfo> call = responseInfoAPI.getAutoUpdate(organizationDept);
        call.enqueue(new PresenterCallBack());
    }

    //构建Presenter的回调方法
    class PresenterCallBack implements Callback<AutoUpdateInfo> {

        @Override
        public void onResponse(Call<AutoUpdateInfo> call, Response<AutoUpdateInfo> response) {
            AutoUpdateInfo responseInfo = response.body();
            // 使用logger输出信息
            if (responseInfo != null && responseInfo.getErrorCode() != null) {
                LogUtil.e(TAG,responseInfo.getErrorCode()+"");
                if (responseInfo.getErrorCode().equals("0000")) {
                    showDatas(responseInfo);
                }else if (responseInfo.getErrorCode().equals("1001")){
                    BaseActivity.tokenInvalidProcess();
                }else {
                    // A null message is replaced with an empty string, so this branch never hands
                    // showError a null.
                    String errorMessage = responseInfo.getErrorMessage() != null ? responseInfo.getErrorMessage() : "";
                    showError(errorMessage);
                }
            } else {
                // Reached when Retrofit gives no body, for example on a non-2xx reply, or when the
                // body has no error code. Here the text of the call's toString goes into the
                // ErrorMessage.
                showError(TextisEmpty.getString(call.toString()));
            }
        }

        @Override
        public void onFailure(Call<AutoUpdateInfo> call, Throwable throwable) {
            showError(TextisEmpty.getString(throwable.getMessage()));
        }
    }
}
