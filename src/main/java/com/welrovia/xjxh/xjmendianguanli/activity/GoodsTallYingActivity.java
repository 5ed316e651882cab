/*
 * Lets the user pick a warehouse by its code and then opens GoodsTallYingMessageActivity for it.
 * onCreate starts a presenter request, and the query button repeats it; the EventBus handlers
 * below use its answer to fill listBeanList (code and uuid pairs) and goodsCoding_list (codes
 * only). A code can come from typing with autocomplete, a pick dialog, the Enter key, the
 * ScanDecode scanner, a scan broadcast or a camera scan result, and every path ends in toConfirm.
 * toConfirm accepts a code only if it is in goodsCoding_list, then sends that entry's uuid as the
 * "id" extra. BaseActivity's static loading dialog is shown around requests and dismissed by each
 * handler.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsTallYingPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsTallYingBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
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

public class GoodsTallYingActivity extends BaseActivity implements
        EasyPermissions.PermissionCallbacks {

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
    AutoCompleteTextView etGoodsCoding;
    Button btnQuery;
    TextView tvTitle;

    /**
     * Reference to this activity, used as the Context for toasts, preferences and adapters. It is
     * set in onCreate before initFirstRequest runs.
     */
    private GoodsTallYingActivity context;

    private static final String TAG = "GoodsTallYingActivity";

    private AlertDialog dialog;
    private ArrayAdapter<String> arrayAdapter;

    /**
     * Entries from the latest list response. toConfirm searches it to turn a code into its uuid,
     * and it is cleared and refilled whenever a new response arrives.
     */
    private List<GoodsTallYingBean.ListBean> listBeanList = new ArrayList<>();
    /**
     * Empty until toConfirm finds a matching code. It then keeps the last matched uuid, which is
     * what is sent as "id".
     */
    private String uuid = "";
    private GoodsTallYingPresenter goodsTallYingPresenter;

    /**
     * Codes only, kept in the same order as listBeanList. It serves as the whitelist toConfirm
     * checks, the autocomplete source and the pick dialog's rows.
     */
    private List<String> goodsCoding_list = new ArrayList<>();

    /**
     * Decides whether the next list response opens the pick dialog. The query button sets it to
     * true and the scan icon sets it to false; the request from onCreate leaves it false, so that
     * response only fills the lists.
     */
    private boolean is = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_location);
        ButterKnife.inject(this);
        context = this;
        // The activity must be registered before initFirstRequest starts the request, so the
        // response events handled below find a subscriber. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initFirstRequest();
        init();
        initAutoCompleteTextView();
        // Builds mScanDataReceiver, which onResume registers, so this order must stay.
        newInstanceReveiver();
        NBSTraceEngine.exitMethod();
    }

    private BroadcastReceiver mScanDataReceiver;

    /**
     * Only builds the receiver; registering and unregistering it happens in onResume and onPause.
     */
    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // Reacts only to the "com.android.scancontext" action. A null "Scan_context" extra
                // is ignored, and otherwise the scanned text replaces the input and is confirmed
                // at once.
                if (intent.getAction().equals("com.android.scancontext")) {
                    String Scan_context = intent.getStringExtra("Scan_context");
                    intent.getStringExtra("Scan_type");
                    if (Scan_context != null) {
                        etGoodsCoding.setText(Scan_context);
                        toConfirm();
                    }
                }
            }
        };
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // A new ScanDecode is created on each resume, and onPause destroys it, so the scanner
        // service is only attached while the activity is in the foreground.
        initDevice();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
    }

    private ScanDecode scanDecode;

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Any exception from tearing down the scanner is printed and swallowed, so the
            // receiver below is still unregistered.
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);

    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        Log.d(TAG, "onRestart: ");
        // Coming back from the next screen dismisses the shared loading dialog if it is still set.
        if (BaseActivity.roundCornerDialog_loading != null) {
            BaseActivity.roundCornerDialog_loading.dismiss();
        }
        NBSAppInstrumentation.activityRestartEndIns();
    }

    private void init() {
        tvTitle.setText("选择仓库:");
        etGoodsCoding.setHint("请输入仓库编号");
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("商品理货");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // tv_version is not one of the injected fields, so it is looked up here. It shares
        // tvInfo's line of user and version text.
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tvVersion);
    }

    private void initAutoCompleteTextView() {
        etGoodsCoding.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Only non-blank input refreshes the suggestion adapter. Because selectAll calls
                // setText, this also runs whenever a code is confirmed.
                if (!etGoodsCoding.getText().toString().trim().equals("")) {
                    showNameGetInfoPopupWindow();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void showNameGetInfoPopupWindow() {
        // Does nothing until a list response has filled goodsCoding_list. The codes are copied
        // into a fresh array, so each call builds a new adapter from the current list.
        if (goodsCoding_list != null && goodsCoding_list.size() > 0) {
            String[] ss = new String[goodsCoding_list.size()];
            for (int i = 0; i < goodsCoding_list.size(); i++) {
                ss[i] = goodsCoding_list.get(i);
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                    R.layout.item_save_entry_auto_complete, ss);
            etGoodsCoding.setAdapter(adapter);
            etGoodsCoding.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    NBSActionInstrumentation.onItemClickEnter(view, i, this);
                    // 当item被点击的时候
                    InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    im.hideSoftInputFromWindow(etGoodsCoding.getWindowToken(), 0);
                    toConfirm();
                    NBSActionInstrumentation.onItemClickExit();
                }
            });
        }
    }

    /**
     * Shows the loading dialog, then asks the presenter for the list using the stored "token" and
     * "server_authorization_code" preferences. The authorization code defaults to null when it is
     * absent. The EventBus handlers dismiss the dialog when the response or an error arrives.
     */
    private void initFirstRequest() {
        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent action) {
                // Pressing Back while this request is loading leaves the screen, not just the
                // dialog. Repeats of the Back key are ignored.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && action.getRepeatCount() == 0) {
                    if (BaseActivity.roundCornerDialog_loading != null) {
                        BaseActivity.roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });
        String token = SharedPreferencesUtil.getString(context,
                "token", "");
        String server_authorization_code = SharedPreferencesUtil.getString(context, "server_authorization_code", null);
        // The presenter is created once and reused when the query button asks again.
        if (goodsTallYingPresenter == null) {
            goodsTallYingPresenter = new GoodsTallYingPresenter();
        }
        goodsTallYingPresenter.getData(token, server_authorization_code);
    }

    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    // All spaces are removed from the barcode. For example, "A 01" becomes "A01",
                    // the field shows "A01", the cursor moves to index 3 and the code is
                    // confirmed.
                    s = s.replaceAll(" ", "");
                    etGoodsCoding.setText("");
                    etGoodsCoding.setText(s);
                    etGoodsCoding.setSelection(s.length());
                    toConfirm();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Catches Enter (first press only, no auto-repeat) and D-pad center. toConfirm runs on key
        // down, and the matching key up is also consumed, so one press confirms once and never
        // reaches the default key handling.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() ==0) || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                toConfirm();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The single click handler for all views wired in the injector, told apart by resource id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_query:
                is = true;
                initFirstRequest();
                break;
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
                // waitCamera runs first, then the camera permission check, which starts the scan
                // once the permission is held. The canclePermission reset lets a permanent denial
                // show the settings dialog again on this tap.
                waitCamera();
                is = false;
                canclePermission = false;
                ImageSelectorTask();
                break;
        }
    }

    /**
     * Shows the codes as a plain list. Tapping a row writes that code into the field, confirms it
     * and closes the dialog.
     */
    private void dialogSelect() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.item_dialog_tallying, null);
        ListView lv = (ListView) view.findViewById(R.id.lv);
        arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, goodsCoding_list);
        lv.setAdapter(arrayAdapter);
        arrayAdapter.notifyDataSetChanged();
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                etGoodsCoding.setText(goodsCoding_list.get(position));
                toConfirm();
                if (dialog != null) {
                    dialog.dismiss();
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    private void toConfirm() {
        // Trimmed input: empty input gets a prompt. selectAll then writes the trimmed text back
        // and selects it, so a rejected code is ready to overwrite.
        String code = etGoodsCoding.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.makeText(context, "请输入仓库编号");
            return;
        }
        selectAll();
        // Only codes from the latest list response are accepted. Before any response arrives the
        // list is empty, so every code is rejected.
        if (!goodsCoding_list.contains(code)) {
            ToastUtil.makeText(context, "不存在的仓库编号");
            return;
        }
        if (listBeanList != null) {
            // The loop scans the whole list, so if a code appears more than once the last entry's
            // uuid wins.
            for (int i = 0; i < listBeanList.size(); i++) {
                if (code.equals(listBeanList.get(i).getCode())) {
                    uuid = listBeanList.get(i).getUuid();
                }
            }
        }
        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent action) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && action.getRepeatCount() == 0) {
                    if (BaseActivity.roundCornerDialog_loading != null) {
                        BaseActivity.roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });
        // The chosen entry's uuid is handed to the next screen as the "id" extra. The loading
        // dialog shown just above is dismissed right after the activity is started.
        Intent intent = new Intent(this, GoodsTallYingMessageActivity.class);
        intent.putExtra("id",uuid);
        startActivity(intent);
        if (BaseActivity.roundCornerDialog_loading != null) {
            BaseActivity.roundCornerDialog_loading.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsTallYingBean goodsTallYingBean) {
        if (BaseActivity.roundCornerDialog_loading != null) {
            BaseActivity.roundCornerDialog_loading.dismiss();
        }
        listBeanList.clear();
        listBeanList.addAll(goodsTallYingBean.getList());
        goodsCoding_list.clear();
        for (GoodsTallYingBean.ListBean bean : listBeanList) {
            goodsCoding_list.add(bean.getCode());
        }
        if (is) {
            dialogSelect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {
        if (BaseActivity.roundCornerDialog_loading != null) {
            BaseActivity.roundCornerDialog_loading.dismiss();
        }
        // Stores the renewed login under "token", which initFirstRequest reads, with its expiry
        // under "login_expiration" and the current time from DateUtil under
        // "login_currentDateTotal".
        int expir = loginInfo.getExpir();
        loginInfo.getUserName();
        String access_token = loginInfo.getAccess_token();

        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        //保存Access_token
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);
        //保存过期时间
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        //保存登录时间
        String currentDate = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDate);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        // Only errors tagged "GoodsTallYingPresenter" are handled here; all others are ignored.
        if (errorMessage.getTag().equals("GoodsTallYingPresenter")) {
            if (BaseActivity.roundCornerDialog_loading != null) {
                BaseActivity.roundCornerDialog_loading.dismiss();
            }
            String message = errorMessage.getMessage();
            // These two messages are logged and replaced by a generic "busy, try again" toast. Any
            // other message is shown as it is.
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
     * Set the first time a permanent denial opens the settings dialog, so repeated denials during
     * one scan attempt show it only once.
     */
    private boolean canclePermission = false;

    /**
     * EasyPermissions calls this method again on its own when request 100 is granted, which is why
     * onPermissionsGranted can stay empty.
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {

        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Have permission, do the thing!
            startScan();
        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result to EasyPermissions, which then calls the granted or denied
        // callbacks and the annotated method above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial ("don't ask again") leads to the settings dialog. A plain denial
        // just leaves the scan unstarted.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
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
        // Returning from the settings screen checks the permission again, and starts the scan if
        // it is now granted.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            // Request code 0 carries the scanned text in "codedContent". Spaces are removed, the
            // cursor moves to the end, and only non-empty content is confirmed.
            String content = data.getStringExtra("codedContent");
            content = content.replaceAll(" ","");
            etGoodsCoding.setText(content);
            if (content != null) {
                etGoodsCoding.setSelection(content.length());
            }
            if (!TextUtils.isEmpty(content)) {
                toConfirm();
            }
        }
    }

    /**
     * Sends the "com.se4500.opencamera" broadcast. Only when both system properties read "true"
     * does it then poll "persist.sys.iscamera" every 200 ms, at most 20 times (about 4 seconds),
     * and stop as soon as it reads "open". The caller waits for this loop to finish before going
     * on.
     */
    private void waitCamera() {
        Intent intent = new Intent().setAction(
                "com.se4500.opencamera");
        sendBroadcast(intent);
        String id1 = android.os.SystemProperties.get("persist.sys.keyreport");
        String id2 = android.os.SystemProperties.get("persist.sys.se4500");
        if (id1.equals("true") && id2.equals("true")) {
            String camera = "close";
            for (int i = 0; i < 20; i++) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    LogUtil.e(TAG, "waitCamera: ");
                }
                camera = android.os.SystemProperties
                        .get("persist.sys.iscamera");
                if (camera.equals("open"))
                    break;
            }
        }
    }

    /**
     * Trims the input back into the field, gives it focus and selects all of it, so the next scan
     * or keystroke replaces the old code.
     */
    private void selectAll() {
        String toString = etGoodsCoding.getText().toString().trim();
        etGoodsCoding.setText(toString);
        etGoodsCoding.setFocusableInTouchMode(true);
        etGoodsCoding.requestFocus();
        etGoodsCoding.selectAll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Each remaining lifecycle method reports the event to instrumentation, then calls the
        // superclass.
        NBSAppInstrumentation.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        NBSAppInstrumentation.onPostResumeEvent(getClass().getName());
        super.onPostResume();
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
