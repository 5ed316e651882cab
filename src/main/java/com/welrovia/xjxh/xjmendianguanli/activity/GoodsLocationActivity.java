/*
 * Screen for locating a shelf by its number: the number comes from typing, a hardware scanner
 * (ScanDecode callback or a scan broadcast), a camera scan result, or a launch extra, and toQuery
 * sends it with stored login data to GoodsLocationGoodsCodingPresenter. Answers come back as
 * EventBus events handled on the main thread: a shelf result opens GoodsLocationSecondActivity
 * directly or after a pick dialog when several shelves match, an error message becomes a toast,
 * and a LoginInfo refreshes the stored token. The scanner and scan receiver live from onResume to
 * onPause, and the EventBus subscription from onCreate to onDestroy. Camera scanning goes through
 * EasyPermissions, re-checking after a return from the settings screen.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsLocationGoodsCodingPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsLocationGoodsCodingInfo;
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

/**
 * Gets showLoadingDialog and the roundCornerDialog_loading field from BaseActivity.
 * PermissionCallbacks lets EasyPermissions report grant or denial back here.
 */
public class GoodsLocationActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private static final String TAG = "GoodsLocationActivity";

    public NBSTraceUnit _nbs_trace;

    /**
     * Package-private so the view injector in this package can assign them during
     * ButterKnife.inject.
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
    EditText etGoodsCoding;
    Button btnQuery;
    private Context context;
    /**
     * Shelf number passed in by start(). Only set when the isDatas extra is true.
     */
    private String idCode;

    /**
     * Launch helper. onCreate pre-fills the input from idCode only when isDatas is true.
     */
    public static void start(boolean isDatas, String idCode, String code, Activity activity) {
        Intent intent = new Intent(activity, GoodsLocationActivity.class);
        intent.putExtra("isDatas", isDatas);
        intent.putExtra("idCode", idCode);
        intent.putExtra("code", code);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_goods_location);
        ButterKnife.inject(this);
        context = this;

        // Must be registered before any query can finish, or the result events would have no
        // subscriber. Unregistered in onDestroy.
        EventBus.getDefault().register(this);

        init();
        newInstanceReveiver();

        // Pre-filling the field does not start a query. The user still presses query, Enter, or
        // scans.
        boolean isDatas = getIntent().getBooleanExtra("isDatas", false);
        if (isDatas) {
            idCode = getIntent().getStringExtra("idCode");
            if (idCode != null)
                etGoodsCoding.setText(idCode);
        }
        NBSTraceEngine.exitMethod();
    }

    private BroadcastReceiver mScanDataReceiver;

    /**
     * Only builds the receiver. It is registered in onResume and unregistered in onPause, so scan
     * broadcasts count only while the screen is in front.
     */
    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                // A broadcast with this action and a non-null Scan_context extra replaces the
                // input text and queries at once. Other actions are ignored.
                if (intent.getAction().equals("com.android.scancontext")) {
                    String str = intent.getStringExtra("Scan_context");
                    String codetype = intent.getStringExtra("Scan_type");
                    if (str != null) {
                        etGoodsCoding.setText(str);
                        toQuery();
                    }
                }
            }
        };

    }

    //扫码
    private ScanDecode scanDecode;

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // A new ScanDecode is created on every resume because onPause destroys the previous one.
        initDevice();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also absorbs the case where initDevice failed before scanDecode was ever assigned, which
        // would otherwise throw a null dereference here.
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    /**
     * Any failure during scanner setup is only printed, so the screen still works with typing, the
     * broadcast path and camera scans.
     */
    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    // Strips every space, e.g. "A 01 02" becomes "A0102", before it is shown and
                    // queried.
                    s = s.replaceAll(" ", "");
                    // Clearing first guarantees the field holds only the new code.
                    etGoodsCoding.setText("");
                    etGoodsCoding.setText(s);
                    etGoodsCoding.setSelection(s.length());//将光标移至文字末尾
                    toQuery();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter (first press only) and D-pad centre are consumed here and act like the query
        // button. Returning true keeps them from reaching the focused view or onKeyDown.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getRepeatCount() == 0)
                || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            // Queries on the down event only. The matching up event is still swallowed, so one
            // press causes one query.
            if (event.getAction() != KeyEvent.ACTION_UP) {
                toQuery();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only logs the key. Every key is then passed to the default handling.
        Log.d(TAG, "onKeyDown: " + event.getKeyCode() + "-------------" + keyCode);
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
                //确定
                Log.d(TAG, "onKeyDown: " + keyCode);
                break;

            default:
                break;
        }


        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets up the title bar, the input hint and the user info and version labels. It runs after
     * injection because it uses the injected views.
     */
    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("商品定位");

        etGoodsCoding.setHint("请输入货架编号");

        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);

        tvInfo.setVisibility(View.VISIBLE);
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        // tv_version is looked up here rather than injected.
        UserNewsUtils.setString(tvInfo, tv_version);
    }

    /**
     * Handles the five views the injector wires to this method. Clicks from other ids fall through
     * the switch and do nothing.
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
                // Runs the blocking camera wait before the permission check, then resets
                // canclePermission so a denied permission can show the settings dialog again for
                // this tap.
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.btn_query:
                toQuery();
                break;
        }
    }

    /**
     * Central query path used by typing, both scanner routes, camera results and the pick dialog.
     * It trims the text and drops everything from the first "(", e.g. "A01-02(Main)" becomes
     * "A01-02". So a label chosen in dialogSelect queries only its code.
     */
    private void toQuery() {
        String str = etGoodsCoding.getText().toString().trim();
        if (str.indexOf("(") != -1) {
            str = str.substring(0, str.indexOf("(")).trim();
        }
        // An empty or paren-only input such as "(x)" ends here with a prompt, and no request or
        // loading dialog is created.
        if (TextUtils.isEmpty(str)) {
            ToastUtil.makeText(context, "请输入货架编号");
            return;
        }
        showLoadingDialog(context);
        // Back on the loading dialog both closes it and leaves the screen. An answer arriving
        // later still reaches this activity as long as it is registered.
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });
        // The token falls back to "" and the authorization code to null when nothing is stored.
        // The presenter receives these values as read.
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String id = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String authorizationCode = SharedPreferencesUtil.getString(context, "server_authorization_code", null);
        GoodsLocationGoodsCodingPresenter presenter = new GoodsLocationGoodsCodingPresenter();
        // Nothing is returned. The outcome reaches the onEventMainThred handlers below through
        // EventBus.
        presenter.getData(token, authorizationCode, str, id);
    }

    private static final int REQUEST_CODE_REQUIRE_PERMISSION_CAMERA = 100;

    /**
     * EasyPermissions calls this method again by itself once all permissions for request code 100
     * are granted, so no work is needed in onPermissionsGranted.
     */
    @AfterPermissionGranted(REQUEST_CODE_REQUIRE_PERMISSION_CAMERA)
    public void ImageSelectorTask() {
        String[] perms = {Manifest.permission.CAMERA};

        if (EasyPermissions.hasPermissions(this, perms)) {
            startScan();
        } else {
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头",
                    REQUEST_CODE_REQUIRE_PERMISSION_CAMERA, perms);
        }

    }

    //回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can dispatch to the callbacks below and to the
        // annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Limits the settings dialog to once per scan tap. onViewClicked resets it, and
     * onPermissionsDenied sets it.
     */
    private boolean canclePermission = false;

    //回调
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    //回调
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial, where the system no longer asks, leads to the settings dialog.
        // An ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (!canclePermission) {
                canclePermission = true;
                new AppSettingsDialog.Builder(this)
                        .setNegativeButton("取消").setPositiveButton("确定")
                        .setTitle("设置权限").setRationale("您需要在设置中打开相机权限！").build().show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Coming back from the settings screen re-runs the check, so the scan starts if the
        // permission was turned on there.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            String content = data.getStringExtra("codedContent");
            content = content.replaceAll(" ", "");
            etGoodsCoding.setText(content);
            etGoodsCoding.setSelection(content.length());//将光标移至文字末尾
            if (!TextUtils.isEmpty(content)) {
                toQuery();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsLocationGoodsCodingInfo listBean) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        boolean isError = listBean.isHasErrors();
        // More than one match opens a pick dialog. A null list or one with zero or one entries
        // uses getData instead.
        if (listBean.getList() != null && listBean.getList().size() > 1) {//弹出选择框
            dialogSelect(listBean, isError);
        } else {
            // On this path the isError check comes after these reads, so an error result still has
            // its data fields read.
            GoodsLocationGoodsCodingInfo.DataBean dataBean = listBean.getData();
            String code = dataBean.getCode();
            String name = dataBean.getName();
            String uuid = dataBean.getUuid();
            String hw_warehouse_id = dataBean.getWarehouse();
            String hw_warehouse_name = dataBean.getWarehouseName();

            if (!isError) {
                Intent intent = new Intent(context, GoodsLocationSecondActivity.class);
                intent.putExtra("huoweiid", uuid);
                intent.putExtra("huoweimingcheng", code);
                intent.putExtra("warehouse", hw_warehouse_id);
                intent.putExtra("hwmc", name);
                intent.putExtra("ckmc", hw_warehouse_name);
                startActivity(intent);
            } else {
                ToastUtil.makeText(context, "货架编号无效，请重新输入");
            }
            // After opening the next screen or showing the error, the input text is selected so
            // the next scan or typing replaces it.
            selectAll();//选中
        }
    }

    private AlertDialog dialog;
    private ArrayAdapter<String> arrayAdapter;

    /**
     * Shows one row per match as "code(warehouseName)". Picking a row does what the single-result
     * path does with that entry.
     */
    private void dialogSelect(final GoodsLocationGoodsCodingInfo listBean, final boolean isError) {
        if (listBean == null) {
            return;
        }
        final List<String> goodsCoding_list = new ArrayList<>();
        goodsCoding_list.clear();
        for (GoodsLocationGoodsCodingInfo.ListBean bean : listBean.getList()) {
            // E.g. code "A01" in warehouse "Main" gives "A01(Main)". toQuery strips the suffix if
            // this text is queried again.
            goodsCoding_list.add(bean.getCode().concat("(").concat(bean.getWarehouseName()).concat(")"));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.item_dialog_tallying, null);

        ListView listView = (ListView) mView.findViewById(R.id.lv);
        arrayAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, goodsCoding_list);
        listView.setAdapter(arrayAdapter);
        arrayAdapter.notifyDataSetChanged();
        builder.setView(mView);
        dialog = builder.create();
        dialog.show();
        // The row position indexes both goodsCoding_list and listBean.getList(), which were built
        // in the same order.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // isError is the flag from the whole response, so it applies to every row the same
                // way.
                etGoodsCoding.setText(goodsCoding_list.get(position));

                if (!isError) {
                    Intent intent = new Intent(context, GoodsLocationSecondActivity.class);
                    intent.putExtra("huoweiid", listBean.getList().get(position).getUuid());
                    intent.putExtra("huoweimingcheng", listBean.getList().get(position).getCode());
                    intent.putExtra("warehouse", listBean.getList().get(position).getWarehouse());
                    intent.putExtra("hwmc", listBean.getList().get(position).getName());
                    intent.putExtra("ckmc", listBean.getList().get(position).getWarehouseName());
                    startActivity(intent);
                } else {
                    ToastUtil.makeText(context, "货架编号无效，请重新输入");
                }
                selectAll();//选中
                if (dialog != null) {
                    dialog.dismiss();
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        int expir = loginInfo.getExpir();
        String username = loginInfo.getUserName();
        String access_token = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        if (errorMessage.getTag().equals("GoodsLocationGoodsCodingPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String errorMsg = errorMessage.getMessage();
            // These two messages are replaced by a generic busy-network toast. Any other message
            // is shown as given.
            if (errorMsg.equals("服务器数据为null") || errorMsg.equals("请求服务器失败")) {
                LogUtil.e(TAG, errorMsg);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, errorMsg);
            }
            selectAll();//选中
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Resets the text to its trimmed form, makes the field focusable by touch, focuses it and
     * selects everything.
     */
    private void selectAll() {
        String content = etGoodsCoding.getText().toString().trim();
        etGoodsCoding.setText(content);
        etGoodsCoding.setFocusableInTouchMode(true);
        etGoodsCoding.requestFocus();
        etGoodsCoding.selectAll();//选中
    }

    /**
     * Sends the open-camera broadcast, then only on devices whose two system properties are both
     * "true" waits until persist.sys.iscamera reads "open". It runs on the calling thread, which
     * here is the UI thread.
     */
    private void waitCamera() {
        sendBroadcast(new Intent().setAction("com.se4500.opencamera"));
        if (SystemProperties.get("persist.sys.keyreport").equals("true") &&
                (SystemProperties.get("persist.sys.se4500").equals("true"))) {
            int i = 0;
            //最多等待20次，每次200ms
            while (i < 20) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    LogUtil.e(TAG, "waitCamera: ");
                }
                if (SystemProperties.get("persist.sys.iscamera").equals("open")) {
                    return;
                }
                i++;
            }
        }
    }

    /**
     * This and the following lifecycle overrides only add NBS timing and state calls around the
     * superclass behaviour.
     */
    @Override
    protected void onPostCreate(Bundle arg0) {
        NBSAppInstrumentation.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(arg0);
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
