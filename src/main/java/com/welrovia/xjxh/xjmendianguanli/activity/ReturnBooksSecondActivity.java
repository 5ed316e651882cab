/*
 * Runs the return screen for one member card: it shows the member's loan figures and return list,
 * turns scanned or typed codes into searches, and sends entry, delete and confirm requests.
 * Presenters answer through EventBus events to the onEventMainThred overloads, which are delivered
 * only between onResume and onPause, while the subscriber is registered. Every input path ends in
 * toSearch: two scanner broadcasts, the ScanDecode listener, Enter, the search icon and the camera
 * scan result. One hit is entered at once; several go to ReturnBooksListActivity. A successful
 * entry or delete re-requests the detail; a successful confirm closes the screen.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.ReturnBooksSecondAdapter;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.customview.ListViewForScrollView;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.ReturnBooksCardNumberPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.ReturnBooksConfirmPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.ReturnBooksDeletePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.ReturnBooksEnterPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.ReturnBooksSearchPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReturnBooksCardNumberInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReturnBooksConfirmInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReturnBooksDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReturnBooksEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReturnBooksSearchInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ClickUtils;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.welrovia.xjxh.xjmendianguanli.zxing.BGAQRCodeZxingSecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scandecode.ScanDecode;
import com.scandecode.inf.ScanInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ReturnBooksSecondActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{
    /**
     * Log tag passed to LogUtil.e for server failures and camera waits.
     */
    private static final String TAG = "ReturnBooksSecondActivity";

    //性能监控追踪
    public NBSTraceUnit _nbs_trace;

    /**
     * These view fields are filled by ButterKnife.inject in onCreate and stay null until then, so
     * nothing may touch them before that call.
     */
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
    @InjectView(R.id.tv_card_number)
    TextView tvCardNumber;
    @InjectView(R.id.tv_member_name)
    TextView tvMemberName;
    @InjectView(R.id.tv_jieyueceshu)
    TextView tvJieyueceshu;
    @InjectView(R.id.tv_jieyuemayang)
    TextView tvJieyuemayang;
    @InjectView(R.id.tv_zaijieceshu)
    TextView tvZaijieceshu;
    @InjectView(R.id.tv_kejieceshu)
    TextView tvKejieceshu;
    @InjectView(R.id.tv_kejiemayang)
    TextView tvKejiemayang;
    @InjectView(R.id.tv_zaijiemayang)
    TextView tvZaijiemayang;
    @InjectView(R.id.view_top)
    View viewTop;
    @InjectView(R.id.ll_top)
    LinearLayout llTop;
    @InjectView(R.id.btn_confirm)
    Button btnConfirm;
    @InjectView(R.id.tv_zongceshu)
    TextView tvZongceshu;
    @InjectView(R.id.tv_zongmayang)
    TextView tvZongmayang;
    @InjectView(R.id.lv)
    ListViewForScrollView lv;
    @InjectView(R.id.scrollView)
    ScrollView scrollView;
    @InjectView(R.id.btn_confirm_big)
    Button btnConfirmBig;
    @InjectView(R.id.btn_return_books_big)
    Button btnReturnBooksBig;
    @InjectView(R.id.tv_zongceshu_big)
    TextView tvZongceshuBig;
    @InjectView(R.id.tv_zongmayang_big)
    TextView tvZongmayangBig;
    @InjectView(R.id.ll_big)
    LinearLayout llBig;
    @InjectView(R.id.tv_no_data)
    TextView tvNoData;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.iv_search)
    ImageView ivSearch;
    @InjectView(R.id.et_search)
    EditText etSearch;

    /**
     * Created once in initListView; initListViewData hands it each new item list and a fresh
     * delete listener.
     */
    private ReturnBooksSecondAdapter returnBooksSecondAdapter;
    private Context context;
    /**
     * Member summary from the latest detail reply; it is null until the first reply, and initData
     * is only called when it is set.
     */
    private ReturnBooksCardNumberInfo.DataBean data;
    /**
     * Current return list from the latest detail reply; the confirm dialog collects item ids from
     * it, and a null value leaves the list view as it was.
     */
    private ReturnBooksCardNumberInfo.InRentInfoBean inRentInfo;

    /**
     * Results of the last search; a position returned by ReturnBooksListActivity is an index into
     * this list, so it must not change between opening that screen and handling its result.
     */
    private List<ReturnBooksSearchInfo.DataBean.ListBean> searchList;

    /**
     * Receiver for nlscan scanner results, registered in onResume and removed in onPause.
     */
    private BroadcastReceiver mReceiver;
    /**
     * Created anew on each onResume by initDevice and released in onPause.
     */
    private ScanDecode scanDecode;
    private BroadcastReceiver mScanDataReceiver;//C5广播

    /**
     * Set once the app settings dialog has been shown, so a permanent denial shows it at most once
     * per press of the scan button, which clears the flag.
     */
    private boolean canclePermission = false;//是否取消了权限设置

    /**
     * Member card number from the starting intent; it is passed with the detail, search and
     * confirm requests and to the scanner screen.
     */
    private String huiyuankahao="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_books_second);
        // Injection must follow setContentView, because init and initListView below read the
        // injected views.
        ButterKnife.inject(this);
        context = this;

        Bundle extras = getIntent().getExtras();
        // Read before initHuanshuDetailRequest, which sends it; getExtras is used directly, so the
        // starting intent must carry extras.
        huiyuankahao = (String) extras.get("huiyuankahao");

        // The reply goes to the ReturnBooksCardNumberInfo subscriber, which fills the adapter that
        // initListView creates below; EventBus delivers it only while this activity is registered,
        // from onResume on.
        initHuanshuDetailRequest();

        init();
        initListView();

        //C5
        newInstanceReveiver();
        // Both this receiver and mReceiver, built below, are registered only between onResume
        // and onPause.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only a SCAN_STATE of "ok", compared null-safely, puts SCAN_BARCODE1 into the
                // search box and starts a search; any other state is dropped without a message.
                String dataStr = intent.getStringExtra("SCAN_BARCODE1");
                String codeId = intent.getStringExtra("SCAN_BARCODE2");
                int symbologyId = intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                String errorMsg = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(errorMsg)) {
                    etSearch.setText(dataStr);
                    toSearch(dataStr);
                }
            }
        };
        NBSTraceEngine.exitMethod();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // && binds tighter than ||, so this matches Enter with repeat count 0, or D-pad center
        // with any repeat count. Both key down and key up are consumed, so the focused view never
        // sees these keys.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                event.getRepeatCount() == 0 || (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER)) {
            // Key up does nothing; the search runs on the key-down event.
            if(event.getAction() == KeyEvent.ACTION_UP) {

            } else {
                // The trimmed search text is searched only when ClickUtils.isFastClick(400)
                // returns true.
                if (ClickUtils.Companion.isFastClick(400)) {
                    toSearch(etSearch.getText().toString().trim());
                }
            }
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Builds the receiver for the com.android.scancontext action; C5BroadcastReceiver registers it
     * in onResume.
     */
    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.android.scancontext")) {
                    String data = intent.getStringExtra("Scan_context");
                    String type = intent.getStringExtra("Scan_type");
                    if (data != null) {
                        // Clearing first and then setting the text replaces the old keyword, and
                        // the caret moves to the end; for example, data "ABC" leaves the cursor at
                        // 3.
                        etSearch.setText("");
                        etSearch.setText(data);
                        etSearch.setSelection(data.length());
                        toSearch(data);
                    }
                }
            }
        };
    }

    /**
     * Private no-argument helper that calls the inherited two-argument registerReceiver for the
     * nlscan.action.SCANNER_RESULT action.
     */
    private void registerReceiver(){
        IntentFilter filter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver,filter);
    }
    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
     * the catch lets onPause continue even then.
     */
    private void unRegisterReceiver(){
        try {
            unregisterReceiver(mReceiver);
        }catch (Exception e){

        }
    }

    @Override
    protected void onResume() {
        // Registers the three scan inputs and the EventBus subscriber each time the screen comes
        // forward, matching the removals in onPause. Register and unregister must stay paired,
        // because EventBus rejects a second register of the same subscriber.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        registerReceiver();
        EventBus.getDefault().register(this);
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
        // initDevice builds a new ScanDecode on each resume; the previous one was released in
        // onPause.
        initDevice();
    }

    @Override
    protected void onPause() {
        // Removes everything onResume added, so scans and presenter replies that arrive while
        // paused are not handled by this screen.
        super.onPause();
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
        unRegisterReceiver();
        EventBus.getDefault().unregister(this);
        // The try covers scanDecode being null when initDevice failed, or its release throwing, so
        // pausing does not crash.
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Repeats the C5 unregister that onPause already performed.
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    /**
     * 扫描功能
     */
    private void initDevice() {
        // Any failure to create or start the scan service is printed and swallowed; the other
        // input paths keep working.
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");//初始化扫描服务

            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    // All spaces are stripped before use, so "978 7 111" becomes "9787111". The
                    // search box then shows the result with the caret at the end, and a search
                    // starts.
                    String dataStr = s.replaceAll(" ", "");
                    etSearch.setText("");
                    etSearch.setText(dataStr);
                    etSearch.setSelection(dataStr.length());
                    toSearch(dataStr);
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void init() {
        // Shows the title bar icons and title text used on this screen.
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("还书——扫码还书");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);

        tvInfo.setVisibility(View.VISIBLE);
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        // tv_version is looked up directly because it has no injected field; UserNewsUtils fills
        // it together with tvInfo.
        UserNewsUtils.setString(tvInfo, tvVersion);

        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.requestFocus();

        //监听滑动事件
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            // Any touch on the scroll view hides llBig; returning false lets the scroll view still
            // handle the touch and scroll.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                llBig.setVisibility(View.GONE);
                int[] location = new int[2];
                viewTop.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                return false;
            }
        });
    }

    @OnClick({R.id.iv_titlebar_left
            , R.id.iv_titlebar_right_left
            , R.id.iv_titlebar_right
            , R.id.iv_search
            , R.id.btn_confirm, R.id.btn_confirm_big
            , R.id.btn_return_books_big})
    public void onViewClicked(View view) {
        // Dispatches on view id for the seven ids bound in the injector. Back finishes only this
        // screen, the right-left icon finishes every activity collected by ActivityCollectorUtil,
        // and both confirm buttons open the same dialog.
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_titlebar_right_left:
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_search:
                //搜索
                toSearch(etSearch.getText().toString().trim());
                break;
            case R.id.btn_confirm:
            case R.id.btn_confirm_big:
                //确认还书
                showConfirmDialog();
                break;
            case R.id.btn_return_books_big:
                //扫码还书
                waitCamera();
                // waitCamera above has already blocked until the scan head camera reports open or
                // its wait ran out. The flag is cleared before ImageSelectorTask, so a permanent
                // denial can show the settings dialog again for this press.
                canclePermission = false;
                ImageSelectorTask();

                break;
        }
    }

    private void initData() {

        // Concatenation with an empty string turns each figure from data into text before it is
        // shown.
        String allRentCount = "" + data.getAllRentCount();
        String allRentMy = "" + data.getAllRentMY();
        String canRentCount = "" + data.getCanRentCount();
        String canRentMy = "" + data.getCanRentMY();
        String hasRentCount = "" + data.getHasRentCount();
        String hasRentMy = "" + data.getHasRentMY();
        String memId = data.getMemId();
        String memName = data.getMemName();

        // The card number label uses the number from the intent, not a field of data; each label
        // keeps its prefix and shows nothing after it when the value is null.
        if(huiyuankahao != null) {
            tvCardNumber.setText("卡号：" + huiyuankahao);
        } else {
            tvCardNumber.setText("卡号：" );
        }
        if(memName != null) {
            tvMemberName.setText("会员名称：" + memName);
        } else {
            tvMemberName.setText("会员名称：" );
        }
        if(allRentCount != null) {
            tvJieyueceshu.setText("借阅册数：" + allRentCount);
        } else {
            tvJieyueceshu.setText("借阅册数：" );
        }
        if(allRentMy != null) {
            tvJieyuemayang.setText("借阅码洋：" + allRentMy);
        } else {
            tvJieyuemayang.setText("借阅码洋：" );
        }
        if(hasRentCount != null) {
            tvZaijieceshu.setText("在借册数：" + hasRentCount);
        } else {
            tvZaijieceshu.setText("在借册数：" );
        }
        if(hasRentMy != null) {
            tvZaijiemayang.setText("在借码洋：" + hasRentMy);
        } else {
            tvZaijiemayang.setText("在借码洋：" );
        }
        if(canRentCount != null) {
            tvKejieceshu.setText("可借册数：" + canRentCount);
        } else {
            tvKejieceshu.setText("可借册数：" );
        }
        if(canRentMy != null) {
            tvKejiemayang.setText("可借码洋：" + canRentMy);
        } else {
            tvKejiemayang.setText("可借码洋：" );
        }
    }

    private void initListView() {
        // Attaches one adapter for the screen's lifetime; later refreshes only change its data.
        returnBooksSecondAdapter = new ReturnBooksSecondAdapter(context);
        lv.setAdapter(returnBooksSecondAdapter);
    }

    private void initListViewData() {

        // With no return list in the reply, the totals, the list and the no-data text all keep
        // their previous state.
        if (inRentInfo == null) {
            return;
        }
        String zongCeShu = "" + inRentInfo.getZongCeShu();
        String zongMy = "" + inRentInfo.getZongMy();
        List<ReturnBooksCardNumberInfo.InRentInfoBean.ItemsBean> items = inRentInfo.getItems();

        // Each total is written to both the normal and the big footer, so whichever footer is
        // visible shows the same figures.
        if (zongCeShu != null) {
            tvZongceshu.setText("总册数：" + zongCeShu);
            tvZongceshuBig.setText("总册数：" + zongCeShu);
        } else {
            tvZongceshu.setText("总册数：");
            tvZongceshuBig.setText("总册数：");
        }
        if (zongMy != null) {
            tvZongmayang.setText("总码洋：" + zongMy);
            tvZongmayangBig.setText("总码洋：" + zongMy);
        } else {
            tvZongmayang.setText("总码洋：");
            tvZongmayangBig.setText("总码洋：");
        }

        if(items != null && items.size()>0) {
            returnBooksSecondAdapter.setData(items);

            // The delete listener is set again on every refresh. Each delete sends the token and
            // the item id, and the ReturnBooksDeleteInfo subscriber then refreshes the list.
            returnBooksSecondAdapter.setOnDeleteListener(new ReturnBooksSecondAdapter.OnDeleteListener() {
                @Override
                public void onDelete(String itemId) {
                    showLoadingDialog(context);

                    // The first back press while this loading dialog is up dismisses it and
                    // finishes the whole screen. Because onPause then unregisters the subscriber,
                    // the pending reply is no longer handled. Every loading dialog in this class
                    // gets the same listener.
                    roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK
                                    && event.getRepeatCount() == 0) {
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

                    String s = SharedPreferencesUtil.getString(context, "token", "");

                    new ReturnBooksDeletePresenter().getData(s, itemId);
                }
            });

            lv.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        }else {
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 确认还书
     */
    private void showConfirmDialog() {
        // Builds a two-button dialog that neither a touch outside nor the back key can close, so
        // it ends only through confirm or cancel.
        final View inflate = View.inflate(context, R.layout.dialog_two_btn, null);
        final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, inflate, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keyListener);

        TextView tvMessage = (TextView) inflate.findViewById(R.id.tv_message);
        TextView btnConfirm = (TextView) inflate.findViewById(R.id.tv_logout_confirm);
        TextView btnCancle = (TextView) inflate.findViewById(R.id.tv_logout_cancel);

        tvMessage.setText("确定要确认还书吗？");
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                //处理事件
                roundCornerDialog.dismiss();

                // A missing inRentInfo is treated like an empty list.
                List<ReturnBooksCardNumberInfo.InRentInfoBean.ItemsBean> items = inRentInfo != null ? inRentInfo.getItems() : null;
                // Confirm needs at least one item in the current list; otherwise it only shows the
                // toast asking the user to scan.
                if (items != null && items.size() > 0) {
                    showLoadingDialog(context);

                    roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK
                                    && event.getRepeatCount() == 0) {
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

                    String s = SharedPreferencesUtil.getString(context, "token", "");

                    // Every item id in the current list is sent as one JSON array, so ids A1 and
                    // B2 become ["A1","B2"], together with the token and card number. The
                    // ReturnBooksConfirmInfo subscriber closes the screen on success.
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < items.size(); i++) {
                        ReturnBooksCardNumberInfo.InRentInfoBean.ItemsBean itemsBean = items.get(i);
                        list.add(itemsBean.getItemId());
                    }
                    //Gson类将集合转化为json
                    Gson gson = new Gson();
                    String listJson = NBSGsonInstrumentation.toJson(gson, list);

                    new ReturnBooksConfirmPresenter().getData(s, listJson,huiyuankahao);
                } else {
                    ToastUtil.makeText(context, "请扫码还书");
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                //处理事件
                roundCornerDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
    /**
     * Consumes the first back press (repeat count 0) so the dialog stays open; every other key
     * returns false and gets the dialog's normal handling.
     */
    DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        }
    };

    private void toSearch(String s){
        // TextUtils.isEmpty rejects only null or zero-length text, so all-space input is rejected
        // only on paths that trim first, such as Enter and the search icon.
        if (TextUtils.isEmpty(s)) {
            ToastUtil.makeText(context, "请输入关键字");
            return;
        }

        showLoadingDialog(context);

        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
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

        String token = SharedPreferencesUtil.getString(context, "token", "");
        String login_dianpu_id = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        // Sends the token, the card number, the shop id from preferences and the keyword, with the
        // fixed literals "20" and "1"; the reply arrives at the ReturnBooksSearchInfo subscriber.
        new ReturnBooksSearchPresenter().getData(token, huiyuankahao,login_dianpu_id, s, "20", "1");
    }

    /**
     * 相机权限
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        // With the camera permission, this opens the scanner screen under request code 0 and
        // passes the card number. Without it, the permission is requested under code 100, and
        // @AfterPermissionGranted(100) makes EasyPermissions call this method again once it is
        // granted. That is why onPermissionsGranted stays empty.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            //拥有CAMERA权限
            //进行扫码
            Intent intent = new Intent(context, BGAQRCodeZxingSecondActivity.class);
            intent.putExtra("type", "还书");
            intent.putExtra("huiyuankahao",huiyuankahao);
            startActivityForResult(intent, 0);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted, onPermissionsDenied
        // and the annotated retry of ImageSelectorTask.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /**
         * 再调用下面的方法
         */
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //同意了权限
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //拒绝了权限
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

    //回调从新加载数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 16061 is the settings dialog's request code. On return the permission check runs again;
        // if the permission is still denied, no second settings dialog appears, because
        // canclePermission is set.
        if (requestCode == 16061) {
            ImageSelectorTask();
        }
        if (requestCode == 0) {
            // Code 0 is the scanner screen. A missing intent or code becomes empty text, spaces
            // are stripped, and a non-empty code is searched. The detail is re-requested whether
            // or not anything was scanned.
            String result_content = data != null ? data.getStringExtra("codedContent") : null;
            String result_content1 = result_content == null ? "" : result_content.replaceAll(" ", "");

            if (!TextUtils.isEmpty(result_content1)) {
                toSearch(result_content1);
            }
            initHuanshuDetailRequest();
        } else if (requestCode == 20 && resultCode == 20) {
            Bundle extras = data.getExtras();
            Integer position = (Integer) extras.get("position");
            //入库
            initEnter(position);
        }
    }

    //入库
    private void initEnter(int position) {
        // position must be a valid index into searchList; only that entry's item id goes into the
        // request, and the reply reaches the ReturnBooksEnterInfo subscriber.
        ReturnBooksSearchInfo.DataBean.ListBean listBean = searchList.get(position);
        String picUrl = listBean.getPicUrl();
        String pm = listBean.getPm();
        String auther = listBean.getAuther();
        String spbh = listBean.getSpbh();
        String spxxId = listBean.getSpxxId();
        String bbxx = listBean.getBbxx();
        String dj = listBean.getDj();
        String warehouseName = listBean.getWarehouseName();
        String qty = listBean.getQty();
        String itemId = listBean.getItemId();

        showLoadingDialog(context);

        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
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

        String s = SharedPreferencesUtil.getString(context, "token", "");
        String dianpuId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String s1 = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        new ReturnBooksEnterPresenter().getData(s, itemId);
    }

    //获取当前在借
    private void initHuanshuDetailRequest() {
        // Asks for the member's loan figures and current return list; this runs on create, after
        // each return from the scanner screen and after a successful entry or delete.
        showLoadingDialog(context);

        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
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

        String s = SharedPreferencesUtil.getString(context, "token", "");
        String dianpuId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String s1 = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        // The authorization code goes first and the token second here, while the other presenters
        // in this class take the token first.
        new ReturnBooksCardNumberPresenter().getData(s1, s, huiyuankahao,dianpuId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ReturnBooksSearchInfo baseInfo) {
        // Each subscriber first closes the loading dialog that the matching request opened.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        List<ReturnBooksSearchInfo.DataBean.ListBean> list = baseInfo.getData().getList();
        searchList = list;
        // Exactly one hit is entered at once at index 0, several hits open the picker under
        // request code 20, and no hits give a toast.
        if (list != null && list.size() > 0) {
            if (searchList.size() == 1) {
                //入库
                initEnter(0);
            } else {
                Intent intent = new Intent(context, ReturnBooksListActivity.class);
                // The list travels as a Serializable extra, so the list object itself must be
                // serializable at runtime.
                intent.putExtra("list", (Serializable) searchList);
                startActivityForResult(intent, 20);
            }
        } else {
            ToastUtil.makeText(context, "暂无商品");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ReturnBooksEnterInfo baseInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        boolean hasErrors = baseInfo.isHasErrors();
        String errorMessage = baseInfo.getErrorMessage();
        // Success refreshes the detail so the new entry appears; a failure shows the server
        // message, or a fixed fallback when that message is empty.
        if (!hasErrors) {
            ToastUtil.makeText(context, "录入成功");
            //刷新归还详情
            initHuanshuDetailRequest();
        } else {
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtil.makeText(context, errorMessage);
            } else {
                ToastUtil.makeText(context, "录入失败");
            }
        }
        // Runs on success and failure alike, so the search text is selected for the next input.
        selectAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ReturnBooksCardNumberInfo baseInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        // Both fields are overwritten even with null. A null data skips the header update, and a
        // null inRentInfo makes initListViewData return at once.
        data = baseInfo.getData();
        inRentInfo = baseInfo.getInRentInfo();
        String errorMessage = baseInfo.getErrorMessage();
        boolean hasErrors = baseInfo.isHasErrors();
        if (data != null) {
            initData();
        }
        initListViewData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ReturnBooksDeleteInfo baseInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        boolean hasErrors = baseInfo.isHasErrors();
        String errorMessage = baseInfo.getErrorMessage();
        // Success re-requests the detail so the removed item leaves the list.
        if (!hasErrors) {
            ToastUtil.makeText(context, "删除成功");
            //刷新归还详情
            initHuanshuDetailRequest();
        } else {
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtil.makeText(context, errorMessage);
            } else {
                ToastUtil.makeText(context, "删除失败");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ReturnBooksConfirmInfo baseInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        boolean hasErrors = baseInfo.isHasErrors();
        String errorMessage = baseInfo.getErrorMessage();
        // Only a successful confirm closes the screen; on failure the screen stays open with the
        // list intact for another try.
        if (!hasErrors) {
            ToastUtil.makeText(context, "还书成功");
            finish();
        } else {
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtil.makeText(context, errorMessage);
            } else {
                ToastUtil.makeText(context, "还书失败");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo baseInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // Stores the new token, its expiry and the current time from DateUtil under the
        // application context; requests made after this read the new token from the same "token"
        // key.
        int expir = baseInfo.getExpir();
        String userName = baseInfo.getUserName();
        String access_token = baseInfo.getAccess_token();

        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);

        String total = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", total);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage baseInfo) {
        // Handles only errors tagged by the five presenters this screen uses; errors with any
        // other tag are ignored here.
        if(baseInfo.getTag().equals("ReturnBooksSearchPresenter") ||
                baseInfo.getTag().equals("ReturnBooksEnterPresenter") ||
                baseInfo.getTag().equals("ReturnBooksCardNumberPresenter") ||
                baseInfo.getTag().equals("ReturnBooksDeletePresenter") ||
                baseInfo.getTag().equals("ReturnBooksConfirmPresenter")){
            if(roundCornerDialog_loading != null){
                roundCornerDialog_loading.dismiss();
            }
            String message = baseInfo.getMessage();
            // The two fixed transport messages are logged and shown as a generic busy message; any
            // other message is shown as it is.
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG,message);
                ToastUtil.makeText(context,"网络忙，请稍后重试");
            }else{
                ToastUtil.makeText(context, message);
            }
            // Selects the search text so the next input replaces it.
            selectAll();

        }
    }

    //全选
    private void selectAll(){
        // Writing the trimmed text back and selecting all of it means the next typed input
        // overwrites the previous keyword.
        String s = etSearch.getText().toString().trim();
        etSearch.setText(s);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        etSearch.selectAll();
    }

    /**
     * Broadcasts the camera-open action. Only when both system properties read "true" does it poll
     * persist.sys.iscamera every 200 ms for up to 20 tries, about 4 seconds, stopping as soon as
     * the value reads "open"; if the camera opens by the third check, the wait is 600 ms. The
     * sleeps run on the calling thread, here the click handler's.
     */
    private void waitCamera() {
        Intent i = new Intent().setAction("com.se4500.opencamera");
        sendBroadcast(i); // 打开相机

        //等待扫描头相机打开
        String persistSys = SystemProperties.get("persist.sys.keyreport");
        String persistSys1 = SystemProperties.get("persist.sys.se4500");

        if (persistSys.equals("true") && persistSys1.equals("true")) {
            for (int j = 0; j < 20; j++) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    LogUtil.e(TAG,"waitCamera: ");
                }
                String isCamera = SystemProperties.get("persist.sys.iscamera");
                if (isCamera.equals("open")) {
                    break;
                }
            }
        }
    }

    /**
     * Each of these lifecycle overrides only reports the event to the NBS instrumentation around
     * the normal base call.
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
