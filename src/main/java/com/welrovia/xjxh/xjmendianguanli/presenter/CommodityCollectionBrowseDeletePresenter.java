/*
 * Sends a delete request for one commodity-collection browse entry and posts the server's answer
 * on the default EventBus. getData enqueues the call with the caller's token, authcode, applyno
 * and id. PresenterCallBack routes code "0000" to showDatas, "1001" to
 * BaseActivity.tokenInvalidProcess, and all other results to showError. Subscribers receive either
 * the CommodityCollectionBrowseDeleteInfo or an ErrorMessage tagged with TAG.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBrowseDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommodityCollectionBrowseDeletePresenter extends BasePresenter{
    private static final String TAG = "CommodityCollectionBrowseDeletePresenter";

    protected void showError(String showerror) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, showerror));
    }

    protected void showDatas(CommodityCollectionBrowseDeleteInfo commodityCollectionBrowseInfo) {
        stopService();
        if (commodityCollectionBrowseInfo != null) {
            EventBus.getDefault().post(commodityCollectionBrowseInfo);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(commodityCollectionBrowseInfo.getErrorMessage())));
        }
    }


    /**
     * Nothing is read from preferences here. Both the application number and the entry id must
     * come from the caller.
     */
    public void getData(String token, String authcode, String applyno ,String id) {
        responseInfoAPI.getCommodityCollectionBrowseDelete(token, authcode, applyno, id).enqueue(new PresenterCallBack());
    }


    class PresenterCallBack implements Callback<CommodityCollectionBrowseDeleteInfo> {

        @Override
        public void onResponse(Call<CommodityCollectionBrowseDeleteInfo> call, Response<CommodityCollectionBrowseDeleteInfo> response) {
            CommodityCollectionBrowseDeleteInfo body = response.body();
            // A non-2xx reply has a null body in Retrofit. It and a reply lacking an error code
            // are reported with an empty message.
            if (body != null && body.getErrorCode() != null) {
                LogUtil.e(TAG, body.getErrorCode() + "");
                if (body.getErrorCode().equals("0000")) {
                    showDatas(body);
                } else if (body.getErrorCode().equals("1001")) {// 1001为token过期，强制跳到登陆界面
                    // This path neither calls stopService nor posts any event for the delete.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String message = body.getErrorMessage();
                    if (message == null) {
                        message = "";
                    }
                    showError(message);
                }
            } else {
                // No text is available here, so subscribers receive an empty message.
                showError("");
            }
        }

        @Override
        public void onFailure(Call<CommodityCollectionBrowseDeleteInfo> call, Throwable t) {
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
