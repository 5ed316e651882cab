/*
 * Fetches shelf-confirm data over Retrofit and reports it through EventBus. getData reads the
 * stored department id and enqueues the request. PresenterCallBack logs the server code and routes
 * "0000" to showDatas and "1001" to BaseActivity.tokenInvalidProcess. Other codes, null bodies and
 * transport failures go to showError. Both showDatas and showError call stopService before
 * posting.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryShelvesConfirmInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 *货架确认逻辑处理
 * */
public class SaveEntryShelvesConfirmPresenter extends BasePresenter {

    /**
     * Source label in each ErrorMessage posted here.
     */
    private static final String TAG = "SaveEntryShelvesConfirmPresenter";


    /**
     * Posts an ErrorMessage with text only, no code.
     */
    protected void showError(String error) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, error));
    }

    /**
     * Reached only with a non-null "0000" body, posted unchanged to SaveEntryShelvesConfirmInfo
     * subscribers.
     */
    protected void showDatas(SaveEntryShelvesConfirmInfo shelfConfirmInfo) {
        stopService();
        if (shelfConfirmInfo != null) {
            EventBus.getDefault().post(shelfConfirmInfo);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(shelfConfirmInfo.getErrorMessage())));
        }
    }

    public void getData(String deptId, String userName, String begDate, String endDate, String sheStoreId) {
        // Read from SharedPreferencesUtil on each call, so the latest stored id is sent.
        String offLineId = SharedPreferencesUtil.getDeptId();
        // offLineId is passed before sheStoreId, not in getData's parameter order.
        responseInfoAPI.getShelvesConfirmInfo(deptId, userName, begDate, endDate, offLineId, sheStoreId).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<SaveEntryShelvesConfirmInfo> {

        @Override
        public void onResponse(Call<SaveEntryShelvesConfirmInfo> call, Response<SaveEntryShelvesConfirmInfo> response) {
            // A null body (non-2xx or empty) or null code leads to showError("").
            SaveEntryShelvesConfirmInfo goodsQueryInfo = response.body();
            if (goodsQueryInfo != null && goodsQueryInfo.getErrorCode() != null) {
                // Logs every non-null code, "0000" included.
                LogUtil.e(TAG, "" + goodsQueryInfo.getErrorCode());

                if (goodsQueryInfo.getErrorCode().equals("0000")) {
                    showDatas(goodsQueryInfo);
                } else if (goodsQueryInfo.getErrorCode().equals("1001")) {
                    // No event and no stopService on this path.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    // A null message becomes "", keeping the posted text non-null.
                    String message = "";
                    if (goodsQueryInfo.getErrorMessage() != null) {
                        message = goodsQueryInfo.getErrorMessage();
                    }
                    showError(message);
                }

            } else {
                showError("");
            }
        }

        @Override
        public void onFailure(Call<SaveEntryShelvesConfirmInfo> call, Throwable t) {
            // Transport failure; the throwable's message is converted by TextisEmpty.getString.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
