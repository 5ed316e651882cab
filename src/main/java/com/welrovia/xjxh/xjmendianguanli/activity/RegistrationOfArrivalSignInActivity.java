/*
 * Shows the items of one arrival registration and lets the user confirm a sign-in for it. The
 * registration is identified by uuid, vender and code taken from the launching intent. onCreate
 * binds the views, registers with EventBus and fires the detail-list request. The presenters
 * answer with events that the onEventMainThred overloads receive on the main thread: they fill the
 * header and list, show errors, or close every activity after a successful sign-in. The loading
 * dialog roundCornerDialog_loading is shared: each request shows it, and each result or error
 * handler dismisses it.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.RegistrationOfArrivalSignInAdapter;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.RegistrationOfArrivalDetailListPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.RegistrationOfArrivalSignInPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.RegistrationOfArrivalDetailListInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.RegistrationOfArrivalSignInInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.NumberFormatUtils;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegistrationOfArrivalSignInActivity extends BaseActivity {

    /**
     * Used as the log tag when a network failure message is logged in the ErrorMessage handler.
     */
    private static final String TAG = "RegistrationOfArrivalSignInActivity";
    public NBSTraceUnit _nbs_trace;
    /**
     * These view fields are package-private so that the ViewInjector in the same package can
     * assign them and null them.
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
    TextView tvFahuodanhao;
    TextView tvFahuobaojianshu;
    LinearLayout llFahuobaojianshu;
    TextView tvFahuomayang;
    LinearLayout llFahuomayang;
    ListView lv;
    Button btnSignIn;

    private Context context;
    /**
     * The identifiers of the registration being viewed, read once in onCreate. The same three
     * values are sent with both the detail request and the sign-in request.
     */
    private String uuid;
    /**
     * vender and code may be missing from the intent; both requests then send "" in their place.
     */
    private String mVender;
    private String mCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_of_arrival_sign_in);
        // Must follow setContentView, since injection looks the views up in that layout.
        ButterKnife.inject(this);
        context = this;
        // Registered before initDetailListRequest runs, so that a subscriber already exists when
        // the presenter posts its result.
        EventBus.getDefault().register(this);
        uuid = (String) getIntent().getExtras().get("uuid");
        mVender = getIntent().getStringExtra("vender");
        mCode = getIntent().getStringExtra("code");
        init();
        initDetailListRequest();
        NBSTraceEngine.exitMethod();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter counts only on its first press (repeat count 0). D-pad center is accepted without
        // a repeat check.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0)
                || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            // Only the non-up action opens the dialog, so one press shows one dialog rather than
            // one for down and one for up.
            if (event.getAction() != KeyEvent.ACTION_UP) {
                showSignInDialog();
            }
            // Both the down and the up events are consumed, so the focused view never receives
            // them as well.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("到货登记明细");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // tv_version is not one of the injected fields, so it is looked up directly.
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo,tvVersion);
    }




    /**
     * The left icon closes this screen. The right icon only shows a "stay tuned" toast. The
     * right-left icon finishes all activities through ActivityCollectorUtil. The sign-in button
     * asks for confirmation first. Any other id does nothing.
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
            case R.id.btn_sign_in:
                showSignInDialog();
                break;
        }
    }

    private void initDetailListRequest() {
        showLoadingDialog(context);
        // While details load, the back key dismisses the loader and also finishes the activity,
        // because the screen has nothing to show without the details.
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
        // The token is read fresh from preferences on every request, so a token saved by the
        // LoginInfo handler is used from the next request on. An absent token is sent as "".
        String token = (String) SharedPreferencesUtil.getString(context, "token", "");
        RegistrationOfArrivalDetailListPresenter presenter = new RegistrationOfArrivalDetailListPresenter();
        presenter.getData(token, uuid, mVender == null ? "" : mVender, mCode == null ? "" : mCode);
    }


    private void initListView(List<RegistrationOfArrivalDetailListInfo.DataBean.ListBean> listBean) {
        // A non-empty list gets an adapter and a visible sign-in button. A null or empty list
        // hides both the list and the button.
        if (listBean != null && listBean.size() > 0) {
            RegistrationOfArrivalSignInAdapter adapter = new RegistrationOfArrivalSignInAdapter(context, listBean);
            lv.setAdapter(adapter);
            btnSignIn.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.GONE);
            btnSignIn.setVisibility(View.GONE);
        }

    }

    private void showSignInDialog() {
        // A new dialog is inflated on each call. Touching outside it does not close it, so it ends
        // only through the two buttons or the key listener.
        View contentView = View.inflate(context, R.layout.dialog_two_btn, null);
        final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, contentView, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keyListener);
        TextView tvMessage = (TextView) contentView.findViewById(R.id.tv_message);
        TextView tvDetermine = (TextView) contentView.findViewById(R.id.tv_determine);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tvMessage.setText("确定要签到吗？");
        tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The confirm dialog is dismissed before initSignInRequest shows the loading
                // dialog, so it is not left underneath.
                roundCornerDialog.dismiss();
                initSignInRequest();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                roundCornerDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void initSignInRequest() {
        showLoadingDialog(context);
        // As with the detail request, the back key during sign-in dismisses the loader and
        // finishes the activity.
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
        String token = (String) SharedPreferencesUtil.getString(context, "token", "");
        RegistrationOfArrivalSignInPresenter presenter = new RegistrationOfArrivalSignInPresenter();
        presenter.getData(token, uuid, mVender == null ? "" : mVender, mCode == null ? "" : mCode);
    }

    /**
     * 明细数据返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(RegistrationOfArrivalDetailListInfo info) {
        // The loader is closed first so the toast that follows is shown without it. On errors the
        // server's message is used, falling back to a generic "failed to get data" text when that
        // message is empty.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        boolean hasErrors = info.isHasErrors();
        String errorMessage = info.getErrorMessage();
        if (hasErrors) {
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtil.makeText(context, errorMessage);
            } else {
                ToastUtil.makeText(context, "获取数据失败");
            }
            return;
        }
        // Only the first element of getData is read. It carries the header totals and the item
        // list.
        RegistrationOfArrivalDetailListInfo.DataBean data = (RegistrationOfArrivalDetailListInfo.DataBean) info.getData().get(0);
        double fhbjs = data.getFhbjs();
        String fhdh = data.getFhdh();
        double fhmy = data.getFhmy();
        List<RegistrationOfArrivalDetailListInfo.DataBean.ListBean> listBeen = data.getList();
        // When the shipment number is null, the label keeps whatever text the layout gives it.
        if (fhdh != null) {
            tvFahuodanhao.setText("发货单号：" + fhdh);
        }
        // Concatenating with "" turns whatever the formatter returns into a String for setText.
        tvFahuobaojianshu.setText(NumberFormatUtils.getInt(fhbjs) + "");
        tvFahuomayang.setText(NumberFormatUtils.testKeepTwo(fhmy) + "");
        initListView(listBeen);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(RegistrationOfArrivalSignInInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        boolean hasErrors = info.isHasErrors();
        String errorMessage = info.getErrorMessage();
        // Success toasts and then finishes every activity through ActivityCollectorUtil. Failure
        // keeps this screen open, so the user can confirm again.
        if (!hasErrors) {
            ToastUtil.makeText(context, "签到成功");
            ActivityCollectorUtil.finishAllActivity();
        } else {
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtil.makeText(context, errorMessage);
            } else {
                ToastUtil.makeText(context, "签到失败");
            }
        }
    }

    /**
     * 重新登录结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {
        // Saves the token, its expiry and the current date string to preferences. Later requests
        // read "token", so they use the renewed login. The application instance serves as context,
        // so the writes do not depend on this activity.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        //过期时间
        int expir = loginInfo.getExpir();
        String userName = loginInfo.getUserName();
        String access_token = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录" + "成功");
        //token
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);
        //登录过期时间
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        //登录当前时间
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }

    /**
     * 请求数据失败提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage info) {
        // Every registered subscriber receives ErrorMessage posts, so the tag filter limits this
        // handler to the two presenters this screen uses.
        if (info.getTag().equals("RegistrationOfArrivalDetailListPresenter") || info.getTag().equals("RegistrationOfArrivalSignInPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String errorMessage = info.getMessage();
            // These two transport failures are logged and replaced by a generic "network busy, try
            // later" toast. Any other message is shown as it is.
            if (errorMessage.equals("服务器数据为null") || errorMessage.equals("请求服务器失败")) {
                LogUtil.e(TAG, errorMessage);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, errorMessage);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // This and the lifecycle callbacks below only report the event to the instrumentation,
        // then run the normal super implementation.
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
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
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
