/*
 * Looks up stocktaking results by sending the login token, checkBillId and the trimmed text of
 * etGoodsCoding to CompletePandianQueryPresenter, then listing the reply in a RecyclerView. A code
 * can come from typing and Enter, an autocomplete suggestion built from SaveEntryActivity's shelf
 * list, the hardware scanner callback, a scan broadcast, or a camera scan result, and every route
 * ends in toConfirm, which starts a new request. Replies arrive on the main thread through
 * EventBus: a CompleteHuoJIaIQuerynfo replaces the list, and an ErrorMessage from the presenter
 * shows a toast and selects the entered code for reentry. The scanner service and the broadcast
 * receiver are started in onResume and released in onPause.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.CompleteQueryAdapter;
import com.welrovia.xjxh.xjmendianguanli.adapter.FilterAdapter;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.presenter.CompletePandianQueryPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CompleteHuoJIaIQuerynfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryHuoJiaListInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ClickUtils;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scandecode.ScanDecode;
import com.scandecode.inf.ScanInterface;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 已完成盘点货架查询界面
 */
public class HuoJiaCompleteQueryActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private static final String TAG = "HuoJiaCompleteQuery";
    public NBSTraceUnit _nbs_trace;
    @InjectView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;
    @InjectView(R.id.iv_titlebar_center)
    ImageView ivTitlebarCenter;
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_left_right)
    TextView tvTitlebarLeftRight;
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @InjectView(R.id.iv_titlebar_right_left)
    ImageView ivTitlebarRightLeft;
    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.view)
    View view;
    @InjectView(R.id.titlebar)
    RelativeLayout titlebar;
    @InjectView(R.id.tv_info)
    TextView tvInfo;

    @InjectView(R.id.et_goods_coding)
    AutoCompleteTextView etGoodsCoding;
    @InjectView(R.id.recycler_info)
    RecyclerView recyclerView;
    @InjectView(R.id.tv_confrim)
    TextView tv_confrim;

    /**
     * Created anew by initDevice on each resume and released in onPause.
     */
    private ScanDecode scanDecode;
    private BroadcastReceiver mScanDataReceiver;
    /**
     * Set once the settings dialog has been shown, so it appears at most once per activity
     * instance.
     */
    private boolean canclePermission = false;

    private boolean isCheck;
    private boolean isShow;
    /**
     * isShow and isOnClick are reset to false on every ErrorMessage event, whatever its tag.
     */
    private boolean isOnClick;
    /**
     * Replaced in onCreate by the order_code and bill_type extras; getStringExtra gives null when
     * an extra is absent.
     */
    private String mPandiandanhao = "";
    private String mBillType = "";
    /**
     * The same list instance is given to the adapter, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<CompleteHuoJIaIQuerynfo.CompleteInfo> mCompleteList = new ArrayList<>();
    private CompleteQueryAdapter mCompleteAdapter;

    private Context context;
    /**
     * Shelf list taken from SaveEntryActivity; its codes become the autocomplete suggestions.
     */
    private List<SaveEntryHuoJiaListInfo.ListBean> huojia_list;
    /**
     * Stays null when the shelf list is null or empty.
     */
    private List<String> huojia_list_codes;
    private String checkBillId;
    private List<String> goodsCoding_list;

    /**
     * setContentView must precede ButterKnife.inject, which looks up views in the layout. EventBus
     * registration and the adapter setup both come before the first getCompleteData, because the
     * reply handler uses mCompleteAdapter and only registered subscribers receive it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_huojia);
        ButterKnife.inject(this);
        context = this;
        EventBus.getDefault().register(this);
        huojia_list = SaveEntryActivity.getsListBeans();
        // checkBillId is sent with every query.
        checkBillId = (String) getIntent().getExtras().get("checkBillId");
        mPandiandanhao = getIntent().getStringExtra("order_code");
        mBillType = getIntent().getStringExtra("bill_type");

        for (SaveEntryHuoJiaListInfo.ListBean bean : huojia_list
        ) {
            Log.d(TAG, "onCreate: " + bean.getCode());
        }
        init();
        initAutoCompleteTextView();
        newInstanceReveiver();

        mCompleteAdapter = new CompleteQueryAdapter(mCompleteList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mCompleteAdapter);

        // The first query runs at once with whatever etGoodsCoding holds at creation.
        getCompleteData();
        etGoodsCoding.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of Enter triggers a query, so one press sends one request;
                // other keys return false and keep the field's normal handling.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == event.ACTION_DOWN) {
                    toConfirm();
                    return true;
                }
                return false;
            }
        });
        // Closes the trace opened at the start of onCreate.
        NBSTraceEngine.exitMethod();
    }

    /**
     * Returns early when there are no shelves, leaving the field without an adapter so it works as
     * plain input.
     */
    public void initAutoCompleteTextView() {
        if (huojia_list == null || huojia_list.size() <= 0) {
            return;
        }

        huojia_list_codes = new LinkedList<>();
        for (SaveEntryHuoJiaListInfo.ListBean bean : huojia_list) {
            huojia_list_codes.add(bean.getCode());
        }
        FilterAdapter<String> filterAdapter = new FilterAdapter<String>(this, R.layout.url_listitem, huojia_list_codes);
        etGoodsCoding.setAdapter(filterAdapter);
        etGoodsCoding.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // 隐藏虚拟键盘
                NBSActionInstrumentation.onItemClickEnter(view, i, this);
                // Hides the soft keyboard before the query runs.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etGoodsCoding.getWindowToken(), 0);
                TextView Selected = ((TextView) view);
                // Writes into the field the first stored code equal to the chosen row's text;
                // toConfirm runs afterwards whether or not a match was found.
                for (int j = 0; j < huojia_list_codes.size(); j++) {
                    if (Selected.getText().toString().equals(huojia_list_codes.get(j))) {
                        etGoodsCoding.setText(huojia_list_codes.get(j));
                        break;
                    }
                }
                toConfirm();
                 NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    /**
     * Any exception from setting up the scanner is printed and swallowed, so the screen still
     * opens without hardware scanning.
     */
    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {

                @Override
                public void getBarcode(String barcode) {
                    // Removes every space, e.g. "69 0123 4567" becomes "6901234567"; the cursor is
                    // then placed after the last character.
                    String result = barcode.replaceAll(" ", "");
                    etGoodsCoding.setText("");
                    etGoodsCoding.setText(result);
                    etGoodsCoding.setSelection(result.length());
                    LogUtil.e("SaveEntryShelvesActivity", "toConfirm");
                    toConfirm();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only builds the receiver; C5BroadcastReceiver registers it in onResume and unregisters it in
     * onPause. Intents with another action, or without a Scan_context extra, are ignored.
     */
    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("com.android.scancontext")) {
                    String result = intent.getStringExtra("Scan_context");
                    String code_type = intent.getStringExtra("Scan_type");
                    if (result != null) {
                        etGoodsCoding.setText("");
                        etGoodsCoding.setText(result);
                        etGoodsCoding.setSelection(result.length());
                        toConfirm();
                    }
                }
            }
        };
    }

    /**
     * Releases the scanner and unregisters the receiver, so scans made while paused do not change
     * the field; onPause wraps the release in a try block as initDevice does.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    /**
     * Recreates the scanner and registers the receiver on every resume, matching the release in
     * onPause.
     */
    @Override
     protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        initDevice();

        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
    }

    /**
     * 硬件扫码，触发
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Because && binds tighter than ||, this reads (Enter with repeat count 0) or D-pad
        // centre: a held Enter with a repeat count of 1 goes to super, while a repeated D-pad
        // centre is still consumed. The query runs on every action except ACTION_UP, and both the
        // down and up events are consumed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0 || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                toConfirm();
            }
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    private void init() {

        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("货架完成查询");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        //添加version标签
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tv_version);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left:
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.tv_confrim:
                // The confirm button queries only when isFastClick returns true.
                if (ClickUtils.Companion.isFastClick()) {
                    toConfirm();
                }
                break;
        }
    }

    /**
     * Funnels every input route into one new request; nothing stops requests from overlapping, and
     * each reply replaces the list, so the last one to arrive is shown.
     */
    private void toConfirm() {
        getCompleteData();
    }

    private static final int RC_IMAGE_SELECT_CODE = 100;

    @AfterPermissionGranted(RC_IMAGE_SELECT_CODE)
    public void ImageSelectorTask() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startScan();
        } else {
            EasyPermissions.requestPermissions(this,
                    "允许程序访问手机摄像头",
                    RC_IMAGE_SELECT_CODE, perms);
        }
    }

    /**
     * Left empty because a grant already reruns ImageSelectorTask through the annotation.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what fires the callbacks below and the
        // annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Acts only when a permission is permanently denied, since the system prompt can no longer
        // be shown then.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (!canclePermission) {
                canclePermission = true;
                new AppSettingsDialog.Builder(this)
                        .setNegativeButton("取消")
                        .setPositiveButton("确定")
                        .setTitle("设置权限")
                        .setRationale("您需要在设置中打开相机权限！")
                        .build()
                        .show();

            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 16061 reruns ImageSelectorTask, which checks the permission again. A code-0
        // result with RESULT_OK supplies the scanned text in codedContent; spaces are stripped and
        // a query runs only when the result is not empty.
        if (requestCode == 16061) {
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            String barcode = data.getStringExtra("codedContent");
            String result = barcode.replaceAll(" ", "");
            etGoodsCoding.setText(result);
            etGoodsCoding.setSelection(result.length());
            if (!TextUtils.isEmpty(result)) {
                toConfirm();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage message) {
        String tag = message.getTag();
        if (tag.equals("CompletePandianQueryPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String data = message.getMessage();
            if (data.equals("服务器数据为null") || data.equals("请求服务器失败")) {
                LogUtil.e(TAG, data);
                 ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                 ToastUtil.makeText(context, data);
            }
            selectAll();
        }
        isOnClick = false;
        isShow = false;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so the bus no longer delivers events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Writes back the trimmed text, e.g. " A12 " becomes "A12", then focuses and selects all of it
     * so the next typed or scanned code replaces it.
     */
    private void selectAll() {
        String goodCode = etGoodsCoding.getText().toString().trim();
        etGoodsCoding.setText(goodCode);
        etGoodsCoding.setFocusableInTouchMode(true);
        etGoodsCoding.requestFocus();
        etGoodsCoding.selectAll();

    }

    /**
     * A new presenter is made for every query, and the token defaults to an empty string. The
     * result is not returned here; it arrives later through the EventBus handlers.
     */
    public void getCompleteData() {
        String token = SharedPreferencesUtil.getString(context, "token", "");
        CompletePandianQueryPresenter presenter = new CompletePandianQueryPresenter();
        presenter.getData(token, checkBillId, etGoodsCoding.getText().toString().trim());
    }

    /**
     * The list is cleared before the error check, so a failed reply leaves the screen empty
     * instead of showing the previous results.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(CompleteHuoJIaIQuerynfo info) {
        mCompleteList.clear();
        if (!info.isHasErrors()) {
            mCompleteList.addAll(info.data);
            mCompleteAdapter.notifyDataSetChanged();
        } else {
            mCompleteAdapter.notifyDataSetChanged();
            ToastUtil.makeText("获取数据失败");
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // This and the following lifecycle overrides only add instrumentation calls around the
        // superclass call.
        NBSAppInstrumentation.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        NBSAppInstrumentation.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        // Start and stop are reported to the state monitor before the superclass runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
