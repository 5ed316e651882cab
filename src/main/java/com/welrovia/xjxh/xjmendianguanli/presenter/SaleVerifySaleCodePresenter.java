/*
 * Sends a confirm code for verification, along with the shop id and dept id, then reports the
 * result over the EventBus. getData enqueues the Retrofit call, and PresenterCallBack routes the
 * reply by its errorCode. A "0000" reply is posted as the
 * StoresReturnBatchDepartmentFirstCheckInfo object through showDatas. A "1001" reply goes to
 * BaseActivity.tokenInvalidProcess. All other outcomes become an ErrorMessage through showError,
 * and BasePresenter.stopService runs before each post.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresReturnBatchDepartmentFirstCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaleVerifySaleCodePresenter extends BasePresenter {
    /**
     * Tag carried by the ErrorMessage events this presenter posts.
     */
    private static final String TAG = "SaleVerifySaleCodePrese";

    protected void showError(String er) {
        BasePresenter.stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, er));
    }

    protected void showDatas(StoresReturnBatchDepartmentFirstCheckInfo in) {
        BasePresenter.stopService();
        if (in != null) {
            EventBus.getDefault().post(in);
        } else {
            //传递空数据
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(in.getErrorMessage())));
        }
    }

    public void getData(String shopId, String deptId, String comfirCode) {
        // The caller's deptId and the stored dept id are sent as separate arguments, so both reach
        // the request even when they differ.
        Call<StoresReturnBatchDepartmentFirstCheckInfo> call = responseInfoAPI.getVerifyCode(
                shopId, deptId, comfirCode, SharedPreferencesUtil.getDeptId());
        call.enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<StoresReturnBatchDepartmentFirstCheckInfo> {
        @Override
        public void onResponse(Call<StoresReturnBatchDepartmentFirstCheckInfo> call, Response<StoresReturnBatchDepartmentFirstCheckInfo> response) {
            // Retrofit returns a null body here when the HTTP status is not successful.
            StoresReturnBatchDepartmentFirstCheckInfo info = response.body();

            // Guards the switch below, since a null String in a switch throws
            // NullPointerException.
            if (info == null || info.getErrorCode() == null) {
                showError("");
                return;
            }
            LogUtil.e(TAG, info.getErrorCode() + "");
            // Matching is exact and case-sensitive on the code string.
            switch (info.getErrorCode()) {
                case "0000":
                    showDatas(info);
                    break;
                case "1001":
                    // Neither stopService nor any event follows on this branch.
                    BaseActivity.tokenInvalidProcess();
                    break;
                default:
                    String msg = info.getErrorMessage();
                    // A null message becomes "", so a reply with code "4001" and no text posts
                    // empty error text.
                    msg = msg == null ? "" : msg;
                    showError(msg);
                    break;
            }

        }

        @Override
        public void onFailure(Call<StoresReturnBatchDepartmentFirstCheckInfo> call, Throwable t) {

            // Invoked when no response exists at all, for example a dropped connection or a
            // conversion error.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
