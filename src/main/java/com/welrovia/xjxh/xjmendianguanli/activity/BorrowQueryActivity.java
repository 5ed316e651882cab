/*
 * Looks up a member's borrowing record by card number, typed by hand or read from several scan
 * sources. Those sources are a ScanDecode scanner service, a broadcast receiver routed through
 * C5BroadcastReceiver, a NewMLS receiver, and a result with request code 0 in onActivityResult.
 * Each source fills etMembershipCardNumber and calls toConfirm, which shows a loading dialog and
 * asks BorrowQueryCardNumberPresenter for data. The credentials come from SharedPreferences.
 * Replies arrive on the main thread through EventBus: a BorrowQueryCardNumberInfo opens
 * BorrowQueryBrowseActivity or shows an error, an ErrorMessage tagged for that presenter shows a
 * toast, and a LoginInfo stores a refreshed token. Receivers and the scanner live from onResume to
 * onPause, and the EventBus registration lives from onCreate to onDestroy.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.welrovia.xjxh.xjmendianguanli.newdalu.NewMLS;
import com.welrovia.xjxh.xjmendianguanli.presenter.BorrowQueryCardNumberPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowQueryCardNumberInfo;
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
 * 需求描述
 * 输入会员卡号，查询会员的借阅情况
 */
public class BorrowQueryActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private static final String TAG = "BorrowQueryActivity";
    public NBSTraceUnit _nbs_trace;
    /**
     * These view fields are package-private and filled by BorrowQueryActivity$$ViewInjector during
     * ButterKnife.inject, so they are null before that call and after a reset.
     */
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
    EditText etMembershipCardNumber;
    Button btnConfirm;

    /**
     * Created in onCreate after injection because init needs the bound edit text; its receiver is
     * registered in each onResume and unregistered in each onPause.
     */
    private NewMLS mNewMLS;

    private Context context;
    /**
     * Makes sure the settings dialog for a permanently denied camera permission shows at most once
     * per scan-icon tap; each tap sets it back to false.
     */
    private boolean canclePermission = false;

    /**
     * 输入会员卡号，可以扫码，可以直接输入
     */
    private String input_membership_card_number;
    /**
     * A new ScanDecode is built on every onResume by initDevice and destroyed on every onPause, so
     * it holds no state across pauses.
     */
    private ScanDecode scanDecode;
    /**
     * Created once in onCreate but registered and unregistered on every resume and pause through
     * C5BroadcastReceiver.
     */
    private BroadcastReceiver mScanDataReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrow_query);
        // Must follow setContentView so the layout's views exist to be bound, and must precede
        // init and mNewMLS.init, which use those fields.
        ButterKnife.inject(this);
        this.context = this;

        //注册 EventBus
        EventBus.getDefault().register(this);

        init();

//        新建广播接受器
        newInstanceReveiver();

        mNewMLS = new NewMLS();
        // The message passed to the callback is ignored; every callback just queries whatever text
        // the field holds at that moment.
        mNewMLS.init(etMembershipCardNumber, new NewMLS.onCallReceive() {
            @Override
            public void callReceive(String keyCodeMsg) {
                toConfirm();
            }
        });
        
        NBSTraceEngine.exitMethod();
    }

    //        新建广播接受器
    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only this action is handled. A null barcode is skipped, but an empty one still
                // clears the field, and toConfirm then shows the prompt to enter a number.
                if (intent.getAction().equals("com.android.scancontext")) {
                    String barcode = intent.getStringExtra("Scan_context");
                    String type = intent.getStringExtra("Scan_type");
                    if (barcode != null) {
                        etMembershipCardNumber.setText(barcode);
                        toConfirm();
                    }
                }
            }
        };
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        /*初始化Receiver*/
        mNewMLS.registerReceiver(this);
        // Registration happens on every resume, so it must stay balanced with the unregister in
        // onPause to avoid registering the same receiver twice.
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);

        initDevice();
    }

    @Override
    protected void onPause() {
        super.onPause();
        /*注销Receiver*/
        mNewMLS.unRegisterReceiver(this);

        // Any exception from tearing down the scanner is printed and ignored, so the
        // C5BroadcastReceiver unregister below still runs; this includes an exception from a
        // scanDecode left unset when initDevice failed.
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }


    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            // Each scanned code replaces the field and submits at once without pressing confirm.
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    // Only space characters are removed, so "12 34 5" becomes "12345"; tabs and
                    // line breaks stay.
                    String removeWhiteSpace = s.replaceAll(" ", "");//去除空格
                    etMembershipCardNumber.setText("");
                    etMembershipCardNumber.setText(removeWhiteSpace);
                    // Moves the cursor to the end, for example position 5 for "12345".
                    etMembershipCardNumber.setSelection(removeWhiteSpace.length());
                    toConfirm();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //        监听扫码键
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The first Enter press and every D-pad center press are consumed here by returning true,
        // so neither the focused view nor default handling sees them. Enter presses with a repeat
        // count above zero fall through to super.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0)||event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            event.getAction();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("借阅查询——会员卡号");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // tv_version is not bound by the injector, so it is looked up directly; findViewById would
        // return null if the layout lacked that id.
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tv_version);
    }

    /**
     * The single handler behind all five bound click listeners; ids not listed below are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_right_left://回到主界面
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_left://返回一个activity
                this.finish();
                break;
            case R.id.btn_confirm:
                toConfirm();
                break;
            case R.id.iv_scan:
                // Runs before the permission check and can block the calling thread for up to
                // about 4 seconds (20 polls of 200 ms) while it waits for the camera property.
                waitCamera();

//                启动相机扫码
                canclePermission = false;
                // If permission is missing, this only sends the request; the
                // @AfterPermissionGranted annotation calls the method again once it is granted.
                ImageSelectorTask();
                break;
        }

    }


    /**
     * Queries with the trimmed field text. An empty result only shows a toast, sends no request
     * and shows no dialog. The outcome arrives later through one of the onEventMainThred handlers,
     * which dismiss the dialog.
     */
    private void toConfirm() {
        input_membership_card_number = etMembershipCardNumber.getText().toString().trim();
        if (TextUtils.isEmpty(input_membership_card_number)) {
            ToastUtil.makeText(context, "请输入会员卡号");
            return;
        }
        showLoadingDialog(context);
//        对话框取消事件监听
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back on the loading dialog both dismisses it and finishes the activity, so a
                // pending query is abandoned by leaving the screen; other keys are left to the
                // dialog.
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
        // A missing preference yields an empty string, which is passed on unchanged. The presenter
        // receives the authorization code, token, card number and store id in that order.
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String dianpuId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String authorizationCode = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        new BorrowQueryCardNumberPresenter().getData(authorizationCode, token, input_membership_card_number, dianpuId);
    }

    /**
     * The code 100 must match the request code in requestPermissions below, so that
     * EasyPermissions re-invokes this method after the grant.
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            startScan();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding to EasyPermissions is what drives onPermissionsGranted, onPermissionsDenied
        // and the @AfterPermissionGranted rerun.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将结果转发给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Left empty because the annotated ImageSelectorTask already starts the scan when request 100
     * is granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The dialog is shown only when at least one permission was denied with no further prompts
        // allowed, and only once per tap because of canclePermission.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms) && !canclePermission) {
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the user returns from the settings screen, the permission is checked again: the
        // scan starts if it is now granted, otherwise it is requested once more.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            String result_code = data.getStringExtra("codedContent");
            String removeWhiteSpace = result_code.replaceAll(" ", "");//去除空格
            etMembershipCardNumber.setText(removeWhiteSpace);
            etMembershipCardNumber.setSelection(removeWhiteSpace.length());
            if (!TextUtils.isEmpty(removeWhiteSpace)) {
                toConfirm();
            }
        }
    }

    /**
     * Handles the card-number query reply; the loading dialog is dismissed first, whatever the
     * outcome.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(BorrowQueryCardNumberInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        BorrowQueryCardNumberInfo.DataBean data = info.getData();
        String c_error_message = info.getErrorMessage();
        boolean hasErrors = info.isHasErrors();
        if (!hasErrors) {
            // On success, BorrowQueryBrowseActivity receives the queried card number under
            // "huiyuankahao" and the reply's data under "data".
            Intent intent = new Intent(context, BorrowQueryBrowseActivity.class);
            intent.putExtra("huiyuankahao",input_membership_card_number);
            intent.putExtra("data", data);
            startActivity(intent);
        } else {
            // The server's own message is shown when one is present; otherwise a fixed
            // invalid-card-number text is used.
            if (!TextUtils.isEmpty(c_error_message)) {
                ToastUtil.makeText(context, c_error_message);
            } else {
                ToastUtil.makeText(context, "会员卡号无效，请重新输入");
            }

        }
        // Runs after both success and failure, so the old number is focused and selected and the
        // next typed or scanned input replaces it.
        selectAll();

    }

    //    重新登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginSuccess) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        // Stores the new token under "token", the same key toConfirm reads, along with its expiry
        // and the current time. The query that was in flight is not retried here.
        int expir = loginSuccess.getExpir();
        String userName = loginSuccess.getUserName();
        String access_token = loginSuccess.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        //            缓存 登陆成功的  token  过期时间  及  当前登录成功时间
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);

        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }

    /**
     * 请求服务器失败
     *
     * @param errorMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {

        String tag = errorMessage.getTag();

        // EventBus delivers every ErrorMessage to each registered subscriber, so this tag check
        // keeps errors from other presenters from dismissing the dialog or showing toasts here.
        if (tag.equals("BorrowQueryCardNumberPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String message = errorMessage.getMessage();
            // These two known failure texts are logged and replaced by a generic busy-network
            // toast; any other message is shown as it is.
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, message);
            }

            selectAll();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; an activity left registered would keep receiving
        // these events after destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 选中
     */
    private void selectAll() {
        // Writes the trimmed text back, then focuses the field and selects all of it, so input
        // goes into this field and overwrites the previous number.
        String getName = etMembershipCardNumber.getText().toString().trim();

        etMembershipCardNumber.setText(getName);
        etMembershipCardNumber.setFocusableInTouchMode(true);
        etMembershipCardNumber.requestFocus();
        etMembershipCardNumber.selectAll();
    }

    private void waitCamera() {
        Intent openCameraIntent = new Intent();
        openCameraIntent.setAction("com.se4500.opencamera");
        // The broadcast is always sent; the wait below happens only when both system properties
        // equal "true".
        sendBroadcast(openCameraIntent);
        if (SystemProperties.get("persist.sys.keyreport").equals("true")
                && SystemProperties.get("persist.sys.se4500").equals("true")) {
            // Polls every 200 ms, at most 20 times, and stops early once the camera property reads
            // "open". An interrupted sleep is only logged, and polling goes on.
            for (int i = 0; i < 20; ++i) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    LogUtil.e(TAG, "waitCamera: ");
                }
                if (SystemProperties.get("persist.sys.iscamera").equals("open"))
                    break;
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // This override and the lifecycle overrides after it only report the lifecycle step to
        // instrumentation and call super; onRestart also marks its end after super.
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
