/*
 * Runs the barcode query and quantity entry step of a shelf stock count. A barcode arrives from a
 * broadcast receiver, the ScanDecode listener, the camera result or the keyboard, and each path
 * ends in toSearch, which sends a query through SaveEntryGoodsQueryPresenter. Replies come back as
 * EventBus events on the main thread: a goods list either fills the detail panel through
 * initDetail or opens SaveEntryListActivity, whose chosen position comes back through
 * onActivityResult. A quantity goes through initEnteringRequest and submitEntry to
 * SaveEntryGoodsEntryPresenter, and a successful reply clears the form for the next barcode.
 * Scanner and receiver live between onResume and onPause; the EventBus subscription lives from
 * onCreate to onDestroy.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.presenter.SaveEntryGoodsEntryPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.SaveEntryGoodsQueryPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryGoodsEntryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryGoodsInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryShelvesConfirmInfo;
import com.welrovia.xjxh.xjmendianguanli.storemoves.SaceEntrySearchCallBack;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.NumberFormatUtils;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.NBSAppAgent;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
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
 * 盘点第二步：条码查询与条码录入
 */
public class SaveEntrySecondActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

   /**
    * These view fields are filled by the view injector during onCreate and stay null until then.
    */
   TextView tv_business_type;
   TextView tv_shopping_type;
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
   TextView tvChangeGoodsCoding;
  TextView tvGoodsCoding;
   Button btnSearch;
    ImageView ivScan;
  EditText etBarCode;
    ImageView ivPhoto;
   TextView tvTitle;
   TextView tvIsbn;
   TextView tvPrice;
    TextView tvBottle;
    TextView tvClassificationOfHairstyle;
   TextView tvAuthor;
  TextView tvChenliefenlei;
   TextView tvMaxCanCheck;
    TextView tvNumberOfStores;
    TextView tvHasNumberPlate;
    TextView tvCountTheNumber;
    TextView tv_huojia_number;
   TextView tv_sale_price;
   Button btnBrowse;
    Button btnEntering;
   LinearLayout ll;
   ScrollView scrollView;
    LinearLayout llBg;
    ImageView ivEditSubtract;
  EditText etPhysicalInventory;
    ImageView ivEditAdd;
    LinearLayout llSubAdd;

    public static boolean isDelete;
    /**
     * Label for what triggered the current entry, keyboard or on-screen button; it is set to empty
     * when the entry reply arrives.
     */
    private String type;
    private Context context;
    private static final String TAG = "SaveEntrySecondActivity";
    /**
     * Count bill id from the launching intent; it is sent with every query and entry and passed on
     * to the browse screen.
     */
    private String checkBillId;
    /**
     * 获取从货架选择盘点传递过来的值的实体类
     */
    private SaveEntryShelvesConfirmInfo.DataBean huojia_info;
    private String uuid;

    /**
     * Limits the go-to-settings dialog to one showing per tap on the scan icon; the tap sets it
     * back to false before asking for permission.
     */
    private boolean canclePermission = false;
    /**
     * 标记是否在查询
     */
    private boolean isSearch;

    /**
     * Goods from the latest query reply; each reply replaces the whole list and initDetail reads
     * items from it by index.
     */
    private List<SaveEntryGoodsInfo.ListBean> barCodeQueryList = new ArrayList<>();

    /**
     * 标记是否录入
     */
    private boolean isEntering = true;
    /**
     * When it is not -1, a reply with several items goes straight to this index instead of opening
     * the picker; initDetail sets it back to -1.
     */
    private int resutl_entering_position = -1;
    /**
     * 是否自动录入
     */
    public boolean aBoolean;
    /**
     * Item shown in the detail panel; submitEntry checks against its canCheckCount, and an error
     * with code 2004 can set that count to 0.
     */
    private SaveEntryGoodsInfo.ListBean listBean;
    private String pandianhuowei;
    private String pandianhuoweiid;
    /**
     * spxxid of the shown item, sent with the entry request in submitEntry.
     */
    private String finally_shumuID;
    // 当前选中商品在列表中的位置
    int positions;
    private ScanDecode scanDecode;
    private SaceEntrySearchCallBack mSaceEntrySearchCallBack;
    private BroadcastReceiver mScanDataReceiver;

    /**
     * Ignores the message content: any message focuses the quantity field and selects its text.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            etPhysicalInventory.setFocusableInTouchMode(true);
            etPhysicalInventory.requestFocus();
            etPhysicalInventory.selectAll();
        }
    };
    /**
     * Limit and quantity parsed in submitEntry; they are kept between calls but rewritten before
     * each check.
     */
    private Long maxNumber = null;
    private Long number = null;
    /**
     * 判断是否能跳转
     */
    private boolean canGo = true;
    /**
     * Counts successful entries since the last detail load; initDetail sets it back to 0.
     */
    int entering = 0;
    /**
     * Copied from the last query reply; when true, submitEntry rejects quantities above the item's
     * canCheckCount.
     */
    private boolean mKcpdxz;
    /**
     * Copied from the last query reply; when true, initDetail fills the quantity with the
     * whole-number part of the stock figure instead of 1.
     */
    private boolean mRfcheckdefaultinvqty;
    private String zuid;
    private String finally_tzid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Starts the NBS trace for this method; the exitMethod call at the end closes it.
        NBSTraceEngine.startTracing(this.getClass().getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_entry_second);
        // Must follow setContentView, because the injector requires every view to exist.
        ButterKnife.inject(this);
        context = this;
        //订阅
        EventBus.getDefault().register(this);
        //获取传递过来的值的方法
        huojia_info = (SaveEntryShelvesConfirmInfo.DataBean) getIntent().getSerializableExtra("huojia_info");
        // The intent must carry huojia_info, because its uuid is read at once with no null check.
        uuid = huojia_info.getUuid();
        Bundle extras = getIntent().getExtras();
        checkBillId = (String) extras.get("checkBillId");
        // The "is" extra turns on automatic entry: each time an item is shown, quantity 1 is
        // submitted straight away.
        boolean autoEnter_is = getIntent().getBooleanExtra("is", false);
        if (autoEnter_is) {
            aBoolean = autoEnter_is;
        }

        // init needs the injected views, and the receiver is only built here; onResume registers
        // it.
        init();
        newInstanceReveiver();
        mSaceEntrySearchCallBack = new SaceEntrySearchCallBack(null);

        NBSTraceEngine.exitMethod();
    }
    /*
    获取扫码数据
     */
    private void newInstanceReveiver() {
        // Only the com.android.scancontext action is handled. The scanned text replaces the
        // barcode field, the cursor moves to its end and a query starts at once; a missing payload
        // is ignored.
        mScanDataReceiver=new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.android.scancontext")) {
                    String scanData = intent.getStringExtra("Scan_context");
                    intent.getStringExtra("Scan_type");
                    if (scanData != null) {
                        etBarCode.setText("");
                        etBarCode.setText(scanData);
                        etBarCode.setSelection(scanData.length());
                        toSearch();
                    }
                }
            }
        };

    }

    /**
     * The scanner service and receiver are released here and rebuilt in onResume, so scans reach
     * this screen only while it is in the foreground. An exception from releasing the scanner, for
     * example when initDevice failed and scanDecode is still null, is printed and ignored.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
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
        // Builds a fresh ScanDecode each time the screen resumes, matching its release in onPause.
        initDevice();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
        canGo = true;
    }

    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String data) {
                    // Removes every space before the query, so "978 7 111" becomes "9787111".
                    String barcode = data.replaceAll(" ", "");
                    etBarCode.setText("");
                    etBarCode.setText(barcode);
                    //将光标移动到文本末尾
                    etBarCode.setSelection(barcode.length());
                    toSearch();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取键盘数据
     *
     * @param event
     * @return
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter on its first press, without repeats, or D-pad centre is taken over here. On key
        // down it either submits or queries, and it returns true for down and up alike, so the
        // focused field never gets the key itself, for example as a newline.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0) || (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER)) {
            if (event.getAction() != KeyEvent.ACTION_UP) {

                // isEntering follows the focus of the quantity field. With that field focused and
                // not empty, Enter submits the quantity; otherwise Enter queries the barcode.
                if (isEntering && StringUtils.checkIsNotNull(etPhysicalInventory.getText().toString().trim())) {
                    type = "键盘录入";
                    NBSAppAgent.onEvent("goods");
                    initEnteringRequest();

                } else {
                    // With isSearch false, the query reply prefills the quantity instead of
                    // clearing it.
                    isSearch = false;
                    toSearch();

                }
            }
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * 初始化信息
     */
    private void init() {
        //设置标题显示的数据
        ivTitlebarLeft.setVisibility(View.VISIBLE);

        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("商品条码录入");

        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);

        tvInfo.setVisibility(View.VISIBLE);
        TextView tv_version = findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tv_version);
        //获取货架信息
        pandianhuowei = huojia_info.getCode();
        // The shelf code is shown only when the shelf bean has one.
        if (pandianhuowei != null) {
            tvGoodsCoding.setText("货架编号：" + pandianhuowei);
        }
        etBarCode.requestFocus();
        // Keeps isEntering equal to whether the quantity field has focus, which is how Enter
        // chooses between submit and query.
        etPhysicalInventory.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //判读当前是否在录入
                if (hasFocus) {
                    isEntering = true;
                } else {
                    isEntering = false;
                }
            }
        });

    }


    /**
     * 数量过大弹出的dialog
     */
    private void showLogoutDialog() {
        // Dialog that neither back nor an outside touch can close, so the user must choose.
        // Confirm submits the quantity as typed, without the 99999 check in initEnteringRequest;
        // cancel puts focus back on the quantity field with its text selected.
        View view = View.inflate(context, R.layout.dialog_two_btn, null);
        // create a custom dialog
        final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, view, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setCancelable(false);
        // obtain the sub view
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        TextView tv_done = (TextView) view.findViewById(R.id.tv_done);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        //设置内容
        tv_message.setText("输入数量过大,无法录入");
        //为按钮设置监听
        tv_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);

                roundCornerDialog.dismiss();

                submitEntry(etPhysicalInventory.getText().toString());

                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                roundCornerDialog.dismiss();

                etPhysicalInventory.setFocusableInTouchMode(true);
                etPhysicalInventory.requestFocus();
                etPhysicalInventory.selectAll();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Single handler for every control the injector wires, chosen by the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:     //摄像头扫码
                // Runs before the permission check and may block this thread, waiting up to 20
                // polls of 200 ms, or 4 s.
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;

            case R.id.btn_search: //查询
                // Resets isSearch so the reply prefills the quantity, as with the Enter key.
                isSearch = false;
                toSearch();
                break;

            case R.id.btn_entering:   //录入
                type = "屏幕按钮录入";
                NBSAppAgent.onEvent("goods");
                initEnteringRequest();
                break;

            case R.id.iv_edit_subtract: //减
                toSubNum();
                break;

            case R.id.iv_edit_add:   //加
                toAddNum();
                break;

            case R.id.btn_browse: //浏览
                Intent intent = new Intent(context, SaveEntryShelvesBrowseActivity.class);
                intent.putExtra("huojiahao", pandianhuowei);
                intent.putExtra("checkBillId", checkBillId);
                startActivity(intent);
                break;
            case R.id.iv_titlebar_left:
                finish();
                break;

            // Closes this screen, like the back icon.
            case R.id.tv_change_goods_coding:
                finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;

            case R.id.iv_titlebar_right_left:
                // Finishes every activity held by the collector, not only this one.
                ActivityCollectorUtil.finishAllActivity();
                break;
        }
    }

    /**
     * 实现数量增加
     */
    private void toAddNum() {
        // An empty field counts as 0, so plus on an empty field gives 1 and "7" gives "8". The
        // text is then selected, so the next typed digits replace it.
        String num = etPhysicalInventory.getText().toString().trim();
        long aLong = 0;
        if (!TextUtils.isEmpty(num)) {
            aLong = Long.valueOf(num);
        }
        aLong = aLong + 1;
        etPhysicalInventory.setText("" + aLong);
        etPhysicalInventory.setSelection(etPhysicalInventory.getText().length());
        isEntering = true;
        etPhysicalInventory.setFocusableInTouchMode(true);
        etPhysicalInventory.requestFocus();
        etPhysicalInventory.selectAll();
    }

    /**
     * 实现数量减少
     */
    private void toSubNum() {
        String num = etPhysicalInventory.getText().toString().trim();
        long aLong = 0;
        if (!TextUtils.isEmpty(num)) {
            aLong = Long.valueOf(num);
        }
        // Never goes below 1: "3" becomes "2", while "1" or an empty field only shows a toast.
        if (aLong > 1) {
            aLong = aLong - 1;
            etPhysicalInventory.setText("" + aLong);
            etPhysicalInventory.setSelection(etPhysicalInventory.getText().length());
        } else {
            ToastUtil.makeText(context, "商品不能再减少了");
        }
        isEntering = true;
        etPhysicalInventory.setFocusableInTouchMode(true);
        etPhysicalInventory.requestFocus();
        etPhysicalInventory.selectAll();

    }

    /**
     * 获取数据的方法
     */
    private void toSearch() {
        // Clearing focus on the quantity field sets isEntering to false through its focus
        // listener, so the next Enter queries again instead of submitting.
        etPhysicalInventory.clearFocus();

        String barCode = etBarCode.getText().toString().trim();
        if (TextUtils.isEmpty(barCode)) {
            ToastUtil.makeText(context, "请输入条码");
            return;
        }
        showLoadingDialog(context);
        // Back while the loading dialog shows closes it and finishes the whole screen; the request
        // itself is not cancelled here.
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

        SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String huowei = huojia_info.getUuid();
        String authoCode = SharedPreferencesUtil.getAuthoCode();
        // Each query uses a new presenter. The handlers below take its reply as a
        // SaveEntryGoodsInfo event, or as an ErrorMessage tagged "SaveEntryGoodsQueryPresenter".
        SaveEntryGoodsQueryPresenter saveEntryGoodsQueryPresenter = new SaveEntryGoodsQueryPresenter();
        saveEntryGoodsQueryPresenter.getData(token, huowei, checkBillId, authoCode, barCode);
    }

    /**
     * Checks for an empty quantity and anything over 99999 before submitEntry: "100000" is refused
     * with a toast and "99999" passes.
     */
    private void initEnteringRequest() {
        String physicalInventory = etPhysicalInventory.getText().toString().trim();
        if (StringUtils.checkIsNull(physicalInventory)) {
            ToastUtil.makeText("录入数量不能为空");
            return;
        } else {
            if (Long.valueOf(physicalInventory) > 99999) {
                ToastUtil.makeText("录入数量过大，无法录入,一次最多录入99999册");
                return;
            }
            //保存数据到服务器中
            submitEntry(physicalInventory);
        }
    }

    /**
     * 录入方法
     *
     * @param physicalInventory
     */
    private void submitEntry(final String physicalInventory) {


        // A quantity below 1 is refused, so "0" shows the zero-quantity toast and nothing is sent.
        String pandinashu = physicalInventory;
        if (TextUtils.isEmpty(pandinashu)) {
            ToastUtil.makeText(context, "请输入盘点数量");
            return;
        } else {
            //转成long型
            number = Long.valueOf(pandinashu);
            if (number < 1) {
                ToastUtil.makeText(context, "录入数量不能为0");
                return;
            }
        }


        // The limit applies only when the last query reply turned it on. canCheckCount goes
        // through NumberFormatUtils.test and is parsed; if parsing fails, the entry stops with a
        // toast. With a limit of 5, entering 6 is refused and the quantity field is focused again.
        if (mKcpdxz) {
            try {
                maxNumber = Long.valueOf(NumberFormatUtils.test(listBean.canCheckCount));
            } catch (NumberFormatException e) {
                ToastUtil.makeText("数量不合法");
                return;
            }
            if (maxNumber != null) {
                if (number > maxNumber) {
                    /*
                    当受限的时候
                     */
                    etPhysicalInventory.setFocusableInTouchMode(true);
                    etPhysicalInventory.requestFocus();
                    etPhysicalInventory.selectAll();
                    ToastUtil.makeText("不得大于该品当前仓最大可盘数");
                    return;
                }

            }
        }

        showLoadingDialog(context);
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
        SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String huowei = huojia_info.getUuid();
        SaveEntryGoodsEntryPresenter saveEntryGoodsEntryPresenter = new SaveEntryGoodsEntryPresenter();
        // Sends the shown item's spxxid with the quantity text. The reply comes back as a
        // SaveEntryGoodsEntryInfo event, or as an ErrorMessage tagged
        // "SaveEntryGoodsEntryPresenter".
        saveEntryGoodsEntryPresenter.getData(token, huowei, checkBillId, finally_shumuID, physicalInventory, null);
    }

    /**
     * 点击scan选择图片:1.申请权限 2.请求拍照功能
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        // @AfterPermissionGranted(100) makes EasyPermissions call this method again once request
        // 100 is granted, so scanning starts without a second tap.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            //已经打开权限
            startScan();
        } else {
            //没有打开相关权限，请求权限
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls the annotated method or the
        // callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Nothing to do here, because a grant re-runs ImageSelectorTask through its annotation.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //同意请求权限 操作
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only when the camera permission is permanently denied, and
        // canclePermission limits it to once per scan tap.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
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

private void waitCamera() {
    // Broadcasts the open-camera request. If both system properties are "true", it polls
    // persist.sys.iscamera every 200 ms, up to 20 times, and stops early on "open"; otherwise it
    // returns right after the broadcast.
    Intent openCamera = new Intent().setAction("com.se4500.opencamera");

    sendBroadcast(openCamera);

    String se4500 = SystemProperties.get("persist.sys.keyreport");
    String se45001 = SystemProperties.get("persist.sys.se4500");
    if (se4500.equals("true") && se45001.equals("true")) {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 16061 runs the permission check again, so scanning starts if the permission
        // is now granted.
        if (requestCode == 16061) {
            ImageSelectorTask();
        }
        else if (requestCode == 0 && resultCode == RESULT_OK) {
            String barCode = data.getStringExtra("codedContent").replaceAll(" ", "");
            etBarCode.setText(barCode);
            //将光标移动到文本末尾
            etBarCode.setSelection(barCode.length());
            if (!TextUtils.isEmpty(barCode)) {
                //获取数据
                toSearch();
            }
        } else if (requestCode == 10 && resultCode == 10) {
            int listPosition = (int) data.getExtras().get("position");
            isEntering = true;
            initDetail(listPosition);
        }

    }

    /**
     * Fills the detail panel from barCodeQueryList at this index and prepares the quantity field;
     * the index must be valid for the latest reply. It also sets listBean and finally_shumuID,
     * which submitEntry depends on.
     */
    private void initDetail(final int positions) {
        //获取指针positions
        this.positions = positions;

        listBean = barCodeQueryList.get(positions);
        String bbxx = listBean.getBbxx();
        String ywlx = listBean.getYwlx();
        String splx_str = listBean.getSplx_str();
        String tddc = listBean.getChenliefenlei();
        String jjzd = "" + listBean.getDj();
        String tdlx = listBean.getYxfl();
        String tdyyfl = listBean.getPicUrl();
        String tdyy = listBean.getIsbn();
        String kdhl = listBean.getMaichanghuojia();
        /*
        获取库存数量
         */
        String kctpcs = NumberFormatUtils.test(listBean.getMaichangshuliang());
        String pandianshuliang = "" + listBean.getPandiancishu();
        String ktshl = listBean.getPm();
        finally_shumuID = listBean.getSpxxid();
        //仓库已盘数量
        String kcybsl = NumberFormatUtils.test(listBean.getYipanshuliang());
        //货架已盘数量
        String hjyypsl = NumberFormatUtils.test(listBean.getHj_yipanshuliang());

        //获取作者
        String zuozhe = listBean.getZuozhe();
        String lsj = listBean.lsj;


        if (!TextUtils.isEmpty(tdyyfl)) {
            ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(tdyyfl)
                    .dontAnimate()
                    .placeholder(R.drawable.error_gray)
                    .error(R.drawable.error_gray)
                    .into(ivPhoto);

        } else {
            ivPhoto.setVisibility(View.GONE);
        }
        if (ktshl != null) {
            tvTitle.setText(ktshl);
        } else {
            tvTitle.setText("");
        }
        if (tdyy != null) {
            tvIsbn.setText("ISBN：" + tdyy);
        } else {
            tvIsbn.setText("ISBN：");
        }
        if (jjzd != null) {
            tvPrice.setText(jjzd + "元");
        } else {
            tvPrice.setText("");
        }
        if (bbxx != null) {
            tvBottle.setText("版别：" + bbxx);
        } else {
            tvBottle.setText("版别：");
        }
        if (ywlx != null) {
            tv_business_type.setText("业务类型：" + ywlx);
        } else {
            tv_business_type.setText("业务类型：");
        }
        if (splx_str != null) {
            tv_shopping_type.setText("商品类型：" + splx_str);
        } else {
            tv_shopping_type.setText("商品类型：");
        }
        if (tdlx != null) {
            tvClassificationOfHairstyle.setText("营销分类：" + tdlx);
        } else {
            tvClassificationOfHairstyle.setText("营销分类：");
        }
        if (tddc != null) {
            tvChenliefenlei.setText("陈列分类：" + tddc);
        } else {
            tvChenliefenlei.setText("陈列分类：");
        }
        if (zuozhe != null) {
            tvAuthor.setText("作者:" + zuozhe);
        } else {
            tvAuthor.setText("作者:");
        }

        // The max-checkable line shows canCheckCount, but only when the item has a maichanghuojia
        // value.
        if (kdhl != null) {
            String canCheckCount = NumberFormatUtils.test(listBean.canCheckCount);
            tvMaxCanCheck.setText("最大可盘: " + canCheckCount);
        } else {
            tvMaxCanCheck.setText("最大可盘:");
        }

        if (kctpcs != null) {
            //库存的数量
            tvNumberOfStores.setText("库存数量: " + kctpcs);
        } else {
            tvNumberOfStores.setText("库存数量:0");
        }
        if (kcybsl != null) {
            tvHasNumberPlate.setText("仓库已盘数量: " + kcybsl);
        } else {
            tvHasNumberPlate.setText("仓库已盘数量:");
        }
        if (hjyypsl != null) {
            tv_huojia_number.setText("货架已盘数量: " + hjyypsl);
        } else {
            tv_huojia_number.setText("货架已盘数量:");
        }

        if (lsj != null) {
            tv_sale_price.setText(lsj + "元");
        } else {
            tv_sale_price.setText("");
        }
        if (pandianshuliang != null) {
            tvCountTheNumber.setText("盘点次数: " + pandianshuliang);
        } else {
            tvCountTheNumber.setText("盘点次数:");
        }


        // Prefill example: with the flag on and stock "12.00", the field gets "12"; with the flag
        // off or no stock figure, it gets "1". Selecting the text lets a typed number replace it.
        if (!isSearch) {
            if (mRfcheckdefaultinvqty && StringUtils.checkIsNotNull(kctpcs)) {
                String num;
                if (kctpcs.contains(".")) {
                    String[] split = kctpcs.split("\\.");
                    num = split[0];
                } else {
                    num = kctpcs;
                }
                etPhysicalInventory.setText(num);

            } else {

                etPhysicalInventory.setText("1");

            }
            etPhysicalInventory.setFocusableInTouchMode(true);
            etPhysicalInventory.requestFocus();
            etPhysicalInventory.selectAll();
        } else {
            // Otherwise the quantity is cleared and the barcode field is selected for a new scan.
            etPhysicalInventory.setText("");
            selectAll();
        }
        //定义可见性
        ll.setVisibility(View.VISIBLE);

        // Automatic entry sets the quantity to 1, whatever was prefilled, and submits it through
        // the usual checks.
        if (aBoolean) {
            etPhysicalInventory.setText("1");
            initEnteringRequest();
        }
        entering = 0;
        resutl_entering_position = -1;

    }

    /*
    订阅方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SaveEntryGoodsInfo saveEntryGoodsInfo) {
        // Closes the loading dialog opened by toSearch before acting on the reply.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // Both flags are stored before initDetail runs, so the prefill and the later limit check
        // use this reply's settings.
        mRfcheckdefaultinvqty = saveEntryGoodsInfo.rfcheckdefaultinvqty;
        mKcpdxz = saveEntryGoodsInfo.kcpdxz;
        barCodeQueryList = saveEntryGoodsInfo.getList();
        // INVISIBLE keeps the stock line's space in the layout, while GONE would remove it.
        boolean addJS = saveEntryGoodsInfo.isShowInventory();
        if (addJS) {
            tvNumberOfStores.setVisibility(View.VISIBLE);
        } else {
            tvNumberOfStores.setVisibility(View.INVISIBLE);
        }
        if (isSearch) {
            initDetail(0);
            isSearch = false;
        } else {
            // One item is shown at once. Several items go to the stored index, or else open the
            // picker, at most once while canGo is set. A null or empty list shows a toast and
            // selects the barcode for rescanning.
            if (barCodeQueryList != null && barCodeQueryList.size() > 0) {
                if (barCodeQueryList.size() == 1) {
                    etPhysicalInventory.requestFocus();
                    initDetail(0);
                } else if (resutl_entering_position != -1) {
                    int restrict_position = resutl_entering_position;
                    initDetail(restrict_position);
                } else {
                    if (canGo) {
                        Intent intent = new Intent(context, SaveEntryListActivity.class);
                        intent.putExtra("list", (Serializable) barCodeQueryList);
                        intent.putExtra("isRestrict", saveEntryGoodsInfo.kcpdxz);
                        startActivityForResult(intent, 10);
                        canGo = false;
                    }
                }
            } else {
                ToastUtil.makeText(context, "暂无商品");
                //全选
                selectAll();
            }
        }
    }

    /**
     * 录入请求返回后调用的方法
     *
     * @param saveEntryGoodsEntryInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SaveEntryGoodsEntryInfo saveEntryGoodsEntryInfo) {
        // On success, the panel is hidden and the barcode is cleared and focused for the next
        // item. On failure, the server's message, or a generic one, is shown and the quantity
        // field is selected for correction.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        boolean hasErrors = saveEntryGoodsEntryInfo.isHasErrors();
        String errorMessage = saveEntryGoodsEntryInfo.getErrorMessage();
        if (!hasErrors) {
            isEntering = false;
            //如果没有异常的话
            ToastUtil.makeText(this, "成功");
            entering++;
            ll.setVisibility(View.GONE);
            etBarCode.getText().clear();
            etBarCode.requestFocus();
        } else {
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtil.makeText(context, errorMessage);
            } else {
                ToastUtil.makeText(context, "录入失败");
            }
            etPhysicalInventory.setFocusableInTouchMode(true);
            etPhysicalInventory.requestFocus();
            etPhysicalInventory.selectAll();
        }

        type = "";
    }

    /**
     * 处理商品查询和录入请求返回的错误信息
     *
     * @param errorMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        // Only errors tagged by the two presenters used here are handled; other ErrorMessage
        // events on the bus are ignored.
        if (errorMessage.getTag().equals("SaveEntryGoodsQueryPresenter") || errorMessage.getTag().equals("SaveEntryGoodsEntryPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String message = errorMessage.getMessage();
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else if (errorMessage.getCode().equals("2004")) {
                if (ll.getVisibility() == View.VISIBLE && listBean.canCheckCount != 0) {
                    if (listBean != null) {
                        listBean.canCheckCount = 0;
                        tvMaxCanCheck.setText("最大可盘: 0");
                        tvHasNumberPlate.setText("仓库已盘数量: " + NumberFormatUtils.test(listBean.getMaichangshuliang()));
                    }
                } else {
                    ToastUtil.makeText(context, message);

                }


            } else {
                // Any other error hides the detail panel and shows the server's message.
                ll.setVisibility(View.GONE);
                ToastUtil.makeText(context, message);
            }

            // 判断如果点击的是数量确定，则返回到数量框
            if (errorMessage.getTag().equals("SaveEntryGoodsQueryPresenter")) {
                etPhysicalInventory.setText("");
                selectAll();
            } else if (errorMessage.getTag().equals("SaveEntryGoodsEntryPresenter")) {
                etPhysicalInventory.requestFocus();
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Matches the register call in onCreate; without it, the bus would keep delivering events
        // to this finished activity.
        super.onDestroy();
        //解注
        EventBus.getDefault().unregister(this);
    }

    /**
     * Writes the barcode back trimmed, points its next-focus-down at itself so focus moving down
     * stays in the field, then focuses and selects the text so the next scan or typed code
     * replaces it.
     */
    private void selectAll() {
        String barCode = etBarCode.getText().toString().trim();
        etBarCode.setText(barCode);
        etBarCode.setNextFocusDownId(R.id.et_bar_code);

        etBarCode.setFocusableInTouchMode(true);
        etBarCode.requestFocus();
        etBarCode.selectAll();
    }

    /**
     * This and the lifecycle overrides below only report the lifecycle step to the NBS agent
     * around the super call; they change nothing on screen.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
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
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    public NBSTraceUnit _nbs_trace;
}
