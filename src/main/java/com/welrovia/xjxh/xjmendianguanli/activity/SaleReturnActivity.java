/*
 * Runs the sale-return receiving screen: it loads the return orders, lets the user pick, type or
 * scan one, verifies it with the server and then opens the goods confirmation screen. Server
 * results arrive as EventBus events. Their handlers dismiss the shared loading dialog, store the
 * order list, or fill the customer fields and the finally_piciid and finally_kehuid ids. Scanner
 * callbacks, scan broadcasts, the Enter key and the confirm button all go through toConfirm. The
 * scanner and the scan receiver are live only between onResume and onPause.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.SaleConfirmCodePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.SaleVerifySaleCodePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresReturnBatchDepartmentFirstCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresReturnBatchDepartmentFirstInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 门店退货
 */
public class SaleReturnActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Log tag for the LogUtil.e calls in the error handler and in waitCamera.
     */
    private final static String TAG = "StoresReturnActivity";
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
    AutoCompleteTextView etNumberOfReturnBatch;
    ImageView ivDropDown1;
    TextView tvReturnDepartment;
    RelativeLayout rlReturnDepartment;
    EditText etReturnNumber;
    Button btnBrowse;
    Button btnConfirm;

    /**
     * Created once in onCreate, then registered in each onResume and unregistered in each onPause
     * through C5BroadcastReceiver.
     */
    private BroadcastReceiver mScanDataReceiver;
    private Context context;
    /**
     * Return orders from the latest list event. Both the suggestion entries and the item-click
     * lookup read it. The event can replace it with a null list, which is why readers check for
     * null.
     */
    private List<StoresReturnBatchDepartmentFirstInfo.ListBean> returnBatchList = new ArrayList<>();
    /**
     * Created anew by initDevice on every onResume and destroyed on every onPause. It is null
     * until the first onResume.
     */
    private ScanDecode scanDecode;
    /**
     * Server id of the chosen order. An autocomplete pick or a successful verification sets it,
     * and the text watcher clears it to "" on any edit. It is therefore "" whenever the text was
     * typed but neither picked nor verified since the last edit.
     */
    private String finally_piciid = "";
    /**
     * Customer id paired with finally_piciid, set and cleared at the same points.
     */
    private String finally_kehuid = "";

    public NBSTraceUnit _nbs_trace;
    /**
     * Limits the permanent-denial settings dialog to one showing per scan tap. The iv_scan branch
     * resets it to false, and onPermissionsDenied sets it true when the dialog is shown.
     */
    private boolean canclePermission = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stores_return);
        // Views must be injected before init and the watcher setup touch them.
        ButterKnife.inject(this);
        this.context = this;
        // Registration must come before initNumberOfStoresReturnRequest, whose result arrives as
        // an event.
        EventBus.getDefault().register(this);
        init();
        initAutoCompleteTextView();
        initNumberOfStoresReturnRequest();
        newInstanceReveiver();
        // Setting a hint does not change the text, so the watcher attached above does not fire
        // here.
        etNumberOfReturnBatch.setHint("请输入销退单号或来源单号");
        NBSTraceEngine.exitMethod();
    }

    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only this action is handled. The field is cleared and then set, with each change
                // passing through the watcher, the cursor moves to the end, and toConfirm verifies
                // the scanned code at once.
                if (intent.getAction().equals("com.android.scancontext")) {
                    String Scan_context = intent.getStringExtra("Scan_context");
                    String Scan_type = intent.getStringExtra("Scan_type");
                    if (Scan_context != null) {
                        etNumberOfReturnBatch.setText("");
                        etNumberOfReturnBatch.setText(Scan_context);
                        etNumberOfReturnBatch.setSelection(Scan_context.length());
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
        // A fresh decoder is built on each resume because onPause destroyed the previous one.
        // Registering the receiver here limits scan broadcasts to while the screen is in the
        // foreground.
        initDevice();
        // 注册广播接收者
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The try keeps a decoder failure, including a null decoder left when initDevice threw on
        // the first resume, from stopping the receiver from being unregistered below.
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
            scanDecode.initService("true");  //预初始化扫描服务
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    // Every space is removed before the code is used, e.g. "SR 00 1" becomes
                    // "SR001". The field is then cleared, set and confirmed in the same way as for
                    // a broadcast scan.
                    s = s.replaceAll(" ", "");
                    etNumberOfReturnBatch.setText("");
                    etNumberOfReturnBatch.setText(s);
                    etNumberOfReturnBatch.setSelection(s.length());
                    toConfirm();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // && binds tighter than ||, so the repeat-count check applies only to Enter. One Enter
        // press yields a DOWN and an UP event: both match, only the DOWN calls toConfirm, and both
        // are consumed so the focused field never sees Enter. A held DPAD_CENTER key calls
        // toConfirm on every repeated DOWN.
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
        tvTitlebarLeftRight.setText("销退实收");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);

        // tv_version is not bound by the injector, so it is looked up here. It is then passed with
        // tvInfo to UserNewsUtils.setString to be filled.
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tv_version);
    }

    /**
     * One handler for the seven views the injector wires up. Ids without a case fall to default
     * and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left://返回
                finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left://System close
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.iv_scan://扫码
                // The camera broadcast and its polling finish before the permission check.
                // Resetting canclePermission lets a permanent denial show the settings dialog
                // again for this tap.
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.btn_browse:
                // Browsing needs only non-blank text. The id passed is finally_piciid, which is ""
                // unless a pick or a verification set it after the last edit.
                if (TextUtils.isEmpty(etNumberOfReturnBatch.getText().toString().trim())) {
                    ToastUtil.makeText(context, "请选择销退单号");
                } else {
                    SaleConfirmGoodsBrowseActivity.Companion.start(this,finally_piciid);
                }
                break;
            case R.id.btn_confirm:
                toConfirm();
                break;
            default:
                break;
        }
    }

    /**
     * 获取销退批次
     */
    private void initNumberOfStoresReturnRequest() {
        // Clearing the list before the request stops stale entries from being offered while
        // loading. The list event later replaces the reference.
        if (returnBatchList != null) {
            returnBatchList.clear();
        }
        showLoadingDialog(context);
        // Back on the loading dialog closes both the dialog and the screen. Other keys return
        // false and pass through, and auto-repeats of a held Back are ignored.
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
        // The result comes back later as a StoresReturnBatchDepartmentFirstInfo event or as an
        // ErrorMessage, and both handlers dismiss this dialog.
        new SaleConfirmCodePresenter().getData();
    }

    private void toConfirm() {
        String piciid = etNumberOfReturnBatch.getText().toString().trim();
        String kehuid = tvReturnDepartment.getText().toString().trim();
        String num = etReturnNumber.getText().toString().trim();
        if (TextUtils.isEmpty(piciid)) {
            ToastUtil.makeText(context, "请选择销退单号");
        } else {
            showLoadingDialog(context);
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

            // Keeps the part before the first "(", so both a suggestion entry and a bare code
            // work: "SR001(Store A)" gives s[0] = "SR001", and "SR001" gives "SR001".
            String[] s = piciid.split("\\(");

            // The request carries the saved token and shop id. Its outcome arrives as a
            // StoresReturnBatchDepartmentFirstCheckInfo event or as an ErrorMessage.
            new SaleVerifySaleCodePresenter().getData(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getShopId(), s[0]);

        }
    }

    private void initAutoCompleteTextView() {
        etNumberOfReturnBatch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every non-blank change rebuilds the suggestion adapter from returnBatchList.
                if (!etNumberOfReturnBatch.getText().toString().trim().equals("")) {
                    showNameGetInfoPopupWindow();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including text written by a scan, a pick or selectAll, wipes the
                // customer fields and both ids. Only a later pick or verification refills them.
                tvReturnDepartment.setText("");
                etReturnNumber.setText("");
                finally_kehuid = "";
                finally_piciid = "";
            }
        });
    }



    private void showNameGetInfoPopupWindow() {
        if (returnBatchList == null) {
            return;
        }
        // Entries take the form code + "(" + customer name + ")", e.g. "SR001(Store A)", the shape
        // that toConfirm and the item click split on "(". A new adapter and a new click listener
        // are attached on every call.
        String nameArray[] = new String[returnBatchList.size()];//自动补全文本框数据源
        for (int i = 0; i < returnBatchList.size(); i++) {
            StoresReturnBatchDepartmentFirstInfo.ListBean message = returnBatchList.get(i);
            String saleRtnInCode = message.getSaleRtnInCode();
            String custName = message.getCustName();
            String s = saleRtnInCode + "(" + custName + ")";
            nameArray[i] = s;
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.item_save_entry_auto_complete, nameArray);
        etNumberOfReturnBatch.setAdapter(arrayAdapter);
        etNumberOfReturnBatch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                //影藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // By now the chosen entry is in the field and the watcher has cleared the customer
                // fields. The loop below refills them from each row whose code equals the part
                // before "(", so with duplicate codes the last match wins.
                imm.hideSoftInputFromWindow(etNumberOfReturnBatch.getWindowToken(), 0);
                String piciid = etNumberOfReturnBatch.getText().toString().trim();
                String s[] = piciid.split("\\(");
                for (int i = 0; i < returnBatchList.size(); i++) {
                    StoresReturnBatchDepartmentFirstInfo.ListBean message = returnBatchList.get(i);
                    String piciid1 = message.getSaleRtnInCode();
                    String piciid_id = message.getSaleRtnInId();
                    String kehuid = message.getCustCode();
                    String kehuname = message.getCustName();
                    String kehuid_id = message.getCustId();
                    if (piciid1.equals(s[0])) {//获取批次，客户编号，客户名称
                        if (kehuid != null) {
                            // The customer code goes to tvReturnDepartment and the customer name
                            // to etReturnNumber, and each null becomes "".
                            tvReturnDepartment.setText(kehuid);
                        } else {
                            tvReturnDepartment.setText("");
                        }
                        if (kehuname != null) {
                            etReturnNumber.setText(kehuname);
                        } else {
                            etReturnNumber.setText("");
                        }
                        if (kehuid_id != null) {
                            finally_kehuid = kehuid_id;
                        } else {
                            finally_kehuid = "";
                        }
                        if (piciid_id != null) {
                            finally_piciid = piciid_id;
                        } else {
                            finally_piciid = "";
                        }
                    }
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    /**
     * 扫码
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        // If the camera is already allowed, scanning starts at once. Otherwise EasyPermissions
        // asks with request code 100, and the @AfterPermissionGranted(100) annotation makes the
        // library call this method again after a grant, which is why onPermissionsGranted is
        // empty.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startScan();
        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头",
                    100, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which dispatches to the granted and denied
        // callbacks and to the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads anywhere. It offers the settings dialog, which
        // canclePermission limits to one showing per scan tap.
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
        // Returning with request code 16061 runs ImageSelectorTask again, so the camera check is
        // repeated.
        if (requestCode == 16061) {
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // A successful result for request code 0 carries the scanned text in the codedContent
            // extra. Spaces are stripped as in the scanner callback, and only non-empty text is
            // confirmed.
            String result = data.getStringExtra("codedContent");
            result = result.replaceAll(" ", "");
            etNumberOfReturnBatch.setText(result);
            etNumberOfReturnBatch.setSelection(result.length());
            if (!TextUtils.isEmpty(result)) {
                toConfirm();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(StoresReturnBatchDepartmentFirstInfo event) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // The reference is replaced, not merged, so suggestions reflect only the latest response.
        returnBatchList = event.getList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(StoresReturnBatchDepartmentFirstCheckInfo event) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        boolean hasErrors = event.isHasErrors();
        String errorMessage = event.getErrorMessage();
        String saleRtnInCode = event.getSaleRtnInCode();
        String piciid_id = event.getSaleRtnInId();
        String kehuid = event.getCustCode();
        String kehuname = event.getCustName();
        String kehuid_id = event.getCustId();
        // On success the customer fields and both ids are filled, with null becoming "", and the
        // goods confirmation screen opens with the order id.
        if (!hasErrors) {//获取批次，客户编号，客户名称
            if (kehuid != null) {
                tvReturnDepartment.setText(kehuid);
            } else {
                tvReturnDepartment.setText("");
            }
            if (kehuname != null) {
                etReturnNumber.setText(kehuname);
            } else {
                etReturnNumber.setText("");
            }
            if (kehuid_id != null) {
                finally_kehuid = kehuid_id;
            } else {
                finally_kehuid = "";
            }
            if (piciid_id != null) {
                finally_piciid = piciid_id;
            } else {
                finally_piciid = "";
            }

            SaleConfirmGoodsActivity.Companion.start(this,finally_piciid);

        } else {
            // On failure the server message is shown, and the order list is reloaded, which shows
            // the loading dialog again.
            ToastUtil.makeText(context, errorMessage + "");
            initNumberOfStoresReturnRequest();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo event) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // The new token, its expiry value and the current time from DateUtil are stored through
        // the application instance under token, login_expiration and login_currentDateTotal.
        int expir = event.getExpir();
        String userName = event.getUserName();
        String access_token = event.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage event) {
        // Only errors carrying these two tags are handled. Any other tag leaves the dialog and the
        // field untouched.
        if (event.getTag().equals("SaleConfirmCodePresente") || event.getTag().equals("SaleVerifySaleCodePrese")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String message = event.getMessage();
            // These two messages are logged and replaced by a generic busy toast, and any other
            // message is shown as it is. selectAll then highlights the field so the next scan or
            // keystroke replaces it.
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
        // Pairs with the register call in onCreate. Events posted after this no longer reach the
        // screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 全选GO
     */
    private void selectAll() {
        String text = etNumberOfReturnBatch.getText().toString().trim();
        // Setting the trimmed text back strips surrounding spaces but also fires the watcher,
        // which clears the customer fields and both ids. The field is then focused and fully
        // selected.
        etNumberOfReturnBatch.setText(text);
        etNumberOfReturnBatch.setFocusableInTouchMode(true);
        etNumberOfReturnBatch.requestFocus();
        etNumberOfReturnBatch.selectAll();
    }

    /**
     * Sends the camera-open broadcast. When both keyreport and se4500 system properties read
     * "true", it polls every 200 ms, up to 20 times, for persist.sys.iscamera to read "open". That
     * blocks the calling thread, which is the UI thread when called from onViewClicked, for at
     * most about 4 seconds.
     */
    private void waitCamera() {
        Intent intent = new Intent();
        intent.setAction("com.se4500.opencamera");
        sendBroadcast(intent);
        if (SystemProperties.get("persist.sys.keyreport").equals("true") &&
                SystemProperties.get("persist.sys.se4500").equals("true")) {
            for (int i = 0; i < 20; i++) {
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
        // This and the lifecycle overrides below only report the lifecycle step to the monitoring
        // agent, by class name, around the normal super call.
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
        // A restart is bracketed by begin and end reports around super.onRestart.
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
