/*
 * Runs one goods-collection entry screen: first a brand (牌号) must pass a server check, then a
 * barcode is queried, the matching goods are shown and a count is submitted for them. Barcodes
 * arrive by typing, by hardware scanner broadcast or callback, or from a camera-scan activity
 * result. Each request goes through a presenter, and its reply comes back as an EventBus event
 * handled on the main thread by the overloaded onEventMainThred methods, which close the shared
 * loading dialog and move focus to the next field. The state shared across steps is hasInvaBrand,
 * which gates searches; finally_shumuID, which carries the shown goods id into the entry; and
 * isGather, which is sent with every entry.
 */
package com.welrovia.xjxh.xjmendianguanli.guanpeicaiji;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.activity.CommodityCollectionListActivity;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.CommodityCollectionBarCodeQueryPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.CommodityCollectionCheckBrankPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.CommodityCollectionEnterPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBrankCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the permission callbacks so that EasyPermissions can report the camera permission
 * result requested by ImageSelectorTask.
 */
public class GuanPeiCommodityCollectionSecondActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{

    private static final String TAG = "CommodityCollectionSecondActivity";
    /**
     * Public and static, so any code may set it; this class only reads it in onResume and clears
     * it there.
     */
    public static boolean isDelete;
    public NBSTraceUnit _nbs_trace;
    /**
     * Makes a permanent camera denial show the settings dialog only once; each tap on the scan
     * icon resets it to false.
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
    @InjectView(R.id.btn_search)
    Button btnSearch;
    @InjectView(R.id.iv_scan)
    ImageView ivScan;
    @InjectView(R.id.et_barCode)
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
    @InjectView(R.id.tv_classification_of_hairstyle)
    TextView tvClassificationOfHairstyle;
    @InjectView(R.id.tv_author)
    TextView tvAuthor;
    @InjectView(R.id.tv_sell_goods)
    TextView tvSellGoods;//卖场货位
    @InjectView(R.id.tv_summary_number)
    TextView tvSummaryNumber;
    @InjectView(R.id.tv_number_of_stores)
    TextView tvNumberOfStores;
    @InjectView(R.id.tv_fixed_price)
    TextView tvFixedPrice;
    @InjectView(R.id.tv_real_ocean)
    TextView tvRealOcean;
    @InjectView(R.id.tv_have_record_number)
    TextView tvHaveRecordNumber;
    @InjectView(R.id.tv_guancangshuliang)
    TextView tvGuancangshuliang;
    @InjectView(R.id.ll_goods_detail)
    LinearLayout llGoodsDetail;

    @InjectView(R.id.et_title)
    EditText etTitle;
    @InjectView(R.id.et_isbn)
    EditText etIsbn;
    @InjectView(R.id.et_price)
    EditText etPrice;
    @InjectView(R.id.ll_goods_detail_input)
    LinearLayout llGoodsDetailInput;
    @InjectView(R.id.et_collection_number)
    EditText etCollectionNumber;
    @InjectView(R.id.btn_browse)
    Button btnBrowse;
    @InjectView(R.id.btn_entering)
    Button btnEntering;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.tv_business_type)
    TextView tv_business_type;  //业务类型
    @InjectView(R.id.et_collection_brand)
    EditText et_collection_brand;  //牌号
    @InjectView(R.id.et_collection_beizhu)
    EditText et_collection_beizhu; //备注
    @InjectView(R.id.tv_cbny)
    TextView tv_cbny;//出版年月
    @InjectView(R.id.tv_yssj)
    TextView tv_yssj; //印刷时间

    /**
     * Holds the goods from the latest barcode query. The positions returned by the list screen and
     * passed to initDetail index into this list.
     */
    private List<CommodityCollectionBarCodeQueryInfo.ListBean> barCodeQueryList = new ArrayList<>();
    private Context context;
    private BroadcastReceiver mScanDataReceiver;
    private String collectionId;
    private String collection;
    /**
     * Goods id of the item last shown by initDetail. It is sent with an entry only while the
     * manual input form is hidden.
     */
    private String finally_shumuID = "";
    /**
     * Kept as a field only for the empty-brand prompt, so that showEmptyBrandDialog can tell when
     * a prompt is already showing.
     */
    private RoundCornerDialog mRoundCornerDialog;

    /**
     * 扫描解码
     */
    private ScanDecode scanDecode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after the scan receiver is registered.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_collection_second_guanpei);
        // Views must be bound before init runs and before the scan receiver can write into
        // etBarCode.
        ButterKnife.inject(this);
        context = this;
        // Registered before any presenter call is made, so that replies posted to EventBus reach
        // the onEventMainThred handlers; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // Both extras are read from the launching intent. collectionId goes to every presenter and
        // to the browse screen, while collection is only passed on to the browse screen.
        collection = (String) getIntent().getExtras().get("collection");
        collectionId = (String) getIntent().getExtras().get("collectionId");
        init();
        newInstanceReveiver();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
        // Moves focus to the brand field, replacing the barcode focus set in init, because
        // toSearch refuses to run until a brand check has succeeded.
        et_collection_brand.setFocusableInTouchMode(true);
        et_collection_brand.requestFocus();
        NBSTraceEngine.exitMethod();
    }

    private String kehuid;

    /**
     * Builds the scanner broadcast receiver but does not register it; onCreate registers it
     * through C5BroadcastReceiver right after this call, and onDestroy unregisters it.
     */
    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction().equals("com.android.scancontext")) {

                    String barcode = intent.getStringExtra("Scan_context");
                    intent.getStringExtra("Scan_type");

                    // A scan is written into the barcode field and searched only while the screen
                    // is visible and that field has focus, so scans made while the brand or count
                    // field is focused are dropped.
                    if (barcode != null) {
                        //输入扫描数据
                        if (isVisible && etBarCode.hasFocus()) {
                            etBarCode.setText(barcode);
                            toSearch();
                        }
                    }

                }
            }
        };
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // The scanner service is created again on every resume because onPause destroys it.
        initDevice();
        isVisible = true;
        // When isDelete is set, the entry position is reset, the detail area is hidden and focus
        // returns to the barcode field, ready for a new scan.
        if (isDelete) {
            resutl_entering_position = -1;
            isDelete = false;
            ll.setVisibility(View.GONE);
            selectAll();
            isEntering = true;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // isVisible is cleared before the scanner is released, so scanner callbacks that arrive
        // during teardown are ignored.
        isVisible = false;
        // Errors while releasing the scanner are only printed. This includes the case where
        // scanDecode was never created because initDevice failed.
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * True from onResume until onPause; both scan paths check it before writing into etBarCode.
     */
    private boolean isVisible = true;

    private void initDevice() {
        try {
            //初始化
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String barcode) {
                    // Spaces are removed from the decoded text, so "978 7 02" becomes "978702".
                    // The result replaces the field text, the cursor moves to the end and a search
                    // starts.
                    if (isVisible && etBarCode.hasFocus()) {
                        //输入扫描数据
                        barcode = barcode.replaceAll(" ","");
                        etBarCode.setText("");
                        etBarCode.setText(barcode);
                        etBarCode.setSelection(barcode.length());
                        toSearch();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // An Enter with repeat count 0, or any D-pad center event, is consumed here for every
        // action and never reaches the focused view. The work runs on the non-up events only, so
        // one press acts once.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0) || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                // The effect depends on the focused field. In the brand field it calls selectAll,
                // which moves focus to the barcode field, and the brand field's focus-loss
                // listener then starts the check. In the count field it submits only when the
                // count is non-empty. In the barcode field it searches.
                if (et_collection_brand.hasFocus()) {
                    selectAll();
                } else if (etCollectionNumber.hasFocus() && !etCollectionNumber.getText().toString().trim().equals("")) {
                    initEnteringRequest();
                } else if (etBarCode.hasFocus()) {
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
        tvTitlebarLeftRight.setText("商品采集录入");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // tv_version is not an injected field, so it is looked up directly in the layout.
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);

        UserNewsUtils.setString(tvInfo, tv_version);

        etBarCode.requestFocus();

        // Focusing the count field marks an entry as in progress and copies finally_position into
        // resutl_entering_position; losing focus clears isEntering.
        etCollectionNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    isEntering = true;
                    resutl_entering_position = finally_position;
                } else {
                    isEntering = false;
                }
            }
        });

        // Leaving the brand field starts the server check if the field has text, or shows the
        // empty-brand prompt if it does not. Only a reply to that check sets hasInvaBrand, which
        // toSearch requires.
        et_collection_brand.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    if (StringUtils.checkIsNotNull(et_collection_brand.getText().toString().trim())) {
                        checkBrandInvaid();
                    } else {
                        showEmptyBrandDialog();

                    }
                }
            }
        });
    }
    /**
     * The list-screen position last picked, or -1 if none has been picked yet. A single-result
     * query calls initDetail(0) without changing this value.
     */
    private int finally_position = -1;
    private Handler myHandler = new Handler();

    /**
     * These seven ids are the views the view injector sends clicks from; the switch tells them
     * apart by id.
     */
    @OnClick({R.id.iv_scan, R.id.btn_browse, R.id.btn_entering, R.id.iv_titlebar_left, R.id.iv_titlebar_right
            , R.id.btn_search,R.id.iv_titlebar_right_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                toSearch();

                break;
            case R.id.iv_scan:
                // The camera is opened and waited on before the permission check. canclePermission
                // is reset so that a permanent denial can show the settings dialog again for this
                // tap.
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();

                break;
            case R.id.btn_browse:
                Intent intent = new Intent(context, GuanPeiCommodityCollectionBrowseActivity.class);
                intent.putExtra("collection", collection);
                intent.putExtra("collectionId", collectionId);
                startActivity(intent);
                break;
            case R.id.btn_entering:
                initEnteringRequest();

                break;
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left:
                // Closes every activity the collector tracks, not only this one.
                ActivityCollectorUtil.finishAllActivity();
                break;
        }
    }

    /**
     * 商品查询
     */
    private void toSearch() {
        // isEntering is set even when the search is refused below.
        isEntering = true;
        String barCode = etBarCode.getText().toString().trim();
        // The brand test comes before the empty-barcode test, so without a checked brand the
        // prompt appears even when the barcode field is empty.
        if (!hasInvaBrand) {
            showEmptyBrandDialog();
            return;
        }
        if (TextUtils.isEmpty(barCode)) {
            return;
        }
        showLoadingDialog(context);
        // Pressing back while the request runs closes the loading dialog and also finishes the
        // whole screen.
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface
                .OnKeyListener() {//请求的时候点击后退键关闭所有的对话框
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
        // The token and shop id come from shared preferences, with empty strings as defaults. The
        // reply is handled by the query-result handler, or by the ErrorMessage handler under this
        // presenter's tag.
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String dpId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        CommodityCollectionBarCodeQueryPresenter commodityCollectionBarCodeQueryPresenter = new CommodityCollectionBarCodeQueryPresenter();
        commodityCollectionBarCodeQueryPresenter.getData(token, dpId, barCode, collectionId);
    }


    /**
     * 录入操作
     */
    private void initEnteringRequest() {
        String counts = etCollectionNumber.getText().toString().trim();
        String bookName = etTitle.getText().toString().trim();
        String isbn = etIsbn.getText().toString().trim();
        String price = etPrice.getText().toString().trim();

        // A count is always required. Title, ISBN and price are required only while the manual
        // input form is visible, for example after a query that found no goods.
        if (TextUtils.isEmpty(counts)) {
            ToastUtil.makeText(context, "请输入采集数量");
            return;
        }
        if (llGoodsDetailInput.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(bookName)) {
                ToastUtil.makeText(context, "请输入书名");
                return;
            }
            if (TextUtils.isEmpty(isbn)) {
                ToastUtil.makeText(context, "请输入ISBN");
                return;
            }
            if (TextUtils.isEmpty(price)) {
                ToastUtil.makeText(context, "请输入定价");
                return;
            }
        }
        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface
                .OnKeyListener() {//请求的时候点击后退键关闭所有的对话框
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
        String dpId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        CommodityCollectionEnterPresenter commodityCollectionEnterPresenter = new CommodityCollectionEnterPresenter();
        // There are two request shapes. With the manual form visible, the goods id is sent empty
        // along with the typed title, ISBN and price. Otherwise finally_shumuID is sent and the
        // three text fields are empty. isGather goes as "true" or "false", and the brand and note
        // are sent untrimmed.
        if (llGoodsDetailInput.getVisibility() == View.VISIBLE) {
            commodityCollectionEnterPresenter.getData(token, dpId, "", collectionId, counts, bookName, isbn
                    , price, isGather + "",
                    et_collection_brand.getText().toString().isEmpty() ? "" : et_collection_brand.getText().toString(),
                    et_collection_beizhu.getText().toString().isEmpty() ? "" : et_collection_beizhu.getText().toString());
        } else {
            commodityCollectionEnterPresenter.getData(token, dpId, finally_shumuID, collectionId, counts, "", "", ""
                    , isGather + "",
                    et_collection_brand.getText().toString().isEmpty() ? "" : et_collection_brand.getText().toString(),
                    et_collection_beizhu.getText().toString().isEmpty() ? "" : et_collection_beizhu.getText().toString());
        }

    }

    /**
     * The annotation ties this method to request code 100, so EasyPermissions calls it again when
     * that request is granted. If the camera permission is already held, the scan starts at once.
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, permissions)) {
            startScan();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头",
                    100, permissions);
        }
    }

    /**
     * Left empty because a grant for code 100 runs ImageSelectorTask again through its annotation.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * Only a permanent denial leads to anything: the settings dialog, shown once until the next
     * scan tap resets canclePermission. A plain denial does nothing.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (!canclePermission) {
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the raw result to EasyPermissions, which then calls the granted or denied
        // callback and any method annotated for this request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions,
                grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return with code 16061 runs the permission check again, so a permission turned on in
        // settings starts the scan.
        if (requestCode == 16061) {
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            String barCode = data.getStringExtra("codedContent");
            //获取条形码
            barCode = barCode.replaceAll(" ","");
            etBarCode.setText(barCode);
            etBarCode.setSelection(barCode.length());
            if (!TextUtils.isEmpty(barCode)) {
                toSearch();
            }
        } else if (requestCode == 10 && resultCode == 10) {
            int position = (Integer) data.getExtras().get("position");
            isEntering = true;
            resutl_entering_position = position;
            finally_position = position;
            initDetail(position);
        }

    }

    private void initDetail(int position) {
        // position must fall within barCodeQueryList, the list from the latest query.
        CommodityCollectionBarCodeQueryInfo.ListBean barCodeQueryBean = barCodeQueryList.get(position);
        String code = barCodeQueryBean.getBbxxName();
        String price = barCodeQueryBean.getDj();
        String shubie = barCodeQueryBean.getYxflxxName();
        String shuliang_store = barCodeQueryBean.getTotalQty();
        String url = barCodeQueryBean.getPicAdress();
        String isbn = barCodeQueryBean.getISBN();
        String huowei = barCodeQueryBean.getStock();
        String renshu = barCodeQueryBean.getQty();
        String ymsl = barCodeQueryBean.getTotalMy();
        String shishu = barCodeQueryBean.getTotalSy();
        String title = barCodeQueryBean.getPm();
        String shumuID = barCodeQueryBean.getGoodsId();
        String haveNumbers = barCodeQueryBean.getInputQty();
        String author = barCodeQueryBean.getAuthor();
        barCodeQueryBean.getKsQty();
        String business_type = barCodeQueryBean.ywlx_name;//业务类型
        String gckc = barCodeQueryBean.getGckc();//馆藏库存
        //记录当前商品ID
        finally_shumuID = shumuID;
        // When a value is null, each label is reset to its bare prefix, so text from the previous
        // item does not stay on screen.
        if (code != null) {
            tvBottle.setText("版 别：" + code);
        } else {
            tvBottle.setText("版 别：");
        }
        if (price != null) {
            tvPrice.setText((price + "元"));
        } else {
            tvPrice.setText("");
        }
        // The photo view is hidden when there is no image address; otherwise Glide loads the
        // image, showing the same grey drawable while loading and on failure.
        if (!TextUtils.isEmpty(url)) {
            ivPhoto.setVisibility(View.VISIBLE);
           Glide.with(context).load(url).dontAnimate().placeholder(R.drawable.error_gray)
                   .error(R.drawable.error_gray).into(ivPhoto);
        } else {
            ivPhoto.setVisibility(View.GONE);
        }
        if (isbn != null) {
            tvIsbn.setText("ISBN：" + isbn);
        } else {
            tvIsbn.setText("ISBN：");
        }
        if (title != null) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("");
        }

        if (shubie != null) {
            tvClassificationOfHairstyle.setText("发行分类：" + shubie);
        } else {
            tvClassificationOfHairstyle.setText("发行分类：");
        }
        if (author != null) {
            tvAuthor.setText("作者：" + author);
        } else {
            tvAuthor.setText("作者：");
        }
        if (huowei != null) {
            tvSellGoods.setText("卖场货位：" + huowei);
        } else {
            tvSellGoods.setText("卖场货位：");
        }
        if (renshu != null) {
            tvNumberOfStores.setText("商品库存：" + renshu);
        } else {
            tvNumberOfStores.setText("商品库存：");
        }
        if (shuliang_store != null) {
            tvSummaryNumber.setText("已录总数量：" + shuliang_store);
        } else {
            tvSummaryNumber.setText("已录总数量：");
        }
        if (ymsl != null) {
            tvFixedPrice.setText("已录总码洋：" + ymsl);
        } else {
            tvFixedPrice.setText("已录总码洋：");
        }
        if (shishu != null) {
            tvRealOcean.setText("实洋：" + shishu);
        } else {
            tvRealOcean.setText("实洋：");
        }
        if (haveNumbers != null) {
            tvHaveRecordNumber.setText("该品已录数量：" + haveNumbers);
        } else {
            tvHaveRecordNumber.setText("该品已录数量：");
        }
        if (StringUtils.checkIsNotNull(barCodeQueryBean.cbny)) {
            tv_cbny.setText("出版时间：" + barCodeQueryBean.cbny);
        } else {
            tv_cbny.setText("出版时间：");
        }
        if (StringUtils.checkIsNotNull(barCodeQueryBean.yssj)) {
            tv_yssj.setText("印刷时间：" + barCodeQueryBean.yssj);
        } else {
            tv_yssj.setText("印刷时间：");
        }
        // The collection-stock prompt appears only when the stock text is non-empty and both bean
        // flags are set; a null or empty value shows a dash instead.
        if (gckc != null && !gckc.isEmpty()) {
            tvGuancangshuliang.setText("馆藏数量：" + gckc);
            if (barCodeQueryBean.isCheckGc() && barCodeQueryBean.isHas_gckc()) {
                showCheckPointToCompleteDialog(title,gckc);
            }
        } else {
            tvGuancangshuliang.setText("馆藏数量： -");
        }
        if (StringUtils.checkIsNotNull(business_type)) {
            tv_business_type.setVisibility(View.VISIBLE);
            tv_business_type.setText("业务类型：" + business_type);
        } else {
            tv_business_type.setVisibility(View.GONE);
        }
        // The count is trimmed, focused and selected so that the next number typed replaces it.
        // Taking focus also fires the count field's listener, which sets the entry position.
        String trim = etCollectionNumber.getText().toString().trim();
        etCollectionNumber.setText(trim);
        etCollectionNumber.setFocusable(true);
        etCollectionNumber.setFocusableInTouchMode(true); //设置触屏
        etCollectionNumber.requestFocus();//请求焦点
        etCollectionNumber.selectAll();//全选
        // Showing the detail panel and hiding the manual form switches initEnteringRequest to the
        // goods-id request shape.
        ll.setVisibility(View.VISIBLE);
        llGoodsDetail.setVisibility(View.VISIBLE);
        llGoodsDetailInput.setVisibility(View.GONE);
    }

    //当查询时，馆藏数量大于0时，提醒点数完勾选
    private void showCheckPointToCompleteDialog(String name,String gckc) {
        View dialogView = View.inflate(context, R.layout.dialog_two_btn, null);
        //2.2 创建RoundCornerDialog对象
        final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, dialogView, R
                .style.RoundCornerDialog);
        roundCornerDialog.show();
        // Touching outside cannot close this dialog, so one of its two buttons decides where focus
        // goes next.
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keyListener);
        //3.设置各控件显示内容
        TextView tv_message = (TextView) dialogView.findViewById(R.id.tv_message); // 消息
        TextView tv_confirm = (TextView) dialogView.findViewById(R.id.tv_confirm);// 确定按钮
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);// 取消按钮

        tv_message.setText("该商品在馆藏数据中已存在，且馆藏库存数为" + gckc + "，是否继续采集？");


        // Confirm keeps the current goods and selects the count for entry; cancel sends focus back
        // to the barcode field so another item can be scanned.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                roundCornerDialog.dismiss();
                String trim = etCollectionNumber.getText().toString().trim();
                etCollectionNumber.setText(trim);
                etCollectionNumber.setFocusableInTouchMode(true); //设置触屏
                etCollectionNumber.requestFocus();//请求焦点
                etCollectionNumber.selectAll();//全选
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                roundCornerDialog.dismiss();
                selectAll();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * Runs on the main thread because it changes views; the loading dialog opened by toSearch is
     * closed first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(CommodityCollectionBarCodeQueryInfo commodityCollectionBarCodeQueryInfo) {
        if (BaseActivity.roundCornerDialog_loading != null) {
            BaseActivity.roundCornerDialog_loading.dismiss();
        }
        List<CommodityCollectionBarCodeQueryInfo.ListBean> list = commodityCollectionBarCodeQueryInfo.getList();

        barCodeQueryList = list;
        // One result is shown directly and clears the entry position. Several results open the
        // list screen with request code 10, whose answer comes back through onActivityResult. No
        // results show the manual input form and return focus to the barcode field.
        if (list != null && list.size() > 0) {
            if (barCodeQueryList.size() == 1) {
                int position = 0;
                initDetail(position);
                resutl_entering_position = -1;
            } else {
                Intent intent = new Intent(context, CommodityCollectionListActivity.class);
                intent.putExtra("list", (Serializable) barCodeQueryList);
                startActivityForResult(intent, 10);
            }
        } else {
            ToastUtil.makeText(context, "暂无商品");
            ll.setVisibility(View.VISIBLE);
            llGoodsDetail.setVisibility(View.GONE);
            llGoodsDetailInput.setVisibility(View.VISIBLE);
            selectAll();
        }
    }

    /**
     * Any brand-check reply counts as success and unlocks searching. A failure arrives instead as
     * an ErrorMessage with the check presenter's tag, which leaves hasInvaBrand false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(CommodityCollectionBrankCheckInfo commodityCollectionEnterInfo) {
        if (BaseActivity.roundCornerDialog_loading != null) {
            BaseActivity.roundCornerDialog_loading.dismiss();
        }

        hasInvaBrand = true;
    }

    private boolean isEntering = true;
    private int resutl_entering_position = -1;
    /**
     * Sent with every entry request; the repeat-confirmation path sets it to false for exactly one
     * request.
     */
    private boolean isGather = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(CommodityCollectionEnterInfo commodityCollectionEnterInfo) {
        if (BaseActivity.roundCornerDialog_loading != null) {
            BaseActivity.roundCornerDialog_loading.dismiss();
        }

        String content = commodityCollectionEnterInfo.getErrorMessage();
        // On success, isGather is reset, focus goes back to the barcode field for the next item
        // and the three totals are refreshed from the reply. On failure, the server text or a
        // default message is shown and the count is selected again for correction.
        if (!commodityCollectionEnterInfo.isHasErrors()) {//录入成功
            isEntering = false;
            isGather = true;
            ToastUtil.makeText(context, "录入成功");
            selectAll();
            updateTotal(commodityCollectionEnterInfo.totalQty, commodityCollectionEnterInfo.totalMy, commodityCollectionEnterInfo.goods_ylsl);
        } else {//录入失败
            if (!TextUtils.isEmpty(content)) {
                ToastUtil.makeText(context, content);
            } else {
                ToastUtil.makeText(context, "录入失败");
            }
            String counts = etCollectionNumber.getText().toString().trim();
            etCollectionNumber.setText(counts);
            etCollectionNumber.setFocusableInTouchMode(true); //设置触屏
            etCollectionNumber.requestFocus();//请求焦点
            etCollectionNumber.selectAll();//全选
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {
        if (BaseActivity.roundCornerDialog_loading != null) {
            BaseActivity.roundCornerDialog_loading.dismiss();
        }
        // The renewed token, its expiry value and the current time are stored through the
        // application context; later requests read the token from the same "token" key.
        int offlinemode = loginInfo.getExpir();
        loginInfo.getUserName();
        String access_token2 = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token2);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", offlinemode);
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        // Only errors tagged by the three presenters this screen uses are handled here; errors
        // with other tags are ignored.
        if (errorMessage.getTag().equals("CommodityCollectionBarCodeQueryPresenter")
                || errorMessage.getTag().equals("CommodityCollectionEnterPresenter")
                || errorMessage.getTag().equals("CommodityCollectionCheckBrankPresenter")) {
            if (BaseActivity.roundCornerDialog_loading != null) {
                BaseActivity.roundCornerDialog_loading.dismiss();
            }
            String message = errorMessage.getMessage();
            String code = errorMessage.getCode();
            // Code 2004 gets no toast; for an entry error it opens the repeat prompt below
            // instead.
            if (!TextUtils.equals(code, "2004")) {
                ToastUtil.makeText(context, message);
            }
            // For a query error, code 4004 shows the manual input form and any other code hides
            // the whole detail area; in both cases focus returns to the barcode field.
            if (errorMessage.getTag().equals("CommodityCollectionBarCodeQueryPresenter")) {
                if (code.equals("4004")) {
                    ll.setVisibility(View.VISIBLE);
                    llGoodsDetail.setVisibility(View.GONE);
                    llGoodsDetailInput.setVisibility(View.VISIBLE);
                } else {
                    ll.setVisibility(View.GONE);
                }
                selectAll();
            }
            // This chain is separate from the query branch above, so a query error also reaches
            // the final else, which calls selectAll again and sets isEntering.
            if (TextUtils.equals("CommodityCollectionEnterPresenter", errorMessage.getTag()) && TextUtils.equals(errorMessage
                    .getCode(), "2004")) {
                AllDialogUtils allDialogUtils = new AllDialogUtils();
                allDialogUtils.show("该商品已采集，是否继续采集", GuanPeiCommodityCollectionSecondActivity.this)
                        .setEtVisbility(View.GONE)
                        .setTvVisbility(View.VISIBLE)
                        .setViewsVisibility(View.GONE)
                        .setCancelVisibility(View.VISIBLE)
                        .setExecute(new AllDialogUtils.ExecuteImpl() {
                            @Override
                            public void onConfirm() {
                                // A confirmed repeat resubmits with isGather=false. It is set back
                                // to true once that request has been sent.
                                isGather = false;
                                initEnteringRequest();
                                isGather = true;
                            }

                            @Override
                            public void onCancel() {
                                selectAll();//刷新页面
                                isEntering = true;
                            }

                        });
            } else if (errorMessage.getTag().equals("CommodityCollectionEnterPresenter")) {
                // Any other entry error keeps the count selected for correction.
                String counts = etCollectionNumber.getText().toString().trim();
                etCollectionNumber.setText(counts);
                etCollectionNumber.setFocusableInTouchMode(true); //设置触屏
                etCollectionNumber.requestFocus();//请求焦点
                etCollectionNumber.selectAll();//全选
            } else {
                selectAll();//刷新页面
                isEntering = true;
            }
            // For a failed brand check, focus ends on the brand field with its text selected,
            // after the else branch had moved it to the barcode field. Leaving the brand field
            // again starts a new check.
            if (errorMessage.getTag().equals("CommodityCollectionCheckBrankPresenter")) {
                String trim = et_collection_brand.getText().toString().trim();
                et_collection_brand.setText(trim);
                et_collection_brand.setFocusableInTouchMode(true); //设置触屏
                et_collection_brand.requestFocus();//请求焦点
                et_collection_brand.selectAll();//全选
            }


        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the two registrations in onCreate; the ScanDecode service is released in
        // onPause instead.
        EventBus.getDefault().unregister(this);
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    /**
     * The common "ready for the next barcode" step used after most replies: it trims, focuses and
     * selects the barcode text so that a new scan or typing replaces it. Moving focus here can
     * fire the brand field's focus-loss check.
     */
    private void selectAll() {
        String barCode = etBarCode.getText().toString().trim();
        etBarCode.setText(barCode);
        etBarCode.setFocusableInTouchMode(true); //设置触屏
        etBarCode.requestFocus();//请求焦点
        etBarCode.selectAll();//全选
    }

    /**
     * 等待摄像头启动
     */
    private void waitCamera() {
        // 打开摄像头
        Intent openCameraIntent = new Intent().setAction("com.se4500.opencamera");
        // The broadcast is always sent; the wait below runs only when both system properties read
        // "true".
        sendBroadcast(openCameraIntent);

        if (SystemProperties.get("persist.sys.keyreport").equals("true") &&
                SystemProperties.get("persist.sys.se4500").equals("true")) {
            //并且通过se4500扫描方式
            for (int i = 0; i < 20; i++) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    LogUtil.e(TAG, "waitCamera: ");
                }
                //通过读值，判断是否摄像头已经打开
                if (SystemProperties.get("persist.sys.iscamera").equals("open")) {
                    break;
                }
            }
        }
    }

    /**
     * 更新顶部
     *
     * @param totalQty
     * @param totalMy
     * @param goods_ylsl
     */
    private void updateTotal(String totalQty, String totalMy, String goods_ylsl) {

        // A null value leaves only the label prefix, matching what initDetail does for the same
        // three views.
        if (totalQty != null) {
            tvSummaryNumber.setText("已录总数量：" + totalQty);
        } else {
            tvSummaryNumber.setText("已录总数量：");
        }
        if (totalMy != null) {
            tvFixedPrice.setText("已录总码洋：" + totalMy);
        } else {
            tvFixedPrice.setText("已录总码洋：");
        }
        if (goods_ylsl != null) {
            tvHaveRecordNumber.setText("该品已录数量：" + goods_ylsl);
        } else {
            tvHaveRecordNumber.setText("该品已录数量：");
        }
    }

    /**
     * False until a brand-check reply arrives, and reset to false at the start of every check, so
     * searches are blocked while a check is pending.
     */
    private boolean hasInvaBrand = false;

    /**
     * 校验牌号
     */
    private void checkBrandInvaid() {
        hasInvaBrand = false;
        showLoadingDialog(context);
        CommodityCollectionCheckBrankPresenter presenter = new CommodityCollectionCheckBrankPresenter();
        // The brand is sent trimmed with collectionId and no token. The reply goes to the
        // CommodityCollectionBrankCheckInfo handler or the ErrorMessage handler.
        presenter.getData(collectionId, et_collection_brand.getText().toString().trim());
    }

    //未录入牌号时弹窗
    private void showEmptyBrandDialog() {
        // Returns early while a prompt is still showing, since focus changes and search attempts
        // can both ask for it again.
        if (mRoundCornerDialog != null && mRoundCornerDialog.isShowing()) {
            return;
        }
        View dialogView = View.inflate(context, R.layout.dialog_two_btn, null);
        //2.2 创建RoundCornerDialog对象
        mRoundCornerDialog = new RoundCornerDialog(context, dialogView, R
                .style.RoundCornerDialog);
        mRoundCornerDialog.show();

        mRoundCornerDialog.setCanceledOnTouchOutside(false);
        //3.设置各控件显示内容
        TextView tv_message = (TextView) dialogView.findViewById(R.id.tv_message); // 消息
        // The local names are crossed relative to the ids: the view with id tv_cancel is hidden,
        // and the view with id tv_confirm stays visible and gets the click handler.
        TextView tv_confirm = (TextView) dialogView.findViewById(R.id.tv_cancel);// 取消按钮
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_confirm);// 确定按钮
        tv_cancel.setVisibility(View.VISIBLE);
        LinearLayout ll_tv_cancel = (LinearLayout) dialogView.findViewById(R.id.ll);
        ll_tv_cancel.setVisibility(View.VISIBLE);
        tv_confirm.setVisibility(View.GONE);
        tv_message.setText("请您录入牌号后开始商品扫描");

        // The one visible button closes the prompt and puts focus back on the brand field, and
        // leaving that field later runs the check again.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                mRoundCornerDialog.dismiss();
                String counts = et_collection_brand.getText().toString().trim();
                et_collection_brand.setText(counts);
                et_collection_brand.setFocusableInTouchMode(true); //设置触屏
                et_collection_brand.requestFocus();//请求焦点
                et_collection_brand.selectAll();//全选
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * These remaining lifecycle overrides only report each step to the NBS instrumentation around
     * the superclass call.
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
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
