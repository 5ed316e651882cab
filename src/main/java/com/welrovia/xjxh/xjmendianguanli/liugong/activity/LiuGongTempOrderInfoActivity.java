/*
 * Shows the goods of a pending sale ticket handed in by the caller, lets the clerk change a line's
 * quantity by long press, apply a whole-order discount and send the order on to payment. Input
 * comes from jumpToMe's intent extras and is copied into mSaleList, which is returned to the
 * caller, and mDateList, which the adapter shows. Requests go out through callback and presenter
 * objects, and their results come back as EventBus events. The onEventMainThred overloads handle
 * these events, most of them acting only when the event's timeFlag equals mtimeFlag. The discount
 * path chains permission check, discount and order creation, each started from the previous
 * result's handler. finish() hands the final total and list back.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.customview.EditNumDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.liugong.adapter.LiuGongTicketDetailAdapter;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongOrderDiscountResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongTicketDetailInfo;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongVerifyDiscountResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.present.LiuGongCreateOrderPresent;
import com.welrovia.xjxh.xjmendianguanli.liugong.present.LiuGongOrderDiscountCallBack;
import com.welrovia.xjxh.xjmendianguanli.liugong.present.LiuGongTempOrderInfoCallBack;
import com.welrovia.xjxh.xjmendianguanli.liugong.present.LiuGongVerfityDiscountCallBack;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.SellGoodsBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.SingleDelBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CreateSaleorderBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ClickUtils;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 临时订单明细界面：修改商品数量、订单打折并提交结算
 */
public class LiuGongTempOrderInfoActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;

    /**
     * These fields are package-private and left unassigned here, because
     * LiuGongTempOrderInfoActivity$$ViewInjector fills them from the layout during
     * ButterKnife.inject.
     */
    View view;
    ImageView ivTitlebarCenter;
    ImageView ivTitlebarLeft;
    TextView tvTitlebarLeftRight;
    ImageView ivTitlebarRightLeft;
    ImageView ivTitlebarRight;
    TextView tvTitlebarLeft;
    TextView tvTitlebarRight;
    TextView tvTitlebarCenter;
    RelativeLayout titlebar;
    TextView tvInfo;
    SmartRefreshLayout smart_layout;

    private boolean canclePermission = false;
    private AlertDialog discountDialog;

    private int pageSize = 100;
    private int curPage = 1;
    private Context context;
    private SingleDelCallBack mSingleDelCallBack;
    /**
     * Replaced in onCreate by the "totalMoney" extra, then shown in tv_money. Later totals come
     * from tv_money, not from this field.
     */
    private String mTotalMoney = "0.00";
    private String mParentUuid;

    TextView tv_code;

    TextView tv_remark;

    TextView tv_num;

    TextView tv_money_desc;

    TextView tv_money;

    RecyclerView rv_content;

    Button btn_confirm;

    private String mRemark;

    /**
     * Creation time of this screen, used as a correlation key. It is copied into every callback
     * and presenter this screen starts. The handlers compare it with the event's timeFlag, so
     * results meant for another screen on the shared EventBus are ignored.
     */
    private long mtimeFlag;

    private LiuGongTicketDetailAdapter mLiuGongTicketDetailAdapter;

    /**
     * Both lists are built in the same loop in onCreate, so index i of mSaleList and of the
     * adapter's data describe the same goods line. The SingleDelBean handler relies on that
     * alignment to update or remove the matching sale entry.
     */
    private List<SellGoodsBean.DataBean> mSaleList = new ArrayList<>();
    private List<LiuGongTicketDetailInfo> mDateList = new ArrayList<>();
    private String mLiuGongUUID;
    private String ticketType;
    private CreateSaleorderBean mCreateSaleorderBean;
    Button btn_discount;//打折

    /**
     * Used both as the request code in jumpToMe and as the result code in finish().
     */
    public static int ORDER_PRE = 111;
    private static final String TAG = "LiuGongTempOrderInfoActivity";
    private EditNumDialog editNumDialog;


    /**
     * context must be an Activity because the result comes back through startActivityForResult.
     * sale_list is cast to Serializable to go into the intent, so the list passed in must be a
     * serializable implementation such as ArrayList.
     */
    public static void jumpToMe(Activity context, String parentUuid, String ticketType, String remark, String mTotalMoney, List<SellGoodsBean.DataBean> sale_list, String floworderid) {
        Intent intent = new Intent(context, LiuGongTempOrderInfoActivity.class);
        intent.putExtra("parentUuid", parentUuid);
        intent.putExtra("ticketType", ticketType);
        intent.putExtra("remark", remark);
        intent.putExtra("totalMoney", mTotalMoney);
        intent.putExtra("floworderid", floworderid);
        intent.putExtra("saleList", (Serializable) sale_list);
        context.startActivityForResult(intent, ORDER_PRE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Instrumented
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_order_info);
        // Must run after setContentView, since the injector looks every view up in the inflated
        // layout.
        ButterKnife.inject(this);

        mtimeFlag = System.currentTimeMillis();

        // The quantity-edit callback carries the same timeFlag, so its SingleDelBean results pass
        // the check in onEventMainThred.
        mSingleDelCallBack = new SingleDelCallBack(this);
        mSingleDelCallBack.timeFalg = mtimeFlag;

        context = this;
        // Registration lasts until onDestroy, and every @Subscribe method here runs on the main
        // thread.
        EventBus.getDefault().register(this);
        mParentUuid = getIntent().getStringExtra("parentUuid");
        ticketType = getIntent().getStringExtra("ticketType");
        mRemark = getIntent().getStringExtra("remark");
        mTotalMoney = getIntent().getStringExtra("totalMoney");
        mLiuGongUUID = getIntent().getStringExtra("floworderid");

        if (getIntent().getSerializableExtra("saleList") != null) {
            mSaleList.addAll((List<SellGoodsBean.DataBean>) getIntent().getSerializableExtra("saleList"));
        }
        tv_money.setText(mTotalMoney);
        // Sums the quantities as a double, so quantities 2 and 3 are shown as "已录数量：5.0".
        double allnum = 0;
        if (mSaleList != null) {
            for (int i = 0; i < mSaleList.size(); i++) {
                SellGoodsBean.DataBean dataBean = mSaleList.get(i);

                LiuGongTicketDetailInfo mTicketDetailInfo = new LiuGongTicketDetailInfo();
                mTicketDetailInfo.qty = dataBean.getQty();
                allnum += mTicketDetailInfo.qty;
                mTicketDetailInfo.maxReturnNum = dataBean.getQty();
                mTicketDetailInfo.uuid = dataBean.getUuid();
                mTicketDetailInfo.discount = dataBean.getDiscount();
                mTicketDetailInfo.goodsName = dataBean.getPm();
                mTicketDetailInfo.price = dataBean.getDj();
                mTicketDetailInfo.sktje = dataBean.getSalePrice();
                mTicketDetailInfo.txm = dataBean.getTxm();
                mDateList.add(mTicketDetailInfo);
            }
        }
        tv_num.setText("已录数量：" + allnum);
        // Must run after mDateList is filled, because init hands that same list to the adapter.
        init();
        btn_confirm.setVisibility(View.VISIBLE);

        smart_layout.setEnableRefresh(false);
        smart_layout.setEnableLoadmore(false);
        smart_layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

            }
        });
        tv_code.setText("销售单号：" + mParentUuid);
        tv_remark.setText("备注：" + (StringUtils.checkIsNotNull(mRemark) ? mRemark : ""));

        btn_discount.setVisibility(View.VISIBLE);
        NBSTraceEngine.exitMethod();
    }


    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Sets up the title bar and the list. A long press opens the quantity dialog only when
     * ClickUtils.isFastClick() returns true for that press.
     */
    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("小票明细");
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tv_version);
        mLiuGongTicketDetailAdapter = new LiuGongTicketDetailAdapter();
        rv_content.setAdapter(mLiuGongTicketDetailAdapter);
        mLiuGongTicketDetailAdapter.setOnLongItemClickListenering(new LiuGongTicketDetailAdapter.OnLongItemClickListenering() {
            @Override
            public void onLongClick(LiuGongTicketDetailInfo item) {
                if (ClickUtils.Companion.isFastClick()) {
                    showEditNumDialog(item);
                }
            }
        });
        rv_content.setLayoutManager(new LinearLayoutManager(LiuGongTempOrderInfoActivity.this));
        mLiuGongTicketDetailAdapter.setNewData(mDateList);
    }



    /**
     * Passed to the payment screen. It is false for a plain confirm and true when the order is
     * created after a successful discount.
     */
    private boolean onlyPayCash = false;

    /**
     * Single click handler for the views wired by the injector, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.btn_confirm://确认并结算
                if (ClickUtils.Companion.isFastClick()) {
                    // Only a "sale" ticket is submitted. For any other ticketType the confirm
                    // button does nothing.
                    if ("sale".equals(ticketType)) {//销售
                        if (mLiuGongTicketDetailAdapter.getData().size() > 0) {
                            String jsonOrder = getJsonOrder();
                            if (StringUtils.checkIsNotNull(jsonOrder)) {
                                showLoadingDialog(this, true);
                                onlyPayCash = false;
                                LiuGongCreateOrderPresent mLiuGongCreateOrderPresent = new LiuGongCreateOrderPresent();
                                mLiuGongCreateOrderPresent.setTimeFlag(mtimeFlag);
                                mLiuGongCreateOrderPresent.getData(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getAuthoCode(), jsonOrder);
                            } else {
                                ToastUtil.makeText("解析异常");
                            }
                        } else {
                            ToastUtil.makeText("请选择商品");
                        }
                    }
                }
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left:

                // Closes every activity tracked by ActivityCollectorUtil, not just this one.
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.btn_discount:
                if (ClickUtils.Companion.isFastClick()) {
                    if (mLiuGongTicketDetailAdapter.getData().size() > 0) {
                        // Here the JSON is built only to check that the order serializes. The
                        // create-order request is sent later, once the discount succeeds.
                        String jsonOrder = getJsonOrder();
                        if (StringUtils.checkIsNotNull(jsonOrder)) {
                            showDiscountDialog();
                        } else {
                            ToastUtil.makeText("解析异常");
                        }
                    } else {
                        ToastUtil.makeText("请选择商品");
                    }
                }
                break;
        }
    }

    /**
     * Builds the create-order body from the adapter's current rows, so lines already removed by a
     * quantity change are left out. seria is the 1-based row position, so three rows give 1, 2 and
     * 3. Every line is sent with status "online". The order code and store id are read from
     * SharedPreferences.
     */
    private String getJsonOrder() {
        JSONObject postData = new JSONObject();
        try {
            postData.put("code", SharedPreferencesUtil.getOrderid());
            postData.put("storeId", SharedPreferencesUtil.getShopId());
            JSONArray detailList = new JSONArray();
            for (int i = 0; i < mLiuGongTicketDetailAdapter.getData().size(); i++) {
                LiuGongTicketDetailInfo mTicketDetailInfo = mLiuGongTicketDetailAdapter.getData().get(i);
                JSONObject tj = new JSONObject();
                tj.put("seria", i + 1);
                tj.put("uuid", mTicketDetailInfo.uuid);
                tj.put("spxxid", mTicketDetailInfo.spxxid);
                tj.put("qty", mTicketDetailInfo.qty);
                tj.put("discount", mTicketDetailInfo.discount);
                tj.put("whid", mTicketDetailInfo.whid);
                tj.put("status", "online");
                detailList.put(tj);
            }
            postData.put("goodsList", detailList);


        } catch (JSONException e) {
            e.printStackTrace();
            // The empty string signals failure, and each caller turns it into the "解析异常" toast
            // through StringUtils.checkIsNotNull.
            return "";
        }
        Log.d("JSON", postData instanceof JSONObject ? NBSJSONObjectInstrumentation.toString((JSONObject) postData) : postData.toString());
        return postData instanceof JSONObject ? NBSJSONObjectInstrumentation.toString((JSONObject) postData) : postData.toString();
    }


    private void toGetTempOrderInfo(boolean isLoadMore) {
        if (!isLoadMore) {
            curPage = 1;
        } else {
            curPage += 1;
        }

        showLoadingDialog(context, true);
        String token = SharedPreferencesUtil.getString(context, "token", "");
        LiuGongTempOrderInfoCallBack mLiuGongTempOrderInfoCallBack = new LiuGongTempOrderInfoCallBack(this);
        mLiuGongTempOrderInfoCallBack.sendHttpRequest(token, mParentUuid, curPage + "", pageSize + "", ticketType);
    }

    /**
     * The loading dialog is dismissed for any order result. The payment screen opens only when
     * timeFlag is positive and equals mtimeFlag, so an event whose flag was never set is ignored.
     * An open discount dialog is closed once payment starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(CreateSaleorderBean bean) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        if (bean.timeFlag > 0 && mtimeFlag == bean.timeFlag) {
            mCreateSaleorderBean = bean;
            PayActivityLiuGong.Companion.start(this, bean.getData().getTotalPay(), onlyPayCash);
            if (discountDialog != null && discountDialog.isShowing()) {
                discountDialog.dismiss();
            }
        }
    }

    /**
     * Not filtered by timeFlag, so any relogin event stores the new token, its expiration and the
     * current time for every registered screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {

        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        int expir = loginInfo.getExpir();
        loginInfo.getUserName();
        String access_token = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }


    /**
     * finishLoadmore runs for every error. Toasts are shown only for errors tagged by the
     * ticket-info or quantity-edit callbacks. The two server and network failure texts are
     * replaced by a generic "busy" message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        smart_layout.finishLoadmore();
        if (errorMessage.getTag().equals("LiuGongTempOrderInfoCallBack") || errorMessage.getTag().equals("SingleDelCallBack")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String error = errorMessage.getMessage();
            if (error.equals("服务器数据为null") || error.equals("请求服务器失败")) {
                LogUtil.e(TAG, error);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, error);
            }
        }
    }



    /**
     * Result of a quantity change. It updates the shown total and count, then finds the first row
     * whose uuid matches the returned uuid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SingleDelBean bean) {
        if (bean.getData() != null) {

            if (mtimeFlag == bean.timeFlag) {
                tv_money.setText(bean.getData().getCurr_total_sy());
                tv_num.setText("数量合计：" + bean.getData().getCurr_total_qty());

                List<LiuGongTicketDetailInfo> datas = mLiuGongTicketDetailAdapter.getData();
                LiuGongTicketDetailInfo mTicketDetailInfo = null;
                if (datas.size() > 0) {
                    for (int i = 0; i < datas.size(); i++) {
                        if (datas.get(i).uuid.equals(bean.getData().getUuid())) {
                            mTicketDetailInfo = datas.get(i);
                            // A returned quantity of zero or less marks the row for removal below.
                            if (bean.getData().getQty() > 0) {
                                mTicketDetailInfo.qty = bean.getData().getQty();
                                mTicketDetailInfo.amount = bean.getData().getAmount();
                            } else {
                                mTicketDetailInfo.qty = 0;
                            }
                            break;
                        }
                    }
                }
                if (mTicketDetailInfo != null) {
                    int index = mLiuGongTicketDetailAdapter.getData().indexOf(mTicketDetailInfo);
                    // The adapter index of the row is used to drop or update the entry at the same
                    // index in mSaleList, which keeps the list returned by finish() in step with
                    // the screen.
                    if (mTicketDetailInfo.qty == 0) {
                        if (index != -1) {
                            if (mSaleList.size() > index) {
                                mSaleList.remove(index);
                            }
                        }
                        mLiuGongTicketDetailAdapter.getData().remove(mTicketDetailInfo);
                    } else {
                        if (index != -1) {
                            if (mSaleList.size() > index) {
                                // Turns a whole-number double into the int that setQty expects.
                                // For example 3.0 becomes "3.0", then "3", then 3.
                                String qty = mTicketDetailInfo.qty + "";
                                if (qty.contains(".0")) {
                                    qty = qty.replace(".0", "");
                                }
                                mSaleList.get(index).setQty(Integer.parseInt(qty));
                            }
                        }
                    }
                    mLiuGongTicketDetailAdapter.notifyDataSetChanged();
                }
            }

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    /**
     * An empty or non-integer entry shows a toast and leaves the dialog open. A valid number sends
     * the change and closes the dialog. The row itself changes only when the SingleDelBean result
     * arrives.
     */
    private void showEditNumDialog(LiuGongTicketDetailInfo item) {
        editNumDialog = new EditNumDialog(this);
        editNumDialog.show();
        EditText et = (EditText) editNumDialog.findViewById(R.id.tv_message);
        TextView tv_cancel = (TextView) editNumDialog.findViewById(R.id.cancle);
        TextView tv_confirm = (TextView) editNumDialog.findViewById(R.id.confirm);
        tv_cancel.setOnClickListener(v -> editNumDialog.dismiss());
        tv_confirm.setOnClickListener(v -> {
            if (et.getText().toString().isEmpty()) {
                ToastUtil.makeText("请输入修改数量");
                return;
            }
            int num;
            try {
                num = Integer.parseInt(et.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtil.makeText("请输入正确的数量");
                return;
            }
            doUpadateGoodNum(item, num);
            editNumDialog.dismiss();
        });
    }

    /**
     * 修改商品数量
     *
     * @param item ,num
     */
    private void doUpadateGoodNum(LiuGongTicketDetailInfo item, int num) {
        // Sends the row uuid, the 3DES-encrypted spxxid, the operation code "XG" and the new
        // quantity as text. The reply comes back as a SingleDelBean event.
        mSingleDelCallBack.sendHttpRequest(
                item.uuid,
                ThreeDESUtil.encryptDESCBC(item.spxxid),
                "XG",
                "" + num);
    }

    /**
     * Runs on every exit path, including the back arrow. It hands the caller the total now shown
     * and the edited sale list under result code ORDER_PRE.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("totalMoney", tv_money.getText().toString().trim());
        intent.putExtra("sale_list", (Serializable) mSaleList);
        setResult(ORDER_PRE, intent);
        // 结果须在 finish 之前设置，否则不会回传
        super.finish();
    }

    /**
     * Holds the entered discounted amount while the permission check is in flight, so the verify
     * handler can pass it on.
     */
    private String mDiscountMoney = "0.00";

    /**
     * Builds the discount dialog from dialog_money_pay. It shows the current total as the
     * receivable amount, takes the discounted amount and shows the difference live. Any dialog
     * already open is dismissed first so only one is shown.
     */
    public void showDiscountDialog() {

        if (discountDialog != null && discountDialog.isShowing()) {
            discountDialog.dismiss();
        }
        String mReceivableMoney = tv_money.getText().toString().trim();
        AlertDialog.Builder builder;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_money_pay, null);
        builder = new AlertDialog.Builder(this);

        TextView officialTextView = (TextView) view.findViewById(R.id.actv_official_money);
        officialTextView.setText("折后金额");

        TextView changeTextView = (TextView) view.findViewById(R.id.actv_change_money);
        changeTextView.setText("折让金额");

        // The current total must parse as a decimal. It becomes the filter's upper bound, so a
        // total of "100.00" allows discounted amounts from 0.01 to 100.0.
        BigDecimal mReceivableMoneyDecimal = new BigDecimal(mReceivableMoney);
        float change = mReceivableMoneyDecimal.floatValue();

        EditText aced_receivable_money = (EditText) view.findViewById(R.id.aced_receivable_money);

        EditText aced_official_money = (EditText) view.findViewById(R.id.aced_official_money);

        EditText aced_change_money = (EditText) view.findViewById(R.id.aced_change_money);

        TextView mDoChanged = (TextView) view.findViewById(R.id.tv_do_changed);

        aced_official_money.setFilters(new InputFilter[]{new InputFilterMinMax(0.01f, change)});

        mDoChanged.setText("确认折让");

        aced_receivable_money.setText(mReceivableMoney);

        // An empty amount shows a toast. Otherwise the permission check starts, and the dialog
        // stays open until the order result closes it.
        mDoChanged.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                String afterAmount = aced_official_money.getText().toString().trim();
                if (StringUtils.checkIsNotNull(afterAmount)) {
                    onVerifyDiscount(afterAmount);
                } else {
                    ToastUtil.makeText(LiuGongTempOrderInfoActivity.this, "请输入折后金额");
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        builder.setView(view);
        discountDialog = builder.create();
        discountDialog.show();

        // The change shown is the receivable minus the entered amount, as a float. For example
        // 100.00 minus 80 gives "20.0". Input that is not yet a number, such as ".", shows "0.00".
        aced_official_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String trim = s.toString();
                if (StringUtils.checkIsNotNull(trim)) {
                    try {
                        String mTotalMoney = aced_receivable_money.getText().toString();
                        float change = new BigDecimal(mTotalMoney).subtract(new BigDecimal(aced_official_money.getText().toString())).floatValue();
                        aced_change_money.setText(change + "");
                    } catch (NumberFormatException e) {
                        aced_change_money.setText("0.00");
                    }
                } else {
                    aced_change_money.setText("0.00");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * 验证打折权限
     */
    private void onVerifyDiscount(String discountMoney) {
        // Sends the saved login username and password, plus the value "100", to check discount
        // permission. The result arrives as a LiuGongVerifyDiscountResult.
        mDiscountMoney = discountMoney;
        LiuGongVerfityDiscountCallBack mLiuGongVerfityDiscountCallBack = new LiuGongVerfityDiscountCallBack(this);
        mLiuGongVerfityDiscountCallBack.timeFalg = mtimeFlag;
        String mUserName = SharedPreferencesUtil.getString(MyApplication.instance, "login_username", "");
        String mPassword = SharedPreferencesUtil.getString(MyApplication.instance, "login_password", "");
        mLiuGongVerfityDiscountCallBack.sendHttpRequest(SharedPreferencesUtil.getToken(),
                mUserName,
                mPassword,
                "100");
    }

    /**
     * 订单打折
     */
    private void onOrderDiscount(String discountMoney, String auth) {
        // Applies the discount to the current order. The saved username is sent in both user
        // slots, and the result arrives as a LiuGongOrderDiscountResult.
        LiuGongOrderDiscountCallBack mLiuGongOrderDiscountCallBack = new LiuGongOrderDiscountCallBack(this);
        mLiuGongOrderDiscountCallBack.timeFalg = mtimeFlag;
        String mUserName = SharedPreferencesUtil.getString(MyApplication.instance, "login_username", "");
        mLiuGongOrderDiscountCallBack.sendHttpRequest(SharedPreferencesUtil.getToken(),
                SharedPreferencesUtil.getOrderid(),
                mUserName,
                mUserName,
                discountMoney,
                auth);
    }

    /**
     * On "ok" it creates the order just as the confirm button does, but with onlyPayCash set to
     * true. Any other result only shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LiuGongOrderDiscountResult bean) {
        if (bean.timeFlag == mtimeFlag) {

            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            if ("ok".equals(bean.Result)) {//打折成功，提交订单
                if (mLiuGongTicketDetailAdapter.getData().size() > 0) {
                    String jsonOrder = getJsonOrder();
                    if (StringUtils.checkIsNotNull(jsonOrder)) {
                        onlyPayCash = true;
                        showLoadingDialog(this, true);
                        LiuGongCreateOrderPresent mLiuGongCreateOrderPresent = new LiuGongCreateOrderPresent();
                        mLiuGongCreateOrderPresent.setTimeFlag(mtimeFlag);
                        mLiuGongCreateOrderPresent.getData(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getAuthoCode(), jsonOrder);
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
    public void onEventMainThred(LiuGongVerifyDiscountResult bean) {
        // Only an auth value of "ok" continues to the discount request, using the amount kept in
        // mDiscountMoney.
        if (bean.timeFlag == mtimeFlag) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            if ("ok".equals(bean.auth)) {//有打折权限
                onOrderDiscount(mDiscountMoney, "ok");
            } else {
                ToastUtil.makeText(LiuGongTempOrderInfoActivity.this, "无打折权限");
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // These lifecycle overrides only report each stage to the NBS monitor before or around the
        // super call.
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
