/*
 * Shows one member's borrowing summary and a paged list of that member's current or past borrow
 * records. The summary comes from the launching intent and is drawn once. The list is fetched by
 * BorrowQuerySearchPresenter, and its reply, a re-login result or an error comes back as an
 * EventBus event handled on the main thread. A search can start from the search icons, the tab
 * labels, the hardware scanner, a scan broadcast, NewMLS or a non-empty camera scan result; each
 * of these resets page_number to 1 and starts a new searchList, while a footer pull asks for the
 * next page and appends the reply. Scanner hooks are set up in onResume and released in onPause,
 * and the EventBus subscription lasts from onCreate to onDestroy.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.BorrowQueryBrowseAdapter;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.customview.ListViewForScrollView;
import com.welrovia.xjxh.xjmendianguanli.customview.PullToRefreshView;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.newdalu.NewMLS;
import com.welrovia.xjxh.xjmendianguanli.presenter.BorrowQuerySearchPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowQueryCardNumberInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowQuerySearchInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 类描述：借阅查询   浏览
 */

public class BorrowQueryBrowseActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{
    private static final String TAG = "BorrowQueryBrowseActivity";
    /**
     * Filled by BorrowQueryBrowseActivity$$ViewInjector.inject during onCreate and nulled by its
     * reset. The fields are package-private so that class, in the same package, can assign them,
     * and none may be used before ButterKnife.inject runs.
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
    TextView tvCardNumber;
    TextView tvMemberName;
    TextView tvJieyueceshu;
    TextView tvJieyuemayang;
    TextView tvYijieceshu;
    TextView tvKejieceshu;
    TextView tvKejiemayang;
    TextView tvYijiemayang;
    View viewTop;
    LinearLayout llTop;
    ImageView ivScan;
    ImageView ivSearch;
    EditText etSearch;
    TextView tvDangqianjieyue;
    TextView tvLishijieyue;
    ScrollView scrollView;
    ImageView ivScanBig;
    ImageView ivSearchBig;
    EditText etSearchBig;
    TextView tvDangqianjieyueBig;
    TextView tvLishijieyueBig;
    LinearLayout llBig;
    ListViewForScrollView lv;
    PullToRefreshView pullRefreshView;
    TextView tvNoData;

    /**
     * Set to this in onCreate and used for toasts, preferences and the loading dialog.
     */
    private Context context;
    /**
     * Created in onCreate and tied to etSearch. It is registered in each onResume and unregistered
     * in each onPause, and its callback starts a fresh page-1 search.
     */
    private NewMLS mNewMLS;
    /**
     * Replaced by a new instance on every onResume and shut down on every onPause. It stays null
     * if the first construction in initDevice throws.
     */
    private ScanDecode scanDecode;
    /**
     * Card number from the intent; it is shown in the summary and sent with every list request.
     */
    private String huiyuankahao;
    private BorrowQueryBrowseAdapter borrowBooksBrowseAdapter;
    /**
     * The adapter that lv shows. It is built once in initListView with current_type as it is at
     * that point ("now"), and it later receives searchList through setData.
     */
    private BorrowQueryBrowseAdapter borrowQueryBrowseAdapter;
    /**
     * Summary bean from the intent, read only by initData.
     */
    private BorrowQueryCardNumberInfo.DataBean data;
    /**
     * Built in onCreate by newInstanceReveiver, registered through C5BroadcastReceiver in onResume
     * and unregistered in onPause.
     */
    private BroadcastReceiver mScanDataReceiver;
    /**
     * Cleared on each scan tap and set when the settings dialog is shown, so a permanent camera
     * denial opens that dialog at most once per tap.
     */
    private boolean canclePermission =false;
    /**
     * Sent as the first argument of every request and changed only by the tab clicks.
     */
    private String current_type ="now";// "now" 或 "history"
    /**
     * Rows gathered so far. Each reply is appended, and a new search assigns a fresh list rather
     * than clearing the old one.
     */
    private List<BorrowQuerySearchInfo.DataBean> searchList = new ArrayList<>();
    /**
     * 1-based page number sent with each request. A footer pull raises it, any new search sets it
     * back to 1, and a failed page request lowers it again.
     */
    private int page_number = 1;

    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrow_query_browse);
        // Views must be bound before init, initData and initListView run, because all three use
        // the injected fields.
        ButterKnife.inject(this);
        context = this;
        //注册事件
        EventBus.getDefault().register(this);
        // The launching intent must carry these extras. With no extras at all, getExtras() returns
        // null and this line throws; a missing "data" extra makes initData throw.
        huiyuankahao = (String) getIntent().getExtras().get("huiyuankahao");
        data = (BorrowQueryCardNumberInfo.DataBean) getIntent().getExtras().get("data");
        init();
        initData();
        initListView();
        // The first request goes out only after the EventBus registration and the adapter exist,
        // because the reply handler appends to searchList and calls setData on the adapter.
        initSearchRequset();
        pullRefreshView.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                // A footer pull asks for the following page; the error handler steps page_number
                // back if that request fails.
                page_number = page_number + 1;
                initSearchRequset();
            }
        });
        // The receiver must exist before onResume registers it.
        newInstanceReveiver();
        mNewMLS = new NewMLS();
        // The content argument is not used here; initSearchRequset reads the search text from
        // whichever box it picks.
        mNewMLS.init(etSearch, new NewMLS.onCallReceive() {
            @Override
            public void callReceive(String content) {
                page_number = 1;
                searchList = new ArrayList<>();
                initSearchRequset();
            }
        });
        NBSTraceEngine.exitMethod();
    }

    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Only this action is handled. A non-null "Scan_context" is put in both boxes
                // and searched.
                if (action.equals("com.android.scancontext")) {
                    String scanStr = intent.getStringExtra("Scan_context");
                    String code_typeStr = intent.getStringExtra("Scan_type");
                    if (scanStr != null) {
                        // Both boxes get the text because initSearchRequset reads etSearchBig
                        // while llBig is visible and etSearch otherwise.
                        etSearch.setText(scanStr);
                        etSearchBig.setText(scanStr);
                        page_number = 1;
                        searchList = new ArrayList<>();
                        initSearchRequset();
                    }
                }
            }
        };
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Registration here is paired with the release in onPause, so the scan hooks are active
        // only between the two.
        mNewMLS.registerReceiver(this);
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
        // A new ScanDecode is made on every resume because onPause calls onDestroy on the previous
        // one.
        initDevice();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mNewMLS.unRegisterReceiver(this);
        try {
            // The try also covers a null scanDecode, which is left when initDevice failed to
            // construct it before the first pause.
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    private void initDevice() {
        try {
            // Any exception while starting the scanner is only printed, so the screen still works
            // without the hardware scanner.
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true"); //初始化扫描服务
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    // Spaces are stripped from the code, so "978 7111" becomes "9787111", before
                    // it fills both boxes and starts a page-1 search.
                    String temp = s.replaceAll(" ", "");
                    etSearch.setText("");
                    etSearch.setText(temp);
                    // Moves the cursor to the end of the new text, as is done below for the big
                    // box.
                    etSearch.setSelection(temp.length());

                    etSearchBig.setText("");
                    etSearchBig.setText(temp);
                    etSearchBig.setSelection(temp.length());

                    page_number = 1;
                    searchList = new ArrayList<>();
                    initSearchRequset();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拦截确认键和方向中键
     */

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // && binds tighter than ||. This consumes ENTER only on an event with repeat count 0,
        // key-down and key-up alike, and DPAD_CENTER on every event. Repeats of a held ENTER, with
        // count 1 or more, go on to super.
        if (event.getKeyCode() == event.KEYCODE_ENTER &&event.getRepeatCount()==0
                || event.getKeyCode()==event.KEYCODE_DPAD_CENTER) {
            event.getAction();
            return true;  //终止事件传播
        }
        return super.dispatchKeyEvent(event);
    }

    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("借阅查询");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // tv_version is not among the injected fields, so it is looked up directly; UserNewsUtils
        // fills it together with tvInfo.
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tvVersion);
        // The scroll view takes focus here, so no search box holds it when the screen opens.
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.requestFocus();
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the scroll view hides the big search panel, after which searches
                // read etSearch. Returning false lets the scroll view still handle the touch.
                llBig.setVisibility(View.GONE);
                int[] location1 = new int[2];//一个整型数组，用来存储坐标
                viewTop.getLocationOnScreen(location1);
                int x1 = location1[0]; //获取X坐标
                int y1 = location1[1]; //获取Y坐标
                return false;
            }
        });
    }

    /**
     * Called by the listeners the injector attaches. The normal and big copies of each control
     * share a case, so both behave alike.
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
            case R.id.iv_scan_big:
                // waitCamera may sleep up to 20 times 200 ms, about 4 s, on this UI thread before
                // the permission check runs.
                waitCamera();  //初始化相机
                // Cleared before the check so that a permanent denial can show the settings dialog
                // once for this tap.
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.iv_search:
            case R.id.iv_search_big:
                // Starts a new search: back to page 1 with a fresh list, keeping the current tab.
                page_number = 1;
                searchList = new ArrayList<>();
                initSearchRequset();
                break;
            case R.id.tv_dangqianjieyue:
            case R.id.tv_dangqianjieyue_big:
                // Red marks the active tab in both copies and black marks the other. The type then
                // selects current records, and the list restarts at page 1.
                tvDangqianjieyue.setTextColor(Color.parseColor("#ff0000"));
                tvDangqianjieyueBig.setTextColor(Color.parseColor("#ff0000"));
                tvLishijieyue.setTextColor(Color.parseColor("#000000"));
                tvLishijieyueBig.setTextColor(Color.parseColor("#000000"));
                current_type = "now";
                page_number = 1;
                searchList = new ArrayList<>();
                initSearchRequset();
                break;
            case R.id.tv_lishijieyue:
            case R.id.tv_lishijieyue_big:
                tvDangqianjieyue.setTextColor(Color.parseColor("#000000"));
                tvDangqianjieyueBig.setTextColor(Color.parseColor("#000000"));
                tvLishijieyue.setTextColor(Color.parseColor("#ff0000"));
                tvLishijieyueBig.setTextColor(Color.parseColor("#ff0000"));
                // Same steps as the current tab, with the colours swapped and the history type
                // sent.
                current_type = "history";
                page_number = 1;
                searchList = new ArrayList<>();
                initSearchRequset();
                break;
        }
    }

    /**
     * 初始化上半部分数据
     */
    private void initData(){
        // Appending "" turns each value into a string, so a null from these getters would print as
        // "null" and would not be skipped by the checks below. Only the card number and member
        // name checks can leave a label unset.
        String count = data.getAllRentCount() + "";
        String countMy = data.getAllRentMY() + "";
        String canJieShu= data.getCanRentCount() + "";
        String canJieMaYang = data.getCanRentMY()+"";
        String yiJieShu= data.getHasRentCount() + "";
        String yiJieMaYang = data.getHasRentMY()+"";
        String huiyuanId = data.getMemId();
        String huiyuanName = data.getMemName();
        if (huiyuankahao != null){
            tvCardNumber.setText("卡号：" + huiyuankahao);
        }
        if (huiyuanName != null){
            tvMemberName.setText("会员名称：" + huiyuanName);
        }
        if (count != null){
            tvJieyueceshu.setText("借阅册数：" + count);
        }
        if (countMy != null){
            tvJieyuemayang.setText("借阅码洋：" + countMy);
        }
        if (yiJieShu != null){
            tvYijieceshu.setText("已借册数：" + yiJieShu);
        }
        if (yiJieMaYang != null){
            tvYijiemayang.setText("已借码洋：" + yiJieMaYang);
        }
        if (canJieShu != null){
            tvKejieceshu.setText("可借册数：" + canJieShu);
        }
        if (canJieMaYang != null){
            tvKejiemayang.setText("可借码洋：" + canJieMaYang);
        }
    }

    /**
     * 初始化listview
     */
    private void initListView() {
        // The adapter gets the type only here, at creation; tab switches change just the request
        // argument.
        borrowQueryBrowseAdapter = new BorrowQueryBrowseAdapter(context, current_type);
        lv.setAdapter(borrowQueryBrowseAdapter);
    }

    /**
     * 刷新listView
     */
    private void initListViewData() {
        // An empty result hides the list and shows the no-data text without calling setData, so
        // the adapter keeps its previous rows while hidden.
        if (searchList != null && searchList.size() > 0){
            borrowQueryBrowseAdapter.setData(searchList);
            lv.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        }else{
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 动态初始化摄像头权限
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startScan();
        } else {
            // The 100 here must match the annotation for the method to be called again after a
            // grant.
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头",
                    100, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding lets EasyPermissions dispatch to onPermissionsGranted or onPermissionsDenied
        // and to the method annotated with this request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Nothing to do here, since the annotated ImageSelectorTask is run again on a grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A plain denial is dropped silently; only a permanent denial offers the settings screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if(canclePermission ==false){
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
        // Returning with code 16061 runs the permission check again, which starts the scan if
        // camera access is now granted.
        if(requestCode == 16061){
            ImageSelectorTask();
        }else if (requestCode == 0) {
            // Code 0 with RESULT_OK carries the scanned text in "codedContent". Both data and that
            // extra must be non-null, or the next lines throw.
            if (resultCode == RESULT_OK) {
                String scanResult = data.getStringExtra("codedContent");
                String scanResultt = scanResult.replaceAll(" ", "");
                etSearch.setText(scanResultt);
                etSearchBig.setText(scanResultt);
                //光标移动到最后
                etSearch.setSelection(scanResultt.length());
                etSearchBig.setSelection(scanResultt.length());

                // Text that is empty after removing spaces still fills the boxes but starts no
                // search.
                if (!TextUtils.isEmpty(scanResultt)) {
                    page_number = 1;
                    searchList = new ArrayList<>();
                    initSearchRequset();
                }
            }
        }
    }

    private void initSearchRequset() {
        String searchStr;
        // The visible panel decides the source: etSearchBig while llBig shows, and etSearch after
        // a touch has hidden it.
        if (llBig.getVisibility() == View.VISIBLE){
            searchStr = etSearchBig.getText().toString().trim();
        }else{
            searchStr = etSearch.getText().toString().trim();
        }
        //显示等待框
        showLoadingDialog(context);
        //返回键关闭等待框并退出页面
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back closes the dialog and leaves the screen; other keys go on to the dialog's
                // own handling.
                if (keyCode == KeyEvent.KEYCODE_BACK&& event.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null){
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });
        // Both values default to an empty string when nothing was saved; the token is the one the
        // LoginInfo handler stores.
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String dianpuId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        BorrowQuerySearchPresenter borrowQuerySearchPresenter = new BorrowQuerySearchPresenter();
        // Sends the type, token, card number, store id, search text, page size 20 and the page as
        // a string. An empty search string is sent as it is, and the reply arrives as one of the
        // events below.
        borrowQuerySearchPresenter.getData(current_type, token,huiyuankahao,dianpuId, searchStr, "20", page_number + "");
    }

    /**
     *借阅查询浏览
     * @param mBorrowQuerySearchInfo1 BorrowQuerySearchInfo实例
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(BorrowQuerySearchInfo mBorrowQuerySearchInfo1) {
        //隐藏等待框
        if (roundCornerDialog_loading != null){
            roundCornerDialog_loading.dismiss();
        }
        // Trace: a new search sets page 1 and an empty list, so a reply of 20 rows shows those 20.
        // A footer pull to page 2 that returns 5 rows then shows 25, with the completion toast.
        List<BorrowQuerySearchInfo.DataBean> data = mBorrowQuerySearchInfo1.getData();
        pullRefreshView.onFooterRefreshComplete();//上拉完成后初始化文字
        if (data != null) {
            // An empty page after page 1 only shows a toast and returns, leaving the list and
            // page_number as they are. An empty page 1 falls through and shows the no-data text.
            if (data.size() < 1 && page_number != 1) {
                ToastUtil.makeText(context, "没有更多商品了");
                return;
            } else {
                searchList.addAll(data);
            }
            initListViewData();
            if (page_number != 1) {
                ToastUtil.makeText(context, "加载完成");
            }
        } else {
            // A reply with null data counts as a failure and keeps the current list.
            ToastUtil.makeText(context, "加载失败");
        }
    }

    /**
     * 重新登录结果
     *
     * @param info
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo info) {
        //隐藏等待框
        if (roundCornerDialog_loading != null){
            roundCornerDialog_loading.dismiss();
        }
        // Stores the new token, its expiry and the current time in preferences, where the next
        // initSearchRequset reads the token. The request that failed is not sent again here.
        int expir = info.getExpir();
        String userName = info.getUserName();
        String tokenNew = info.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance,"token",tokenNew);
        SharedPreferencesUtil.putInt(MyApplication.instance,"login_expiration",expir);
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance,"login_currentDateTotal",currentDateTotal );
    }
    /**
     * 请求出错
     *
     * @param info
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage info) {
        // ErrorMessage events from other presenters also arrive here and are ignored unless the
        // tag matches. The tag and message must be non-null for the equals calls.
        String tag1uest = info.getTag();
        if(tag1uest.equals("BorrowQuerySearchPresenter")){
            //隐藏等待框
            if (roundCornerDialog_loading != null){
                roundCornerDialog_loading.dismiss();
            }
            //上拉完成后初始化文字
            if (pullRefreshView != null){
                pullRefreshView.onFooterRefreshComplete();
            }
            // A failed page is asked for again on the next pull-up.
            if (page_number > 1)
                page_number--;
            String message = info.getMessage();
            // These two messages are logged and shown as a generic busy notice; any other message
            // is shown as given.
            if(message.equals("服务器数据为null")||message.equals("请求服务器失败")){
                LogUtil.e(TAG,message);
                ToastUtil.makeText(context,"网络忙，请稍后重试");
            }else{
                ToastUtil.makeText(context, message);
            }
        }

    }

    /**
     * This and the lifecycle overrides after it only report to the NBS instrumentation around the
     * superclass call.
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

    @Override
    protected void onDestroy() {
        // Unregistering here ends delivery of all three event types to this screen, including
        // replies to requests still running.
        super.onDestroy();
        //反注册事件
        EventBus.getDefault().unregister(this);
    }

    private void waitCamera() {
        // Broadcasts the camera-open action. Only when both system properties read "true" does it
        // then poll persist.sys.iscamera up to 20 times at 200 ms intervals, returning as soon as
        // it reads "open"; if it never does, the loop ends after about 4 s.
        Intent intent = new Intent().setAction("com.se4500.opencamera");
        sendBroadcast(intent);
        boolean ismove = SystemProperties.get("persist.sys.keyreport").equals("true") && SystemProperties.get("persist.sys.se4500").equals("true");
        if(ismove){
            for (int i = 0; i < 20; i++) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    // An interrupted sleep is only logged, and polling continues.
                    LogUtil.e(TAG, "waitCamera: ");
                }
                if (SystemProperties.get("persist.sys.iscamera").equals("open")) {
                    return;
                }
            }
        }
    }
}
