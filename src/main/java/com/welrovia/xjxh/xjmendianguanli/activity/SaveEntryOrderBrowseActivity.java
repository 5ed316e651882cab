/*
 * Shows the read-only details of one bill, chosen by the bill_type and order_code intent extras,
 * after loading them through SaveEntryOrderBrowsePresenter. onCreate binds the views, picks which
 * rows are visible, fills the title bar and starts the request behind a loading dialog. Results
 * come back as EventBus events handled on the main thread, which is why the activity registers in
 * onResume and unregisters in onPause. A detail event fills the text views, a LoginInfo event
 * stores a refreshed token and its expiry, and an ErrorMessage tagged for this presenter shows a
 * toast; the other lifecycle overrides add NBS instrumentation calls.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.SaveEntryOrderBrowsePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryOrderBrowseDetialInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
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
import com.scandecode.ScanDecode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaveEntryOrderBrowseActivity extends BaseActivity {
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


    private Context context;
    private static final String TAG = "BorrowBooksActivity";
    private boolean canclePermission = false;

    /**
     * Both are read from intent extras in onCreate and passed unchanged to the presenter's
     * request.
     */
    private String bill_type, order_code;
    private ScanDecode scanDecode;

    private String mainBillId = "";
    private String input_membership_card_number;
    TextView tvOrder;
    TextView tvOrderJh;
    TextView tvLiuzhuan;
    TextView tvBumen;
    TextView tvCangku;
    TextView tvOrderBilltype;
    TextView tvBilltypeValue;

    LinearLayout ll_bumen;
    LinearLayout ll_cangku;
    LinearLayout ll_mendian;
    TextView tv_mendian;
    /**
     * True shows the store row and hides the department and warehouse rows; false, the default
     * when the extra is absent, does the reverse.
     */
    private boolean needShowMendian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before any other work, and exitMethod at the end of onCreate closes it;
        // an exception in between skips exitMethod.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_entry_orderbrowse);

        // Must follow setContentView, since the injector looks up every view in the inflated
        // layout; all view fields are null before this call.
        ButterKnife.inject(this);
        context = this;
        // getExtras must return a bundle, so callers have to start this activity with extras; a
        // missing key only yields null, which is then passed on to the presenter.
        bill_type = (String) getIntent().getExtras().get("bill_type");
        order_code = (String) getIntent().getExtras().get("order_code");
        needShowMendian = getIntent().getBooleanExtra("needShowMendian", false);
        if (needShowMendian) {
            //显示门店信息
            ll_bumen.setVisibility(View.GONE);
            ll_cangku.setVisibility(View.GONE);
            ll_mendian.setVisibility(View.VISIBLE);
        } else {
            //不显示门店信息
            ll_bumen.setVisibility(View.VISIBLE);
            ll_cangku.setVisibility(View.VISIBLE);
            ll_mendian.setVisibility(View.GONE);
        }
        // init fills the title bar before initData shows the loading dialog and sends the request.
        init();
        initData();

        NBSTraceEngine.exitMethod();
    }

    /**
     * The loading dialog stays up until one of the event handlers below dismisses it. The token
     * and authorization code come from shared preferences with empty-string defaults, so the
     * request is still sent when either is missing.
     */
    private void initData() {
        showLoadingDialog(context);
        // Back on its first press, with a repeat count of zero, closes the dialog and the whole
        // activity, abandoning the wait; other keys return false and keep their default handling.
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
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
        String server_authorization_code = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        // The presenter is not kept; its result arrives only through EventBus, so this activity
        // receives it only while registered.
        SaveEntryOrderBrowsePresenter saveEntryOrderBrowsePresenter = new SaveEntryOrderBrowsePresenter();
        saveEntryOrderBrowsePresenter.getData(token, bill_type, server_authorization_code, order_code);
    }


    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Registration spans onResume to onPause, so the @Subscribe handlers below run only while
        // the activity is in the foreground.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the back, home and right icons and the title text, then lets UserNewsUtils fill tvInfo
     * and the version view.
     */
    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("盘点单号浏览");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // tv_version is not one of the injected fields, so it is looked up here; a layout without
        // it would throw on the next line.
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tvVersion);
    }

    /**
     * Target of all three listeners set by the injector: left finishes only this screen, right
     * shows a placeholder toast, and right-left calls ActivityCollectorUtil.finishAllActivity. Any
     * other id does nothing.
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


    /**
     * Dismisses the loading dialog, then copies each non-null bill field into its view, so a null
     * field keeps the view's earlier text and a null bill leaves every view untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(SaveEntryOrderBrowseDetialInfo saveEntryOrderBrowseDetialInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        SaveEntryOrderBrowseDetialInfo.BillBean bill = saveEntryOrderBrowseDetialInfo.getBill();
        if (bill != null) {
            String billtype = bill.getBilltype();
            String code = bill.getCode();
            String plancode = bill.getPlancode();
            String lzzt = bill.getLzzt();
            String bmmc = bill.getBmmc();
            String ckmc = bill.getCkmc();

            if (billtype != null) {
                tvBilltypeValue.setText(billtype);
            }
            if (code != null) {
                tvOrder.setText(code);
            }
            if (plancode != null) {
                tvOrderJh.setText(plancode);
            }
            if (lzzt != null) {
                tvLiuzhuan.setText(lzzt);
            }
            if (bmmc != null) {
                tvBumen.setText(bmmc);
            }
            if (ckmc != null) {
                tvCangku.setText(ckmc);
            }

            // Unlike the fields above, the store name is tested with StringUtils.checkIsNotNull,
            // and the view is cleared when that check fails.
            if (StringUtils.checkIsNotNull(bill.getCompanyName())) {
                tv_mendian.setText(bill.getCompanyName());
            } else {
                tv_mendian.setText("");
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        int expiration = loginInfo.getExpir();
        loginInfo.getUserName();
        String token = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expiration);
        String nowTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", nowTotal);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        String tag = errorMessage.getTag();
        if (tag.equals("SaveEntryOrderBrowsePresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String message = errorMessage.getMessage();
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



    /**
     * The begin and end calls bracket super.onRestart, so only the restart itself is measured.
     */
    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }



    @Override
    protected void onStart() {
        // The state monitor is told about the start before the superclass runs; onStop reports the
        // stop in the same order.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }



    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }


}
