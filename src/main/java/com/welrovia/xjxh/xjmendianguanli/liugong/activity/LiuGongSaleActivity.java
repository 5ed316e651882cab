/*
 * Runs the LiuGong sale screen: a typed or scanned code is searched, one matching item is
 * selected, a quantity of it is committed to the current temporary order, and the collected lines
 * are finally sent to create a sale order, which opens the payment screen. Each request is fired
 * through a callback or presenter object, and its outcome comes back as an EventBus event to one
 * of the `onEventMainThred` overloads, which are chosen by the event's type. The state they share
 * is `mOrderInfo` (the current temporary order), `mSaleList` (committed lines, newest first),
 * `mCurrentListBean` (the selected item) and `mTimeFlag`, which lets this instance ignore events
 * meant for another one. Applying a discount is a chain of steps: verify permission, apply the
 * order discount, then create the order.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemProperties;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongOrderDiscountResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongVerifyDiscountResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.event.LiuGongPaySuccessEvent;
import com.welrovia.xjxh.xjmendianguanli.liugong.net.LiuGongOrderCallBack;
import com.welrovia.xjxh.xjmendianguanli.liugong.present.LiuGongCreateOrderPresent;
import com.welrovia.xjxh.xjmendianguanli.liugong.present.LiuGongOrderDiscountCallBack;
import com.welrovia.xjxh.xjmendianguanli.liugong.present.LiuGongVerfityDiscountCallBack;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.OrderInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.SellGoodsBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.SingleDelBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CreateSaleorderBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ListDataBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ScanSellBean;
import com.welrovia.xjxh.xjmendianguanli.storemoves.ScanSellGoodsCallBack;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ClickUtils;
import com.welrovia.xjxh.xjmendianguanli.util.CommitSaleGoodsCallBack;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.EdittextSeleclAllUtils;
import com.welrovia.xjxh.xjmendianguanli.util.GlideUtils;
import com.welrovia.xjxh.xjmendianguanli.util.InputFilterMinMax;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SingleDelCallBack;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;
import com.welrovia.xjxh.xjmendianguanli.util.ThreeDESUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scandecode.ScanDecode;
import com.scandecode.inf.ScanInterface;

import java.math.BigDecimal;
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

public class LiuGongSaleActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
	/**
	 * Instrumentation handle declared for the tracing calls in the lifecycle methods; nothing in
	 * this class assigns it.
	 */
	public NBSTraceUnit _nbs_trace;

    private static final String TAG = "LiuGongGoodListActivity";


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
    @InjectView(R.id.tv_discount)
    TextView tv_discount;

    private Context context;
    private ScanDecode scanDecode;
    /**
     * Set once the settings dialog has been shown after a permanent camera denial, so a second
     * denial callback does not stack another dialog. Each scan click clears it again.
     */
    private boolean canclePermission = false;
    private BroadcastReceiver mScanDataReceiver;

    /**
     * Sent as the page argument of every search; nothing in this class changes it from 1.
     */
    private int curPag = 1;
    /**
     * Order lines in insertion order reversed: the newest line is inserted at index 0. This list
     * feeds `getJsonOrder`, the temp-order screen and the per-item recorded count, and it is
     * emptied whenever a new `OrderInfo` arrives.
     */
    private List<SellGoodsBean.DataBean> mSaleList = new ArrayList<>();
    private LiuGongCreateOrderPresent mLiuGongCreateOrderPresent;
    /**
     * Stays null until the first `OrderInfo` event. While it is null, committing goods and opening
     * the temp order both stop with a toast.
     */
    private OrderInfo mOrderInfo;
    private String mTempRemark;
    /**
     * Only `fillGoodInfo` sets this. A null value means no item is selected, and
     * `doConfirmSaleGoods` refuses to run in that case.
     */
    private ScanSellBean.ListBean mCurrentListBean;
    /**
     * Keeps the last search result so that a position returned under request code 102 can be
     * resolved back to an item.
     */
    ScanSellBean scanSellBean;
    private CreateSaleorderBean mCreateSaleorderBean;
    private String mLiuGongUUID;

	/**
	 * Created on the main thread along with the activity; it is used to delay the pre-order dialog
	 * until the screen is showing.
	 */
	private Handler myHandler = new Handler();
	private AlertDialog discountDialog;
	/**
	 * Makes sure the pre-order dialog is scheduled only on the first `onResume`. It is cleared at
	 * scheduling time, not when the dialog actually appears.
	 */
	private boolean needShowPreDialog = true;
	/**
	 * Creation time of this instance in milliseconds. Discount results and order-creation results
	 * carry a `timeFlag`, and a result is handled only when that value equals this one; some
	 * handlers also accept 0. For example, instances created at 1000 and 2000 each act only on
	 * their own results.
	 */
	private long mTimeFlag;
	/**
	 * Passed on to the payment screen. Plain order creation sets it to false; creation that
	 * follows an approved discount sets it to true.
	 */
	private boolean onlyPayCash = false;
	/**
	 * The last post-discount amount entered by the user. It is read back both when applying an
	 * approved discount and when a cancel event arrives.
	 */
	private String mDiscountMoney = "0.00";
	/**
	 * Set to "ok" or "cancel" before a discount request is sent. `LiuGongOrderDiscountResult` uses
	 * it to decide whether to go on to create the order.
	 */
	private String disCountType = "";

    /**
     * The "uuid" extra is read back in `onCreate` into `mLiuGongUUID`, which is then passed along
     * with the search, commit and pre-order requests.
     */
    public static void jumpTome(Activity activity,String uuid,String kgsl){
        Intent  intent = new Intent(activity, LiuGongSaleActivity.class);
        intent.putExtra("uuid",uuid);
        intent.putExtra("kgsl",kgsl);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	NBSTraceEngine.startTracing(this.getClass().getName());
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liu_gong_sale);
        // Injection must happen before `init()` and before the `tv_discount` listener is set,
        // because both use the injected fields.
        ButterKnife.inject(this);
		mTimeFlag = System.currentTimeMillis();
        context = this;
        // The activity registers with EventBus before any request is sent, because every response
        // arrives as an event on this object.
        EventBus.getDefault().register(this);
        mLiuGongUUID = getIntent().getStringExtra("uuid");
        init();
        mLiuGongCreateOrderPresent = new LiuGongCreateOrderPresent();

        // The receiver has to exist before it is handed to `C5BroadcastReceiver.registerReceiver`;
        // `onDestroy` unregisters the same instance.
        newInstanceReveiver();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
		tv_discount.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v, this);
				// Continues only when `ClickUtils.Companion.isFastClick()` returns true. The same
				// gate protects confirm, temp order and create order.
				if (ClickUtils.Companion.isFastClick()) {
					if (mSaleList != null && mSaleList.size() > 0) {
						showDiscountDialog();
					} else {
						ToastUtil.makeText("请选择商品");
					}
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	NBSTraceEngine.exitMethod();
    }

    /**
     * Handles scan broadcasts with action "com.android.scancontext". The code is read from the
     * "Scan_context" extra; a null code is ignored, and any other code replaces the search text
     * and starts a search.
     */
    private void newInstanceReveiver(){
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ((action.equals("com.android.scancontext"))) {
                    String data = intent.getStringExtra("Scan_context");
                    intent.getStringExtra("Scan_type");
                    if (data != null) {
                        etBarCode.setText(data);
                        doSearchGoods();
                    }
                }
            }
        };
    }


    @Override
    protected void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
        // The scanner is rebuilt on every resume because `onPause` destroys it.
        initDevice();
		if (needShowPreDialog) {
			// The pre-order dialog is posted 500 ms later instead of being shown straight away
			// inside `onResume`.
			myHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					showPreOrderNoticeDialog();
				}
			}, 500);
			needShowPreDialog = false;
		}
    }

    @Override
    protected void onPause () {
        super.onPause();
        // Any exception thrown while tearing down the scanner is caught and printed, so the pause
        // itself always completes.
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the hardware scanner inside a try block, so a device without the scan service still
     * opens the screen. A decoded code has all its spaces removed, replaces the search text with
     * the cursor placed at the end, and triggers a search.
     */
    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    String barcode = s.replaceAll(" ", "");
                    etBarCode.setText("");
                    etBarCode.setText(barcode);
                    etBarCode.setSelection(barcode.length());
                    doSearchGoods();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Because `&&` binds tighter than `||`, this tests for either Enter with a repeat count of
        // 0, or DPAD_CENTER with any repeat count. Both the down and up events are consumed, so no
        // view receives them, and the search runs only on the non-up event, meaning one press
        // searches once.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0 || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                doSearchGoods();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Needs the injected views to be in place. It shows the title-bar controls and sets the title
     * text and the search hint.
     */
    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("流供商品销售");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        etBarCode.setHint("请输入商品信息(至少6位)");
        TextView tv_version = findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tv_version);
    }

    /**
     * One handler serves all nine ids wired by the view injector and branches on `view.getId()`.
     */
    @OnClick({R.id.iv_scan, R.id.btn_search, R.id.btn_confirm_sale, R.id.btn_new_order, R.id.iv_titlebar_left, R.id.iv_titlebar_right, R.id.iv_titlebar_right_left,R.id.btn_temp_order,R.id.btn_create_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                // `waitCamera` may block first, and `canclePermission` is reset so that a denial
                // during this attempt can show the settings dialog again.
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.btn_search:
	            doSearchGoods();
                break;
            case R.id.btn_confirm_sale:
                if (ClickUtils.Companion.isFastClick()){
					doConfirmSaleGoods();
				}
                break;
            case R.id.btn_new_order:
                if (mSaleList != null && mSaleList.size() > 0) {
                    showDeleteNotice();
                } else {
                    ToastUtil.makeText(LiuGongSaleActivity.this, "当前单内没有商品，禁止起新单");
                }
                break;
            case R.id.btn_temp_order:
	            if (ClickUtils.Companion.isFastClick()) {
		            // The temp-order screen receives the order code, "sale", the remark, the total
		            // shown in `tv_money`, the current lines and the uuid. It opens only when an
		            // order exists and at least one line is present.
		            if (mOrderInfo != null) {
			            if (mSaleList.size() > 0) {
				            LiuGongTempOrderInfoActivity.jumpToMe(LiuGongSaleActivity.this, mOrderInfo.getData().getCode(), "sale", mTempRemark, tv_money.getText().toString().trim(), mSaleList,mLiuGongUUID);
			            } else {
				            ToastUtil.makeText("未录入商品");
			            }
		            } else {
			            ToastUtil.makeText("未找到临时订单信息");
		            }
	            }
                break;
            case R.id.btn_create_order:
				if (ClickUtils.Companion.isFastClick()) {
					if (mSaleList != null && mSaleList.size() > 0) {
						// `getJsonOrder` returns an empty string when building the JSON fails,
						// which is reported here as a parse error. Otherwise `onlyPayCash` is
						// cleared, because this path creates the order without a discount.
						String order = getJsonOrder();
						if (StringUtils.checkIsNotNull(order)) {
							onlyPayCash = false;
							showLoadingDialog(LiuGongSaleActivity.this, true);
							mLiuGongCreateOrderPresent.getData(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getAuthoCode(), order);
						} else {
							ToastUtil.makeText("解析异常");
						}
					} else {
						ToastUtil.makeText("请选择商品");
					}
				}
                break;
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_titlebar_right_left:
                // Closes every activity tracked by `ActivityCollectorUtil`, not only this one.
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context,"敬请期待！");
                break;
        }
    }

    /**
     * If the trimmed search text is empty, the user gets a toast and no request is sent. Otherwise
     * the text is sent along with "1000", the page number and the uuid.
     */
    private void doSearchGoods() {
        String content = etBarCode.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.makeText(context, "请输入商品信息");
        } else {
            new ScanSellGoodsCallBack(this).sendHttpRequest(content,"1000","" + curPag,mLiuGongUUID);
        }
    }

    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(LiuGongSaleActivity.this, perms)) {
            startScan();
        } else {
            EasyPermissions.requestPermissions(LiuGongSaleActivity.this, "允许程序访问手机摄像头", 100, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //把结果交给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog is shown only when some permission was permanently denied and the
        // dialog has not yet been shown during this scan attempt.
        if (EasyPermissions.somePermissionPermanentlyDenied(LiuGongSaleActivity.this, perms) && !canclePermission) {
            canclePermission = true;
            new AppSettingsDialog.Builder(LiuGongSaleActivity.this)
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
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // Coming back from the settings screen re-checks the permission, so if the user
            // enabled the camera there, scanning starts.
            ImageSelectorTask();
        } else if ((requestCode == 0) && (resultCode == RESULT_OK)) {
            // A request-code-0 result that returned OK has its "codedContent" stripped of spaces
            // and placed in the search box. A search runs only if something is left after
            // stripping.
            String scanResult = data.getStringExtra("codedContent").replaceAll(" ", "");
            etBarCode.setText(scanResult);
            etBarCode.setSelection(scanResult.length());
            if (!TextUtils.isEmpty(scanResult)) {
                doSearchGoods();
            }
        } else if (requestCode == 102 && data != null) {
            int position = data.getIntExtra("position", 0);
            // The returned position is checked against the stored result list before use, so a
            // stale or out-of-range index selects nothing.
            if (scanSellBean != null && scanSellBean.getList() != null && scanSellBean.getList().size() > position) {
                fillGoodInfo(scanSellBean.getList().get(position));
            }
		} else if (requestCode == LiuGongXiaoTuiPreActivity.PRE_RESULT_CODE) {
			if (data != null && data.getSerializableExtra("sale_list") != null) {
				// The returned list replaces `mSaleList`, and the recorded count is recomputed by
				// summing quantities. For example, lines with quantities 2 and 3 show "已录数量：5".
				// The total amount is taken as returned, not recalculated.
				List<SellGoodsBean.DataBean> sale_list = (List<SellGoodsBean.DataBean>) data.getSerializableExtra("sale_list");
				String totalMoney = data.getStringExtra("totalMoney");
				tv_money.setText(totalMoney);
				mSaleList.clear();
				mSaleList.addAll(sale_list);
				int num = 0;
				for (int i = 0; i < mSaleList.size(); i++) {
					num += mSaleList.get(i).getQty();
				}
				tv_num.setText("已录数量：" + num);
			}
		}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(final OrderInfo orderInfo) {
        if (BaseActivity.roundCornerDialog_loading != null) {
            BaseActivity.roundCornerDialog_loading.dismiss();
        }
        //生成订单成功
        mOrderInfo = null;
        mSaleList.clear();
        fillGoodInfo(null);
        mOrderInfo = orderInfo;
        // The order code is saved under "orderinfo" in shared preferences, and it is also shown
        // together with the order's remark.
        SharedPreferencesUtil.putString(MyApplication.instance, "orderinfo", mOrderInfo.getData().getCode());
        if (StringUtils.checkIsNotNull(mOrderInfo.getData().getCode())) {
            tv_code.setText("当前销售单号："+mOrderInfo.getData().getCode());
        } else {
            tv_code.setText("当前销售单号：");
        }
		mTempRemark = mOrderInfo.getData().remark;
		if (StringUtils.checkIsNotNull(mTempRemark)) {
			tv_remark.setText("备注：" + mTempRemark);
		} else {
			tv_remark.setText("备注：");
		}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SellGoodsBean sellGoodsBean) {
        if (BaseActivity.roundCornerDialog_loading != null) {
            BaseActivity.roundCornerDialog_loading.dismiss();
        }
        // A committed line clears the selection and the search box, then goes to the front of
        // `mSaleList`. The header totals come from the server's running figures in `fillTopInfo`,
        // not from a local sum.
        fillGoodInfo(null);
        etBarCode.setText("");
        EdittextSeleclAllUtils.selectAll(etBarCode);
        mSaleList.add(0, sellGoodsBean.getData());
        fillTopInfo(sellGoodsBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(final SingleDelBean singleDelBean) {
		// The pre-order dialog reopens when the delete reply has data and belongs to this
		// instance, or when the reply's `timeFlag` is 0, whatever its data.
		if ((singleDelBean.getData() != null && mTimeFlag == singleDelBean.timeFlag) || singleDelBean.timeFlag == 0) {
			showPreOrderNoticeDialog();
		}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(final CreateSaleorderBean createSaleorderBean) {
        if (BaseActivity.roundCornerDialog_loading != null) {
            BaseActivity.roundCornerDialog_loading.dismiss();
        }
		// The result is accepted only when it carries this instance's flag, or a flag of 0. For
		// example, a result with flag 2000 is ignored by an instance created at 1000.
		if ((createSaleorderBean.timeFlag > 0 && mTimeFlag == createSaleorderBean.timeFlag) || createSaleorderBean.timeFlag == 0) {

			mCreateSaleorderBean = createSaleorderBean;
			// The payment screen receives the order's total pay and `onlyPayCash`. Any open
			// discount dialog is closed once the order exists.
			PayActivityLiuGong.Companion.start(LiuGongSaleActivity.this, mCreateSaleorderBean.getData().getTotalPay(), onlyPayCash);
			if (discountDialog != null && discountDialog.isShowing()) {
				discountDialog.dismiss();
			}
		}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LiuGongPaySuccessEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ScanSellBean scanSellBean) {
        if (BaseActivity.roundCornerDialog_loading != null) {
            BaseActivity.roundCornerDialog_loading.dismiss();
        }
        this.scanSellBean = scanSellBean;
        if (scanSellBean != null && scanSellBean.getList() != null && this.scanSellBean.getList().size() > 0) {
            if (this.scanSellBean.getList().size() == 1) {
                fillGoodInfo(this.scanSellBean.getList().get(0));
            } else {
                List<ListDataBean> listDataBeans = new LinkedList<>();
                for (int i = 0; i < this.scanSellBean.getList().size(); i++) {
                    ListDataBean bean = new ListDataBean();
                    bean.bookName = this.scanSellBean.getList().get(i).getPm();
                    bean.isbn = this.scanSellBean.getList().get(i).getSpbh();
                    bean.price = this.scanSellBean.getList().get(i).getDj();
                    bean.bottle = this.scanSellBean.getList().get(i).getCbflxxName();
                    bean.img = this.scanSellBean.getList().get(i).imgUrl;
                    bean.kc = "" + this.scanSellBean.getList().get(i).kykc;
                    listDataBeans.add(bean);
                }
                ListActivity.getInstance(LiuGongSaleActivity.this, (LinkedList<ListDataBean>) listDataBeans, "扫描销售浏览");
            }
        } else {
            ToastUtil.makeText(LiuGongSaleActivity.this, "未查询到商品");
            EdittextSeleclAllUtils.selectAll(etBarCode);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(final LoginInfo loginInfo) {
        if (BaseActivity.roundCornerDialog_loading != null) {
            BaseActivity.roundCornerDialog_loading.dismiss();
        }
        int expir = loginInfo.getExpir();
        loginInfo.getUserName();
        String token = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        // Only errors tagged by the three order and commit sources are handled here; errors with
        // any other tag are ignored. The two generic server failures are replaced by a single
        // "network busy" toast, and every other message is shown as it is.
        if (errorMessage.getTag().equals("LiuGongFetchOrderPresent") || errorMessage.getTag().equals("CommitSaleGoodsCallBack") || errorMessage.getTag().equals("LiuGongCreateOrderPresent")) {
            if (BaseActivity.roundCornerDialog_loading != null) {
                BaseActivity.roundCornerDialog_loading.dismiss();
            }
            String message = errorMessage.getMessage();
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, message);
            }
            selectAll();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters what `onCreate` registered, so events and scan broadcasts stop reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    /**
     * Writes the trimmed text back, focuses the field and selects everything, so the next scan or
     * keystroke overwrites the old code.
     */
    private void selectAll() {
        String buffer = etBarCode.getText().toString().trim();
        etBarCode.setText(buffer);
        etBarCode.setFocusableInTouchMode(true);
        etBarCode.requestFocus();
        etBarCode.selectAll();
    }

    /**
     * Broadcasts a camera-open request. When both `persist.sys.keyreport` and `persist.sys.se4500`
     * are "true", it polls `persist.sys.iscamera` every 200 ms for up to 20 tries, which is at
     * most 4 seconds. That wait happens on the calling thread, which here is the click handler.
     */
    private void waitCamera() {
        Intent intent = new Intent();
        intent.setAction("com.se4500.opencamera");
        sendBroadcast(intent);
        if (SystemProperties.get("persist.sys.keyreport").equals("true")
                && SystemProperties.get("persist.sys.se4500").equals("true")) {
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

	/**
	 * Shows a dialog that cannot be cancelled, so the user has to press confirm. Confirming
	 * dismisses it and sends the entered remark with the uuid.
	 */
	private void showPreOrderNoticeDialog() {
        View view = View.inflate(this, R.layout.liu_gong_add_dialog, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final EditText et_tips = view.findViewById(R.id.et_tips);
        final TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        final AlertDialog roundCornerDialog = builder.create();
        try{
            // A transparent background lets the rounded layout show through; if the window is not
            // available, the exception is printed and the dialog still opens.
            roundCornerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }catch (Exception e){
            e.printStackTrace();
        }

        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.show();
        roundCornerDialog.setCancelable(false);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v, this);
				if (ClickUtils.Companion.isFastClick()) {
					roundCornerDialog.dismiss();
					String content = et_tips.getText().toString().trim();
					new LiuGongOrderCallBack(LiuGongSaleActivity.this).sendHttpRequest(content,mLiuGongUUID);

				}
				NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * A null bean resets every label to its bare prefix and moves focus to the search box. A
     * non-null bean fills the labels and moves focus to the quantity box, ready for confirmation.
     */
    public void fillGoodInfo(ScanSellBean.ListBean bean){
        this.mCurrentListBean = bean;

        if(bean != null && StringUtils.checkIsNotNull(bean.getPm())){
            tv_title.setText("书名："+bean.getPm());
        }else {
            tv_title.setText("书名");
        }

        GlideUtils.loadImg(iv_photo,bean != null && bean.imgUrl != null ? bean.imgUrl : "");

        if(bean != null && StringUtils.checkIsNotNull(bean.getSpbh())){
            tv_isbn.setText("ISBN："+bean.getSpbh());
        }else {
            tv_isbn.setText("ISBN：");
        }

        if(bean != null && StringUtils.checkIsNotNull(bean.getDj())){
            tv_price.setText("定价："+bean.getDj());
        }else {
            tv_price.setText("定价：");
        }

        if(bean != null && StringUtils.checkIsNotNull(bean.getCbflxxName())){
            tv_bottle.setText("版别："+bean.getCbflxxName());
        }else {
            tv_bottle.setText("版别：");
        }

        if(bean != null && StringUtils.checkIsNotNull(bean.yxflxxName)){
            tv_yxfl.setText("营销分类："+bean.yxflxxName);
        }else {
            tv_yxfl.setText("营销分类：");
        }

        if(bean != null){
            tv_number_of_stores.setText("可供数量："+bean.kgsl);
        }else {
            tv_number_of_stores.setText("可供数量：");
        }

        if(bean != null){
            // The recorded count adds up every line with the same `spxxid`. For example, lines
            // A×2, B×1 and A×3 show 5 when A is selected. A bean with a null `spxxid` shows 0.
            int num = 0;
            for (int i = 0; i < mSaleList.size(); i++) {
                if (bean.getSpxxid() != null && bean.getSpxxid().equals(mSaleList.get(i).getSpxxid())){
                    num += mSaleList.get(i).getQty();
                }
            }
            tv_summary_number.setText("已录数量："+num);
        }else {
            tv_summary_number.setText("已录数量：");
        }

        if(bean != null){
            EdittextSeleclAllUtils.selectAll(et_number);
        }else {
            EdittextSeleclAllUtils.selectAll(etBarCode);
        }
    }

    /**
     * Runs three checks in order: an order exists, an item is selected, and the quantity is
     * present and positive. The `spxxid` is encrypted with `ThreeDESUtil` before it is sent, and
     * the quantity is sent after passing through `parseInt`, so "007" goes out as "7".
     */
    public void doConfirmSaleGoods() {
        if (mOrderInfo == null) {
            ToastUtil.makeText(this, "未生成临时订单");
            return;
        }

        if (mCurrentListBean == null) {
            ToastUtil.makeText(this, "请先选择商品");
            return;
        }

        String buyCount = et_number.getText().toString().trim();

        if (!StringUtils.checkIsNotNull(buyCount) || Integer.parseInt(buyCount)<=0) {
            ToastUtil.makeText(this, "请输入录入数量");
            return;
        }
        new CommitSaleGoodsCallBack(this).sendHttpRequest(ThreeDESUtil.encryptDESCBC(mCurrentListBean.getSpxxid()),mCurrentListBean.getWhid(),mOrderInfo.getData().getCode(),"",mCurrentListBean.getSflx(),""+ Integer.parseInt(buyCount),mLiuGongUUID);
    }

    /**
     * Nothing changes when the reply has no data.
     */
    public void fillTopInfo(SellGoodsBean sellGoodsBean){
        if(sellGoodsBean.getData() != null){
            tv_num.setText("已录数量："+sellGoodsBean.getData().getCurr_total_qty());
			tv_money.setText(sellGoodsBean.getData().getCurr_total_sy());
        }
    }

    /**
     * Confirming clears the whole order through `doDeleteOrder`; cancelling only closes the
     * dialog.
     */
    public void showDeleteNotice(){
        View view = View.inflate(context,R.layout.dialog_two_btn,null);
        final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context,view,R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_logout_confirm);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_message.setText("当前单内已录入商品，确认将清空商品？");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                roundCornerDialog.dismiss();
                doDeleteOrder();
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
     * Sends a delete request with all arguments empty. The `SingleDelBean` handler then reopens
     * the pre-order dialog so a new order can be started.
     */
    public void doDeleteOrder(){
        new SingleDelCallBack(this).sendHttpRequest("","","","");
    }

	/**
	 * Builds an object holding "code", "storeId" and "goodsList". Each line becomes an entry with
	 * a 1-based "seria", so the first element of `mSaleList` (the newest line) gets seria 1, and a
	 * fixed "status" of "online". A `JSONException` returns "", which callers treat as a parse
	 * failure.
	 */
	private String getJsonOrder() {
		JSONObject returnOrderGoodObjectDate = new JSONObject();
		try {
			returnOrderGoodObjectDate.put("code", SharedPreferencesUtil.getOrderid());
			returnOrderGoodObjectDate.put("storeId", SharedPreferencesUtil.getShopId());
			JSONArray goodsList = new JSONArray();
			for (int n = 0; n < mSaleList.size(); n++) {
				SellGoodsBean.DataBean orderGoodsBean = mSaleList.get(n);
				JSONObject objectDate = new JSONObject();
				objectDate.put("seria", n + 1);
				objectDate.put("uuid", orderGoodsBean.getUuid());
				objectDate.put("spxxid", orderGoodsBean.getSpxxid());
				objectDate.put("qty", orderGoodsBean.getQty());
				objectDate.put("discount", orderGoodsBean.getDiscount());
				objectDate.put("whid", orderGoodsBean.getWhid());
				objectDate.put("status", "online");
				goodsList.put(objectDate);
			}

			returnOrderGoodObjectDate.put("goodsList", goodsList);
		} catch (JSONException e) {
			e.printStackTrace();
			return "";
		}
		Log.d("JSON", returnOrderGoodObjectDate instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(returnOrderGoodObjectDate) : returnOrderGoodObjectDate.toString());
		return returnOrderGoodObjectDate instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(returnOrderGoodObjectDate) : returnOrderGoodObjectDate.toString();
	}

	/**
	 * Any earlier dialog is closed first so that `discountDialog` always refers to the one on
	 * screen. The total is taken from `tv_money` and also sets the upper bound given to the filter
	 * on the post-discount field, from 0.01 up to that total.
	 */
	public void showDiscountDialog() {
		if (discountDialog != null && discountDialog.isShowing()) {
			discountDialog.dismiss();
		}
		String totalMoney = tv_money.getText().toString().trim();
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_money_pay, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		((TextView) view.findViewById(R.id.actv_official_money)).setText("折后金额");
		((TextView) view.findViewById(R.id.actv_change_money)).setText("折让金额");
		BigDecimal maxDecimal = new BigDecimal(totalMoney);
		float max = maxDecimal.floatValue();
		EditText aced_receivable_money = view.findViewById(R.id.aced_receivable_money);
		EditText aced_official_money = view.findViewById(R.id.aced_official_money);
		EditText aced_change_money = view.findViewById(R.id.aced_change_money);
		TextView tv_confirm = view.findViewById(R.id.tv_do_changed);
		aced_official_money.setFilters(new InputFilter[]{new InputFilterMinMax(0.01f, max)});
		tv_confirm.setText("确认折让");
		aced_receivable_money.setText(totalMoney);

		tv_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v, this);
				String official_money = aced_official_money.getText().toString().trim();
				if (StringUtils.checkIsNotNull(official_money)) {
					// Confirming with an amount starts the permission check. The dialog stays open
					// until the order is created.
					onVerifyDiscount(official_money);
				} else {
					ToastUtil.makeText(LiuGongSaleActivity.this, "请输入折后金额");
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});

		builder.setView(view);
		discountDialog = builder.create();
		discountDialog.show();

		aced_official_money.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// The discount shown is the total minus the entered amount. For example, 50.00 −
				// 45.50 = 4.50, which becomes the float 4.5 and is displayed as "4.5". Text that
				// is not a number, or an empty field, shows "0.00".
				if (StringUtils.checkIsNotNull(charSequence.toString())) {
					try {
						BigDecimal max = new BigDecimal(aced_receivable_money.getText().toString());
						BigDecimal min = new BigDecimal(aced_official_money.getText().toString());
						BigDecimal result = max.subtract(min);
						float floatvalue = result.floatValue();
						aced_change_money.setText("" + floatvalue);
					} catch (NumberFormatException e) {
						aced_change_money.setText("0.00");
					}
				} else {
					aced_change_money.setText("0.00");
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
	}

	private void onVerifyDiscount(String moeny) {
		// The amount is stored before the request goes out, because the verify result handler and
		// any later cancel event read it from this field.
		mDiscountMoney = moeny;
		LiuGongVerfityDiscountCallBack Callback = new LiuGongVerfityDiscountCallBack(this);
		// The callback carries this instance's flag, so `LiuGongVerifyDiscountResult` is handled
		// only by this activity.
		Callback.timeFalg = mTimeFlag;
		String name = SharedPreferencesUtil.getString(MyApplication.instance, "login_username", "");
		String password = SharedPreferencesUtil.getString(MyApplication.instance, "login_password", "");
		Callback.sendHttpRequest(SharedPreferencesUtil.getToken(), name, password, "100");
	}

	private void onOrderDiscount(String money, String type) {
		LiuGongOrderDiscountCallBack Callback = new LiuGongOrderDiscountCallBack(this);
		Callback.timeFalg = mTimeFlag;
		String name = SharedPreferencesUtil.getString(MyApplication.instance, "login_username", "");
		// The order id comes from shared preferences, and the user name is passed in two argument
		// positions, followed by the amount and "ok" or "cancel".
		Callback.sendHttpRequest(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getOrderid(), name, name, money, type);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThred(LiuGongOrderDiscountResult event) {
		// Results from other instances are ignored. When `disCountType` is "ok", the order is
		// created with `onlyPayCash` set to true; any other type only confirms that the discount
		// was cancelled.
		if (event.timeFlag == mTimeFlag) {
			if (BaseActivity.roundCornerDialog_loading != null) {
				BaseActivity.roundCornerDialog_loading.dismiss();
			}
			if ("ok".equals(disCountType)) {
				if (mSaleList != null && mSaleList.size() > 0) {
					String order = getJsonOrder();
					if (StringUtils.checkIsNotNull(order)) {
						showLoadingDialog(LiuGongSaleActivity.this, true);
						onlyPayCash = true;
						mLiuGongCreateOrderPresent.getData(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getAuthoCode(), order);
					} else {
						ToastUtil.makeText("解析异常");
					}
				} else {
					ToastUtil.makeText("请选择商品");
				}
			} else {
				ToastUtil.makeText("已取消后期打折");
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThred(LiuGongVerifyDiscountResult result) {
		if (result.timeFlag == mTimeFlag) {
			if (BaseActivity.roundCornerDialog_loading != null) {
				BaseActivity.roundCornerDialog_loading.dismiss();
			}
			// Only the exact auth value "ok" goes on to apply the discount with the stored amount;
			// anything else shows a no-permission toast.
			if ("ok".equals(result.auth)) {
				disCountType = "ok";
				onOrderDiscount(mDiscountMoney,"ok");
			} else {
				ToastUtil.makeText(this, "无打折权限");
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCancelOrderDiscount(String str) {
		if ("cancel_order_discount".equals(str)) {
			disCountType = "cancel";
			onOrderDiscount(mDiscountMoney, "cancel");

		}
	}

	/**
	 * These lifecycle overrides only report to the instrumentation before or around the call to
	 * `super`, and they add no screen logic.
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
