/*
 * Works like StoresForNewPacketPresenter but calls getStoresForNewPacketFuJian with a third
 * argument, shiBieMa, and uses its own TAG in logs and ErrorMessage events. Replies are routed the
 * same way: "0000" posts the StoresForNewPacketInfo on the default EventBus, "1001" calls
 * BaseActivity.tokenInvalidProcess, and anything else, such as a null body, a null code or a
 * failed call, posts an ErrorMessage after stopService. Both presenters post the same
 * StoresForNewPacketInfo type, so a subscriber cannot tell from the event type which request
 * produced it.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.BasePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForNewPacketInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoresForNewPacketPresenterFuJian extends BasePresenter{

    /**
     * Differs from StoresForNewPacketPresenter's TAG; it is the only value separating this
     * presenter's ErrorMessage events from that one's.
     */
    private static final String TAG = "StoresForNewPacketPresenterFuJian";

    protected void showError(String errorMessage) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG,errorMessage));
    }

    protected void showDatas(StoresForNewPacketInfo storesForNewPacketInfo) {
        stopService();
        if(null != storesForNewPacketInfo) {
            EventBus.getDefault().post(storesForNewPacketInfo);
        }else{
            EventBus.getDefault().post(new ErrorMessage(TAG,TextisEmpty.getString(storesForNewPacketInfo.getErrorMessage())));
        }
    }

    /**
     * shiBieMa is passed through unchanged with no null or empty check; the call is enqueued and
     * the method returns before any reply.
     */
    public void getData(String organizationID,String userID,String shiBieMa) {
        // PresenterCallBack is an inner, non-static class, so each instance holds a reference to
        // this presenter until the call completes.
        responseInfoAPI.getStoresForNewPacketFuJian(organizationID,userID,shiBieMa).enqueue(new StoresForNewPacketPresenterFuJian.PresenterCallBack());
    }


    class PresenterCallBack implements Callback<StoresForNewPacketInfo> {

        @Override
        public void onResponse(Call<StoresForNewPacketInfo> call, Response<StoresForNewPacketInfo> response) {
            StoresForNewPacketInfo storesForNewPacketInfo = response.body();

            // A null body, which Retrofit gives for non-2xx responses, or a null error code is
            // reported as an error.
            if(null != storesForNewPacketInfo && null != storesForNewPacketInfo.getErrorCode()) {
                LogUtil.e(TAG,storesForNewPacketInfo.getErrorCode()+"");
                // Compares the code as text: "0000" takes the data path, "1001" the token path,
                // and any other value, for example "0001", the error path.
                if(storesForNewPacketInfo.getErrorCode().equals("0000")) {
                    showDatas(storesForNewPacketInfo);
                }else if(storesForNewPacketInfo.getErrorCode().equals("1001")){
                    // Ends handling here without calling stopService or posting any event.
                    BaseActivity.tokenInvalidProcess();
                }else{
                    String errorMessage = storesForNewPacketInfo.getErrorMessage();
                    // A null message becomes "" so this branch never posts a null text.
                    if(null == errorMessage) {
                        errorMessage = "";
                    }
                    showError(errorMessage);
                }
            }else{
                showError(TextisEmpty.getString(response.message()));
            }
        }

        @Override
        public void onFailure(Call<StoresForNewPacketInfo> call, Throwable t) {
            // Retrofit calls this instead of onResponse for transport and conversion errors; a
            // Throwable with no message goes through TextisEmpty.getString.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
