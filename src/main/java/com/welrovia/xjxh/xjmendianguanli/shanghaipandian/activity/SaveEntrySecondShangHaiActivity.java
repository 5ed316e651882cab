/*
 * Runs the per-shelf count screen: a product is looked up by barcode, its details are shown, and a
 * counted quantity is submitted for the shelf and bill that the intent supplies. Barcodes arrive
 * from typing plus Enter or the search button, from the device scan broadcast, from the ScanDecode
 * listener, or from a camera result, and every route ends in toSearch, which calls
 * SaveEntryGoodsQueryPresenter. Results come back as EventBus events: a single match is shown at
 * once by initDetail, while several open SaveEntryListActivity, whose chosen position returns
 * through onActivityResult. Submitting runs initEnteringRequest, then test, then
 * SaveEntryGoodsEntryPresenter, using the listBean and finally_shumuID that initDetail stored, so
 * a product must be shown before an entry is sent.
 */
package com.welrovia.xjxh.xjmendianguanli.shanghaipandian.activity;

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
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.activity.SaveEntryListActivity;
import com.welrovia.xjxh.xjmendianguanli.activity.SaveEntryShelvesBrowseActivity;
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
 * 盘点二级页面
 */
public class SaveEntrySecondShangHaiActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private final static String TAG = "SaveEntrySecondActivity";
    public static boolean isDelete;
    public NBSTraceUnit _nbs_trace;
    /**
     * Package-private so the generated injector in the same package can assign these views
     * directly; they are null before ButterKnife.inject and after the injector's reset.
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
    TextView tv_shopping_type;
    TextView tv_business_type;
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
    ScrollView scrollView;
    LinearLayout llBg;
    ImageView ivEditSubtract;
    EditText etPhysicalInventory;
    ImageView ivEditAdd;
    LinearLayout ll;
    LinearLayout llSubAdd;
    /**
     * Becomes true once the settings dialog has been shown, so repeated denials during one camera
     * tap show it only once; the scan button sets it back to false.
     */
    private boolean canclePermission = false;
    /**
     * Replaced by each query result; initDetail and the list screen address items in it by
     * position.
     */
    private List<SaveEntryGoodsInfo.ListBean> barCodeQueryList = new ArrayList<SaveEntryGoodsInfo.ListBean>();
    /**
     * When true, the next query result skips the single-or-list choice and shows the first item
     * with an empty quantity; the search paths set it to false before searching.
     */
    private boolean isSearch;
    /**
     * Tracks whether the user is working in the quantity field; it is updated by the focus
     * listener, the plus and minus buttons, a list selection and a successful entry.
     */
    private boolean isEntering = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after setup, so the instrumentation
        // measures the whole creation.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_entry_second);
        ButterKnife.inject(this);
        context = this;
        // Registration must come before any presenter call, because results reach the
        // onEventMainThred handlers only while this screen is registered; onDestroy unregisters.
        EventBus.getDefault().register(this);
        //接收
        huojia_info = (SaveEntryShelvesConfirmInfo.DataBean) getIntent().getSerializableExtra("huojia_info");
        uuid = huojia_info.getUuid();
        checkBillId = (String) getIntent().getExtras().get("checkBillId");
        // When the "is" extra is true, initDetail submits a quantity of 1 as soon as a product is
        // shown, so each scan records one unit with no further key press.
        aBoolean = getIntent().getBooleanExtra("is", false);
        init();
        //盘点器扫描广播
        newInstanceReveiver();
        mSaceEntrySearchCallBack = new SaceEntrySearchCallBack(null);
        NBSTraceEngine.exitMethod();
    }

    /**
     * 盘点器扫描广播接收
     */
    private void newInstanceReveiver() {
        // Created once here, but registered only between onResume and onPause through
        // C5BroadcastReceiver.
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only this action is handled, and only when it carries Scan_context; the decoded
                // text replaces the barcode field, with the cursor at its end, before the search
                // runs.
                if (intent.getAction().equals("com.android.scancontext")) {
                    final String mDecodeDataString = intent.getStringExtra("Scan_context");
                    final String mDecodeCodeTypeString = intent.getStringExtra("Scan_type");
                    if (mDecodeDataString != null) {
                        etBarCode.setText("");// 清空输入框
                        etBarCode.setText(mDecodeDataString);
                        etBarCode.setSelection(mDecodeDataString.length());
                        toSearch();
                    }
                }
            }
        };
    }

    /**
     * Releases the scanner and unregisters the broadcast receiver, mirroring onResume, so this
     * screen stops taking scans while paused. The catch also covers a null scanDecode when
     * initDevice failed.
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

    private BroadcastReceiver mScanDataReceiver;
    private SaceEntrySearchCallBack mSaceEntrySearchCallBack;

    /**
     * canGo is reset here so that, after returning from the list screen, a later multi-result
     * query may open it again.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        initDevice();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
        canGo = true;
    }

    private ScanDecode scanDecode;

    /**
     * A new ScanDecode is created on every resume; a failure is only printed, which leaves typing,
     * the broadcast and the camera as input paths.
     */
    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String result) {
                    String result_server;
                    // Spaces are stripped before searching, e.g. "978 7 111" becomes "9787111".
                    result_server = result.replaceAll(" ", "");
                    etBarCode.setText("");
                    etBarCode.setText(result_server);
                    etBarCode.setSelection(result_server.length());
                    toSearch();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles Enter on its first press and the D-pad center key: it acts on the down event and
     * also consumes the up event, so the focused EditText never receives either.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0)//回车键
                || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                // With isEntering set and a non-empty quantity, Enter submits; otherwise it
                // searches. E.g. typing "3" in the quantity field and pressing Enter sends 3,
                // while Enter in the barcode field runs a query.
                if (isEntering && StringUtils.checkIsNotNull(etPhysicalInventory.getText().toString().trim())) {
                    type = "键盘录入";
                    NBSAppAgent.onEvent("goods");
                    initEnteringRequest();
                } else {
                    isSearch = false;
                    toSearch();
                }

            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private Context context;

    /**
     * Sets up the title and user info, shows the shelf code when present, and puts focus on the
     * barcode field so the first scan or typed code lands there.
     */
    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("商品条码录入");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tv_version);

        pandianhuowei = huojia_info.getCode();
        if (pandianhuowei != null) {
            tvGoodsCoding.setText("货架编号：" + pandianhuowei);
        }
        etBarCode.requestFocus();
        // Keeps isEntering equal to the quantity field's focus, so the clearFocus call in toSearch
        // resets it to false.
        etPhysicalInventory.setOnFocusChangeListener(new View.OnFocusChangeListener() {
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
     * Confirm still submits the current quantity through test, which applies its own zero and
     * limit checks but not the 99999 cap of initEnteringRequest; cancel refocuses and selects the
     * quantity for correction.
     */
    private void showLogoutDialog() {
        View view = View.inflate(context, R.layout.dialog_two_btn, null);
        final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, view, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setCancelable(false);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        TextView sure = (TextView) view.findViewById(R.id.tv_logout_confirm);
        TextView cancel = (TextView) view.findViewById(R.id.tv_logout_cancel);
        tv_message.setText("输入数量过大,无法录入");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                roundCornerDialog.dismiss();
                test(etPhysicalInventory.getText().toString());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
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
     * Bill id from the intent; it is sent with every query and entry and passed on to the shelf
     * browse screen.
     */
    private String checkBillId;

    /**
     * Single click entry point for every view the injector wires; the view id picks the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left://返回
                finish();
                break;
            case R.id.iv_titlebar_right://更多
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left://主页
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.tv_change_goods_coding:
                finish();
                break;
            case R.id.btn_search://搜索
                isSearch = false;
                toSearch();
                break;
            // waitCamera blocks until the camera reports ready or it gives up; canclePermission is
            // then reset so the settings dialog may appear for this tap before the permission
            // check starts scanning.
            case R.id.iv_scan://摄像头
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.btn_browse://浏览
                //跳转货架浏览界面
                Intent intent = new Intent(context, SaveEntryShelvesBrowseActivity.class);
                intent.putExtra("huojiahao", pandianhuowei);
                intent.putExtra("checkBillId", checkBillId);
                startActivity(intent);
                break;
            case R.id.btn_entering://录入
                type = "屏幕按钮录入";
                NBSAppAgent.onEvent("goods");
                initEnteringRequest();
                break;
            case R.id.iv_edit_subtract://减少
                toSubNum();
                break;
            case R.id.iv_edit_add://增加
                toAddNum();
                break;
        }
    }

    /**
     * 点击商品列表上的加号
     */
    private void toAddNum() {
        // Empty text counts as 0, so the result is 1; "5" becomes "6". Long.valueOf throws on text
        // that is not a whole number.
        String num_edit = etPhysicalInventory.getText().toString().trim();
        Long long_num = 0L;
        if (!TextUtils.isEmpty(num_edit)) {
            long_num = Long.valueOf(num_edit);
        }
        long_num = long_num + 1;
        String str_num = long_num + "";
        etPhysicalInventory.setText(str_num);
        etPhysicalInventory.setSelection(etPhysicalInventory.getText().length());
        // isEntering is set directly as well as through the focus listener, so Enter pressed right
        // after tapping plus submits.
        isEntering = true;
        etPhysicalInventory.setFocusableInTouchMode(true);
        etPhysicalInventory.requestFocus();
        etPhysicalInventory.selectAll();
    }

    /**
     * 点击商品列表上的减号
     */
    private void toSubNum() {
        // The quantity never goes below 1: "3" becomes "2", while "1", "0" or empty text shows a
        // toast and leaves the field unchanged. Focus moves to the field in both cases.
        String num_edit = etPhysicalInventory.getText().toString().trim();
        Long long_num = 0L;
        if (!TextUtils.isEmpty(num_edit)) {
            long_num = Long.valueOf(num_edit);
        }
        if (long_num > 1) {
            long_num = long_num - 1;
            String str_num = long_num + "";
            etPhysicalInventory.setText(str_num);
            etPhysicalInventory.setSelection(etPhysicalInventory.getText().length());
        } else {
            ToastUtil.makeText(context, "商品不能再减少了");
        }
        isEntering = true;
        etPhysicalInventory.setFocusableInTouchMode(true);
        etPhysicalInventory.requestFocus();
        etPhysicalInventory.selectAll();
    }

    private void toSearch() {
        // Clearing focus first makes the focus listener set isEntering to false before the request
        // is sent.
        etPhysicalInventory.clearFocus();
        String barcode = etBarCode.getText().toString().trim();
        if (TextUtils.isEmpty(barcode)) {
            ToastUtil.makeText(context, "请输入条码");
            return;
        }
        showLoadingDialog(context);
        // Back while the query is pending closes the loading dialog and also leaves the screen.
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
        String login_dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String getToken = SharedPreferencesUtil.getString(context, "token", "");
        String uuid = huojia_info.getUuid();
        // The token, shelf uuid, bill id, stored authorization code and barcode go to the query
        // presenter; its answer arrives later as a SaveEntryGoodsInfo or ErrorMessage event, not
        // as a return value.
        String limitFormula = SharedPreferencesUtil.getAuthoCode();
        SaveEntryGoodsQueryPresenter queryPresenter = new SaveEntryGoodsQueryPresenter();
        queryPresenter.getData(getToken, uuid, checkBillId, limitFormula, barcode);
    }

    /**
     * Records which trigger started the current entry; it is set before initEnteringRequest and
     * cleared when the result arrives.
     */
    private String type;

    /**
     * 执行录入流程
     */
    private void initEnteringRequest() {
        // Rejects an empty quantity and anything above 99999 before test runs, e.g. "100000" is
        // refused while "99999" continues.
        String num = etPhysicalInventory.getText().toString().trim();
        if (StringUtils.checkIsNull(num)) {
            ToastUtil.makeText("录入数量不能为空");
            return;
        }
        Long numberNumber = Long.valueOf(num);
        if (numberNumber > 99999) {
            ToastUtil.makeText("录入数量过大，无法录入,一次最多录入99999册");
            return;
        } else {
            test(num);
        }
    }

    private Long maxNumber = null;

    private Long number = null;

    /**
     * Parses the text into number, which must be at least 1, so "0" is refused.
     */
    private void test(String num) {
        if (TextUtils.isEmpty(num)) {
            ToastUtil.makeText(context, "请输入盘点数量");
            return;
        }
        number = Long.valueOf(num);
        //录入数量不能为0
        if (number < 1) {
            ToastUtil.makeText(context, "录入数量不能为0");
            return;
        }
        //盘存限制
        if (mKcpdxz) {
            // mKcpdxz comes from the latest query result. When it is set, the quantity is capped
            // at the shown product's canCheckCount: with 5 allowed, 6 is refused and the field is
            // reselected. A count that cannot be parsed stops the entry.
            try {
                maxNumber = Long.valueOf(NumberFormatUtils.test(listBean.canCheckCount));
            } catch (NumberFormatException e) {
                ToastUtil.makeText("数量不合法");
                return;
            }
            if (maxNumber != null) {
                if (number > maxNumber) {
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
        String getToken = SharedPreferencesUtil.getString(context, "token", "");
        String login_dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String client_type = null;
        String uuid = huojia_info.getUuid();
        SaveEntryGoodsEntryPresenter goodsEntryPresenter = new SaveEntryGoodsEntryPresenter();
        // finally_shumuID is the product id stored by initDetail, so the entry goes to the product
        // last shown; client_type is sent as null. The result arrives as SaveEntryGoodsEntryInfo
        // or ErrorMessage.
        goodsEntryPresenter.getData(getToken, uuid, checkBillId, finally_shumuID, num, client_type);
    }

    /**
     * 摄像头权限请求
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        // The annotation with request code 100 makes EasyPermissions call this method again once
        // camera permission is granted; until then it only requests.
        String perm[] = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perm)) {
            startScan();
        } else {
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perm);
        }
    }

    /**
     * Forwarding to EasyPermissions triggers onPermissionsGranted or onPermissionsDenied and the
     * re-run of ImageSelectorTask.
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
     * Only a permanent denial shows the settings dialog; an ordinary denial does nothing, and
     * canclePermission limits the dialog to once per scan tap.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //判断是否有选择不再提醒
//一直禁止申请权限的提醒就会去设置界面里边修改权限
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (!canclePermission) {
                canclePermission = true;
                new AppSettingsDialog.Builder(this).
                        setNegativeButton("取消").
                        setPositiveButton("确定").
                        setTitle("设置权限").
                        setRationale("您需要在设置中打开相机权限！").
                        build().show();
            }
        }
    }

    /**
     * Three flows return here: coming back from the settings screen retries the permission check;
     * code 0 with RESULT_OK carries a camera-decoded barcode; code 10 with result 10 is the list
     * screen returning the chosen position.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            String bar_code = data.getStringExtra("codedContent");
            // Spaces are removed, and the search runs only if any text is left.
            String bar_code_repalce = bar_code.replaceAll(" ", "");
            etBarCode.setText(bar_code_repalce);
            etBarCode.setSelection(bar_code_repalce.length());
            if (!TextUtils.isEmpty(bar_code_repalce)) {
                toSearch();
            }
        } else if (requestCode == 10 && resultCode == 10) {
            // The list screen, started with request code 10, returns an index into
            // barCodeQueryList; the detail then opens with the quantity field active.
            int position = (int) (data.getExtras().get("position"));
            isEntering = true;
            initDetail(position);
        }
    }

    /**
     * Shelf record from the intent: its uuid identifies the shelf in every request, and its code
     * is shown on screen and passed to the browse screen.
     */
    private SaveEntryShelvesConfirmInfo.DataBean huojia_info;
    private String pandianhuowei;
    public boolean aBoolean;

    /**
     * Shows item result of barCodeQueryList and stores it in listBean, positions and
     * finally_shumuID, which later entry requests rely on. Every label is overwritten on each
     * call, keeping only its prefix when the field is null.
     */
    private void initDetail(int result) {
        this.positions = result;
        listBean = barCodeQueryList.get(result);
        String bbxx = listBean.getBbxx();
        String SaveEntry_ywlx_str = listBean.getYwlx();
        String splx_str = listBean.getSplx_str();
        String chenliefenlei = listBean.getChenliefenlei();
        String dj = listBean.getDj() + "";
        String yxfl = listBean.getYxfl();
        String picUrl = listBean.getPicUrl();
        String isbn = listBean.getIsbn();
        String maichanghuojia = listBean.getMaichanghuojia();
        String maichangshuliang = NumberFormatUtils.test(listBean.getMaichangshuliang());//库存数量
        String pandiancishu = listBean.getPandiancishu() + "";
        String pm = listBean.getPm();
        finally_shumuID = listBean.getSpxxid();
        String yipanshuliang = NumberFormatUtils.test(listBean.getYipanshuliang());
        String sj_stock_book = NumberFormatUtils.test(listBean.getHj_yipanshuliang());//货架已盘数量
        String zuozhe = listBean.getZuozhe();
        String lsj = listBean.lsj;//零售价

        if (!TextUtils.isEmpty(picUrl)) {
            ivPhoto.setVisibility(View.VISIBLE);
            // Glide loads the picture with a grey placeholder that is also used on error; without
            // a URL the image view is hidden.
            Glide.with(context).load(picUrl).dontAnimate().placeholder(R.drawable.error_gray).error(R.drawable.error_gray).into(ivPhoto);
        } else {
            ivPhoto.setVisibility(View.GONE);
        }

        if (pm != null) {
            tvTitle.setText(pm);
        } else {
            tvTitle.setText("");
        }
        if (isbn != null) {
            tvIsbn.setText("ISBN：" + isbn);
        } else {
            tvIsbn.setText("ISBN：");
        }
        if (dj != null) {
            tvPrice.setText(dj + "元");
        } else {
            tvPrice.setText("");
        }
        if (bbxx != null) {
            tvBottle.setText("版别：" + bbxx);
        } else {
            tvBottle.setText("版别：");
        }
        if (SaveEntry_ywlx_str != null) {
            tv_business_type.setText("业务类型：" + SaveEntry_ywlx_str);
        } else {
            tv_business_type.setText("业务类型：");
        }
        if (splx_str != null) {
            tv_shopping_type.setText("商品类型：" + splx_str);
        } else {
            tv_shopping_type.setText("商品类型：");
        }
        if (yxfl != null) {
            tvClassificationOfHairstyle.setText("营销分类：" + yxfl);
        } else {
            tvClassificationOfHairstyle.setText("营销分类：");
        }
        if (chenliefenlei != null) {
            tvChenliefenlei.setText("陈列分类：" + chenliefenlei);
        } else {
            tvChenliefenlei.setText("陈列分类：");
        }
        if (zuozhe != null) {
            tvAuthor.setText("作者:" + zuozhe);
        } else {
            tvAuthor.setText("作者:");
        }
        // The max countable value comes from canCheckCount, but it is shown only when
        // maichanghuojia is non-null.
        if (maichanghuojia != null) {
            tvMaxCanCheck.setText("最大可盘: " + NumberFormatUtils.test(listBean.canCheckCount));
        } else {
            tvMaxCanCheck.setText("最大可盘:");
        }
        if (maichangshuliang != null) {
            tvNumberOfStores.setText("库存数量: " + maichangshuliang);
        } else {
            tvNumberOfStores.setText("库存数量:0");
        }
        if (yipanshuliang != null) {
            tvHasNumberPlate.setText("仓库已盘数量: " + yipanshuliang);
        } else {
            tvHasNumberPlate.setText("仓库已盘数量:");
        }
        if (sj_stock_book != null) {
            tv_huojia_number.setText("货架已盘数量: " + sj_stock_book);
        } else {
            tv_huojia_number.setText("货架已盘数量:");
        }
        if (lsj != null) {
            tv_sale_price.setText(lsj + "元");
        } else {
            tv_sale_price.setText("");
        }

        if (pandiancishu != null) {
            tvCountTheNumber.setText("盘点次数: " + pandiancishu);
        } else {
            tvCountTheNumber.setText("盘点次数:");
        }

        // Normally the quantity is preset to "1" and selected, so an immediate Enter records one
        // unit and typing replaces it; in the isSearch case it is left empty and focus returns to
        // the barcode.
        if (!isSearch) {
            etPhysicalInventory.setText("1");
            etPhysicalInventory.setFocusableInTouchMode(true);
            etPhysicalInventory.requestFocus();
            etPhysicalInventory.selectAll();
        } else {
            etPhysicalInventory.setText("");
            selectAll();
        }
        ll.setVisibility(View.VISIBLE);
        // Auto-entry mode submits quantity 1 at once through the normal validation.
        if (aBoolean) {
            etPhysicalInventory.setText("1");
            initEnteringRequest();
        }
        // Resetting resutl_entering_position to -1 makes the next multi-result query open the list
        // screen again.
        entering = 0;
        resutl_entering_position = -1;


    }

    /**
     * Query result handler on the main thread: it stores the restriction flag and the list, then
     * chooses what to show. E.g. one match goes straight to initDetail(0); three matches open
     * SaveEntryListActivity unless a remembered position is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SaveEntryGoodsInfo goodsInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        mKcpdxz = goodsInfo.kcpdxz;
        barCodeQueryList = goodsInfo.getList();
        // The stock count label is made invisible rather than gone, so it keeps its place in the
        // layout.
        if (goodsInfo.isShowInventory()) {
            tvNumberOfStores.setVisibility(View.VISIBLE);
        } else {
            tvNumberOfStores.setVisibility(View.INVISIBLE);
        }
        if (isSearch) {
            initDetail(0);
            isSearch = false;
        } else {
            if (barCodeQueryList != null && barCodeQueryList.size() > 0) {
                //查询的结果只有一个，直接显示详情，不用跳转列表界面了
                if (barCodeQueryList.size() == 1) {
                    etPhysicalInventory.requestFocus();
                    initDetail(0);
                } else {
                    //跳转列表页面
                    if (resutl_entering_position != -1) {
                        initDetail(resutl_entering_position);
                    } else {
                        // canGo stops a second list screen from opening while one has already been
                        // started; onResume sets it back to true.
                        if (canGo) {
                            Intent intent = new Intent(context, SaveEntryListActivity.class);
                            intent.putExtra("list", (Serializable) barCodeQueryList);
                            intent.putExtra("isRestrict", goodsInfo.kcpdxz);
                            startActivityForResult(intent, 10);
                            canGo = false;
                        }
                    }
                }
            } else {
                // With no match, a toast is shown and the barcode text is selected so the next
                // scan replaces it.
                ToastUtil.makeText(context, "暂无商品");
                selectAll();
            }
        }

    }

    /**
     * Incremented on each successful entry and reset to 0 whenever initDetail shows a product.
     */
    int entering = 0;
    /**
     * Index in barCodeQueryList of the product on display.
     */
    int positions;

    /**
     * 商品录入结果
     *
     * @param lrInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SaveEntryGoodsEntryInfo lrInfo) {
        // Entry result handler. On success, the detail panel is hidden and the barcode field
        // cleared and focused for the next product; on failure, the server message or a generic
        // one is shown and the quantity is reselected for correction.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        boolean hasErrors = lrInfo.isHasErrors();
        String errorMessage = lrInfo.getErrorMessage();
        if (!hasErrors) {
            isEntering = false;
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


    private String zuid;

    private String uuid;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        // Only errors tagged by the two presenters this screen uses are handled; errors with any
        // other tag are ignored here.
        if (errorMessage.getTag().equals("SaveEntryGoodsQueryPresenter") || errorMessage.getTag().equals("SaveEntryGoodsEntryPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String message = errorMessage.getMessage();
            // These two messages are logged and replaced by a generic network-busy toast.
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                // For code 2004, while the detail panel is visible and the product's max is
                // non-zero, the item's canCheckCount is set to 0 and both count labels are
                // refreshed instead of the message being shown; otherwise the message is toasted.
                // Any other code hides the detail panel.
                if (errorMessage.getCode().equals("2004")) {
                    if (ll.getVisibility() == View.VISIBLE && listBean.canCheckCount != 0) {//最大可盘数置为0
                        if (listBean != null) {
                            listBean.canCheckCount = 0;
                            tvMaxCanCheck.setText("最大可盘: 0");
                            tvHasNumberPlate.setText("仓库已盘数量: " + NumberFormatUtils.test(listBean.getMaichangshuliang()));
                        }
                    } else {
                        ToastUtil.makeText(context, message);
                    }
                } else {
                    ll.setVisibility(View.GONE);
                    ToastUtil.makeText(context, message);
                }
            }
            // After the message, a failed query clears the quantity and selects the barcode, while
            // a failed entry returns focus to the quantity.
            if (errorMessage.getTag().equals("SaveEntryGoodsQueryPresenter")) {//查询商品失败
                etPhysicalInventory.setText("");//盘点详情数量清空
                selectAll();//输入框全选中

            } else if (errorMessage.getTag().equals("SaveEntryGoodsEntryPresenter")) {//录入失败
                etPhysicalInventory.requestFocus();
            }
        }
    }

    private SaveEntryGoodsInfo.ListBean listBean;
    private String finally_tzid;
    private String finally_shumuID;
    /**
     * A value other than -1 makes a multi-result query show that item instead of opening the list;
     * initDetail resets it.
     */
    private int resutl_entering_position = -1;
    /**
     * Guard for opening SaveEntryListActivity; it is cleared when the list is opened and set again
     * in onResume.
     */
    private boolean canGo = true;
    /**
     * Any message delivered here moves focus to the quantity field and selects its text.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            etPhysicalInventory.setFocusableInTouchMode(true);
            etPhysicalInventory.requestFocus();
            etPhysicalInventory.selectAll();
        }
    };
    private String pandianhuoweiid;
    /**
     * Restriction flag from the latest query result; it turns on the canCheckCount cap in test.
     */
    private boolean mKcpdxz;

    /**
     * Pairs with the register call in onCreate, so events stop reaching a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Rewrites the barcode field with its trimmed text, then focuses and selects it so the next
     * scan or keystroke replaces the old code.
     */
    private void selectAll() {
        String content = etBarCode.getText().toString().trim();
        etBarCode.setText(content);
        etBarCode.setNextFocusDownId(R.id.et_bar_code);
        etBarCode.setFocusableInTouchMode(true);
        etBarCode.requestFocus();
        etBarCode.selectAll();
    }

    /**
     * Runs on the calling thread. After the broadcast, if both properties read "true", it polls a
     * third property every 200 ms up to 20 times, so a camera tap can block for about 4 seconds
     * while waiting for "open".
     */
    private void waitCamera() {
        Intent intent = new Intent().setAction("com.se4500.opencamera");
        sendBroadcast(intent);
        String property1 = SystemProperties.get("persist.sys.keyreport");
        String property = SystemProperties.get("persist.sys.se4500");
        if ((property1.equals("true")) && (property.equals("true"))) {
            for (int m = 0; m < 20; m++) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    LogUtil.e(TAG, "waitCamera: ");
                }
                String property2 = SystemProperties.get("persist.sys.iscamera");
                if (property2.equals("open")) {
                    break;
                }
            }
        }
    }

    /**
     * These lifecycle overrides only report each stage to the NBS instrumentation around the
     * superclass call; onStart and onStop report through the application state monitor.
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
