/*
 * Fetches a shelf list for a date range over Retrofit and reports it through EventBus. getData
 * appends the stored department id and enqueues the request. PresenterCallBack logs the server
 * code and routes "0000" to showDatas and "1001" to BaseActivity.tokenInvalidProcess. Other codes,
 * null bodies and transport failures go to showError. Both showDatas and showError call
 * stopService before posting.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryHuoJiaListInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveEntryShelvesPresenter extends BasePresenter {

    /**
     * Source label in each ErrorMessage posted here.
     */
    private static final String TAG = "SaveEntryShelvesPresenter";


    /**
     * Posts text only; subscribers receive no error code.
     */
    protected void showError(String error) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, error));
    }

    /**
     * Reached only with a non-null "0000" body, posted unchanged to SaveEntryHuoJiaListInfo
     * subscribers.
     */
    protected void showDatas(SaveEntryHuoJiaListInfo shelfConfirmInfo) {
        stopService();
        if (shelfConfirmInfo != null) {
            EventBus.getDefault().post(shelfConfirmInfo);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(shelfConfirmInfo.getErrorMessage())));
        }
    }

    public void getData(String deptId, String userName, String begDate, String endDate) {
        // Read on every call, so the newest stored id is sent alongside the deptId argument.
        String offLineId = SharedPreferencesUtil.getDeptId();
        // Arguments go in this order; the reply arrives asynchronously in PresenterCallBack.
        responseInfoAPI.getSaveHuoJiaList(deptId, userName, begDate, endDate, offLineId).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<SaveEntryHuoJiaListInfo> {

        @Override
        public void onResponse(Call<SaveEntryHuoJiaListInfo> call, Response<SaveEntryHuoJiaListInfo> response) {
            // Retrofit returns null here for a non-2xx status.
            SaveEntryHuoJiaListInfo goodsQueryInfo = response.body();
            if (goodsQueryInfo != null && goodsQueryInfo.getErrorCode() != null) {
            // Logs every non-null code at error level.
            LogUtil.e(TAG, "" + goodsQueryInfo.getErrorCode());

                if (goodsQueryInfo.getErrorCode().equals("0000")) {
                    showDatas(goodsQueryInfo);
                } else if (goodsQueryInfo.getErrorCode().equals("1001")) {
                    // Nothing is posted and stopService is not called for "1001".
                    BaseActivity.tokenInvalidProcess();
                } else {
                    // A null message is replaced by "".
                    String message = "";
                    if (goodsQueryInfo.getErrorMessage() != null) {
                        message = goodsQueryInfo.getErrorMessage();
                    }
                    showError(message);
                }

            } else {
                // An empty reply or missing code posts an ErrorMessage with empty text.
                showError("");
            }
        }

        @Override
        public void onFailure(Call<SaveEntryHuoJiaListInfo> call, Throwable t) {
            // Transport failure; the message passes through TextisEmpty.getString.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
