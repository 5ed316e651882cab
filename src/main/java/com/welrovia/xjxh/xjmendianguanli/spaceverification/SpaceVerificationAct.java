/*
 * Looks up activity or space entries by a keyword (a phone number or code, per the empty-input
 * toast) and writes a chosen entry off on the server. The isHuoDong intent extra, read once in
 * onCreate, picks the title and the endpoints for both search and write-off. A key arrives by
 * typing and pressing Enter, by the search button, or from one of three scanner sources: the
 * ScanDecode service, a broadcast registered in onResume, and one registered through
 * C5BroadcastReceiver. Every path ends in toConfirm, which runs the search. Results replace the
 * adapter's list, and tapping an item calls back here to post its write-off and mark it done.
 */
package com.welrovia.xjxh.xjmendianguanli.spaceverification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.util.ClickUtils;
import com.welrovia.xjxh.xjmendianguanli.util.MD5Util;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scandecode.ScanDecode;
import com.scandecode.inf.ScanInterface;

import org.json.JSONException;
import org.json.JSONObject;

//核销
public class SpaceVerificationAct extends AppCompatActivity {

    public NBSTraceUnit _nbs_trace;
    ImageView iv_titlebar_left;
    TextView tv_titlebar_left_right;
    Button btn_search;
    EditText et_bar_code;
    /**
     * Receives scanner-result broadcasts. It is registered in onResume and unregistered in
     * onPause, so these scans reach this screen only while it is in the foreground.
     */
    private BroadcastReceiver mReceiver;
    //会员名称
    TextView tv_member;
    //手机号
    TextView tv_phone;

    RecyclerView recyclerView;
    private SpaceVerificationAdapter mSpaceVerificationAdapter;
    /**
     * Defaults to true when the intent lacks the extra. True routes search and write-off to the
     * activity endpoints, false routes them to the space endpoints, and the adapter is built with
     * the same value.
     */
    private boolean isHuoDong = true;
private ScanDecode scanDecode;
    private String server_ip;
    private String server_port;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_verification);
        ButterKnife.inject(this);
        initDevice();
        server_port = SharedPreferencesUtil.getString(this, "server_portnumber", "1111");

        server_ip = SharedPreferencesUtil.getString(MyApplication.instance, "server_ip", "");

        if (StringUtils.checkIsNotNull(server_port))
            server_ip = "http://" + server_ip + ":" + server_port;
        else
            server_ip = "http://" + server_ip;
        // Must be read before the adapter is built below, because the adapter takes this flag as a
        // constructor argument.
        isHuoDong = getIntent().getBooleanExtra("isHuoDong", true);
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String code = intent.getStringExtra("SCAN_BARCODE1");
                String state = intent.getStringExtra("SCAN_STATE");
                // Only a result whose state is "ok" is shown and searched; any other state is
                // ignored.
                if ("ok".equals(state)) {

                    et_bar_code.setText(code);
                    toConfirm(code);
                }

            }
        };
        // Creates mScanDataReceiver, which the next line registers. Swapping these two lines would
        // register null.
        newInstanceReveiver();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
        // Item taps come back here. A request is sent only when ClickUtils.isFastClick returns
        // true, and the mode flag picks which write-off endpoint is posted.
        mSpaceVerificationAdapter = new SpaceVerificationAdapter(isHuoDong, new SpaceVerificationAdapter.OnVerificationListenering() {
            @Override
            public void onVerification(SpaceVerificationBean.SpaceOrHuodongItemBean bean) {
                if (ClickUtils.Companion.isFastClick()) {
                    if (isHuoDong) {
                        doVeriFicationHuodong(bean);
                    } else
                        doVeriFicationSpace(bean);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mSpaceVerificationAdapter);
        if (isHuoDong) {
            tv_titlebar_left_right.setText("活动核销");
        } else {
            tv_titlebar_left_right.setText("空间核销");
        }
        NBSTraceEngine.exitMethod();
    }

    private BroadcastReceiver mScanDataReceiver;

    //扫码广播，注册


    private void registerReceiver() {
        // Listens for the scanner result action; mReceiver then reads SCAN_BARCODE1 and SCAN_STATE
        // from the intent.
        IntentFilter filter = new IntentFilter();

        filter.addAction("nlscan.action.SCANNER_RESULT");

        registerReceiver(mReceiver, filter);
    }
    private void unRegisterReceiver() {
        // Exceptions are swallowed, such as the IllegalArgumentException Android throws for a
        // receiver that is not registered.
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
        }
    }
    //扫码广播，创建
    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Only broadcasts with this action are handled, and only when they carry a
                // Scan_context value.
                if (action.equals("com.android.scancontext")) {
                    String scanResult = intent.getStringExtra("Scan_context");
                    String type = intent.getStringExtra("Scan_type");

                    if (scanResult != null) {
                        // The scan is written into the field and read back trimmed, so the search
                        // key has no leading or trailing spaces.
                        et_bar_code.setText(scanResult);
                        toConfirm(et_bar_code.getText().toString().trim());
                    }
                }
            }
        };
    }
    private void initDevice() {
        // Returns early while an instance exists, so the call from onResume right after onCreate
        // does not create a second one. onPause nulls the field, so the next resume builds a fresh
        // instance.
        if (scanDecode != null) return;
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            // The listener removes every space from the scan (for example, "12 34 56" becomes
            // "123456"). It then clears and refills the input, moves the cursor to the end and
            // searches.
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    String result = s.replaceAll(" ", "");
                    et_bar_code.setText("");
                    et_bar_code.setText(result);
                    et_bar_code.setSelection(result.length());
                    toConfirm(et_bar_code.getText().toString().trim());
                }
            });
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter without repeat, or D-pad center at any repeat count, is consumed here. Returning
        // true keeps the key from reaching the focused view. The search runs on each event that is
        // not ACTION_UP, so a held D-pad center searches again on every repeated down event, while
        // a held Enter searches once.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0) || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (event.getAction() != KeyEvent.ACTION_UP)
                toConfirm(et_bar_code.getText().toString().trim());
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Receives both listeners set by the injector; ids other than these two cases do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.btn_search:
                toConfirm(et_bar_code.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the scanner-result broadcast and releases the scan service while paused; onResume
        // reverses both steps.
        unRegisterReceiver();
        try
        {
            // The catch also covers a scanDecode left null by a failed initDevice.
            scanDecode.onDestroy();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        scanDecode = null;

    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        registerReceiver();
        initDevice();
    }

    @Override
    protected void onDestroy() {
        // Cancels every search and write-off posted with tag(this) that is still pending.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();

        // Pairs with the registration in onCreate. mScanDataReceiver stays registered across pause
        // and resume, unlike mReceiver.
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    public void toConfirm(String keywords) {
        // When StringUtils.checkIsNull reports the key empty, only a toast is shown and no request
        // is sent.
        if (StringUtils.checkIsNull(keywords)) {
            ToastUtil.makeText("手机号或核销码不能为空");
            return;
        }
        if (isHuoDong)
            doSearchHudoDong(keywords);
        else
            doSearchSpace(keywords);
    }

    //活动查询
    public void doSearchHudoDong(String keywords) {
        HttpParams params = new HttpParams();
        String token = SharedPreferencesUtil.getString(this, "token", "");

        // The stored server authorization code is sent as eqid and is also part of the sign.
        String eqid = SharedPreferencesUtil.getString(this, "server_authorization_code", "");
        // The sign is the lowercase 32-character MD5 of eqid, keywords and a fixed key, joined in
        // that order. For example, eqid A1 and keyword 138 hash "eqid=A1&keywords=138&key=…".
        // Changing the order or separators changes the hash.
        String sign = MD5Util.md5Encrypt32Lower("eqid=" + eqid + "&keywords=" + keywords + "&key=SIGN_KEY_PLACEHOLDER");
        params.put("access_token", token);
        params.put("eqid", eqid);
        params.put("keywords", keywords);

        params.put("sign", sign);
        PostRequest<String> request = OkGo.<String>post(server_ip+ "/eshop/rest/api/crm/rf/query_activity_code")
                .tag(this);

        request.params(params).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                String message = "";
                String code = "";
                try {
                    // If the body is not JSON, code stays empty, so the else branch below runs and
                    // clears the list.
                    JSONObject js = NBSJSONObjectInstrumentation.init(response.body());
                    code = js.optString("errorCode");
                    message = js.optString("errorMessage");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Both labels are hidden before each result, so a result without a name or phone
                // does not leave the previous member showing. INVISIBLE keeps their space in the
                // layout, while the space search uses GONE.
                tv_member.setVisibility(View.INVISIBLE);
                tv_phone.setVisibility(View.INVISIBLE);
                // "0000" is the success code. The body is then parsed again with Gson, and only
                // the first item's name and phone fill the labels.
                if ("0000".equals(code)) {
                    Gson gson = new Gson();
                    String bodyJson = response.body();
                    SpaceVerificationBean spaceVerificationBean = NBSGsonInstrumentation.fromJson(gson, bodyJson, SpaceVerificationBean.class);
                    mSpaceVerificationAdapter.setNewData(spaceVerificationBean.data);
                    if (null != spaceVerificationBean.data && spaceVerificationBean.data.size() > 0) {
                        if (StringUtils.checkIsNotNull(spaceVerificationBean.data.get(0).name)) {
                            tv_member.setText("会员名称：" + spaceVerificationBean.data.get(0).name);
                            tv_member.setVisibility(View.VISIBLE);
                        }
                        if (StringUtils.checkIsNotNull(spaceVerificationBean.data.get(0).phone)) {
                            tv_phone.setText("手机号：" + spaceVerificationBean.data.get(0).phone);
                            tv_phone.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtil.makeText("未查询到数据");
                    }
                    // The input is cleared only after a successful search, so a failed key stays
                    // in the field for editing.
                    et_bar_code.setText("");
                } else {
                    // A failed search empties the list and shows the server's errorMessage.
                    mSpaceVerificationAdapter.setNewData(null);
                    ToastUtil.makeText(message);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Errors get only the callback's default handling, so the list and labels keep
                // their previous state.
                super.onError(response);

            }
        });
    }

    //空间查询
    public void doSearchSpace(String keywords) {
        HttpParams params = new HttpParams();
        String token = SharedPreferencesUtil.getString(this, "token", "");

        String eqid = SharedPreferencesUtil.getString(this, "server_authorization_code", "");
        // Uses the same sign form as the activity search; only the endpoint path differs.
        String sign = MD5Util.md5Encrypt32Lower("eqid=" + eqid + "&keywords=" + keywords + "&key=SIGN_KEY_PLACEHOLDER");
        params.put("access_token", token);
        params.put("eqid", eqid);
        params.put("keywords", keywords);

        params.put("sign", sign);
        PostRequest<String> request = OkGo.<String>post(server_ip + "/eshop/rest/api/crm/rf/query_studyroom_code")
                .tag(this);

        request.params(params).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                String message = "";
                String code = "";
                try {
                    JSONObject js = NBSJSONObjectInstrumentation.init(response.body());
                    code = js.optString("errorCode");
                    message = js.optString("errorMessage");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                tv_member.setVisibility(View.GONE);
                tv_phone.setVisibility(View.GONE);
                if ("0000".equals(code)) {
                    Gson gson = new Gson();
                    String bodyJson = response.body();
                    SpaceVerificationBean spaceVerificationBean = NBSGsonInstrumentation.fromJson(gson, bodyJson, SpaceVerificationBean.class);
                    mSpaceVerificationAdapter.setNewData(spaceVerificationBean.data);
                    if (null != spaceVerificationBean.data && spaceVerificationBean.data.size() > 0) {
                        // Space results carry the member's name in memberName rather than name, so
                        // this label reads a different field than in the activity search.
                        if (StringUtils.checkIsNotNull(spaceVerificationBean.data.get(0).memberName)) {
                            tv_member.setText("会员名称：" + spaceVerificationBean.data.get(0).memberName);
                            tv_member.setVisibility(View.VISIBLE);
                        }
                        if (StringUtils.checkIsNotNull(spaceVerificationBean.data.get(0).phone)) {
                            tv_phone.setText("手机号：" + spaceVerificationBean.data.get(0).phone);
                            tv_phone.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtil.makeText("未查询到数据");
                    }
                    et_bar_code.setText("");
                } else {
                    mSpaceVerificationAdapter.setNewData(null);
                    ToastUtil.makeText(message);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

            }
        });
    }

    //活动核销
    public void doVeriFicationHuodong(SpaceVerificationBean.SpaceOrHuodongItemBean spaceItemBean) {
        HttpParams params = new HttpParams();
        String token = SharedPreferencesUtil.getString(this, "token", "");

        String eqid = SharedPreferencesUtil.getString(this, "server_authorization_code", "");
        // The activity write-off sign covers only uuid and the key, as in "uuid=U1&key=…". eqid is
        // sent but is not part of the hash.
        String sign = MD5Util.md5Encrypt32Lower("uuid=" + spaceItemBean.uuid + "&key=SIGN_KEY_PLACEHOLDER");
        params.put("access_token", token);
        params.put("eqid", eqid);
        params.put("uuid", spaceItemBean.uuid);

        params.put("sign", sign);
        PostRequest<String> request = OkGo.<String>post(server_ip + "/eshop/rest/api/crm/rf/writeoff_activity")
                .tag(this);

        request.params(params).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                String message = "";
                String code = "";
                try {
                    JSONObject js = NBSJSONObjectInstrumentation.init(response.body());
                    code = js.optString("errorCode");
                    message = js.optString("errorMessage");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("0000".equals(code)) {
                    ToastUtil.makeText("核销成功");
                    // Marks the object the adapter passed to the callback and redraws every row,
                    // so the item shows as written off without running a new search.
                    spaceItemBean.hasVerification = true;
                    mSpaceVerificationAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.makeText(message);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

            }
        });
    }
     //空间核销
    public void doVeriFicationSpace(SpaceVerificationBean.SpaceOrHuodongItemBean spaceItemBean) {
        HttpParams params = new HttpParams();
        String token = SharedPreferencesUtil.getString(this, "token", "");

        String eqid = SharedPreferencesUtil.getString(this, "server_authorization_code", "");
        // The space write-off sign puts uuid before eqid, as in "uuid=U1&eqid=A1&key=…", whereas
        // the activity write-off leaves eqid out.
        String sign = MD5Util.md5Encrypt32Lower("uuid=" + spaceItemBean.uuid + "&eqid=" + eqid + "&key=SIGN_KEY_PLACEHOLDER");
        params.put("access_token", token);
        params.put("eqid", eqid);
        params.put("uuid", spaceItemBean.uuid);

        params.put("sign", sign);
        PostRequest<String> request = OkGo.<String>post(server_ip+ "/eshop/rest/api/crm/rf/writeoff_studyroom")
                .tag(this);

        request.params(params).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                String message = "";
                String code = "";
                try {
                    JSONObject js = NBSJSONObjectInstrumentation.init(response.body());
                    code = js.optString("errorCode");
                    message = js.optString("errorMessage");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("0000".equals(code)) {
                    ToastUtil.makeText("核销成功");

                    spaceItemBean.hasVerification = true;
                    mSpaceVerificationAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.makeText(message);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // This and the following lifecycle overrides only add instrumentation calls around the
        // superclass behaviour.
        NBSAppInstrumentation.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        NBSAppInstrumentation.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
