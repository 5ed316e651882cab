/*
 * Screen that builds one borrowing bill for a member card: it shows the member's rent figures,
 * lists the items on the current bill, and adds, removes or confirms items. Barcodes come from two
 * broadcast receivers, a ScanDecode listener, the Enter key, the search icon and a camera scan
 * screen, and all of them go through toSearch. One search hit is added at once by initEnter;
 * several hits open BorrowBooksListActivity, and the position it returns leads to initEnter.
 * Adding posts directly with OkGo, while detail, delete and confirm go through presenters. Their
 * results are handled only by the onEventMainThred subscribers, which are registered between
 * onResume and onPause. The static mainBillId ties the add, detail, delete and confirm requests to
 * the same bill.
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
import android.util.Log;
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

import com.google.gson.Gson;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.BorrowBooksSecondAdapter;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.customview.ListViewForScrollView;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.Constant;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.BorrowBooksCardNumberPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.BorrowBooksConfirmPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.BorrowBooksDeletePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.BorrowBooksSearchPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.DanhaoSearchDetailPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowBooksCardNumberInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowBooksConfirmInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowBooksDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowBooksEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowBooksSearchInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DanhaoSearchDetailInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ClickUtils;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DiaLogUtils;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.welrovia.xjxh.xjmendianguanli.zxing.BGAQRCodeZxingSecondActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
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

/**
 * Implements PermissionCallbacks so that EasyPermissions can report the outcome of the camera
 * permission request back to onPermissionsGranted and onPermissionsDenied.
 */
public class BorrowBooksSecondActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {


    private static final String TAG = "BorrowBooksSecondActivity";
    public NBSTraceUnit _nbs_trace;
    /**
     * The package-private view fields below are assigned by
     * BorrowBooksSecondActivity$$ViewInjector during ButterKnife.inject in onCreate, and they are
     * null before that call.
     */
    EditText etSearch;
    ImageView ivSearch;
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
    Button btnDeleteAll;
    Button btnConfirm;
    Button btnBorrowBooks;
    TextView tvZongceshu;
    TextView tvZongmayang;
    ListViewForScrollView lv;
    ScrollView scrollView;
    Button btnDeleteAllBig;
    Button btnConfirmBig;
    Button btnBorrowBooksBig;
    TextView tvZongceshuBig;
    TextView tvZongmayangBig;
    LinearLayout llBig;
    ImageView ivTitlebarCenter;
    ImageView ivTitlebarLeft;
    TextView tvTitlebarLeftRight;
    ImageView ivTitlebarRight;
    ImageView ivTitlebarRightLeft;
    TextView tvTitlebarLeft;
    TextView tvTitlebarRight;
    View view;
    TextView tvTitlebarCenter;
    RelativeLayout titlebar;
    TextView tvInfo;
    TextView tvNoData;

    private Context context;
    /**
     * Member summary taken from the intent's "data" extra and replaced by card-number responses;
     * initData reads it without a null check, so onCreate needs that extra.
     */
    private BorrowBooksCardNumberInfo.DataBean data;
    /**
     * Makes the settings dialog in onPermissionsDenied appear at most once per tap on a borrow
     * button, because the borrow case sets it back to false.
     */
    private boolean canclePermission = false;
    /**
     * Receives the nlscan scanner broadcast; it is registered in onResume and unregistered in
     * onPause.
     */
    private BroadcastReceiver mReceiver;
    /**
     * Card number from the intent, sent with the search, add, detail and confirm requests.
     */
    private String huiyuankahao = "";
    /**
     * Static, so it is shared by every instance of this screen. Empty means no bill is open yet.
     * The detail fetch, whole-bill delete and confirm all do nothing while it is empty. Each add
     * response with a data part overwrites it, and a successful whole-bill delete clears it.
     */
    public static String mainBillId = "";//会员凭证id
    /**
     * Hits from the latest search. initEnter indexes into this list by position, so a position
     * returned by the list screen must refer to the list as it was when that screen opened.
     */
    private List<BorrowBooksSearchInfo.DataBean.ListBean> searchList = new ArrayList<>();
    private String totalCS_danhao;
    private String totalMY_danhao;
    /**
     * True only while a whole-bill delete is in flight. The delete subscriber uses it to choose
     * between clearing the bill locally and reloading it, and both the failure path and the error
     * handler set it back to false.
     */
    private boolean isZhengdanshanchu = false;
    /**
     * Items of the current bill as last loaded. Whole-bill delete and confirm both refuse to run
     * while it is empty.
     */
    private List<DanhaoSearchDetailInfo.DataBean.ItemsBean> data_danhao = new ArrayList<>();
    private BorrowBooksSecondAdapter borrowBooksSecondAdapter;
    /**
     * A new instance is created on every onResume and destroyed in onPause.
     */
    private ScanDecode scanDecode;
    /**
     * Built once in onCreate, but registered and unregistered through C5BroadcastReceiver on each
     * resume and pause.
     */
    private BroadcastReceiver mScanDataReceiver;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrow_books_second);
        // The injection has to come before any use of a view field, and the extras below have to
        // be read before init, initData and initDanhaoDetailRequest, which depend on them.
        ButterKnife.inject(this);
        context = this;
        //得到传递过来的参数
        huiyuankahao = (String) getIntent().getExtras().get("huiyuankahao");
        // This overwrites the shared static bill id. When the extra is absent it becomes null,
        // which TextUtils.isEmpty treats the same as empty, so no detail fetch runs.
        mainBillId = (String) getIntent().getExtras().get("mainBillId");
        data = (BorrowBooksCardNumberInfo.DataBean) getIntent().getExtras().get("data");

        // Setting the next-focus-down target to the field itself keeps focus on etSearch when
        // navigation moves down.
        etSearch.setNextFocusDownId(R.id.et_search);
        etSearch.setFocusable(true);
        etSearch.requestFocus();

        //初始化
        init();
        //显示会员借阅数据
        initData();
        //获取单号的详细信息
        initDanhaoDetailRequest();
        //列表
        initListView();
        //初始化广播接收器
        newInstanceReveiver();

        //设备扫码结果广播
         mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only an intent whose SCAN_STATE is "ok" fills the search field and starts a
                // search, and that barcode is passed on without trimming.
                String str_getBarcode = intent.getStringExtra("SCAN_BARCODE1");
                String str_getWayOfDecode = intent.getStringExtra("SCAN_BARCODE2");
                int int_getBarCodeType = intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                String state = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(state)) {
                    etSearch.setText(str_getBarcode);
                    toSearch(str_getBarcode);
                }

            }
        };
        NBSTraceEngine.exitMethod();
    }

    /**
     * Only builds the receiver; onResume registers it through C5BroadcastReceiver.
     */
    private void newInstanceReveiver() {
        mScanDataReceiver=new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals(
                        "com.android.scancontext")){
                    String barCode=intent.getStringExtra("Scan_context");
                    String barcodeType=intent.getStringExtra("Scan_type");
                    Log.d("onReceive", "getBarcode: "+barCode);
                    // A broadcast without Scan_context is ignored. Otherwise the barcode goes into
                    // the field first, and the search uses the field's trimmed text.
                    if(barCode!=null){
                        etSearch.setText(barCode);
                        toSearch(etSearch.getText().toString().trim());
                    }
                }
            }
        };
    }

    private void registerReceiver() {
        //注册广播 设备扫码
        IntentFilter intentFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        // Registered again on every onResume; the matching unregister in onPause prevents
        // duplicate deliveries.
        registerReceiver(mReceiver, intentFilter);
    }
    private void unRegisterReceiver() {
        //注销广播 设备扫码
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, and the empty catch absorbs that.
            unregisterReceiver(mReceiver);
        }catch (Exception e){

        }

    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Each resume registers the two receivers, the EventBus subscriber and a new ScanDecode,
        // and onPause removes all of them. EventBus throws if this object is registered twice, so
        // the register and unregister calls must stay paired.
        registerReceiver();
        EventBus.getDefault().register(this);
        //注册广播
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
        //扫码
        initDevice();

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // && binds tighter than ||, so Enter only counts when its repeat count is 0, while
        // DPAD_CENTER counts on repeats as well. For example, a held DPAD_CENTER passes this test
        // and a repeated Enter does not. Both keys return true below, so neither reaches super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0 || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            // MotionEvent.ACTION_UP has the same value, 1, as KeyEvent.ACTION_UP, so only key-down
            // events get through; the search is also gated on isFastClick(400) returning true.
            if (event.getAction() != MotionEvent.ACTION_UP) {// 避免多次出发事件，所以判断一下up
                if (ClickUtils.Companion.isFastClick(400)) {
                    toSearch(etSearch.getText().toString().trim());
                }

            }
            return true;
        }
        return super.dispatchKeyEvent(event);

    }

    @Override
    protected void onPause() {
        super.onPause();
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
        unRegisterReceiver();
        EventBus.getDefault().unregister(this);
        try {
            // The catch also covers a scanDecode that is still null because initDevice failed
            // before assigning it.
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initDevice() {
        try {
            // Any exception thrown during setup is only printed, and this scan path then stays
            // inactive until the next onResume.
            scanDecode = new ScanDecode(this);
            //初始化 ScanDecode
            scanDecode.initService("true");
            scanDecode
                    .getBarCode(new ScanInterface.OnScanListener() {
                        @Override
                        public void getBarcode(String s) {
                            Log.d("onReceive", "getBarcode: " + s);
                            // Removes every space, so "12 34" becomes "1234". The text is then put
                            // in the field with the cursor at its end, and the search uses that
                            // field text.
                            String str_getBarcode = s.replaceAll(" ", "");//去除空格

                            //显示条码并搜索
                            etSearch.setText("");
                            etSearch.setText(str_getBarcode);
                            etSearch.setSelection(str_getBarcode.length());
                            toSearch(etSearch.getText().toString());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("借书——扫码借书");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // tv_version is not bound by the injector, so it is looked up here.
        TextView tv_version = findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo,tv_version);

        //确保初始focus在scrollVies上
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        // Focus goes to the scroll view at start; etSearch requested focus earlier in onCreate.
        scrollView.requestFocus();//请求焦点 因为scrollView初始化的时候并没有获取到焦点，所在再外面获取一下焦点
        //触摸页面时隐藏llBig
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {//屏幕touch到滑动消失
                llBig.setVisibility(View.GONE);

                int[] location = new int[2];
                //获取在屏幕上的绝对坐标
                viewTop.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                return false;
            }
        });

    }

    /**
     * Each normal button and its Big twin share a case. The borrow case first calls waitCamera,
     * which can block this thread, then clears canclePermission and then checks the camera
     * permission.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                toSearch(etSearch.getText().toString().trim());
                break;
            case R.id.btn_delete_all:
            case R.id.btn_delete_all_big:
                showDeleteDialog();
                break;
            case R.id.btn_confirm:
            case R.id.btn_confirm_big:
                showConfirmDialog();
                break;
            case R.id.btn_borrow_books:
            case R.id.btn_borrow_books_big:
                this.waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left:
                // Finishes every activity tracked by ActivityCollectorUtil, not only this one.
                ActivityCollectorUtil.finishAllActivity();
                break;
        }
    }

    /**
     * Fills the member summary labels from data. It runs from onCreate and again whenever a
     * card-number response arrives with non-null data.
     */
    private void initData() {
        String allRentCount = data.getAllRentCount() + "";//借阅册数
        String allRentMY = data.getAllRentMY() + "";//借阅码洋
        String canRentCount = data.getCanRentCount() + "";//可借册数
        String canRentMY = data.getCanRentMY() + "";//可借码洋
        String hasRentCount = data.getHasRentCount() + "";//已借册数
        String hasRentMY = data.getHasRentMY() + "";//已借码洋
        String memId = data.getMemId();
        String memName = data.getMemName();

        // When a value is null its label keeps whatever text the layout gave it.
        if (huiyuankahao != null) {
            tvCardNumber.setText("卡号：" + huiyuankahao);
        }
        if (memName != null) {
            tvMemberName.setText("会员名称：" + memName);
        }
        if (allRentCount != null) {
            tvJieyueceshu.setText("借阅册数：" + allRentCount);
        }
        if (allRentMY != null) {
            tvJieyuemayang.setText("借阅码洋：" + allRentMY);
        }
        if (hasRentCount != null) {
            tvYijieceshu.setText("已借册数：" + hasRentCount);
        }
        if (hasRentMY != null) {
            tvYijiemayang.setText("已借码洋：" + hasRentMY);
        }
        if (canRentCount != null) {
            tvKejieceshu.setText("可借册数：" + canRentCount);
        }
        if (canRentMY != null) {
            tvKejiemayang.setText("可借码洋：" + canRentMY);
        }

    }

    private void initDanhaoDetailRequest() {
        // Without a bill id nothing is fetched. Otherwise the loading dialog shown here is closed
        // by the DanhaoSearchDetailInfo subscriber or by the ErrorMessage handler.
        if (TextUtils.isEmpty(mainBillId)) {
            return;
        }
        //dialog
        DiaLogUtils.show(this);
        //获取token
        String token = SharedPreferencesUtil.getString(context, "token", "");
        new DanhaoSearchDetailPresenter().getData(token, mainBillId, huiyuankahao);
    }

    private void initListView() {
        borrowBooksSecondAdapter = new BorrowBooksSecondAdapter(context);
        lv.setAdapter(borrowBooksSecondAdapter);
    }

    /**
     * A null or empty list hides the list and shows tvNoData. Otherwise the adapter gets the
     * items, and its row delete listener is attached again on every load, leading to deleteBook.
     */
    private void initListViewData(final List<DanhaoSearchDetailInfo.DataBean.ItemsBean> data) {
        if (data != null && data.size() > 0) {
            borrowBooksSecondAdapter.setData(data);
            borrowBooksSecondAdapter.setOnDeleteListener(new BorrowBooksSecondAdapter.OnDeleteListener() {
                @Override
                public void onDelete(String id) {
                    deleteBook(id);
                }
            });
            lv.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    private void showDeleteDialog() {
        View inflate = View.inflate(context, R.layout.dialog_two_btn, null);
        final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, inflate, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keyListener);
        TextView tv_message = (TextView) inflate.findViewById(R.id.tv_message);
        TextView tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_message.setText("确定要整单删除吗？");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                roundCornerDialog.dismiss();
                // Needs a bill id and at least one loaded item. The flag is set before the request
                // so that the delete subscriber clears the bill locally instead of reloading it;
                // the request sends the bill id with an empty id list.
                if (!TextUtils.isEmpty(mainBillId) && data_danhao != null && data_danhao.size() > 0) {
                    isZhengdanshanchu = true;
                    //dialog
                    DiaLogUtils.show(BorrowBooksSecondActivity.this);
                    //获取token
                    String token = SharedPreferencesUtil.getString(context, "token", "");
                    new BorrowBooksDeletePresenter().getData(token, mainBillId, "");
                } else {
                    ToastUtil.makeText(context, "请扫码借书");
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                roundCornerDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * Deletes one item: the id is wrapped in a JSON array, so "a1" is sent as ["a1"], along with
     * an empty bill id. isZhengdanshanchu stays false, so on success the subscriber reloads the
     * bill detail.
     */
    private void deleteBook(final String id) {
        View inflate = View.inflate(context, R.layout.dialog_two_btn, null);
        final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, inflate, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keyListener);
        TextView tv_message = (TextView) inflate.findViewById(R.id.tv_message);
        TextView tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_message.setText("确定要删除吗？");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                roundCornerDialog.dismiss();
                //dialog
                DiaLogUtils.show(BorrowBooksSecondActivity.this);
                //获取token
                String token = SharedPreferencesUtil.getString(context, "token", "");
                List<String> ids = new ArrayList<>();
                ids.add(id);
                String jsonstr = NBSGsonInstrumentation.toJson(new Gson(), ids);
                new BorrowBooksDeletePresenter().getData(token, "", jsonstr);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                roundCornerDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void showConfirmDialog() {
        View inflate = View.inflate(context, R.layout.dialog_two_btn, null);
        final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, inflate, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keyListener);
        TextView tv_message = (TextView) inflate.findViewById(R.id.tv_message);
        TextView tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_message.setText("确定要确认借书吗？");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                roundCornerDialog.dismiss();
                // Same precondition as the whole-bill delete; the confirm subscriber finishes this
                // screen on success.
                if (!TextUtils.isEmpty(mainBillId) && data_danhao != null && data_danhao.size() > 0) {
                    //dialog
                    DiaLogUtils.show(BorrowBooksSecondActivity.this);
                    //获取token
                    String token = SharedPreferencesUtil.getString(context, "token", "");
                    new BorrowBooksConfirmPresenter().getData(token, mainBillId, huiyuankahao);
                } else {
                    ToastUtil.makeText(context, "请扫码借书");
                }
                NBSActionInstrumentation.onClickEventExit();

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                roundCornerDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * An empty keyword only shows a toast. Otherwise it requests page 1 with 20 rows, so at most
     * the first 20 hits reach the BorrowBooksSearchInfo subscriber.
     */
    private void toSearch(String str_getBarcode) {
        if (TextUtils.isEmpty(str_getBarcode)) {
            ToastUtil.makeText(context, "请输入关键字");
        } else {
            //dialog
            DiaLogUtils.show(this);
            //获取token
            String token = SharedPreferencesUtil.getString(context, "token", "");
            String dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
            String tokenKey = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
            String rows = "20";
            String page = "1";
            new BorrowBooksSearchPresenter().getData(tokenKey, token, huiyuankahao, dianpuid, str_getBarcode, rows, page);

        }
    }

    /**
     * Through the annotation's request code 100, EasyPermissions calls this method again once the
     * camera permission is granted. With the permission already granted it opens the scanner with
     * request code 0 and passes the card number and bill id.
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        String[] perms = {
                Manifest.permission.CAMERA
        };
        if (EasyPermissions.hasPermissions(this, perms)) {
            Intent intent = new Intent(context, BGAQRCodeZxingSecondActivity.class);
            intent.putExtra("type", "借书");
            intent.putExtra("huiyuankahao", huiyuankahao);
            intent.putExtra("mainBillId", mainBillId);
            startActivityForResult(intent, 0);
        } else {
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头"
                    , 100, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Shows the settings dialog only once until the next tap on a borrow button resets the
            // flag.
            if (!canclePermission) {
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
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 16061) {//从权限设置页回来
            // Re-running the task either opens the scanner or asks for the permission again.
            ImageSelectorTask();
        } else if (requestCode == 0) {//从扫描界面回来
            // Without a result intent or "codedContent" no search is made.
            String str_getBarcode = intent == null ? null : intent.getStringExtra("codedContent");
            if (str_getBarcode != null) {
                str_getBarcode = str_getBarcode.replaceAll(" ", "");//去除空格
            }

            if (!TextUtils.isEmpty(str_getBarcode)) {
                toSearch(str_getBarcode);
            }
            // Runs whether or not a barcode came back, so the list refreshes whenever a bill id is
            // set.
            initDanhaoDetailRequest();
        } else if (requestCode == 10 && resultCode == 10) {
            // Request 10 is the list screen started by the search subscriber. Its result intent
            // must carry a "position" extra, which the cast unboxes as an Integer.
            int position = (int) intent.getExtras().get("position");
            //执行借书
            initEnter(position);
        }
    }

    private void initEnter(int position) {
        BorrowBooksSearchInfo.DataBean.ListBean listBean = searchList.get(position);
        String picUrl = listBean.getPicUrl();
        String pm = listBean.getPm();
        String sjzz = listBean.getSjzz();
        String spbh = listBean.getSpbh();
        String spxxid = listBean.getSpxxid();
        String bbxx = listBean.getBbxx();
        double dj = listBean.getDj();
        String whname = listBean.getWhname();
        String whid = listBean.getWhid();
        double kc = listBean.getKc();

        // Only the exact string "true" counts as already borrowed and asks for confirmation first;
        // any other value, such as "false", adds the item directly.
        boolean hasBorrowed = listBean.getHasBorrowed().equals("true");
        if (hasBorrowed) {
            showHasBorrowedDialog(spxxid, whid, pm);
        } else {
            initEnterRequest(spxxid, whid);

        }
    }

    /**
     * Confirm adds the duplicate item through initEnterRequest, and cancel just closes the dialog.
     */
    private void showHasBorrowedDialog(final String spxxid, final String whid, String pm) {
        View inflate = View.inflate(context, R.layout.dialog_two_btn, null);
        final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, inflate, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keyListener);
        TextView tv_message = (TextView) inflate.findViewById(R.id.tv_message);
        TextView tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_message.setText("是否借阅重复商品:" + pm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                roundCornerDialog.dismiss();
                //录入商品
                initEnterRequest(spxxid, whid);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                roundCornerDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Adds one unit of the item to the bill. An empty mainBillId goes out as is, and the id in the
     * response is stored for later requests. The response is handled here rather than through
     * EventBus, so the BorrowBooksEnterInfo subscriber is not involved in this path.
     */
    private void initEnterRequest(String spxxid, String whid) {
        //dialog
        DiaLogUtils.show(this);
        //获取token
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String tokenKey = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        String url = Constant.DOMAIN + "rent/confirmItem";
        HttpParams params = new HttpParams();
        params.put("eqcode", tokenKey);
        params.put("access_token", token);
        params.put("cardCode", huiyuankahao);
        params.put("storeId", dianpuid);
        params.put("spxxId", spxxid);
        params.put("warehouse", whid);
        params.put("mainBillId", mainBillId);
        params.put("qty", 1);
        //部门id
        String deptId = SharedPreferencesUtil.getDeptId();
        params.put("deptId", deptId);
        OkGo.<String>post(url)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        String json = response.body();
                        BorrowBooksEnterInfo enterInfo = NBSGsonInstrumentation.fromJson(gson, json, BorrowBooksEnterInfo.class);

                        DiaLogUtils.dismiss();
                        // Only error code "0000" leads to the hasErrors check and the bill-id
                        // update; any other code shows the response's message.
                        if (TextUtils.equals(enterInfo.getErrorCode(), "0000")) {

                            boolean isErr = enterInfo.isHasErrors();
                            String errMsg = enterInfo.getErrorMessage();

                            //为后面扫码查询详情使用
                            mainBillId = enterInfo.getData().getMainBillId();

                            if (!isErr) {
                                ToastUtil.makeText(context, "录入成功");
                                initDanhaoDetailRequest();
                            } else {
                                if (!TextUtils.isEmpty(errMsg)) {
                                    ToastUtil.makeText(context, errMsg);
                                } else {
                                    ToastUtil.makeText(context, "录入失败");
                                }
                            }
                            // Selects the search text after every "0000" response, so the next
                            // scan or typed text replaces it.
                            selectAll();
                        } else {
                            ToastUtil.makeText(enterInfo.getErrorMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.makeText(response.message());
                        DiaLogUtils.dismiss();
                    }
                });
    }

    private void initCardNumberDetailRequest() {
        this.showLoadingDialog(context);
        this.roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if(roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }

                    BorrowBooksSecondActivity.this.finish();
                    return true;
                } else {
                    return false;
                }
            }
        });
        //获取token
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String tokenKey = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        new BorrowBooksCardNumberPresenter().getData(tokenKey, token, huiyuankahao, dianpuid);
    }

    //组册数据，和码洋
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(DanhaoSearchDetailInfo info) {
        DiaLogUtils.dismiss();
        DanhaoSearchDetailInfo.DataBean data = info.getData();
        data_danhao = data.getItems();
        totalCS_danhao = data.getZongCeShu() + "";
        totalMY_danhao = data.getZongMy() + "";

        if (totalCS_danhao != null) {
            tvZongceshu.setText("总册数：" + totalCS_danhao);
            tvZongceshuBig.setText("总册数：" + totalCS_danhao);
        }
        if (totalMY_danhao != null) {
            tvZongmayang.setText("总码洋：" + totalMY_danhao);
            tvZongmayangBig.setText("总码洋：" + totalMY_danhao);
        }
        //初始化列表
        initListViewData(data_danhao);
    }

    //商品列表 信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(BorrowBooksSearchInfo info) {
        DiaLogUtils.dismiss();
        BorrowBooksSearchInfo.DataBean data = info.getData();
        searchList = data.getList();
        if (searchList != null && searchList.size() > 0) {
            // A single hit is added at once. Two or more hits go to the list screen, and the
            // position it returns is resolved against this same searchList.
            if (searchList.size() == 1) {
                initEnter(0);
            } else {
                Intent intent = new Intent(context, BorrowBooksListActivity.class);
                intent.putExtra("list", (Serializable) searchList);
                startActivityForResult(intent, 10);//10 表示从列表过来的
            }
        } else {
            ToastUtil.makeText(context, "暂无商品");
        }
    }

    //快速录入信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(BorrowBooksEnterInfo info) {
        DiaLogUtils.dismiss();
        boolean isErr = info.isHasErrors();
        String errMsg = info.getErrorMessage();
        //静态变量记录会员凭证id
        if (info.getData() != null) {
            mainBillId = info.getData().getMainBillId();
        }

        if (!isErr) {
            ToastUtil.makeText(context, "录入成功");
            initDanhaoDetailRequest();
        } else {
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtil.makeText(context, errMsg);
            } else {
                ToastUtil.makeText(context, "录入失败");
            }
        }
        selectAll();
    }

    //删除信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(BorrowBooksDeleteInfo info) {
        DiaLogUtils.dismiss();
        boolean isErr = info.isHasErrors();
        String errMsg = info.getErrorMessage();

        if (!isErr) {
            ToastUtil.makeText(context, "删除成功");
            // A whole-bill delete resets the bill locally: the static id is cleared, the items are
            // emptied and both totals show "0.0", with no new request. A single-item delete
            // reloads the detail instead.
            if (isZhengdanshanchu) {
                mainBillId = "";
                isZhengdanshanchu = false;
                data_danhao = new ArrayList<>();
                totalCS_danhao = "0.0";
                totalMY_danhao = "0.0";
                if (totalCS_danhao != null) {
                    tvZongceshu.setText("总册数：" + totalCS_danhao);
                    tvZongceshuBig.setText("总册数：" + totalCS_danhao);
                }
                if (totalMY_danhao != null) {
                    tvZongmayang.setText("总码洋：" + totalMY_danhao);
                    tvZongmayangBig.setText("总码洋：" + totalMY_danhao);
                }
                //初始化列表
                initListViewData(data_danhao);
            } else {
                initDanhaoDetailRequest();//重新组册数据，和码洋
            }
        } else {
            // Clearing the flag on failure keeps a later single-item delete from being treated as
            // a whole-bill delete.
            isZhengdanshanchu = false;
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtil.makeText(context, errMsg);
            } else {
                ToastUtil.makeText(context, "删除失败");
            }
        }
    }

    //借书 确认信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(BorrowBooksConfirmInfo info) {
        DiaLogUtils.dismiss();
        boolean isErr = info.isHasErrors();
        String errMsg = info.getErrorMessage();
        if (!isErr) {
            ToastUtil.makeText(context, "借书成功");
            // Confirming ends the borrowing session by closing this screen.
            finish();
        } else {
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtil.makeText(context, errMsg);
            } else {
                ToastUtil.makeText(context, "借书失败");
            }
        }

    }

    //查询 借阅量和借阅码洋信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(BorrowBooksCardNumberInfo info) {
        DiaLogUtils.dismiss();
        // data is replaced even when the response has none, but the labels are refreshed only when
        // it is non-null.
        data = info.getData();
        String errMsg = info.getErrorMessage();
        boolean isErr = info.isHasErrors();
        if (data != null) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo info) {
        DiaLogUtils.dismiss();
        int expir = info.getExpir();
        String userName = info.getUserName();
        String access_token = info.getAccess_token();
        // Stores the new token, its expiry and the time it was saved, under the application
        // context rather than this activity.
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        //持久保存token和过期时间
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        //这个是token存储的时间
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }

    //错误信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage info) {
        // Errors only matter here when they carry one of these six presenter tags, and for those
        // the loading dialog is closed. Two specific messages are logged and replaced by a generic
        // toast, and any other message is shown as it is.
        if (info.getTag().equals("BorrowBooksSearchPresenter") || info.getTag().equals("BorrowBooksEnterPresenter")
                || info.getTag().equals("BorrowBooksDeletePresenter") || info.getTag().equals("BorrowBooksConfirmPresenter")
                || info.getTag().equals("DanhaoSearchDetailPresenter") || info.getTag().equals("BorrowBooksCardNumberPresenter")) {
            DiaLogUtils.dismiss();
            String message = info.getMessage();
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, message);
            }
            // Clears a pending whole-bill delete and selects the search text so the next scan
            // replaces it.
            isZhengdanshanchu = false;
            selectAll();
        }
    }


    private void selectAll() {//全选
        // Writes the trimmed text back into the field, then focuses it and selects all of it.
        String str = etSearch.getText().toString().trim();
        etSearch.setText(str);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        etSearch.selectAll();
    }

    private void waitCamera() {
        this.sendBroadcast((new Intent()).setAction("com.se4500.opencamera"));
        // Sends the open-camera broadcast. Only when both system properties are "true" does it
        // poll up to 20 times with 200 ms sleeps, up to 4000 ms, stopping early once iscamera
        // reads "open". Because it is called from onViewClicked, this wait runs on the main
        // thread.
        if (SystemProperties.get("persist.sys.keyreport").equals("true") && SystemProperties.get("persist.sys.se4500").equals("true")) {
            for(int i = 0; i < 20; ++i) {
                try {
                    Thread.sleep(200L);
                } catch (Exception e) {
                    LogUtil.e("BorrowBooksSecondActivity", "waitCamera: ");
                }

                String camera = SystemProperties.get("persist.sys.iscamera");
                if (camera.equals("open")) {
                    break;
                }
            }
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the scan receiver again, after onPause has already done so.
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // This override and the lifecycle overrides below only notify the NBS agent around the
        // super call and add no screen logic.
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
