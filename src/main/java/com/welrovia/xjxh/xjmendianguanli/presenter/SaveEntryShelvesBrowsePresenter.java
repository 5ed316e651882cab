/*
 * Queries shelf-goods browse records over Retrofit and reports the result in two ways. It posts to
 * EventBus and also calls an optional OnRequestCallBack listener installed by
 * setOnRequestCallBack. On "0000" the listener's onRequestSuccess runs before showDatas posts the
 * body. On "1001", other codes, empty replies and transport failures the listener gets
 * onRequestFaild; the message is "" for "1001" and for empty replies, and otherwise the same text
 * given to showError. The listener is null until set, and each call to it is null-checked.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryShelvesBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * 处理货架商品浏览的信息
 *
 * */
public class SaveEntryShelvesBrowsePresenter extends BasePresenter {

    /**
     * Source label in each ErrorMessage posted here.
     */
    private static final String TAG = "SaveEntryShelvesBrowsePresenter";

    /**
     * Holds a single listener; each setOnRequestCallBack replaces it, and null leaves reporting to
     * EventBus alone.
     */
    private OnRequestCallBack onRequestCallBack;

    public void setOnRequestCallBack(OnRequestCallBack<SaveEntryShelvesBrowseInfo> onRequestCallBack) {
        this.onRequestCallBack = onRequestCallBack;
    }

    /**
     * stopService runs before the ErrorMessage is posted.
     */
    protected void showError(String error) {
        stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, error));
    }

    /**
     * Reached only with a non-null "0000" body, posted unchanged to SaveEntryShelvesBrowseInfo
     * subscribers.
     */
    protected void showDatas(SaveEntryShelvesBrowseInfo shelfConfirmInfo) {
        stopService();
        if (shelfConfirmInfo != null) {
            EventBus.getDefault().post(shelfConfirmInfo);
        } else {
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(shelfConfirmInfo.getErrorMessage())));
        }
    }

    public void getData(String deptId, String userName, String begDate, String endDate, String refId) {
        // The five strings go to the API in this order; results arrive asynchronously in
        // PresenterCallBack.
        responseInfoAPI.getShelvesBrowseInfo(deptId, userName, begDate, endDate, refId).enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<SaveEntryShelvesBrowseInfo> {

        @Override
        public void onResponse(Call<SaveEntryShelvesBrowseInfo> call, Response<SaveEntryShelvesBrowseInfo> response) {
            // Retrofit yields a null body for a non-2xx status, handled by the final else.
            SaveEntryShelvesBrowseInfo goodsQueryInfo = response.body();
            if (goodsQueryInfo != null && goodsQueryInfo.getErrorCode() != null) {
                // Logs every non-null code at error level.
                LogUtil.e(TAG, "" + goodsQueryInfo.getErrorCode());

                if (goodsQueryInfo.getErrorCode().equals("0000")) {
                    // The listener sees the body before stopService and the EventBus post.
                    if (onRequestCallBack != null)
                        onRequestCallBack.onRequestSuccess(goodsQueryInfo);
                    showDatas(goodsQueryInfo);
                } else if (goodsQueryInfo.getErrorCode().equals("1001")) {
                    // No EventBus event is posted for "1001"; only the listener hears of it, with
                    // an empty message.
                    BaseActivity.tokenInvalidProcess();
                    if (onRequestCallBack != null)
                        onRequestCallBack.onRequestFaild("");
                } else {
                    // A null server message becomes "", so listener and subscribers get the same
                    // non-null text.
                    String message = "";
                    if (goodsQueryInfo.getErrorMessage() != null) {
                        message = goodsQueryInfo.getErrorMessage();
                    }
                    showError(message);
                    // Here the EventBus post comes first and the listener second, the reverse of
                    // the success order.
                    if (onRequestCallBack != null)
                        onRequestCallBack.onRequestFaild(message);
                }

            } else {
                // For a null body or missing code the EventBus error is posted and the listener is
                // told of failure with an empty message.
                showError("");
                if (onRequestCallBack != null)
                    onRequestCallBack.onRequestFaild("");
            }
        }

        @Override
        public void onFailure(Call<SaveEntryShelvesBrowseInfo> call, Throwable t) {
            // Transport failure; the same converted message goes to EventBus and then to the
            // listener.
            showError(TextisEmpty.getString(t.getMessage()));
            if (onRequestCallBack != null)
                onRequestCallBack.onRequestFaild(TextisEmpty.getString(t.getMessage()));
        }
    }
}
