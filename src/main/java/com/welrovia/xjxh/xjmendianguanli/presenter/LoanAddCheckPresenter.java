/*
 * Sends the add-check request for a login uid, exam type and loan count, adds the stored
 * department id, and turns the asynchronous Retrofit reply into an EventBus event instead of a
 * return value. getData only enqueues the call. PresenterCallBack sorts the reply by errorCode and
 * calls showDatas, BaseActivity.tokenInvalidProcess or showError. Both show methods call
 * stopService before they post.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoanAddCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanAddCheckPresenter extends BasePresenter {

    /**
     * Used as the log tag for error codes and passed into every ErrorMessage this class posts.
     */
    private static final String TAG = "LoanAddCheckPresenter";

    /**
     * webAPI返回失败时执行的方法
     */
    protected void showError(String errorMsg) {
        stopService();
        // Other presenters post ErrorMessage on the same default bus, so the TAG inside it is what
        // tells this presenter's failures apart from theirs.
        EventBus.getDefault().post(new ErrorMessage(TAG, errorMsg));
    }

    /**
     * webAPI返回成功时执行的方法
     */
    protected void showDatas(LoanAddCheckInfo bean){
        stopService();
        if (bean != null) {
            EventBus.getDefault().post(bean);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, ""));
        }
    }

    /**
     * presenter直接调用的方法
     * api取到的数据自动返回到PresenterCallBack
     */
    public void getData(String loginUid, String tokenNo, String examType, String loanCount) {
        // The department id is read from SharedPreferencesUtil at call time rather than passed in.
        // enqueue returns at once, and the reply arrives later in PresenterCallBack.
        responseInfoAPI.getLoanAddCheck(
                loginUid,
                tokenNo,
                examType,
                loanCount,
                SharedPreferencesUtil.getDeptId()
        ).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<LoanAddCheckInfo> {
        @Override
        public void onResponse(Call<LoanAddCheckInfo> call, Response<LoanAddCheckInfo> response) {
            LoanAddCheckInfo covertJsonString = response.body();
            // A null body, or a body with no errorCode, skips all code checks and goes to the
            // final else, which posts an ErrorMessage with empty text.
            if (covertJsonString != null && covertJsonString.getErrorCode() != null) {
                LogUtil.e(TAG, "" + covertJsonString.getErrorCode());
                if (covertJsonString.getErrorCode().equals("0000")) {
                    showDatas(covertJsonString);
                } else if (covertJsonString.getErrorCode().equals("1001")) {
                    // Code 1001 neither calls stopService nor posts any event; everything in this
                    // case is left to tokenInvalidProcess.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String errorMsg = covertJsonString.getErrorMessage();
                    if (errorMsg == null) {
                        errorMsg = "";
                    }
                    showError(errorMsg);
                }
            }else {
                showError("");
            }

        }

        @Override
        public void onFailure(Call<LoanAddCheckInfo> call, Throwable t) {
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
