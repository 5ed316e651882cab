/*
 * Runs a sales-return screen for one sales receipt. It opens a return order for the receipt and
 * looks up sold items from a typed code, a hardware scanner, a scan broadcast or a camera scan.
 * The user enters a return quantity for each item, and the return list is then submitted for
 * settlement. Requests go through callback objects, and their results arrive as EventBus events
 * handled on the main thread by the onEventMainThred overloads; the list, add and confirm handlers
 * check the event's timeFlag against mTimeFlag. mReturnCode from the list result must arrive
 * before items can be saved, and mReturnList, mirroring the return order, feeds both the preview
 * screen and the submit JSON.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.activity.ListActivity;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongAddReturnGoodResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongReturnConfirmResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongReturnGoodInfo;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongReturnListResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongXiaoTuiScanResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.event.LiuGongReturnSuccessEvent;
import com.welrovia.xjxh.xjmendianguanli.liugong.present.LiuGongAddReturnGoodCallBack;
import com.welrovia.xjxh.xjmendianguanli.liugong.present.LiuGongXiaoTuiConfirmCallBack;
import com.welrovia.xjxh.xjmendianguanli.liugong.present.LiuGongXiaoTuiListCallBack;
import com.welrovia.xjxh.xjmendianguanli.liugong.present.ScanXiaoTuiGoodsCallBack;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ListDataBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ClickUtils;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.EdittextSeleclAllUtils;
import com.welrovia.xjxh.xjmendianguanli.util.GlideUtils;
import com.welrovia.xjxh.xjmendianguanli.util.InputFilterMinMax;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scandecode.ScanDecode;
import com.scandecode.inf.ScanInterface;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class LiuGongXiaoTuiActivity extends BaseActivity implements
        EasyPermissions.PermissionCallbacks {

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
    @InjectView(R.id.iv_scan)
    ImageView ivScan;
    @InjectView(R.id.et_bar_code)
    EditText etBarCode;
    @InjectView(R.id.iv_photo)
    ImageView iv_photo;
    @InjectView(R.id.tv_title)
    TextView tv_title;
    @InjectView(R.id.tv_isbn)
    TextView tv_isbn;
    @InjectView(R.id.tv_price)
    TextView tv_price;
    @InjectView(R.id.tv_bottle)
    TextView tv_bottle;
    @InjectView(R.id.tv_yxfl)
    TextView tv_yxfl;
    @InjectView(R.id.tv_summary_number)
    TextView tv_summary_number;
    @InjectView(R.id.tv_number_of_stores)
    TextView tv_number_of_stores;
    @InjectView(R.id.et_number)
    EditText et_number;
    @InjectView(R.id.tv_code)
    TextView tv_code;
    @InjectView(R.id.tv_xiao_tui_code)
    TextView tv_xiao_tui_code;
    @InjectView(R.id.tv_remark)
    TextView tv_remark;
    @InjectView(R.id.tv_num)
    TextView tv_num;
    @InjectView(R.id.tv_my)
    TextView tv_my;
    @InjectView(R.id.tv_money)
    TextView tv_money;
    @InjectView(R.id.tv_money_desc)
    TextView tv_money_desc;
    @InjectView(R.id.name_tv)
    TextView name_tv;

    @InjectView(R.id.btn_new_order)
    Button btn_new_order;
    @InjectView(R.id.tv_discount)
    TextView tv_discount;
    /**
     * Set once the app-settings dialog has been shown after a permanent camera denial, and cleared
     * on each scan-icon tap, so at most one settings dialog appears per tap.
     */
    private boolean canclePermission = false;

    private static final String TAG = "LiuGongXiaoTuiActivity";
    public NBSTraceUnit _nbs_trace;
    private ScanDecode scanDecode;
    private Context context;

    private LiuGongXiaoTuiListCallBack mLiuGongXiaoTuiListCallBack;
    /**
     * Receipt code from the "code" extra; sent with the return-list request and with every item
     * lookup.
     */
    private String mOrderCode;
    /**
     * Return order code taken from the list result. It stays null until that result arrives, which
     * doConfirmSaleGoods checks before saving any item.
     */
    private String mReturnCode;
    private String mOrderuuid;
    private LiuGongReturnListResult mLiuGongReturnListResult;
    private LiuGongAddReturnGoodCallBack mLiuGongAddReturnGoodCallBack;
    /**
     * Item currently shown in the form, set only through fillGoodInfo and reset to null after each
     * successful add or edit.
     */
    private LiuGongReturnGoodInfo mCurrentListBean;
    /**
     * Local copy of the items already on the return order, newest first. Add results update or
     * prepend to it, and the preview screen's result replaces its contents.
     */
    private List<LiuGongReturnGoodInfo> mReturnList = new ArrayList<>();
    private LiuGongXiaoTuiConfirmCallBack mLiuGongXiaoTuiConfirmCallBack;
    private String mRemark = "";//备注
    /**
     * Creation time in milliseconds, copied into each callback's timeFalg. Handlers that compare
     * it drop results whose timeFlag belongs to another instance of this screen.
     */
    private long mTimeFlag;
    /**
     * Last lookup result, kept so that a row picked by position in the choice list can be mapped
     * back to its item.
     */
    LiuGongXiaoTuiScanResult scanReturnBean;
    private BroadcastReceiver mScanDataReceiver;
    private boolean fromMaiChang = false;//是否来自于卖场

    /**
     * The extra keys "code", "uuid" and "fromMaiChang" must match the ones onCreate reads back.
     */
    public static void jumpTome(Activity activity, String uuid, String orderCode, boolean fromMaiChang) {
        Intent intent = new Intent(activity, LiuGongXiaoTuiActivity.class);
        intent.putExtra("code", orderCode);
        intent.putExtra("uuid", uuid);
        intent.putExtra("fromMaiChang", fromMaiChang);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of steps matters: the view fields exist only after ButterKnife.inject, and
        // mTimeFlag is set before any callback copies it.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liu_gong_sale);
        ButterKnife.inject(this);
        mTimeFlag = System.currentTimeMillis();
        context = this;
        // Registered before the first request is sent, so the list result always has a subscriber
        // when it is posted.
        EventBus.getDefault().register(this);

        mOrderCode = getIntent().getStringExtra("code");
        mOrderuuid = getIntent().getStringExtra("uuid");
        fromMaiChang = getIntent().getBooleanExtra("fromMaiChang", false);
        mLiuGongXiaoTuiListCallBack = new LiuGongXiaoTuiListCallBack(this);
        mLiuGongXiaoTuiListCallBack.timeFalg = mTimeFlag;
        // Sent at once with the stored token, authorisation code and receipt code; its result
        // supplies mReturnCode and the remark.
        mLiuGongXiaoTuiListCallBack.sendHttpRequest(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getAuthoCode(), mOrderCode);
        mLiuGongAddReturnGoodCallBack = new LiuGongAddReturnGoodCallBack(this);
        mLiuGongAddReturnGoodCallBack.timeFalg = mTimeFlag;
        init();
        mLiuGongXiaoTuiConfirmCallBack = new LiuGongXiaoTuiConfirmCallBack(this);
        mLiuGongXiaoTuiConfirmCallBack.timeFalg = mTimeFlag;

        // The receiver has to be created first, since registerReceiver is handed the
        // mScanDataReceiver field.
        newInstanceReveiver();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
        tv_discount.setVisibility(View.GONE);//隐藏折扣
        NBSTraceEngine.exitMethod();
    }

    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the "com.android.scancontext" action is handled. A non-null "Scan_context"
                // extra is placed in the search box and looked up at once, so a broadcast scan
                // behaves like pressing search.
                if (intent.getAction().equals("com.android.scancontext")) {
                    String barcode = intent.getStringExtra("Scan_context");
                    String codetype = intent.getStringExtra("Scan_type");
                    if (barcode != null) {
                        etBarCode.setText(barcode);
                        doSearchGoods();
                    }
                }
            }
        };
    }

    @Override
    protected void onResume() {
        // A new ScanDecode is created on every resume and released in onPause, so the hardware
        // scanner is held only while the screen is in front.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        initDevice();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The catch also covers the case where initDevice failed before scanDecode was assigned.
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化扫描头
     */
    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    // Spaces are stripped from the scan. The box is cleared before the new text is
                    // set and the cursor is moved to the end, then the lookup starts with no
                    // further key press.
                    String data = s.replaceAll(" ", "");
                    etBarCode.setText("");
                    etBarCode.setText(data);// 扫描结果
                    etBarCode.setSelection(data.length());// 扫描结果
                    doSearchGoods();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Because && binds tighter than ||, the zero-repeat test applies only to Enter. The search
        // runs on the down event, and both down and up are consumed so Enter never reaches the
        // focused view. Non-repeating Enter presses and every DPAD_CENTER event, held repeats
        // included, are swallowed even when the search box is empty.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0
                || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER)) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
            } else {
                doSearchGoods();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 初始化组件
     */
    private void init() {
        // The layout is shared with the sales screen, so its labels are rewritten for returns
        // here. The title depends on fromMaiChang, and the new-order button is hidden.
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        if (fromMaiChang) {
            tvTitlebarLeftRight.setText("销售退货");
        } else {
            tvTitlebarLeftRight.setText("流供商品销退");
        }
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        etBarCode.setHint("请输入商品信息(至少6位)");
        TextView textView = (TextView) findViewById(R.id.tv_version);
        textView.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, textView);
        tv_xiao_tui_code.setVisibility(View.VISIBLE);
        tv_money_desc.setText("应退金额：");
        btn_new_order.setVisibility(View.GONE);
        tv_number_of_stores.setText("可退数量：");
        tv_summary_number.setText("销售数量：");
        name_tv.setText("退货数量：");
    }

    @OnClick({R.id.iv_titlebar_left, R.id.iv_titlebar_right, R.id.iv_titlebar_right_left, R.id.iv_scan, R.id.btn2, R.id.btn_liushui, R.id.btn_sumit_xiaotui, R.id.btn_save_xiaotui})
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
            // waitCamera blocks first and may take up to four seconds. canclePermission is then
            // cleared so that a denial during this tap can show the settings dialog again, and the
            // permission check either starts the scan or asks for the camera.
            case R.id.iv_scan:
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.btn2:
                doSearchGoods();
                break;
            case R.id.btn_liushui:
                // Each list and submit action proceeds only when ClickUtils.Companion.isFastClick
                // returns true. The list must be non-empty before either the preview or the submit
                // request is reached.
                if (ClickUtils.Companion.isFastClick()) {
                    if (mReturnList != null && mReturnList.size() > 0) {
                        // 销售流水
                        LiuGongXiaoTuiPreActivity.jumpToMeForResult(this, mReturnCode, "refund", mRemark, tv_money.getText().toString().trim(), mReturnList, fromMaiChang);
                    } else {
                        ToastUtil.makeText(this, "请选择退货商品");
                    }
                }
                break;
            case R.id.btn_sumit_xiaotui:
                if (ClickUtils.Companion.isFastClick()) {
                    if (mReturnList != null && mReturnList.size() > 0) {
                        // An empty string from getReturnJsonOrder means the JSON could not be
                        // built, and the parse-error toast is shown instead of a request.
                        String data = getReturnJsonOrder();
                        if (StringUtils.checkIsNotNull(data)) {
                            mLiuGongXiaoTuiConfirmCallBack.sendHttpRequest(SharedPreferencesUtil.getToken(), mReturnCode, data);
                        } else {
                            ToastUtil.makeText("解析异常");
                        }

                    } else {
                        ToastUtil.makeText("请选择商品");
                    }
                }
                break;
            case R.id.btn_save_xiaotui:
                if (ClickUtils.Companion.isFastClick()) {
                    doConfirmSaleGoods();
                }
                break;
        }
    }


    /**
     * 查询商品
     */
    private void doSearchGoods() {
        // A blank box only shows a toast. Each lookup uses a new callback that is not given
        // mTimeFlag, and the scan-result handler does not filter by timeFlag.
        String code = etBarCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.makeText(context, "请输入商品信息");
            return;
        }
        ScanXiaoTuiGoodsCallBack scanXiaoTuiGoodsCallBack = new ScanXiaoTuiGoodsCallBack(this);
        scanXiaoTuiGoodsCallBack.sendHttpRequest(mOrderCode, code);
    }

    /**
     * 照相机权限
     */
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        // Request code 100 links this request to @AfterPermissionGranted(100), so EasyPermissions
        // calls this method again once the camera is granted.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startScan();
        } else {
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头",
                    100, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //用户从设置页面返回
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            // 处理扫描结果（在界面上显示）
            String scanResult = data.getStringExtra("codedContent");
            String data1 = scanResult.replaceAll(" ", "");
            etBarCode.setText(data1);
            etBarCode.setSelection(data1.length());
            if (!TextUtils.isEmpty(data1)) {
                doSearchGoods();
            }
        } else if (requestCode == 102) {
            //填充从列表中选择的商品
            if (data != null) {
                // The position defaults to 0 and is used only if it lies inside the stored lookup
                // result. For example, position 2 with three results fills the third item, and
                // position 3 is ignored.
                int index = data.getIntExtra("position", 0);
                if (scanReturnBean != null && scanReturnBean.data != null && scanReturnBean.data.size() > index) {
                    fillGoodInfo(scanReturnBean.data.get(index));
                }
            }
        } else if (requestCode == LiuGongXiaoTuiPreActivity.PRE_RESULT_CODE) {
            // The preview screen's list and total replace the local ones wholesale. The entered
            // count is recomputed by summing qty, so quantities 2 and 3 show 5.
            if (data != null && data.getSerializableExtra("return_list") != null) {
                List<LiuGongReturnGoodInfo> mPrePayReturnList = (List<LiuGongReturnGoodInfo>) data.getSerializableExtra("return_list");
                String money = data.getStringExtra("totalMoney");
                tv_money.setText(money);
                mReturnList.clear();
                mReturnList.addAll(mPrePayReturnList);
                int num = 0;
                for (int i = 0; i < mReturnList.size(); i++) {
                    num += mReturnList.get(i).qty;
                }
                tv_num.setText("已录数量：" + num);
            }
        }

    }

    /**
     * 提交销退单的结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LiuGongReturnConfirmResult result) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // A timeFlag of 0 is accepted as well as this screen's own. Settlement opens only when the
        // server returned at least one entry in settle_pay_list.
        if ((result.timeFlag > 0 && mTimeFlag == result.timeFlag) || result.timeFlag == 0) {
            if (result.settle_pay_list != null && result.settle_pay_list.size() != 0) {
                PayReturnActivityLiuGong.Companion.start(this, tv_money.getText().toString().trim(), mReturnCode, result.settle_pay_list, fromMaiChang);
            } else {
                ToastUtil.makeText(this, "结算数据异常");
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LiuGongReturnSuccessEvent event) {
        // Posted once the return is completed elsewhere; closing here removes the finished order
        // from the back stack.
        this.finish();
    }


    /**
     * 获取退货单列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LiuGongReturnListResult result) {
        // Results from other instances are ignored by the timeFlag match. The remark is kept in
        // mRemark only when non-empty, so the preview receives "" otherwise.
        if (mTimeFlag == result.timeFlag) {
            mLiuGongReturnListResult = result;
            mReturnCode = result.code;
            tv_code.setText("销售小票号：" + mOrderCode);
            tv_xiao_tui_code.setText("当前销退单号：" + mReturnCode);
            if (result.mainData != null) {
                if (StringUtils.checkIsNotNull(result.mainData.remark)) {
                    mRemark = result.mainData.remark;
                    tv_remark.setText("备注：" + result.mainData.remark);
                } else {
                    tv_remark.setText("备注：");
                }
            }
        }
    }

    /**
     * 扫描查询  获取商品信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LiuGongXiaoTuiScanResult result) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        scanReturnBean = result;
        //只有1条时直接填充，多条时选择
        if (result != null && result.data != null && scanReturnBean.data.size() > 0) {
            if (scanReturnBean.data.size() == 1) {
                // 填充数据
                fillGoodInfo(scanReturnBean.data.get(0));
            } else {
                LinkedList<ListDataBean> choices = new LinkedList<>();
                for (int i = 0; i < scanReturnBean.data.size(); i++) {
                    ListDataBean bean = new ListDataBean();
                    bean.bookName = scanReturnBean.data.get(i).pm;
                    bean.isbn = scanReturnBean.data.get(i).spbh;
                    bean.price = scanReturnBean.data.get(i).dj;
                    bean.bottle = scanReturnBean.data.get(i).yxflxxName;
                    bean.img = scanReturnBean.data.get(i).imgUrl;
                    // kykc is numeric, and appending "" turns it into the string that kc holds.
                    bean.kc = scanReturnBean.data.get(i).kykc + "";
                    choices.add(bean);
                }
                ListActivity.getInstance(this, choices, "扫描销退浏览");
            }
        } else {
            ToastUtil.makeText(this, "未查询到商品");
            EdittextSeleclAllUtils.selectAll(etBarCode);
        }

    }

    /**
     * 添加或者编辑商品
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LiuGongAddReturnGoodResult result) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        if (mTimeFlag == result.timeFlag) {
            // The first returned row is matched to mReturnList by uuid. A match has its quantities
            // and refund overwritten, with qty taking rjQty like rjQty itself; a row whose uuid is
            // null never matches and is always prepended.
            if (result.data != null && result.data.size() > 0) {
                LiuGongAddReturnGoodResult.ReturnGoodBean returnGoodBean = result.data.get(0);
                // 控制是添加还是编辑
                boolean isAdd = true;
                for (int i = 0; i < mReturnList.size(); i++) {
                    if (returnGoodBean.uuid != null) {
                        if (returnGoodBean.uuid.equals(mReturnList.get(i).uuid)) {
                            isAdd = false;
                            mReturnList.get(i).rjQty = returnGoodBean.rjQty;
                            mReturnList.get(i).qty = returnGoodBean.rjQty;
                            mReturnList.get(i).refund_qty = returnGoodBean.refund_qty;
                            mReturnList.get(i).refund = returnGoodBean.refund;
                            break;
                        }
                    }
                }
                if (isAdd) {
                    LiuGongReturnGoodInfo item = new LiuGongReturnGoodInfo();
                    item.rjQty = returnGoodBean.rjQty;
                    item.qty = returnGoodBean.rjQty;
                    item.refund_qty = returnGoodBean.refund_qty;
                    item.refund = returnGoodBean.refund;
                    item.uuid = returnGoodBean.uuid;
                    item.pm = returnGoodBean.pm;
                    item.dj = returnGoodBean.dj;
                    item.bbxx = returnGoodBean.bbxx;
                    item.salePrice = returnGoodBean.salePrice;
                    item.spxxid = returnGoodBean.spxxid;
                    item.txm = returnGoodBean.txm;
                    item.whid = returnGoodBean.whid;
                    item.refund = returnGoodBean.refund;
                    mReturnList.add(0, item);
                }
            }
            // 清空界面
            fillGoodInfo(null);
            et_number.setText("");
            etBarCode.setText("");
            tv_money.setText(result.curr_total_sy);
            tv_num.setText("已录数量：" + result.curr_total_qty);
            EdittextSeleclAllUtils.selectAll(etBarCode);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {
        if (roundCornerDialog_loading != null)
            roundCornerDialog_loading.dismiss();
        // A fresh login's token, expiry and the current date text are written to shared
        // preferences for later requests.
        int expire = loginInfo.getExpir();
        String name = loginInfo.getUserName();
        String token = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration",
                expire);
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance,
                "login_currentDateTotal", currentDateTotal);
    }

    /**
     * 错误提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage msg) {
        // Only errors tagged by these three callers are shown here. The two generic network
        // messages become a busy-try-later toast, and any other message is shown as received.
        if (msg.getTag().equals("LiuGongFetchOrderPresent")
                || msg.getTag().equals("CommitSaleGoodsCallBack") || msg.getTag().equals("LiuGongCreateOrderPresent")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String message = msg.getMessage();
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, message);
            }
            // The search text is reselected so that a retry scan overwrites it.
            selectAll();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both registrations made in onCreate are undone, so no further events or scan broadcasts
        // reach the finished activity.
        EventBus.getDefault().unregister(this);
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    /**
     * 选中搜索框中的内容
     */
    private void selectAll() {
        // The trimmed text is written back, and the box takes focus with everything selected, so
        // the next typed or scanned code replaces it.
        String bookIsbn = etBarCode.getText().toString().trim();
        etBarCode.setText(bookIsbn);
        etBarCode.setFocusableInTouchMode(true);
        etBarCode.requestFocus();
        etBarCode.selectAll();
    }

    /**
     * 等待camera
     */
    private void waitCamera() {
        // A broadcast asks the scan head to open the camera. When both system properties are
        // "true", the method polls "persist.sys.iscamera" up to 20 times at 200 ms, blocking the
        // calling thread for at most 4000 ms until it reads "open".
        Intent intent = new Intent();
        intent.setAction("com.se4500.opencamera");
        sendBroadcast(intent);
        String s1 = android.os.SystemProperties.get("persist.sys.keyreport");
        String s2 = android.os.SystemProperties.get("persist.sys.se4500");
        boolean b = s1.equals("true") && s2.equals("true");
        if (b) {
            for (int i = 0; i < 20; i++) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    LogUtil.e(TAG, "waitCamera: ");
                }
                s1 = android.os.SystemProperties.get("persist.sys.iscamera");
                b = s1.equals("open");
                if (b) {
                    break;
                }
            }
        }
    }

    public void fillGoodInfo(LiuGongReturnGoodInfo result) {
        // Passing null clears every label back to its bare prefix and moves focus to the search
        // box. An item fills the labels, and focus moves to the quantity box with its text
        // selected for direct entry.
        mCurrentListBean = result;
        GlideUtils.loadImg(iv_photo, (result != null && result.imgUrl != null) ? result.imgUrl : "");
        if (result != null && StringUtils.checkIsNotNull(result.pm)) {
            tv_title.setText("书名：" + result.pm);
        } else {
            tv_title.setText("书名");
        }
        if (result != null && StringUtils.checkIsNotNull(result.spbh)) {
            tv_isbn.setText("ISBN：" + result.spbh);
        } else {
            tv_isbn.setText("ISBN：");
        }
        if (result != null && StringUtils.checkIsNotNull(result.dj)) {
            tv_price.setText("定价：" + result.dj);
        } else {
            tv_price.setText("定价：");
        }
        if (result != null && StringUtils.checkIsNotNull(result.bbxx)) {
            tv_bottle.setText("版别：" + result.bbxx);
        } else {
            tv_bottle.setText("版别：");
        }
        if (result != null && StringUtils.checkIsNotNull(result.yxflxxName)) {
            tv_yxfl.setText("营销分类：" + result.yxflxxName);
        } else {
            tv_yxfl.setText("营销分类：");
        }
        if (result != null) {
            tv_number_of_stores.setText("可退数量：" + result.refund_qty);
        } else {
            tv_number_of_stores.setText("可退数量：");
        }

        if (result != null) {
            // The quantity box gets a new InputFilterMinMax built from 0 and this item's
            // refund_qty. It replaces any earlier filter, so the bound follows the selected item;
            // with null the previous item's filter stays.
            InputFilterMinMax filterMinMax = new InputFilterMinMax(0.0F, Float.parseFloat(result.refund_qty + ""));
            et_number.setFilters(new InputFilter[]{filterMinMax});
        }

        if (result != null) {
            tv_number_of_stores.setText("可退数量：" + result.refund_qty);
        } else {
            tv_number_of_stores.setText("可退数量：");
        }
        if (result != null) {
            tv_summary_number.setText("销售数量：" + result.qty);
        } else {
            tv_summary_number.setText("销售数量：");
        }
        if (result != null) {
            EdittextSeleclAllUtils.selectAll(et_number);
        } else {
            EdittextSeleclAllUtils.selectAll(etBarCode);
        }
    }

    /**
     * 保存 添加或者编辑商品
     */
    public void doConfirmSaleGoods() {
        // A return order code and a selected item are both required. The quantity text is parsed
        // as a long and must be above zero, so "0" shows the enter-quantity toast.
        if (StringUtils.checkIsNull(mReturnCode)) {
            ToastUtil.makeText(this, "未生成销退单");
            return;
        }
        if (mCurrentListBean == null) {
            ToastUtil.makeText(this, "请先选择商品");
            return;
        }
        String qty = et_number.getText().toString().trim();

        if (!StringUtils.checkIsNotNull(qty) || Long.parseLong(qty) <= 0) {
            ToastUtil.makeText(this, "请输入录入数量");
            return;
        }

        //1. 判断是添加还是更新
        boolean isAdd = false;
        for (int i = 0; i < mReturnList.size(); i++) {
            if (mCurrentListBean.uuid != null) {
                if (mCurrentListBean.uuid.equals(mReturnList.get(i).uuid)) {
                    isAdd = true;
                    break;
                }
            }
        }
        // 2. 添加 或者编辑数量
        mLiuGongAddReturnGoodCallBack.timeFalg = mTimeFlag;
        mLiuGongAddReturnGoodCallBack.sendHttpRequest(mReturnCode, mCurrentListBean.txm, mCurrentListBean.uuid,
                isAdd ? "edit" : "add", qty);
    }

    /**
     * 生成提交退货单的JSON
     */
    private String getReturnJsonOrder() {
        // Builds {"code", "storeId", "refund_list":[...]}, with one entry per item in mReturnList
        // order. Each entry carries uuid, spxxid, rjqty, discount, whid and status "online".
        JSONObject mainJ = new JSONObject();
        try {
            // 添加主表信息
            mainJ.put("code", mReturnCode);
            mainJ.put("storeId", SharedPreferencesUtil.getShopId());

            JSONArray retListJson = new JSONArray();
            // 添加从表的品种
            for (int i = 0; i < mReturnList.size(); i++) {
                LiuGongReturnGoodInfo item = mReturnList.get(i);
                JSONObject itemJ = new JSONObject();
                itemJ.put("uuid", item.uuid);
                itemJ.put("spxxid", item.spxxid);
                // rjqty takes the item's qty, which the add handler and the preview result keep
                // current.
                itemJ.put("rjqty", item.qty);
                itemJ.put("discount", item.discount);
                itemJ.put("whid", item.whid);
                itemJ.put("status", "online");


                retListJson.put(itemJ);
            }
            mainJ.put("refund_list", retListJson);

        } catch (JSONException e) {
            e.printStackTrace();
            // An empty string tells the submit branch that the JSON could not be built.
            return "";
        }

        Log.d("JSON", NBSJSONObjectInstrumentation.toString(mainJ));
        return NBSJSONObjectInstrumentation.toString(mainJ);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // This override and the lifecycle overrides below only report lifecycle stages to the
        // instrumentation library around the normal super calls.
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
