/*
 * Screen that runs a loan from a source member card to a target card and runs baosun on single
 * listed items. Card numbers come from typing, the scan broadcast or the ScanDecode listener. Each
 * server step starts a presenter, and its answer arrives at an EventBus subscriber on the main
 * thread that closes the loading dialog and picks the next step. A source lookup fills the list
 * and caches the looked-up number and card id, which Add and Confirm reuse. When the field no
 * longer matches, they re-run the lookup first and park the pending action in two flags.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.LoanAdapter;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.newdalu.NewMLS;
import com.welrovia.xjxh.xjmendianguanli.presenter.LoanAddCheckPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.LoanBaosunPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.LoanConfirmCheckPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.LoanConfirmPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.LoanLaiyuankahaoInfoPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoanAddCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoanBaosunInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoanConfirmCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoanConfirmInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoanLaiyuankahaoInfoInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scandecode.ScanDecode;
import com.scandecode.inf.ScanInterface;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class LoanActivity extends BaseActivity {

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
    @InjectView(R.id.et_source_card_number)
    EditText etSourceCardNumber;
    @InjectView(R.id.et_target_card_number)
    EditText etTargetCardNumber;
    @InjectView(R.id.btn_add)
    Button btnAdd;
    @InjectView(R.id.btn_confirm)
    Button btnConfirm;
    @InjectView(R.id.lv)
    ListView lv;

    public NBSTraceUnit _nbs_trace;
    private static final String TAG = "LoanActivity";
    private Context context;
    private ScanDecode scanDecode;
    /**
     * Trimmed source field text at the moment the last lookup answered. Add, Confirm and the
     * target field's focus change compare the current text with it and start a new lookup only
     * when the two differ. The add and confirm checks refuse to go on unless it equals the field.
     */
    private String finally_SourceCarNumber = "";
    /**
     * Member card id from the last lookup that listed items. Empty means no lookup yet, a failed
     * lookup, no items, or a finished loan; the add and confirm checks stop on empty.
     */
    private String finally_SourceCarNumberID = "";
    private String finally_TargetCarNumber = "";
    private String finally_TargetCarNumberID = "";
    /**
     * Header last added to lv, kept so initListView can remove it before adding a new one with
     * fresh totals.
     */
    private View headView;
    /**
     * Given both card fields in onCreate, registered in onResume and unregistered in onPause.
     */
    private NewMLS mNewMLS;

    /**
     * Pending-action flags. Add sets isLoanAdd and Confirm sets isLoan when a lookup must run
     * first. The lookup response reads them to resume that action and clears both before
     * continuing, so a later lookup does not replay an old click.
     */
    private boolean isLoanAdd = false;
    private boolean isLoan = false;

    /**
     * Built by newInstanceReveiver, which has to run before C5BroadcastReceiver.registerReceiver
     * receives it. The same instance is handed back for unregistering in onDestroy.
     */
    private BroadcastReceiver mScanDataReceiver;

    /**
     * Shared by the confirmation dialogs. It consumes the first Back press, so Back does not close
     * them. Every other key, including repeated Back events, falls through to the dialog's default
     * handling.
     */
    DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {

                return true;
            } else {
                return false;
            }

        }
    };


    /**
     * activity创建
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. The layout must be set and ButterKnife must inject before init
        // touches the views, and EventBus is registered before any request can answer. The
        // receiver is created before it is registered; reversed, registerReceiver would get null.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);
        ButterKnife.inject(this);
        context = this;
        EventBus.getDefault().register(this);
        init();
        newInstanceReveiver();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
        mNewMLS = new NewMLS();
        // The callback is empty, so codes NewMLS reports through it cause no extra action on this
        // screen.
        mNewMLS.init(etSourceCardNumber, etTargetCardNumber, new NewMLS.onCallReceive() {
            @Override
            public void callReceive(String code) {

            }
        });

        NBSTraceEngine.exitMethod();

    }

    /**
     * //初始化广播
     */
    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {//通过广播的方式获取扫描头扫描的数据
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the scan-context action is handled, and a null barcode is ignored. A scan
                // while the source field has focus fills that field, puts the cursor at the end
                // and moves focus to the target field. The target field's focus listener then
                // starts the source lookup if this number was not already looked up. In any other
                // focus state the scan fills the target field.
                if (intent.getAction().equals("com.android.scancontext")) {
                    String strBarcode = intent.getStringExtra(
                            "Scan_context");//此处获取到的是扫码到的条形码

                    String Scan_type = intent.getStringExtra("Scan_type");
                    if (strBarcode != null) {
                        if (etSourceCardNumber.hasFocus()) {
                            etSourceCardNumber.setText("");
                            etSourceCardNumber.setText(strBarcode);
                            etSourceCardNumber.setSelection(strBarcode.length());
                            etTargetCardNumber.requestFocus();
                        } else {
                            etTargetCardNumber.setText("");
                            etTargetCardNumber.setText(strBarcode);
                            etTargetCardNumber.setSelection(strBarcode.length());
                        }
                    }
                }
            }
        };

    }

    /**
     * 重写resume
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // A new ScanDecode is built on every resume and torn down in onPause, so each visible
        // period uses its own instance.
        mNewMLS.registerReceiver(this);
        initDevice();
    }

    //暂停
    @Override
    protected void onPause() {
        super.onPause();
        mNewMLS.unRegisterReceiver(this);
        // Tear-down errors are only printed. This also covers scanDecode still being null after
        // initDevice failed on the first resume, because the resulting exception is caught too.
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //扫描获取条形码
    private void initDevice() {
        try {
            // initService and getBarCode run only if the constructor succeeds. Any failure is
            // printed, and the screen still accepts typed and broadcast input.
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");//初始化扫描服务
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    // Spaces are stripped from codes here, unlike the broadcast path, which uses
                    // the text as received. Focus handling matches the broadcast path: fill the
                    // source, then move on to the target.
                    s = s.replaceAll(" ", "");
                    if (etSourceCardNumber.hasFocus()) {
                        etSourceCardNumber.setText("");
                        etSourceCardNumber.setText(s);
                        etSourceCardNumber.setSelection(s.length());
                        etTargetCardNumber.requestFocus();
                    } else {
                        etTargetCardNumber.setText("");
                        etTargetCardNumber.setText(s);
                        etTargetCardNumber.setSelection(s.length());
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //重写dispatchKeyEvent
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // && binds tighter than ||, so this reads as (Enter with repeat count 0) or key code 23
        // with any repeat count. Matching events are consumed for both down and up actions, and
        // the switch does nothing. They never reach the focused view. A repeated Enter, with
        // repeat count 1 or more, goes on to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getRepeatCount() == 0
                || event.getKeyCode() == 23) {

            switch (event.getAction()) {
                case KeyEvent.ACTION_DOWN:
                    break;
                default:
                    break;
            }
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * 初始化view
     */
    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("转借");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo,tv_version);

        // Entering the target field is what triggers the source lookup. The lookup runs only when
        // the trimmed source text is non-empty and differs from the last looked-up number, so
        // moving focus back and forth does not repeat a lookup for the same card.
        etTargetCardNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String str_sourceCardNumber = etSourceCardNumber.getText().toString().trim();
                    if (!TextUtils.isEmpty(str_sourceCardNumber)) {
                        if (!str_sourceCardNumber.equals(finally_SourceCarNumber)) {
                            initLaiyuankahaoInfoRequest();
                        }
                    }

                }
            }
        });
    }

    /**
     * One handler for the five click targets. Add and Confirm follow the same pattern: set the
     * pending flag, then, if the source field holds a number other than the cached one, start a
     * lookup and return. The lookup response runs the action. Example: a lookup was done for A,
     * the user changes the field to B and taps Confirm. isLoan is set, a lookup for B runs, and
     * its answer opens the confirm dialog.
     */
    @OnClick({R.id.iv_titlebar_left, R.id.iv_titlebar_right, R.id.iv_titlebar_right_left, R.id.btn_confirm, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left://左侧imageview
                finish();
                break;
            case R.id.iv_titlebar_right://右侧imageview
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left://返回首页
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.btn_confirm://转借
                isLoan = true;
                String str_sourceCardNumber = etSourceCardNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(str_sourceCardNumber)) {
                    if (!str_sourceCardNumber.equals(finally_SourceCarNumber)) {
                        initLaiyuankahaoInfoRequest();
                        return;
                    }
                }

                // Reached when the source field is empty or matches the cached number. With an
                // empty field the dialog still opens, and the empty-source toast appears only
                // after the user confirms and initLoanConfirmCheckRequest runs.
                showLoanDialog();
                break;
            case R.id.btn_add://添加
                isLoanAdd = true;
                String str_sourceCardNumber2 = etSourceCardNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(str_sourceCardNumber2)) {
                    if (!str_sourceCardNumber2.equals(finally_SourceCarNumber)) {
                        initLaiyuankahaoInfoRequest();
                        return;
                    }
                }

                // With an empty source field this goes straight to initLoanAddRequest, which shows
                // the empty-source toast.
                initLoanAddRequest();
                break;
        }
    }

    /**
     * 可转借检查
     */
    private void initLoanAddRequest() {
        // The checks run in order and stop at the first failure: the source is present, the target
        // is present, the two differ, the source equals the cached looked-up number, and the
        // cached card id is set. Only then is the add check sent.
        String str_sourceCardNumber = etSourceCardNumber.getText().toString().trim();
        String str_targetCardNumber = etTargetCardNumber.getText().toString().trim();
        if (TextUtils.isEmpty(str_sourceCardNumber)) {
            ToastUtil.makeText(context, "请输入/扫描来源卡号");
            return;
        }
        if (TextUtils.isEmpty(str_targetCardNumber)) {
            ToastUtil.makeText(context, "请输入/扫描目标卡号");
            return;
        }
        if (str_sourceCardNumber.equals(str_targetCardNumber)) {
            ToastUtil.makeText(context, "来源卡号和目标卡号不能相同");
            return;
        }
        if (!finally_SourceCarNumber.equals(str_sourceCardNumber)) {
            ToastUtil.makeText(context, "来源卡号有误，请输入/扫描来源卡号");
            return;
        }
        if (TextUtils.isEmpty(finally_SourceCarNumberID)) {
            ToastUtil.makeText(context, "暂无可转借商品");
            return;
        }
        showLoadingDialog(context);
        // Back while the request is pending dismisses the loader and finishes the whole screen,
        // not just the request.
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
                } else {
                    return false;
                }

            }
        });
        // The shop id and token come from shared preferences and default to empty strings. The
        // token is rewritten by the LoginInfo subscriber.
        String login_dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String token = SharedPreferencesUtil.getString(context, "token", "");
        // The source is sent as the card id returned by the lookup, but the target is sent as the
        // raw typed number.
        new LoanAddCheckPresenter().getData(token, login_dianpuid, finally_SourceCarNumberID, str_targetCardNumber);
    }

    /**
     * 获取来源卡号信息
     */
    private void initLaiyuankahaoInfoRequest() {

        // Only the source field is checked here. The request is covered by a loading dialog whose
        // Back key finishes the screen.
        String str_sourceCardNumber = etSourceCardNumber.getText().toString().trim();
        if (TextUtils.isEmpty(str_sourceCardNumber)) {
            ToastUtil.makeText(context, "请输入/扫描来源卡号");
            return;
        }
        showLoadingDialog(context);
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
                } else {
                    return false;
                }

            }
        });
        String login_dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String token = SharedPreferencesUtil.getString(context, "token", "");
        // The answer arrives either in the LoanLaiyuankahaoInfoInfo subscriber or as an
        // ErrorMessage tagged LoanLaiyuankahaoInfoPresenter.
        new LoanLaiyuankahaoInfoPresenter().getData(token, login_dianpuid, str_sourceCardNumber, "20", "1");
    }

    /**
     * 显示商品详情列表
     *
     * @param dataBeans
     */
    private void initListView(List<LoanLaiyuankahaoInfoInfo.DataBean> dataBeans) {
        // Null or empty data hides the list and leaves the previous adapter and header untouched.
        if (dataBeans == null || dataBeans.size() < 1) {
            lv.setVisibility(View.GONE);
            return;
        }
        lv.setVisibility(View.VISIBLE);
        List<LoanLaiyuankahaoInfoInfo.DataBean.ListBean> listBeans = new ArrayList<>();
        double zongceshu = 0;
        double zongmayang = 0;
        // Totals are summed over all groups while their items are flattened into one list for the
        // adapter. Example: groups with ZongCeShu 3 and 2 give zongceshu 5.0. The header shows it
        // with a trailing .0 because the total is a double.
        for (int i = 0; i < dataBeans.size(); i++) {
            LoanLaiyuankahaoInfoInfo.DataBean dataBean = dataBeans.get(i);
            zongceshu = zongceshu + dataBean.getZongCeShu();
            zongmayang = zongmayang + dataBean.getZongMaYang();
            List<LoanLaiyuankahaoInfoInfo.DataBean.ListBean> listBeans1 = dataBean.getList();
            for (int j = 0; j < listBeans1.size(); j++) {
                LoanLaiyuankahaoInfoInfo.DataBean.ListBean listBean = listBeans1.get(j);
                listBeans.add(listBean);
            }


        }
        // The old header is removed before a new one is inflated, so repeated lookups keep a
        // single header instead of stacking them.
        if (lv.getHeaderViewsCount() == 1) {
            lv.removeHeaderView(headView);
        }
        headView = View.inflate(context, R.layout.lv_loan_header, null);
        TextView tv_zongceshu = (TextView) headView.findViewById(R.id.tv_zongceshu);
        TextView tv_zongmayang = (TextView) headView.findViewById(R.id.tv_zongmayang);
        tv_zongceshu.setText("总册数：" + zongceshu);
        tv_zongmayang.setText("总码洋：" + zongmayang);
        lv.addHeaderView(headView);
        // Each call installs a new adapter. Its baosun callback passes the row's id to the
        // confirmation dialog.
        LoanAdapter loanAdapter = new LoanAdapter(context, listBeans);
        lv.setAdapter(loanAdapter);
        loanAdapter.setOnBaosunListener(new LoanAdapter.OnBaosunListener() {
            @Override
            public void onBaosun(String id) {
                showBaosunDialog(id);
            }
        });
    }

    /**
     * 转借确认框
     */
    private void showLoanDialog() {
        // Each call inflates a fresh two-button dialog. Tapping outside does not close it and the
        // first Back press is consumed, so only the two buttons end it.
        View view = View.inflate(context, R.layout.dialog_two_btn, null);
        RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, view, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keyListener);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_message.setText("确定要转借吗？");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                roundCornerDialog.dismiss();
                // Confirming closes the dialog and starts the confirm check. Cancelling only
                // closes it and sends nothing.
                initLoanConfirmCheckRequest();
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
     * 转借检查
     */
    private void initLoanConfirmCheckRequest() {
        // The same five checks, in the same order and with the same messages, as
        // initLoanAddRequest. They run again because the fields can change while the confirm
        // dialog is open.
        String str_sourceCardNumber = etSourceCardNumber.getText().toString().trim();
        String str_targetCardNumber = etTargetCardNumber.getText().toString().trim();
        if (TextUtils.isEmpty(str_sourceCardNumber)) {
            ToastUtil.makeText(context, "请输入/扫描来源卡号");
            return;
        }
        if (TextUtils.isEmpty(str_targetCardNumber)) {
            ToastUtil.makeText(context, "请输入/扫描目标卡号");
            return;
        }
        if (str_sourceCardNumber.equals(str_targetCardNumber)) {
            ToastUtil.makeText(context, "来源卡号和目标卡号不能相同");
            return;
        }
        if (!finally_SourceCarNumber.equals(str_sourceCardNumber)) {
            ToastUtil.makeText(context, "来源卡号有误，请输入/扫描来源卡号");
            return;
        }
        if (TextUtils.isEmpty(finally_SourceCarNumberID)) {
            ToastUtil.makeText(context, "暂无可转借商品");
            return;
        }
        showLoadingDialog(context);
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
                } else {
                    return false;
                }

            }
        });
        String login_dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String token = SharedPreferencesUtil.getString(context, "token", "");
        // The answer arrives in the LoanConfirmCheckInfo subscriber, which chooses between a
        // direct loan request and the repeat-item prompt.
        new LoanConfirmCheckPresenter().getData(token, login_dianpuid, finally_SourceCarNumberID, str_targetCardNumber);
    }

    /**
     * 转借接口
     *
     * @param srcCardId
     * @param tarCardId
     */
    private void initLoanConfirmRequest(String srcCardId, String tarCardId, String confirm) {

        // No field checks are done here. The ids come from the confirm-check answer, and confirm
        // is "T" or "F" as chosen by the caller.
        showLoadingDialog(context);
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
                } else {
                    return false;
                }

            }
        });
        String login_dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String token = SharedPreferencesUtil.getString(context, "token", "");
        // The answer arrives in the LoanConfirmInfo subscriber or as an ErrorMessage tagged
        // LoanConfirmPresenter.
        new LoanConfirmPresenter().getData(token, login_dianpuid, srcCardId, tarCardId, confirm);

    }

    /**
     * 报损确认框
     *
     * @param id
     */
    private void showBaosunDialog(final String id) {
        // Same dialog setup as showLoanDialog. The row id is captured for the request that runs if
        // the user confirms.
        View view = View.inflate(context, R.layout.dialog_two_btn, null);
        RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, view, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keyListener);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_message.setText("确定要报损吗？");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                roundCornerDialog.dismiss();
                initBaosunRequest(id);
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
     * 报损接口
     *
     * @param id
     */
    private void initBaosunRequest(String id) {

        // Sends only the item id with the shop id and token. A successful answer refreshes the
        // list through a new lookup.
        showLoadingDialog(context);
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
                } else {
                    return false;
                }

            }
        });
        String login_dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String token = SharedPreferencesUtil.getString(context, "token", "");
        new LoanBaosunPresenter().getData(token, login_dianpuid, id);

    }


    /**
     * eventbus接收到LoanAddCheck数据信息
     *
     * @param loanAddCheckInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoanAddCheckInfo loanAddCheckInfo) {
        // Answer to the add check. Both flags are cleared first. On success LoanAddActivity opens
        // with the returned data and the current target text. Otherwise the server message is
        // shown, or a generic invalid-card message when that message is empty.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        String targetCardNumber = etTargetCardNumber.getText().toString().trim();
        String errorMessage = loanAddCheckInfo.getErrorMessage();
        boolean hasErrors = loanAddCheckInfo.isHasErrors();
        LoanAddCheckInfo.DataBean data = loanAddCheckInfo.getData();
        isLoan = false;
        isLoanAdd = false;
        if (!hasErrors) {


            Intent intent = new Intent(context, LoanAddActivity.class);
            intent.putExtra("data", data);
            intent.putExtra("cardNumber", targetCardNumber);
            startActivity(intent);
        } else {
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtil.makeText(context, errorMessage);
            } else {
                ToastUtil.makeText(context, "会员卡号无效，请重新输入");
            }

        }
    }

    /**
     * eventbus接收到Laiyuankahao数据信息
     *
     * @param loanLaiyuankahaoInfoInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoanLaiyuankahaoInfoInfo loanLaiyuankahaoInfoInfo) {
        // Answer to the source lookup, and the point where a pending Add or Confirm resumes.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // The cached number is the field text at answer time, and it is cached even when the
        // answer has errors. After a failed lookup the same number therefore triggers no new
        // lookup. Add and Confirm fall through to their checks, which stop on the empty card id.
        finally_SourceCarNumber = etSourceCardNumber.getText().toString().trim();
        String errorMessage = loanLaiyuankahaoInfoInfo.getErrorMessage();
        boolean hasErrors = loanLaiyuankahaoInfoInfo.isHasErrors();
        String memberCardId = loanLaiyuankahaoInfoInfo.getMemberCardId();
        final List<LoanLaiyuankahaoInfoInfo.DataBean> data = loanLaiyuankahaoInfoInfo.getData();


        if (!hasErrors) {
            finally_SourceCarNumberID = memberCardId;
            // Data that is null with no errors hides lv but keeps the card id, so a pending action
            // still runs.
            initListView(data);
            if (data != null) {
                // An empty list clears the card id and the source field, refocuses the source
                // field and drops any pending action.
                if (data.size() == 0) {
                    ToastUtil.makeText(context, "暂无可转借商品");
                    finally_SourceCarNumberID = "";
                    etSourceCardNumber.setText("");
                    etSourceCardNumber.requestFocus();
                    isLoan = false;
                    isLoanAdd = false;
                    return;
                }
            }
            // Add takes precedence when both flags are set. Each branch clears both flags before
            // resuming, so a later lookup does not resume the same action again.
            if (isLoanAdd) {
                isLoan = false;
                isLoanAdd = false;
                initLoanAddRequest();
                return;
            }
            if (isLoan) {
                isLoan = false;
                isLoanAdd = false;
                showLoanDialog();
                return;
            }


        } else {
            // A failed lookup clears the card id, so Add and Confirm stop with the no-items
            // message until a later lookup succeeds.
            finally_SourceCarNumberID = "";
            isLoan = false;
            isLoanAdd = false;
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtil.makeText(context, errorMessage);
            } else {
                ToastUtil.makeText(context, "会员卡号无效，请重新输入");
            }

        }

    }

    /**
     * eventbus接收到Baosun返回的数据信息
     *
     * @param loanBaosunInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoanBaosunInfo loanBaosunInfo) {
        // Answer to baosun. On success the lookup runs again for the current source text to
        // refresh the list and totals. Because the flags are already cleared, that lookup only
        // redraws and resumes neither Add nor Confirm.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        String errorMessage = loanBaosunInfo.getErrorMessage();
        boolean hasErrors = loanBaosunInfo.isHasErrors();
        isLoan = false;
        isLoanAdd = false;
        if (!hasErrors) {
            ToastUtil.makeText(context, "报损成功");
            initLaiyuankahaoInfoRequest();
        } else {
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtil.makeText(context, errorMessage);
            } else {
                ToastUtil.makeText(context, "报损失败");
            }

        }

    }

    /**
     * eventbus接收到LoanConfirmCheck返回的数据信息
     *
     * @param loanConfirmCheckInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoanConfirmCheckInfo loanConfirmCheckInfo) {
        // Answer to the confirm check. The card ids returned by the server are passed on, not the
        // text in the fields.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        String errorMessage = loanConfirmCheckInfo.getErrorMessage();
        boolean hasErrors = loanConfirmCheckInfo.isHasErrors();
        String srcCardId = loanConfirmCheckInfo.getSrcCardId();
        String tarCardId = loanConfirmCheckInfo.getTarCardId();
        String hasRented = loanConfirmCheckInfo.getHasRented();
        String bookNames = loanConfirmCheckInfo.getBookNames();
        isLoan = false;
        isLoanAdd = false;
        if (hasErrors) {
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtil.makeText(context, errorMessage);
            } else {
                ToastUtil.makeText(context, "会员卡号无效，请重新输入");
            }
            return;
        }
        // hasRented is compared with the string "true". Null or any other value goes straight to
        // the loan request with "T".
        if ("true".equals(hasRented)) {
            showHasBorrowedDialog(srcCardId, tarCardId, bookNames);
        } else {
            initLoanConfirmRequest(srcCardId, tarCardId, "T");
        }

    }

    /**
     * 是否再借阅一本
     */
    private void showHasBorrowedDialog(final String srcCardId, final String tarCardId, final String bookNames) {
        // Lists the repeated items from bookNames. Both buttons send the loan request: Sure sends
        // "T" and Cancel sends "F", so Cancel does not stop the loan.
        View view = View.inflate(context, R.layout.dialog_two_btn, null);
        final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, view, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keyListener);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_message.setText("是否借阅重复商品:" + bookNames);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                roundCornerDialog.dismiss();
                initLoanConfirmRequest(srcCardId, tarCardId, "T");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                roundCornerDialog.dismiss();
                initLoanConfirmRequest(srcCardId, tarCardId, "F");
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    /**
     * eventbus接收到LoanConfirm返回的数据信息
     *
     * @param loanConfirmInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoanConfirmInfo loanConfirmInfo) {
        // Answer to the final loan request. Success clears both fields, the cached number and the
        // card id, and hides the list. The next Add or Confirm therefore starts from a new source
        // number.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        String errorMessage = loanConfirmInfo.getErrorMessage();
        boolean hasErrors = loanConfirmInfo.isHasErrors();
        isLoan = false;
        isLoanAdd = false;
        if (!hasErrors) {
            ToastUtil.makeText(context, "转借成功");
            etTargetCardNumber.setText("");
            etSourceCardNumber.setText("");
            etSourceCardNumber.requestFocus();
            finally_SourceCarNumber = "";
            finally_SourceCarNumberID = "";
            lv.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtil.makeText(context, errorMessage);
            } else {
                ToastUtil.makeText(context, "转借失败");
            }

        }

    }

    /**
     * eventbus接收到登陆返回的数据信息
     * @param loginInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {
        // Re-login result. It stores the new token, the expiry value and the current time string
        // in shared preferences, and the request methods then read that token. No request is
        // retried here.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        int expir = loginInfo.getExpir();
        String userName = loginInfo.getUserName();
        String access_token = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);

    }

    /**
     * eventbus接收到错误信息
     *
     * @param errorMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        // Only errors from this screen's five presenters are handled. Errors carrying other tags
        // are ignored.
        if (errorMessage.getTag().equals("LoanLaiyuankahaoInfoPresenter") ||
                errorMessage.getTag().equals("LoanAddCheckPresenter") ||
                errorMessage.getTag().equals("LoanBaosunPresenter") ||
                errorMessage.getTag().equals("LoanConfirmCheckPresenter") ||
                errorMessage.getTag().equals("LoanConfirmPresenter")
                ) {

            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String message = errorMessage.getMessage();
            // These two presenter messages are logged and replaced by a generic busy-network
            // toast. Any other message is shown as received.
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, message);
            }
            // A failed lookup clears the source field and drops a pending Add or Confirm, so a
            // later lookup does not run it. A failed add or confirm check clears the target field,
            // so the user re-enters the number that failed.
            if (errorMessage.getTag().equals("LoanLaiyuankahaoInfoPresenter")) {
                isLoan = false;
                isLoanAdd = false;
                etSourceCardNumber.setText("");
                etSourceCardNumber.requestFocus();
            }
            if (errorMessage.getTag().equals("LoanAddCheckPresenter") ||
                    errorMessage.getTag().equals("LoanConfirmCheckPresenter")) {
                etTargetCardNumber.setText("");
                etTargetCardNumber.requestFocus();
            }
        }


    }


    /**
     * 取消注册eventbus
     */
    @Override
    protected void onDestroy() {
        // Unregisters EventBus and the scan receiver registered in onCreate. EventBus does not
        // deliver presenter answers that arrive after this to the activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    /**
     * This override and the lifecycle overrides below only report the event to networkbench
     * monitoring around the super call.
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
