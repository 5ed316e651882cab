/*
 * Takes a shelf code and looks it up, then opens the next screen for the chosen shelf. The code
 * can be typed, delivered by the ScanDecode scanner callback, sent in a scan broadcast, or
 * returned from a camera scan. It can also be submitted with the Enter key or the query button.
 * Every path ends in toQuery, which cleans the text, shows a loading dialog and asks
 * GoodsPutShelvesConfirmPresenter for data. Replies come back through EventBus on the main thread:
 * several matching shelves open a picker, a single valid shelf starts GoodsPutSecondActivity, and
 * errors show a toast. The scanner is created in onResume and released in onPause, and the
 * EventBus registration lasts from onCreate to onDestroy.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemProperties;
import android.text.TextUtils;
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
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsPutShelvesConfirmPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsPutShelvesConfirmInfo;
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
 * Implements the EasyPermissions callbacks for the camera permission requested from the scan icon.
 */
public class GoodsPutActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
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
    /**
     * Holds the shelf code; every input path writes here and toQuery reads it back.
     */
    EditText etGoodsCoding;
    Button btnQuery;

    public NBSTraceUnit _nbs_trace;

    private Context context;
    private static final String TAG = "GoodsPutActivity";
    /**
     * Copied from the latest confirm reply and forwarded unchanged as the kcglfs extra to the next
     * screen.
     */
    private String kcglfs;

    private AlertDialog dialog;
    /**
     * Error flag from the latest confirm reply; when true, no next screen is opened for either the
     * single or the picked result.
     */
    private boolean hasErrors;

    /**
     * Stops the settings dialog from being shown again after a permanent denial; it is set back to
     * false on each scan icon tap.
     */
    private boolean canclePermission = false;

    private ScanDecode scanDecode;
    /**
     * Created once in onCreate, but registered and unregistered with each resume and pause.
     */
    private BroadcastReceiver mScanDataReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_put);
        // Must run before init, since init reads the bound title bar fields.
        ButterKnife.inject(this);

        context = this;
        // Registered before any query can be sent, so no confirm or error reply is missed.
        EventBus.getDefault().register(this);
        init();
        newInstanceReveiver();
        NBSTraceEngine.exitMethod();
    }


    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Runs on every resume because onPause destroys the decoder.
        initDevice();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Any failure while releasing the decoder is only printed, so the receiver is still
        // unregistered below.
        try {
            scanDecode.onDestroy(); //释放 解码
        } catch (Exception e) {
            e.printStackTrace();
        }
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            // Starts the scan service, then sets the callback that receives decoded barcodes.
            scanDecode.initService("true");//初始化扫描服务
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    // Removes every space, for example "AB 12 3" becomes "AB123"; the caret is
                    // then put at the end and the query runs at once.
                    String contents = s.replaceAll(" ", "");
                    etGoodsCoding.setText("");
                    etGoodsCoding.setText(contents);
                    etGoodsCoding.setSelection(contents.length());
                    toQuery();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Only this action is handled; the code comes from the Scan_context extra.
                if (action.equals("com.android.scancontext")) {
                    String barcode = intent.getStringExtra("Scan_context");
                    String barcodeType = intent.getStringExtra("Scan_type");
                    // A missing code is ignored, so no empty query is sent from a broadcast.
                    if (barcode != null) {
                        etGoodsCoding.setText(barcode);
                        toQuery();
                    }
                }
            }
        };
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter counts only on its first event (repeat count 0), while D-pad center counts even on
        // repeats. Both keys are consumed for down and up events, but the query runs only on
        // non-up events. For example, one Enter press sends one query on key down, and the key up
        // just returns true.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0) || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                toQuery();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("商品摆放");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);

        tvInfo.setVisibility(View.VISIBLE);
        // The version label is looked up here because it is not among the bound fields.
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);

        UserNewsUtils.setString(tvInfo, tvVersion);
    }

    /**
     * Dispatches by view id for the five views whose listeners were set at binding time.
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
                // The camera is prompted to open before the permission check, and the flag is
                // cleared so a new denial can show the settings dialog again.
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.btn_query:
                toQuery();
                break;
        }
    }

    private void toQuery() {
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String dianpuId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        // Unlike the token and store id, the authorization falls back to null, not an empty
        // string.
        String authorization = SharedPreferencesUtil.getString(context, "server_authorization_code", null);

        String goodsCoding = etGoodsCoding.getText().toString().trim();
        // Cuts off everything from the first "(", so a picker label such as "A01(Main)" is queried
        // as "A01".
        if (goodsCoding.indexOf("(") != -1) {
            goodsCoding = goodsCoding.substring(0, goodsCoding.indexOf("(")).trim();
        }
        // Text that is empty after trimming gives a toast and sends no request.
        if (TextUtils.isEmpty(goodsCoding)) {
            ToastUtil.makeText(context, "请输入货架编号");
        } else {
            showLoadingDialog(context);
            // Pressing Back while the query is loading closes the dialog and also finishes this
            // screen.
            roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                        if (roundCornerDialog_loading != null) {
                            roundCornerDialog_loading.dismiss();
                        }
                        finish();
                        return true;
                    }
                    return false;
                }
            });
            // The result is not returned here; it arrives later in one of the onEventMainThred
            // handlers.
            new GoodsPutShelvesConfirmPresenter().getData(token, goodsCoding, dianpuId, authorization);
        }
    }

    /**
     * EasyPermissions calls this method again after request code 100 is granted, which is why
     * onPermissionsGranted has no body.
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startScan();
        } else {
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions so it can call the granted or denied callback and
        // the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Acts only when the denial is permanent, and only once per scan tap because of
        // canclePermission.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (canclePermission) {
                return;
            }
            canclePermission = true;
            new AppSettingsDialog.Builder(this).setNegativeButton("取消").setPositiveButton("确定").setTitle("设置权限").setRationale("您需要在设置中打开相机权限！").build().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from system settings checks the permission again and scans if it is now
        // granted.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            String goodsCoding = data.getStringExtra("codedContent").replaceAll(" ", "");
            etGoodsCoding.setText(goodsCoding);
            etGoodsCoding.setSelection(goodsCoding.length());
            if (!TextUtils.isEmpty(goodsCoding)) {
                toQuery();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsPutShelvesConfirmInfo goodsPutShelvesConfirmInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        hasErrors = goodsPutShelvesConfirmInfo.isHasErrors();
        kcglfs = goodsPutShelvesConfirmInfo.getKcglfs();
        // Only a list with two or more entries opens the picker; a null list or a list of one
        // falls through to the single getData record.
        if (goodsPutShelvesConfirmInfo.getList() != null && goodsPutShelvesConfirmInfo.getList().size() > 1) {
            dialogSelect(goodsPutShelvesConfirmInfo, hasErrors);
        } else {
            GoodsPutShelvesConfirmInfo.DataBean data = goodsPutShelvesConfirmInfo.getData();
            String huoweimingcheng = data.getCode();
            String hwmc = data.getName();
            String huoweiid = data.getUuid();
            String warehouseId = data.getWarehouse();
            String warehouseName = data.getWarehouseName();
            if (!hasErrors) {
                Intent intent = new Intent(context, GoodsPutSecondActivity.class);
                intent.putExtra("huoweiid", huoweiid);
                intent.putExtra("huoweimingcheng", huoweimingcheng);
                intent.putExtra("warehouse", warehouseId);
                intent.putExtra("hwmc", hwmc);
                intent.putExtra("ckmc", warehouseName);
                intent.putExtra("kcglfs", kcglfs);
                startActivity(intent);
            } else {
                ToastUtil.makeText(context, "货架编号无效，请重新输入");
            }
            // Trims and selects the code so the next scan or typed input replaces it.
            selectAll();
        }
    }

    /**
     * Each label is the shelf code followed by its warehouse name in brackets; the label list
     * keeps the reply's order.
     */
    private void dialogSelect(GoodsPutShelvesConfirmInfo listBean, boolean hasErrors) {
        if (listBean == null) {
            return;
        }
        List<String> goodsCoding_list = new ArrayList<>();
        goodsCoding_list.clear();
        for (GoodsPutShelvesConfirmInfo.ListBean bean : listBean.getList()) {
            String code = bean.getCode(); //货架编号
            String warehouseName = bean.getWarehouseName();//仓库名称
            // For example, code "A01" in warehouse "Main" becomes "A01(Main)", which toQuery would
            // cut back to "A01".
            goodsCoding_list.add(code.concat("(").concat(warehouseName).concat(")"));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(GoodsPutActivity.this);
        LayoutInflater inflater = LayoutInflater.from(GoodsPutActivity.this);
        View view = inflater.inflate(R.layout.item_dialog_tallying, null);
        ListView lv = (ListView) view.findViewById(R.id.lv);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(GoodsPutActivity.this, android.R.layout.simple_list_item_1, goodsCoding_list);
        lv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                NBSActionInstrumentation.onItemClickEnter(view, i, this);
                // Position i indexes the labels and getList alike, since both share the same
                // order.
                etGoodsCoding.setText(goodsCoding_list.get(i));
                if (!hasErrors) {
                    // 进入下个页面
                    Intent intent = new Intent(context, GoodsPutSecondActivity.class);
                    intent.putExtra("huoweiid", listBean.getList().get(i).getUuid());
                    intent.putExtra("huoweimingcheng", listBean.getList().get(i).getCode());
                    intent.putExtra("warehouse", listBean.getList().get(i).getWarehouse());
                    intent.putExtra("hwmc", listBean.getList().get(i).getName());
                    intent.putExtra("ckmc", listBean.getList().get(i).getWarehouseName());
                    intent.putExtra("kcglfs", kcglfs);
                    startActivity(intent);
                } else {
                    ToastUtil.makeText(context, "货架编号无效，请重新输入");
                }

                selectAll(); //全选
                // The dialog field holds only the latest picker, which is the one closed here
                // after the choice.
                if (dialog != null) dialog.dismiss();
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        int expiration = loginInfo.getExpir(); //获取登录有效时长
        String userName = loginInfo.getUserName();//获取登录用户名
        String token = loginInfo.getAccess_token(); //获得登录TOKEN

        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expiration);

        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        // Errors tagged for other presenters are ignored and leave the loading dialog open.
        if (errorMessage.getTag().equals("GoodsPutShelvesConfirmPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }

            String message = errorMessage.getMessage();
            // These two messages are logged and replaced by a generic busy message; any other
            // message is shown as it is.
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
        // Paired with the registration in onCreate, so no replies are delivered after the screen
        // is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 去除首尾空格并全选
     */
    private void selectAll() {
        // Setting the trimmed text back also removes spaces at either end before the whole field
        // is selected.
        String etContent = etGoodsCoding.getText().toString().trim();
        etGoodsCoding.setText(etContent);
        etGoodsCoding.setFocusableInTouchMode(true);
        etGoodsCoding.requestFocus();
        etGoodsCoding.selectAll();
    }

    //打开摄像头
    private void waitCamera() {
        // Broadcasts a request to open the camera before the permission check runs.
        Intent intent = new Intent();
        intent.setAction("com.se4500.opencamera");
        sendBroadcast(intent);

        String ns4000_used = SystemProperties.get("persist.sys.keyreport");
        String se4500_used = SystemProperties.get("persist.sys.se4500");
        // It waits only when both properties are "true". It then polls up to 20 times at 200 ms,
        // about 4 seconds in all, and stops early once persist.sys.iscamera reads "open". It is
        // called from a click, so this wait holds the main thread.
        if (ns4000_used.equals("true") && se4500_used.equals("true")) {
            // block until camera open
            int i = 0;
            for (i = 0; i < 20; i++) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    LogUtil.e(TAG, "waitCamera: ");
                }
                String keystate = SystemProperties.get("persist.sys.iscamera");
                if (keystate.equals("open")) {
                    break;
                }
            }
        }
    }

    /**
     * This and the lifecycle overrides below report each stage to the NBS instrumentation and
     * otherwise just call super.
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
