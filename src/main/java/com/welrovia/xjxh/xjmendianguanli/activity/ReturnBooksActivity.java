/*
 * Lets a user start a book return by entering or scanning a membership card number, then checks it
 * with the server before opening ReturnBooksSecondActivity. A number can come from typing plus the
 * confirm button, two broadcast receivers, the ScanDecode listener or an activity result, and each
 * path ends in toConfirm. toConfirm shows a loading dialog and hands the number and stored
 * credentials to ReturnBooksCardNumberPresenter. EventBus subscribers then dismiss the dialog and
 * either navigate or show a message and reselect the input. Receivers, the EventBus subscription
 * and the scanner are set up in onResume and torn down in onPause.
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

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.ReturnBooksCardNumberPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReturnBooksCardNumberInfo;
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

public class ReturnBooksActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private static final String TAG = "ReturnBooksActivity";
    public NBSTraceUnit _nbs_trace;
    /**
     * 扫码模块
     */
    private BroadcastReceiver mReceiver;
    /**
     * 扫码模块
     */
    private ScanDecode scanDecode;
    /**
     * 是否取消授权
     */
    private boolean canclePermission = false;
    /**
     * 输入的会员卡号
     */
    private String input_membership_card_number;

    /**
     * titlebar 居中文本信息
     */
    TextView tvTitlebarCenter;

    /**
     * titlebar 居中图标
     */
    ImageView ivTitlebarCenter;

    /**
     * titlebar 左边返回按钮
     */
    ImageView ivTitlebarLeft;

    /**
     * titlebar 左边按钮右边的标识符
     */
    TextView tvTitlebarLeftRight;

    /**
     * titlebar 右边“小心心”按钮
     */
    ImageView ivTitlebarRight;

    /**
     * titlebar 右边“小心心”按钮右边 “house”图标
     */
    ImageView ivTitlebarRightLeft;

    /**
     * titlebar  左边文本信息
     */
    TextView tvTitlebarLeft;

    /**
     * titlebar  右边文本信息
     */
    TextView tvTitlebarRight;

    /**
     * titlebar 下面的线
     */
    View view;

    /**
     * titlebar 整个界面回
     */
    RelativeLayout titlebar;
    /**
     * tv_info
     */
    TextView tvInfo;

    /**
     * 扫描图标
     */
    ImageView ivScan;

    /**
     * 请输入会员卡号
     */
    EditText etMembershipCardNumber;

    /**
     * 确定按钮
     */
    Button btnConfirm;
    /**
     * Holds this activity so anonymous listeners and toasts can use it. It is set in onCreate
     * before any listener can fire.
     */
    private Context context;
    /**
     * Registered only between onResume and onPause, like mReceiver.
     */
    private BroadcastReceiver mScanDataReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which needs its views, and init reads
        // the injected fields, so these steps cannot be reordered.
        setContentView(R.layout.activity_return_books);

        //Butter
        ButterKnife.inject(this);
        context = this;
        //标题
        init();
        //扫码
        newInstanceReveiver();
        // Created here and first registered in onResume, so it exists before registration. Only
        // barCode1 reaches the input field.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String barCode1 = intent.getStringExtra("SCAN_BARCODE1");
                String barCode2 = intent.getStringExtra("SCAN_BARCODE2");
                int barCodeType = intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                //扫描结果，true表示成功，false表示失败
                boolean scanState = "ok".equals(intent.getStringExtra("SCAN_STATE"));
                if (scanState) {//扫描成功
                    // Unlike the other scan paths, spaces are not stripped here; toConfirm trims
                    // only leading and trailing whitespace.
                    etMembershipCardNumber.setText(barCode1);
                    toConfirm();
                }
            }
        };
        NBSTraceEngine.exitMethod();
    }

    /**
     * 扫码
     */
    private void newInstanceReveiver() {
        // Built once and reused for every register and unregister through C5BroadcastReceiver. It
        // acts only on action com.android.scancontext and ignores intents without a Scan_context
        // extra.
        mScanDataReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.android.scancontext")) {
                    String Scan_type = "";
                    String Scan_context = intent.getStringExtra("Scan_context");
                    Scan_type = intent.getStringExtra("Scan_type");
                    if (Scan_context != null) {
                        etMembershipCardNumber.setText("");
                        etMembershipCardNumber.setText(Scan_context);
                        // Puts the cursor after the last character, e.g. position 5 for "12345",
                        // before submitting.
                        etMembershipCardNumber.setSelection(Scan_context.length());
                        toConfirm();
                    }
                }
            }
        };
    }

    private void registerReceiver() {
        // Paired with unRegisterReceiver in onPause, so the receiver is only live while the screen
        // is resumed.
        IntentFilter intentFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, intentFilter);
    }

    private void unRegisterReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; any exception is ignored so onPause can continue.
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Each registration here has a matching release in onPause. EventBus throws if the same
        // subscriber registers twice, so the register and unregister calls must stay paired.
        registerReceiver();
        //注册订阅者
        EventBus.getDefault().register(this);
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
        // A new ScanDecode is built on every resume because the previous one was destroyed in
        // onPause.
        initDevice();
    }

    @Override
    protected void onPause() {
        super.onPause();
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
        unRegisterReceiver();
        //取消注册订阅者
        EventBus.getDefault().unregister(this);
        // scanDecode is still null if initDevice failed before assigning it; the catch covers that
        // case and any failure inside onDestroy.
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            // Setup failures are printed and swallowed, so onResume still completes.
            scanDecode.initService("true");
            //监听扫描结果
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String data) {
                    // Removes every space, e.g. "12 34 5" becomes "12345", before writing it and
                    // placing the cursor at the end.
                    String scanResult = data.replaceAll(" ", "");
                    etMembershipCardNumber.setText("");
                    etMembershipCardNumber.setText(scanResult);
                    etMembershipCardNumber.setSelection(scanResult.length());
                    toConfirm();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // && binds tighter than ||. So the event is consumed when it is Enter with repeat count 0,
        // or any event with key code 23; everything else goes to the normal dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0 || event.getKeyCode() == 23)// Enter
        {
            event.getAction();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * 初始化
     */
    private void init() {
        // Runs after injection: shows the title-bar icons and sets the title text.
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("还书——会员卡号");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);

        tvInfo.setVisibility(View.VISIBLE);
        // tv_version is looked up directly rather than injected. UserNewsUtils.setString then
        // fills it together with tvInfo.
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        //用户信息
        UserNewsUtils.setString(tvInfo, tvVersion);
    }

    public void onViewClicked(View view) {
        // Receives clicks from the five listeners attached by the injector.
        switch (view.getId()) {
            case R.id.iv_titlebar_left://返回按钮
                finish();
                break;
            case R.id.iv_scan://扫码
                // waitCamera runs synchronously before the permission check. A tap can block this
                // thread for up to about four seconds (20 polls of 200 ms) before startScan or the
                // permission request.
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.btn_confirm://确定按钮
                toConfirm();
                break;
            case R.id.iv_titlebar_right://心形
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left://house
                //关闭Activity的方法
                ActivityCollectorUtil.finishAllActivity();
                break;
        }
    }

    /**
     * 确定
     */
    private void toConfirm() {
        // Kept in a field because onEventMainThred later forwards it to the next screen. A second
        // submit before the reply arrives overwrites it.
        input_membership_card_number = etMembershipCardNumber.getText().toString().trim();
        // Whitespace-only input trims to empty and is rejected with a toast; no dialog or request
        // follows.
        if (TextUtils.isEmpty(input_membership_card_number)) {
            ToastUtil.makeText(context, "请输入会员卡号");
            return;
        }
        //显示进度条
        showLoadingDialog(context);
        // Pressing Back while the dialog is up dismisses it and also finishes this activity,
        // rather than only closing the dialog.
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });
        // Each value defaults to an empty string when absent. token is the same key that the
        // LoginInfo handler rewrites after a re-login.
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String authorizationCode = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        // A new presenter is created for each submit and no reply is handled here. The EventBus
        // handlers below dismiss the dialog and act on ReturnBooksCardNumberInfo or an
        // ErrorMessage tagged ReturnBooksCardNumberPresenter.
        ReturnBooksCardNumberPresenter presenter = new ReturnBooksCardNumberPresenter();
        presenter.getData(authorizationCode, token, input_membership_card_number, dianpuid);
    }


    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        String[] permissions = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, permissions)) {
            startScan();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and re-invokes the annotated method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the settings dialog. An ordinary denial does nothing,
        // and the next tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (!canclePermission) {
                canclePermission = true;//只允许执行一次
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
        // Returning from the settings screen repeats the permission check. That starts the scan if
        // camera access was enabled there, or asks again.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == -1) {
            String result = data.getStringExtra("codedContent");
            result = result.replaceAll(" ", "");
            etMembershipCardNumber.setText(result);
            etMembershipCardNumber.setSelection(result.length());
            if (!TextUtils.isEmpty(result)) {
                toConfirm();
            }
        }
    }

    /**
     * 会员卡号查询结果
     *
     * @param returnBooksCardNumberInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ReturnBooksCardNumberInfo returnBooksCardNumberInfo) {
        // The dialog is dismissed whatever the outcome. hasErrors false opens
        // ReturnBooksSecondActivity with the submitted number; otherwise the server's errorMessage
        // is shown, or a default invalid-card message when it is empty.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        returnBooksCardNumberInfo.getData();
        returnBooksCardNumberInfo.getInRentInfo();
        String errorMessage = returnBooksCardNumberInfo.getErrorMessage();
        boolean hasErrors = returnBooksCardNumberInfo.isHasErrors();
        if (!hasErrors) {
            Intent intent = new Intent(context, ReturnBooksSecondActivity.class);
            intent.putExtra("huiyuankahao", input_membership_card_number);
            startActivity(intent);
        } else {
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtil.makeText(context, errorMessage);
            } else {
                ToastUtil.makeText(context, "会员卡号无效，请重新输入");
            }
        }
        // Also runs after a successful navigation, so the number is already highlighted when the
        // user comes back.
        selectAll();
    }

    /**
     * Refresh token Login
     *
     * @param loginInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {
        // Stores the new token, its expiry value and the current date. toConfirm reads the token
        // on the next submit.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        String result = loginInfo.getUserName();
        int expir = loginInfo.getExpir();
        String access_token = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        //保存token
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);
        //保存token失效时间
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        String currentDate = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDate);
    }


    /**
     * ReturnBooksCardNumberPresenter
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        String tag = errorMessage.getTag();
        // Only errors tagged with the presenter's name are handled. Other ErrorMessage events
        // posted while this screen is subscribed are ignored.
        if (tag.equals("ReturnBooksCardNumberPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String message = errorMessage.getMessage();
            // These two failure texts are logged and replaced by a generic busy message; any other
            // message is shown as is.
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, message);
            }
            selectAll();
        }
    }


    /**
     * 选择会员卡号
     */
    private void selectAll() {
        // Rewrites the trimmed text, focuses the field and selects all of it, so the next typed
        // number replaces the old one.
        String numbers = etMembershipCardNumber.getText().toString().trim();
        etMembershipCardNumber.setText(numbers);
        etMembershipCardNumber.setFocusableInTouchMode(true);
        etMembershipCardNumber.requestFocus();
        etMembershipCardNumber.selectAll();
    }

    /**
     * 厂家获取照相机API
     */
    private void waitCamera() {
        // Asks for the camera to be opened by broadcast, then waits only when both system
        // properties equal "true".
        sendBroadcast(new Intent().setAction("com.se4500.opencamera"));
        String true_str = "true";
        String keyreport_str = SystemProperties.get("persist.sys.keyreport");
        String se4500_str = SystemProperties.get("persist.sys.se4500");
        if (keyreport_str.equals(true_str) && se4500_str.equals(true_str)) {
            int i = 0;
            // Polls at most 20 times, 200 ms apart, and stops early once persist.sys.iscamera
            // reads "open". If it opens on the third check the wait is about 600 ms; if it never
            // opens the loop gives up after about 4 s.
            while (i < 20) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    LogUtil.e(TAG, "waitCamera: ");
                }
                if (SystemProperties.get("persist.sys.iscamera").equals("open")) {
                    break;
                }
                i++;
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // This override and the four after it only report each lifecycle stage to the
        // instrumentation library around the call to super.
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
}
