/*
 * Shows a paged list of goods for the record whose id arrives as the "uuid" intent extra, searched
 * by the text in the barcode field. A search can start from a scanner broadcast, the ScanDecode
 * callback, a camera-scan result, the Enter key, the search icon or a load-more swipe. Each of
 * these goes through doSearchGoods, which sets curPage and sends one request through a new
 * presenter. Results and errors come back as EventBus events handled on the main thread: results
 * replace or append list data depending on curPage, and errors roll curPage back. The scanner
 * service is created in onResume and torn down in onPause.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.liugong.adapter.LiuGongGoodListAdapter;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongGoodListResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.present.LiuGongSearchGoodsPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scandecode.ScanDecode;
import com.scandecode.inf.ScanInterface;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class LiuGongGoodListActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private static final String TAG = "LiuGongGoodListActivity";
    public NBSTraceUnit _nbs_trace;
    private Context context;
    TextView tvTitlebarCenter;
    ImageView ivTitlebarCenter;
    ImageView ivTitlebarLeft;
    TextView tvTitlebarLeftRight;
    ImageView ivTitlebarRight;
    ImageView ivTitlebarRightLeft;
    TextView tvTitlebarLeft;
    TextView tvTitlebarRight;
    View view;
    RelativeLayout titlebar;
    TextView tvInfo;
    ImageView ivScan;
    EditText etBarCode;
    SmartRefreshLayout smart_layout;
    RecyclerView rv_content;
    private BroadcastReceiver mScanDataReceiver;
    /**
     * Keeps the permanently-denied settings dialog to once per scan-icon tap; the iv_scan click
     * resets it to false.
     */
    private boolean canclePermission = false;
    private String mLiuGongUUID;
    private LiuGongGoodListAdapter mLiuGongGoodListAdapter;
    private int pageSize = 20;
    /**
     * curPage is 1-based. A new search resets it to 1, each load-more raises it by one, and a
     * failed load-more lowers it again. For example, the first search requests page 1 of 20 rows,
     * and a swipe requests page 2.
     */
    private int curPage = 1;
    private ScanDecode scanDecode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_liu_gong_good_list);
        // Must follow setContentView so every required view id already exists when the fields are
        // bound.
        ButterKnife.inject(this);
        context = this;
        // Registered before the first request so its result events reach the subscribers below;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // Passed unchanged to every search request, including when the extra is missing and this
        // is null.
        mLiuGongUUID = getIntent().getStringExtra("uuid");
        // init creates the adapter, and the receiver is built before it is registered; both must
        // happen before the first search.
        init();
        newInstanceReveiver();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);

        // Pull-to-refresh is off, so paging only moves forward through load-more, which calls
        // doSearchGoods(true).
        smart_layout.setEnableRefresh(false);
        smart_layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                doSearchGoods(true);
            }
        });

        // Loads page 1 using whatever text the barcode field holds at creation.
        doSearchGoods(false);
        NBSTraceEngine.exitMethod();
    }

    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the scan-context broadcast is handled. Its Scan_context extra is put into
                // the field and searched, and a null payload is ignored.
                if (intent.getAction().equals("com.android.scancontext")) {
                    String _data = intent.getStringExtra("Scan_context");//扫描到的内容
                    intent.getStringExtra("Scan_type");//扫描到的内容的类型
                    if (_data != null) {
                        etBarCode.setText(_data);
                        doSearchGoods(false);
                    }
                }
            }
        };
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // A fresh scanner is created on every resume, matching the teardown in onPause.
        initDevice();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The catch also covers the case where scanDecode was never assigned because initDevice
        // failed.
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");//初始化扫描服务

            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    // Every space is removed, so "690 123 456" becomes "690123456". The cursor is
                    // placed at the end before a new page-1 search.
                    String barCode = s.replaceAll(" ", "");
                    etBarCode.setText("");
                    etBarCode.setText(barCode);
                    etBarCode.setSelection(barCode.length());
                    doSearchGoods(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter (first press only) and D-pad center are consumed on both down and up, so no other
        // view sees them. Only the non-up event searches, so one Enter press gives one search. A
        // held center key repeats its down event and searches on each repeat.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0) ||
                event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                doSearchGoods(false);
            }
            return true;
        }
        // All other keys keep their default handling.
        return super.dispatchKeyEvent(event);
    }

    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("流供商品明细");

        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);

        tvInfo.setVisibility(View.VISIBLE);
        etBarCode.setHint("请输入商品信息(至少6位)");

        // tv_version is looked up directly because the injector does not bind it.
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tv_version);
        // The adapter starts empty; onEventMainThred(LiuGongGoodListResult) fills it.
        mLiuGongGoodListAdapter = new LiuGongGoodListAdapter();
        rv_content.setAdapter(mLiuGongGoodListAdapter);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Dispatches by view id for the taps the injector routes here.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left:
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.iv_scan:
                // Order matters: first ask the device to free the camera (this can block for up to
                // about 4 s), then re-arm the one-time settings prompt, then check the permission.
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.imageView:
                doSearchGoods(false);
                break;
        }
    }

    /**
     * A new search (isLoad false) sets curPage to 1, and a load-more adds one. The trimmed field
     * text is then sent as the keyword. Nothing is returned here; the list is updated by the
     * result and error subscribers.
     */
    private void doSearchGoods(boolean isLoad) {
        if (!isLoad) {
            curPage = 1;
        } else {
            curPage++;
        }
        String keyWord = etBarCode.getText().toString().trim();

        showLoadingDialog(context, true);
        // A new key listener is set for each search. Back (not a repeat) closes the loading dialog
        // and leaves the screen; other keys are not consumed.
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Reads the token stored at login, or an empty string if none is saved. The LoginInfo
        // subscriber replaces it after a re-login.
        String token = SharedPreferencesUtil.getString(context, "token", "");
        LiuGongSearchGoodsPresenter mLiuGongSearchGoodsPresenter = new LiuGongSearchGoodsPresenter();
        // Page and size go as strings, for example "1" and "20".
        mLiuGongSearchGoodsPresenter.getData(token, mLiuGongUUID, "" + curPage, "" + pageSize, keyWord);
    }

    /**
     * 申请相机权限，已有权限时开始扫描
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        // The request code 100 matches the annotation, so EasyPermissions calls this method again
        // once the camera is granted, and then it proceeds to startScan.
        String[] permissions = {Manifest.permission.CAMERA};
        //是否已经有权限
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, permissions);
        } else {
            startScan();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarding to EasyPermissions is what triggers the granted and denied callbacks and the
        // annotated re-run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the settings prompt; an ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // 权限被永久拒绝时，显示一个对话框，
            // 引导用户去设置中开启权限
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

        // After returning from settings, the check runs again, so it either scans or asks again.
        // Request 0 with result -1 (RESULT_OK) is the camera-scan result: spaces are removed from
        // codedContent, and an empty result does not search.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            //从设置页面返回之后
            ImageSelectorTask();

        } else if (requestCode == 0 && resultCode == -1) {
            String result = data.getStringExtra("codedContent").replaceAll(" ", "");
            etBarCode.setText(result);
            etBarCode.setSelection(result.length());
            if (!TextUtils.isEmpty(result)) {
                doSearchGoods(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LiuGongGoodListResult event) {
        if (roundCornerDialog_loading != null)
            roundCornerDialog_loading.dismiss();

        String errorMessage = event.errorMessage;
        boolean hasErrors = event.hasErrors;
        if (curPage > 1) {
            mLiuGongGoodListAdapter.addData(event.data);
        } else {
            mLiuGongGoodListAdapter.setNewData(event.data);
        }
        smart_layout.finishLoadmore();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo event) {
        if (roundCornerDialog_loading != null)
            roundCornerDialog_loading.dismiss();

        int expir = event.getExpir();
        String userName = event.getUserName();
        String access_token = event.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        String currentTotalTime = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentTotalTime);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage event) {
        smart_layout.finishLoadmore();
        if (event.getTag().equals("LiuGongSearchGoodsPresenter")) {
            if (roundCornerDialog_loading != null)
                roundCornerDialog_loading.dismiss();
            if (curPage > 1) {
                curPage--;
            }

            String message = event.getMessage();

            // These two messages are shown as a generic busy notice and logged; any other message
            // is shown as is.
            if (message.equals("服务器数据为null")
                    || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(this.context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(this.context, message);
            }

            // Selects the field text so the next scan or typed input replaces it.
            selectAll();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the EventBus registration and the scan broadcast receiver are undone here, matching
        // onCreate.
        EventBus.getDefault().unregister(this);

        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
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
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * Writes back the trimmed text, then focuses the field and selects all of it, so new input
     * overwrites the old keyword.
     */
    private void selectAll() {
        String barCode = etBarCode.getText().toString().trim();
        etBarCode.setText(barCode);
        etBarCode.setFocusableInTouchMode(true);
        etBarCode.requestFocus();
        etBarCode.selectAll();
    }

    /**
     * Broadcasts a request to open the camera. When both system properties are "true", it polls
     * every 200 ms, at most 20 times (about 4 s), until iscamera reads "open". The polling runs on
     * the calling thread, which is the UI thread when called from a tap.
     */
    private void waitCamera() {
        sendBroadcast(new Intent().setAction("com.se4500.opencamera"));

        if (SystemProperties.get("persist.sys.keyreport").equals("true") &&
                SystemProperties.get("persist.sys.se4500").equals("true")) {
            for (int i = 0; i < 20; i++) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    LogUtil.e(TAG, "waitCamera: ");
                }
                if (SystemProperties.get("persist.sys.iscamera").equals("open")) {
                    break;
                }
            }
        }
    }

}
