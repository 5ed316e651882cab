/*
 * Queues a GoodsPutHuoJiaListInfo request through responseInfoAPI with the four given arguments.
 * If the call fails at the transport level, onFailure calls showError. showError stops the
 * inherited service and posts an ErrorMessage tagged with TAG on the default EventBus.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsPutHuoJiaListInfo;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsPutShelvesPresenter extends BasePresenter {

    /**
     * Log-style label carried by the ErrorMessage this presenter posts.
     */
    private static final String TAG = "GoodsPutShelvesPresenter";

    protected void showError(String errorMessage) {
        //停止服务
        stopService();
        //显示错误信息
        EventBus.getDefault().post(new ErrorMessage(TAG, errorMessage));
    }

    protected void showDatas(GoodsPutHuoJiaListInfo datas) {
        //停止服务
        stopService();
        //获取数据信息成功，更新数据显示
        if (datas != null) {
            EventBus.getDefault().post(datas);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, "服务器数据为null"));
        }
    }

    /**
     * The four arguments are passed in order, with no stored values added. enqueue returns before
     * any reply.
     */
    public void getData(String arg0, String arg1, String arg2, String arg3) {
        //访问数据
        responseInfoAPI.getGoodsPutHuoJiaList(arg0, arg1, arg2, arg3).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<GoodsPutHuoJiaListInfo> {
        @Override
        public void onResponse(Call<GoodsPutHuoJiaListInfo> call, Response<GoodsPutHuoJiaListInfo> response) {
            //返回的数据不做处理
        }

        @Override
        public void onFailure(Call<GoodsPutHuoJiaListInfo> call, Throwable t) {
            // A fixed text ("request to server failed") is shown whatever the Throwable says; its
            // message is not used.
            showError("请求服务器失败");
        }
    }
}
