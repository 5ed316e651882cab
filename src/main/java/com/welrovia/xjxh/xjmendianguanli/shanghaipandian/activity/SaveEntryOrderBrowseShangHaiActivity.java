/*
 * Shows the header of one stocktake bill on a read-only screen. onCreate takes bill_type and
 * order_code from the intent extras, binds views and sets up the title bar. It then shows a
 * loading dialog and asks SaveEntryOrderBrowsePresenter for the bill, using the stored token and
 * server authorization code. EventBus events are handled on the main thread: a detail event fills
 * the bill text views, a login event saves a fresh token and its expiry, and an error event with
 * this screen's tag shows a toast. The handlers receive events only between onResume and onPause.
 */
package com.welrovia.xjxh.xjmendianguanli.shanghaipandian.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.SaveEntryOrderBrowsePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryOrderBrowseDetialInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scandecode.ScanDecode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaveEntryOrderBrowseShangHaiActivity extends BaseActivity {

    private static final String TAG = "BorrowBooksActivity";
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
    TextView tvOrder;
    TextView tvOrderJh;
    TextView tvLiuzhuan;
    TextView tvBumen;
    TextView tvCangku;
    TextView tvOrderBilltype;
    TextView tvBilltypeValue;

    /**
     * Only ErrorMessage events whose tag equals this exact string are handled here; errors tagged
     * for other screens are ignored.
     */
    private static final String error_tag = "SaveEntryOrderBrowsePresenter";
    private Context context;
    private boolean canclePermission = false;//是否取消了授权
    private ScanDecode scanDecode;
    private String mainBillId = "";
    /**
     * Both come from the launching intent's extras and are passed unchanged to the presenter's
     * getData.
     */
    private String bill_type, order_code;
    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_entry_orderbrowse);
        // Injection must follow setContentView so the lookups find the layout's views. It must
        // also precede init, which uses the bound fields straight away.
        ButterKnife.inject(this);
        context = this;
        Bundle extras = getIntent().getExtras();
        // Each extra is cast to String, so a non-String value under either key throws
        // ClassCastException. An absent key yields null.
        bill_type = (String) extras.get("bill_type");
        order_code = (String) extras.get("order_code");
        init();
        initData();
        NBSTraceEngine.exitMethod();
    }

    private void initData() {
        showLoadingDialog(context);
        // Backing out while loading dismisses the dialog and finishes the screen. The back key is
        // acted on only when getRepeatCount is zero, which ignores auto-repeat, and returning true
        // consumes it. Other keys return false and keep the dialog's normal handling.
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    finish();
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Missing preferences fall back to empty strings, which are passed to getData as they are.
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String server_authorization_code = SharedPreferencesUtil.getString(context, "server_authorization_code", "");

        SaveEntryOrderBrowsePresenter saveEntryOrderBrowsePresenter = new SaveEntryOrderBrowsePresenter();
        // Nothing from this call is used here; the screen is filled only by the EventBus handlers
        // below.
        saveEntryOrderBrowsePresenter.getData(token, bill_type, server_authorization_code, order_code);

    }

    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Registering here and unregistering in onPause keep the handlers active only while the
        // screen is in the foreground. Events posted while it is paused are not delivered to it.
        EventBus.getDefault().register(this);
    }

    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }


    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("盘点单号浏览");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tv_version);
    }


    /**
     * Reached through the click listeners bound in the injector. iv_titlebar_left closes only this
     * screen, iv_titlebar_right just shows a coming-soon toast, and iv_titlebar_right_left hands
     * off to ActivityCollectorUtil.finishAllActivity. Any other id does nothing.
     */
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
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SaveEntryOrderBrowseDetialInfo detialInfo) {
        // Dismisses the loading dialog first, so the screen becomes usable even when the bill is
        // absent.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        SaveEntryOrderBrowseDetialInfo.BillBean bill = detialInfo.getBill();
        // With no bill, the views keep their layout text. Each field is also checked on its own,
        // so a null value leaves that one view unchanged rather than clearing it.
        if (bill != null) {
            String billtype = bill.getBilltype();
            String order = bill.getCode();
            String orderJh = bill.getPlancode();
            String liuzhuan = bill.getLzzt();
            String bumen = bill.getBmmc();
            String cangku = bill.getCkmc();

            if (billtype != null) {
                tvBilltypeValue.setText(billtype);
            }
            if (order != null) {
                tvOrder.setText(order);
            }
            if (orderJh != null) {
                tvOrderJh.setText(orderJh);
            }
            if (liuzhuan != null) {
                tvLiuzhuan.setText(liuzhuan);
            }
            if (bumen != null) {
                tvBumen.setText(bumen);
            }
            if (cangku != null) {
                tvCangku.setText(cangku);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        int expir = loginfo.getExpir();
        loginfo.getUserName();
        String access_token = loginfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");

        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);

        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        String currentDateTotal = DateUtil.getCurrentDateTotal();

        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage mErrorMessage) {
        String mTag = mErrorMessage.getTag();
        if (mTag.equals(error_tag)) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String message = mErrorMessage.getMessage();

            // The two server-failure messages are logged and replaced by a generic network-busy
            // toast; any other message text is shown to the user unchanged.
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, message);
            }
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    protected void onPostCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }


    protected void onPostResume() {
        NBSAppInstrumentation.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    /**
     * Unlike the other lifecycle hooks after onCreate, this one marks both the start and the end
     * of its super call.
     */
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }


    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }


    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
