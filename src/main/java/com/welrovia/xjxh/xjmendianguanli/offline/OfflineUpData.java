/*
 * Uploads the not-yet-uploaded entry rows of one item in the offline goods list. upData takes the
 * item's uuid and queries, on a background thread, the rows with that uuid and IsUp false. It
 * posts them in batches, each wrapped with the uuid into one JSON object and sent as form data
 * along with the access token and device code. Toasts report an empty query or each batch accepted
 * without errors. A separate message to the inner handler runs a counting loop that only writes
 * log lines.
 */
package com.welrovia.xjxh.xjmendianguanli.offline;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.welrovia.xjxh.xjmendianguanli.dabao.BlitemDaoBean;
import com.welrovia.xjxh.xjmendianguanli.dabao.EntryDatasDaoBean;
import com.welrovia.xjxh.xjmendianguanli.dao.EntryDatasDaoBeanDao;
import com.welrovia.xjxh.xjmendianguanli.global.Constant;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.UpDataBean;
import com.welrovia.xjxh.xjmendianguanli.util.Convert;
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager;
import com.welrovia.xjxh.xjmendianguanli.util.DiaLogUtils;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflineUpData {

    private JSONArray jsonArray;

    /**
     * Each upData call clears this map and leaves only pos mapped to that item's uuid, which the
     * background thread reads when it runs.
     */
    public HashMap<Integer, String> hashMap = new HashMap<>();

    public void upData(final Activity activity, int pos, GoodsOffAdapter goodsOffAdapter) {
        HttpParams params = new HttpParams();
        // Both form fields come from shared preferences and go with every batch request.
        params.put("access_token", SharedPreferencesUtil.getToken());
        params.put("eqcode", SharedPreferencesUtil.getAuthoCode());// 设备号

        final JSONObject jsonObject = new JSONObject();// 结构json

        jsonArray = new JSONArray();// 子子数据json

        hashMap.clear();
        hashMap.put(pos, ((BlitemDaoBean) goodsOffAdapter.getData().get(pos)).getUuid());

        // The database query and the request setup run off the UI thread, while toasts and dialog
        // dismissal are posted back through the activity.
        new Thread() {
            @Override
            public void run() {
                // Message 1 starts MyHandler's logging loop, which does not touch the rows being
                // uploaded.
                myHandler.sendEmptyMessage(1);

                    //查找未上传的子子数据
                    List<EntryDatasDaoBean> list = DaoManager.INSTANCE.getEntryDatasDao()
                            .queryBuilder()
                            .where(EntryDatasDaoBeanDao.Properties.Uuid.eq(hashMap.get(pos)),
                                    EntryDatasDaoBeanDao.Properties.IsUp.eq(false))
                            .list();

                    // With no un-uploaded rows, no request is made: a toast says there is no data
                    // to upload, and the dialog is dismissed before returning.
                    if (list.size() == 0) {// 数字据为空

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText("暂无可上传数据");
                                DiaLogUtils.dismiss();
                            }
                        });
                        return;
                    }


                    // The rows are posted in parts of at most 500, one request each.
                    for (int from = 0; from < list.size(); from += 500) {
                        // A fresh array per batch keeps earlier batches' rows out of later
                        // requests.
                        jsonArray = new JSONArray();
                        // Example: 1200 rows give subLists 0 to 500, 500 to 1000 and 1000 to 1200,
                        // so three requests are sent.
                        for (EntryDatasDaoBean entryDatasDaoBean : list.subList(from, Math.min(from + 500, list.size()))) {
                            // This per-row object shadows the outer one. If a put throws, the
                            // trace is printed and the partly filled object is still appended.
                            final JSONObject jsonObject = new JSONObject();
                            try {
                                String djuuid = entryDatasDaoBean.getUuidmx();
                                jsonObject.put("uuidmx", djuuid);

                                String hj = entryDatasDaoBean.getHj();
                                jsonObject.put("hj", hj);

                                String qty = entryDatasDaoBean.getQty();
                                jsonObject.put("qty", qty);

                                String my = entryDatasDaoBean.getMy();
                                jsonObject.put("my", my);

                                String wp_id = entryDatasDaoBean.getSpxxid();
                                jsonObject.put("spxxid", wp_id);// 接口需要这个名称
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            jsonArray.put(jsonObject);

                        }

                        try {
                            // The outer object is reused for every batch, and put replaces uuid
                            // and list, so each request carries only the current batch.
                            jsonObject.put("uuid", hashMap.get(pos));
                            jsonObject.put("list", jsonArray);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Java escape sequences in the serialized JSON are unescaped before it
                        // becomes the pdInfo form field.
                        params.put("pdInfo", StringEscapeUtils.unescapeJava(jsonObject.toString()));

                        //上传

                        PostRequest<String> stringPostRequest = OkGo.<String>post(Constant.DOMAIN + "check/offline/insert_pdInfo_off").params(params);
                        // Each batch is sent asynchronously without waiting for the previous one,
                        // so responses may arrive in any order.
                        stringPostRequest.execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                UpDataBean upDataBean = Convert.fromJson(response.body(), UpDataBean.class);

                                // A success toast appears for each batch whose response has an
                                // empty error list; otherwise this callback shows nothing.
                                if (upDataBean.getErrorList().isEmpty()) {

                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.makeText("上传成功");
                                        }
                                    });
                                }

                            }
                        });

                    }
            }
        }.start();
    }

    /**
     * These are counters for MyHandler's loop; nothing here resets them, so each message continues
     * from where the last one ended.
     */
    public int idx = 1;
    public int sum = 0;

    private MyHandler myHandler = new MyHandler();

    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {

            // Forty rounds each add 500 to sum and log every idx up to sum, so the first message
            // logs 1 to 20000 and leaves sum at 20000 and idx at 20001.
            for (int i = 1; i <= 40; i++) {
                sum += 500;
                Log.d("TAG11", "run: " + sum + "------" + i);

                for (; idx <= sum; idx++) {
                    Log.d("TAG22", "run: " + idx);
                }

                idx = sum + 1;
                Log.d("TAG33", "run: " + idx);
            }
        }
    }
}
