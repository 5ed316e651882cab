/*
 * First step of borrowing books: the screen collects a membership card number and submits it for
 * lookup. A number can come from typing plus the confirm button, from two scanner broadcast
 * receivers, from the ScanDecode listener or from a camera scan result in onActivityResult, and
 * every path ends in toConfirm. toConfirm shows a loading dialog and hands the number, with the
 * stored token, shop id and authorization code, to BorrowBooksCardNumberPresenter. Results arrive
 * as EventBus events at the onEventMainThred overloads; the subscription and receivers live only
 * between onResume and onPause. A successful lookup opens BorrowBooksSecondActivity with the card
 * number, main bill id and returned data.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.BorrowBooksCardNumberPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowBooksCardNumberInfo;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 借书第一步：确定会员卡号
 */

public class BorrowBooksActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Log tag used by waitCamera and by the ErrorMessage handler.
     */
    private static final String TAG = "BorrowBooksActivity";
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
    @InjectView(R.id.iv_scan)
    ImageView ivScan;
    @InjectView(R.id.et_membership_card_number)
    EditText etMembershipCardNumber;
    @InjectView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Limits the settings dialog in onPermissionsDenied to one showing per scan-icon tap; the scan
     * click resets it to false before asking for permission.
     */
    private boolean canclePermission = false;
    private Context context;

    /**
     * 用户输入的会员卡号
     */
    private String input_membership_card_number;

    /**
     * 流通单主单Id
     */
    private String mainBillId = "";
    /**
     * Built in newInstanceReveiver. It is registered through C5BroadcastReceiver in onResume and
     * unregistered in onPause and onDestroy.
     */
    private BroadcastReceiver mScanDataReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrow_books);
        // Injection must come before init, which dereferences the injected title bar and info
        // views.
        ButterKnife.inject(this);
        context = BorrowBooksActivity.this;
        init();
        //初始化扫码广播
        newInstanceReveiver();
        // Handles the action registered in registerReceiver. Only a SCAN_STATE equal to "ok"
        // copies the barcode into the field and submits it; any other state leaves the screen
        // unchanged.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                String barcode_str = intent.getStringExtra("SCAN_BARCODE1");
                String scan_status = intent.getStringExtra("SCAN_BARCODE2");
                int barcodelen = intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                String scanstatus = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(scanstatus)) {
                    etMembershipCardNumber.setText(barcode_str);
                    toConfirm(barcode_str);
                }
            }
        };
        NBSTraceEngine.exitMethod();
    }

    /**
     * $desc 广播
     */
    private void newInstanceReveiver() {
        // Reacts only to intents whose action matches the scan-context action, and submits nothing
        // when the barcode extra is absent. The value is read back from the field and trimmed
        // before toConfirm.
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("com.android.scancontext")) {
                    String barcodeStr = intent.getStringExtra("Scan_context");
                    String barcodeType = intent.getStringExtra("Scan_type");
                    if (barcodeStr != null) {
                        etMembershipCardNumber.setText(barcodeStr);
                        toConfirm(etMembershipCardNumber.getText().toString().trim());
                    }
                }
            }
        };
    }

    /**
     * Assigned in onCreate, which runs before onResume, so registerReceiver always has a receiver
     * to register.
     */
    private BroadcastReceiver mReceiver;

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter("nlscan.action.SCANNER_RESULT");

        this.registerReceiver(mReceiver, filter);
    }

    /**
     * unregisterReceiver throws when the receiver is not currently registered; that failure is
     * swallowed here.
     */
    private void unRegisterReceiver() {
        try {
            this.unregisterReceiver(mReceiver);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // EventBus refuses to register the same subscriber twice, so this must stay paired with
        // the unregister in onPause. Broadcasts and events therefore reach the screen only while
        // it is resumed.
        registerReceiver();
        EventBus.getDefault().register(this);
        //注册广播
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
        // A new ScanDecode is created on every resume and torn down in onPause.
        initDevice();
    }

    @Override
    protected void onPause() {
        super.onPause();
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
        unRegisterReceiver();
        EventBus.getDefault().unregister(this);
        try {
            // scanDecode is still null if initDevice threw before assigning it; the catch absorbs
            // that case as well as any teardown error.
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ScanDecode scanDecode;

    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");// 初始化扫码服务
            // The listener removes every space from the scanned text, replaces the field content,
            // moves the cursor to the end and submits the trimmed text. For example, "12 34" is
            // entered and submitted as "1234".
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    String barCode = s.replaceAll(" ", "");
                    etMembershipCardNumber.setText("");
                    etMembershipCardNumber.setText(barCode);
                    etMembershipCardNumber.setSelection(barCode.length());
                    toConfirm(etMembershipCardNumber.getText().toString().trim());
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter on its first press and D-pad center are consumed on both key down and key up, so
        // they never reach the focused views. A repeated Enter, with a repeat count above 0, falls
        // through to the default dispatch.
        if (((event.getKeyCode() == KeyEvent.KEYCODE_ENTER) &&
                (event.getRepeatCount() == 0)) ||
                (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER)) {
            //拦截回车键和确认键
            int action = event.getAction();
            // Every branch returns true, so the action value does not change the outcome.
            switch (action) {
                case KeyEvent.ACTION_UP:
                    return true;
                case KeyEvent.ACTION_DOWN:
                    return true;
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * desc: 初始化
     */
    private void init() {
        // Reveals the back, right and right-left icons, the caption and the info line; the
        // injected fields must already be set.
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("借书——会员卡号");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // tv_version has no injected field, so it is looked up directly before UserNewsUtils
        // receives it together with tvInfo.
        TextView viewById = (TextView) findViewById(R.id.tv_version);
        viewById.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, viewById);
    }

    @OnClick({R.id.iv_titlebar_left, R.id.iv_titlebar_right, R.id.iv_titlebar_right_left, R.id.iv_scan, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Single handler for every click binding. Its ids must match the @OnClick list and the
        // listeners set in the injector.
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                //返回键
                finish();
                break;
            case R.id.iv_titlebar_right://设置
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left://退出到主界面
                ActivityCollectorUtil.finishAllActivity();
                break;
            // waitCamera runs first and can sleep up to 20 × 200 ms = 4 s on this thread before
            // the permission check. Resetting canclePermission lets a permanent denial show the
            // settings dialog again.
            case R.id.iv_scan:
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.btn_confirm:
                toConfirm(etMembershipCardNumber.getText().toString().trim());
                break;
            default:
                break;
        }
    }


    /**
     * 提交会员卡号查询
     *
     * @param membership_card_number 会员卡号
     */
    private void toConfirm(String membership_card_number) {
        // The number is kept so the success handler can forward it as huiyuankahao. A null or
        // empty value, after the callers' trim, only shows a prompt and sends nothing.
        input_membership_card_number = membership_card_number;
        if (TextUtils.isEmpty(input_membership_card_number)) {
            ToastUtil.makeText(context, "请输入会员卡号");
        } else {
            // The back-key listener is attached to roundCornerDialog_loading after
            // showLoadingDialog. While the lookup is pending, Back dismisses the dialog and also
            // finishes this activity.
            showLoadingDialog(context);

            /*** 监听回退键 */
            roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Repeat count 0 limits this to the first Back press. Other keys return false
                    // and keep the dialog's default handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        if (roundCornerDialog_loading != null) {
                            roundCornerDialog_loading.dismiss();
                        }
                        finish();
                        return true;
                    } else {
                        return false; //默认返回 false
                    }
                }
            });
            // Missing preferences default to empty strings and are passed on as they are.
            String token = SharedPreferencesUtil.getString(context, "token", "");
            String login_dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
            String server_authorization_code = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
            // A new presenter is made per request. getData returns nothing here; the screen reacts
            // only to the events handled further down.
            BorrowBooksCardNumberPresenter lendABookPresenter = new BorrowBooksCardNumberPresenter();
            lendABookPresenter.getData(server_authorization_code, token, input_membership_card_number, login_dianpuid);
        }
    }

    /**
     * Marked with request code 100, so EasyPermissions calls this method again once CAMERA is
     * granted. That is why onPermissionsGranted can stay empty.
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms
        )) {

            //有权限
            /**
             * 跳转扫码界面
             */
            startScan();
        } else {
            // 没有允许“手机摄像头”权限，现在申请
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and reruns the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {

        // Only a permanent denial opens the settings dialog. An ordinary denial does nothing, and
        // the next scan tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            if (!canclePermission) {
                canclePermission = true;
                new AppSettingsDialog.Builder(this)
                        .setNegativeButton("取消")
                        .setPositiveButton("确定")
                        .setTitle("设置权限")
                        .setRationale("您需要在设置中打开相机权限！")
                        .build().show();

            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the settings screen reruns the permission check. Request code 0 carries
        // a scan result in the codedContent extra, which is used only with RESULT_OK.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            //从设置页返回
            ImageSelectorTask();
        } else if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                String scanResult = data.getStringExtra("codedContent");
                etMembershipCardNumber.setText(scanResult);
                // setSelection uses scanResult's length, so this path expects the extra to be
                // present. An empty result fills the field but is not submitted.
                etMembershipCardNumber.setSelection(scanResult.length());
                if (!TextUtils.isEmpty(scanResult)) {
                    toConfirm(etMembershipCardNumber.getText().toString().trim());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(BorrowBooksCardNumberInfo borrowBooksCardNumberInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        BorrowBooksCardNumberInfo.DataBean data = borrowBooksCardNumberInfo.getData();
        BorrowBooksCardNumberInfo.OldBillBean oldBill = borrowBooksCardNumberInfo.getOldBill();
        // Reset to empty when no old bill is returned, so an earlier lookup's id never carries
        // over to the next screen.
        if (oldBill != null) {
            mainBillId = oldBill.getMainBillId();
        } else {
            mainBillId = "";
        }
        String errorMessage = borrowBooksCardNumberInfo.getErrorMessage();
        // Only a reply without errors opens the next screen. Otherwise the server's message is
        // shown, or a fallback prompt when that message is empty.
        if (borrowBooksCardNumberInfo.isHasErrors() == false) {
            Intent intent = new Intent(context, BorrowBooksSecondActivity.class);
            intent.putExtra("huiyuankahao", input_membership_card_number);
            intent.putExtra("mainBillId", mainBillId);
            intent.putExtra("data", data);
            startActivity(intent);
        } else {
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtil.makeText(context, errorMessage);
            } else {
                ToastUtil.makeText(context, "会员卡号无效，请重新输入");
            }
        }
        //全选
        selectAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        int expir = loginInfo.getExpir();
        String userName = loginInfo.getUserName();
        String access_token = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        //更新登陆成功的时间
        String currentDateTotalSpot = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotalSpot);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        String tag = errorMessage.getTag();
        // Only errors tagged BorrowBooksCardNumberPresenter are handled; other ErrorMessage events
        // are ignored. The two fixed server-failure messages are logged and replaced by a generic
        // network-busy toast, and any other message is shown as it is.
        if (tag.equals("BorrowBooksCardNumberPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String message = errorMessage.getMessage();
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, message);
            }
            //全选
            selectAll();
        }
    }

    /**
     * Trims the field, focuses it and selects its text, so the next scan or keystroke replaces the
     * previous number.
     */
    private void selectAll() {
        String trim = etMembershipCardNumber.getText().toString().trim();
        etMembershipCardNumber.setText(trim);
        etMembershipCardNumber.setFocusableInTouchMode(true);
        etMembershipCardNumber.requestFocus();
        etMembershipCardNumber.selectAll();
    }

    /**
     * Broadcasts an open-camera request. Only when both system properties read "true" does it poll
     * a third property every 200 ms, up to 20 times (about 4 s), returning early once that
     * property reads "open". Otherwise it returns at once.
     */
    private void waitCamera() {
        Intent intent = new Intent().setAction("com.se4500.opencamera");
        //发送广播，打开相机
        sendBroadcast(intent);
        if (SystemProperties.get("persist.sys.keyreport").equals("true") && SystemProperties.get("persist.sys.se4500").equals("true")) {
            for (int i = 0; i < 20; i++)                      //每次休眠200ms，最多等待20次
            {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    LogUtil.e(TAG, "waitCamera: ");
                }
                if (SystemProperties.get("persist.sys.iscamera").equals("open")) {
                    return;
                }
            }
            return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消广播注册
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    /**
     * The lifecycle overrides from here on only notify the instrumentation before calling super;
     * onRestart also reports after super.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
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
