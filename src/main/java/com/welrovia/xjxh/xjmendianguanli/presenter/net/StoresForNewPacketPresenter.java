/*
 * Requests a StoresForNewPacketInfo for an organization and user through responseInfoAPI and
 * reports the result on the default EventBus instead of returning it. getData only enqueues the
 * call; PresenterCallBack then routes the reply by its error code text. "0000" posts the response
 * object itself, "1001" calls BaseActivity.tokenInvalidProcess, and every other case, including a
 * null body, a null code or a failed call, posts an ErrorMessage tagged with TAG. Both posting
 * paths call stopService first, while the "1001" path calls neither.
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

public class StoresForNewPacketPresenter extends BasePresenter {

    /**
     * Used in log lines and in every ErrorMessage this class posts; the FuJian variant uses a
     * different TAG.
     */
    private static final String TAG = "StoresForNewPacketPresenter";

    /**
     * Calls stopService before posting the ErrorMessage, the same order showDatas uses.
     */
    protected void showError(String errorMessage) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG,errorMessage));
    }

    /**
     * Reached only from the "0000" branch, which has already checked the body for null, so the
     * posted event is the response object itself.
     */
    protected void showDatas(StoresForNewPacketInfo storesForNewPacketInfo) {
        stopService();
        if(null != storesForNewPacketInfo) {
            EventBus.getDefault().post(storesForNewPacketInfo);
        }else{
            EventBus.getDefault().post(new ErrorMessage(TAG,TextisEmpty.getString(storesForNewPacketInfo.getErrorMessage())));
        }
    }

    /**
     * Returns at once; the reply arrives later through PresenterCallBack, on Retrofit's callback
     * executor, which by default on Android is the main thread.
     */
    public void getData(String organizationID,String userID) {
        responseInfoAPI.getStoresForNewPacket(organizationID,userID).enqueue(new PresenterCallBack());
    }


    class PresenterCallBack implements Callback<StoresForNewPacketInfo> {

        @Override
        public void onResponse(Call<StoresForNewPacketInfo> call, Response<StoresForNewPacketInfo> response) {
            // Retrofit gives a null body for non-2xx responses; that, or a body without an
            // error code, is reported as an error below.
            StoresForNewPacketInfo storesForNewPacketInfo = response.body();

            if(null != storesForNewPacketInfo && null != storesForNewPacketInfo.getErrorCode()) {
                LogUtil.e(TAG,storesForNewPacketInfo.getErrorCode()+"");
                // The check compares text, so "0" or " 0000" does not match and ends in the error
                // branch.
                if(storesForNewPacketInfo.getErrorCode().equals("0000")) {
                    showDatas(storesForNewPacketInfo);
                }else if(storesForNewPacketInfo.getErrorCode().equals("1001")){
                    // No event is posted and stopService is not called on this branch.
                    BaseActivity.tokenInvalidProcess();
                }else{
                    String errorMessage = storesForNewPacketInfo.getErrorMessage();
                    // A null message is replaced with "" so this branch posts an empty text rather
                    // than null.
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
