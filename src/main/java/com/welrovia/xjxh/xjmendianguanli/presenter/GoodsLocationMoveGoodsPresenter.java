/*
 * Requests a GoodsLocationMoveGoodsInfo through the inherited responseInfoAPI and reports the
 * outcome on the default EventBus. getData enqueues the call, and PresenterCallBack later routes
 * the reply by its error code to showDatas, BaseActivity.tokenInvalidProcess or showError. Both
 * showDatas and showError call the inherited stopService before posting. Subscribers get either
 * the info object or an ErrorMessage; on "1001" nothing is posted and stopService is not called.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsLocationMoveGoodsInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsLocationMoveGoodsPresenter extends BasePresenter {

    /**
     * Used as the log tag and put into every ErrorMessage this class posts, marking which
     * presenter raised it.
     */
    private static final String TAG = "GoodsLocationMoveGoodsPresenter";

    /**
     * Common end point for every failure path: stop the service first, then post the text inside
     * an ErrorMessage. The text may be empty when the server sent no message.
     */
    protected void showError(String errorMessage) {
        //停止服务
        stopService();
        //显示错误信息
        EventBus.getDefault().post(new ErrorMessage(TAG, errorMessage));
    }

    /**
     * Reached only from onResponse after the code matched "0000", where info was already checked
     * for null. The info object itself is the event, so subscribers pick it up by its type.
     */
    protected void showDatas(GoodsLocationMoveGoodsInfo datas) {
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
     * enqueue returns at once and the reply arrives later in PresenterCallBack. The seven
     * arguments are passed in the same order, with nothing added from stored preferences.
     */
    public void getData(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6) {
        //访问数据
        responseInfoAPI.getGoodsLocationMoveGoods(arg0, arg1, arg2, arg3, arg4, arg5,
                arg6).enqueue(new PresenterCallBack());
    }

    /**
     * Inner, non-static class, so it can call the enclosing presenter's showDatas and showError.
     */
    class PresenterCallBack implements Callback<GoodsLocationMoveGoodsInfo> {
        @Override
        public void onResponse(Call<GoodsLocationMoveGoodsInfo> call, Response<GoodsLocationMoveGoodsInfo> response) {
            //获取服务器返回的数据
            GoodsLocationMoveGoodsInfo info = response.body();
            // Retrofit gives a null body for a non-2xx HTTP status. That case and a body without
            // an error code both end in the fixed "request failed" text below.
            if (info != null && info.getErrorCode() != null) {
                String errorCode = info.getErrorCode();
                LogUtil.e(TAG, "" + errorCode);
                // Exact string match. Calling equals on the code cannot throw, because the outer
                // test already ruled out null.
                if (info.getErrorCode().equals("0000")) {
                    showDatas(info);
                } else if (info.getErrorCode().equals("1001")) {
                    // This branch hands off to the activity-level token handler only; stopService
                    // is not called here.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    String errMsg = info.getErrorMessage();
                    // Any other code shows the server's own message, replaced by "" when absent so
                    // showError never gets null.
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
        public void onFailure(Call<GoodsLocationMoveGoodsInfo> call, Throwable t) {
            // Network and conversion errors land here. Throwable.getMessage() may be null, so it
            // is passed through TextisEmpty.getString before display.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
