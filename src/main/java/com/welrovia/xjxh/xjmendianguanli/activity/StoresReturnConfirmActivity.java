/*
 * Lets the user pick or scan a sales-return number, checks it with the server and, when the check
 * passes, opens the next return screen with the return's id. On create it loads the store's return
 * list through one presenter. Results arrive as EventBus events on the main thread and fill
 * returnBatchList, which feeds the autocomplete suggestions. A code can come from typing, a
 * suggestion, the hardware scanner service, a scan broadcast or a camera scan result, and each
 * path ends in toConfirm, which sends the code to the check presenter. The check result either
 * fills the customer fields and ids and starts the next activity, or shows the error and reloads
 * the list.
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
 * Receives the EasyPermissions callbacks for the camera request made from ImageSelectorTask. The
 * view fields below are package-visible because the view injector in the same package assigns
 * them.
 */
public class StoresReturnConfirmActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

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

    /**
     * Holds the latest return list from the server and is replaced as a whole by each list event.
     * It starts empty, so there are no suggestions until the first response arrives.
     */
    private List<StoresReturnBatchDepartmentFirstInfo.ListBean> returnBatchList = new ArrayList<>();
    /**
     * Return id and customer id of the currently chosen return. Both are reset to empty on every
     * text change of the number field and set again by a suggestion pick or a passed check, so
     * browsing only works after one of those.
     */
    private String finally_piciid = "";
    private String finally_kehuid = "";
    private Context context;

    /**
     * Limits the settings dialog to one showing per scan-icon tap: it is cleared before each
     * permission check and set when the dialog is shown.
     */
    private boolean canclePermission = false;

    private ScanDecode scanDecode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after the setup below, so the trace covers
        // view binding, listener setup and the first list request.
        NBSTraceEngine.startTracing(this.getClass().getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stores_return);
        ButterKnife.inject(this);

        context = this;
        // This registration pairs with the unregister in onDestroy, so the subscriber methods keep
        // receiving events while the activity is in the background.
        EventBus.getDefault().register(this);

        init();
        initAutoCompleteTextView();

        // This runs after the text watcher is set up, so the list response only has to store
        // returnBatchList. Suggestions are built from that list on the next non-empty text change.
        initNumberOfStoresReturnRequest();

        newInstanceReveiver();
        NBSTraceEngine.exitMethod();
    }

    private BroadcastReceiver mScanDataReceiver;

    /**
     * Only creates the receiver. It is registered with the scanner broadcast in onResume and
     * unregistered in onPause, so scans only fill the field while the screen is in front.
     */
    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A non-null barcode is put into the number field and checked at once, the same as
                // pressing the confirm button.
                if (intent.getAction().equals("com.android.scancontext")) {
                    String barCode = intent.getStringExtra("Scan_context");
                    String barCodeType = intent.getStringExtra("Scan_type");
                    if (barCode != null) {
                        // Clearing and then setting the text fires the watcher twice, which blanks
                        // the customer fields and ids before toConfirm sends the check. The cursor
                        // is then moved to the end of the code.
                        etNumberOfReturnBatch.setText("");
                        etNumberOfReturnBatch.setText(barCode);
                        etNumberOfReturnBatch.setSelection(barCode.length());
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

        // A new ScanDecode is created on every resume and destroyed in onPause, so the scanner
        // service is held only while the activity is in front.
        initDevice();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The try keeps onPause from failing when scanDecode is null, for example after its
        // constructor threw in initDevice. The receiver is still unregistered afterwards.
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
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    // All spaces are stripped from the scanned text, so a code read as "R 001"
                    // becomes "R001" before it is placed in the field and confirmed.
                    String codeReplace = s.replaceAll(" ", "");
                    etNumberOfReturnBatch.setText("");
                    etNumberOfReturnBatch.setText(codeReplace);
                    etNumberOfReturnBatch.setSelection(codeReplace.length());
                    toConfirm();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter and the D-pad center key are consumed here for both down and up events, so they
        // never reach the focused view. Only non-up events trigger a check, which gives one
        // request per Enter press. For Enter, the repeat-count test also drops held-key repeats.
        if ((((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0)
                || (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER)))) { //判断触发键码

            if (event.getAction() != KeyEvent.ACTION_UP)//输出扫描字符

                toConfirm();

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
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        // The header text and the version label are both handed to UserNewsUtils to be filled.
        UserNewsUtils.setString(tvInfo, tvVersion);

    }

    /**
     * Single click handler for every view the injector wires, branching on the clicked view's id.
     * The left icon closes only this screen, while the right-left icon closes every activity
     * tracked by ActivityCollectorUtil.
     */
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
            case R.id.iv_scan:
                // waitCamera can block for up to about four seconds before the permission check.
                // canclePermission is cleared so that a permanent denial can show the settings
                // dialog again on this tap.
                waitCamera();

                canclePermission = false;

                ImageSelectorTask();

                break;
            case R.id.btn_browse:
                // Browsing needs the return id, which only a suggestion pick or a passed check
                // sets and which any later edit of the number field clears. Without it the user is
                // asked to choose a return batch.
                if (!TextUtils.isEmpty(finally_piciid)) {
                    Intent browseIntent = new Intent(context, StoresReturnBrowseActivity.class);
                    browseIntent.putExtra("piciId", finally_piciid);
                    startActivity(browseIntent);
                } else {
                    ToastUtil.makeText(context, "请选择退货批次");
                }
                break;
            case R.id.btn_confirm:
                toConfirm();
                break;
        }
    }

    /**
     * Starts the list request. The result comes back later as a
     * StoresReturnBatchDepartmentFirstInfo or ErrorMessage event, and those handlers dismiss the
     * loading dialog shown here. Clearing the list first keeps stale entries out of the
     * suggestions while the request is pending. This is also called again after a failed check.
     */
    private void initNumberOfStoresReturnRequest() {
        if (returnBatchList != null)
            returnBatchList.clear();

        showLoadingDialog(context);

        // Pressing Back while the loading dialog is up dismisses it and finishes the activity, so
        // a slow request cannot hold the user on this screen. Any other key returns false and goes
        // on to the dialog.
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

        // The saved token and store id both default to empty, so without a saved login the request
        // is still sent, with empty values.
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String liujiId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");

        StoresReturnBatchDepartmentFirstPresenter presenter = new StoresReturnBatchDepartmentFirstPresenter();
        presenter.getData(token, liujiId);
    }

    /**
     * Shared end point of every input path. It validates the number, shows the loading dialog and
     * asks the check presenter about the code. The outcome arrives as a
     * StoresReturnBatchDepartmentFirstCheckInfo or ErrorMessage event.
     */
    private void toConfirm() {
        String number = etNumberOfReturnBatch.getText().toString().trim();
        String department = tvReturnDepartment.getText().toString().trim();
        String return_name = etReturnNumber.getText().toString().trim();

        // An empty or all-space field stops here with a prompt, and no dialog is shown and no
        // request is sent.
        if (TextUtils.isEmpty(number)) {
            ToastUtil.makeText(context, "请选择销退单号");
            return;
        }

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

        String token = SharedPreferencesUtil.getString(context, "token", "");
        String liujiId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        // Suggestion labels append the customer name in parentheses, so only the text before the
        // first '(' is sent. "R001(Shop A)" yields "R001", and a scanned "R001" with no '(' is
        // sent whole.
        String[] numberRTo = number.split("\\(");

        StoresReturnBatchDepartmentFirstCheckPresenter presenter = new StoresReturnBatchDepartmentFirstCheckPresenter();
        presenter.getData(token, liujiId, numberRTo[0]);
    }

    private void initAutoCompleteTextView() {
        // Any edit of the number field drops the earlier selection, and any non-empty text
        // rebuilds the suggestion adapter from the current list.
        etNumberOfReturnBatch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 输入框内容不为空时，显示单号候选列表
                if (!etNumberOfReturnBatch.getText().toString().trim().equals("")) {
                    // This runs on every keystroke and every setText with non-empty text, so the
                    // adapter always reflects the latest returnBatchList.
                    showNameGetInfoPopupWindow();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This clearing also runs when a suggestion is picked, because
                // AutoCompleteTextView replaces the text before calling the item listener, which
                // then fills these fields again.
                tvReturnDepartment.setText("");
                etReturnNumber.setText("");

                finally_kehuid = "";
                finally_piciid = "";
            }
        });
    }

    /**
     * Builds one label per list entry and installs a fresh adapter and item listener each time. A
     * null list leaves the previous adapter in place.
     */
    private void showNameGetInfoPopupWindow() {
        if (returnBatchList == null)
            return;

        String[] return_Number = new String[returnBatchList.size()];
        for (int h = 0; h < returnBatchList.size(); h++) {
            StoresReturnBatchDepartmentFirstInfo.ListBean reNumber = returnBatchList.get(h);

            // Each label is the code plus the customer name in parentheses, e.g. "R001(Shop A)",
            // matching the split on '(' used when a label is picked or confirmed.
            return_Number[h] = reNumber.getSaleRtnInCode() + "(" + reNumber.getCustName() + ")";
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.item_save_entry_auto_complete, return_Number);
        etNumberOfReturnBatch.setAdapter(adapter);
        etNumberOfReturnBatch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int infoPosition, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, infoPosition, this);

                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                inputMethodManager.hideSoftInputFromWindow(etNumberOfReturnBatch.getWindowToken(), 0);

                // The picked label is read back from the field rather than from the adapter
                // position, then cut at the first '(' to recover the code, which is compared
                // against every entry.
                String searchNumber = etNumberOfReturnBatch.getText().toString().trim();
                String[] numberRTo = searchNumber.split("\\(");
                // The loop has no break, so if two entries share a code, the last one's customer
                // and ids are kept. Null values become empty text.
                for (int a = 0; a < returnBatchList.size(); a++) {
                    StoresReturnBatchDepartmentFirstInfo.ListBean content = returnBatchList.get(a);

                    String saleRtnInCode = content.getSaleRtnInCode();
                    String saleRtnInId = content.getSaleRtnInId();
                    String custCode = content.getCustCode();
                    String custName = content.getCustName();
                    String custId = content.getCustId();

                    if (saleRtnInCode.equals(numberRTo[0])) {
                        if (custCode != null)
                            tvReturnDepartment.setText(custCode);
                        else
                            tvReturnDepartment.setText("");

                        if (custName != null)
                            etReturnNumber.setText(custName);
                        else
                            etReturnNumber.setText("");

                        if (custId != null)
                            finally_kehuid = custId;
                        else
                            finally_kehuid = "";

                        if (saleRtnInId != null)
                            finally_piciid = saleRtnInId;
                        else
                            finally_piciid = "";
                    }
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    /**
     * EasyPermissions calls this method again once request 100 is granted, so the scan starts
     * either right away or after the user allows the camera.
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            //授权执行任务
            startScan();
        } else {
            //请求权限
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {


    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The app points the user to system settings only when the camera permission has been
        // permanently denied. canclePermission keeps that dialog from showing more than once per
        // tap.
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

        // Returning from the settings screen runs the permission check again, which starts the
        // scan if the camera is now allowed.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {

            //设置权限，回调过来

            ImageSelectorTask();

        } else if (requestCode == 0) {
            // Request code 0 with RESULT_OK carries the camera scan's text in the codedContent
            // extra. Spaces are stripped as with the hardware scanner, and an empty result is not
            // sent for checking.
            if (resultCode == -1) { // RESULT_OK 为 -1
                String scanResult = data.getStringExtra("codedContent");
                String codeReplace = scanResult.replaceAll(" ", "");
                etNumberOfReturnBatch.setText(codeReplace);
                etNumberOfReturnBatch.setSelection(codeReplace.length());

                if (!TextUtils.isEmpty(codeReplace))
                    toConfirm();
            }
        }
    }

    /**
     * Runs on the main thread, so it can touch the dialog and the list directly. It only stores
     * the list; suggestions pick it up on the next text change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(StoresReturnBatchDepartmentFirstInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        returnBatchList = info.getList();

    }

    /**
     * Check result. On success the customer code and name are shown, the ids are stored and the
     * next screen opens with the return id as piciId. On failure the server message is shown and
     * the list is reloaded, which shows the loading dialog again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(StoresReturnBatchDepartmentFirstCheckInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        boolean hasErrors = info.isHasErrors();
        String errorMessage = info.getErrorMessage();
        info.getSaleRtnInCode();
        String saleRtnInId = info.getSaleRtnInId();
        String custCode = info.getCustCode();
        String custName = info.getCustName();
        String custId = info.getCustId();

        if (!hasErrors) {
            if (custCode != null)
                tvReturnDepartment.setText(custCode);
            else
                tvReturnDepartment.setText("");

            if (custName != null)
                etReturnNumber.setText(custName);
            else
                etReturnNumber.setText("");

            if (custId != null)
                finally_kehuid = custId;
            else
                finally_kehuid = "";

            if (saleRtnInId != null)
                finally_piciid = saleRtnInId;
            else
                finally_piciid = "";

            Intent intent = new Intent(context, StoresReturnSecondActivity.class);
            intent.putExtra("piciId", finally_piciid);
            startActivity(intent);
        } else {
            // Concatenating with an empty string turns a null message into the text "null" instead
            // of passing null to ToastUtil.
            ToastUtil.makeText(context, "" + errorMessage);

            initNumberOfStoresReturnRequest();
        }
    }

    /**
     * Handles a re-login result posted on the bus. It stores the new token, its expiry and the
     * current date, so later requests read the new token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        int Expir = info.getExpir();
        String UserName = info.getUserName();
        String Access_token = info.getAccess_token();

        ToastUtil.makeText(MyApplication.instance, "重新登录成功");

        SharedPreferencesUtil.putString(MyApplication.instance, "token", Access_token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", Expir);

        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }

    /**
     * ErrorMessage events from other presenters are ignored here by their tag. The two listed
     * low-level failures are logged and shown as a generic "network busy, try later" message,
     * while any other server message is shown as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage message) {
        if (message.getTag().equals("StoresReturnBatchDepartmentFirstPresenter") || message.getTag().equals("StoresReturnBatchDepartmentFirstCheckPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }

            String mMessage = message.getMessage();
            if (mMessage.equals("服务器数据为null") || mMessage.equals("请求服务器失败")) {
                LogUtil.e(TAG, mMessage);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, mMessage);
            }

            // Selecting the whole field after a failure lets the next scan or typing replace the
            // bad code at once. The setText inside also clears the stored ids through the watcher.
            selectAll();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This ends the event delivery started in onCreate, so the bus stops calling this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Setting the trimmed text back drops surrounding spaces and, through the watcher, clears the
     * stored selection. The field must take focus before selectAll can mark the text.
     */
    private void selectAll() {
        // 保证文本全部选中，得先获取焦点
        String content = etNumberOfReturnBatch.getText().toString().trim();
        etNumberOfReturnBatch.setText(content);
        // 获取焦点
        etNumberOfReturnBatch.setFocusableInTouchMode(true);
        etNumberOfReturnBatch.requestFocus();
        etNumberOfReturnBatch.selectAll();
    }


    /**
     * Broadcasts a request to open the camera. Only on devices whose two listed system properties
     * both read true, it then polls every 200 ms, up to 20 times (about four seconds), until the
     * camera property reads open. The sleep runs on the calling thread, which for the scan click
     * is the UI thread.
     */
    private void waitCamera() {
        sendBroadcast(new Intent().setAction("com.se4500.opencamera"));
        if (SystemProperties.get("persist.sys.keyreport").equals("true") && SystemProperties.get("persist.sys.se4500").equals("true")) {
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

    /**
     * These last lifecycle overrides only report post-create, post-resume, restart, start and stop
     * to the instrumentation around the normal super calls.
     */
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
}
