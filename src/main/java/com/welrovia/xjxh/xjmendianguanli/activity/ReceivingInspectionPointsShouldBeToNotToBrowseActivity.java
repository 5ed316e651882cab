/*
 * Shows the items of one receiving order, named by the intent's shouhuodanhaoid extra, and lets
 * the user finish the inspection check for it. onCreate sends the browse request. Every server
 * reply then arrives as an EventBus event, handled on the main thread by the onEventMainThred
 * overload matching its type. The browse reply fills the list and header totals and refreshes
 * browseList, listSize and browseLisData, which the complete button reads. With no differences it
 * requests completion; otherwise a dialog opens DifferenceActivity or proceeds, first sending
 * counted per-item entry requests when listSize is non-empty.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.welrovia.xjxh.xjmendianguanli.adapter.ReceivingInspectionPointsShouldBeToNotToBrowseAdapter;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.ReceiveInspectionPointsBrowsePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.ReceiveInspectionPointsEnterPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.ReceiveInspectionPointsToCompletePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsShouldBeToNotToBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReceiveInspectionPointsToCompleteInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceivingInspectionPointsShouldBeToNotToBrowseActivity extends BaseActivity {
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
    TextView tvTotalNumberOfRecords;
    TextView tvActuallyRealizedNumber;
    LinearLayout llTotalRealOcean;
    TextView tvShouldBeToNumber;
    LinearLayout llTotalMinistrial;
    ListView lvGoods;
    ImageView ivSelectAll;
    LinearLayout llSelectAll;
    Button btnDelete;
    Button btnCancel;
    RelativeLayout rl;
    Button btnCheckPointToComplete;
    TextView tvNoData;


    /**
     * Order id read from the launching intent's "shouhuodanhaoid" extra; it is sent unchanged with
     * the browse, entry and completion requests.
     */
    private String shouhuodanhaoid;

    private String shidaoshuliang;
    private String yingdaoshuliang;
    private String zongjilushu;
    private Context context;
    private List<ReceiveInspectionPointsShouldBeToNotToBrowseInfo.DataBean.ListBean> list;
    private static final String TAG = "ReceivingInspectionPointsShouldBeToNotToBrowseActivity";
    /**
     * Items of the latest browse response, replaced wholesale each time that response arrives. It
     * takes whatever getList returns, including null, which isDifference and startDifference both
     * tolerate.
     */
    private List<ReceiveInspectionPointsBrowseInfo.ListBean> browseList = new ArrayList<>();
    /**
     * Counts entry responses; reset to 0 when the entries are sent and once it reaches
     * browseLisData.size().
     */
    private int size;
    TextView tvZps;

    /**
     * Items whose actual and expected quantities differ, rebuilt by startDifference.
     * DifferenceActivity receives this list and the entry requests iterate it. Its size is also
     * the response count that triggers completion.
     */
    List<ReceiveInspectionPointsBrowseInfo.ListBean>  browseLisData = new ArrayList<>();
    boolean  isDifference;
    Button btn_check_point_to_difference;

    //保存未扫码的数量
    private List<String>  listSize = new ArrayList<>();

    /**
     * The layout must be set before ButterKnife.inject so the required views exist. EventBus
     * registration comes before initBrowseRequest so the browse response has a subscriber. The
     * intent must carry extras, since getExtras() is dereferenced directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiving_inspection_points_should_be_to_not_to_browse);
        ButterKnife.inject(this);
        context = this;
        EventBus.getDefault().register(this);
        shouhuodanhaoid = (String) getIntent().getExtras().get("shouhuodanhaoid");

        init();
        initBrowseRequest();
        NBSTraceEngine.exitMethod();
    }

    /**
     * Shows the title-bar controls and header. The three count fields are written to the header
     * only when non-null; the browse response overwrites those views either way.
     */
    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("收货验点应到未到浏览");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);

        tvInfo.setVisibility(View.VISIBLE);
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo,tvVersion);


        if (zongjilushu != null) {
            tvTotalNumberOfRecords.setText("总记录数：" + zongjilushu);
        }
        if (yingdaoshuliang != null) {
            tvShouldBeToNumber.setText(yingdaoshuliang);
        }
        if (shidaoshuliang != null) {
            tvActuallyRealizedNumber.setText(shidaoshuliang);
        }
    }

    /**
     * Single handler for the five clickable views, told apart by id. Back finishes this screen,
     * the right-left icon calls ActivityCollectorUtil.finishAllActivity, and the right icon only
     * shows a toast. The last two run the complete check or open the difference list.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_titlebar_right_left:
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.btn_check_point_to_complete:

                // With IS_XINJIANG_URL set, the header totals are compared first. Texts that
                // StringUtils.checkIsNotNull rejects, or unequal values such as should "10"
                // against actual "8", go straight to the dialog. Only numerically equal totals,
                // e.g. "10" and "10.0", fall through to the per-item check.
                if (MainActivity.IS_XINJIANG_URL) {
                    String shouldNum = tvShouldBeToNumber.getText().toString().trim();
                    String actuallyNum = tvActuallyRealizedNumber.getText().toString().trim();

                    if (!StringUtils.checkIsNotNull(shouldNum) || !StringUtils.checkIsNotNull(actuallyNum)
                            || (Double.parseDouble(shouldNum) != Double.parseDouble(actuallyNum))) {
                        showCheckPointToCompleteDialog();
                    } else {
                        if (isDifference(browseList)) {
                            showCheckPointToCompleteDialog();
                        } else {
                            initCheckPointToCompleteRequest();
                        }
                    }

                } else {
                    // Without that flag, only the per-item comparison decides between the dialog
                    // and an immediate completion request.
                    if (isDifference(browseList)) {
                        showCheckPointToCompleteDialog();

                    } else {
                        initCheckPointToCompleteRequest();
                    }
                }
                break;

            case R.id.btn_check_point_to_difference:
                // Passing true rebuilds browseLisData from the current browseList and opens
                // DifferenceActivity with it.
                startDifference(browseList, true);
                break;
        }
    }



    /**
     * True when any item has both quantities and they differ numerically. Items missing either one
     * (or with a blank actual) are skipped; a null or empty list gives false.
     */
    private boolean isDifference(List<ReceiveInspectionPointsBrowseInfo.ListBean>  browseList) {

        if (browseList==null || browseList.isEmpty() ) {
            return  false;
        }


        for (int i = 0 ; i < browseList.size() ; i++) {

            String sdQty = browseList.get(i).sdQty;
            String ydQty = browseList.get(i).getYdQty();
            // The comparison is numeric, so "2" and "2.0" count as equal. Actual "3" against
            // expected "5" returns true at once, without checking later items.
            if (TextUtils.isEmpty(sdQty) || ydQty == null) {
                continue;
            } else {

                if (Double.parseDouble(sdQty) != Double.parseDouble(ydQty)) {
                    return  true;
                }
            }
        }



        return  false;
    }

    /**
     * Rebuilds browseLisData from the given list and, when isStart is true, hands it to
     * DifferenceActivity as a Serializable extra. With false it only refreshes the list, as the
     * browse response does. A null list leaves browseLisData untouched.
     */
    private  void startDifference(List<ReceiveInspectionPointsBrowseInfo.ListBean> browseList, boolean isStart) {



        if (browseList == null) {
            return;
        }

        browseLisData.clear();
        for (int i = 0 ; i < browseList.size() ; i++) {

            String sdQty = browseList.get(i).sdQty;
            // Unlike in isDifference, an item whose sdQty StringUtils.checkIsNull flags is counted
            // as 0 rather than skipped. So expected "4" with no actual quantity lands in the
            // difference list.
            if (StringUtils.checkIsNull(sdQty)) {
                sdQty = "0";
            }

            String ydQty = browseList.get(i).getYdQty();


            if (Double.parseDouble(sdQty) == Double.parseDouble(ydQty)) {
                continue;
            } else {

                browseLisData.add(browseList.get(i));

            }

        }

        if (isStart) {
            Intent intent = new Intent(ReceivingInspectionPointsShouldBeToNotToBrowseActivity.this, DifferenceActivity.class);
            // browseLisData is declared as a List but created as an ArrayList, which is
            // Serializable, so the cast holds.
            intent.putExtra("data", (Serializable) browseLisData);
            startActivity(intent);
        }

    }

    /**
     * 应到未到浏览请求方法
     */
    private void initBrowseRequest() {
        // Before the request goes out, the loading dialog gets a key listener. The first back
        // press dismisses it and finishes the activity, and returning true consumes that key.
        // Repeats and other keys fall through.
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
                    return false; //默认返回 false
                }

            }
        });

        // Store id and token come from SharedPreferences with empty defaults. Failures are matched
        // in the ErrorMessage handler by the tag "ReceiveInspectionPointsBrowsePresenter".
        String dianpuId = (String) SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String token = SharedPreferencesUtil.getString(context, "token", "");
        new ReceiveInspectionPointsBrowsePresenter().getData(token, dianpuId, shouhuodanhaoid);
    }

    /**
     * 验点完成请求方法
     */
    private void initCheckPointToCompleteRequest() {
        // Same back-key handling as the browse request; the outcome comes back through the
        // ReceiveInspectionPointsToCompleteInfo handler.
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
                    return false; //默认返回 false
                }

            }
        });

        String token = SharedPreferencesUtil.getString(context, "token", "");
        String dianpuId = (String) SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        new ReceiveInspectionPointsToCompletePresenter().getData(token, dianpuId, shouhuodanhaoid);
    }



    /**
     * Dialog shown when differences exist. Under IS_XINJIANG_URL the positive button is hidden, so
     * the only choice is to dismiss. Otherwise the user can proceed anyway or, through the
     * negative button, open the difference list.
     */
    private void showCheckPointToCompleteDialog() {

        View view = View.inflate(context, R.layout.dialog_two_btn, null);
        final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, view, R.style.RoundCornerDialog);
        roundCornerDialog.show();

        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keyListener);
        //找到对话框控件，赋值
        TextView tvMessage = (TextView) view.findViewById(R.id.tv_message);
        TextView btnPositive = (TextView) view.findViewById(R.id.btn_positive);
        TextView btnNegative = (TextView) view.findViewById(R.id.btn_negative);
        if (MainActivity.IS_XINJIANG_URL) {
            btnPositive.setVisibility(View.GONE);
            tvMessage.setText("验点存在差异商品，不允许进行入库操作。");
        } else {
            btnPositive.setVisibility(View.VISIBLE);
            tvMessage.setText("验点存在差异商品,是否进行入库操作?");
        }
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                roundCornerDialog.dismiss();

                // An empty listSize requests completion at once. Otherwise one entry request per
                // item of browseLisData is sent first, and size is zeroed so the entry handler can
                // count their responses.
                if (listSize.size() == 0) {
                    initCheckPointToCompleteRequest();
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
                                return false; //默认返回 false
                            }

                        }
                    });
                    size = 0;
                    initEnteringRequest(browseLisData);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The difference list opens only when IS_XINJIANG_URL is off; with it on, the
                // negative button just closes the dialog.
                if (!MainActivity.IS_XINJIANG_URL) {
                    startDifference(browseList, true);
                }

                roundCornerDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }



    /**
     * Sends one entry request per item, all on one presenter instance and without waiting for
     * replies. Each request carries the order id, the item's spxxid, its sdQty as the actual
     * quantity and its getPurInItemId value.
     */
    private void initEnteringRequest(List<ReceiveInspectionPointsBrowseInfo.ListBean> browseList) {
        if (browseList == null) {
            return;
        }

        String token = SharedPreferencesUtil.getString(context, "token", "");
        String dianpuId = (String) SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        ReceiveInspectionPointsEnterPresenter erceiveInspectionPointsEnterPresenter = new ReceiveInspectionPointsEnterPresenter();

        for (int i = 0; i < browseList.size(); i++) {

            String spxxid = browseList.get(i).getSpxxid();

            String shijiShul = browseList.get(i).sdQty;
            String lineNum = browseList.get(i).getPurInItemId();

            //请求方法
            erceiveInspectionPointsEnterPresenter.getData(token, dianpuId, shouhuodanhaoid, spxxid, shijiShul, lineNum);
        }
    }

    /**
     * 浏览adapter
     */
    private void initListView(List<ReceiveInspectionPointsBrowseInfo.ListBean> list) {

        // A non-empty list gets a fresh adapter, built with the select-all, delete and cancel
        // views and the "2" argument, and the complete button is shown. A null or empty list shows
        // the no-data text and hides the complete button.
        if (list != null && list.size() > 0) {
            tvNoData.setVisibility(View.GONE);
            btnCheckPointToComplete.setVisibility(View.VISIBLE);

            ReceivingInspectionPointsShouldBeToNotToBrowseAdapter mAdapter = new ReceivingInspectionPointsShouldBeToNotToBrowseAdapter(context, list, rl, llSelectAll, ivSelectAll, btnDelete, btnCancel,"2");
            lvGoods.setAdapter(mAdapter);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            btnCheckPointToComplete.setVisibility(View.GONE);
        }

    }

    /**
     * 明细录入联网成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ReceiveInspectionPointsEnterInfo info) {
        // Each entry response shows its own toast: hasErrors false means success, otherwise the
        // server message or a fallback text.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        Boolean isSuccess = info.isHasErrors();
        String message = info.getErrorMessage();
        if (!isSuccess) {
            ToastUtil.makeText(context, "录入成功");
        } else {
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.makeText(context, message);
            } else {
                ToastUtil.makeText(context, "录入失败");
            }
        }
        // Once size reaches browseLisData.size(), e.g. on the third response for three differing
        // items, completion is requested. A failed entry still counts toward that total.
        size++;
        // one entry request is sent per differing item
        if (size == browseLisData.size()) {
            size = 0;
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            initCheckPointToCompleteRequest();
        }
    }

    /**
     * 收货验点应到未到浏览联网成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ReceiveInspectionPointsBrowseInfo info) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }

        browseList = info.getList();

        // listSize is rebuilt on every browse response from items whose sdQty is null or exactly
        // "0"; "0.0" does not count. Later code only checks whether this list is empty.
        listSize.clear();
        for ( int i =0 ; browseList != null && i < browseList.size() ; i++ ) {

            if ( browseList.get(i).sdQty == null || browseList.get(i).sdQty.equals("0")) {
                listSize.add(browseList.get(i).sdQty);
            }
        }

        // Refreshes browseLisData without navigating, so the dialog's proceed path has the current
        // differing items ready.
        startDifference(browseList, false);
        String shiji = info.getSdzQty();
        String yingdao = info.getYdzQty();
        String zongshu = info.getSdzQty();
        String zongpin = info.getZps();

        initListView(browseList);

        // Each header value falls back to 0 when the response lacks it. The should-be and actual
        // texts written here are what the complete check reads back and parses.
        if (zongshu != null) {
            tvTotalNumberOfRecords.setText("总数量：" + zongshu);
        } else {
            tvTotalNumberOfRecords.setText("总数量：" + 0);
        }
        if (zongpin != null) {
            tvZps.setText("总品数：" + zongpin);
        } else {
            tvZps.setText("总品数：" + 0);
        }
        if (yingdao != null) {
            tvShouldBeToNumber.setText(yingdao);
        } else {
            tvShouldBeToNumber.setText("0");
        }
        if (shiji != null) {
            tvActuallyRealizedNumber.setText(shiji);
        } else {
            tvActuallyRealizedNumber.setText("0");
        }
    }

    /**
     * 收货验点应到未到验点完成联网成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ReceiveInspectionPointsToCompleteInfo info) {
        // On success the screen closes, and the callback from
        // ReceivingInspectionPointsActivity.getClearData, if present, is told to clear its data.
        // On failure the screen stays open so the user can retry.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        Boolean isSuccess = info.isHasErrors();
        String message = info.getErrorMessage();
        if (!isSuccess) {
            ToastUtil.makeText(context, "验点完成");
            finish();
            if (ReceivingInspectionPointsActivity.getClearData() != null) {
                ReceivingInspectionPointsActivity.getClearData().onClearData();
            }
        } else {
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.makeText(context, message);
            } else {
                ToastUtil.makeText(context, "验点失败");
            }
        }

        isDifference = false;
    }

    /**
     * 重新登录联网成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo info) {
        // The new token is stored under the same "token" key the request methods read, so later
        // requests use it. Its expiration value and the current date string are stored alongside
        // it.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        int expir = info.getExpir();
        String userName = info.getUserName();
        String token = info.getAccess_token();

        //存数据
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        //       系统当前日期
        String currentTtoal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentTtoal);

    }

    /**
     * 所有接口联网失败
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage info) {
        // Only errors tagged with one of these five presenter names are handled; errors with other
        // tags pass through untouched. Two fixed failure messages are logged and replaced by a
        // generic busy toast; any other message is shown as is.
        if (info.getTag().equals("ReceiveInspectionPointsShouldBeToNotToBrowsePresenter") ||
                info.getTag().equals("ReceiveInspectionPointsShouldBeToNotToBrowseDeletePresenter") ||
                info.getTag().equals("ReceiveInspectionPointsToCompletePresenter") ||
                info.getTag().equals("ReceiveInspectionPointsBrowsePresenter")||
                info.getTag().equals("ReceiveInspectionPointsEnterPresenter"))
        {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String message = info.getMessage();

            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, message);
            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in onCreate, so events stop reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    public interface onClearData {
        public void onClearData();
    }

    /**
     * The lifecycle overrides below report each stage to the NBS agent classes and otherwise defer
     * to the superclass.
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
        // onRestart is bracketed by begin and end calls around super.onRestart.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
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
