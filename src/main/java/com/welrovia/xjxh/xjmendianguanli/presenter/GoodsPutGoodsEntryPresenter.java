/*
 * Submits a goods-entry request of eight arguments through responseInfoAPI and turns the
 * asynchronous reply into an EventBus event. PresenterCallBack checks the error code in the body:
 * "0000" posts the GoodsPutGoodsEntryInfo via showDatas, "1001" calls
 * BaseActivity.tokenInvalidProcess, and anything else, or a missing body or code, posts an
 * ErrorMessage via showError. showDatas and showError each stop the inherited service before
 * posting. The token branch neither posts nor stops it.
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

public class GoodsPutGoodsEntryPresenter extends BasePresenter {

    /**
     * Log tag, and the source label placed in each ErrorMessage posted here.
     */
    private static final String TAG = "GoodsPutGoodsEntryPresenter";

    /**
     * Stops the service, then posts the message wrapped with TAG; every failure branch below ends
     * here.
     */
    protected void showError(String errorMessage) {
        //停止服务
        stopService();
        //显示错误信息
        EventBus.getDefault().post(new ErrorMessage(TAG, errorMessage));
    }

    /**
     * Only called once onResponse has seen a non-null body with code "0000". The body object is
     * posted as is.
     */
    protected void showDatas(GoodsPutGoodsEntryInfo datas) {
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
     * Asynchronous: the call is queued and this method returns before any reply. The eight
     * arguments go to the API in the order given.
     */
    public void getData(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7) {
        //访问数据
        responseInfoAPI.getGoodsPutGoodsEntryInfo(arg0, arg1, arg2, arg3,
                arg4, arg5, arg6, arg7).enqueue(new PresenterCallBack());
    }

    /**
     * Non-static inner class so its callbacks can reach the presenter's showDatas and showError.
     */
    class PresenterCallBack implements Callback<GoodsPutGoodsEntryInfo> {
        @Override
        public void onResponse(Call<GoodsPutGoodsEntryInfo> call, Response<GoodsPutGoodsEntryInfo> response) {
            //获取服务器返回的数据
            GoodsPutGoodsEntryInfo info = response.body();
            // Both conditions must hold to read the code. A non-2xx status gives a null body and
            // falls to the "operation failed" text.
            if (info != null && info.getErrorCode() != null) {
                String errorCode = info.getErrorCode();
                LogUtil.e(TAG, "" + errorCode);
                if (info.getErrorCode().equals("0000")) {
                    showDatas(info);
                } else if (info.getErrorCode().equals("1001")) {
                    // Code "1001" skips showError and stopService and lets BaseActivity handle the
                    // token.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String errMsg = info.getErrorMessage();
                    // A missing server message becomes "" so subscribers still get an ErrorMessage
                    // with non-null text.
                    if (errMsg == null) {
                        errMsg = "";
                    }
                    showError(errMsg);
                }
            } else {
                showError("操作失败");
            }
        }

        @Override
        public void onFailure(Call<GoodsPutGoodsEntryInfo> call, Throwable t) {
            // Transport-level failure. The Throwable's message can be null and is passed through
            // TextisEmpty.getString.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
