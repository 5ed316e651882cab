/*
 * Shows a pending sales-return order passed in by the calling screen, lets the user change each
 * line's return quantity, and submits the order for settlement. jumpToMeForResult packs the return
 * code, ticket type, remark, total and return-goods list into the intent. onCreate turns that list
 * into display rows for the adapter, and a long press on a row opens a quantity dialog whose value
 * goes to the add-return-good callback. Results arrive as EventBus events on the main thread: the
 * add result updates the rows, the return list and the totals, and the confirm result opens
 * PayReturnActivityLiuGong. Going back returns the edited list and the shown total to the caller.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.KeyEvent;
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
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongAddReturnGoodResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongReturnConfirmResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongReturnGoodInfo;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongTicketDetailInfo;
import com.welrovia.xjxh.xjmendianguanli.liugong.event.LiuGongReturnSuccessEvent;
import com.welrovia.xjxh.xjmendianguanli.liugong.present.LiuGongAddReturnGoodCallBack;
import com.welrovia.xjxh.xjmendianguanli.liugong.present.LiuGongXiaoTuiConfirmCallBack;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ClickUtils;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.InputFilterMinMax;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiuGongXiaoTuiPreActivity extends BaseActivity {
    //完成返回的resultCode
    public static int PRE_RESULT_CODE = 111;
    private static final String TAG = "LiuGongTempOrderInfoActivity";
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
    SmartRefreshLayout smart_layout;
    TextView tv_code;
    TextView tv_remark;
    TextView tv_num;
    TextView tv_money_desc;
    TextView tv_money;
    TextView tv_sktje;
    Button btn_confirm;
    RecyclerView rv_content;
    private boolean canclePermission = false;
    private LiuGongXiaoTuiConfirmCallBack mLiuGongXiaoTuiConfirmCallBack;
    private int pageSize = 100;
    private int curPage = 1;
    /**
     * Display rows built from mReturnList in onCreate and handed to the adapter. Rows and
     * return-list entries are separate objects that are matched only by uuid.
     */
    private List<LiuGongTicketDetailInfo> mDateList = new ArrayList();
    /**
     * Return goods received from the caller. getReturnJsonOrder submits them, the add-good result
     * updates or removes entries, and both exit paths send the list back to the caller.
     */
    private List<LiuGongReturnGoodInfo> mReturnList;
    private LiuGongTicketDetailAdapter mLiuGongTicketDetailAdapter;
    private Context context;
    private String mReturnCode;
    private String ticketType;
    /**
     * Creation time in milliseconds, copied into both callbacks so their results can be matched to
     * this screen.
     */
    private long mtimeFlag;
    /**
     * The initial "0.00" is replaced in onCreate by the totalMoney extra.
     */
    private String mTotalMoney = "0.00";
    private String mRemark;
    private EditNumDialog editNumDialog;
    private LiuGongAddReturnGoodCallBack mLiuGongAddReturnGoodCallBack;
    private boolean fromMaiChang = false;

    /**
     * Starts this screen with PRE_RESULT_CODE as the request code. The same constant is later used
     * as the result code when leaving, so the caller sees it in both places. returnList must be a
     * Serializable List implementation for the cast to succeed.
     */
    public static void jumpToMeForResult(Activity activity, String returnCode, String ticketType, String remark, String totalMoney, List<LiuGongReturnGoodInfo> returnList, boolean fromMaiChang) {
        Intent intent = new Intent(activity, LiuGongXiaoTuiPreActivity.class);
        intent.putExtra("returnCode", returnCode);
        intent.putExtra("ticketType", ticketType);
        intent.putExtra("remark", remark);
        intent.putExtra("totalMoney", totalMoney);
        intent.putExtra("return_list", (Serializable) returnList);
        intent.putExtra("fromMaiChang",fromMaiChang);
        activity.startActivityForResult(intent,PRE_RESULT_CODE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
                super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_order_info);
        // Views must be injected before any field below is used.
        ButterKnife.inject(this);
        // The timestamp is taken before both callbacks are created, so the two callbacks share the
        // same value.
        mtimeFlag = System.currentTimeMillis();
        mLiuGongXiaoTuiConfirmCallBack = new LiuGongXiaoTuiConfirmCallBack(this);
        mLiuGongXiaoTuiConfirmCallBack.timeFalg = mtimeFlag;
        mLiuGongAddReturnGoodCallBack = new LiuGongAddReturnGoodCallBack(this);
        mLiuGongAddReturnGoodCallBack.timeFalg = mtimeFlag;

        context = this;
        // Registration here pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        mReturnCode = getIntent().getStringExtra("returnCode");
        ticketType = getIntent().getStringExtra("ticketType");
        mRemark = getIntent().getStringExtra("remark");
        mTotalMoney=getIntent().getStringExtra("totalMoney");
        fromMaiChang=getIntent().getBooleanExtra("fromMaiChang",false);
        tv_money.setText(mTotalMoney);
        // Each return good becomes a display row. qty is shown and also summed, refund_qty becomes
        // the row's edit limit, and refund becomes the row amount. For example, entries with qty 2
        // and 3 show 数量合计：5.
        if (getIntent().getSerializableExtra("return_list") != null) {
            mReturnList = (List<LiuGongReturnGoodInfo>) getIntent().getSerializableExtra("return_list");
            if (mReturnList != null) {
                int total = 0;
                for (int i = 0; i < mReturnList.size(); i++) {
                    LiuGongReturnGoodInfo info = mReturnList.get(i);
                    LiuGongTicketDetailInfo detailInfo = new LiuGongTicketDetailInfo();
                    detailInfo.qty = info.qty;
                    total += info.qty;
                    detailInfo.maxReturnNum = info.refund_qty;
                    detailInfo.uuid = info.uuid;
                    detailInfo.discount = info.discount;
                    detailInfo.goodsName = info.pm;
                    detailInfo.price = info.salePrice;
                    detailInfo.sktje = info.refund;
                    detailInfo.txm = info.txm;
                    mDateList.add(detailInfo);
                }
                tv_num.setText("数量合计：" + total);
            }
        }
        // init runs after the loop has filled mDateList, because init hands that list to the
        // adapter.
        init();

        btn_confirm.setVisibility(View.VISIBLE);
        // Refresh and load-more are both disabled because every row comes from the intent rather
        // than from paged loading.
        smart_layout.setEnableRefresh(false);
        smart_layout.setEnableLoadmore(false);
        tv_code.setText("销退单号：" + mReturnCode);
        tv_remark.setText("备注：" + (StringUtils.checkIsNotNull(mRemark) ? mRemark : ""));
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



    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        // The title depends on which screen started this one.
        if (fromMaiChang){
            tvTitlebarLeftRight .setText("销退浏览");
        }else{
            tvTitlebarLeftRight .setText("小票明细");
        }
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // tv_version is not among the injected views, so it is looked up here.
        TextView tv_version = findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        tv_sktje.setText("应退金额");
        UserNewsUtils.setString(tvInfo, tv_version);
        mLiuGongTicketDetailAdapter = new LiuGongTicketDetailAdapter();
        rv_content.setAdapter(mLiuGongTicketDetailAdapter);
        // A long press opens the quantity dialog only when ClickUtils.isFastClick() returns true.
        mLiuGongTicketDetailAdapter.setOnLongItemClickListenering(new LiuGongTicketDetailAdapter.OnLongItemClickListenering() {
            @Override
            public void onLongClick(LiuGongTicketDetailInfo ticketDetailInfo) {
                if (ClickUtils.Companion.isFastClick()){
                showEditNumDialog(ticketDetailInfo);
                }

            }
        });
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        mLiuGongTicketDetailAdapter.setNewData(mDateList);
    }


    /**
     * A single handler serves the four views wired in the injector and picks the action by view
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                if (ClickUtils.Companion.isFastClick()) {
                    // Submits only when ticketType is "refund" and the adapter holds rows. The
                    // JSON is built from mReturnList, not from the adapter rows. An empty string
                    // from getReturnJsonOrder shows 请选择商品.
                    if ("refund".equals(ticketType)) {
                        if (mLiuGongTicketDetailAdapter.getData().size() > 0) {
                            String jsonOrder = getReturnJsonOrder();
                            if (StringUtils.checkIsNotNull(jsonOrder)) {
                                if (StringUtils.checkIsNotNull(jsonOrder)) {
                                    mLiuGongXiaoTuiConfirmCallBack.sendHttpRequest(SharedPreferencesUtil.getToken(), mReturnCode, jsonOrder);
                                } else {
                                    ToastUtil.makeText("解析异常");
                                }
                            } else {
                                ToastUtil.makeText("请选择商品");
                            }
                        } else {
                            ToastUtil.makeText("请选择商品");
                        }
                    }
                }
                break;
            // Does the same as the back key in onKeyDown: sends the current return list and the
            // displayed total back to the caller, then closes.
            case R.id.iv_titlebar_left:
                Intent intent = new Intent();
                intent.putExtra("return_list",(Serializable)mReturnList);
                intent.putExtra("totalMoney",tv_money.getText().toString().trim());
                setResult(PRE_RESULT_CODE,intent);
                finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left:
                // Closes every activity tracked by ActivityCollectorUtil, not only this one.
                ActivityCollectorUtil.finishAllActivity();
                break;
        }
    }

    /**
     * Builds {code, storeId, refund_list:[…]} with one entry per mReturnList item. Each entry
     * sends qty as rjqty and a fixed status of "online". A JSONException returns "", which the
     * caller treats as nothing selected.
     */
    private String getReturnJsonOrder() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code",mReturnCode);
            jsonObject.put("storeId", SharedPreferencesUtil.getShopId());
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < mReturnList.size(); i++) {
                LiuGongReturnGoodInfo info =mReturnList.get(i);
                JSONObject jo = new JSONObject();
                jo.put("uuid",info.uuid);
                jo.put("spxxid", info.spxxid);
                jo.put("rjqty", info.qty);
                jo.put("discount", info.discount);
                jo.put("whid", info.whid);
                jo.put("status", "online");
                jsonArray.put(jo);
            }
            jsonObject.put("refund_list", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        Log.d("JSON", jsonObject.toString());
        return jsonObject.toString();
    }

    /**
     * 有网情况下，登录过期，自动登录接口回调处理
     *
     * @param event 正确数据model
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo event) {
        if (BaseActivity.roundCornerDialog_loading != null) {
            BaseActivity.roundCornerDialog_loading.dismiss();
        }
        // Stores the new token, its expiration and the current date string under the keys token,
        // login_expiration and login_currentDateTotal.
        int login_expiration = event.getExpir();
        String userName = event.getUserName();
        String token = event.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", login_expiration);
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }

    /**
     * 错误回调处理
     *
     * @param errorMessage 错误详情实体Model
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        // Load-more is finished for every error. The dialog is dismissed and a toast shown only
        // for the tags LiuGongTempOrderInfoCallBack and SingleDelCallBack, and any other tag gets
        // nothing more here.
        smart_layout.finishLoadmore();
        if (errorMessage.getTag().equals("LiuGongTempOrderInfoCallBack") || errorMessage.getTag().equals("SingleDelCallBack")) {
            if (BaseActivity.roundCornerDialog_loading != null) {
                BaseActivity.roundCornerDialog_loading.dismiss();
            }
            String message = errorMessage.getMessage();
            // The two generic failure messages are logged and replaced by a "network busy" toast.
            // Any other message is shown as it arrives.
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, message);
            }
        }
    }

    /**
     * 完成事件退出详情页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LiuGongReturnSuccessEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LiuGongReturnConfirmResult event) {
        // The dialog is dismissed before the timestamp check, so it also closes for results that
        // this screen ignores.
        if (BaseActivity.roundCornerDialog_loading != null) {
            BaseActivity.roundCornerDialog_loading.dismiss();
        }
        // Accepts a result whose timeFlag equals mtimeFlag or is 0. For example, a result stamped
        // 5 reaching a screen whose mtimeFlag is 7 is dropped.
        if ((event.timeFlag > 0 && mtimeFlag == event.timeFlag) || event.timeFlag == 0) {
            // Payment opens only when settle_pay_list is non-empty, and it receives the displayed
            // total and the return code.
            if (event.settle_pay_list != null && event.settle_pay_list.size() != 0) {
                String tje = tv_money.getText().toString().trim();
                String salecode = mReturnCode;
                PayReturnActivityLiuGong.Companion.start(this,tje,salecode,event.settle_pay_list,fromMaiChang);
            } else {
                ToastUtil.makeText(this, "结算数据异常");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends the event delivery that started in onCreate.
        EventBus.getDefault().unregister(this);
    }

    private void showEditNumDialog(final LiuGongTicketDetailInfo info) {
        editNumDialog = new EditNumDialog(this);
        editNumDialog.show();
        // The dialog's child views are looked up after show(), once its content has been created.
        final EditText editText = editNumDialog.findViewById(R.id.tv_message);
        TextView cancle = editNumDialog.findViewById(R.id.tv_logout_cancel);
        TextView confirm = editNumDialog.findViewById(R.id.tv_logout_confirm);
       // The input filter is built with the range 0 to the row's maxReturnNum.
       editText.setFilters(new InputFilter[]{new InputFilterMinMax(0, Float.parseFloat(info.maxReturnNum+""))});
        cancle.setOnClickListener(v -> editNumDialog.dismiss());
        confirm.setOnClickListener(v -> {
            if (editText.getText().toString().isEmpty()){
                ToastUtil.makeText("请输入修改数量");
            }else{
                // The text is parsed as a long and widened to double for doUpadateGoodNum. The
                // dialog closes only after the request has been sent.
                doUpadateGoodNum(info,Long.parseLong(editText.getText().toString().trim()));
                editNumDialog.dismiss();
            }

        });

    }

    /**
     * Rejects quantities above the row's maxReturnNum. Sends "edit" when the row's uuid is still
     * in mReturnList and "add" otherwise. Because num is a double, it is sent as its double text,
     * so 2 becomes "2.0".
     */
    private void doUpadateGoodNum(LiuGongTicketDetailInfo info, double num) {
        if (num > info.maxReturnNum){
            ToastUtil.makeText(this,"不能超过最大可退数量");
            return;
        }
        boolean is_edit_flag=false;
        for (int i = 0; i < mReturnList.size(); i++) {
            if (info.uuid != null&& info .uuid.equals(mReturnList.get(i).uuid)){
                is_edit_flag=true;
                break;
            }
        }
        mLiuGongAddReturnGoodCallBack.sendHttpRequest(mReturnCode,info.txm,info.uuid,is_edit_flag==true?"edit":"add",num+"");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LiuGongAddReturnGoodResult event) {
        if (BaseActivity.roundCornerDialog_loading != null) {
            BaseActivity.roundCornerDialog_loading.dismiss();
        }
        // Only the first entry of data is applied.
        if (event.data!=null&&event.data.size()>0){
            LiuGongAddReturnGoodResult.ReturnGoodBean data = event.data.get(0);
            LiuGongTicketDetailInfo ticketDetailInfo=null;
            List<LiuGongTicketDetailInfo> currentData = mLiuGongTicketDetailAdapter.getData();
            if (currentData.size()>0){
                for (int i = 0; i < currentData.size(); i++) {
                    if (currentData.get(i).uuid.equals(data.uuid)){
                        ticketDetailInfo=currentData.get(i);
                        // A positive rjQty updates the row's quantity and amount. Zero or less
                        // sets qty to 0, so the row is removed below.
                        if (data.rjQty>0){
                            ticketDetailInfo.qty=data.rjQty;
                            ticketDetailInfo.sktje=data.refund;
                        }else {
                            ticketDetailInfo.qty=0;
                        }
                        break;
                    }
                    
                }
            }
           
            if (ticketDetailInfo!=null){
                // A row at zero is removed from the adapter, and its matching return-list entry is
                // dropped too. That entry is then no longer submitted by getReturnJsonOrder or
                // returned to the caller.
                if (ticketDetailInfo.qty==0){
                    mLiuGongTicketDetailAdapter.getData().remove(ticketDetailInfo);
                    LiuGongReturnGoodInfo goodInfo=null;
                    if (mReturnList!=null&&mReturnList.size()>0){
                        for (int i = 0; i < mReturnList.size(); i++) {
                            if (mReturnList.get(i).uuid.equals(ticketDetailInfo.uuid)){
                                goodInfo=mReturnList.get(i);
                                break;
                            }
                        }
                        if (goodInfo!=null){
                            mReturnList.remove(goodInfo);
                        }
                    }
                }
                mLiuGongTicketDetailAdapter.notifyDataSetChanged();
            }

            // Copies the server's quantities and refund onto the matching return-list entry. After
            // a removal above, no entry matches, so this loop changes nothing.
            for (int i = 0; i < mReturnList.size(); i++) {
                if (data.uuid!=null&&data.uuid.equals(mReturnList.get(i).uuid)){
                    mReturnList.get(i).rjQty=data.rjQty;
                    mReturnList.get(i).qty=data.rjQty;
                    mReturnList.get(i).refund_qty=data.refund_qty;
                    mReturnList.get(i).refund=data.refund;
                    break;
                }
            }
        }
        
        // Totals come from the server's running values, even when data is empty. tv_money
        // overwrites the intent's total, and the quantity label changes from 数量合计 to 已录数量.
        tv_money.setText(event.curr_total_sy);
        tv_num.setText("已录数量："+event.curr_total_qty);
    }
    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key returns the same result as the left title icon: the return list and the
        // shown total with PRE_RESULT_CODE.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent();
            intent.putExtra("return_list",(Serializable)mReturnList);
            intent.putExtra("totalMoney",tv_money.getText().toString().trim());
            setResult(PRE_RESULT_CODE,intent);

            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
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
        // The start and stop hooks report to the application state monitor before calling the
        // superclass.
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
