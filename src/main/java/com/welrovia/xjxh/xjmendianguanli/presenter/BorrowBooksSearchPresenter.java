/*
 * Sends seven lookup values, such as open ids, card number, password, face report id, name and id
 * number, plus the stored department id to getBorrowBooksSearch. It then posts the result on
 * EventBus. PresenterCallBack routes "0000" to showDatas, which posts the BorrowBooksSearchInfo.
 * "1001" goes to BaseActivity.tokenInvalidProcess with no event. Any other code, a missing body or
 * code, and failed calls go to showError, which posts an ErrorMessage carrying TAG.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowBooksSearchInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BorrowBooksSearchPresenter extends BasePresenter {
    private static final String TAG = "BorrowBooksSearchPresenter";
    protected void showError(String error) {
        //回收MVP Service
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG,error));
    }
    /**
     * Posting the BorrowBooksSearchInfo itself means subscribers receive the whole reply body, not
     * just a part of it.
     */
    protected void showDatas(BorrowBooksSearchInfo  responseInfo) {
        //回收MVP Service
        stopService();
        if(responseInfo!=null){
            EventBus.getDefault().post(responseInfo);
        }else{
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(responseInfo.getErrorMessage())));
        }
    }
    /**
     * The seven values are forwarded in order, with the department id from SharedPreferencesUtil
     * appended last.
     */
    public void getData(String qq_open_id, String wechat_open_id, String cardnumber, String convenient_password, String facereport_id, String name, String id_number) {
        Call<BorrowBooksSearchInfo> call = responseInfoAPI.getBorrowBooksSearch(qq_open_id,wechat_open_id,cardnumber,convenient_password,facereport_id,name,id_number,SharedPreferencesUtil.getDeptId());
        call.enqueue(new PresenterCallBack());
    }
    //构建Presenter的回调方法
    class PresenterCallBack implements Callback<BorrowBooksSearchInfo> {
        @Override
        public void onResponse(Call<BorrowBooksSearchInfo> call, Response<BorrowBooksSearchInfo> response) {
            BorrowBooksSearchInfo responseInfo = response.body();
            // 使用logger输出信息
            if (responseInfo != null && responseInfo.getErrorCode() != null) {
                LogUtil.e(TAG,responseInfo.getErrorCode()+"");
                // Only an exact "0000" counts as success. Every other code except "1001" is
                // reported through showError.
                if (responseInfo.getErrorCode().equals("0000")) {
                    showDatas(responseInfo);
                }else if (responseInfo.getErrorCode().equals("1001")){
                    // No event is posted here, so subscribers waiting on this search receive
                    // neither a result nor an error.
                    BaseActivity.tokenInvalidProcess();
                }else {
                    String errorMessage = responseInfo.getErrorMessage() != null ? responseInfo.getErrorMessage() : "";
                    showError(errorMessage);
                }
            } else {
                // A null body or missing code posts an empty message, unlike a body with an
                // unrecognised code, which supplies its own message.
                showError("");
            }
        }
        @Override
        public void onFailure(Call<BorrowBooksSearchInfo> call, Throwable throwable) {
            // Transport failures reach subscribers only as the throwable's message inside an
            // ErrorMessage.
            showError(TextisEmpty.getString(throwable.getMessage()));
        }
    }
}
