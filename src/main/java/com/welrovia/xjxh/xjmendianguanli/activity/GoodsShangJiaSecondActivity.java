/*
 * Runs a screen where a scanned or typed barcode is looked up and a quantity of those goods is
 * moved from a source shelf to a target shelf. Barcodes can come from the keyboard, a scanner
 * broadcast, the scan service listener or a camera result, and each path ends in toSearch. Every
 * server reply comes back through EventBus to the matching onEventMainThred overload. A single
 * match goes straight to initDetail, while several matches go through GoodsPutListActivity first;
 * initDetail then requests the source shelves and the stock, and the query reply itself requests
 * the target shelves. Enter or the button then runs toPutGooods and dialogSourcesPutNumber, whose
 * reply refreshes the stock and resets the inputs. State such as shumuID, number, targetName and
 * isEntering is carried between these steps, so a move only makes sense after a detail has been
 * shown.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.FilterAdapter;
import com.welrovia.xjxh.xjmendianguanli.adapter.GoodsShangJiaBFWZDetailAdapter;
import com.welrovia.xjxh.xjmendianguanli.bean.GoodsSourcesPutAdapter;
import com.welrovia.xjxh.xjmendianguanli.bean.GoodsTargetPutBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.bean.GoodsTargetShangjiaCallBack;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.customview.ListViewForScrollView;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsQueryInventoryPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsShangjiaEntryPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsShangjiaQueryPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.GoodsSourcesPutBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.GoodsSourcesShangjiaCallBack;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsPutGoodsEntryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsPutGoodsInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryInventoryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.AllDialogUtils;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Stays registered with EventBus for its whole life and receives camera permission results through
 * the EasyPermissions callbacks.
 */
public class GoodsShangJiaSecondActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private static final String TAG = "GoodsShangJiaSecondActivity";
    public NBSTraceUnit _nbs_trace;
    private Context context;
    /**
     * Set once the settings dialog has been shown for a denied camera permission, so repeated
     * denials show it only once. Each press of the scan button clears it.
     */
    private boolean canclePermission = false;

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
    @InjectView(R.id.l1)
    LinearLayout l1;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_isbn)
    TextView tvIsbn;
    @InjectView(R.id.tv_price)
    TextView tvPrice;
    @InjectView(R.id.tv_bottle)
    TextView tvBottle;
    @InjectView(R.id.tv_classification_of_hairstyle)
    TextView tvClassificationOfHairstyle;
    @InjectView(R.id.tv_author)
    TextView tvAuthor;
    @InjectView(R.id.tv_sources_put)
    TextView tv_sources_put;
    @InjectView(R.id.act_sources_put)
    AutoCompleteTextView act_sources_put;
    @InjectView(R.id.act_target_put)
    AutoCompleteTextView act_target_put;

    @InjectView(R.id.l2)
    LinearLayout l2;

    @InjectView(R.id.tv_lying_number)
    TextView tvLyingNumber;
    @InjectView(R.id.ed_lying_number)
    EditText edLyingNumber;
    @InjectView(R.id.btn_ying)
    Button btnYing;
    @InjectView(R.id.l3)
    RelativeLayout l3;

    @InjectView(R.id.tv_kying_number)
    TextView tvKyingNumber;
    @InjectView(R.id.lv_inventory_bfwz)
    ListViewForScrollView lvInventoryBfwz;
    @InjectView(R.id.ll_bfwz)
    LinearLayout llBfwz;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.cb_book_target)
    CheckBox cb_book_target;
    @InjectView(R.id.cb_book_put)
    CheckBox cb_book_put;

    @InjectView(R.id.tv_online_num)
    TextView tv_online_num;
    @InjectView(R.id.tv_goods_ckmc)
    TextView tvGoodsCkmc;
    private String huoweiid = "";
    private String huoweimingcheng = "";
    private String warehouse = "";

    /**
     * Source shelves of the goods being shown; sourcesName holds their codes in the same order.
     */
    private List<GoodsSourcesPutBeanInfo.DataBean> sourcesPutList = new ArrayList<>();
    /**
     * Target shelves. targetName holds their shelf codes in the same order, so an index into
     * targetName is also an index into this list.
     */
    private List<GoodsTargetPutBeanInfo.DataBean> targetPutList = new ArrayList<>();
    private GoodsSourcesPutAdapter goodsSourcesPutAdapter;
    private RoundCornerDialog roundCornerDialog;
    private ScanDecode scanDecode;
    /**
     * Stock-management mode from the last query reply. Null or "0" hides the online-number header,
     * and the value is also handed to the placement-list adapter.
     */
    private String kcglfs;
    private PopupWindow popWindow;
    private GoodsSourcesShangjiaCallBack goodsSourcesPutCallBack;
    private GoodsTargetShangjiaCallBack goodsTargetPutCallBack;
    private String shumuID;
    private String suozaihuowei;
    private String suozaihuoweiid;
    private String shelf_uuid;
    private String shelf_name;
    private String suozaiwarehouse;
    private String suozaiwarehouseId;
    private int qty;

    /**
     * True while the quantity field has focus, and also right after a detail is shown.
     * dispatchKeyEvent uses it to choose between submitting a move and searching.
     */
    private boolean isEntering;
    /**
     * Quantity of the last submitted move, kept so a success reply can put it back into the field
     * when cb_book_put is checked.
     */
    private String number;
    private String war_uuid;
    private String war_name;
    private AllDialogUtils allDialogUtils;
    /**
     * Goods matched by the last barcode query; initDetail and the chooser's result both index into
     * this list.
     */
    private List<GoodsPutGoodsInfo.DataBean> barCodeQueryList;
    private static int FOCUS_NUMBER;
    private LinkedList<String> sourcesCodeList;
    /**
     * Null until a non-empty target-shelf reply arrives, and set back to null at the start of
     * every such reply.
     */
    private LinkedList<String> targetName;
    private LinkedList<String> sourcesName;
    private BroadcastReceiver mScanDataReceiver;
    public String hwmc = "";
    public String ckmc = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_shangjia_second);
        ButterKnife.inject(this);
        context = this;
        // Registration comes before any request is sent, so replies posted by the presenters reach
        // this screen; onDestroy unregisters.
        EventBus.getDefault().register(this);
        war_uuid = getIntent().getStringExtra("war_uuid");
        war_name = getIntent().getStringExtra("war_name");
        init();
        // The receiver has to exist before onResume registers it. It is unregistered in
        // onPause.
        newInstanceReveiver();
        NBSTraceEngine.exitMethod();
        }

    private void newInstanceReveiver() {
        // Only the com.android.scancontext action is handled, and a missing Scan_context extra is
        // ignored. Unlike the listener in initDevice, this path does not strip spaces from the
        // barcode.
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.android.scancontext")) {
                    String barCode = intent.getStringExtra("Scan_context");
                    intent.getStringExtra("Scan_type");
                    if (barCode != null) {
                        etBarCode.setText(barCode);
                        toSearch(true);
                    }
                }
            }
        };
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        initDevice();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
        }
    @Override
    protected void onPause() {
        super.onPause();
        // Any exception from teardown, including one from a scanDecode that was never assigned, is
        // printed and ignored so the receiver below is still unregistered.
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    /**
     * 初始化扫码
     */
    private void initDevice() {
        try {
            // A new ScanDecode is created on every resume, which pairs it with the onDestroy call
            // in onPause.
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    // Spaces are removed from the decoded text, so "12 34" becomes "1234".
                    // Clearing the field first makes the new code replace any earlier text, and
                    // the cursor moves to the end before the search runs.
                    String barCode = s.replaceAll(" ", "");
                    etBarCode.setText("");
                    etBarCode.setText(barCode);
                    etBarCode.setSelection(barCode.length());
                    toSearch(true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Handles Enter on its first press only, ignoring repeats, and the D-pad center key on
        // every event. Both are consumed here, so the views never receive them.
        if (((event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getRepeatCount() == 0)) || (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER)) {
            // From the source field, focus jumps straight to the quantity when a target is already
            // filled in and its remember box is checked; otherwise it goes to the target field.
            if (act_sources_put.hasFocus()) {
                if (StringUtils.checkIsNotNull(act_target_put.getText().toString().trim()) && cb_book_target.isChecked()) {
                    edLyingNumber.setFocusableInTouchMode(true);
                    edLyingNumber.requestFocus();
                    edLyingNumber.selectAll();
                } else {
                    act_target_put.requestFocus();
                }
            }
            // Only non-up events act, so one key press sends one search or move instead of two.
            // The up event is still consumed.
            if (event.getAction() != KeyEvent.ACTION_UP) {
                // A move is submitted while the quantity field is active; a search runs otherwise.
                if (isEntering) {
                    toPutGooods();
                } else {
                    toSearch(true);
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void init() {
        // Shows the back arrow, the screen title and both right-hand icons of the title bar.
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("商品摆放货位");

        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);

        tvInfo.setVisibility(View.VISIBLE);

        TextView tv_version = findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        // UserNewsUtils fills the info line and the version text; both views are made visible
        // first.
        UserNewsUtils.setString(tvInfo, tv_version);

        // The coding rows and the warehouse name are hidden on this screen.
        tvGoodsCoding.setVisibility(View.GONE);
        tvChangeGoodsCoding.setVisibility(View.GONE);
        tvGoodsCkmc.setVisibility(View.GONE);

        etBarCode.requestFocus();
        // Keeps isEntering equal to whether the quantity field has focus, so focus moves alone
        // switch Enter between moving and searching.
        edLyingNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isEntering = true;
                } else {
                    isEntering = false;
                }
            }
        });
    }

    /**
     * The seven ids listed here are the same ones the injector wires to this method.
     */
    @OnClick({R.id.iv_titlebar_left, R.id.iv_titlebar_right, R.id.iv_titlebar_right_left, R.id.tv_change_goods_coding, R.id.btn_search, R.id.iv_scan, R.id.btn_ying})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;

            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left:
                // Closes every activity tracked by ActivityCollectorUtil, not just this one.
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.btn_search:
                toSearch(true);
                break;
            case R.id.btn_ying:
                toPutGooods();
                break;
            // Finishes the screen, the same as the back arrow.
            case R.id.tv_change_goods_coding:
                finish();
                break;
            case R.id.iv_scan:
                // waitCamera runs first and can pause for up to about four seconds.
                // canclePermission is then cleared so that a denial on this attempt can show the
                // settings dialog again.
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
        }
    }

    /**
     * Sends the barcode query. The reply arrives as GoodsPutGoodsInfo, or as an ErrorMessage
     * tagged GoodsShangjiaQueryPresenter. showDialog only decides whether a new loading dialog is
     * shown; the back-key handler is attached to roundCornerDialog_loading either way.
     */
    private void toSearch(boolean showDialog) {
        // Dropping focus from the quantity field fires its listener, which sets isEntering to
        // false, so the next Enter searches again.
        edLyingNumber.clearFocus();
        String barcode = etBarCode.getText().toString().trim();
        // An empty or all-space field stops here with a prompt and sends nothing.
        if (TextUtils.isEmpty(barcode)) {
            ToastUtil.makeText(context, "请输入条码");
            return;
        }
        if (showDialog) {
            showLoadingDialog(context);
        }
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // back key on the loading dialog closes the page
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
        // The store id and the authorization header come from shared preferences and default to
        // empty strings.
        String dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String token_header = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        GoodsShangjiaQueryPresenter p = new GoodsShangjiaQueryPresenter();
        p.getData(barcode, dianpuid, token_header);
    }


    /**
     * Request code 100 links this method to EasyPermissions. Once the camera permission is
     * granted, the library calls this method again, and it then starts scanning.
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
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and re-runs the method annotated for code 100.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only when the permission was permanently refused, and only
        // once until the scan button clears canclePermission.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms) && !canclePermission) {
            canclePermission = true;
            new AppSettingsDialog.Builder(this)
                    .setNegativeButton("取消").setPositiveButton("确定")
                    .setTitle("设置权限").setRationale("您需要在设置中打开相机权限！")
                    .build().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the app settings screen repeats the permission check, which starts the
        // scan if the permission is now granted.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            ImageSelectorTask();
        } else if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                String barCode = data.getStringExtra("codedContent").replaceAll(" ", "");
                etBarCode.setText(barCode);
                etBarCode.setSelection(barCode.length());
                if (!TextUtils.isEmpty(barCode)) {
                    toSearch(true);
                }
            }
        } else if (requestCode == 10 && resultCode == 10) {
            Bundle bundle = data.getExtras();
            Integer position = (Integer) bundle.get("position");
            initDetail(position);
        }
    }

    /**
     * Shows one match from barCodeQueryList and prepares a move. It records shumuID and the shelf
     * and warehouse the goods sit in, requests the source shelves and current stock, and fills the
     * labels. It then sets the quantity to 1 and places focus where input is expected. position
     * must be a valid index into barCodeQueryList.
     */
    private void initDetail(int position) {
        String bottle;
        GoodsPutGoodsInfo.DataBean Info = barCodeQueryList.get(position);
        Info.getQty();//库存数量
        suozaiwarehouse = Info.getWarehouse();//所在仓库
        suozaiwarehouseId = Info.getWarehouseId();
        Info.getWarehouseName();//仓库名

        bottle = Info.getBbxx();
        Info.getDisTypeId();//发行分类id
        Info.getDisTypeName();//发行方式名称
        String dj = Info.getDj() + "";
        String yxfl = Info.getYxfl();
        String picUrl = Info.getPicUrl();
        String photo = picUrl;
        String spbh = Info.getSpbh();
        String goodsName = Info.getPm();
        shumuID = Info.getSpxxid();
        // The source shelves are the shown goods' own, asked for once shumuID is set.
        goodsSourcesPutCallBack = new GoodsSourcesShangjiaCallBack(this);
        goodsSourcesPutCallBack.sendHttpRequest(SharedPreferencesUtil.getAuthoCode(), shumuID);
        suozaihuowei = Info.getShelfName();
        suozaihuoweiid = Info.getShelfId();
        String zuozhe = Info.getSjzz();

        // Each null field shows its label prefix with no value after it.
        if (bottle != null) {
            tvBottle.setText("版 别：" + bottle);
        } else {
            tvBottle.setText("版 别：");
        }
        if (dj != null) {
            tvPrice.setText(dj + "元");
        } else {
            tvPrice.setText("");
        }

        // A null or empty picture URL hides the image. Otherwise Glide loads it, with a gray
        // drawable shown while loading and on error.
        if (!TextUtils.isEmpty(photo)) {
            ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(context).load(photo).dontAnimate().placeholder(R.drawable.error_gray).error(R.drawable.error_gray).into(ivPhoto);
        } else {
            ivPhoto.setVisibility(View.GONE);
        }
        if (spbh != null) {
            tvIsbn.setText("ISBN：" + spbh);
        } else {
            tvIsbn.setText("ISBN：");
        }
        if (goodsName != null) {
            tvTitle.setText(goodsName);
        } else {
            tvTitle.setText("");
        }

        if (yxfl != null) {
            tvClassificationOfHairstyle.setText("发行分类：" + yxfl);
        } else {
            tvClassificationOfHairstyle.setText("发行分类：");
        }

        if (zuozhe != null) {
            tvAuthor.setText("作者：" + zuozhe);
        } else {
            tvAuthor.setText("作者：");
        }

        // Shows the detail and entry area, which a failed or empty query hides.
        ll.setVisibility(View.VISIBLE);
        // Set here so the next Enter submits a move even when focus goes to the target field
        // below.
        isEntering = true;
        edLyingNumber.setText("1");
        // Remembering the quantity is switched back on for every newly shown item.
        cb_book_put.setChecked(true);
        initInventoryRequest(shumuID);

        // Uses the same focus rule as dispatchKeyEvent: jump to the quantity when a remembered
        // target is already filled in.
        if (StringUtils.checkIsNotNull(act_target_put.getText().toString().trim()) && cb_book_target.isChecked()) {
            edLyingNumber.setFocusableInTouchMode(true);
            edLyingNumber.requestFocus();
            edLyingNumber.selectAll();
        } else {
            act_target_put.requestFocus();
            edLyingNumber.setFocusableInTouchMode(true);
        }
    }

    /**
     * Requests the stock and placement of the goods for the current store; the reply arrives as
     * GoodsQueryInventoryInfo.
     */
    private void initInventoryRequest(String shumuid) {
        String dp_id = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        GoodsQueryInventoryPresenter p = new GoodsQueryInventoryPresenter();
        p.getData(shumuid, dp_id);
    }

    /**
     * A new adapter is built for each reply. It shows its fourth column only while the
     * online-number header is visible, which follows kcglfs.
     */
    private void initBFWZListView(List<GoodsQueryInventoryInfo.DataBean.BfwzBean> dataBeans) {
        GoodsShangJiaBFWZDetailAdapter adapter = new GoodsShangJiaBFWZDetailAdapter(context, dataBeans, kcglfs);
        adapter.setNeedShowTV4(tv_online_num.getVisibility() == View.VISIBLE);
        lvInventoryBfwz.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Checks the quantity and both shelves before anything is sent. For example, "0" or an empty
     * field asks for a quantity, "1000000" is refused with the 999999 limit, and "25" passes on to
     * dialogSourcesPutNumber.
     */
    private void toPutGooods() {
        number = edLyingNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number) || Long.valueOf(number) <= 0) {
            ToastUtil.makeText(this, "请输入摆放数量");
            return;
        }
        String sourcesName = act_sources_put.getText().toString().trim();
        String targetName = act_target_put.getText().toString().trim();
        if (sourcesName != null) {
            // Equal trimmed source and target text means the same shelf on both sides, which is
            // refused.
            if (sourcesName.equals(targetName)) {
                ToastUtil.makeText(context, "目标货架和来源货架一致,请重新选择!!!");
                return;
            }
        }

        // The cap is checked after the shelf comparison, so a same-shelf choice is reported before
        // an oversized quantity.
        if (Long.valueOf(number) >= 1000000) {
            ToastUtil.makeText(this, "最多一次为999999");
            return;
        }

        Log.d("TAG", "toPutGooods: ====qty" + qty);
        dialogSourcesPutNumber();
    }

    /**
     * Turns the target code into a shelf uuid by its position in targetName, and the source text
     * into a uuid by code. Then it sends the move.
     */
    private void dialogSourcesPutNumber() {
        // An empty target stops here, before any lookup.
        String target = act_target_put.getText().toString().trim();
        if (StringUtils.checkIsNull(target)) {
            ToastUtil.makeText("请选择目标货架");
            return;
        }
        // Cleared on every attempt so a uuid left from an earlier dropdown pick is never reused;
        // only a match in targetName sets it.
        shelf_uuid = "";

        // targetName is null until a non-empty target-shelf list arrives. Until then shelf_uuid
        // stays empty and the move is refused below.
        if (targetName != null && targetName.size() > 0) {
            int current_mLocationTarget = -1;
            for (int i = 0; i < targetName.size(); i++) {
                // The match is exact and case-sensitive on the trimmed text, and the first match
                // wins. For example, with targetName ["A1","B2"] and the text "B2", the index is
                // 1, so targetPutList.get(1) supplies the uuid.
                if (target.equals(targetName.get(i))) {
                    // This comparison uses the untrimmed text, unlike the check in toPutGooods.
                    if (act_target_put.getText().toString().equals(act_sources_put.getText().toString())) {
                        ToastUtil.makeText(context, "目标货架和来源货架一致,请重新选择!!!");
                        return;
                    }
                    // Writes the trimmed code back into the field.
                    act_target_put.setText(targetName.get(i));
                    current_mLocationTarget = i;
                    break;
                }
            }

            if (current_mLocationTarget >= 0) {
                shelf_uuid = targetPutList.get(current_mLocationTarget).getShelf_uuid();
            }
        }

        if (StringUtils.checkIsNull(shelf_uuid)) {
            ToastUtil.makeText("目标货架不能为空");
            return;
        }
        String sources_shelf = act_sources_put.getText().toString().trim();
        String sources_shelf_uuid = "";
        if (StringUtils.checkIsNotNull(sources_shelf)) {
            if (sourcesPutList != null) {
                // The typed text itself is sent when no source shelf code matches. If codes
                // repeat, the last match wins. An empty source sends an empty string.
                sources_shelf_uuid = sources_shelf;
                for (GoodsSourcesPutBeanInfo.DataBean dataBean : sourcesPutList) {
                    if (sources_shelf.equals(dataBean.getCode())) {
                        sources_shelf_uuid = dataBean.getUuid();
                    }
                }
            } else {
                sources_shelf_uuid = sources_shelf;
            }
        }

        // The loading dialog stays up until the entry reply, or an ErrorMessage tagged
        // GoodsShangjiaEntryPresenter, dismisses it.
        showLoadingDialog(context);

        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // back key on the loading dialog closes the page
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

        // The move sends the stored login token, which is null if absent, and the authorization
        // header. It also sends shumuID from initDetail, both shelf values and the quantity string
        // checked in toPutGooods.
        String token = SharedPreferencesUtil.getString(context, "token", null);
        String dpid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String token_header = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        GoodsShangjiaEntryPresenter p = new GoodsShangjiaEntryPresenter();
        p.getData(token, token_header, shumuID, sources_shelf_uuid, shelf_uuid, number);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(final GoodsPutGoodsInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        kcglfs = info.kcglfs;
        // A kcglfs of "0", or none at all, hides the online-number header; any other value shows
        // it.
        if (kcglfs == null || "0".equals(kcglfs)) {
            tv_online_num.setVisibility(View.GONE);
        } else {
            tv_online_num.setVisibility(View.VISIBLE);
        }
        barCodeQueryList = info.getData();
        if (barCodeQueryList != null && barCodeQueryList.size() > 0) {
            if (barCodeQueryList.size() == 1) {
                initDetail(0);
            } else {
                Intent intent = new Intent(context, GoodsPutListActivity.class);
                intent.putExtra("list", (Serializable) barCodeQueryList);
                // The chooser answers through onActivityResult, with 10 as both the request and
                // the result code.
                startActivityForResult(intent, 10);
            }
            // The target shelf request takes only the header, with no goods id, so it is sent here
            // once per query rather than from initDetail.
            String token_header = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
            goodsTargetPutCallBack = new GoodsTargetShangjiaCallBack(this);
            goodsTargetPutCallBack.sendHttpRequest(token_header);
        } else {
            // No match hides the detail area, clears the quantity and reselects the barcode, ready
            // for the next scan.
            ToastUtil.makeText(context, "暂无商品");
            edLyingNumber.setText("");
            ll.setVisibility(View.GONE);
            selectAll();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(final GoodsSourcesPutBeanInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        // The list is cleared first. On an empty reply nothing is added, but the field is still
        // enabled.
        sourcesPutList.clear();
        if (info.getData() != null && !info.getData().isEmpty()) {
            sourcesPutList.addAll(info.getData());
            sourcesName = new LinkedList<>();
            if (sourcesPutList != null) {
                for (GoodsSourcesPutBeanInfo.DataBean dataBean : sourcesPutList) {
                    // The dropdown shows codes, and dialogSourcesPutNumber matches the field
                    // text against getCode.
                    sourcesName.add(dataBean.getCode());
                }
            }

            FilterAdapter adapter = new FilterAdapter<>(this, R.layout.url_listitem, sourcesName);
            act_sources_put.setAdapter(adapter);
            // The tapped row's text is looked up in sourcesName and written to the field, so the
            // field ends up holding a shelf code.
            act_sources_put.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NBSActionInstrumentation.onItemClickEnter(view, position, this);
                    TextView t = (TextView) view;
                    for (int i = 0; i < sourcesName.size(); i++) {
                        if (t.getText().toString().equals(sourcesName.get(i))) {
                            act_sources_put.setText(sourcesName.get(i));
                            break;
                        }
                    }
                    NBSActionInstrumentation.onItemClickExit();
                }
            });
        }

        act_sources_put.setEnabled(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(final GoodsTargetPutBeanInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        targetPutList.clear();
        targetName = null;
        act_target_put.setAdapter(null);
        if (info.getData() != null && !info.getData().isEmpty()) {
            targetPutList.addAll(info.getData());
            targetName = new LinkedList<>();
            if (targetPutList != null) {
                for (GoodsTargetPutBeanInfo.DataBean dataBean : targetPutList) {
                    targetName.add(dataBean.getShelf_code());
                }
            }
            FilterAdapter adapter = new FilterAdapter<>(this, R.layout.url_listitem, targetName);
            act_target_put.setAdapter(adapter);
            act_target_put.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NBSActionInstrumentation.onItemClickEnter(view, position, this);
                    int current_mLocationTarget = 0;
                    TextView t = (TextView) view;
                    for (int i = 0; i < targetName.size(); i++) {
                        if (t.getText().toString().equals(targetName.get(i))) {
                            // Choosing the shelf that is already in the source field is refused
                            // before shelf_uuid changes.
                            if (act_target_put.getText().toString().equals(act_sources_put.getText().toString())) {
                                ToastUtil.makeText(context, "目标货架和来源货架一致,请重新选择!!!");
                                NBSActionInstrumentation.onItemClickExit();
                                return;
                            }
                            current_mLocationTarget = i;
                            act_target_put.setText(targetName.get(i));
                            break;
                        }
                    }
                    // Records the chosen uuid right away; dialogSourcesPutNumber still works it
                    // out again from the field text before sending.
                    shelf_uuid = targetPutList.get(current_mLocationTarget).getShelf_uuid();
                    NBSActionInstrumentation.onItemClickExit();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(final GoodsPutGoodsEntryInfo info) {

        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        if (!info.isHasErrors()) {
            initInventoryRequest(shumuID);
            // On success, the reply's message text is shown to the user.
            ToastUtil.makeText(context, info.getErrorMessage());
            isEntering = false;

            act_sources_put.getText().clear();
            if (cb_book_target.isChecked()) {
                // Setting the target to its own text keeps it for the next move.
                act_target_put.setText(act_target_put.getText().toString());
            } else {
                act_target_put.getText().clear();
            }
            if (cb_book_put.isChecked()) {
                edLyingNumber.setText(number);
            } else {
                edLyingNumber.setText("");
            }
            selectAll();
        } else {
            isEntering = true;
            edLyingNumber.setFocusableInTouchMode(true);
            edLyingNumber.requestFocus();
            edLyingNumber.selectAll();
            ToastUtil.makeText(context, "摆放失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsQueryInventoryInfo info) {
        List<GoodsQueryInventoryInfo.DataBean.BfwzBean> bfwz = info.getData().getBfwz();
        if (bfwz != null && bfwz.size() > 0) {
            initBFWZListView(bfwz);
            llBfwz.setVisibility(View.VISIBLE);
        } else {
            llBfwz.setVisibility(View.GONE);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        int expir = info.getExpir();
        String userName = info.getUserName();
        String access_token = info.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        String currentTime = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentTime);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        if (errorMessage.getTag().equals("GoodsShangjiaQueryPresenter") || errorMessage.getTag().equals("GoodsShangjiaEntryPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String message = errorMessage.getMessage();
            // These two fixed messages mean no usable answer came from the server. They are logged
            // and replaced with a generic busy message, while any other text is shown as it is.
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, message);
            }
            // A failed query resets the screen for a new scan. A failed move keeps the entered
            // data and returns focus to the quantity.
            if (errorMessage.getTag().equals("GoodsShangjiaQueryPresenter")) {
                edLyingNumber.setText("");
                ll.setVisibility(View.GONE);
                selectAll();
            } else if (errorMessage.getTag().equals("GoodsShangjiaEntryPresenter")) {
                edLyingNumber.requestFocus();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止访问后记得反注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * Writes the barcode back trimmed, focuses it and selects all of it, so the next scan or
     * keystroke replaces it.
     */
    private void selectAll() {
        String barcode = etBarCode.getText().toString().trim();
        etBarCode.setText(barcode);
        etBarCode.setFocusableInTouchMode(true);
        etBarCode.requestFocus();
        etBarCode.selectAll();
    }

    /**
     * Broadcasts a camera-init request. When the keyreport and se4500 system properties both read
     * "true", it then checks iscamera every 200 ms, up to 20 times (about 4 seconds), and stops
     * early once it reads "open". The sleeps run on the calling thread, which for the scan button
     * is the UI thread.
     */
    private void waitCamera() {
        String PERSIST_SYS_SE4500 = "persist.sys.se4500";
        String PERSIST_SYS_KEYREPORT = "persist.sys.keyreport";
        String PERSIST_SYS_ISCAMERA = "persist.sys.iscamera";
        String ACTION_EM4500_CAMERA_INIT = "com.se4500.opencamera";
        sendBroadcast(new Intent().setAction(ACTION_EM4500_CAMERA_INIT));
        if (SystemProperties.get(PERSIST_SYS_KEYREPORT).equals("true") && SystemProperties.get(PERSIST_SYS_SE4500).equals("true")) {
            int i = 0;
            while (i < 20) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    LogUtil.e(TAG, "waitCamera: ");
                }
                String state;
                if ((state = SystemProperties.get(PERSIST_SYS_ISCAMERA)).equals("open")) {
                    break;
                }
                i++;
            }
        }
    }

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
