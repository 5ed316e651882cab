/*
 * Screen that lets the user choose a LiuGong document by its code, fetch its details and open the
 * goods, ticket and sale screens for it. onCreate binds the views, subscribes to EventBus, starts
 * the list request and registers a scan broadcast receiver. Each network reply comes back as an
 * EventBus event, handled on the main thread by one of the onEventMainThred overloads. A code
 * typed or picked from the dropdown, scanned by the device scanner, received by broadcast or
 * returned from a scan screen ends in toConfirm, which maps it to a uuid through mLiuGoneList and
 * asks for details. The detail reply sets mLiuGongDetailBean, which fillLiuGongData renders and
 * which the three action buttons need.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.activity;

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
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.activity.TitleCallBack;
import com.welrovia.xjxh.xjmendianguanli.adapter.FilterAdapter;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongDanInfoResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongListResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongPrintResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.PrintTicketEvent;
import com.welrovia.xjxh.xjmendianguanli.liugong.present.LiuGongInfoPresenter;
import com.welrovia.xjxh.xjmendianguanli.liugong.present.LiuGongListPresenter;
import com.welrovia.xjxh.xjmendianguanli.liugong.present.LiuGongPrintTicketCallBack;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.TitleBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ClickUtils;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DeviceIDUtil;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;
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
 * 流供查询和确定页面
 */
public class LiuGongMainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Log tag, used when a network error message or a failed wait is logged.
     */
    private static final String TAG = "LiuGongMainActivity";

    public NBSTraceUnit _nbs_trace;

    /**
     * These fields are package-private so the injector class in the same package can assign them;
     * they stay null until ButterKnife.inject runs in onCreate.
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
    AutoCompleteTextView etNumberOfCollection;


    TextView tv_state; // 状态，编辑，流供开始，流供结束
    TextView tv_code; // 流供单号
    TextView tv_cust; // 客户
    TextView tv_khjl; // 客户经理
    TextView tv_discount; // 扣点
    TextView tv_company; // 销售公司
    /**
     * Filled from the detail bean's kgpz, kgsl and kgmy fields; kgsl is also passed to the sale
     * screen.
     */
    TextView tv_kgpz;
    TextView tv_kgsl;
    TextView tv_kgmy;


    /**
     * 流供列表
     */
    private List<LiuGongListResult.LiuGongInfo> mLiuGoneList = new ArrayList<LiuGongListResult.LiuGongInfo>();


    /**
     * Created in onCreate to request the TitleBean for this device id; the reply is handled by the
     * TitleBean event handler.
     */
    private TitleCallBack mTitleCallBack;


    /**
     * Holds this activity, used for toasts, preferences and the loading dialog.
     */
    private Context context;

    /**
     * Recreated on each onResume and torn down in onPause, so the scanner is only set up while the
     * screen is in the foreground.
     */
    private ScanDecode scanDecode;


    /**
     * Built by newInstanceReveiver and handed to C5BroadcastReceiver in onCreate; unregistered in
     * onDestroy.
     */
    private BroadcastReceiver mScanDataReceiver;


    /**
     * 当前流供单详情
     */
    private LiuGongDanInfoResult.LiuGongDetailBean mLiuGongDetailBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Tracing starts before any setup and exitMethod closes it at the end of onCreate.
        NBSTraceEngine.startTracing(this.getClass().getName());

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_liu_gong_main);

        // Must follow setContentView so the views exist, and precede init, which dereferences the
        // bound fields.
        ButterKnife.inject(this);

        context = this;
        // Registration comes before any request below is sent, so their reply events already have
        // a subscriber.
        EventBus.getDefault().register(this);

        init();

        initAutoCompleteTextView();

        // Until the LiuGongListResult arrives, mLiuGoneList is empty and toConfirm rejects every
        // code.
        initLiuGongListRequest();

        // Must run before registerReceiver, which would otherwise be handed a null receiver.
        newInstanceReveiver();

        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);

        mTitleCallBack = new TitleCallBack(this);

        // Asks for the ticket SN and org id tied to this device; the TitleBean handler saves them.
        mTitleCallBack.sendHttpRequest(DeviceIDUtil.getDeviceId(MyApplication.instance));

        NBSTraceEngine.exitMethod();

    }

    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the action "com.android.scancontext" with a non-null Scan_context extra
                // fills the field and confirms; other broadcasts are ignored.
                if (intent.getAction().equals("com.android.scancontext")) {
                    String text = intent.getStringExtra("Scan_context");
                    String fromType = intent.getStringExtra("Scan_type");
                    if (text != null) {
                        etNumberOfCollection.setText(text);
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
        // A new ScanDecode is set up on every resume because onPause destroys the previous one.
        initDevice();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Errors from tearing the scanner down are only printed, so pausing goes on
            // regardless.
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initDevice() {
        try {
            // Construction, initService and listener registration share one try; if any step
            // throws, the error is printed and the scanner goes without a listener until the next
            // resume.
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String data) {
                    // Spaces are removed before the code is matched, e.g. "AB 12 3" becomes
                    // "AB123".
                    data = data.replaceAll(" ", "");
                    // Clearing first fires the text watcher with empty text, which it ignores. The
                    // second setText fires it again and rebuilds the dropdown, and setSelection
                    // moves the cursor to the end.
                    etNumberOfCollection.setText("");
                    etNumberOfCollection.setText(data);
                    etNumberOfCollection.setSelection(data.length());
                    toConfirm();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter with repeat count 0, and key code 23 at any repeat count, are consumed. toConfirm
        // runs on each event that is not ACTION_UP, and the UP event is swallowed too, so neither
        // key reaches the focused view. Held-down Enter repeats, with count above 0, fall through
        // to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                toConfirm();
            }
            return true;
        } else if (event.getKeyCode() == 23) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                toConfirm();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Shows the title bar icons and the footer. tv_version is looked up here directly because the
     * injector does not bind it.
     */
    private void init() {
        //标题栏可见与否
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("流供");

        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);


        //底部信息
        tvInfo.setVisibility(View.VISIBLE);
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tv_version);

    }

    /**
     * Single handler behind every listener the injector installed; it switches on the clicked
     * view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;

            case R.id.iv_titlebar_right:
                ToastUtil.makeText(this.context, "敬请期待！");
                break;

            case R.id.iv_titlebar_right_left:
                ActivityCollectorUtil.finishAllActivity();
                break;


            // 扫描
            case R.id.iv_scan:
                // waitCamera runs first and can hold the main thread for up to 20 × 200 ms = 4 s
                // before the permission check.
                waitCamera();
                // Resetting the flag lets onPermissionsDenied offer the settings dialog again for
                // this tap.
                canclePermission = false;
                // Calls startScan when camera permission is already held, otherwise requests it.
                ImageSelectorTask();
                break;


            // 货物列表
            case R.id.btn_good_list:
                // Each action button acts only when isFastClick returns true; without a chosen
                // document it shows the choose prompt instead.
                if (ClickUtils.Companion.isFastClick()) {
                    if (mLiuGongDetailBean != null) {
                        Intent intent = new Intent(this, LiuGongGoodListActivity.class);
                        intent.putExtra("uuid", mLiuGongDetailBean.uuid);
                        startActivity(intent);
                    } else {
                        ToastUtil.makeText(this, "请选择流供单号");
                    }
                }
                break;

            // 票券列表
            case R.id.btn_ticket_list:
                if (ClickUtils.Companion.isFastClick()) {
                    if (mLiuGongDetailBean != null) {
                        Intent intent = new Intent(this, LiuGongTicketListActivity.class);
                        intent.putExtra("uuid", mLiuGongDetailBean.uuid);
                        startActivity(intent);
                    } else {
                        ToastUtil.makeText(this, "请选择流供单号");
                    }
                }
                break;

            // 去销售
            case R.id.btn_add_buy:
                if (ClickUtils.Companion.isFastClick()) {
                    if (mLiuGongDetailBean != null) {
                        // A sale can only be started when the status equals "流供开始" exactly; kgsl
                        // is passed along with the uuid.
                        if ("流供开始".equals(mLiuGongDetailBean.status)) {
                            LiuGongSaleActivity.jumpTome(this, mLiuGongDetailBean.uuid, mLiuGongDetailBean.kgsl);
                        } else {
                            ToastUtil.makeText(this, "未开始流供，无法新建销售");
                        }
                    } else {
                        ToastUtil.makeText(this, "请选择流供单号");
                    }
                }
                break;

        }

    }

    /**
     * Clears the cached list, shows the shared loading dialog and starts the list request. The
     * reply replaces mLiuGoneList in the LiuGongListResult handler, and failures reach the
     * ErrorMessage handler under the "LiuGongListPresenter" tag.
     */
    private void initLiuGongListRequest() {

        mLiuGoneList.clear();
        showLoadingDialog(context);

        //声明一个dialog的监听
        BaseActivity.roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {

                // Only the first back press while loading is handled: it dismisses the dialog and
                // finishes the activity. Every other key returns false and is left to the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                    //按系统的返回按钮
                    //隐藏dialog;
                    if (BaseActivity.roundCornerDialog_loading != null) {
                        BaseActivity.roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });

        String token = SharedPreferencesUtil.getString(context, "token", "");
        String orgName = SharedPreferencesUtil.getAuthoCode();

        LiuGongListPresenter mLiuGongListPresenter = new LiuGongListPresenter();
        // Sends the stored token and the auth code from preferences, with an empty third argument.
        mLiuGongListPresenter.getData(token, orgName, "");


    }


    /**
     * 确定
     */
    private void toConfirm() {

        // The trimmed text must equal an entry's code exactly, and the uuid of the first match is
        // used. For example, " A12 " trims to "A12" and matches only an entry whose code is "A12".
        String numberOfCollection = etNumberOfCollection.getText().toString().trim();


        String uuid = "";
        // The null check is needed because the list handler assigns the server's data list
        // directly, which may be null.
        for (int i = 0; mLiuGoneList != null && i < mLiuGoneList.size(); i++) {
            if (numberOfCollection.equals(mLiuGoneList.get(i).code)) {
                uuid = mLiuGoneList.get(i).uuid;
                break;
            }
        }


        // An empty uuid covers no match, an empty field, an unloaded list and a matched entry
        // without a uuid; in each case no request is sent.
        if (TextUtils.isEmpty(uuid)) {
            ToastUtil.makeText(context, "请选择采集单号");
            return;
        }


        showLoadingDialog(context);

        //声明一个dialog的监听
        BaseActivity.roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {

                // Same back-key handling as the list request: the first back press dismisses the
                // dialog and finishes the screen.
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                    //按系统的返回按钮
                    //隐藏dialog;
                    if (BaseActivity.roundCornerDialog_loading != null) {
                        BaseActivity.roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });


        String token = SharedPreferencesUtil.getString(context, "token", "");


        LiuGongInfoPresenter mLiuGongDetailPresenter = new LiuGongInfoPresenter();
        // The reply arrives as a LiuGongDanInfoResult, or as an ErrorMessage tagged
        // "LiuGongInfoPresenter", which clears the details shown.
        mLiuGongDetailPresenter.getData(token, uuid);


    }


    /**
     * Makes the app-settings dialog open at most once per scan tap; onViewClicked clears it and
     * onPermissionsDenied sets it.
     */
    private boolean canclePermission = false;

    /**
     * 相机权限申请
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        // The annotation makes EasyPermissions call this method again once request 100 is granted,
        // so the code passed to requestPermissions must stay 100 for the scan to start after a
        // grant.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // 已经获取了权限
            startScan();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);
        }
    }

    /**
     * Left empty because a grant for request 100 reruns the annotated ImageSelectorTask, which
     * starts the scan.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {

        // The settings dialog is offered only when a permission is permanently denied, and only
        // once until the flag is reset on the next scan tap.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            if (!canclePermission) {
                canclePermission = true;
                new AppSettingsDialog.Builder(this).setNegativeButton("取消").setPositiveButton("确定")
                        .setTitle("设置权限").setRationale("您需要在设置中打开相机权限！")
                        .build().show();
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result to EasyPermissions is what triggers the granted and denied
        // callbacks and the annotated rerun.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 将请求结果传递EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从权限设置页返回
        if (requestCode == 16061) {
            // Checks the permission again and scans if it is now held, otherwise asks again.
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            // With request code 0 and RESULT_OK, the codedContent extra is read as a scanned code;
            // spaces are removed and only non-empty text is confirmed.
            String text = data.getStringExtra("codedContent");
            text = text.replaceAll(" ", "");
            etNumberOfCollection.setText(text);
            etNumberOfCollection.setSelection(text.length());
            if (!TextUtils.isEmpty(text))
                toConfirm();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LiuGongListResult liugongList) {

        // Dismisses the shared dialog. The list is then replaced by data without checking
        // hasErrors, so a null data leaves mLiuGoneList null, which toConfirm and
        // showNameGetInfoPopupWindow both check for.
        if (BaseActivity.roundCornerDialog_loading != null) {
            BaseActivity.roundCornerDialog_loading.dismiss();
        }

        String errorMessage = liugongList.errorMessage;
        boolean hasErrors = liugongList.hasErrors;

        mLiuGoneList = liugongList.data;


    }


    /**
     * 标签，接收票据的SN和机构ID
     *
     * @param titleBean
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(TitleBean titleBean) {

        // Saves the org id and SN from the device lookup that onCreate started.
        if (titleBean != null) {
            SharedPreferencesUtil.saveTicketOrginid(titleBean.getData().getOrgid());
            SharedPreferencesUtil.saveTicketSN(titleBean.getData().getSn());
        }

    }

    /**
     * 打印结果
     *
     * @param result
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LiuGongPrintResult result) {

        // Any non-null result is reported as a successful print.
        if (result != null) {
            ToastUtil.makeText("打印成功");
        }
    }

    /**
     * 打印小票事件
     *
     * @param printTicketEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(PrintTicketEvent printTicketEvent) {

        if (printTicketEvent != null) {
            // A print request is sent only when StringUtils.checkIsNotNull accepts ticketUUID;
            // ticketType is sent with it.
            if (StringUtils.checkIsNotNull(printTicketEvent.ticketUUID)) {
                LiuGongPrintTicketCallBack mPrintTicketCallBack = new LiuGongPrintTicketCallBack(this);
                mPrintTicketCallBack.sendHttpRequest(printTicketEvent.ticketUUID, printTicketEvent.ticketType);

            }

        }
    }

    /**
     * 流供信息
     *
     * @param liugongDetailResult
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LiuGongDanInfoResult liugongDetailResult) {

        if (BaseActivity.roundCornerDialog_loading != null) {
            BaseActivity.roundCornerDialog_loading.dismiss();
        }

        // Only the first entry of data is used. A null or empty list clears the current detail, so
        // the action buttons show the choose prompt until another lookup succeeds.
        if (liugongDetailResult.data != null && liugongDetailResult.data.size() > 0) {
            mLiuGongDetailBean = liugongDetailResult.data.get(0);
        } else {
            mLiuGongDetailBean = null;
        }

        fillLiuGongData();

    }

    /**
     * 填充流供数据
     */
    private void fillLiuGongData() {
        // The status colour is set only for the three listed statuses; any other status keeps the
        // earlier colour. Each field shows empty text when checkIsNotNull rejects its value, and
        // the discount gets a percent sign appended, e.g. "5" shows as "5%".
        if (mLiuGongDetailBean != null) {

            // 状态
            if ("编辑".equals(mLiuGongDetailBean.status)) {
                tv_state.setTextColor(ContextCompat.getColor(this, R.color.blue));
            } else if ("流供开始".equals(mLiuGongDetailBean.status)) {
                tv_state.setTextColor(ContextCompat.getColor(this, R.color.red));
            } else if ("流供结束".equals(mLiuGongDetailBean.status)) {
                tv_state.setTextColor(ContextCompat.getColor(this, R.color.material_light_green_400));
            }
            tv_state.setText(StringUtils.checkIsNotNull(mLiuGongDetailBean.status) ? mLiuGongDetailBean.status : "");

            // 流供单号
            tv_code.setText(StringUtils.checkIsNotNull(mLiuGongDetailBean.code) ? mLiuGongDetailBean.code : "");

            // 客户
            tv_cust.setText(StringUtils.checkIsNotNull(mLiuGongDetailBean.cust) ? mLiuGongDetailBean.cust : "");

            // 客户经理
            tv_khjl.setText(StringUtils.checkIsNotNull(mLiuGongDetailBean.khjl) ? mLiuGongDetailBean.khjl : "");

            // 扣点
            tv_discount.setText(StringUtils.checkIsNotNull(mLiuGongDetailBean.discount) ? mLiuGongDetailBean.discount + "%" : "");

            // 销售公司
            tv_company.setText(StringUtils.checkIsNotNull(mLiuGongDetailBean.company) ? mLiuGongDetailBean.company : "");

            tv_kgpz.setText(StringUtils.checkIsNotNull(mLiuGongDetailBean.kgpz) ? mLiuGongDetailBean.kgpz : "");

            tv_kgsl.setText(StringUtils.checkIsNotNull(mLiuGongDetailBean.kgsl) ? mLiuGongDetailBean.kgsl : "");

            tv_kgmy.setText(StringUtils.checkIsNotNull(mLiuGongDetailBean.kgmy) ? mLiuGongDetailBean.kgmy : "");

        } else {
            // With no detail every field is blanked, but tv_state keeps whatever colour it last
            // had.
            tv_state.setText("");
            tv_code.setText("");
            tv_cust.setText("");
            tv_khjl.setText("");
            tv_discount.setText("");
            tv_company.setText("");
            tv_kgpz.setText("");
            tv_kgsl.setText("");
            tv_kgmy.setText("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {

        // Stores the refreshed token with its expiry and the current date under the keys the list
        // and detail requests read "token" from.
        if (BaseActivity.roundCornerDialog_loading != null) {
            BaseActivity.roundCornerDialog_loading.dismiss();
        }

        int expiration = loginInfo.getExpir();
        String userName = loginInfo.getUserName();
        String accessToken = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");

        SharedPreferencesUtil.putString(MyApplication.instance, "token", accessToken);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expiration);

        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {

        // Only errors tagged by the two presenters this screen starts are handled; others are
        // ignored here. A detail failure also clears the displayed document.
        if (errorMessage.getTag().equals("LiuGongListPresenter") || errorMessage.getTag().equals("LiuGongInfoPresenter")) {

            if (BaseActivity.roundCornerDialog_loading != null) {
                BaseActivity.roundCornerDialog_loading.dismiss();
            }

            if (errorMessage.getTag().equals("LiuGongInfoPresenter")) {
                mLiuGongDetailBean = null;
                fillLiuGongData();

            }


            String message = errorMessage.getMessage();
            // These two exact messages are logged and replaced by a generic busy message; any
            // other message is shown as is.
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, message);
            }
            // Focusing and selecting the text lets the next scan or typing replace the whole code.
            selectAll();

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in onCreate.
        EventBus.getDefault().unregister(this);
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    private void selectAll() {
        // Writing back the trimmed text fires the text watcher again before the field is focused
        // and its content selected.
        String dataReal = etNumberOfCollection.getText().toString().trim();
        etNumberOfCollection.setText(dataReal);
        etNumberOfCollection.setFocusableInTouchMode(true);
        etNumberOfCollection.requestFocus();
        etNumberOfCollection.selectAll();
    }

    private void waitCamera() {
        // Broadcasts the camera-open action. Only when both system properties read "true" does it
        // poll persist.sys.iscamera every 200 ms, up to 20 times, returning as soon as it reads
        // "open"; otherwise it returns right away.
        Intent intent = new Intent().setAction("com.se4500.opencamera");
        this.sendBroadcast(intent);
        String sReportKey = SystemProperties.get("persist.sys.keyreport");
        String sS4500 = SystemProperties.get("persist.sys.se4500");
        if (sReportKey.equals("true") && sS4500.equals("true")) {
            int iLoop = 20;
            while (iLoop > 0) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    LogUtil.e(TAG, "waitCamera: ");
                }
                if (SystemProperties.get("persist.sys.iscamera").equals("open")) {
                    return;
                }
                iLoop--;
            }
        }
    }


    private void initAutoCompleteTextView() {
        // Every non-blank edit rebuilds the dropdown from the current list, so codes loaded after
        // the first keystroke appear on the next one.
        etNumberOfCollection.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (!etNumberOfCollection.getText().toString().trim().equals("")) {
                    showNameGetInfoPopupWindow();
                }
            }
        });
    }


    /**
     * 流供单号联想下拉框
     */
    private void showNameGetInfoPopupWindow() {
        // Without a list there is nothing to suggest; otherwise every code is copied into a new
        // list for FilterAdapter, and the item-click listener is set again on each call.
        if (mLiuGoneList == null) {
            return;
        }

        List list = new ArrayList();

        for (int i = 0; i < mLiuGoneList.size(); i++) {
            list.add(mLiuGoneList.get(i).code);
        }

        FilterAdapter filterAdapter = new FilterAdapter(
                context, R.layout.item_save_entry_auto_complete, list);
        etNumberOfCollection.setAdapter(filterAdapter);

        etNumberOfCollection.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);

                // AutoCompleteTextView puts the chosen code into the field before calling this
                // listener, so toConfirm below reads the chosen code after the keyboard is hidden.
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);

                imm.hideSoftInputFromWindow
                        (etNumberOfCollection.getWindowToken(), 0);

                String dataReal = etNumberOfCollection.getText().toString().trim();

                toConfirm();

                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // These lifecycle overrides only add instrumentation calls around the superclass call.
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
