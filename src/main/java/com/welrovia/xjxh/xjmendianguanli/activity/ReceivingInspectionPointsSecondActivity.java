/*
 * Runs a receipt inspection entry screen. A barcode arrives from the text field, a scanner
 * broadcast, the ScanDecode service or a camera scan result, and toSearch sends it with the order
 * id to a query presenter. The answer comes back as an EventBus event: a single match is shown by
 * initDetail, while several go to a list screen whose chosen position returns through
 * onActivityResult. initDetail prefills the quantity as expected minus recorded and stores the
 * goods and item ids that initEnteringRequest submits. A successful entry calls sendHttpGoods to
 * reload the same goods, and the entering flag then steers initDetail to send focus back to the
 * barcode field.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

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
import com.google.gson.Gson;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.global.Constant;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.ReceiveInspectionPointsBarCodeQueryPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.ReceiveInspectionPointsEnterPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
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
 * Implements EasyPermissions.PermissionCallbacks so the camera request started in
 * ImageSelectorTask reports denials to onPermissionsDenied.
 */
public class ReceivingInspectionPointsSecondActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private static final String TAG = "ReceivingInspectionPointsSecondActivity";
    /**
     * Static and public, so code outside this instance can set it. onResume checks it, lowers it
     * and resets the entry form.
     */
    public static boolean isDelete;
    public NBSTraceUnit _nbs_trace;
    /**
     * Read from the launching intent with a default of false. When it is false, initDetail
     * disables the quantity field and sends focus back to the barcode.
     */
    public boolean isWrite;
    private Context context;
    /**
     * Set true after a successful entry and before sendHttpGoods reloads the goods, so the next
     * initDetail knows it is a refresh. A failed entry, the reload's empty-list and error paths,
     * and initDetail's third branch set it back to false.
     */
    private boolean entering;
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
    @InjectView(R.id.tv_classification_of_hairstyle)
    TextView tvClassificationOfHairstyle;
    @InjectView(R.id.tv_author)
    TextView tvAuthor;
    @InjectView(R.id.tv_have_record_number)
    TextView tvHaveRecordNumber;
    @InjectView(R.id.tv_should_be_to_number)
    TextView tvShouldBeToNumber;
    @InjectView(R.id.et_actually_realized_number)
    EditText etActuallyRealizedNumber;
    @InjectView(R.id.tv_have_record_number_of)
    TextView tvHaveRecordNumberOf;
    @InjectView(R.id.btn_browse)
    Button btnBrowse;
    @InjectView(R.id.btn_entering)
    Button btnEntering;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.tv_finance_type)
    TextView tv_finance_type;
    @InjectView(R.id.tv_marteking_type)
    TextView tv_marteking_type;
    /**
     * Recreated in every onResume by initDevice and destroyed in onPause, so it is live only
     * between those two calls.
     */
    private ScanDecode scanDecode;
    /**
     * Built once in onCreate, registered with C5BroadcastReceiver in onResume and unregistered in
     * onPause.
     */
    private BroadcastReceiver mScanDataReceiver;
    private String shouhuodanhaoid;
    /**
     * Keeps onPermissionsDenied from opening the settings dialog more than once per scan tap; the
     * iv_scan click resets it to false.
     */
    private boolean canclePermission = false;
    /**
     * Holds the matches from the latest barcode query or reload. A position returned by the list
     * screen indexes into it, so it must still hold the same list when that result is handled.
     */
    private List<ReceiveInspectionPointsBarCodeQueryInfo.ListBean> barCodeQueryList = new ArrayList<>();
    /**
     * Item id and goods id of the goods last shown by initDetail, which initEnteringRequest
     * submits. Both stay empty until a goods has been shown.
     */
    private String finally_mxid = "";
    private String finally_goodsId = "";
    /**
     * True while the quantity field has focus, as tracked in init, and also set directly by
     * several handlers. dispatchKeyEvent uses it to decide whether Enter submits a quantity or
     * runs a search.
     */
    private boolean isEntering = true;
    private int resutl_entering_position = 0;
    private int finally_position = 0;
    private String shouhuodanhao;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiving_inspection_points_second);
        ButterKnife.inject(this);
        context = this;
        EventBus.getDefault().register(this);
        // getExtras() must be non-null, so the launching intent has to carry extras. This id is
        // sent with every query, entry and reload request.
        shouhuodanhaoid = (String) getIntent().getExtras().get("shouhuodanhaoid");
        shouhuodanhao = getIntent().getStringExtra("shouhuodanhao");
        isWrite = getIntent().getBooleanExtra("isWrite", false);
        init();
        // Only builds the receiver here; registration waits for onResume.
        this.newInstanceReveiver();
        NBSTraceEngine.exitMethod();

    }

    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context arg0, Intent intent) {
                if (intent.getAction().equals("com.android.scancontext")) {
                    String str = intent.getStringExtra("Scan_context");
                    String type = intent.getStringExtra("Scan_type");
                    if (str != null) {
                        etBarCode.setText("");
                        etBarCode.setText(str);
                        etBarCode.setSelection(str.length());
                        // Emptying the quantity before searching means an Enter press before the
                        // new result arrives runs a search, not a submit of the old amount,
                        // because dispatchKeyEvent submits only a non-empty quantity.
                        etActuallyRealizedNumber.setText("");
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
        // Rebuilt on each resume because onPause destroys the scanner service. A failure here is
        // only logged, and the text field and broadcast paths still work.
        initDevice();
        // Returns the form to its search state: the quantity is emptied, the detail panel hidden,
        // and the barcode focused and selected.
        if (isDelete) {
            isDelete = false;
            isEntering = true;
            etActuallyRealizedNumber.setText("");
            ll.setVisibility(View.GONE);
            selectAll();
        }
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Wrapped because scanDecode can be null or already stopped when initDevice failed.
            // The receiver is unregistered in either case.
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String barcode) {
                    // Spaces are stripped before searching; for example, "12 34 5" becomes
                    // "12345".
                    String string = barcode.replaceAll(" ", "");
                    etBarCode.setText("");
                    etBarCode.setText(string);
                    etBarCode.setSelection(string.length());
                    etActuallyRealizedNumber.setText("");
                    toSearch();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Enter or D-pad center: submit the quantity while it is being edited, otherwise search the barcode
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && keyEvent.getRepeatCount() == 0) {
        } else if (keyEvent.getKeyCode() == 23) {
        } else {
            return super.dispatchKeyEvent(keyEvent);
        }
        // Acts on every action except ACTION_UP and returns true for down and up alike. The key is
        // thus consumed, and Enter never reaches the focused EditText.
        if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
            // Submitting needs isEntering set and a non-empty quantity; otherwise the same key
            // runs a search.
            if (isEntering && !etActuallyRealizedNumber.getText().toString().trim().equals("")) {
                initEnteringRequest();
            } else {
                toSearch();
            }
        }
        return true;
    }

    /**
     * Shows the title bar controls and user info, labels the order number when one was passed, and
     * starts with focus on the barcode.
     */
    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("到货验点录入");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);

        tvInfo.setVisibility(View.VISIBLE);
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tvVersion);
        if (null != shouhuodanhao) {
            tvGoodsCoding.setText("验点单号：" + shouhuodanhao);
        }
        etBarCode.requestFocus();
        // Keeps isEntering in step with focus: entering the quantity field makes Enter submit, and
        // leaving it makes Enter search.
        etActuallyRealizedNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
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
     * One handler for every clickable view bound by the injector, chosen by view id. The
     * change-goods label and the back arrow both just finish this screen, while
     * iv_titlebar_right_left finishes every activity tracked by ActivityCollectorUtil.
     */
    @OnClick({R.id.iv_titlebar_left, R.id.iv_titlebar_right, R.id.iv_titlebar_right_left, R.id.btn_search, R.id.iv_scan, R.id.btn_browse, R.id.btn_entering, R.id.tv_change_goods_coding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_goods_coding:
                finish();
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
            case R.id.btn_search:
                resutl_entering_position = 0;
                toSearch();
                break;
            case R.id.iv_scan:
                resutl_entering_position = 0;
                // waitCamera can poll for a few seconds before the permission check runs. The
                // check then calls startScan at once if the camera is already allowed, and asks
                // for permission otherwise.
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.btn_browse:
                Intent intent = new Intent(context, ReceivingInspectionPointsBrowseActivity.class);
                intent.putExtra("shouhuodanhaoid", shouhuodanhaoid);
                startActivity(intent);
                break;

            case R.id.btn_entering:
                resutl_entering_position = -1;
                initEnteringRequest();
                break;
        }
    }

    /**
     * Reads the trimmed barcode and refuses an empty one with a toast. Otherwise it shows the
     * loading dialog and fires the query, whose result arrives later in the
     * ReceiveInspectionPointsBarCodeQueryInfo or ErrorMessage handler.
     */
    private void toSearch() {
        String barcode = etBarCode.getText().toString().trim();
        if (TextUtils.isEmpty(barcode)) {
            ToastUtil.makeText(context, "请输入条码");
            return;
        }
        showLoadingDialog(context);
        // Back while loading dismisses the dialog and closes the whole screen. Other keys return
        // false and keep the dialog's default handling.
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_BACK)
                        && event.getRepeatCount() == 0) {

                    if (roundCornerDialog_loading != null)
                        roundCornerDialog_loading.dismiss();

                    finish();

                    return true;
                } else {
                    return false;
                }
            }
        });
        // Both values come from shared preferences with empty defaults, so the request is still
        // sent, with empty strings, when nothing is stored.
        String shopId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String token = SharedPreferencesUtil.getString(context, "token", "");
        new ReceiveInspectionPointsBarCodeQueryPresenter().getData(token, shopId
                , barcode, shouhuodanhaoid);
    }

    /**
     * Rejects an empty quantity, then submits the typed value with the goods and item ids last set
     * by initDetail. The answer arrives as a ReceiveInspectionPointsEnterInfo or ErrorMessage
     * event.
     */
    private void initEnteringRequest() {
        String enteringNumber = etActuallyRealizedNumber.getText().toString().trim();
        if (TextUtils.isEmpty(enteringNumber)) {
            ToastUtil.makeText(context, "请输入实到数量");
            return;
        }
        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_BACK)
                        && event.getRepeatCount() == 0) {

                    if (roundCornerDialog_loading != null)
                        roundCornerDialog_loading.dismiss();

                    finish();

                    return true;
                } else {
                    return false;
                }
            }
        });
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String shopId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        new ReceiveInspectionPointsEnterPresenter().getData(token, shopId, shouhuodanhaoid
                , finally_goodsId, enteringNumber, finally_mxid);

    }

    /**
     * Request code 100 ties this method to the request below, so EasyPermissions calls it again
     * once the camera is granted, and the scan then starts.
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {

        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // 已经获取到了权限
            startScan();

        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Shows the settings dialog only when a permission was permanently denied and the dialog
        // has not yet been shown since the last scan tap. Returning from settings lands in
        // onActivityResult with the settings request code.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list) && !canclePermission) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 16061) {
            // Back from the permission settings screen: check the camera permission again
            this.ImageSelectorTask();

        } else if (requestCode == 0 && resultCode == -1) {
            // For a camera scan result, spaces are stripped and a search runs only for non-empty
            // text. Unlike the scanner paths, this path leaves the quantity field as it is.
            String string = data.getStringExtra("codedContent");
            String str = string.replaceAll(" ", "");
            etBarCode.setText(str);
            etBarCode.setSelection(str.length());
            if (!TextUtils.isEmpty(str)) {
                toSearch();
            }
        } else if (requestCode == 10 && resultCode == 10) {
            // The position chosen in the list screen indexes barCodeQueryList. isEntering is set
            // so that the next Enter submits the prefilled quantity.
            int position = (int) data.getExtras().get("position");
            isEntering = true;
            resutl_entering_position = -1;
            finally_position = position;
            initDetail(position);
        }
    }

    /**
     * Fills the detail panel from one match and prepares an entry. A null field shows only its
     * label, or 0 for the counts, and the goods and item ids are stored for initEnteringRequest. A
     * position outside barCodeQueryList makes get throw.
     */
    private void initDetail(int position) {

        ReceiveInspectionPointsBarCodeQueryInfo.ListBean listBean = barCodeQueryList.get(position);
        String bbxx = listBean.getBbxx();
        String price = listBean.getPrice();
        String picAdress = listBean.getPicAdress();
        String isbn = listBean.getISBN();
        String purInItemId = listBean.getPurInItemId();
        String pm = listBean.getPm();
        String goodsId = listBean.getGoodsId();
        String ylQty = listBean.getYlQty();
        String ydQty = listBean.getYdQty();
        String fenleiName = listBean.getFxfl();
        String author = listBean.getAuthor();
        // Computed only when both counts are non-empty; for example, ydQty "10" and ylQty "3" give
        // 7.0, shown as "7.0". A missing count leaves 0.0, and a non-numeric count makes
        // Double.valueOf throw.
        double keyong = 0.0;
        if (null != ylQty && !ylQty.isEmpty() && null != ydQty && !ydQty.isEmpty()) {
            keyong = Double.valueOf(ydQty) - Double.valueOf(ylQty);
        }
        etActuallyRealizedNumber.setText("" + keyong);
        finally_mxid = purInItemId;
        finally_goodsId = goodsId;
        if (null != bbxx) {
            tvBottle.setText("版 别：" + bbxx);
        } else {
            tvBottle.setText("版 别：");
        }
        if (null != price) {
            tvPrice.setText(price + "元");
        } else {
            tvPrice.setText("");
        }
        // Glide shows a gray drawable while loading and on failure; an empty or null address hides
        // the view.
        if (!TextUtils.isEmpty(picAdress)) {
            ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(picAdress)
                    .dontAnimate()
                    .placeholder(R.drawable.error_gray)
                    .error(R.drawable.error_gray)
                    .into(ivPhoto);
        } else {
            ivPhoto.setVisibility(View.GONE);
        }
        if (null != isbn) {
            tvIsbn.setText("ISBN：" + isbn);
        } else {
            tvIsbn.setText("ISBN：");
        }
        if (null != pm) {
            tvTitle.setText(pm);
        } else {
            tvTitle.setText("");
        }
        if (null != ylQty) {
            tvHaveRecordNumber.setText("已录数量：" + ylQty);
        } else {
            tvHaveRecordNumber.setText("已录数量：" + "0");
        }
        if (null != ydQty) {
            tvShouldBeToNumber.setText("应到数量：" + ydQty);
        } else {
            tvShouldBeToNumber.setText("应到数量：" + "0");
        }
        tv_finance_type.setText("财务大类:" + listBean.getCwdl());
        tv_marteking_type.setText("营销分类:" + listBean.getFxfl());
        // There are three outcomes. A writable screen on a fresh selection focuses and selects the
        // quantity, so typing replaces the prefill. A read-only screen disables the quantity and
        // returns to the barcode. A writable reload after an entry returns to the barcode and
        // clears entering.
        if (isWrite && !entering) {
            etActuallyRealizedNumber.setEnabled(true);
            etActuallyRealizedNumber.setFocusable(true);
            etActuallyRealizedNumber.setFocusableInTouchMode(true);
            etActuallyRealizedNumber.requestFocus();
            etActuallyRealizedNumber.selectAll();
        } else if (!isWrite) {
            etActuallyRealizedNumber.setEnabled(false);
            selectAll();
        } else {
            selectAll();
            entering = false;
        }
        ll.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the main thread. It closes the loading dialog, then shows a single match directly,
     * sends several to the list screen, or reports none and hides the panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ReceiveInspectionPointsBarCodeQueryInfo info) {
        if (roundCornerDialog_loading != null)
            roundCornerDialog_loading.dismiss();
        barCodeQueryList = info.getList();
        if (barCodeQueryList != null && barCodeQueryList.size() > 0) {
            if (barCodeQueryList.size() == 1) {
                //如果只查找到一个商品就直接显示，不进行界面跳转
                initDetail(0);
            } else {
                Intent intent = new Intent(context, ReceivingInspectionPointsListActivity.class);
                intent.putExtra("list", (Serializable) barCodeQueryList);
                // Request code 10 pairs with the onActivityResult branch that expects result code
                // 10 and a position extra.
                startActivityForResult(intent, 10);
            }
        } else {
            ToastUtil.makeText(context, "暂无商品");
            ll.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the token, store id, goods id and order id to the show_back endpoint and parses the
     * body with Gson as a barcode query result. On success, initDetail(0) runs while entering is
     * still true, so focus goes back to the barcode.
     */
    private void sendHttpGoods() {
        HttpParams params = new HttpParams();
        params.put("access_token", SharedPreferencesUtil.getToken());
        params.put("storeId", SharedPreferencesUtil.getShopId());
        params.put("spxxId", finally_goodsId);
        params.put("purInId", shouhuodanhaoid);
        OkGo.<String>post(Constant.DOMAIN + "mobile/purin/txm/show_back")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        ReceiveInspectionPointsBarCodeQueryInfo receiveInspectionPointsBarCodeQueryInfo = (ReceiveInspectionPointsBarCodeQueryInfo) NBSGsonInstrumentation.fromJson(gson, response.body(), ReceiveInspectionPointsBarCodeQueryInfo.class);
                        String errorCode = receiveInspectionPointsBarCodeQueryInfo.getErrorCode();
                        // Only "0000" counts as success; any other code just shows the server's
                        // message.
                        if (TextUtils.equals("0000", errorCode)) {
                            barCodeQueryList = receiveInspectionPointsBarCodeQueryInfo.getList();
                            if (barCodeQueryList != null && !barCodeQueryList.isEmpty()) {
                                initDetail(0);
                            } else {
                                // An empty list means no initDetail call, so entering is reset
                                // here instead.
                                entering = false;
                            }
                        } else {
                            ToastUtil.makeText(receiveInspectionPointsBarCodeQueryInfo.getErrorMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        entering = false;
                        ToastUtil.makeText(response.message());
                    }
                });
    }

    /**
     * On success, entering mode ends and the goods are reloaded. On failure, the message (or a
     * default one) is shown and focus returns to the barcode with its text selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ReceiveInspectionPointsEnterInfo info) {
        if (roundCornerDialog_loading != null)
            roundCornerDialog_loading.dismiss();
        boolean hasErrors = info.isHasErrors();
        String errorMessage = info.getErrorMessage();
        if (!hasErrors) {
            isEntering = false;
            ToastUtil.makeText(context, "录入成功");
            entering = true;
            sendHttpGoods();
        } else {
            resutl_entering_position = 0;
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtil.makeText(context, errorMessage);
            } else {
                ToastUtil.makeText(context, "录入失败");
            }
            entering = false;
            etBarCode.setFocusableInTouchMode(true);
            etBarCode.requestFocus();
            etBarCode.selectAll();
        }
    }

    /**
     * Stores the new token and its expiry, plus the current time as the login time, through the
     * application context.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo info) {
        if (roundCornerDialog_loading != null)
            roundCornerDialog_loading.dismiss();
        int expir = info.getExpir();
        String userName = info.getUserName();
        String tokenStr = info.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", tokenStr);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }

    /**
     * Handles only errors tagged by this screen's two presenters and ignores all others.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage em) {
        if (em.getTag().equals("ReceiveInspectionPointsBarCodeQueryPresenter")
                || em.getTag().equals("ReceiveInspectionPointsEnterPresenter")) {
            if (roundCornerDialog_loading != null)
                roundCornerDialog_loading.dismiss();
            String message = em.getMessage();
            // These two presenter messages are logged and replaced by a generic busy message; any
            // other text is shown unchanged.
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, message);
            }
            // A failed query also hides the detail panel and reselects the barcode for the next
            // scan.
            if (em.getTag().equals("ReceiveInspectionPointsBarCodeQueryPresenter")) {
                ll.setVisibility(View.GONE);
                selectAll();
            }
            // If entering mode was off, the quantity is emptied and entering mode is switched back
            // on.
            if (!isEntering) {
                etActuallyRealizedNumber.setText("");
                isEntering = true;
            }
        }
    }

    /**
     * Matches the register call in onCreate; until this point, the event handlers above can still
     * fire after finish().
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rewrites the barcode with its trimmed text, then focuses and selects it so the next scan or
     * keystroke replaces the whole code.
     */
    private void selectAll() {
        String codeString = etBarCode.getText().toString().trim();
        etBarCode.setText(codeString);
        etBarCode.setFocusableInTouchMode(true);
        etBarCode.requestFocus();
        etBarCode.selectAll();
    }

    /**
     * Sends the opencamera broadcast. When both system properties read "true", it then polls
     * persist.sys.iscamera every 200 ms until it reads "open", at most 20 times (about 4 s),
     * sleeping on the calling thread.
     */
    private void waitCamera() {
        sendBroadcast(new Intent().setAction("com.se4500.opencamera"));
        if ((SystemProperties.get("persist.sys.keyreport").equals("true"))
                && (SystemProperties.get("persist.sys.se4500").equals("true"))) {
            for (int i = 0; i < 20; i++) {
                try {
                    Thread.sleep(200);
                } catch (Exception localException) {
                    LogUtil.e(TAG, "waitCamera: ");
                }
                String str = SystemProperties.get("persist.sys.iscamera");
                if (str.equals("open"))
                    break;
            }
        }
    }

    /**
     * The remaining lifecycle overrides only report events to the NBS instrumentation around the
     * super call.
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

    /**
     * Start and stop are reported to NBSApplicationStateMonitor before the call is passed on to
     * super.
     */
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
