/*
 * Sends a library id, a user id, a ticket and the stored department id to getBorrowBooksDelete,
 * and posts the outcome on EventBus. After getData enqueues the call, PresenterCallBack checks the
 * error code. "0000" posts the BorrowBooksDeleteInfo. "1001" calls
 * BaseActivity.tokenInvalidProcess and posts nothing. Any other code, a missing body or code, and
 * transport failures post an ErrorMessage tagged with TAG.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowBooksDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BorrowBooksDeletePresenter extends BasePresenter {
    private static final String TAG = "BorrowBooksDeletePresenter";
    protected void showError(String error) {
        //回收MVP Service
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG,error));
    }
    /**
     * Subscribers receive the BorrowBooksDeleteInfo object itself, so they subscribe to that type
     * rather than to a wrapper.
     */
    protected void showDatas(BorrowBooksDeleteInfo responseInfo) {
        //回收MVP Service
        stopService();
        if(responseInfo!=null){
            EventBus.getDefault().post(responseInfo);
        }else{
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(responseInfo.getErrorMessage())));
        }
    }
    /**
     * The department id is read from SharedPreferencesUtil when the request is built, not when the
     * presenter is created.
     */
    public void getData(String library_id, String user_id, String ticket) {
        Call<BorrowBooksDeleteInfo> call = responseInfoAPI.getBorrowBooksDelete(library_id,user_id,ticket, SharedPreferencesUtil.getDeptId());
        call.enqueue(new PresenterCallBack());
    }
    //构建Presenter的回调方法
    class PresenterCallBack implements Callback<BorrowBooksDeleteInfo> {
        @Override
        public void onResponse(Call<BorrowBooksDeleteInfo> call, Response<BorrowBooksDeleteInfo> response) {
            BorrowBooksDeleteInfo responseInfo = response.body();
            // 使用logger输出信息
            if (responseInfo != null && responseInfo.getErrorCode() != null) {
                // Logs every error code before it is checked, so the log shows "1001" replies that
                // post no event.
                LogUtil.e(TAG,responseInfo.getErrorCode()+"");
                if (responseInfo.getErrorCode().equals("0000")) {
                    showDatas(responseInfo);
                }else if (responseInfo.getErrorCode().equals("1001")){
                    BaseActivity.tokenInvalidProcess();
                }else {
                    // When the body has no message, an empty string is posted instead of null.
                    String errorMessage = responseInfo.getErrorMessage() != null ? responseInfo.getErrorMessage() : "";
                    showError(errorMessage);
                }
            } else {
                // For a null body or missing code, the HTTP status text from response.message() is
                // used as the message.
                showError(TextisEmpty.getString(response.message()));
            }
        }
        @Override
        public void onFailure(Call<BorrowBooksDeleteInfo> call, Throwable throwable) {
            // Reached when no usable HTTP reply was obtained. The throwable's message becomes the
            // ErrorMessage text.
            showError(TextisEmpty.getString(throwable.getMessage()));
        }
    }
}
