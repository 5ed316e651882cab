/*
 * Shows a paged list of tickets for the uuid passed in the launching intent, filtered by a ticket
 * number that is typed or scanned. Input arrives from several places: the text field with the
 * search icon or Enter key, a scan-engine callback set up in onResume and torn down in onPause, a
 * scan broadcast receiver, and a camera scan result in onActivityResult. Each of these ends in
 * doSearchGoods, which sets curPage, shows the loading dialog and asks the presenter for data. The
 * answer arrives as an EventBus event: page 1 replaces the list, later pages append to it, and a
 * failure rolls curPage back.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.liugong.adapter.LiuGongTicketListAdapter;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongTicketListResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.present.LiuGongSearchTicketPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ClickUtils;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * @function 小票列表
 */
public class LiuGongTicketListActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Log tag, also used to mark failed searches in the error handler.
     */
    private static final String TAG = "LiuGongTicketListActivity";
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
    EditText etBarCode;
    SmartRefreshLayout smart_layout;

    RecyclerView rv_content;
    /**
     * Recreated in every onResume and destroyed in every onPause, so it exists only while the
     * screen is in the foreground.
     */
    private ScanDecode scanDecode;
    /**
     * Set once the settings dialog has been shown for a permanently denied camera permission, and
     * reset on each scan tap so that one dialog can appear per tap.
     */
    private boolean canclePermission = false;
    private Context context;
    /**
     * Page size sent with every search request.
     */
    private int pageSize = 20;
    /**
     * The page last requested, starting at 1. doSearchGoods sets it and the error handler rolls it
     * back; the result handler reads it to choose between replacing and appending.
     */
    private int curPage = 1;
    /**
     * May be null if the launching intent has no "uuid" extra. It is passed unchanged to every
     * search.
     */
    private String mLiuGongUUID;
    private LiuGongTicketListAdapter mLiuGongTicketListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liu_gong_good_list);
        ButterKnife.inject(this);
        context = this;
        // The activity registers with EventBus before the first search, so the result event has a
        // subscriber.
        EventBus.getDefault().register(this);
        mLiuGongUUID = getIntent().getStringExtra("uuid");

        init();
        doSearchGoods(false);

        // The receiver is created first, because registering it before this call would register
        // null.
        newInstanceReveiver();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);

        // 设置是否可以下拉刷新
        smart_layout.setEnableRefresh(false);
        smart_layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                doSearchGoods(true);
            }
        });
        NBSTraceEngine.exitMethod();
    }

    private BroadcastReceiver mScanDataReceiver;

    // C5,接收广播
    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the scan action is handled. A non-null scan text is put in the field and
                // starts a fresh page-1 search.
                if (intent.getAction().equals("com.android.scancontext")) {
                    String str = intent.getStringExtra("Scan_context");
                    intent.getStringExtra("Scan_type");
                    if (str != null) {
                        etBarCode.setText(str);
                        doSearchGoods(false);
                    }
                }
            }
        };
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        initDevice();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Caught exceptions include the case where initDevice failed and scanDecode was never
            // assigned.
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // C1 获取扫码数据
    private void initDevice() {
        try {
            // The three steps must run in this order: the service, then the engine, then the
            // callback.
            scanDecode = new ScanDecode(this); // 第一步：初始化扫码服务
            scanDecode.initService("true"); // 第二步：初始化扫码引擎
            scanDecode.getBarCode(new ScanInterface.OnScanListener() { // 第三步：创建回调方法接收扫码数据
                @Override
                public void getBarcode(String s) {
                    // Spaces are stripped before searching, so "69 0123 4" becomes "6901234". The
                    // cursor is then moved to the end of the text.
                    String barcode = s.replaceAll(" ", "");
                    etBarCode.setText("");
                    etBarCode.setText(barcode);
                    etBarCode.setSelection(barcode.length());
                    doSearchGoods(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // C1 捕捉扫码
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter is caught only on its first press (repeat count 0), while DPAD_CENTER is caught on
        // every event. The search runs on each event except ACTION_UP, and both keys are consumed
        // on every action so they never reach the views.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0)
                || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                doSearchGoods(false);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void init() {
        // C5 titlebar左边箭头,左边文字
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        // Title bar setup shows the back arrow, title, message and menu icons and the version
        // text, then sets the input hint.
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("小票列表");
        // C5 titlebar右边消息,右边菜单
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        // C5 titlebar角落,版本信息
        tvInfo.setVisibility(View.VISIBLE);

        //C 扫码输入框
        etBarCode.setHint("请输入小票号");

        // C5 版本号
        TextView tv_version = findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        // Fills the version and info text views.
        UserNewsUtils.setString(tvInfo, tv_version);

        mLiuGongTicketListAdapter = new LiuGongTicketListAdapter();
        rv_content.setAdapter(mLiuGongTicketListAdapter);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        // A long press on a ticket opens its detail screen with the ticket's uuid, code and type.
        // This happens only when ClickUtils.Companion.isFastClick() returns true.
        mLiuGongTicketListAdapter.setOnCallBack(new LiuGongTicketListAdapter.OnCallBack() {
            @Override
            public void onLongClick(LiuGongTicketListResult.LiuGongTicketInfo bean) {
                if (ClickUtils.Companion.isFastClick()) {
                    LiuGongTicketDetailActivity.jumpToMe(LiuGongTicketListActivity.this, bean.uuid, bean.code, bean.type);
                }
            }
        });
    }

    /**
     * The single click handler that the view injector attaches to every clickable view. It
     * dispatches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left: // 顶部 返回
                this.finish();
                break;
            case R.id.iv_titlebar_right: // 顶部 消息
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left: // 顶部 菜单
                // The menu icon closes every activity tracked by ActivityCollectorUtil, not just
                // this one.
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.iv_scan: // 输入框 扫码
                // waitCamera can block this thread for up to about four seconds before the
                // permission check runs. Clearing canclePermission lets a denial dialog show again
                // for this tap.
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.imageView: // 输入框 查询
                doSearchGoods(false);
                break;

            default:
                break;
        }
    }

    /**
     * Pass false for a fresh search (curPage becomes 1) and true for load-more (curPage 1 becomes
     * 2). The current trimmed field text is used as the ticket number.
     */
    private void doSearchGoods(boolean isLoadMore) {
        if (!isLoadMore) {
            curPage = 1;
        } else {
            curPage++;
        }

        String barcode = etBarCode.getText().toString().trim();
        showLoadingDialog(context);
        // 设置监听弹框取消
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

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

        // The token comes from the value stored by the re-login handler, with "" used when none is
        // stored. Page and size are sent as strings.
        String token = SharedPreferencesUtil.getString(context, "token", "");
        new LiuGongSearchTicketPresenter().getData(token, mLiuGongUUID, curPage + "", pageSize + "", barcode);
    }

    /**
     * 调用系统相机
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
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers the granted and denied callbacks and the
        // annotated retry.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 处理请求权限的返回结果 多次点击,只弹出一次&二次确认权限为拒绝状态时、走到这里
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // C3 多次点击,只弹出一次
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // The settings dialog is shown only for a permanent denial, and only once until the
            // next scan tap clears the flag.
            if (!canclePermission) {
                canclePermission = true;
                new AppSettingsDialog.Builder(this).setNegativeButton("取消").setPositiveButton("确定")
                        .setTitle("设置权限").setRationale("您需要在设置中打开相机权限！").build().show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the settings screen the permission is checked again, so scanning starts
        // if the user enabled the camera.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            ImageSelectorTask();
        } else if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                // A successful result with request code 0 carries the scanned text in
                // "codedContent". It is stripped of spaces and searched only when non-empty.
                String barcode = data.getStringExtra("codedContent").replaceAll(" ", "");
                etBarCode.setText(barcode);
                etBarCode.setSelection(barcode.length());
                if (!TextUtils.isEmpty(barcode)) {
                    doSearchGoods(false);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LiuGongTicketListResult liuGongInfoResult) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        String errorMessage = liuGongInfoResult.errorMessage;
        boolean hasErrors = liuGongInfoResult.hasErrors;
        // curPage tells which request this result answers. Page 3 appends to the list already
        // shown, while page 1 replaces it. The empty check runs on the adapter's whole list, so an
        // empty later page adds no toast if earlier rows exist.
        if (curPage > 1) {
            mLiuGongTicketListAdapter.addData(liuGongInfoResult.data);
        } else {
            mLiuGongTicketListAdapter.setNewData(liuGongInfoResult.data);
        }
        if (mLiuGongTicketListAdapter.getData() == null || mLiuGongTicketListAdapter.getData().size() == 0) {
            ToastUtil.makeText(this, "暂无记录");
        }
        // Stops the load-more indicator whether or not the pull-up triggered this search.
        smart_layout.finishLoadmore();
    }

    // C1 获取token，重新登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        int expiration = loginInfo.getExpir();
        String name = loginInfo.getUserName();
        String token = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        // 存储token 以后用
        SharedPreferencesUtil.putString(MyApplication.instance, "token", token);
        // 过期时间 和 设置时间
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expiration);
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        // Runs for errors with any tag. Everything else applies only to errors from the ticket
        // search presenter.
        smart_layout.finishLoadmore();
        String tag = errorMessage.getTag();
        if (tag.equals("LiuGongSearchTicketPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            if (curPage > 1) {
                // Undoes the increment from a failed load-more: if loading page 3 fails, curPage
                // returns to 2, so the next pull-up asks for page 3 again.
                curPage--;
            }
            String errorMsg = errorMessage.getMessage();
            // These two messages are logged and shown as a generic busy-network toast. Any other
            // message is shown as it is.
            if (errorMsg.equals("服务器数据为null") || errorMsg.equals("请求服务器失败")) {
                LogUtil.e(TAG, errorMsg);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, errorMsg);
            }
            selectAll();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the EventBus registration and the scan receiver from onCreate are released here.
        EventBus.getDefault().unregister(this);
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    /**
     * Trims the field, focuses it and selects all of its text, so the next scan or typed input
     * replaces the old number.
     */
    private void selectAll() {
        String barcode = etBarCode.getText().toString().trim();
        etBarCode.setText(barcode);
        etBarCode.setFocusableInTouchMode(true);
        etBarCode.requestFocus();
        etBarCode.selectAll();
    }

    // C5 坐等相机
    private void waitCamera() {
        // Asks the scanner to open the camera. Then, only when both system properties are "true",
        // it polls up to 20 times at 200 ms (at most about four seconds) until
        // "persist.sys.iscamera" reads "open", sleeping on the calling thread.
        Intent i = new Intent();
        i.setAction("com.se4500.opencamera");
        sendBroadcast(i);
        if (SystemProperties.get("persist.sys.keyreport").equals("true") && SystemProperties.get("persist.sys.se4500").equals("true")) {
            for (int j = 0; j < 20; j++) {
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
        // The remaining lifecycle overrides only add instrumentation calls around the superclass
        // behavior.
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
