/*
 * Fetches the shelving-entry details for one goods item at one location and reports the outcome on
 * the EventBus instead of returning it. getData enqueues an asynchronous Retrofit call, and
 * PresenterCallBack routes the reply by its error code to showDatas,
 * BaseActivity.tokenInvalidProcess or showError. showDatas and showError each call
 * BasePresenter.stopService before posting, so subscribers get either the GoodsPutGoodsEntryInfo
 * body or an ErrorMessage tagged with TAG.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsPutGoodsEntryInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 商品上架录入，定位商品录入
 */

public class GoodsShangjiaEntryPresenter extends BasePresenter {
    /**
     * Tag for the log line and for every ErrorMessage posted here, so subscribers on the shared
     * bus can tell this presenter's errors apart.
     */
    private static final String TAG = "GoodsShangjiaEntryPresenter";

    protected void showError(String message) {
        BasePresenter.stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, message));
    }

    protected void showDatas(GoodsPutGoodsEntryInfo goodsShangjiaEntryInfo) {
        BasePresenter.stopService();
        if (null != goodsShangjiaEntryInfo)
            EventBus.getDefault().post(goodsShangjiaEntryInfo);
        else
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(goodsShangjiaEntryInfo.getErrorMessage())));
    }

    /**
     * Returns at once, and the reply is handled later by PresenterCallBack.
     */
    public void getData(String deptId,String userId,String userType,String putOnShelfLogNid,String goodsNid,String locationNid) {
        responseInfoAPI  .getShangjiaEntryInfo(deptId,userId,  userType,   putOnShelfLogNid,   goodsNid,   locationNid)
                .enqueue(new PresenterCallBack());
    }


    class PresenterCallBack implements Callback<GoodsPutGoodsEntryInfo> {
        @Override
        public void onResponse(Call<GoodsPutGoodsEntryInfo> call, Response<GoodsPutGoodsEntryInfo> response) {
            // Retrofit also calls onResponse for non-2xx HTTP statuses, where body() is null, so
            // that case ends in the last else branch.
            GoodsPutGoodsEntryInfo goodsShangjiaEntryInfo = response.body();
            if (goodsShangjiaEntryInfo != null && goodsShangjiaEntryInfo.getErrorCode() != null) {
                LogUtil.e(TAG, goodsShangjiaEntryInfo.getErrorCode() + "");
                // Only "0000" counts as success; any other code, for example "0002", falls through
                // to the error branch below.
                if (goodsShangjiaEntryInfo.getErrorCode().equals("0000"))

                    showDatas(goodsShangjiaEntryInfo);
                else if (goodsShangjiaEntryInfo.getErrorCode().equals("1001")) {

                    // No event is posted and stopService is not called on this path, so the
                    // follow-up depends on BaseActivity.tokenInvalidProcess.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String errorMessage = goodsShangjiaEntryInfo.getErrorMessage();
                    // A missing server message becomes an empty string, so this branch never hands
                    // null to ErrorMessage.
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
        public void onFailure(Call<GoodsPutGoodsEntryInfo> call, Throwable t) {
            // Reached when no HTTP response was obtained or it could not be converted, as opposed
            // to a server-side error code.
            showError(TextisEmpty.getString(t.getMessage()));

        }
    }
}
