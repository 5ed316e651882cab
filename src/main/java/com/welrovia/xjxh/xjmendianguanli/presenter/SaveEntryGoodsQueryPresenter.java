/*
 * Fetches goods-query results over Retrofit and reports the outcome only through the global
 * EventBus, since getData returns nothing. getData enqueues the request, and PresenterCallBack
 * sorts the reply by its errorCode. "0000" posts the SaveEntryGoodsInfo body itself, "1001" hands
 * off to BaseActivity.tokenInvalidProcess, and anything else posts an ErrorMessage. Here that
 * ErrorMessage carries the error code as well as the text.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryGoodsInfo;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveEntryGoodsQueryPresenter extends BasePresenter {

    /**
     * Source label placed in every ErrorMessage this presenter posts.
     */
    private static final String TAG = "SaveEntryGoodsQueryPresenter";

    /**
     * stopService runs before the post. errorCode is the server's code, "" for a transport
     * failure, or "1111111" for an empty or code-less body.
     */
    protected void showError(String error, String errorCode) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, error, errorCode));
    }

    /**
     * Called only from the "0000" branch with a non-null body, which is posted unchanged to
     * SaveEntryGoodsInfo subscribers.
     */
    protected void showDatas(SaveEntryGoodsInfo goodsQueryInfo) {
        stopService();
        if (goodsQueryInfo != null) {
            EventBus.getDefault().post(goodsQueryInfo);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(goodsQueryInfo.errorMessage)));
        }
    }

    public void getData(String deptId, String userName,String begDate,String endDate,String orderNo) {
        // The five strings go to the API in this order; the call is asynchronous, so results
        // arrive later in PresenterCallBack.
        responseInfoAPI.getSaveEntryGoodsInfo(deptId, userName, begDate,endDate,orderNo).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<SaveEntryGoodsInfo> {

        @Override
        public void onResponse(Call<SaveEntryGoodsInfo> call, Response<SaveEntryGoodsInfo> response) {
            // Retrofit gives a null body for a non-2xx status, which falls to the final else.
            SaveEntryGoodsInfo goodsQueryInfo = response.body();
            if (goodsQueryInfo != null && goodsQueryInfo.errorCode != null) {
                String errorCode = goodsQueryInfo.errorCode;
                if (errorCode.equals("0000")) {
                    showDatas(goodsQueryInfo);
                } else if (errorCode.equals("1001")) {
                    // For "1001" no event is posted and stopService is not called here.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    // A null server message becomes "", so for example code "2003" with no message
                    // posts ErrorMessage(TAG, "", "2003").
                    String message = "";
                    if (goodsQueryInfo.errorMessage != null) {
                        message = goodsQueryInfo.errorMessage;
                    }
                    showError(message, errorCode);
                }

            } else {
                showError("", "1111111");
            }
        }

        @Override
        public void onFailure(Call<SaveEntryGoodsInfo> call, Throwable t) {
            // No HTTP reply was received, so the error code is left empty.
            showError(TextisEmpty.getString(t.getMessage()), "");
        }
    }
}
