/*
 * Requests a GoodsQueryInventoryInfo with two caller-supplied arguments and publishes the outcome
 * on the default EventBus. getData queues the call asynchronously. PresenterCallBack then routes
 * the reply by error code. "0000" goes to showDatas, "1001" to BaseActivity.tokenInvalidProcess,
 * and everything else to showError. showDatas and showError each stop the inherited service before
 * posting.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryInventoryInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsQueryInventoryPresenter extends BasePresenter {

    /**
     * Log tag, and the label carried by each ErrorMessage posted here.
     */
    private static final String TAG = "GoodsQueryInventoryPresenter";

    /**
     * Shared failure exit: stop the service, then post the text wrapped with TAG.
     */
    protected void showError(String errorMessage) {
        //停止服务
        stopService();
        //显示错误信息
        EventBus.getDefault().post(new ErrorMessage(TAG, errorMessage));
    }

    /**
     * Only reached with a non-null body whose code is "0000". The info object is posted so
     * subscribers receive it by type.
     */
    protected void showDatas(GoodsQueryInventoryInfo datas) {
        //停止服务
        stopService();
        //获取数据信息成功，更新数据显示
        if (datas != null) {
            EventBus.getDefault().post(datas);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(datas.getErrorMessage())));
        }
    }

    /**
     * Both arguments are passed unchanged. enqueue returns immediately and the reply comes later.
     */
    public void getData(String arg0, String arg1) {
        //访问数据
        responseInfoAPI.getGoodsQueryInventory(arg0, arg1).enqueue(new PresenterCallBack());
    }

    /**
     * Inner class, giving its callbacks access to showDatas and showError.
     */
    class PresenterCallBack implements Callback<GoodsQueryInventoryInfo> {
        @Override
        public void onResponse(Call<GoodsQueryInventoryInfo> call, Response<GoodsQueryInventoryInfo> response) {
            //获取服务器返回的数据
            GoodsQueryInventoryInfo info = response.body();
            // A non-2xx status yields a null body. That case and a missing code end in the
            // "request failed" text.
            if (info != null && info.getErrorCode() != null) {
                String errorCode = info.getErrorCode();
                LogUtil.e(TAG, "" + errorCode);
                if (info.getErrorCode().equals("0000")) {
                    showDatas(info);
                } else if (info.getErrorCode().equals("1001")) {
                    // "1001" hands off to BaseActivity; no event is posted and stopService is not
                    // called.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String errMsg = info.getErrorMessage();
                    // A missing server message is replaced by "" so showError never gets null.
                    if (errMsg == null) {
                        errMsg = "";
                    }
                    showError(errMsg);
                }
            } else {
                showError("请求失败");
            }
        }

        @Override
        public void onFailure(Call<GoodsQueryInventoryInfo> call, Throwable t) {
            // Transport failure. getMessage() can be null and is passed through
            // TextisEmpty.getString.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
