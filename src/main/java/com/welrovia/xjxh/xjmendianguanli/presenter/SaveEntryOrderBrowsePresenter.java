/*
 * Loads an order-browse detail over Retrofit and reports it through EventBus. getData adds the
 * department id stored in SharedPreferencesUtil as a fifth argument, then enqueues the request.
 * PresenterCallBack logs the server code and routes "0000" to showDatas and "1001" to
 * BaseActivity.tokenInvalidProcess. Other codes, null bodies and transport failures go to
 * showError. Both showDatas and showError call stopService before posting.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryOrderBrowseDetialInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveEntryOrderBrowsePresenter extends BasePresenter {

    /**
     * Source label in each ErrorMessage posted here.
     */
    private static final String TAG = "SaveEntryOrderBrowsePresenter";

    /**
     * Posts an ErrorMessage without a code, so subscribers get only the text.
     */
    protected void showError(String error) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, error));
    }

    /**
     * Reached only with a non-null "0000" body, which is posted unchanged to
     * SaveEntryOrderBrowseDetialInfo subscribers.
     */
    protected void showDatas(SaveEntryOrderBrowseDetialInfo shelfConfirmInfo) {
        stopService();
        if (shelfConfirmInfo != null) {
            EventBus.getDefault().post(shelfConfirmInfo);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(shelfConfirmInfo.getErrorMessage())));
        }
    }

    public void getData(String deptId, String userName, String refId, String sheStoreId) {
        // Read on every call, so a changed stored id affects the next request. It is sent in
        // addition to the deptId argument.
        String offLineId = SharedPreferencesUtil.getDeptId();
        responseInfoAPI.getOrderBrowseDetial(deptId, userName, refId, sheStoreId, offLineId).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<SaveEntryOrderBrowseDetialInfo> {

        @Override
        public void onResponse(Call<SaveEntryOrderBrowseDetialInfo> call, Response<SaveEntryOrderBrowseDetialInfo> response) {
            // A null body (non-2xx status or empty reply) or a null code goes to showError("").
            SaveEntryOrderBrowseDetialInfo goodsQueryInfo = response.body();
            if (goodsQueryInfo != null && goodsQueryInfo.getErrorCode() != null) {
                // Logs every non-null code at error level, including "0000".
                LogUtil.e(TAG, "" + goodsQueryInfo.getErrorCode());

                if (goodsQueryInfo.getErrorCode().equals("0000")) {
                    showDatas(goodsQueryInfo);
                } else if (goodsQueryInfo.getErrorCode().equals("1001")) {
                    // Neither stopService nor any event runs on this path.
                    BaseActivity.tokenInvalidProcess();
                } else {
                    // A null message is replaced by "", so the posted text is never null.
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
        public void onFailure(Call<SaveEntryOrderBrowseDetialInfo> call, Throwable t) {
            // Transport failure; the throwable's message is passed through TextisEmpty.getString
            // before posting.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
