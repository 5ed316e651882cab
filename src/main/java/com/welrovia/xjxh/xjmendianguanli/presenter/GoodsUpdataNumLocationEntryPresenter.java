/*
 * Sends an update of a goods quantity at a location for a department and reports the server's
 * reply on the EventBus. getData enqueues the asynchronous updateGoodLocation call, and
 * PresenterCallBack checks the reply's error code. "0000" posts the
 * GoodsUpdateNumLocationEntryInfo body, "1001" calls BaseActivity.tokenInvalidProcess, and other
 * replies become an ErrorMessage tagged with TAG. Each posting path calls
 * BasePresenter.stopService first.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsUpdateNumLocationEntryInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsUpdataNumLocationEntryPresenter extends BasePresenter {
    /**
     * Tag for the logged error code and for ErrorMessage events from this presenter.
     */
    private static final String TAG = "GoodsUpdataNumLocationEntryPresenter";

    protected void showError(String message) {
        BasePresenter.stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, message));
    }

    protected void showDatas(GoodsUpdateNumLocationEntryInfo goodsShangjiaEntryInfo) {
        BasePresenter.stopService();
        if (null != goodsShangjiaEntryInfo)
            EventBus.getDefault().post(goodsShangjiaEntryInfo);
        else
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(goodsShangjiaEntryInfo.getErrorMessage())));
    }

    /**
     * The quantity is sent as a string exactly as given, and no parsing or range check happens
     * here.
     */
    public void getData(String deptId, String updateLocationNid, String updateGoodsNumber) {
        responseInfoAPI  .updateGoodLocation(deptId, updateLocationNid, updateGoodsNumber)
                .enqueue(new PresenterCallBack());
    }


    class PresenterCallBack implements Callback<GoodsUpdateNumLocationEntryInfo> {
        @Override
        public void onResponse(Call<GoodsUpdateNumLocationEntryInfo> call, Response<GoodsUpdateNumLocationEntryInfo> response) {
            // Retrofit hands non-2xx statuses to onResponse with a null body, and the check below
            // sends them to the fixed failure text.
            GoodsUpdateNumLocationEntryInfo goodsShangjiaEntryInfo = response.body();
            if (goodsShangjiaEntryInfo != null && goodsShangjiaEntryInfo.getErrorCode() != null) {
                LogUtil.e(TAG, goodsShangjiaEntryInfo.getErrorCode() + "");
                // Success is only the string "0000"; any other code other than "1001" posts the
                // server's message.
                if (goodsShangjiaEntryInfo.getErrorCode().equals("0000"))

                    showDatas(goodsShangjiaEntryInfo);
                else if (goodsShangjiaEntryInfo.getErrorCode().equals("1001")) {

                    // No event or stopService call happens on this path, so the caller learns the
                    // outcome only through tokenInvalidProcess.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String errorMessage = goodsShangjiaEntryInfo.getErrorMessage();
                    // A null message becomes an empty string so the ErrorMessage text is never
                    // null from this branch.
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
        public void onFailure(Call<GoodsUpdateNumLocationEntryInfo> call, Throwable t) {
            // Reached when the request failed before a response, such as a network error, or the
            // reply could not be converted.
            showError(TextisEmpty.getString(t.getMessage()));

        }
    }
}
