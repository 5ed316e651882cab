/*
 * Shows one ticket's header (code, type, remark, totals) and a paged list of its goods, and offers
 * print and btn_xiao_tui actions. jumpToMe packs the ticket uuid, code and type label into the
 * Intent. onCreate reads them back, turns the label into "sale", "refund" or "" for the server,
 * and asks for page 1. Replies come back as EventBus events: a LiuGongTicketDetailResult fills the
 * list and header, and an ErrorMessage with this presenter's tag rolls back the page counter.
 * Because curPage is shared between the request and the reply handlers, each reply is read against
 * the page last requested. Events are received only between registration in onCreate and
 * unregistration in onDestroy.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.liugong.adapter.LiuGongTicketDetailAdapter;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongTicketDetailResult;
import com.welrovia.xjxh.xjmendianguanli.liugong.event.LiuGongReturnSuccessEvent;
import com.welrovia.xjxh.xjmendianguanli.liugong.present.LiuGongPrintTicketCallBack;
import com.welrovia.xjxh.xjmendianguanli.liugong.present.LiuGongTicketDetailPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ClickUtils;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiuGongTicketDetailActivity extends BaseActivity {

    private static final String TAG = "LiuGongTicketDetailActivity";
    public NBSTraceUnit _nbs_trace;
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
    RecyclerView rv_content;
    Button btn_xiao_tui;
    TextView tv_code;
    TextView tv_remark;
    TextView tv_leixing;
    TextView tv_slhj;
    TextView tv_myje;
    TextView tv_ssje;
    private Context context;

    private boolean canclePermission = false;//是否取消授权

    /**
     * Both values are sent as strings on every request. curPage starts at 1 and is changed only by
     * toGetTicketInfo and by the error handler.
     */
    private int pageSize = 20;
    private int curPage = 1;

    private LiuGongTicketDetailAdapter mLiuGongTicketDetailAdapter;
    private String mParentUuid;
    private String mParentCode;
    /**
     * Holds the display label from the Intent only until onCreate converts it. After that it holds
     * "sale", "refund" or "", the form the list request and the print request both send.
     */
    private String ticketType;
    /**
     * Latest reply from the server, or null until the first one arrives. Print and the header both
     * depend on it.
     */
    private LiuGongTicketDetailResult mLiuGongTicketDetailResult;

    /**
     * The extra keys here must match the ones onCreate reads. The code is shown as given, and
     * ticketType is expected to be the display label.
     */
    public static void jumpToMe(Activity activity, String parentUuid,String code,String ticketType){
        Intent intent = new Intent(activity, LiuGongTicketDetailActivity.class);
        intent.putExtra("parentUuid", parentUuid);
        intent.putExtra("code", code);
        intent.putExtra("ticketType", ticketType);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liu_gong_ticket_info);
        // Must follow setContentView, since injection needs every required view to be present in
        // the layout.
        ButterKnife.inject(this);
        context = this;
        // Registers before the first request is sent, so the reply event cannot arrive while
        // nothing is listening.
        EventBus.getDefault().register(this);
        mParentUuid = getIntent().getStringExtra("parentUuid");
        ticketType = getIntent().getStringExtra("ticketType");
        mParentCode = getIntent().getStringExtra("code");
        // The type line shows the raw label as it came from the Intent, before it is translated
        // below.
        if (StringUtils.checkIsNotNull(ticketType)) {
            tv_leixing.setText("类型："+ticketType);
        } else {
            tv_leixing.setText("类型：");
        }

        // Example: "销退" becomes "refund". Any other value, including null, becomes "", because the
        // literal's equals does not fail on null.
        if ("销售".equals(ticketType)){
            ticketType = "sale";
        }else if ("销退".equals(ticketType)){
            ticketType = "refund";
        }else {
            ticketType = "";
        }

        if (StringUtils.checkIsNotNull(mParentCode)) {
            tv_code.setText("小票号："+mParentCode);
        } else {
            tv_code.setText("小票号：");
        }

        // Only a sale ticket shows btn_xiao_tui; refund tickets and unknown types hide it.
        if ("sale".equals(ticketType)){
            btn_xiao_tui.setVisibility(View.VISIBLE);
        }else {
            btn_xiao_tui.setVisibility(View.GONE);
        }

        init();

        // Pull-to-refresh is off, so the list only grows: each load-more gesture requests the next
        // page.
        smart_layout.setEnableRefresh(false);//禁止下拉刷新
        smart_layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                toGetTicketInfo(true);
            }


        });

        toGetTicketInfo(false);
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
        tvTitlebarLeftRight.setText("小票明细");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // tv_version is not injected, so it is looked up here and then filled together with
        // tvInfo.
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tv_version);


        mLiuGongTicketDetailAdapter = new LiuGongTicketDetailAdapter();
        rv_content.setAdapter(mLiuGongTicketDetailAdapter);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                this.finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left:
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.btn_xiao_tui:
                // Each action runs only when isFastClick returns true.
                if (ClickUtils.Companion.isFastClick()) {
                    LiuGongXiaoTuiActivity.jumpTome(this, mParentUuid, mParentCode,false);
                }
                break;
            case R.id.btn_print:
                if (ClickUtils.Companion.isFastClick()) {
                    // Printing needs a loaded ticket, and it sends the uuid from the reply rather
                    // than mParentUuid, together with the translated type.
                    if (mLiuGongTicketDetailResult!=null&&mLiuGongTicketDetailResult.data!=null) {
                        new LiuGongPrintTicketCallBack(this).sendHttpRequest(mLiuGongTicketDetailResult.data.uuid,ticketType);
                    }else {
                        ToastUtil.makeText(this,"未找到小票信息");
                    }
                }
                break;
        }
    }

    /**
     * Moves curPage and sends one request; the reply arrives later as an event. Example: false
     * sets the page to 1, and true after page 1 asks for page 2. The loading dialog stays up until
     * a reply or error handler dismisses it.
     */
    private void toGetTicketInfo(boolean isLoadMore) {
        if (!isLoadMore) {
            curPage = 1;
        } else {
            curPage++;
        }
        showLoadingDialog(context,true);
        // Back on the loading dialog closes both the dialog and the screen. Checking for a repeat
        // count of 0 makes a held key act only once.
        BaseActivity.roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (event.getRepeatCount() == 0) {
                            if (BaseActivity.roundCornerDialog_loading != null) {
                                BaseActivity.roundCornerDialog_loading.dismiss();
                            }
                            finish();
                            return true;
                        }
                        return false;
                    default:
                        return false;
                }
            }
        });
        // The stored token is read on every request, so a token saved by the LoginInfo handler is
        // picked up by the next call; an absent token is sent as "".
        String token = SharedPreferencesUtil.getString(context, "token", "");
        LiuGongTicketDetailPresenter mLiuGongTicketDetailPresenter = new LiuGongTicketDetailPresenter();
        mLiuGongTicketDetailPresenter.getData(token,mParentUuid,curPage + "",pageSize + "",ticketType);
    }

    /**
     * Page 1 replaces the list and later pages append to it. Load-more stays enabled while the
     * reply's page is below its total: page 1 of 3 enables it, and page 3 of 3 disables it. This
     * check runs even when data is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LiuGongTicketDetailResult mLiuGongTicketDetailResult) {
        if (BaseActivity.roundCornerDialog_loading != null) { //判空
            BaseActivity.roundCornerDialog_loading.dismiss();
        }
        this.mLiuGongTicketDetailResult = mLiuGongTicketDetailResult;
        String errorMessage = mLiuGongTicketDetailResult.errorMessage;
        boolean hasErrors = mLiuGongTicketDetailResult.hasErrors;
        if (mLiuGongTicketDetailResult.data != null) {
            if (curPage > 1) {//加载数据
                mLiuGongTicketDetailAdapter.addData(mLiuGongTicketDetailResult.data.goodslist);
            } else {//刷新数据
                mLiuGongTicketDetailAdapter.setNewData(mLiuGongTicketDetailResult.data.goodslist);
            }
        }
        smart_layout.setEnableLoadmore(mLiuGongTicketDetailResult.page < mLiuGongTicketDetailResult.total);
        smart_layout.finishLoadmore();
        fillTicketTopData();
    }

    /**
     * Does nothing until a reply with data has been stored. Each line is prefixed with its label,
     * except totalSy, which is shown bare.
     */
    public void fillTicketTopData(){
        if (mLiuGongTicketDetailResult!=null&&mLiuGongTicketDetailResult.data!=null){
            if (StringUtils.checkIsNotNull(mLiuGongTicketDetailResult.data.remark)) {
                tv_remark.setText("备注："+mLiuGongTicketDetailResult.data.remark);
            } else {
                tv_remark.setText("备注：");
            }
            if (StringUtils.checkIsNotNull(mLiuGongTicketDetailResult.data.totalQty)) {
                tv_slhj.setText("数量合计："+mLiuGongTicketDetailResult.data.totalQty);
            } else {
                tv_slhj.setText("数量合计：");
            }
            if (StringUtils.checkIsNotNull(mLiuGongTicketDetailResult.data.totalMy)) {
                tv_myje.setText("码洋金额："+mLiuGongTicketDetailResult.data.totalMy);
            } else {
                tv_myje.setText("码洋金额：");
            }
            if (StringUtils.checkIsNotNull(mLiuGongTicketDetailResult.data.totalSy)) {
                tv_ssje.setText(mLiuGongTicketDetailResult.data.totalSy);
            } else {
                tv_ssje.setText("");
            }
        }
    }

    /**
     * Saves the new token, its expiry and the current time to preferences. It does not resend the
     * ticket request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {
        if (BaseActivity.roundCornerDialog_loading != null) { //判空
            BaseActivity.roundCornerDialog_loading.dismiss();
        }
        int expir = loginInfo.getExpir();
        String userName = loginInfo.getUserName();
        String access_token = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        //token保存
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);
        //token过期时间
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        String currentDate = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDate);
    }

    /**
     * Any error event ends the load-more spinner, but only this presenter's errors roll the page
     * back. Example: if page 3 fails, curPage returns to 2, and the next load-more asks for page 3
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        smart_layout.finishLoadmore();
        if (errorMessage.getTag().equals("LiuGongTicketDetailPresenter")) {
            if (curPage > 1) {
                curPage--;
            }
            if (BaseActivity.roundCornerDialog_loading != null) { //判空
                BaseActivity.roundCornerDialog_loading.dismiss();
            }
            String errorText = errorMessage.getMessage();
            // These two texts are logged and replaced by a generic busy message; any other text is
            // shown as it is.
            if (errorText.equals("服务器数据为null") || errorText.equals("请求服务器失败")) {
                LogUtil.e(TAG, errorText);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
                return;
            }
            ToastUtil.makeText(context, errorText);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters to match the registration in onCreate, so events are no longer delivered to
        // this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A successful btn_xiao_tui operation closes this detail screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LiuGongReturnSuccessEvent liuGongReturnSuccessEvent) {
        this.finish();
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
