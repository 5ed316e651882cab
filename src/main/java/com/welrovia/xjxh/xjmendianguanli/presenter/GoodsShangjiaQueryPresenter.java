/*
 * Looks up the goods to be shelved for a cart code and publishes the result on the EventBus.
 * getData adds the token stored by SharedPreferencesUtil to the request and enqueues it
 * asynchronously. PresenterCallBack then sorts the reply by error code into showDatas,
 * BaseActivity.tokenInvalidProcess or showError. Both of those helpers call
 * BasePresenter.stopService first, so that step happens before any subscriber sees the result.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsPutGoodsInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsShangjiaQueryPresenter extends BasePresenter {
    /**
     * Tag on logged codes and on the ErrorMessage events this presenter posts.
     */
    private static final String TAG = "GoodsShangjiaQueryPresenter";

    protected void showError(String message) {
        BasePresenter.stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, message));

    }

    protected void showDatas(GoodsPutGoodsInfo goodsPutGoodsInfo) {
        BasePresenter.stopService();
        if (null != goodsPutGoodsInfo)
            EventBus.getDefault().post(goodsPutGoodsInfo);
        else
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(goodsPutGoodsInfo.getErrorMessage())));
    }

    /**
     * The token is read at call time, so a token saved just before this call is the one sent.
     */
    public void getData(String modeldeptId, String cartCode, String deptId) {
        responseInfoAPI.getGoodsShangJiaInfo(modeldeptId, cartCode, deptId, SharedPreferencesUtil.getToken())
                .enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<GoodsPutGoodsInfo> {
        @Override
        public void onResponse(Call<GoodsPutGoodsInfo> call, Response<GoodsPutGoodsInfo> response) {
            // A non-2xx HTTP reply leaves body() null, which this check sends to the fixed failure
            // text.
            GoodsPutGoodsInfo goodsPutGoodsInfo = response.body();

            if (goodsPutGoodsInfo != null && goodsPutGoodsInfo.getErrorCode() != null) {
                LogUtil.e(TAG, goodsPutGoodsInfo.getErrorCode() + "");
                // Success is only the exact string "0000"; the code is logged first, so every
                // non-null code shows up in the log.
                if (goodsPutGoodsInfo.getErrorCode().equals("0000")) {

                    showDatas(goodsPutGoodsInfo);

                } else if (goodsPutGoodsInfo.getErrorCode().equals("1001")) {
                    // On "1001" this presenter posts nothing and leaves stopService to whatever
                    // tokenInvalidProcess does.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String errorMessage = goodsPutGoodsInfo.getErrorMessage();
                    // Replaces a null message with an empty string before it is wrapped in
                    // ErrorMessage.
                    if (errorMessage == null) {
                        errorMessage = "";
                    }
                    showError(errorMessage);

                }
            } else {
                showError("请求失败");
            }

        }

        @Override
        public void onFailure(Call<GoodsPutGoodsInfo> call, Throwable t) {
            // Transport or parsing failures arrive here, and only the throwable's message is
            // forwarded, after passing through TextisEmpty.getString.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
