/*
 * Screen where the user types or scans a stock-take bill code and is sent on to the shelf screen
 * for that bill. On create it binds views, registers with EventBus and asks
 * SaveEntryGoodsCodingPresenter for the known bill codes, which arrive in
 * onEventMainThred(SaveEntryGoodsCodingInfo) and feed the autocomplete. The confirm button, the
 * Enter key, an autocomplete pick, the hardware scanner callback, the scan broadcast and a camera
 * scan result all submit through toConfirm, which calls SaveEntryShelvesPresenter. Its
 * SaveEntryHuoJiaListInfo reply is stored in the static sListBeans and opens
 * SaveEntryShelvesShangHaiActivity, while ErrorMessage replies from either presenter show a toast.
 * The scanner and the broadcast receiver are set up in onResume and torn down in onPause.
 */
package com.welrovia.xjxh.xjmendianguanli.shanghaipandian.activity;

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
import butterknife.InjectView;
import butterknife.OnClick;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.activity.SaveEntryOrderBrowseActivity;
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
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 类名称：输入商品登陆
 * MVP
 */

public class SaveEntryShanghaiActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{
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
    @InjectView(R.id.et_goods_coding)
    AutoCompleteTextView etGoodsCoding;
    @InjectView(R.id.btn_browse)
    Button btnBrowse;
    @InjectView(R.id.btn_confirm)
    Button btnConfirm;
    @InjectView(R.id.tv_mang)
    TextView tvMang;
    @InjectView(R.id.tv_ming)
    TextView tvMing;
    /**
     * Static, and set from a shelf reply without errors just before
     * SaveEntryShelvesShangHaiActivity starts. It is read back through getsListBeans and keeps the
     * last such list until it is overwritten.
     */
    public static List<SaveEntryHuoJiaListInfo.ListBean> sListBeans;
    public NBSTraceUnit _nbs_trace;
    private Context context;
    private static final String TAG = "SaveEntryActivity";
    private static final String TAG_MING = "1";
    private static final String TAG_MANG = "2";
    /**
     * Bill codes from the first request. Until that reply arrives this is null, and the
     * autocomplete adapter is not set up.
     */
    private List<String> goodsCoding_list;
    private ScanDecode scanDecode;
    private BroadcastReceiver mScanDataReceiver;
    /**
     * Set to true once the settings dialog has been shown, so a permanent denial shows it only
     * once per press of the scan icon; pressing the icon resets it to false.
     */
    private boolean canclePermission=false;
    /**
     * Trimmed bill code last sent to SaveEntryShelvesPresenter.
     */
    private String checkBillCode = "";
    /**
     * Passed to both presenters and to the browse and shelf screens; nothing in this class
     * reassigns it.
     */
    private String bill_type="2";
    /**
     * Bill entries from the first reply, each with a code and a warehouse; filterWarehouse scans
     * them to map a code to its warehouse.
     */
    private List<SaveEntryGoodsCodingInfo.List1Bean> mList1;
    private String warehouse="";
    private List<SaveEntryHuoJiaListInfo.ListBean> mListBeans=new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. Views are injected before init and the listeners use them, and
        // EventBus registration comes before initFirstRequest so that a reply posted by the
        // presenter finds this activity subscribed.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_entry);
        ButterKnife.inject(this);
        context = this;
        EventBus.getDefault().register(this);
        init();
        initAutoCompleteTextView();
        initFirstRequest();
        newInstanceReveiver();
        NBSTraceEngine.exitMethod();
    }

    /**
     * Only builds the receiver. It is registered in onResume and unregistered in onPause through
     * C5BroadcastReceiver.
     */
    private void newInstanceReveiver() {
        //设置接收广播
        mScanDataReceiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                if (intent.getAction().equals("com.android.scancontext"))
                {
                    String scanContext = intent.getStringExtra("Scan_context");
                    String scanType = intent.getStringExtra("Scan_type");
                    // A com.android.scancontext broadcast without a Scan_context extra is ignored.
                    // Otherwise the field is cleared and filled with the scanned text, the cursor
                    // moves to its end, and the code is submitted at once.
                    if(scanContext!=null){
                        etGoodsCoding.setText("");
                        etGoodsCoding.setText(scanContext);
                        etGoodsCoding.setSelection(scanContext.length());
                        toConfirm();
                    }

                }
            }
        };
    }

    /**
     * Runs on every onResume, so a new ScanDecode is made each time the screen returns, and
     * onPause destroys it. Any exception from the scanner setup is printed and swallowed, which
     * leaves the broadcast and camera paths as the other scan inputs.
     */
    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String barcode) {
                    // All spaces are removed before use, so "AB 12" becomes "AB12".
                    barcode = barcode.replaceAll(" ", "");
                    etGoodsCoding.setText("");
                    etGoodsCoding.setText(barcode);
                    etGoodsCoding.setSelection(barcode.length());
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
        // Wrapped in try because scanDecode may not exist, or may fail to shut down, if initDevice
        // threw.
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        initDevice();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);

    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter with repeat count 0, and D-pad center at any repeat, are consumed here. toConfirm
        // runs on the down event, and the matching up event is swallowed with no action, so one
        // press submits once. Repeated Enter events and all other keys go to the default handling.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0)
                || (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER)) {
           if (event.getAction() != KeyEvent.ACTION_UP) {
                toConfirm();
           }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
    /**
     * Shows the title-bar icons that onViewClicked handles and sets the title text. tvInfo and the
     * version label, which is looked up by id because it is not a bound field, are filled through
     * UserNewsUtils, and tvMing is hidden.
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
        tvMing.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_titlebar_left, R.id.iv_titlebar_right, R.id.iv_titlebar_right_left, R.id.iv_scan, R.id.btn_browse, R.id.btn_confirm, R.id.tv_ming})
    public void onViewClicked(View view) {
        // The left icon finishes only this screen, while the right-left icon calls
        // ActivityCollectorUtil.finishAllActivity. The right icon and tvMing only show a toast.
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
                // waitCamera runs first and can block the UI thread for up to 20 × 200 ms = 4 s
                // before the permission check. canclePermission is then reset so that a permanent
                // denial can show the settings dialog again.
                waitCamera();
                canclePermission=false;
                ImageSelectorTask();
                break;
            case R.id.btn_browse:
                // Browse needs a non-empty trimmed code. It passes the code, bill_type and
                // needShowMendian=true to SaveEntryOrderBrowseActivity; an empty field only shows
                // a toast.
                String order_trim = etGoodsCoding.getText().toString().trim();
                if (!TextUtils.isEmpty(order_trim)) {
                    Intent intent = new Intent(context, SaveEntryOrderBrowseActivity.class);
                    intent.putExtra("order_code", order_trim);
                    intent.putExtra("bill_type", bill_type);
                    intent.putExtra("needShowMendian", true);
                    startActivity(intent);
                } else {
                    ToastUtil.makeText(context, "请输入盘点单号");
                }

                break;
            case R.id.btn_confirm:
                toConfirm();
                break;
            case R.id.tv_ming:
                ToastUtil.makeText(this, "敬请期待！");
                break;
        }
    }

    /**
     * Shows the loading dialog and requests the bill code list; the SaveEntryGoodsCodingInfo event
     * or a matching ErrorMessage dismisses the dialog. Pressing back while the dialog shows
     * dismisses it and also finishes the activity.
     */
    private void initFirstRequest() {
        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if(roundCornerDialog_loading!=null){
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });
        // Token and authorization code come from shared preferences and fall back to empty strings
        // when they are absent.
        final String token = SharedPreferencesUtil.getString(context, "token", "");
        final String server_authorization_code = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        SaveEntryGoodsCodingPresenter saveEntryGoodsCodingPresenter = new SaveEntryGoodsCodingPresenter();
        saveEntryGoodsCodingPresenter.getData(token, server_authorization_code,bill_type);
    }

    /**
     * Every submit path ends here. An empty trimmed field only shows a toast. Otherwise the code
     * is saved in checkBillCode, the loading dialog with the same back-finishes handling is shown,
     * and SaveEntryShelvesPresenter is asked for that bill's shelves.
     */
    private void toConfirm() {
        checkBillCode = etGoodsCoding.getText().toString().trim();
        if (TextUtils.isEmpty(checkBillCode)) {
            ToastUtil.makeText(context, "请输入盘点单号");
        } else {
            showLoadingDialog(context);
            roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        if(roundCornerDialog_loading!=null){
                            roundCornerDialog_loading.dismiss();
                        }
                        finish();
                        return true;
                    }
                    return false;
                }
            });
            final String token = SharedPreferencesUtil.getString(context, "token", "");
            final String server_authorization_code = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
            SaveEntryShelvesPresenter saveEntryShelvesPresenter = new SaveEntryShelvesPresenter();
            saveEntryShelvesPresenter.getData(token, server_authorization_code, checkBillCode,bill_type);
        }
    }

    private void initAutoCompleteTextView() {
        etGoodsCoding.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit that leaves non-blank text rebuilds the suggestion adapter from
                // goodsCoding_list; blank text skips the rebuild.
                String comment = etGoodsCoding.getText().toString().trim();
                //当EditText中有字符时显示候选单号
                if (!comment.equals("")) {
                    showNameGetInfoPopupWindow();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 用已获取的单号列表为输入框设置自动补全候选项
     */
    private void showNameGetInfoPopupWindow() {
        // Does nothing while the code list has not arrived or is empty. Each call copies the list
        // into a fresh FilterAdapter. Picking a suggestion hides the soft keyboard and submits
        // right away.
        if (goodsCoding_list != null && goodsCoding_list.size() > 0) {
            List<String> list_goodsCoding = new ArrayList<String>();
            String[] info_list = new String[goodsCoding_list.size()];
            for (int i = 0; i < goodsCoding_list.size(); i++) {
                list_goodsCoding.add(goodsCoding_list.get(i));
            }
            FilterAdapter filterAdapter = new FilterAdapter<String>(context, R.layout.url_listitem, list_goodsCoding);
            etGoodsCoding.setAdapter(filterAdapter);
            etGoodsCoding.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NBSActionInstrumentation.onItemClickEnter(view, position, this);
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etGoodsCoding.getWindowToken(), 0);
                    toConfirm();
                    NBSActionInstrumentation.onItemClickExit();
                }
            });
        }
    }

    /**
     * Remarks AfterPermissionGranted注解可简化方法检测处理
     * Title ImageSelectorTask
     * Param
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        // With camera permission it starts scanning; without it, it requests the permission under
        // code 100. The @AfterPermissionGranted(100) annotation makes EasyPermissions call this
        // method again once that grant arrives.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startScan();
        } else {
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Forwarding is needed for onPermissionsGranted, onPermissionsDenied and the annotated
        // rerun of ImageSelectorTask to fire at all.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Empty, because a grant is handled by EasyPermissions rerunning ImageSelectorTask.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * Acts only on a permanent denial, and only while canclePermission is false. A plain denial
     * returns with no message.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //两次拒绝授予权限，不在询问时，dialog提示开启权限
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //拒绝弹出设置dialog

            if(!canclePermission){
                canclePermission=true;
                new AppSettingsDialog.Builder(this).
                        setNegativeButton("取消").
                        setPositiveButton("确定").
                        setTitle("设置权限").
                        setRationale("您需要在设置中打开相机权限！").
                        build().show();
            }
            return;
        } else {
            //不进行提示权限
            return;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings screen runs the permission check again, so scanning starts
        // if the camera was allowed there.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            String scanCode = data.getStringExtra("codedContent");
            scanCode = scanCode.replaceAll(" ", "");
            etGoodsCoding.setText(scanCode);
            etGoodsCoding.setSelection(scanCode.length());
            if(!TextUtils.isEmpty(scanCode)){
                toConfirm();
            }

        }
    }

    /**
     * Reply to initFirstRequest. It closes the loading dialog and keeps both the code list for the
     * autocomplete and the code-to-warehouse entries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SaveEntryGoodsCodingInfo bean) {
        if(roundCornerDialog_loading!=null){
            roundCornerDialog_loading.dismiss();
        }
        goodsCoding_list = bean.getList();
        mList1 = bean.getList1();
    }
    public static List<SaveEntryHuoJiaListInfo.ListBean> getsListBeans() {
        return sListBeans;
    }

    public static void setListBeans(List<SaveEntryHuoJiaListInfo.ListBean> beans) {
        sListBeans = beans;
    }

    public   List<SaveEntryGoodsCodingInfo.List1Bean> getList1() {
        return mList1;
    }

    public   void setList1(List<SaveEntryGoodsCodingInfo.List1Bean> list1) {
        mList1 = list1;
    }

    /**
     * Remarks 根据单号 获取所在仓库
     * Title filterWarehouse
     * Param []
     */
    private void filterWarehouse() {
        // Compares the untrimmed field text exactly and stops at the first matching entry. With no
        // match, warehouse keeps its previous value.
        String billCode = etGoodsCoding.getText().toString();
        if (!billCode.isEmpty()) {
            for (int i = 0; i < mList1.size(); i++) {
                SaveEntryGoodsCodingInfo.List1Bean billInfo = mList1.get(i);
                String s = billInfo.getCode();
                if (s.equals(billCode)) {
                    warehouse = billInfo.getWarehouse();
                    break;
                }
            }
        }

    }

    /**
     * Reply to toConfirm. The loop and the log lines only write each uuid and the list size to the
     * log. mListBeans is cleared, and the shelf list goes to sListBeans instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SaveEntryHuoJiaListInfo bean) {
        if(roundCornerDialog_loading!=null){
            roundCornerDialog_loading.dismiss();
        }
        boolean hasErrors = bean.isHasErrors();
        mListBeans.clear();
        for (SaveEntryHuoJiaListInfo.ListBean listBean :
                bean.getList()) {
            Log.d(TAG, "onEventMainThred: "+listBean.getUuid());
        }
        Log.d(TAG, "onEventMainThred: "+bean.getList().size());
        String checkBillId = bean.getCheckBillId();
        LogUtil.e("haserror", hasErrors + "");
        // With hasErrors false, the list is stored before SaveEntryShelvesShangHaiActivity starts
        // with checkBillId, the trimmed code and bill_type. Either way, selectAll then leaves the
        // code selected.
        if (!hasErrors) {
            setListBeans(bean.getList());
            Intent intent = new Intent(this, SaveEntryShelvesShangHaiActivity.class);
            intent.putExtra("checkBillId", checkBillId);
            intent.putExtra("order_code", etGoodsCoding.getText().toString().trim());
            intent.putExtra("bill_type", bill_type);
            startActivity(intent);
        }
        selectAll();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage bean) {
        // ErrorMessage can come from other presenters, so only these two tags are handled here.
        // Any other tag leaves the dialog and the field untouched.
        if (bean.getTag().equals("SaveEntryGoodsCodingPresenter") || bean.getTag().equals("SaveEntryShelvesPresenter")) {
            if(roundCornerDialog_loading!=null){
                roundCornerDialog_loading.dismiss();
            }
            String message = bean.getMessage();
            // Both known network-failure texts are logged and replaced by a generic busy toast;
            // any other message is shown as is.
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
        // Unregistering stops presenter replies from reaching the destroyed activity. scanDecode
        // is destroyed again inside a try, because onPause may already have done so or it may
        // never have been created.
        EventBus.getDefault().unregister(this);
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites the field with its trimmed text, which also fires the text watcher and rebuilds the
     * suggestions when the text is non-blank. It then focuses the field and selects all, so the
     * next typed or scanned code replaces the old one.
     */
    private void selectAll() {
        final String order_coding = etGoodsCoding.getText().toString().trim();
        etGoodsCoding.setText(order_coding);
        etGoodsCoding.setFocusableInTouchMode(true);
        etGoodsCoding.requestFocus();
        etGoodsCoding.selectAll();
    }

    /**
     * Remarks 发送广播打开摄像头，再轮询摄像头是否已打开
     * 最多轮询20次，每次间隔200ms
     * Title waitCamera
     * Param []
     */
    private void waitCamera() {
        Intent result_intent = new Intent();
        result_intent.setAction("com.se4500.opencamera");
        this.sendBroadcast(result_intent);
        // The open-camera broadcast goes out on every device, but the polling only runs when
        // persist.sys.keyreport and persist.sys.se4500 both read "true". It stops early once
        // persist.sys.iscamera reads "open". A failed sleep is logged and polling continues.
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

    /**
     * This override and the lifecycle overrides below only report to the NBS instrumentation
     * around the super call; they add no screen logic.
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
