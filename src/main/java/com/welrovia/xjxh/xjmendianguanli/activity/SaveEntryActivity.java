/*
 * Runs the count entry screen: the user types, scans or picks a count order number, which is sent
 * to the server with the stored token and authorization code, and a reply without errors opens the
 * shelves screen. onCreate binds views, registers on EventBus, requests the code suggestion list
 * and builds the scan receiver; onResume and onPause start and release the hardware scanner and
 * that receiver each time the screen is shown or left. Presenters answer only through EventBus
 * events handled on the main thread, which close the loading dialog and either update the
 * suggestions, navigate or show an error. Typed, scanned, picked and Enter-key input all end in
 * toConfirm.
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.FilterAdapter;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.presenter.SaveEntryGoodsCodingPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.SaveEntryShelvesPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryGoodsCodingInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryHuoJiaListInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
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
 * Implements the permission callbacks so EasyPermissions can report the camera request outcome
 * back to this activity.
 */
public class SaveEntryActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private static final String TAG = "SaveEntryActivity";
    /**
     * bill_type starts as TAG_MANG and nothing in this class reassigns it, so every request and
     * every started screen receives "2".
     */
    private static final String TAG_MING = "1";
    private static final String TAG_MANG = "2";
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
    TextView tvMang;
    TextView tvMing;

    ImageView ivScan;
    AutoCompleteTextView etGoodsCoding;
    Button btnBrowse;
    Button btnConfirm;
    //扫描广播
    private BroadcastReceiver mScanDataReceiver;
    private Context context;
    /**
     * Set once the settings dialog has been shown for a scan tap, so further denial callbacks do
     * not open it again; the scan button clears it before each new permission check.
     */
    private boolean canclePermission = false;
    //商品编码列表
    private List<String> goodsCoding_list;
    //盘点单号
    private String checkBillCode = "";
    //盘点单类型
    private String bill_type = TAG_MANG;
    //商品所属仓库id
    private String warehouse = "";
    //初始化请求
    private List<SaveEntryGoodsCodingInfo.List1Bean> mList1;
    //请求货架返回的beans
    private List<SaveEntryHuoJiaListInfo.ListBean> mListBeans = new ArrayList<>();
    //扫描解码
    private ScanDecode scanDecode;
    /**
     * Static slot for the shelf list from the last successful lookup, so the list is handed on
     * without going into the Intent; it outlives this activity instance.
     */
    public static List<SaveEntryHuoJiaListInfo.ListBean> sListBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tracing start here and exitMethod at the end must enclose the whole of onCreate.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_entry);
        ButterKnife.inject(this);
        context = this;
        // Registered before the first request is sent so its reply event is received; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        // init and the text watcher need the injected views, so they come after
        // ButterKnife.inject; the receiver is only built here and is registered in onResume.
        init();
        initAutoCompleteTextView();
        initFirstRequest();
        newInstanceReveiver();
        NBSTraceEngine.exitMethod();
    }

    private void newInstanceReveiver() {

        // Built once and then registered and unregistered again on every resume and pause.
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent paramIntent) {

                String action = paramIntent.getAction();
                //扫描头结果
                if (action.equals("com.android.scancontext")) {
                    String barcodeValue = paramIntent.getStringExtra("Scan_context");
                    paramIntent.getStringExtra("Scan_type");

                    if (barcodeValue != null) {
                        // Clearing before setting replaces any typed text; the empty intermediate
                        // value is skipped by the watcher, which reacts only to non-empty text.
                        etGoodsCoding.setText("");
                        etGoodsCoding.setText(barcodeValue);
                        etGoodsCoding.setSelection(barcodeValue.length());
                        // Every scan sends the lookup straight away, without pressing confirm.
                        toConfirm();
                    }
                }
            }
        };

    }

    /**
     * 初始化扫描头
     */
    private void initDevice() {
        try {
            // Created on every onResume and released in onPause; any failure while creating or
            // starting it is only printed, so the screen still works through typing, the camera
            // and broadcast scans.
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    // Spaces are stripped, so a reading such as "69 0123 4" becomes "6901234"
                    // before it is shown and confirmed.
                    String barcodeStr = s.replaceAll(" ", "");
                    etGoodsCoding.setText("");
                    etGoodsCoding.setText(barcodeStr);
                    etGoodsCoding.setSelection(barcodeStr.length());
                    toConfirm();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Wrapped in try because scanDecode may be null or its release may fail; the exception
            // is printed and the receiver is still unregistered.
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Set up again here rather than once in onCreate because onPause releases both the scanner
        // and the receiver every time the screen leaves the foreground.
        initDevice();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
    }

    //点击软键盘enter键发起搜索
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Catches Enter with a repeat count of 0, and key code 23 with any repeat count; on every
        // action other than ACTION_UP the lookup is sent, so one press confirms once, on key down.
        // Both are consumed by returning true even on key up, so the focused view never receives
        // them.
        if (((event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getRepeatCount() == 0)) || (event.getKeyCode() == 23)) {
            if (event.getAction() == KeyEvent.ACTION_UP) {

            } else {
                toConfirm();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Shows the title-bar buttons that onViewClicked handles plus the user info and version lines;
     * tv_version is looked up here because the injector does not bind it.
     */
    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("盘点录入");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tv_version);
    }

    /**
     * All seven bound click listeners call this, and the view's id selects the action.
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
                //判断系统以及相机权限
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.btn_browse://浏览
                // Browse passes the trimmed text and bill type straight to the browse screen
                // without a server lookup; empty input only raises a toast.
                String orderCode1 = etGoodsCoding.getText().toString().trim();
                if(TextUtils.isEmpty(orderCode1)){
                    ToastUtil.makeText(context,"请输入盘点单号");
                }else{
                    Intent intent1 = new Intent(context, SaveEntryOrderBrowseActivity.class);
                    intent1.putExtra("order_code",orderCode1);
                    intent1.putExtra("bill_type",bill_type);
                    startActivity(intent1);
                }
                break;
            case R.id.btn_confirm://确认
                toConfirm();
                break;

            case R.id.tv_ming:
                ToastUtil.makeText(this,"敬请期待！");
                break;

        }
    }

    /**
     * 初始化请求
     */
    private void initFirstRequest() {
        showLoadingDialog(context);
        // Pressing Back while this dialog is up dismisses it and also finishes the activity, so
        // cancelling the load leaves the screen.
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
        // Missing preferences fall back to empty strings, which are still sent.
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String server_authorization_code = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        SaveEntryGoodsCodingPresenter saveEntryGoodsCodingPresenter = new SaveEntryGoodsCodingPresenter();
        // The reply arrives later as a SaveEntryGoodsCodingInfo or ErrorMessage event, not as a
        // return value.
        saveEntryGoodsCodingPresenter.getData(token, server_authorization_code, bill_type);
    }

    /**
     * 确认
     */
    private void toConfirm() {
        // The trimmed text is kept in checkBillCode; blank or whitespace-only input stops at the
        // toast and no dialog is shown.
        checkBillCode = etGoodsCoding.getText().toString().trim();
        if (TextUtils.isEmpty(checkBillCode)) {
            ToastUtil.makeText(context, "请输入盘点单号");
        }else{
            showLoadingDialog(context);
            // Back handling is the same as for the first request: dismiss the dialog and finish
            // the activity.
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
            String server_authorization_code = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
            SaveEntryShelvesPresenter saveEntryShelvesPresenter = new SaveEntryShelvesPresenter();
            // The reply arrives as a SaveEntryHuoJiaListInfo or ErrorMessage event.
            saveEntryShelvesPresenter.getData(token,server_authorization_code,checkBillCode,bill_type);
        }

    }

    private void initAutoCompleteTextView() {
        etGoodsCoding.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String code = etGoodsCoding.getText().toString().trim();
                // Every non-empty edit, including those made by scans and selectAll, rebuilds the
                // suggestion adapter from the full code list.
                if (!code.equals("")) {
                    showNameGetInfoPopupWindow();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 展示获取的商品编码信息
     */
    private void showNameGetInfoPopupWindow() {
        // Does nothing until the first request has filled goodsCoding_list, or when that list came
        // back empty.
        if (goodsCoding_list != null && goodsCoding_list.size() > 0) {
            List<CharSequence> list = new ArrayList<>();
            String[] arr = new String[goodsCoding_list.size()];
            for (int i = 0; i < goodsCoding_list.size(); i++) {
                list.add(goodsCoding_list.get(i));
            }
            // The codes are copied into a new list each time, so the adapter does not hold
            // goodsCoding_list itself.
            FilterAdapter<CharSequence> adapter = new FilterAdapter<CharSequence>(context, R.layout.url_listitem, list);
            etGoodsCoding.setAdapter(adapter);
            etGoodsCoding.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
 {
                    NBSActionInstrumentation.onItemClickEnter(view, position, this);
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Picking a suggestion hides the keyboard and confirms the chosen text at
                    // once.
                    imm.hideSoftInputFromWindow(etGoodsCoding.getWindowToken(), 0);
                    toConfirm();//确认
                    NBSActionInstrumentation.onItemClickExit();
                }
            });
        }
    }


    //-----------------------------------------------------获取相机权限部分-----------------------------------------------------------------------------------

    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        // With camera permission the scan starts immediately; otherwise the system request is made
        // with code 100, and the annotation makes EasyPermissions call this method again once that
        // code is granted, which is why onPermissionsGranted is empty.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startScan();
        } else {
            EasyPermissions.requestPermissions(this,
                    "允许程序访问手机摄像头",
                    100, perms);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can call the grant or denial callback and the
        // annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the settings dialog; an ordinary denial leaves the screen
        // unchanged until the next scan tap.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (canclePermission == false) {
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
        // On request code 16061 the permission check runs again, so if the camera was allowed in
        // the meantime the scan starts.
        if (requestCode == 16061) {
            ImageSelectorTask();
        } else {
            if (requestCode == 0) {
                if (resultCode == Activity.RESULT_OK) {
                    // Results with request code 0 and RESULT_OK carry the code under
                    // "codedContent"; spaces are removed as in the hardware scan path, and an
                    // empty result is shown but not sent.
                    String scanResult = data.getStringExtra("codedContent");
                    scanResult = scanResult.replaceAll(" ", "");
                    etGoodsCoding.setText(scanResult);
                    etGoodsCoding.setSelection(scanResult.length());
                    if (!TextUtils.isEmpty(scanResult)) {
                        toConfirm();
                    }

                }
            }
        }
    }
    //-----------------------------------------------------获取相机权限部分-----------------------------------------------------------------------------------

    /**
     * 请求成功结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SaveEntryGoodsCodingInfo goodsCodingInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        //商品编码
        goodsCoding_list = goodsCodingInfo.getList();
        mList1 = goodsCodingInfo.getList1();
    }

    public static List<SaveEntryHuoJiaListInfo.ListBean> getsListBeans() {
        return sListBeans;
    }

    public static void setListBeans(List<SaveEntryHuoJiaListInfo.ListBean> sListBeans) {
        SaveEntryActivity.sListBeans = sListBeans;
    }

    public List<SaveEntryGoodsCodingInfo.List1Bean> getList1() {
        return mList1;
    }

    public void setList1(List<SaveEntryGoodsCodingInfo.List1Bean> list1) {
        mList1 = list1;
    }

    /**
     * 根据商品编码查找商品所属仓库
     */
    private void filterWarehouse() {
        // Takes the first mList1 entry whose code equals the untrimmed field text and stores its
        // warehouse; with no match, warehouse keeps its previous value.
        String code = etGoodsCoding.getText().toString();
        if (!code.isEmpty()) {
            for (int i = 0; i < mList1.size(); i++) {
                if (mList1.get(i).getCode().equals(code)) {
                    warehouse = mList1.get(i).getWarehouse();
                    break;
                }
            }
        }
    }

    /**
     * 判断盘点商品货架是否存在
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SaveEntryHuoJiaListInfo listInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        boolean hasErrors = listInfo.isHasErrors();
        mListBeans.clear();
        // Logs each returned uuid and then the count.
        for (SaveEntryHuoJiaListInfo.ListBean l : listInfo.getList()) {
            Log.d(TAG, "onEventMainThred: " + l.getUuid());
        }
        Log.d(TAG, "onEventMainThred: " + listInfo.getList().size());
        String checkBillId = listInfo.getCheckBillId();

        LogUtil.e("haserror", "" + hasErrors);
        // Only a reply without errors moves on; the shelf list goes into the static holder, while
        // the bill id, order code and bill type travel as extras.
        if (!hasErrors) {
            setListBeans(listInfo.getList());
            Intent intent1 = new Intent(this, SaveEntryShelvesActivity.class);
            intent1.putExtra("checkBillId", checkBillId);
            // The order code is read again from the field, so it matches checkBillCode unless the
            // text changed while the request was pending.
            intent1.putExtra("order_code", etGoodsCoding.getText().toString().trim());
            intent1.putExtra("bill_type", bill_type);

            startActivity(intent1);
        }
        // Runs on both outcomes, so the last code stays selected and the next scan or keystroke
        // replaces it.
        selectAll();
    }


    /**
     * 统一请求错误处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        // Only errors tagged with one of the two presenters used here are handled; any other
        // ErrorMessage on the bus is ignored.
        if (errorMessage.getTag().equals("SaveEntryGoodsCodingPresenter")
                || errorMessage.getTag().equals("SaveEntryShelvesPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String msg = errorMessage.getMessage();
            // The two generic failure messages are logged and replaced with a "try again later"
            // toast; any other server message is shown as it is.
            if (msg.equals("服务器数据为null") || msg.equals("请求服务器失败")) {
                LogUtil.e(TAG, msg);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, msg);
            }
            selectAll();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops presenter replies from reaching a destroyed activity; the scanner is
        // then released again, guarded as in onPause.
        EventBus.getDefault().unregister(this);
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //搜索框内容全选
    private void selectAll() {
        String text = etGoodsCoding.getText().toString().trim();
        // Writing the trimmed text back removes surrounding spaces, so " A12 " becomes "A12";
        // focus and full selection then let the next scan or keystroke replace the whole code.
        etGoodsCoding.setText(text);
        etGoodsCoding.setFocusableInTouchMode(true);
        etGoodsCoding.requestFocus();
        etGoodsCoding.selectAll();
    }

    /**
     * 通知系统打开扫描相机，并等待相机打开
     */
    private void waitCamera() {

        // The broadcast is always sent; the wait happens only when both system properties read
        // "true".
        sendBroadcast(new Intent().setAction("com.se4500.opencamera"));
        if (SystemProperties.get("persist.sys.keyreport").equals("true") && SystemProperties.get("persist.sys.se4500").equals("true")) {

            // Polls up to 20 times at 200 ms, so the calling thread, the main thread when reached
            // from a click, blocks for at most about 4 seconds and stops early once the camera
            // property reads "open"; a failed sleep is logged and polling goes on.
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

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // This override and the lifecycle overrides below only add tracing or state-monitor calls
        // around the superclass method.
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
