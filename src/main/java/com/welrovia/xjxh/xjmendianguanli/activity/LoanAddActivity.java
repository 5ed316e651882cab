/*
 * Drives a screen where a member's card is used to add items to a bill, list that bill, delete
 * single items or the whole bill, and confirm it. A keyword from the search box, a ScanDecode scan
 * or a scan broadcast reaches toSearch. The chosen hit goes through initEnter to an enter request,
 * and a successful enter reloads the bill through initDanhaoDetailRequest. Each request shows the
 * inherited loading dialog and calls a presenter's getData, and replies are handled by the
 * onEventMainThred overloads, which EventBus reaches only between onResume and onPause. The static
 * mainBillId, the item list data_danhao and the isZhengdanshanchu flag carry state between these
 * steps.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.BorrowBooksSecondAdapter;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.customview.ListViewForScrollView;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.BorrowBooksCardNumberPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.BorrowBooksConfirmPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.BorrowBooksDeletePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.BorrowBooksEnterPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.BorrowBooksSearchPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.DanhaoSearchDetailPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowBooksCardNumberInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowBooksConfirmInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowBooksDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowBooksEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowBooksSearchInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.DanhaoSearchDetailInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoanAddCheckInfo;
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
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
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

/**
 * Relies on BaseActivity for showLoadingDialog and the roundCornerDialog_loading field. Every
 * request method below gives that dialog a fresh key listener right after showing it. As a result,
 * the first Back press during a request dismisses the dialog and closes the screen.
 */
public class LoanAddActivity extends BaseActivity {

    private static final String TAG = "LoanAddActivity";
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
    @InjectView(R.id.tv_card_number)
    TextView tvCardNumber;
    @InjectView(R.id.tv_member_name)
    TextView tvMemberName;
    @InjectView(R.id.tv_jieyueceshu)
    TextView tvJieyueceshu;
    @InjectView(R.id.tv_jieyuemayang)
    TextView tvJieyuemayang;
    @InjectView(R.id.tv_yijieceshu)
    TextView tvYijieceshu;
    @InjectView(R.id.tv_kejieceshu)
    TextView tvKejieceshu;
    @InjectView(R.id.tv_kejiemayang)
    TextView tvKejiemayang;
    @InjectView(R.id.tv_yijiemayang)
    TextView tvYijiemayang;
    @InjectView(R.id.view_top)
    View viewTop;
    @InjectView(R.id.ll_top)
    LinearLayout llTop;
    @InjectView(R.id.btn_confirm)
    Button btnConfirm;
    @InjectView(R.id.btn_delete_all)
    Button btnDeleteAll;
    @InjectView(R.id.tv_zongceshu)
    TextView tvZongceshu;
    @InjectView(R.id.tv_zongmayang)
    TextView tvZongmayang;
    @InjectView(R.id.lv)
    ListViewForScrollView lv;
    @InjectView(R.id.tv_noData)
    TextView tvNoData;
    @InjectView(R.id.scrollView)
    ScrollView scrollView;
    @InjectView(R.id.btn_borrow_books_big)
    Button btnBorrowBooksBig;
    @InjectView(R.id.btn_confirm_big)
    Button btnConfirmBig;
    @InjectView(R.id.btn_delete_all_big)
    Button btnDeleteAllBig;
    @InjectView(R.id.tv_zongceshu_big)
    TextView tvZongceshuBig;
    @InjectView(R.id.tv_zongmayang_big)
    TextView tvZongmayangBig;
    @InjectView(R.id.ll_big)
    LinearLayout llBig;
    @InjectView(R.id.et_search)
    EditText etSearch;
    @InjectView(R.id.iv_search)
    ImageView ivSearch;
    private Context context;
    private boolean canclePermission = false;
    /**
     * Holds the member summary taken from the "data" intent extra. initData turns its counts and
     * amounts into the header labels and takes the starting bill id from it.
     */
    private LoanAddCheckInfo.DataBean data;
    /**
     * Replaced in onCreate by the "cardNumber" extra, which leaves it null if the extra is absent.
     * It is sent with the search, enter, detail and confirm requests.
     */
    private String huiyuankahao = "";

    /**
     * Holds the hits of the latest search and is replaced by each search reply. Both the
     * single-hit path and the position returned from BorrowBooksListActivity index into it, so it
     * must not change between sending the list out and getting the position back.
     */
    private List<BorrowBooksSearchInfo.DataBean.ListBean> searchList = new ArrayList<>();

    private BorrowBooksSecondAdapter borrowBooksSecondAdapter;

    /**
     * True only between sending a whole-bill delete and handling its reply or an error. The delete
     * reply reads it to choose between clearing local state and reloading the bill. Single-item
     * deletes leave it false.
     */
    private boolean isZhengdanshanchu = false;

    /**
     * Items of the current bill as last loaded. The confirm and whole-delete dialogs refuse to
     * send a request while this list is null or empty.
     */
    private List<DanhaoSearchDetailInfo.DataBean.ItemsBean> data_danhao = new ArrayList<>();

    /**
     * Kept as the text shown after the total labels. A successful whole-bill delete sets both
     * totals to "0.0".
     */
    private String totalCS_danhao;

    private String totalMY_danhao;

    private ScanDecode scanDecode;

    /**
     * Static, so the bill id is shared by every instance of this activity and keeps its value
     * after the screen closes. An empty value means no bill yet: initDanhaoDetailRequest then does
     * nothing, and the confirm and delete dialogs refuse to send.
     */
    public static String mainBillId = "";

    /**
     * Created by newInstanceReveiver, registered through C5BroadcastReceiver in onCreate and
     * unregistered in onDestroy.
     */
    private BroadcastReceiver mScanDataReceiver;
    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_add);
        ButterKnife.inject(this);
        // context must be set before init and initData run, because their toasts, preference reads
        // and loading dialog all use it.
        context = LoanAddActivity.this;
        // getExtras() must be non-null here. The casts also require "cardNumber" to be a String
        // and "data" a LoanAddCheckInfo.DataBean, or onCreate throws.
        huiyuankahao = (String) getIntent().getExtras().get("cardNumber");
        data = (LoanAddCheckInfo.DataBean) getIntent().getExtras().get("data");
        init();
        initData();
        initListView();
        // The receiver must be built before the next line registers it.
        newInstanceReveiver();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
        NBSTraceEngine.exitMethod();
    }

    /**
     * Only constructs the receiver; onCreate and onDestroy handle its registration and
     * unregistration.
     */
    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                String action = intent.getAction();
                // Only the scan action is handled, and any other action delivered to this receiver
                // is ignored.
                if (action.equals("com.android.scancontext")) {
                    String scanResult = intent.getStringExtra("Scan_context");
                    String stype = intent.getStringExtra("Scan_type");
                    // A missing scan text is ignored. Otherwise the box is set to the scan and the
                    // cursor moved to its end, so a 13-character code puts it at position 13. The
                    // scan is then searched at once.
                    if (scanResult != null) {
                        etSearch.setText("");
                        etSearch.setText(scanResult);
                        etSearch.setSelection(scanResult.length());
                        toSearch(scanResult);
                    }
                }
            }
        };
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Registered only while the screen is resumed, so replies that arrive while it is paused
        // or stopped are not delivered here. onPause unregisters to match.
        EventBus.getDefault().register(this);
        // A new ScanDecode is created on every resume and shut down in onPause, so the hardware
        // listener only exists while the screen is in front.
        initDevice();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        // Any exception from shutting the scanner down is caught and printed, so onPause still
        // finishes.
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures while starting the scanner are caught and printed. Typed search and the scan
     * broadcast still reach toSearch.
     */
    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            // 初始化扫描
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    // All spaces are removed before use, so "978 7111" becomes "9787111".
                    s = s.replaceAll(" ", "");
                    etSearch.setText("");
                    etSearch.setText(s);
                    etSearch.setSelection(s.length());
                    toSearch(s);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("转借——目标新增");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // The version label is looked up directly rather than injected. UserNewsUtils.setString
        // then fills it together with tvInfo.
        TextView textView = findViewById(R.id.tv_version);
        textView.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, textView);
        // Giving the scroll view focus at start keeps the initial focus off etSearch.
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.requestFocus();
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the scroll area hides the llBig bar. The listener returns false, so
                // the scroll view still handles the touch as usual.
                llBig.setVisibility(View.GONE);
                int[] location = new int[2];
                viewTop.getLocationOnScreen(location);
                int topx = location[0];
                int topy = location[1];
                return false;
            }
        });
    }

    /**
     * Reached from the injector's listeners for the eight ids listed here. The regular and _big
     * confirm buttons share one case, and so do the two delete buttons, so both button sets behave
     * the same. iv_titlebar_right only shows a toast, and iv_titlebar_right_left finishes every
     * activity that ActivityCollectorUtil tracks.
     */
    @OnClick({R.id.iv_titlebar_left, R.id.iv_titlebar_right, R.id.iv_titlebar_right_left, R.id.btn_confirm, R.id.btn_delete_all, R.id.btn_confirm_big, R.id.btn_delete_all_big, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:// 返回
                finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left:// 返回首页
                ActivityCollectorUtil.finishAllActivity();
                break;
            // 整单删除
            case R.id.btn_delete_all:
            case R.id.btn_delete_all_big:
                showDeleteDialog();
                break;
            // 整单确认
            case R.id.btn_confirm:
            case R.id.btn_confirm_big:
                showConfirmDialog();
                break;
            case R.id.iv_search:
                // The box text is trimmed first, so input made only of spaces counts as empty and
                // toSearch just shows a toast.
                toSearch(etSearch.getText().toString().trim());
                break;
        }
    }

    /**
     * Called from onCreate and again after a card-number reply. Each call rewrites the header
     * labels and takes mainBillId from data again before requesting the bill details.
     */
    private void initData() {
        // String concatenation turns each value into the text shown after its label.
        String allRentCount = data.getAllRentCount() + "";
        String allRentMY = data.getAllRentMY() + "";
        String canRentCount = data.getCanRentCount() + "";
        String canRentMY = data.getCanRentMY() + "";
        String hasRentCount = data.getHasRentCount() + "";
        String hasRentMY = data.getHasRentMY() + "";
        data.getMemId();
        String memName = data.getMemName();
        data.getMainBillCode();
        // The bill id from data overwrites the static mainBillId before the detail request that
        // reads it.
        mainBillId = data.getMainBillId();
        initDanhaoDetailRequest();
        if (huiyuankahao != null) {
            tvCardNumber.setText("卡号：" + huiyuankahao);
        }
        if (memName != null) {
            tvMemberName.setText("会员名称：" + memName);
        }
        if (allRentCount != null) {
            tvJieyueceshu.setText("借阅册数：" + allRentCount);
        }
        if (allRentMY != null) {
            tvJieyuemayang.setText("借阅码洋：" + allRentMY);
        }
        if (hasRentCount != null) {
            tvYijieceshu.setText("已借册数：" + hasRentCount);
        }
        if (hasRentMY != null) {
            tvYijiemayang.setText("已借码洋：" + hasRentMY);
        }
        if (canRentCount != null) {
            tvKejieceshu.setText("可借册数：" + canRentCount);
        }
        if (canRentMY != null) {
            tvKejiemayang.setText("可借码洋：" + canRentMY);
        }
    }

    /**
     * With no bill id, this returns before any dialog is shown. Otherwise it shows the loading
     * dialog and asks DanhaoSearchDetailPresenter for the bill's items, sending the stored token,
     * the bill id and the card number. The DanhaoSearchDetailInfo handler then fills the list and
     * the totals.
     */
    private void initDanhaoDetailRequest() {
        if (TextUtils.isEmpty(mainBillId)) {
            return;
        }
        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only a Back event with repeat count 0 is acted on: it dismisses the dialog and
                // closes the screen. Returning true stops the dialog's own Back handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    LoanAddActivity.this.finish();
                    return true;
                } else {
                    return false; // 默认返回 false
                }
            }
        });
        String token = SharedPreferencesUtil.getString(context, "token", "");
        DanhaoSearchDetailPresenter danhaoSearchDetailPresenter = new DanhaoSearchDetailPresenter();
        danhaoSearchDetailPresenter.getData(token, mainBillId, huiyuankahao);
    }

    /**
     * One adapter is created and attached once. Later item lists are handed to it through setData
     * rather than by replacing it.
     */
    private void initListView() {
        borrowBooksSecondAdapter = new BorrowBooksSecondAdapter(context);
        lv.setAdapter(borrowBooksSecondAdapter);
    }

    /**
     * A non-empty list is shown in lv with tvNoData hidden, while a null or empty list shows only
     * tvNoData. The delete listener is set again on each non-empty load.
     */
    private void initListViewData(List<DanhaoSearchDetailInfo.DataBean.ItemsBean> list) {
        if (list != null && list.size() > 0) {
            borrowBooksSecondAdapter.setData(list);
            // 条目中的删除监听
            borrowBooksSecondAdapter.setOnDeleteListener(new BorrowBooksSecondAdapter.OnDeleteListener() {
                @Override
                public void onDelete(final String id) {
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
                            } else {
                                return false; // 默认返回 false
                            }
                        }
                    });
                    String token = SharedPreferencesUtil.getString(context, "token", "");
                    // Deletes one item. The id is wrapped in a one-element list and sent as a JSON
                    // array, so id abc becomes ["abc"], with an empty bill id. This is the reverse
                    // of the whole-bill delete, which sends the bill id with an empty id string.
                    // isZhengdanshanchu stays false, so the reply reloads the bill.
                    List<String> list = new ArrayList<>();
                    list.add(id);
                    Gson gson = new Gson();
                    String idString = NBSGsonInstrumentation.toJson(gson, list);
                    BorrowBooksDeletePresenter deletePresenter = new BorrowBooksDeletePresenter();
                    deletePresenter.getData(token, "", idString);
                }
            });
            lv.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dialog opens at once. Touching outside does not close it and keyListener swallows Back,
     * so only its two buttons close it.
     */
    private void showDeleteDialog() {
        final View dialogView = View.inflate(context, R.layout.dialog_two_btn, null);
        final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, dialogView, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keyListener);

        final TextView tv_message = (TextView) dialogView.findViewById(R.id.tv_message);
        final TextView tv_confirm = (TextView) dialogView.findViewById(R.id.tv_confirm);
        final TextView tv_cancle = (TextView) dialogView.findViewById(R.id.tv_cancle);
        tv_message.setText("确定要整单删除吗？");

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                roundCornerDialog.dismiss();
                // No request is sent without a bill id and at least one loaded item; the user is
                // asked to scan instead.
                if (TextUtils.isEmpty(mainBillId) || data_danhao == null || data_danhao.size() <= 0) {
                    ToastUtil.makeText(context, "请扫码借书");
                } else {
                    // The flag is set before the request, so that the delete reply clears the bill
                    // locally instead of reloading it.
                    isZhengdanshanchu = true;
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
                            } else {
                                return false; // 默认返回 false
                            }
                        }
                    });
                    String token = SharedPreferencesUtil.getString(context, "token", "");
                    BorrowBooksDeletePresenter deletePresenter = new BorrowBooksDeletePresenter();
                    deletePresenter.getData(token, mainBillId, "");
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                roundCornerDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Uses the same layout and guards as showDeleteDialog. Confirming sends the bill id with the
     * card number to BorrowBooksConfirmPresenter, and a successful reply closes the screen.
     */
    private void showConfirmDialog() {
        final View dialogView = View.inflate(context, R.layout.dialog_two_btn, null);
        final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, dialogView, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keyListener);

        final TextView tv_message = (TextView) dialogView.findViewById(R.id.tv_message);
        final TextView tv_confirm = (TextView) dialogView.findViewById(R.id.tv_confirm);
        final TextView tv_cancle = (TextView) dialogView.findViewById(R.id.tv_cancle);
        tv_message.setText("确定要确认借书吗？");

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                roundCornerDialog.dismiss();
                if (TextUtils.isEmpty(mainBillId) || data_danhao == null || data_danhao.size() <= 0) {
                    ToastUtil.makeText(context, "请扫码借书");
                } else {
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
                            } else {
                                return false; // 默认返回 false
                            }
                        }
                    });
                    String token = SharedPreferencesUtil.getString(context, "token", "");
                    BorrowBooksConfirmPresenter confirmPresenter = new BorrowBooksConfirmPresenter();
                    confirmPresenter.getData(token, mainBillId, huiyuankahao);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                roundCornerDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Shared by the three confirmation dialogs. Returning true for a Back event with repeat count
     * 0 consumes it, so the dialog stays open. Every other key event gets the dialog's default
     * handling.
     */
    DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false; // 默认返回 false
            }
        }
    };

    /**
     * A null or empty keyword only shows a toast. Otherwise it searches with the card number, the
     * store id from preferences and the keyword. The BorrowBooksSearchInfo handler then enters a
     * single hit or opens the list of hits.
     */
    private void toSearch(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.makeText(context, "请输入关键字");
        } else {
            showLoadingDialog(context);
            roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        if (roundCornerDialog_loading != null) {
                            roundCornerDialog_loading.dismiss();
                        }
                        LoanAddActivity.this.finish();
                        return true;
                    } else {
                        return false; // 默认返回 false
                    }
                }
            });
            String token = SharedPreferencesUtil.getString(context, "token", "");
            String login_dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
            String authorizationCode = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
            BorrowBooksSearchPresenter searchPresenter = new BorrowBooksSearchPresenter();
            searchPresenter.getData(authorizationCode, token, huiyuankahao, login_dianpuid, keyword, "20", "1");
        }
    }

    /**
     * For requestCode 0, data must carry a "codedContent" string. Its spaces are stripped, a
     * non-empty code is searched, and the bill is reloaded in either case. requestCode 10 with
     * resultCode 10 is the reply from BorrowBooksListActivity, whose "position" extra indexes
     * searchList.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {// 条码扫描
            String codedContent = data.getStringExtra("codedContent");
            codedContent = codedContent.replaceAll(" ", "");
            if (!TextUtils.isEmpty(codedContent)) {
                toSearch(codedContent);
            }
            initDanhaoDetailRequest();
        } else if (requestCode == 10 && resultCode == 10) {
            Bundle bundle = data.getExtras();
            // The cast requires "position" to be present as an Integer, because unboxing a missing
            // value throws.
            int pos = (Integer) bundle.get("position");
            initEnter(pos);
        }
    }

    /**
     * pos must be a valid index into searchList.
     */
    private void initEnter(int pos) {
        BorrowBooksSearchInfo.DataBean.ListBean listBean = searchList.get(pos);
        listBean.getPicUrl();
        final String pm = listBean.getPm();
        listBean.getSjzz();
        listBean.getSpbh();
        final String spxxid = listBean.getSpxxid();
        listBean.getBbxx();
        listBean.getDj();
        listBean.getWhname();
        final String whid = listBean.getWhid();
        listBean.getKc();
        // getHasBorrowed must return non-null text. Only the exact string "true" shows the dialog
        // first, and any other value enters the item directly.
        if (listBean.getHasBorrowed().equals("true")) {
            showHasBorrowedDialog(spxxid, whid, pm);
        } else {
            initEnterRequest(spxxid, whid);
        }
    }

    /**
     * Confirm enters the item anyway through initEnterRequest. Cancel only closes the dialog and
     * sends nothing. pm is used only in the message.
     */
    private void showHasBorrowedDialog(final String spxxid, final String whid, String pm) {
        final View dialogView = View.inflate(context, R.layout.dialog_two_btn, null);
        final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, dialogView, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keyListener);

        final TextView tv_message = (TextView) dialogView.findViewById(R.id.tv_message);
        final TextView tv_confirm = (TextView) dialogView.findViewById(R.id.tv_confirm);
        final TextView tv_cancle = (TextView) dialogView.findViewById(R.id.tv_cancle);
        tv_message.setText("是否借阅重复商品:" + pm);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                roundCornerDialog.dismiss();
                initEnterRequest(spxxid, whid);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                roundCornerDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Adds one item to the bill by sending its item and warehouse ids with the current mainBillId,
     * which is empty for a new bill. The BorrowBooksEnterInfo handler stores the bill id that
     * comes back.
     */
    private void initEnterRequest(String spxxid, String whid) {
        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    LoanAddActivity.this.finish();
                    return true;
                } else {
                    return false; // 默认返回 false
                }
            }
        });
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String login_dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String authorizationCode = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        BorrowBooksEnterPresenter enterPresenter = new BorrowBooksEnterPresenter();
        enterPresenter.getData(authorizationCode, token, huiyuankahao, login_dianpuid, spxxid, whid, mainBillId, "1");
    }

    private void initCardNumberDetailRequest() {
        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    LoanAddActivity.this.finish();
                    return true;
                } else {
                    return false; // 默认返回 false
                }
            }
        });
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String login_dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String authorizationCode = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        BorrowBooksCardNumberPresenter cardNumberPresenter = new BorrowBooksCardNumberPresenter();
        cardNumberPresenter.getData(authorizationCode, token, huiyuankahao, login_dianpuid);
    }

    // Network
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(DanhaoSearchDetailInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // info.getData() must be non-null. The item list and both sets of total labels are
        // replaced from the reply, with the _big labels getting the same text, and then the list
        // view is refreshed.
        DanhaoSearchDetailInfo.DataBean data = info.getData();
        data_danhao = data.getItems();
        totalCS_danhao = data.getZongCeShu() + "";
        totalMY_danhao = data.getZongMy() + "";
        if (totalCS_danhao != null) {
            tvZongceshu.setText("总册数：" + totalCS_danhao);
            tvZongceshuBig.setText("总册数：" + totalCS_danhao);
        }
        if (totalMY_danhao != null) {
            tvZongmayang.setText("总码洋：" + totalMY_danhao);
            tvZongmayangBig.setText("总码洋：" + totalMY_danhao);
        }
        initListViewData(data_danhao);
    }

    // Network
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(BorrowBooksSearchInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // searchList is replaced even when the reply holds no hits.
        searchList = info.getData().getList();
        if (searchList != null && searchList.size() > 0) {
            // Exactly one hit is entered at once through initEnter(0). Two or more hits open
            // BorrowBooksListActivity with requestCode 10, and the choice returns through
            // onActivityResult. The Serializable cast requires the list's runtime type to
            // implement that interface.
            if (searchList.size() == 1) {
                initEnter(0);
            } else {
                Intent intent = new Intent(context, BorrowBooksListActivity.class);
                intent.putExtra("list", (Serializable) searchList);
                startActivityForResult(intent, 10);
            }
        } else {
            ToastUtil.makeText(context, "暂无商品");
        }
    }

    // Network
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(BorrowBooksEnterInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // On success it shows a toast and reloads the bill. On failure it shows the server's
        // message, or a fixed text if that message is empty. selectAll runs in both cases, so the
        // next scan or typed keyword replaces the old one.
        boolean hasErrors = info.isHasErrors();
        String errMsg = info.getErrorMessage();
        // The bill id is taken from the response before the error check, so the first entry's bill
        // id is kept for later requests. A response without a data part keeps the bill id.
        if (info.getData() != null) {
            mainBillId = info.getData().getMainBillId();
        }
        if (!hasErrors) {
            ToastUtil.makeText(context, "录入成功");
            initDanhaoDetailRequest();
        } else {
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtil.makeText(context, errMsg);
            } else {
                ToastUtil.makeText(context, "录入失败");
            }
        }
        selectAll();
    }

    // Network
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(BorrowBooksDeleteInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        boolean hasErrors = info.isHasErrors();
        String errMsg = info.getErrorMessage();
        if (!hasErrors) {
            ToastUtil.makeText(context, "删除成功");
            // A successful whole-bill delete is applied locally without a reload. The bill id
            // becomes empty, the items an empty list and both totals "0.0", and the list switches
            // to the no-data text. A successful single-item delete reloads the bill instead.
            if (isZhengdanshanchu) {
                mainBillId = "";
                isZhengdanshanchu = false;
                data_danhao = new ArrayList<>();
                totalCS_danhao = "0.0";
                totalMY_danhao = "0.0";
                if (totalCS_danhao != null) {
                    tvZongceshu.setText("总册数：" + totalCS_danhao);
                    tvZongceshuBig.setText("总册数：" + totalCS_danhao);
                }
                if (totalMY_danhao != null) {
                    tvZongmayang.setText("总码洋：" + totalMY_danhao);
                    tvZongmayangBig.setText("总码洋：" + totalMY_danhao);
                }
                initListViewData(data_danhao);
            } else {
                initDanhaoDetailRequest();
            }
        } else {
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtil.makeText(context, errMsg);
            } else {
                ToastUtil.makeText(context, "删除失败");
            }
            // The flag is also cleared on failure, so that a later single-item delete is not
            // treated as a whole-bill one.
            isZhengdanshanchu = false;
        }
    }

    // Network
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(BorrowBooksConfirmInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        boolean hasErrors = info.isHasErrors();
        String errMsg = info.getErrorMessage();
        // A successful confirm closes the screen. On failure the screen stays open with the bill
        // unchanged and shows the message.
        if (!hasErrors) {
            ToastUtil.makeText(context, "借书成功");
            finish();
        } else {
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtil.makeText(context, errMsg);
            } else {
                ToastUtil.makeText(context, "借书失败");
            }
        }
    }

    // Network
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(BorrowBooksCardNumberInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // Copies the card's counts, amounts, member id and member name into data and re-runs
        // initData. That refreshes the header and reloads the bill using data's bill id.
        BorrowBooksCardNumberInfo.DataBean data = info.getData();
        this.data.setAllRentCount(data.getAllRentCount());
        this.data.setAllRentMY(data.getAllRentMY());
        this.data.setCanRentCount(data.getCanRentCount());
        this.data.setCanRentMY(data.getCanRentMY());
        this.data.setHasRentCount(data.getHasRentCount());
        this.data.setHasRentMY(data.getHasRentMY());
        this.data.setMemId(data.getMemId());
        this.data.setMemName(data.getMemName());
        String errMsg = info.getErrorMessage();
        boolean hasErrors = info.isHasErrors();
        initData();
    }

    // Network
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo userinfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // Stores the new login. The access token goes under "token", which every request here
        // reads; the expiry goes under "login_expiration"; and the current time from DateUtil goes
        // under "login_currentDateTotal". The writes go through MyApplication.instance rather than
        // the activity context.
        int expir = userinfo.getExpir();
        String username = userinfo.getUserName();
        String access_token = userinfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        // 保存token
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);
        // 过期时间
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        // 保存登录成功当前的时间戳
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errMessage) {
        // Only errors tagged with one of the six presenter names used by this screen are handled,
        // and any other tag is ignored. The two fixed messages are logged and shown as a generic
        // busy text, while any other message is shown as it is. The flag and the search box are
        // then reset, as after a failed reply.
        String tag = errMessage.getTag();
        if (tag.equals("BorrowBooksSearchPresenter") || tag.equals("BorrowBooksEnterPresenter") || tag.equals("BorrowBooksDeletePresenter")
                || tag.equals("BorrowBooksConfirmPresenter") || tag.equals("DanhaoSearchDetailPresenter") || tag.equals("BorrowBooksCardNumberPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String message = errMessage.getMessage();
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, message);
            }
            isZhengdanshanchu = false;
            selectAll();
        }
    }

    /**
     * Writes back the trimmed keyword, focuses the box and selects all of it, so the next scan or
     * keystroke replaces the old text. For example, " 9787 " becomes "9787", fully selected.
     */
    private void selectAll() {
        String strCode = etSearch.getText().toString().trim();
        etSearch.setText(strCode);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        etSearch.selectAll();
    }

    /**
     * 等待扫码头
     */
    private void waitCamera() {
        Intent intent = new Intent().setAction("com.se4500.opencamera");
        sendBroadcast(intent);
        if (SystemProperties.get("persist.sys.keyreport").equals("true") && SystemProperties.get("persist.sys.se4500").equals("true")) {
            for (int i = 0; i < 20; i++) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    LogUtil.e(TAG, "waitCamera: ");
                }
                if (SystemProperties.get("persist.sys.iscamera").equals("open")) {
                    return;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; the ScanDecode service has already been shut
        // down in onPause.
        super.onDestroy();
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // This and the lifecycle overrides after it only report the lifecycle step to the
        // instrumentation classes by class name, then defer to the superclass.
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
