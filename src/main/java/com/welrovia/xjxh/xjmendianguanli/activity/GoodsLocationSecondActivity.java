/*
 * Moves one item onto a shelf: the target shelf id, its name and the warehouse come in as intent
 * extras, and the user then supplies a barcode by hardware scanner, scan broadcast, camera scan or
 * typing. toSearch sends the barcode to GoodsLocationBarCodeQueryPresenter, and the answer comes
 * back over EventBus. One hit is shown directly; several go to GoodsLocationListActivity, whose
 * chosen index returns through onActivityResult into initDetail. initDetail fills the views and
 * either sends GoodsLocationMoveGoodsPresenter's request at once or first asks through alterDialog
 * and, when the warehouses differ, showMoveDialog. barCodeQueryList and the intent extras are the
 * state these steps share; EventBus is registered in onCreate, and the scanner lives from onResume
 * to onPause.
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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsLocationBarCodeQueryPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsLocationMoveGoodsPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsLocationBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsLocationMoveGoodsInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;
import com.welrovia.xjxh.xjmendianguanli.util.TextColorUtils;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scandecode.ScanDecode;
import com.scandecode.inf.ScanInterface;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * @Description: 商品移动货架
 */
public class GoodsLocationSecondActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Log tag used by LogUtil.e in the error handler and in waitCamera.
     */
    private static final String TAG = "GoodsLocationSecondActivity";

    public NBSTraceUnit _nbs_trace;

    /**
     * The view fields below are filled by the ViewInjector during ButterKnife.inject in onCreate
     * and stay null until then. They are package-private so that injector can assign them.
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
    @InjectView(R.id.tv_change_goods_coding)
    TextView tvChangeGoodsCoding;
    @InjectView(R.id.tv_goods_coding)
    TextView tvGoodsCoding;
    @InjectView(R.id.btn_search)
    Button btnSearch;
    @InjectView(R.id.iv_scan)
    ImageView ivScan;
    @InjectView(R.id.et_bar_code)
    EditText etBarCode;
    @InjectView(R.id.iv_photo)
    ImageView ivPhoto;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_isbn)
    TextView tvIsbn;
    @InjectView(R.id.tv_price)
    TextView tvPrice;
    @InjectView(R.id.tv_bottle)
    TextView tvBottle;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.tv_classification_of_hairstyle)
    TextView tvClassificationOfHairstyle;
    @InjectView(R.id.tv_author)
    TextView tvAuthor;
    @InjectView(R.id.tv_number)
    TextView tvNumber;
    @InjectView(R.id.tv_goods_ckmc)
    TextView tvGoodsCkmc;
    @InjectView(R.id.tv_cbny)
    TextView tv_cbny;
    @InjectView(R.id.tv_yssj)
    TextView tv_yssj;
    /**
     * Set to this in onCreate and used for toasts, dialogs, preference reads and Glide loads.
     */
    private Context context;
    private RoundCornerDialog roundCornerDialog;
    private BroadcastReceiver mScanDataReceiver;//扫描枪广播接收者
    private ScanDecode scanDecode;//扫描枪控制类
    /**
     * Lets onPermissionsDenied open the settings dialog at most once per press of the scan icon;
     * onViewClicked resets it to false before each request.
     */
    private boolean canclePermission = false;
    /**
     * Holds the last query result. initDetail indexes into it, at 0 for a single hit or at the
     * position GoodsLocationListActivity returns, so it must not change between the pick and
     * onActivityResult.
     */
    private List<GoodsLocationBarCodeQueryInfo.DataBean> barCodeQueryList;
    /**
     * Shelf id from the intent. initDetail compares the item's shelfId with it, and it is passed
     * to the move presenter.
     */
    private String huoweiid = "";
    private String huoweimingcheng = "";
    /**
     * Sent with both the barcode query and the move request.
     */
    private String warehouse = "";
    public String hwmc = "";//原货位编号
    /**
     * alterDialog compares this with the item's warehouse name to decide whether the extra
     * warehouse prompt is shown.
     */
    public String ckmc = "";//仓库名称
    //弹窗中屏蔽返回键
    DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Consuming only the first back press keeps the dialog open on back; repeated events
            // and other keys pass on.
            return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_location_second);
        // Injection must follow setContentView because the finder searches the set layout, and
        // init below reads the injected fields.
        ButterKnife.inject(this);
        context = this;
        // This registration pairs with unregister in onDestroy, so query and move results still
        // reach this screen while it is paused.
        EventBus.getDefault().register(this);
        //从上一界面拿到数据
        huoweiid = (String) getIntent().getExtras().get("huoweiid");
        huoweimingcheng = (String) getIntent().getExtras().get("huoweimingcheng");
        warehouse = (String) getIntent().getExtras().get("warehouse");
        // getStringExtra returns null for a missing key, and init would then print the word null
        // in the text.
        hwmc = getIntent().getStringExtra("hwmc");
        ckmc = getIntent().getStringExtra("ckmc");
        // init reads the extras just loaded, so it must come after them. The receiver is only
        // created here; onResume registers it.
        init();
        newInstanceReveiver();
        NBSTraceEngine.exitMethod();
    }

    /**
     * 扫描枪广播接收者
     */
    private void newInstanceReveiver() {
        // Handles the com.android.scancontext action: the Scan_context extra replaces the field
        // text, the cursor moves to its end, and the query runs. Intents without that extra are
        // ignored.
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("com.android.scancontext")) {
                    String code = intent.getStringExtra("Scan_context");
                    String code_type = intent.getStringExtra("Scan_type");
                    if (code != null) {
                        etBarCode.setText("");
                        etBarCode.setText(code);
                        etBarCode.setSelection(code.length());
                        toSearch();
                    }
                }
            }
        };
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // A new ScanDecode is built on each resume and released in onPause, and the receiver is
        // registered and unregistered the same way, so scans only arrive while this screen is in
        // front.
        initDevice();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
    }

    /**
     * 界面不响应时停止扫描
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Any exception is printed and ignored, including the NullPointerException thrown when
            // initDevice failed before scanDecode was assigned.
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    /**
     * 扫描枪初始化
     */
    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");//初始化扫描服务
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    // Spaces are stripped before the code is shown and queried; for example, "978
                    // 7 5" becomes "97875".
                    String s1 = s.replaceAll(" ", "");
                    etBarCode.setText("");
                    etBarCode.setText(s1);
                    etBarCode.setSelection(s1.length());//设置光标位置
                    toSearch();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //触发键盘的搜索按钮
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //按下enter事件或条码枪扫描结束事件
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getRepeatCount() == 0) || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            // ENTER without repeat and DPAD_CENTER are consumed on both down and up, and the query
            // runs only on the non-up action, so one press gives one search. A held DPAD_CENTER
            // repeats its down event and can search again, since the repeat check applies only to
            // ENTER.
            if (event.getAction() != KeyEvent.ACTION_UP) {
                toSearch();
            }
            // Returning true keeps these keys from reaching the focused EditText or button; all
            // other keys take the normal dispatch.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 初始化界面控件
     */
    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("商品移动货架");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // tv_version is not an injected field, so it is looked up here before UserNewsUtils fills
        // it together with tvInfo.
        TextView tvVersion = findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tvVersion);
        //货位编号
        if (huoweimingcheng != null) {
            // For example, huoweimingcheng A01 and hwmc 12 give "货架编号: A01|12".
            tvGoodsCoding.setText("货架编号: " + huoweimingcheng + "|" + hwmc);
        }
        // ckmc is not checked, so a missing extra shows as "仓库名称: null".
        tvGoodsCkmc.setText("仓库名称: " + ckmc);
        //获取焦点
        etBarCode.requestFocus();
    }

    //按钮类型的控件字义
    @OnClick({R.id.iv_titlebar_left, R.id.iv_titlebar_right, R.id.iv_titlebar_right_left, R.id.btn_search, R.id.iv_scan, R.id.tv_change_goods_coding})
    public void onViewClicked(View view) {
        // Handles every click the injector wires, by view id; any other id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.iv_titlebar_left://返回键
                finish();
                break;
            case R.id.iv_titlebar_right://帮助
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left://退出
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.btn_search://搜索
                toSearch();
                break;
            case R.id.iv_scan: //调起系统扫描界面扫描
                //激活扫描头
                waitCamera();
                //申请权限
                canclePermission = false;
                // waitCamera runs first and blocks until the camera reports open or about four
                // seconds pass. canclePermission is reset so a fresh permanent denial can show the
                // settings dialog again.
                ImageSelectorTask();
                break;
            case R.id.tv_change_goods_coding://更换商品编号
                finish();
                break;
        }
    }

    /**
     * 通过条码(商品编号）去查询商品信息
     */
    private void toSearch() {
        //发送请求
        String barCode = etBarCode.getText().toString().trim();
        // Whitespace-only input counts as empty and stops with a prompt before any dialog or
        // request.
        if (TextUtils.isEmpty(barCode)) {
            ToastUtil.makeText(context, "请输入条码");
            return;
        }
        // roundCornerDialog_loading is dereferenced right after this call, so showLoadingDialog
        // must leave it non-null. Its listener makes the first back press close the dialog and
        // finish the screen, abandoning the pending query.
        showLoadingDialog(context);
        //设定对话框的按键监听事件
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //按返回键时关闭对话框并退出界面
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
        //获取门店id
        String dianpu = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        //获取服务器给的权限码
        String server_authorization_code = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        // The presenter's answer arrives on EventBus as GoodsLocationBarCodeQueryInfo or as an
        // ErrorMessage tagged GoodsLocationBarCodeQueryPresenter, and both handlers close the
        // loading dialog. Missing preferences are sent as empty strings.
        new GoodsLocationBarCodeQueryPresenter().getData(barCode, dianpu, server_authorization_code, warehouse);
    }

    /**
     * 申请相机权限后调起扫描
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        //申请的权限
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // 已经同意过, 具体要做的事。
            startScan();
        } else {
            //申请权限，弹出对话框
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);
        }
    }

    // 把运行结果转发给EasyPermissions
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding lets EasyPermissions call the granted or denied callback and rerun the method
        // annotated with code 100.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * The grant path continues through the annotated ImageSelectorTask, so this callback has
     * nothing left to do.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // Some permissions have been granted
    }

    // 没有申请到权限的处理
    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Only a permanent denial opens the app settings dialog. A plain denial does nothing, and
        // tapping the scan icon asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            if (canclePermission == false) {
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
        // Coming back from the settings screen rechecks the permission: if access is now granted
        // the scan starts, otherwise it is requested again.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            ImageSelectorTask();
            //从设置界面返回后，再次调用扫描头
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            // For request code 0 with RESULT_OK, codedContent holds the scanned text; spaces are
            // removed, and the query runs only if something remains.
            String result = data.getStringExtra("codedContent");
            String codestyle = result.replaceAll(" ", "");
            etBarCode.setText(codestyle);
            etBarCode.setSelection(codestyle.length());
            //执行搜索方法
            if (!TextUtils.isEmpty(codestyle)) {
                toSearch();
            }
        } else if (requestCode == 10 && resultCode == 10) {
            // This is the pick from GoodsLocationListActivity, started with request code 10 in the
            // query handler; result code 10 carries the chosen index as position.
            int position = (int) data.getExtras().get("position");
            initDetail(position);
        }
    }

    /**
     * Fills the detail views from barCodeQueryList at position, then chooses the move path. If the
     * item's shelfId is set and differs from huoweiid, it goes through alterDialog; otherwise the
     * move request is sent at once. A position outside the list throws.
     */
    private void initDetail(int position) {
        //商品详情展示
        GoodsLocationBarCodeQueryInfo.DataBean dataBean = barCodeQueryList.get(position);
        double skuQty = dataBean.getQty();
        final String skuWarehouse = dataBean.getWarehouse();
        String skuWarehouseID = dataBean.getWarehouseId();
        String skuWarehouseName = dataBean.getWarehouseName();
        String skuVersionInformation = dataBean.getBbxx();
        String skuDisTypeID = dataBean.getDisTypeId();
        String skuDisTypeName = dataBean.getDisTypeName();
        // Concatenation turns the price into text; for example, 12.5 becomes "12.5", and tvPrice
        // then shows 12.5元.
        String skuDj = dataBean.getDj() + "";
        String skuYxfl = dataBean.getYxfl();
        String skuPicUrl = dataBean.getPicUrl();
        String skuCode = dataBean.getSpbh();
        String skuName = dataBean.getPm();

        String skuSpxxid = dataBean.getSpxxid();//商品ID
        String skuShelfName = dataBean.getShelfName();//最新货位名称
        String skuShelfCode = dataBean.getShelfCode();//货位编码
        String shelfId = dataBean.getShelfId();//最新货位ID
        String sjzz = dataBean.getSjzz();
        String cbny = dataBean.getCbny();
        String yssj = dataBean.getYssj();

        // The quantity is a double, so a stock of 3 shows as 库存：3.0.
        tvNumber.setText("库存：" + skuQty);
        if (skuVersionInformation != null) {
            tvBottle.setText("版 别：" + skuVersionInformation);
        } else {
            tvBottle.setText("版 别：");
        }
        if (skuDj != null) {
            tvPrice.setText(skuDj + "元");
        } else {
            tvPrice.setText("");
        }

        // A null or empty URL hides the image. Otherwise Glide loads it without animation, showing
        // the gray drawable both while loading and on failure.
        if (!TextUtils.isEmpty(skuPicUrl)) {
            ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(skuPicUrl)
                    .dontAnimate()
                    .placeholder(R.drawable.error_gray)
                    .error(R.drawable.error_gray)
                    .into(ivPhoto);
        } else {
            ivPhoto.setVisibility(View.GONE);
        }
        if (skuCode != null) {
            tvIsbn.setText("ISBN：" + skuCode);
        } else {
            tvIsbn.setText("ISBN：");
        }
        if (skuName != null) {
            tvTitle.setText(skuName);
        } else {
            tvTitle.setText("");
        }
        if (skuYxfl != null) {
            tvClassificationOfHairstyle.setText("发行分类：" + skuYxfl);
        } else {
            tvClassificationOfHairstyle.setText("发行分类：");
        }
        if (sjzz != null) {
            tvAuthor.setText("作者：" + sjzz);
        } else {
            tvAuthor.setText("作者：");
        }

        // Unlike the rows above, which keep their label when the value is null, these two rows are
        // hidden entirely when StringUtils.checkIsNotNull rejects the value.
        if (StringUtils.checkIsNotNull(cbny)) {
            tv_cbny.setText("出版年月：" + cbny);
            tv_cbny.setVisibility(View.VISIBLE);
        } else {
            tv_cbny.setText("");
            tv_cbny.setVisibility(View.GONE);
        }
        if (StringUtils.checkIsNotNull(yssj)) {
            tv_yssj.setText("印刷时间：" + yssj);
            tv_yssj.setVisibility(View.VISIBLE);
        } else {
            tv_yssj.setText("");
            tv_yssj.setVisibility(View.GONE);
        }

        if (shelfId != null) {
            if (!shelfId.equals(huoweiid)) {//判断输入货位和上一个界面货位是否是同一个货位
                // The warehouse name is passed along so alterDialog can decide whether the second,
                // cross-warehouse prompt is needed.
                alterDialog(skuSpxxid, skuShelfName, shelfId, skuWarehouse, skuWarehouseName, skuShelfCode);
            } else {
                // 发送请求
                initMoveGoodsRequest(skuSpxxid, skuShelfName, shelfId, skuWarehouse);
            }
        } else {//最新货位ID为null时，说明该商品为第一次入库
            // 发送请求
            initMoveGoodsRequest(skuSpxxid, skuShelfName, shelfId, skuWarehouse);
        }
        // The detail area is shown whichever move path was taken, before any move result arrives.
        ll.setVisibility(View.VISIBLE);
    }

    /**
     * 提示弹窗
     */
    private void showMoveDialog(final String shumuID, final String suozaihuowei, final String suozaihuoweiid, final String warehouseId, String warehouseName) {
        // This is the second confirmation, reached from alterDialog only when the item's warehouse
        // name differs from ckmc. Confirm sends the move request and cancel drops it. A null
        // warehouse name is shown as empty text.
        View view_dialog = View.inflate(context, R.layout.dialog_two_btn, null);
        roundCornerDialog = new RoundCornerDialog(context, view_dialog, R.style.RoundCornerDialog);
        if (warehouseName == null) {
            warehouseName = "";
        }
        if (null != roundCornerDialog && !roundCornerDialog.isShowing()) {
            roundCornerDialog.show();
            roundCornerDialog.setCanceledOnTouchOutside(false);
            roundCornerDialog.setOnKeyListener(keyListener);
            // The views are found in view_dialog, the layout handed to the dialog, so their
            // listeners belong to this dialog instance.
            TextView tvMessage = (TextView) view_dialog.findViewById(R.id.tv_message);
            TextView tvConfirm = (TextView) view_dialog.findViewById(R.id.tv_confirm);
            TextView tvCancel = (TextView) view_dialog.findViewById(R.id.tv_cancel);
            // For example, warehouseName 甲 and ckmc 乙 produce 此操作会生成“ 甲 ”仓库给“ 乙 ”仓库的调剂单.
            tvMessage.setText("此操作会生成“" + " " + warehouseName + " ”仓库给“" + " " + ckmc + " ”仓库的调剂单");
            tvConfirm.setTextColor(Color.parseColor("#333333"));
            tvCancel.setTextColor(Color.parseColor("#ff0000"));
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    roundCornerDialog.dismiss();
                    //发送请求
                    initMoveGoodsRequest(shumuID, suozaihuowei, suozaihuoweiid, warehouseId);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    roundCornerDialog.dismiss();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * 提示弹窗
     */
    private RoundCornerDialog roundCorner;

    /**
     * Asks before moving an item that currently sits on another shelf, and an empty current shelf
     * name skips the prompt. Otherwise TextColorUtils builds the message from warehouseName and
     * shelfCode joined to the shelf name, for example "B2|A3". Confirm then moves at once when
     * warehouseName equals ckmc or opens showMoveDialog; cancel drops the move.
     */
    private void alterDialog(final String shumuID, final String suozaihuowei, final String suozaihuoweiid, final String warehouseId, final String warehouseName, String shelfCode) {
        View view_dialog = View.inflate(context, R.layout.dialog_two_btn, null);
        roundCorner = new RoundCornerDialog(context, view_dialog, R.style.RoundCornerDialog);
        if (null != roundCorner && !roundCorner.isShowing()) {
            //如果没有最新货位名称，说明为第一次入店
            if (TextUtils.isEmpty(suozaihuowei)) {
                //发送请求
                initMoveGoodsRequest(shumuID, suozaihuowei, suozaihuoweiid, warehouseId);
                roundCorner.dismiss();
                return;
            }
            roundCorner.show();
            roundCorner.setCanceledOnTouchOutside(false);
            roundCorner.setOnKeyListener(keyListener);
            TextView tvMessage = (TextView) view_dialog.findViewById(R.id.tv_message);
            TextView tvConfirm = (TextView) view_dialog.findViewById(R.id.tv_confirm);
            TextView tvCancel = (TextView) view_dialog.findViewById(R.id.tv_cancel);
            tvMessage.setText(TextColorUtils.setTextColorAndSize(warehouseName, shelfCode + "|" + suozaihuowei));
            tvConfirm.setTextColor(Color.parseColor("#333333"));
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    roundCorner.dismiss();
                    // A null warehouseName does not equal ckmc, so it leads to showMoveDialog.
                    if (ckmc.equals(warehouseName)) {//当输入货位对应仓库和上一界面相同时，正常操作
                        //发送请求
                        initMoveGoodsRequest(shumuID, suozaihuowei, suozaihuoweiid, warehouseId);
                    } else {
                        //如果仓库不同，执行上面提示
                        showMoveDialog(shumuID, suozaihuowei, suozaihuoweiid, warehouseId, warehouseName);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    roundCorner.dismiss();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * @param shumuID             商品ID
     * @param suozaihuowei        原货位名称
     * @param suozaihuoweiname    原货位ID
     * @param warehouseId         仓库ID
     */
    private void initMoveGoodsRequest(final String shumuID, final String suozaihuowei, final String suozaihuoweiname, final String warehouseId) {
        // Back on the loading dialog closes it and finishes the screen, the same handling toSearch
        // uses. The result arrives as GoodsLocationMoveGoodsInfo or as an ErrorMessage tagged
        // GoodsLocationMoveGoodsPresenter.
        showLoadingDialog(context);
        //设定对话框的按键监听事件
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //按返回键时关闭对话框并退出界面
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
        // The token defaults to null when absent, while the other two preferences default to empty
        // strings.
        String token = SharedPreferencesUtil.getString(context, "token", null);
        //获取门店id
        String dianpu = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        //获取服务器给的权限码
        String server_authorization_code = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        new GoodsLocationMoveGoodsPresenter().getData(token, server_authorization_code, shumuID, suozaihuoweiname, warehouseId, huoweiid, warehouse);
    }

    /**
     * EventBus delivers these results on the main thread, so views are touched directly. Several
     * hits open GoodsLocationListActivity with the list as a Serializable extra, which requires
     * the list returned by getData to be serializable. A null or empty list hides the detail area.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsLocationBarCodeQueryInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        barCodeQueryList = info.getData();
        if (barCodeQueryList != null && barCodeQueryList.size() > 0) {
            if (barCodeQueryList.size() == 1) {
                initDetail(0);
            } else {
                Intent intent = new Intent(context, GoodsLocationListActivity.class);
                intent.putExtra("list", (Serializable) barCodeQueryList);
                startActivityForResult(intent, 10);
            }
        } else {
            ToastUtil.makeText(context, "暂无商品");
            ll.setVisibility(View.GONE);
        }
        // selectAll leaves the barcode selected so the next scanned or typed code replaces it.
        selectAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsLocationMoveGoodsInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        boolean hasErrors = info.isHasErrors();
        if (!hasErrors) {
            ToastUtil.makeText(context, info.getErrorMessage());
        } else {
            ToastUtil.makeText(context, info.getErrorMessage());
        }
        selectAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo info) {
        //隐藏dialog
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // Stores the new token, expiry and current time string through the application context;
        // initMoveGoodsRequest reads the token from the same key.
        int expiration = info.getExpir();
        String userName = info.getUserName();
        String token = info.getAccess_token();

        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expiration);
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        // Only errors tagged by the two presenters used here are handled; other tags posted on the
        // bus leave this screen unchanged. For example, tag GoodsLocationBarCodeQueryPresenter
        // with 请求服务器失败 logs the message, shows 网络忙，请稍后重试 and hides the detail area.
        if (errorMessage.getTag().equals("GoodsLocationBarCodeQueryPresenter") ||
                errorMessage.getTag().equals("GoodsLocationMoveGoodsPresenter")) {
            //隐藏dialog
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String message = errorMessage.getMessage();
            //服务器数据为空
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, message);
            }
            if (errorMessage.getTag().equals("GoodsLocationBarCodeQueryPresenter")) {
                ll.setVisibility(View.GONE);
            }
            selectAll();
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity whose views can no longer
        // be updated.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 全选
     */
    private void selectAll() {
        // Rewriting the trimmed text drops surrounding spaces before the whole text is selected;
        // for example, " 123 " becomes "123".
        String s = etBarCode.getText().toString().trim();
        etBarCode.setText(s);
        etBarCode.setFocusableInTouchMode(true);
        etBarCode.requestFocus();
        etBarCode.selectAll();
    }

    /**
     * 通知扫描头打开相机，并等待相机打开（最多约4秒）
     */
    private void waitCamera() {
        // Sends the camera broadcast. When both system properties read true, it polls
        // persist.sys.iscamera every 200 ms up to 20 times, about four seconds on the calling
        // thread, and stops early once the property reads open. Otherwise it returns right after
        // the broadcast.
        sendBroadcast(new Intent().setAction("com.se4500.opencamera"));
        if (SystemProperties.get("persist.sys.keyreport").equals("true") &&
                SystemProperties.get("persist.sys.se4500").equals("true")) {
            for (int i = 0; i < 20; i++) {
                try {
                    // An interrupted sleep is only logged, and the loop still counts that attempt.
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
    protected void onPostCreate(Bundle savedInstanceState) {
        // This and the lifecycle overrides below only report to NBSAppInstrumentation or
        // NBSApplicationStateMonitor around the superclass call.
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
