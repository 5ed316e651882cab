/*
 * Runs a paged return-books search and reports the result over the EventBus. getData sends
 * barcode, drug name, two dead-date strings, a page number and the stored dept id, all unchanged,
 * in one enqueued Retrofit call. PresenterCallBack branches on the reply's errorCode. A "0000"
 * reply is posted as the ReturnBooksSearchInfo itself through showDatas, and "1001" goes to
 * BaseActivity.tokenInvalidProcess. Anything else, including a missing body or a network failure,
 * is posted as an ErrorMessage by showError after BasePresenter.stopService.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReturnBooksSearchInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturnBooksSearchPresenter extends BasePresenter {

    /**
     * Tag carried by every ErrorMessage this presenter posts.
     */
    private static final String TAG = "ReturnBooksSearchPresenter";

    protected void showError(String er) {
        BasePresenter.stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, er));
        }

    protected void showDatas(ReturnBooksSearchInfo in) {
        BasePresenter.stopService();
        if (in != null) {
            EventBus.getDefault().post(in);
        } else {
            //传递空数据
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(in.getErrorMessage())));
            }
        }

    public void getData(String shopId, String barcode, String drugName,
                        String deadDate1, String deadDate2,
                        String pageNo) {
        // pageNo travels as a String and is not validated here; each page needs its own getData
        // call, and each reply is posted separately.
        Call<ReturnBooksSearchInfo> call = responseInfoAPI.getReturnBooksSearch(shopId, barcode, drugName, deadDate1, deadDate2,
                pageNo,SharedPreferencesUtil.getDeptId());
        call.enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<ReturnBooksSearchInfo> {
        @Override
        public void onResponse(Call<ReturnBooksSearchInfo> call, Response<ReturnBooksSearchInfo> response) {
            ReturnBooksSearchInfo info = response.body();

            // A non-2xx HTTP reply arrives with a null body and is reported as an empty error
            // message.
            if (info == null||info.getErrorCode()==null) {
                showError("");
                return;
            }
            LogUtil.e(TAG, info.getErrorCode() + "");
            // Codes are compared as exact strings, so "0" or " 0000" falls to the default branch.
            switch (info.getErrorCode()) {
                case "0000":
                    showDatas(info);
                    break;
                case "1001":
                    // Unlike the other branches, this one skips stopService and posts no event.
                    BaseActivity.tokenInvalidProcess();
                    break;
                default:
                    String msg = info.getErrorMessage();
                    // A missing server message becomes "", so subscribers never receive null text
                    // from this branch.
                    msg = msg == null ? "" : msg;
                    showError(msg);
                    break;
            }

        }

        @Override
        public void onFailure(Call<ReturnBooksSearchInfo> call, Throwable t) {

            // Called for failures where no response exists, such as lost connectivity or an
            // unparsable body.
            showError(TextisEmpty.getString(t.getMessage()));
        }
    }
}
