/*
 * Runs a screen that looks up a product by barcode and records how many units are placed on a
 * target shelf in a warehouse. A barcode arrives from typing, the handheld scanner service, a scan
 * broadcast or a camera result, and toSearch sends it to a query presenter. Results come back on
 * the main thread through EventBus handlers, which either show a single match or open
 * GoodsPutListActivity to choose one. initDetail then fills the product fields and fires three
 * requests for source shelves, target shelves and online inventory, whose handlers fill the two
 * auto-complete inputs and the placement list. toPutGooods validates the quantity and
 * dialogSourcesPutNumber submits it, with fields such as qty, shumuID, suozaiwarehouse and
 * shelf_uuid carrying state between these steps and isEntering deciding whether Enter searches or
 * submits.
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.FilterAdapter;
import com.welrovia.xjxh.xjmendianguanli.adapter.GoodsQueryBFWZDetailAdapter;
import com.welrovia.xjxh.xjmendianguanli.bean.GoodsSourcesPutAdapter;
import com.welrovia.xjxh.xjmendianguanli.bean.GoodsTargetPutBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.bean.GoodsTargetPutCallBack;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.customview.ListViewForScrollView;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsDisableLocationEntryPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsPutGoodsEntryPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsPutGoodsQueryPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsQueryInventoryPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsUpdataNumLocationEntryPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.GoodsSourcesPutBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.GoodsSourcesPutCallBack;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsDisableLocationEntryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsPutGoodsEntryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsPutGoodsInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryInventoryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsUpdateNumLocationEntryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.AllDialogUtils;
import com.welrovia.xjxh.xjmendianguanli.util.ClickUtils;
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
 * Registers with EventBus in onCreate and unregisters in onDestroy, so the onEventMainThred
 * overloads receive results only in that span. The EasyPermissions callbacks handle the camera
 * permission for the scan icon.
 */
public class GoodsPutSecondActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks  {

    private static final String TAG = "GoodsPutSecondActivity";

    /**
     * Assigned by GoodsPutSecondActivity$$ViewInjector.inject and cleared by its reset. They have
     * no access modifier so that class can write them.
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
    TextView tv_sources_put;
    AutoCompleteTextView act_sources_put;
    AutoCompleteTextView act_target_put;
    TextView tvLyingNumber;
    EditText edLyingNumber;
    Button btnYing;
    TextView tvKyingNumber;
    ListViewForScrollView lvInventoryBfwz;
    LinearLayout llBfwz;
    LinearLayout l1;
    LinearLayout ll;
    LinearLayout l2;
    RelativeLayout l3;
    CheckBox cb_book_target;
    CheckBox cb_book_put;
    TextView tv_update_num;
    TextView tv_online_num;
    TextView tv_cbny;
    TextView tv_yssj;
    FrameLayout fl_operate;
    TextView tvGoodsCkmc;

    /**
     * Set to true once the settings dialog has been shown, and reset to false on each scan-icon
     * tap. A permanent denial therefore shows that dialog at most once per tap.
     */
    private boolean canclePermission = false;

    /**
     * Created anew on each onResume by initDevice and destroyed in onPause.
     */
    private ScanDecode scanDecode;
    /**
     * Looked up by id in init rather than injected. initBFWZListView toggles its visibility from
     * the placement data.
     */
    public TextView tv_delete;

    private PopupWindow popWindow;
    private RoundCornerDialog roundCornerDialog;


    /** 货位ID*/
    private String huoweiid = "";
    /** 货位名称 */
    private String huoweimingcheng = "";
    /** 仓库 */
    private String warehouse = "";

    /**
     * Set to this in onCreate. It is used for toasts, Glide, preference reads and adapters.
     */
    private Context context;

    /**
     * Product id of the row shown by initDetail. It is sent with the source-shelf, inventory and
     * placement requests.
     */
    private String shumuID;
    /**
     * Warehouse of the shown row, passed to the source-shelf request and to the placement submit.
     */
    private String suozaiwarehouse;
    private String suozaiwarehouseId;
    /**
     * Count on the selected source shelf. It is taken from the first entry of the source-shelf
     * response, replaced when the user picks another entry, and set to 0 when there are none.
     * toPutGooods asks for confirmation when the entered number exceeds it.
     */
    private int qty;

    /** 为"0"时不可选择来源货架 */
    private String kcglfs;

    /**所属货位id*/
    private String suozaihuoweiid;
    /**所属货位名称*/
    private String suozaihuowei;
    private String shelf_name;
    /**目标货架uuid，用户选择后取所选货架，否则为空*/
    private String shelf_uuid;
    /**目标仓库名称*/
    private String war_name;
    /**目标仓库uuid*/
    private String war_uuid;

    /**
     * Source shelf codes in response order, so index i here matches index i in sourcesPutList.
     */
    private LinkedList<String> sourcesName;
    private LinkedList<String> sourcesCodeList;
    /**
     * Shelf codes in targetPutList order. Set to null on each target response before being
     * rebuilt.
     */
    private LinkedList<String> targetName;

    //摆放数量
    private String number;

    private static int FOCUS_NUMBER;
    /**
     * True while the quantity field has focus, right after a product is shown, and after a failed
     * submit. dispatchKeyEvent submits on Enter when it is true and searches otherwise.
     */
    private boolean isEntering;
    public NBSTraceUnit _nbs_trace;

    /**
     * Order matters here. The content view must be set before ButterKnife.inject, and war_uuid and
     * war_name must be read before init, which writes war_name into tvGoodsCkmc.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_put_second);
        ButterKnife.inject(this);
        context = this;

        // Registered before any request can be sent, so the @Subscribe handlers below receive
        // results from the first search on.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        // war_uuid is the target warehouse id. It is passed to the query, to the target-shelf
        // request and to the placement submit.
        war_uuid = intent.getStringExtra("warehouse");
        war_name = intent.getStringExtra("ckmc");

        init();

        // Only builds the receiver. It is registered in onResume and unregistered in onPause.
        newInstanceReveiver();
        NBSTraceEngine.exitMethod();
    }

    private BroadcastReceiver mScanDataReceiver;

    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("com.android.scancontext")) {
                    String code = intent.getStringExtra("Scan_context");
                    intent.getStringExtra("Scan_type");
                    // A broadcast without the code extra is ignored. Otherwise the code replaces
                    // the barcode text and a search runs at once.
                    if(code != null){
                        etBarCode.setText(code);
                        toSearch();
                    }
                }
            }
        };
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Scanner service and broadcast receiver are set up on every resume and torn down in
        // onPause, so scans are delivered only while this screen is in front.
        initDevice();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // An exception while tearing down the scanner is printed and swallowed, so the receiver
        // below still gets unregistered.
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //注销广播
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    /**
     * 初始化扫码设置
     */
    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String barCode) {
                    // Spaces are removed before use; for example "978 7 02" becomes "978702". The
                    // field is then cleared, set to the result, and given a cursor at the end
                    // before the search.
                    barCode = barCode.replaceAll(" ", "");
                    etBarCode.setText("");
                    etBarCode.setText(barCode);
                    etBarCode.setSelection(barCode.length());
                    //扫描不提交
                    toSearch();
                }
            });
        } catch (Exception e) {
            // A failure to set up the scanner is only printed, so the screen still works with
            // typed input and the camera.
            e.printStackTrace();
        }

    }

    /**
     * Enter with repeat count 0, or D-pad center, is consumed here and never reaches the focused
     * view. Moving focus from the source input to the target input happens on both the down and up
     * events. The search or submit runs only on the non-up event, so one key press triggers one
     * action.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
            if (((event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                    && (event.getRepeatCount() == 0))
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
                if (act_sources_put.hasFocus()){
                    act_target_put.requestFocus();
                }
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    if (isEntering){
                        toPutGooods();
                    }else {
                        toSearch();
                    }
                }
                return true;
            }
        return super.dispatchKeyEvent(event);
    }

    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("商品摆放货位");
        ivTitlebarRight.setVisibility(View.VISIBLE);

        ivTitlebarRightLeft.setVisibility(View.VISIBLE);

        tvInfo.setVisibility(View.VISIBLE);

        TextView versionName = findViewById(R.id.tv_version);
        versionName.setVisibility(View.VISIBLE);

        UserNewsUtils.setString(tvInfo,versionName);

        tvGoodsCoding.setVisibility(View.GONE);

        // The warehouse label falls back to the bare prefix when the intent had no ckmc extra.
        if (war_name != null) {
            tvGoodsCkmc.setText("仓库名称: "+war_name);
        } else {
            tvGoodsCkmc.setText("仓库名称:");
        }

        // Focus starts on the barcode input, so typing or a keyboard-wedge scan lands there first.
        etBarCode.requestFocus();

        // Focus on the quantity field sets isEntering and losing focus clears it. initDetail and
        // the submit handlers also set isEntering directly.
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
        tv_delete = findViewById(R.id.tv_bfwz_delete);
    }

    /**
     * Called by the injector's listeners for the seven clickable views. The default branch ignores
     * any other id.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_change_goods_coding:
                finish();
                break;
            case R.id.btn_search:
                toSearch();
                break;
            case R.id.btn_ying:
                toPutGooods();
                break;
            // Camera path. waitCamera may hold this thread for up to about four seconds, then
            // canclePermission is reset so a permanent denial can show the settings dialog again.
            // ImageSelectorTask then starts the scan or asks for the camera permission.
            case R.id.iv_scan:
                waitCamera();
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
                ActivityCollectorUtil.finishAllActivity();
                break;
            default:
                break;
        }
    }


    /**
     * 搜索商品所在摆放货位
     */
    private void toSearch() {
        isSearch = true;
        // Clearing the quantity field's focus makes its listener set isEntering to false, so the
        // next Enter searches again instead of submitting.
        edLyingNumber.clearFocus();
        String barcode = etBarCode.getText().toString().trim();
        // An empty or whitespace-only barcode stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(barcode)) {
            ToastUtil.makeText(context, "请输入条码");
            return;
        }

        // Pressing Back while the loading dialog is up dismisses it and closes the whole screen,
        // not only the pending search.
        showLoadingDialog(this);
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
        String login_dianpuid = SharedPreferencesUtil.getString(this, "login_dianpuid", "");
        String server_authorization_code = SharedPreferencesUtil.getString(this, "server_authorization_code", "");
        GoodsPutGoodsQueryPresenter goodsSearchPutPresenter = new GoodsPutGoodsQueryPresenter();
        // The reply arrives in onEventMainThred(GoodsPutGoodsInfo), or as an ErrorMessage tagged
        // GoodsPutGoodsQueryPresenter.
        goodsSearchPutPresenter.getData(barcode,login_dianpuid,server_authorization_code,warehouse,war_uuid);
    }

    private AllDialogUtils allDialogUtils;

    /**
     * Rows from the last query response. initDetail indexes into this list with either 0 or the
     * position returned by GoodsPutListActivity.
     */
    private List<GoodsPutGoodsInfo.DataBean> barCodeQueryList;

    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {// 已经开启了权限
            startScan();
        } else {//没有开启权限
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);
        }

    }


    /**
     * Forwards the result to EasyPermissions, which dispatches to the callbacks below and to the
     * annotated method.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * Shows the settings dialog only when the denial is permanent and the dialog has not already
     * been shown since the last scan tap. A plain denial does nothing.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //权限被永久拒绝时，引导用户到设置中打开
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {

            if (!canclePermission) {
                canclePermission = true;

                //打开设置界面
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the settings screen repeats the permission check, which starts the scan
        // if the camera is now allowed.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            String result = data.getStringExtra("codedContent");
            result = result.replaceAll(" ", "");
            etBarCode.setText(result);
            etBarCode.setSelection(result.length());

            if (!TextUtils.isEmpty(result)) {
                    toSearch();
            }
        } else if (requestCode == 10 && resultCode == 10) {
            Bundle bundle = data.getExtras();
            int  position = (int) bundle.get("position");
            initDetail(position);
        }
    }

    /**
     * Shows one query row and starts the follow-up requests. Each text view keeps its label prefix
     * when the value is null.
     */
    private void initDetail(int position) {
        //将临时变量置为商品所在的值
        GoodsPutGoodsInfo.DataBean dataBean = barCodeQueryList.get(position);

        double qty = dataBean.getQty();
        suozaiwarehouse = dataBean.getWarehouse();
        suozaiwarehouseId = dataBean.getWarehouseId();
        String warehouseName = dataBean.getWarehouseName();

        String bbxx = dataBean.getBbxx();
        String disTypeId = dataBean.getDisTypeId();
        String disTypeName = dataBean.getDisTypeName();
        String dj = dataBean.getDj()+"";
        String yxfl = dataBean.getYxfl();
        String picUrl = dataBean.getPicUrl();
        String spbh = dataBean.getSpbh();//条码
        String pm = dataBean.getPm();//品名
        shumuID = dataBean.getSpxxid();//商品id
        suozaihuowei = dataBean.getShelfName();
        suozaihuoweiid = dataBean.getShelfId();
        String sjzz = dataBean.getSjzz();

        if (bbxx != null) {
            tvBottle.setText("版 别：" + bbxx);
        } else {
            tvBottle.setText("版 别：");
        }

        if (dj != null) {
            tvPrice.setText(dj+"元");
        } else {
            tvPrice.setText("");
        }

        // Without a picture URL the image view is hidden. Otherwise Glide loads the picture, using
        // the gray drawable both while loading and on error.
        if(!TextUtils.isEmpty(picUrl)){
            ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(context).load(picUrl).dontAnimate().placeholder(R.drawable.error_gray).error(R.drawable.error_gray).into(ivPhoto);
        }else{
            ivPhoto.setVisibility(View.GONE);
        }

        if (spbh != null) {
            tvIsbn.setText("ISBN：" + spbh);
        } else {
            tvIsbn.setText("ISBN：");
        }

        if (pm != null) {
            tvTitle.setText(pm);
        } else {
            tvTitle.setText("");
        }

        if (yxfl != null) {
            tvClassificationOfHairstyle.setText("发行分类：" + yxfl);
        } else {
            tvClassificationOfHairstyle.setText("发行分类：");
        }

        if (sjzz != null) {
            tvAuthor.setText("作者：" + sjzz);
        } else {
            tvAuthor.setText("作者：");
        }

        if (StringUtils.checkIsNotNull(dataBean.cbny)){
            tv_cbny.setText("出版时间："+dataBean.cbny);
        }else {
            tv_cbny.setText("出版时间：");
        }

        if (StringUtils.checkIsNotNull(dataBean.yssj)){
            tv_yssj.setText("印刷时间："+dataBean.yssj);
        }else {
            tv_yssj.setText("印刷时间：");
        }



        ll.setVisibility(View.VISIBLE);

        // Set directly because the quantity field may not have focus yet, so the next Enter
        // submits.
        isEntering = true;//可以摆放

        // When MainActivity.IS_FUJIAN_URL is false, the quantity is prefilled with 1 and the
        // keep-quantity box is checked.
        if (!MainActivity.IS_FUJIAN_URL) {
            edLyingNumber.setText("1");
            cb_book_put.setChecked(true);
        }

        // Each of these two handlers dismisses the loading dialog and fills only its own input, so
        // neither depends on the other having run.
        goodsSourcesPutCallBack = new GoodsSourcesPutCallBack(this);
        goodsSourcesPutCallBack.sendHttpRequest(suozaiwarehouse, shumuID);

        goodsTargetPutCallBack = new GoodsTargetPutCallBack(this);
        goodsTargetPutCallBack.sendHttpRequest(war_uuid);

        //初始化在线库存
        initInventoryRequest(shumuID);
    }

    /**
     * The reply arrives in onEventMainThred(GoodsQueryInventoryInfo), which rebuilds the placement
     * list. The method is also called after a submit, a delete and a count update, to refresh that
     * list.
     */
    private void initInventoryRequest(String shumuID) {
        String login_dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        GoodsQueryInventoryPresenter goodsQueryInventoryPresenter = new GoodsQueryInventoryPresenter();
        goodsQueryInventoryPresenter.getData(shumuID,login_dianpuid);
    }

    private void initBFWZListView(List<GoodsQueryInventoryInfo.DataBean.BfwzBean> bfwz) {
        GoodsQueryBFWZDetailAdapter adapter = new GoodsQueryBFWZDetailAdapter(context, bfwz,kcglfs);
        // The adapter's fourth column follows tv_online_num, which is visible only when kcglfs is
        // set and not "0".
        adapter.setNeedShowTV4(tv_online_num.getVisibility() == View.VISIBLE);
        lvInventoryBfwz.setAdapter(adapter);
        adapter.setNeedShowDelete(true);
        adapter.setIsBaiFang(true);
        adapter.notifyDataSetChanged();

        // canEdit becomes true at the first entry that has a uuid and is not the main shelf, and
        // that also has a put count of 0 or has MainActivity.IS_HUNAN_URL set. For example,
        // entries [main shelf, non-main with putcount 3] give false unless that flag is on.
        boolean canEdit = false;
        if (bfwz != null && bfwz.size() > 0) {
            for (int i = 0; i < bfwz.size(); i++) {
                if (StringUtils.checkIsNotNull(bfwz.get(i).getUuid())) {
                    if (!bfwz.get(i).getMain_shelf() && (bfwz.get(i).getPutcount() == 0||MainActivity.IS_HUNAN_URL)) {
                        canEdit = true;
                        break;
                    }
                }
            }
        }

        // The operate area shows when canEdit is true or IS_FUJIAN_URL is set. tv_delete stays
        // invisible but keeps its space when canEdit is true, and is removed from layout
        // otherwise.
        if (canEdit || MainActivity.IS_FUJIAN_URL){
            fl_operate.setVisibility(View.VISIBLE);
        }else {
            fl_operate.setVisibility(View.GONE);
        }

        if (canEdit){
            tv_delete.setVisibility(View.INVISIBLE);
        }else {
            tv_delete.setVisibility(View.GONE);
        }

        // When IS_FUJIAN_URL is off and canEdit is false, tv_update_num keeps whatever visibility
        // it already had.
        if (MainActivity.IS_FUJIAN_URL) {
            tv_update_num.setVisibility(View.INVISIBLE);
        }else if (canEdit) {
            tv_update_num.setVisibility(View.GONE);
        }

        adapter.setNeedGoneDelete(!canEdit);

        adapter.setmOnItemClickListenering(new GoodsQueryBFWZDetailAdapter.OnItemClickListenering() {
            @Override
            public void onDelete(GoodsQueryInventoryInfo.DataBean.BfwzBean listBean) {
                // isFastClick gates the confirmation, so a tap for which it returns false is
                // ignored.
                if (ClickUtils.Companion.isFastClick()){
                    new AlertDialog.Builder(GoodsPutSecondActivity.this)
                            .setTitle("")
                            .setMessage("是否确认删除货架摆放？")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    // Confirming sends the disable request, and its reply
                                    // refreshes the inventory list.
                                    doDealDelete(listBean);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加取消
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    }).create().show();
                }
            }

            @Override
            public void onUpdataNum(GoodsQueryInventoryInfo.DataBean.BfwzBean listBean) {
                // This listener always opens the count-editing mode of the dialog.
                showUpdateNumDialog(listBean,true);
            }
        });
    }

    /**
     * 摆放数量
     */
    private void toPutGooods() {
        number = edLyingNumber.getText().toString().trim();

        // An empty or non-positive quantity is rejected with a toast before anything else is
        // checked.
        if (TextUtils.isEmpty(number) || Long.valueOf(number) <= 0) {
            ToastUtil.makeText(this, "请输入摆放数量");
            return;
        }

        // The upper bound is 999999, so 1000000 is rejected while 999999 passes.
        if (Long.valueOf(number) >= 1000000){
            ToastUtil.makeText(this,"最多一次为999999");
            return;
        }

        Log.d("TAG", "toPutGooods: ====qty"+qty);
        // When the quantity exceeds qty from the chosen source shelf, a yes/no dialog asks first;
        // for example, 5 against qty 3 asks. With qty 0, meaning no source shelves, any positive
        // quantity asks.
        if (Integer.valueOf(number) > qty){
            allDialogUtils = new AllDialogUtils();
            // The dialog's key-down callback submits and then dismisses the dialog.
            allDialogUtils.setDialogOnKeyDownListener(new AllDialogUtils.DialogOnKeyDownListener() {
                @Override
                public void onKeyDownListener() {
                    dialogSourcesPutNumber();
                    allDialogUtils.dismiss();
                }
            });
            allDialogUtils.show("大于来源货架的摆放数量,是否确认摆放",GoodsPutSecondActivity.this)
                    .setEtVisbility(View.GONE)
                    .setTvVisbility(View.VISIBLE)
                    .setCancleText("否")
                    .setConfirmText("是")
                    .setExecute(new AllDialogUtils.ExecuteImpl() {
                        @Override
                        public void onConfirm() {
                            dialogSourcesPutNumber();
                        }

                        // Declining clears the quantity, unless IS_FUJIAN_URL is set and the
                        // keep-quantity box is checked.
                        @Override
                        public void onCancel() {
                            if (!MainActivity.IS_FUJIAN_URL) {
                                edLyingNumber.setText("");
                            } else {
                                if (!cb_book_put.isChecked()) {
                                    edLyingNumber.setText("");
                                }
                            }
                        }
                    });
        }else {
            dialogSourcesPutNumber();
        }
    }

    private void dialogSourcesPutNumber() {
        showLoadingDialog(this);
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
        // The token defaults to null when none is stored, and the authorization code defaults to
        // empty.
        final String token = SharedPreferencesUtil.getString(this, "token", null);
        SharedPreferencesUtil.getString(this, "login_dianpuid", "");
        final String server_authorization_code = SharedPreferencesUtil.getString(this, "server_authorization_code", "");

        GoodsPutGoodsEntryPresenter goodsPutGoodsEntryPresenter = new GoodsPutGoodsEntryPresenter();
        //来源货柜码
        String sources_put = act_sources_put.getText().toString().trim();


        // The typed source code is matched exactly against sourcesPutList to find its uuid. No
        // match, or empty text, sends an empty uuid; for example, typing a code that is not in the
        // list submits with no source shelf.
        String sourcesCodeUuid = "";
        if (StringUtils.checkIsNotNull(sources_put)&& sourcesPutList!= null && sourcesPutList.size() > 0){
            for (int i = 0; i < sourcesPutList.size(); i++) {
                if (sources_put.equals(sourcesPutList.get(i).getCode())){
                    sourcesCodeUuid = sourcesPutList.get(i).getUuid();
                    break;
                }
            }
        }

        // shelf_uuid is set only by picking from the target list, and it is not reset here. The
        // reply arrives as GoodsPutGoodsEntryInfo or as an ErrorMessage tagged
        // GoodsPutGoodsEntryPresenter.
        goodsPutGoodsEntryPresenter.getData( token,server_authorization_code,shumuID, sourcesCodeUuid,suozaiwarehouse,shelf_uuid,war_uuid,number);

    }

    /**
     * These lists are reused, cleared and refilled on each response, so their indexes match
     * sourcesName and targetName.
     */
    private List<GoodsSourcesPutBeanInfo.DataBean> sourcesPutList = new ArrayList<>();
    private List<GoodsTargetPutBeanInfo.DataBean> targetPutList = new ArrayList<>();

    private GoodsSourcesPutAdapter goodsSourcesPutAdapter;
    public String hwmc = "";
    public String ckmc = "";

    private GoodsSourcesPutCallBack goodsSourcesPutCallBack;
    private GoodsTargetPutCallBack goodsTargetPutCallBack;

    private boolean isSearch = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsPutGoodsInfo goodsPutGoodsInfo){
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // Clears the previous source code and moves focus to the target input before the new row
        // is shown.
        act_sources_put.setText("");
        act_target_put.requestFocus();

        // kcglfs from the response controls both the online-count column and whether the source
        // input is editable. A null value or "0" hides the column and disables the input.
        kcglfs = goodsPutGoodsInfo.kcglfs;

        if (kcglfs != null && !kcglfs.equals("0")){
            tv_online_num.setVisibility(View.VISIBLE);
        }else {
            tv_online_num.setVisibility(View.GONE);
        }
        List<GoodsPutGoodsInfo.DataBean> data = goodsPutGoodsInfo.getData();
        barCodeQueryList = data;


        // One row is shown directly. Several rows open GoodsPutListActivity with request code 10,
        // whose result lands in onActivityResult. No rows shows a toast, hides the detail area and
        // reselects the barcode for the next scan.
        if (data != null && data.size() > 0){
            if (barCodeQueryList.size() == 1){
                initDetail(0);
            }else {
                Intent intent = new Intent(context, GoodsPutListActivity.class);
                intent.putExtra("list", (Serializable) barCodeQueryList);
                startActivityForResult(intent, 10);
            }
        }else {
            ToastUtil.makeText(context,"暂无商品");
            if (!MainActivity.IS_FUJIAN_URL) {
                edLyingNumber.setText("");
            } else {
                if (!cb_book_put.isChecked()) {
                    edLyingNumber.setText("");
                }
            }
            ll.setVisibility(View.GONE);
            selectAll();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsSourcesPutBeanInfo goodsSourcesPutBeanInfo){
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // Cleared even when the response is empty, so dialogSourcesPutNumber cannot match against
        // shelves from an earlier product.
        sourcesPutList.clear();
        if (goodsSourcesPutBeanInfo.getData() != null && !goodsSourcesPutBeanInfo.getData().isEmpty()) {
            sourcesPutList.addAll(goodsSourcesPutBeanInfo.getData());
            sourcesName = new LinkedList<>();
            for (GoodsSourcesPutBeanInfo.DataBean dataBean : sourcesPutList) {
                String code = dataBean.getCode();
                sourcesName.add(code);
            }
            // qty starts at the first shelf's count until the user picks another entry.
            qty = sourcesPutList.get(0).getQty();
            if (kcglfs != null && !kcglfs.equals("0")){
                act_sources_put.setText("");
                act_sources_put.setEnabled(true);
            }else {
                act_sources_put.setEnabled(false);
                act_sources_put.setText("");
            }
            FilterAdapter adapter = new FilterAdapter<String>(this, R.layout.url_listitem, sourcesName);
            act_sources_put.setAdapter(adapter);
            act_sources_put.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NBSActionInstrumentation.onItemClickEnter(view, position, this);
                    // 列表可能经过过滤，按文字找回在完整列表中的位置
                    TextView content = (TextView) view;
                    // If no code matches, position2 stays 0 and qty falls back to the first
                    // shelf's count.
                    int position2 = 0;
                    for (int i = 0; i < sourcesName.size(); i++) {
                        if (content.getText().toString().equals(sourcesName.get(i))) {
                            act_sources_put.setText(sourcesName.get(i));
                            position2 = i;
                            break;
                        }
                    }
                    qty = sourcesPutList.get(position2).getQty();
                    NBSActionInstrumentation.onItemClickExit();
                }
            });
        }else {
            // With no source shelves, qty 0 makes any positive quantity trigger the over-count
            // dialog, and the source input is disabled.
            qty = 0;
            act_sources_put.setEnabled(false);
            act_target_put.requestFocus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsTargetPutBeanInfo goodsTargetPutBeanInfo){
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        targetPutList.clear();
        // The names and adapter are dropped before rebuilding, so an empty response leaves the
        // target input with no suggestions.
        targetName = null;
        act_target_put.setAdapter(null);
        if (goodsTargetPutBeanInfo.getData() != null && !goodsTargetPutBeanInfo.getData().isEmpty()) {

            targetPutList.addAll(goodsTargetPutBeanInfo.getData());
            targetName = new LinkedList<>();

            for (GoodsTargetPutBeanInfo.DataBean dataBean : targetPutList) {
                String shelf_code = dataBean.getShelf_code();
                targetName.add(shelf_code);
            }

            FilterAdapter adapter = new FilterAdapter<String>(this, R.layout.url_listitem, targetName);
            act_target_put.setAdapter(adapter);
            act_target_put.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NBSActionInstrumentation.onItemClickEnter(view, position, this);
                    // 列表可能经过过滤，按文字找回在完整列表中的位置
                    TextView content = (TextView) view;
                    int position2 = 0;
                    for (int i = 0; i < targetName.size(); i++) {
                        if (content.getText().toString().equals(targetName.get(i))) {
                            // Compares the target input's text with the source input's text. When
                            // they are equal the pick is refused, and shelf_uuid keeps its
                            // previous value.
                            if (act_target_put.getText().toString().equals(act_sources_put.getText().toString())){
                                ToastUtil.makeText(context,"目标货架和来源货架一致,请重新选择!!!");
                                NBSActionInstrumentation.onItemClickExit();
                                return;
                            }
                            act_target_put.setText(targetName.get(i));
                            position2 = i;
                            break;
                        }
                    }
                    // If no name matched, position2 is 0 and the first target shelf's uuid is
                    // used.
                    shelf_uuid = targetPutList.get(position2).getShelf_uuid();
                    NBSActionInstrumentation.onItemClickExit();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsPutGoodsEntryInfo goodsPutGoodsEntryInfo){
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        // isHasErrors returning false is the success path, and the toast shows the response's
        // message text.
        if (!goodsPutGoodsEntryInfo.isHasErrors()) {
            ToastUtil.makeText(context, goodsPutGoodsEntryInfo.getErrorMessage());
            isEntering = false;
            act_sources_put.getText().clear();
            // A checked cb_book_target keeps the target code for the next item, and a checked
            // cb_book_put keeps the last quantity.
            if (cb_book_target.isChecked()){
                act_target_put.setText(act_target_put.getText().toString());
            }else {
                act_target_put.getText().clear();
            }
            if (cb_book_put.isChecked()) {
                edLyingNumber.setText(number);
            } else {
                edLyingNumber.setText("");
            }

            // The barcode text is reselected so the next scan or typed code replaces it.
            selectAll();

            // Source shelves are fetched again only when the warehouse and product id are set.
            // Target shelves and inventory are refreshed on every success, which brings in the new
            // counts.
            if (StringUtils.checkIsNotNull(suozaiwarehouse) && StringUtils.checkIsNotNull(shumuID)) {
                goodsSourcesPutCallBack = new GoodsSourcesPutCallBack(this);
                goodsSourcesPutCallBack.sendHttpRequest(suozaiwarehouse, shumuID);
            }
            goodsTargetPutCallBack = new GoodsTargetPutCallBack(this);
            goodsTargetPutCallBack.sendHttpRequest(war_uuid);

            //初始化在线库存
            initInventoryRequest(shumuID);
        }else {
            // On failure Enter stays in submit mode, and the quantity is selected so it can be
            // corrected.
            isEntering = true;
            edLyingNumber.setFocusableInTouchMode(true);
            edLyingNumber.requestFocus();
            edLyingNumber.selectAll();

            ToastUtil.makeText(context,"摆放失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsQueryInventoryInfo goodsQueryInventoryInfo){
        List<GoodsQueryInventoryInfo.DataBean.BfwzBean> bfwz = goodsQueryInventoryInfo.getData().getBfwz();
        // A missing or empty placement list hides the section and leaves the existing adapter in
        // place.
        if (bfwz != null && bfwz.size() > 0) {
            initBFWZListView(bfwz);
            llBfwz.setVisibility(View.VISIBLE);
        } else {
            llBfwz.setVisibility(View.GONE);
        }
    }

    /**
     * 重新登录成功后保存登录信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo){
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // Stores the new token, its expiry and the current time in preferences through the
        // application context. Later requests read the token from there.
        int expir = loginInfo.getExpir();
        String userName = loginInfo.getUserName();
        String access_token = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        String format = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", format);
    }

    /**
     * 异常信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        // Only errors tagged by the four presenters this screen uses are handled. Errors with
        // other tags are ignored here, and the loading dialog is left as it is.
        if (errorMessage.getTag().equals("GoodsPutGoodsQueryPresenter") || errorMessage.getTag().equals("GoodsPutGoodsEntryPresenter")
        ||"GoodsDisableLocationEntryPresenter".equals(errorMessage.getTag())
                ||"GoodsUpdataNumLocationEntryPresenter".equals(errorMessage.getTag())) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String message = errorMessage.getMessage();

            // The two generic failure messages are logged and replaced with a retry hint. Any
            // other message is shown as it is.
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, message);
            }

            // A failed query resets the quantity the same way an empty result does. A failed
            // submit returns focus to the quantity field.
            if (errorMessage.getTag().equals("GoodsPutGoodsQueryPresenter")) {
                if (!MainActivity.IS_FUJIAN_URL) {
                    edLyingNumber.setText("");
                } else {
                    if (!cb_book_put.isChecked()) {
                        edLyingNumber.setText("");
                    }
                }
                ll.setVisibility(View.GONE);
                selectAll();
            } else if (errorMessage.getTag().equals("GoodsPutGoodsEntryPresenter")) {
                edLyingNumber.requestFocus();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Events posted after this point are not
        // delivered to this instance.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets the text again to its trimmed value, then focuses and selects it, so the next input
     * replaces the whole barcode. For example, " 9787 " becomes "9787" and is highlighted.
     */
    private void selectAll() {
        String query = etBarCode.getText().toString().trim();
        etBarCode.setText(query);
        etBarCode.setFocusableInTouchMode(true);
        etBarCode.requestFocus();
        etBarCode.selectAll();
    }

    /**
     * 启动手持设备相机，并等待相机打开
     */
    private void waitCamera() {
        // The open-camera broadcast is always sent. The wait that follows only happens when both
        // system properties read "true".
        sendBroadcast(new Intent().setAction("com.se4500.opencamera"));
        if (!(SystemProperties.get("persist.sys.keyreport").equals("true")) || !(SystemProperties.get("persist.sys.se4500").equals("true"))) {
            return;
        }
        // Polls every 200 ms up to 20 times, which is about 4 seconds at most on the calling
        // thread. It stops early once the camera property reads "open".
        int i = 0;
        for (i = 0; i < 20; i++) {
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


    /**
     * Sends the entry's uuid with the stored token. The result comes back as
     * GoodsDisableLocationEntryInfo or as an ErrorMessage tagged
     * GoodsDisableLocationEntryPresenter.
     */
    public void doDealDelete(GoodsQueryInventoryInfo.DataBean.BfwzBean listBean) {
        String token = SharedPreferencesUtil.getString(context, "token", null);
        GoodsDisableLocationEntryPresenter goodsDisableLocationEntryPresenter = new GoodsDisableLocationEntryPresenter();
        goodsDisableLocationEntryPresenter.getData(token,listBean.getUuid());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsDisableLocationEntryInfo disableLocationEntryInfo){
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // Reloads the inventory for shumuID so the placement list reflects the removed entry.
        initInventoryRequest(shumuID);
        ToastUtil.makeText("删除");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsUpdateNumLocationEntryInfo disableLocationEntryInfo){
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // Reloads the inventory for shumuID so the list shows the updated count.
        initInventoryRequest(shumuID);
        ToastUtil.makeText("操作成功");
    }

    /**
     * One layout serves both modes. With isUpdateNum true it shows the notice and the input and
     * edits the count; with false it shows the current count and confirms a disable.
     */
    private void showUpdateNumDialog(GoodsQueryInventoryInfo.DataBean.BfwzBean mData, boolean isUpdateNum) {
        View roundCornerView2 = View.inflate(context, R.layout.goods_put_dialog, null);
        final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, roundCornerView2, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(true);
        roundCornerDialog.setOnKeyListener(keyListener);

        TextView tv_title = (TextView) roundCornerView2.findViewById(R.id.tv_title);
        TextView tv_confirm = (TextView) roundCornerView2.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) roundCornerView2.findViewById(R.id.tv_cancel);
        TextView tv_notice = (TextView)roundCornerView2.findViewById(R.id.tv_notice);
        TextView tv_num = (TextView)roundCornerView2.findViewById(R.id.tv_num);
        TextView tv_huo_jia = (TextView)roundCornerView2.findViewById(R.id.tv_huo_jia);
        EditText et = (EditText)roundCornerView2.findViewById(R.id.et_num);
        //当前货架

        String disCode = mData.getDisCode();
        int putcount = mData.getPutcount();

        tv_huo_jia.setText("当前货架："+ (StringUtils.checkIsNotNull(disCode)?disCode:""));
        if (isUpdateNum){
            tv_title.setText("修改摆放数量");
            tv_notice.setVisibility(View.VISIBLE);
            et.setVisibility(View.VISIBLE);
        }else {
            tv_title.setText("停用摆放货架");
            tv_notice.setVisibility(View.GONE);
            tv_num.setText("摆放数量："+putcount);
            et.setVisibility(View.GONE);
        }
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The dialog is dismissed before the input is checked, so an empty count only
                // shows a toast and the dialog has to be opened again.
                roundCornerDialog.dismiss();
                if (isUpdateNum){
                    String s = et.getText().toString().trim();
                    if (StringUtils.checkIsNotNull(s)){
                        doUpDataPutNum(mData,s);
                    }else {
                        ToastUtil.makeText(GoodsPutSecondActivity.this,"请输入数量");
                    }
                }else {
                    doDealDelete(mData);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                roundCornerDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * The count is sent as the raw trimmed string. The reply arrives as
     * GoodsUpdateNumLocationEntryInfo or as an ErrorMessage tagged
     * GoodsUpdataNumLocationEntryPresenter.
     */
    private void doUpDataPutNum(GoodsQueryInventoryInfo.DataBean.BfwzBean mData, String s) {
        String token = SharedPreferencesUtil.getString(context, "token", null);
        GoodsUpdataNumLocationEntryPresenter goodsUpdataNumLocationEntryPresenter = new GoodsUpdataNumLocationEntryPresenter();
        goodsUpdataNumLocationEntryPresenter.getData(token,mData.getUuid(),s);
    }

    /**
     * This override and the lifecycle overrides below only add instrumentation calls around the
     * superclass calls.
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
