/*
 * Drives a screen where the user picks or scans a return order code (saleRtnInCode), has the code
 * checked by the server, and on success opens StoresReturnSecondActivity. On create it requests
 * the order list through StoresReturnBatchDepartmentFirstPresenter; replies come back as EventBus
 * events on the main thread and fill returnBatchList, which feeds the autocomplete dropdown. Codes
 * confirmed by the Enter key, the confirm button, a scan broadcast, the ScanDecode listener or a
 * scan activity result all go through toConfirm, which sends the part before '(' to
 * StoresReturnBatchDepartmentFirstCheckPresenter. A loading dialog is shown for each request and
 * dismissed by the matching reply or ErrorMessage. The scanner service and broadcast receiver
 * exist only between onResume and onPause.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.Manifest;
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
import com.welrovia.xjxh.xjmendianguanli.presenter.StoresReturnBatchDepartmentFirstCheckPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.StoresReturnBatchDepartmentFirstPresenter;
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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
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
 * Implements EasyPermissions.PermissionCallbacks so the outcome of the camera permission request
 * reaches onPermissionsDenied and onPermissionsGranted.
 */
@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class StoresReturnActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private static final String TAG = "StoresReturnActivity";
    public NBSTraceUnit _nbs_trace;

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

    private Context context;
    // Replaced by the list reply in onEventMainThred and may become null if that reply carries no
    // list, which showNameGetInfoPopupWindow checks for.
    private List<StoresReturnBatchDepartmentFirstInfo.ListBean> returnBatchList = new ArrayList<>();
    // Ids of the chosen return order and its customer; empty until a dropdown pick or a successful
    // check fills them, and emptied again by every text change in etNumberOfReturnBatch.
    private String finally_piciid = "";
    private String finally_kehuid = "";
    // Set true once the go-to-settings dialog has been shown, so repeated denials after one scan
    // tap show it only once; each scan tap clears it.
    private boolean canclePermission = false;//权限

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /** NBS Trace Agent Start **/
        com.networkbench.agent.impl.instrumentation.NBSTraceEngine.startTracing(this.getClass().getName());
        /** NBS Trace Agent End **/
        super.onCreate(savedInstanceState);
        // Views are injected right after the layout is set because init and the watcher setup use
        // them, and EventBus is registered before the list request so its reply has a subscriber.
        setContentView(R.layout.activity_stores_return);
        ButterKnife.inject(this);
        context = this;
        EventBus.getDefault().register(this);
        init();
        initAutoCompleteTextView();
        initNumberOfStoresReturnRequest();
        newInstanceReveiver();
        /** NBS Trace Agent Start **/
        com.networkbench.agent.impl.instrumentation.NBSTraceEngine.exitMethod();
        /** NBS Trace Agent End **/
    }

    private void newInstanceReveiver() {
        // Only created here; it is handed to C5BroadcastReceiver for registration in onResume and
        // unregistration in onPause.
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the com.android.scancontext action is handled; a null Scan_context extra is
                // ignored.
                switch (intent.getAction()) {
                    case "com.android.scancontext":
                        String result = intent.getStringExtra("Scan_context");
                        String Scan_type = intent.getStringExtra("Scan_type");
                        if (result != null) {
                            etNumberOfReturnBatch.setText("");
                            // Setting the text fires the watcher, which clears the customer fields
                            // and ids before toConfirm checks the scanned code.
                            etNumberOfReturnBatch.setText(result);
                            etNumberOfReturnBatch.setSelection(result.length());
                            toConfirm();
                        }
                        break;
                }
            }
        };
    }

    // Builds a new ScanDecode on each resume; any exception during setup is printed and swallowed,
    // so the screen still runs without this scan path.
    private void initDevice() {
        try {
            scanDecode = new ScanDecode(StoresReturnActivity.this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String result) {
                    // All spaces are removed before confirming, e.g. "XT 0012" becomes "XT0012".
                    String s = result.replaceAll(" ", "");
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

    private ScanDecode scanDecode;

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Scanner and receiver are set up on every resume and torn down in onPause, so they are
        // active only while this screen is in front.
        initDevice();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
    }
    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Guarded because initDevice may have failed and left scanDecode null or unusable.
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    private BroadcastReceiver mScanDataReceiver;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {//触发物理键盘的时候
        // && binds tighter than ||, so Enter counts only without key repeat while DPAD_CENTER
        // counts on every repeat. Both down and up events are consumed here, but toConfirm runs
        // only on non-up events, so one Enter press (down, then up) confirms once.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0 || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                toConfirm();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("卖场销退");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);

        // The version TextView is looked up directly because it is not among the injected views;
        // UserNewsUtils.setString fills it and tvInfo.
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tvVersion);
    }

    // Single click handler for the seven views wired by the view injector, told apart by id.
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left://返回
                finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left:
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.iv_scan://扫码
                // waitCamera can hold this click for up to about 4 seconds before the permission
                // check; canclePermission is reset so a fresh permanent denial can show the
                // settings dialog again.
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.rl_return_department://退货部门
                break;
            case R.id.btn_browse://浏览
                // finally_piciid is non-empty only after a dropdown pick or a successful check
                // with no later edit of the code field.
                if (!TextUtils.isEmpty(finally_piciid)) {
                    Intent intentBrowse = new Intent(context, StoresReturnBrowseActivity.class);
                    intentBrowse.putExtra("piciId", finally_piciid);
                    startActivity(intentBrowse);
                } else {
                    ToastUtil.makeText(context, "请选择退货批次");
                }
                break;
            case R.id.btn_confirm://确定
                toConfirm();
                break;
        }
    }

    /**
     * 销退单号
     */
    private void initNumberOfStoresReturnRequest() {
        // Empties the old list so the dropdown offers nothing until the new reply arrives; the
        // reply then replaces the list object.
        if (returnBatchList != null) {
            returnBatchList.clear();
        }
        showLoadingDialog(context);
        // Pressing back while loading dismisses the dialog and closes the screen; returning true
        // keeps the dialog from handling that key itself.
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });
        // Missing preferences yield empty strings, which are passed to the presenter unchanged.
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String dianpuId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");

        StoresReturnBatchDepartmentFirstPresenter storesReturnBatchDepartmentFirstPresenter = new StoresReturnBatchDepartmentFirstPresenter();
        // The reply arrives later as a StoresReturnBatchDepartmentFirstInfo event or as an
        // ErrorMessage tagged with this presenter's name.
        storesReturnBatchDepartmentFirstPresenter.getData(token, dianpuId);
    }

    private void toConfirm() {
        String saleRtnInCode = etNumberOfReturnBatch.getText().toString().trim();
        String custCode = tvReturnDepartment.getText().toString().trim();
        String custName = etReturnNumber.getText().toString().trim();

        // Only the return code is required; an empty field shows a toast and sends no request.
        if (TextUtils.isEmpty(saleRtnInCode)) {
            ToastUtil.makeText(context, "请选择销退单号");
        } else {
            showLoadingDialog(context);
            roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK
                            && event.getRepeatCount() == 0) {
                        if (roundCornerDialog_loading != null) {
                            roundCornerDialog_loading.dismiss();
                        }
                        finish();
                        return true;
                    }
                    return false;
                }
            });
            String token = SharedPreferencesUtil.getString(context, "token", "");
            String dianpuId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
            // Dropdown entries read code(customer), so only the text before the first '(' is sent:
            // "XT0012(Shop A)" sends "XT0012", and text without '(' is sent whole.
            String[] split = saleRtnInCode.split("\\(");

            StoresReturnBatchDepartmentFirstCheckPresenter storesReturnBatchDepartmentFirstPresenter
                    = new StoresReturnBatchDepartmentFirstCheckPresenter();
            storesReturnBatchDepartmentFirstPresenter.getData(token, dianpuId, split[0]);
        }
    }

    private void initAutoCompleteTextView() {
        etNumberOfReturnBatch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every non-blank edit rebuilds the dropdown adapter from the current
                // returnBatchList.
                if (!etNumberOfReturnBatch.getText().toString().trim().equals("")) {
                    showNameGetInfoPopupWindow();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including setText from scans, dropdown picks and
                // selectAll, so the ids must be refilled after each change by a dropdown pick or a
                // check reply.
                tvReturnDepartment.setText("");
                etReturnNumber.setText("");
                finally_kehuid = "";
                finally_piciid = "";
            }
        });
    }

    private void showNameGetInfoPopupWindow() {
        // Returns when the list reply carried no list; an empty list just yields an empty adapter.
        if (returnBatchList == null) {
            return;
        }

        String[] infoList = new String[returnBatchList.size()];
        StoresReturnBatchDepartmentFirstInfo.ListBean listBean;
        for (int i = 0; i < returnBatchList.size(); i++) {
            listBean = returnBatchList.get(i);
            String saleRtnInCode = listBean.getSaleRtnInCode();
            String custName = listBean.getCustName();
            // Entries take the form code(customer name); a null name gives code(null).
            saleRtnInCode += "(" + custName + ")";
            infoList[i] = saleRtnInCode;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.item_save_entry_auto_complete, infoList);
        etNumberOfReturnBatch.setAdapter(adapter);
        // AutoCompleteTextView replaces the text with the chosen entry before calling this
        // listener, so the watcher has already cleared the fields and the values set here remain.
        // A pick only fills fields; it does not call toConfirm.
        etNumberOfReturnBatch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //如果虚拟键盘开启，隐藏虚拟键盘
                imm.hideSoftInputFromWindow(etNumberOfReturnBatch.getWindowToken(), 0);

                String name_and_phone = etNumberOfReturnBatch.getText().toString().trim();
                // Matches the part before '(' against every entry; the loop does not stop at a
                // match, so with duplicate codes the last one wins. A null custCode, custName,
                // custId or saleRtnInId becomes an empty value.
                String[] split = name_and_phone.split("\\(");

                for (int i = 0; i < returnBatchList.size(); i++) {
                    StoresReturnBatchDepartmentFirstInfo.ListBean listBean = returnBatchList.get(i);
                    String saleRtnInCode = listBean.getSaleRtnInCode();
                    String saleRtnInId = listBean.getSaleRtnInId();
                    String custCode = listBean.getCustCode();
                    String custName = listBean.getCustName();
                    String custId = listBean.getCustId();
                    if (saleRtnInCode.equals(split[0])) {
                        if (custCode != null) {
                            tvReturnDepartment.setText(custCode);
                        } else {
                            tvReturnDepartment.setText("");
                        }
                        if (custName != null) {
                            etReturnNumber.setText(custName);
                        } else {
                            etReturnNumber.setText("");
                        }
                        if (custId != null) {
                            finally_kehuid = custId;
                        } else {
                            finally_kehuid = "";
                        }
                        if (saleRtnInId != null) {
                            finally_piciid = saleRtnInId;
                        } else {
                            finally_piciid = "";
                        }
                    }
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    /*
     * 扫码
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        // Request code 100 matches the @AfterPermissionGranted annotation, so EasyPermissions
        // calls this method again once that request is granted; startScan runs only while camera
        // permission is held.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // 有权限，执行你的操作
            startScan();
        } else {
            // 无权限，去申请吧
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which calls onPermissionsDenied or
        // onPermissionsGranted and re-runs the annotated method on a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the settings dialog; an ordinary denial does nothing
        // until the next scan tap.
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
    // Left empty because the @AfterPermissionGranted method already resumes the scan.
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings screen re-checks the permission and, if it is now granted,
        // starts the scan.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            //扫描二维码返回的内容
            String name_and_phone = data.getStringExtra("codedContent");
            // Spaces are stripped as for hardware scans; a result that ends up empty still sets
            // the field but sends no check.
            name_and_phone = name_and_phone.replaceAll(" ", "");
            etNumberOfReturnBatch.setText(name_and_phone);
            etNumberOfReturnBatch.setSelection(name_and_phone.length());

            if (!TextUtils.isEmpty(name_and_phone)) {
                toConfirm();
            }
        }
    }

    /**
     * 销退单号,成功回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(StoresReturnBatchDepartmentFirstInfo storesReturnBatchDepartmentFirstInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        // Replaces returnBatchList with the reply's list object; the dropdown reflects it on the
        // next non-blank text change, not at once.
        returnBatchList = storesReturnBatchDepartmentFirstInfo.getList();
    }

    /**
     * 销退单号的确认,成功回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(StoresReturnBatchDepartmentFirstCheckInfo storesReturnBatchDepartmentFirstCheckInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        boolean hasErrors = storesReturnBatchDepartmentFirstCheckInfo.isHasErrors();
        String errorMessage = storesReturnBatchDepartmentFirstCheckInfo.getErrorMessage();
        String saleRtnInCode = storesReturnBatchDepartmentFirstCheckInfo.getSaleRtnInCode();
        String saleRtnInId = storesReturnBatchDepartmentFirstCheckInfo.getSaleRtnInId();
        String custCode = storesReturnBatchDepartmentFirstCheckInfo.getCustCode();
        String custName = storesReturnBatchDepartmentFirstCheckInfo.getCustName();
        String custId = storesReturnBatchDepartmentFirstCheckInfo.getCustId();

        // On success the customer fields and ids are filled from the reply, with nulls becoming
        // empty values, and the next screen opens with finally_piciid.
        if (!hasErrors) {
            if (custCode != null) {
                tvReturnDepartment.setText(custCode);
            } else {
                tvReturnDepartment.setText("");
            }
            if (custName != null) {
                etReturnNumber.setText(custName);
            } else {
                etReturnNumber.setText("");
            }
            if (custId != null) {
                finally_kehuid = custId;
            } else {
                finally_kehuid = "";
            }
            if (saleRtnInId != null) {
                finally_piciid = saleRtnInId;
            } else {
                finally_piciid = "";
            }

            Intent intent = new Intent(context, StoresReturnSecondActivity.class);
            intent.putExtra("piciId", finally_piciid);
            startActivity(intent);
        } else {
            // On failure the message is shown (a null message prints as "null"), and the order
            // list is requested again, which shows a new loading dialog.
            ToastUtil.makeText(context, errorMessage + "");
            initNumberOfStoresReturnRequest();
        }
    }

    /**
     * token过期,自动登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        // Saves the new token, its expiration value and the current time stamp; the token goes
        // under the same "token" key that both requests read.
        int expiration = loginInfo.getExpir();
        String userName = loginInfo.getUserName();
        String token = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");

        SharedPreferencesUtil.putString(MyApplication.instance, "token", token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expiration);
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }

    /**
     * 有问题,失败回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        // Only errors tagged with one of this screen's two presenter names are handled; other tags
        // are ignored here.
        if (errorMessage.getTag().equals("StoresReturnBatchDepartmentFirstPresenter") ||
                errorMessage.getTag().equals("StoresReturnBatchDepartmentFirstCheckPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }

            String message = errorMessage.getMessage();
            // The two network-failure messages are logged and replaced by a generic toast; any
            // other message is shown as is.
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, message);
            }

            // Re-selecting the code lets the user overwrite it straight away after a failure.
            selectAll();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    // setText with the trimmed text fires the watcher, so besides selecting the text this clears
    // the customer fields and ids and can rebuild the dropdown.
    private void selectAll() {
        String trim = etNumberOfReturnBatch.getText().toString().trim();
        etNumberOfReturnBatch.setText(trim);
        etNumberOfReturnBatch.setFocusableInTouchMode(true);
        etNumberOfReturnBatch.requestFocus();
        etNumberOfReturnBatch.selectAll();
    }
    private void waitCamera() {
        // Broadcasts a request to open the camera. Only when both system properties read "true"
        // does it then poll persist.sys.iscamera every 200 ms until it reads "open" or 20 polls
        // pass, about 4 seconds. This runs on the calling thread, which is the UI thread from a
        // click: if the camera reports open on the third poll, the tap waits about 600 ms.
        Intent intent = new Intent().setAction("com.se4500.opencamera");
        sendBroadcast(intent);
        String keyreport = SystemProperties.get("persist.sys.keyreport");
        String se4500 = SystemProperties.get("persist.sys.se4500");
        if (keyreport.equals("true") && se4500.equals("true")) {
            int loop = 0;
            // wait up to 20 x 200 ms for the camera to report open
            while (true) {
                try {
                    Thread.sleep(200L);
                } catch (Exception e) {
                    // An interrupted sleep is only logged, and that poll still counts toward the
                    // 20.
                    LogUtil.e(TAG, "waitCamera: ");
                }
                String iscamera = SystemProperties.get("persist.sys.iscamera");
                loop += 1;
                if (iscamera.equals("open")) {
                    break;
                } else if (loop >= 20) {
                    break;
                }
            }
        }

    }
    // The remaining lifecycle overrides only wrap the super call in NBS tracing hooks.
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        /** NBS Trace Agent Start **/
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.onPostCreateEvent(this.getClass().getName());
        /** NBS Trace Agent End **/
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        /** NBS Trace Agent Start **/
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.onPostResumeEvent(this.getClass().getName());
        /** NBS Trace Agent End **/
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        /** NBS Trace Agent Start **/
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        /** NBS Trace Agent End **/
        super.onRestart();
        /** NBS Trace Agent Start **/
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();
        /** NBS Trace Agent End **/
    }

    @Override
    protected void onStart() {
        /** NBS Trace Agent Start **/
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        /** NBS Trace Agent End **/
        super.onStart();
    }

    @Override
    protected void onStop() {
        /** NBS Trace Agent Start **/
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        /** NBS Trace Agent End **/
        super.onStop();
    }
}
