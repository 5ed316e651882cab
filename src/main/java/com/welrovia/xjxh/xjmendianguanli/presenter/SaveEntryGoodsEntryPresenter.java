/*
 * Submits a goods entry (shop id, barcode, drug name, price, dead date, authorization code) and
 * reports the result over the EventBus. PresenterCallBack sends "0000" replies to showDatas, which
 * posts the SaveEntryGoodsEntryInfo itself, and "1001" replies to
 * BaseActivity.tokenInvalidProcess. Every other outcome goes to showError, which here also posts
 * an error code: the server's code for a rejected entry, "1111111" when the body or code is
 * missing, and "" for a transport failure. getData sends no dept id. BasePresenter.stopService
 * runs before every post.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryGoodsEntryInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.TextisEmpty;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveEntryGoodsEntryPresenter extends BasePresenter {

    /**
     * Tag carried by each ErrorMessage posted from here.
     */
    private static final String TAG = "SaveEntryGoodsEntryPresenter";

    /**
     * Uses the three-argument ErrorMessage, so subscribers receive a code alongside the text.
     */
    protected void showError(String er,String errorCode) {
        BasePresenter.stopService();
        EventBus.getDefault().post(new ErrorMessage(TAG, er,errorCode));
    }

    protected void showDatas(SaveEntryGoodsEntryInfo in) {
        BasePresenter.stopService();
        if (in != null) {
            EventBus.getDefault().post(in);
        } else {
            //传递空数据
            EventBus.getDefault().post(new ErrorMessage(TAG, TextisEmpty.getString(in.getErrorMessage())));
            }
        }

    /**
     * Only a null authoCode takes the fallback to SharedPreferencesUtil.getAuthoCode(), which uses
     * the overload with an extra "" argument; an empty-string authoCode is sent as given.
     */
    public void getData(String shopId, String barcode, String drugName,
                        String price, String deadDate, String authoCode) {
        // Without an explicit authorization code, fall back to the stored one
        Call<SaveEntryGoodsEntryInfo> call=authoCode==null? responseInfoAPI.getSaveEntryGoodsEntryInfo(shopId, barcode, drugName, price, deadDate,
                SharedPreferencesUtil.getAuthoCode(), ""):responseInfoAPI.getSaveEntryGoodsEntryInfo(shopId, barcode, drugName, price, deadDate,
                authoCode);
        // enqueue returns at once; the outcome arrives later in PresenterCallBack.
        call.enqueue(new PresenterCallBack());
    }

    class PresenterCallBack implements Callback<SaveEntryGoodsEntryInfo> {
        @Override
        public void onResponse(Call<SaveEntryGoodsEntryInfo> call, Response<SaveEntryGoodsEntryInfo> response) {
            // A non-2xx HTTP status gives a null body here.
            SaveEntryGoodsEntryInfo info = response.body();

            if (info == null||info.getErrorCode()==null) {
                // A missing body or code still posts a non-empty code, "1111111", so subscribers
                // can tell this case apart from a transport failure.
                showError("","1111111");
                return;
            }
            LogUtil.e(TAG, info.getErrorCode() + "");
            switch (info.getErrorCode()) {
                case "0000":
                    showDatas(info);
                    break;
                case "1001":
                    // No stopService call and no event on this branch.
                    BaseActivity.tokenInvalidProcess();
                    break;
                default:
                    String msg = info.getErrorMessage();
                    msg = msg == null ? "" : msg;
                    // A reply with code "2001" and a null message posts ErrorMessage(TAG, "",
                    // "2001").
                    showError(msg,info.getErrorCode());
                    break;
            }

        }

        @Override
        public void onFailure(Call<SaveEntryGoodsEntryInfo> call, Throwable t) {

            // An empty code marks a transport or conversion failure, where no server code exists.
            showError(TextisEmpty.getString(t.getMessage()),"");
        }
    }
}
