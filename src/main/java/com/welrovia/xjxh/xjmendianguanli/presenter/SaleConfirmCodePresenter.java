/*
 * Fetches the list of confirm codes for the shop and dept, then reports it over the EventBus.
 * getData takes no arguments: the token, shop id and dept id all come from SharedPreferencesUtil
 * at call time. The reply is handled in PresenterCallBack. A "0000" reply is posted as the
 * StoresReturnBatchDepartmentFirstInfo object through showDatas. A "1001" reply goes to
 * BaseActivity.tokenInvalidProcess. Other codes, a missing body or a transport failure reach
 * showError, which posts an ErrorMessage; BasePresenter.stopService runs before either post.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresReturnBatchDepartmentFirstInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 出货确认 退货单确认码一览
 */

public class SaleConfirmCodePresenter extends BasePresenter {
    /**
     * Source tag placed on every ErrorMessage from this class.
     */
    private static final String TAG = "SaleConfirmCodePresente";
    protected void showError(String er) {
        BasePresenter.stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, er));
    }

    protected void showDatas(StoresReturnBatchDepartmentFirstInfo in) {
        BasePresenter.stopService();
        if (in != null) {
            EventBus.getDefault().post(in);
        } else {
            //传递空数据
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(in.getErrorMessage())));
            }
        }

    public void getData() {
        // All three values are read when getData runs, so they reflect whatever is stored at that
        // moment rather than when the presenter was created.
        Call<StoresReturnBatchDepartmentFirstInfo> call = responseInfoAPI.getSaleConfirmAllCode(
                SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getShopId(), SharedPreferencesUtil.getDeptId());
        call.enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<StoresReturnBatchDepartmentFirstInfo> {
        @Override
        public void onResponse(Call<StoresReturnBatchDepartmentFirstInfo> call, Response<StoresReturnBatchDepartmentFirstInfo> response) {
            // body() is null for a non-2xx status, which sends the reply to the empty-message
            // error below.
            StoresReturnBatchDepartmentFirstInfo info = response.body();

            if (info == null||info.getErrorCode()==null) {
                showError("");
                return;
            }
            LogUtil.e(TAG, info.getErrorCode() + "");
            // Only "0000" forwards the response object to subscribers; every other non-null code
            // is either token handling or an error.
            switch (info.getErrorCode()) {
                case "0000":
                    showDatas(info);
                    break;
                case "1001":
                    // No stopService call and no event here, so subscribers hear nothing for this
                    // request.
                    BaseActivity.tokenInvalidProcess();
                    break;
                default:
                    String msg = info.getErrorMessage();
                    // For example, code "3001" with a null message posts an ErrorMessage whose
                    // text is "".
                    msg = msg == null ? "" : msg;
                    showError(msg);
                    break;
            }

        }

        @Override
        public void onFailure(Call<StoresReturnBatchDepartmentFirstInfo> call, Throwable t) {

            // Covers failures before any usable response, such as no connection or a body that
            // cannot be converted.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
