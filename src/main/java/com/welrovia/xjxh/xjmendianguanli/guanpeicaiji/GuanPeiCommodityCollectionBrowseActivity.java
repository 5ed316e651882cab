/*
 * Shows the records of one goods collection, chosen by the collectionId extra, as a paged list
 * with totals. The user can filter by bar code and a start–end code range, change a line's
 * quantity, and delete selected lines. Every server call goes through a presenter, and its result
 * comes back as an EventBus event handled by an onEventMainThred overload, so the activity is
 * registered on EventBus before its first request. curPage and browseList hold the shared paging
 * state: searches and reloads reset curPage to 1, and each browse response either replaces or
 * extends browseList and then advances curPage. Bar codes arrive from a broadcast receiver, the
 * ScanDecode service or the Enter key, and each one starts a new search.
 */
package com.welrovia.xjxh.xjmendianguanli.guanpeicaiji;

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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.activity.CommodityCollectionSecondActivity;
import com.welrovia.xjxh.xjmendianguanli.activity.MainActivity;
import com.welrovia.xjxh.xjmendianguanli.adapter.CommodityCollectionBrowseAdapter;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.customview.EditNumDialog;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.CommodityCollectionBrowseDeletePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.CommodityCollectionBrowsePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.CommodityModifyNumPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CollectionModifyNumInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBrowseDeleteInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBrowseInfo;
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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scandecode.ScanDecode;
import com.scandecode.inf.ScanInterface;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品采集数据浏览
 */
public class GuanPeiCommodityCollectionBrowseActivity extends BaseActivity {


    /**
     * Log tag used only when a network failure is logged in the ErrorMessage handler.
     */
    private static final String TAG = "CommodityCollectionBrowseActivity";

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
    TextView tvTotalNumber;
    TextView tvTotalMinistrial;
    LinearLayout llTotalMinistrial;
    TextView tvTotalRealOcean;
    LinearLayout llTotalRealOcean;
    ListView lvGoods;
    ImageView ivSelectAll;
    LinearLayout llSelectAll;
    Button btnDelete;
    Button btnCancel;
    RelativeLayout rl;
    TextView tvNoData;
    EditText etBarCode;
    EditText et_brand_start;
    EditText et_brand_end;
    TextView tv_zps;
    SmartRefreshLayout smart_layout;
    LinearLayout ll_brand;
    LinearLayout ll_search;
    /**
     * Set to this activity in onCreate; used for preferences, dialogs, toasts and the adapter.
     */
    private Context context;
    /**
     * 浏览解析返回的数据
     */
    private List<CommodityCollectionBrowseInfo.ListBean> browseList = new ArrayList<CommodityCollectionBrowseInfo.ListBean>();

    private CommodityCollectionBrowseAdapter commodityCollectionBrowseAdapter;
    /**
     * 上个页面传过来的值
     */
    private String collection;
    /**
     * 上个页面传过来的值
     */
    private String collectionId;
    /**
     * 每页显示20条
     */
    private String rows = "20";
    /**
     * 当前页数
     */
    private int curPage = 1;
    /**
     * Created by newInstanceReveiver just before it is registered in onCreate, and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver mScanDataReceiver;
    /**
     * Defaults to true and is overwritten from the isGuanPei extra in onCreate. It decides whether
     * the brand range row is shown and, together with IS_XINJIANG_URL, whether rows offer quantity
     * editing.
     */
    private boolean isGuanPei=true;

    /**
     * 扫描头
     */
    private ScanDecode scanDecode;
    /**
     * Set to the line whose quantity is being changed each time doUpadateGoodNum sends a request.
     */
    private CommodityCollectionBrowseInfo.ListBean mCurrentBean;

    /**
     * 对话框中按返回键时拦截，不做处理
     */
    DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
            // Consumes only the first Back press (repeat count 0), so the delete confirmation
            // stays open. Any other key, or the repeats of a held Back, returns false and is
            // handled normally.
            return keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. The layout is set before ButterKnife.inject binds the fields.
        // EventBus is registered before the first browse request so its response event is
        // delivered. isGuanPei is read before initListView because the adapter's quantity editing
        // depends on it.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_collection_browse_guan_pei);
        ButterKnife.inject(this);
        context = this;
        EventBus.getDefault().register(this);

        Bundle extras = getIntent().getExtras();
        // Both extras are cast to String. collectionId is sent with every browse and delete
        // request; collection is only stored.
        collection = (String) extras.get("collection");
        collectionId = (String) extras.get("collectionId");
        isGuanPei =getIntent().getBooleanExtra("isGuanPei",true);
        if(isGuanPei){
            ll_brand.setVisibility(View.VISIBLE);
        }else{
            ll_brand.setVisibility(View.GONE);
        }

        //注册c5扫描头广播接收者
        newInstanceReveiver();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);

        init();
        initListView();
        curPage =1;
        // Pull-to-refresh is off and only load-more is used. Each load-more asks for the page held
        // in curPage, which the previous response has already advanced.
        smart_layout.setEnableRefresh(false);
        smart_layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                initBrowseRequest();
            }
        });
        // First load: curPage is 1, so page 1 is requested and its response replaces browseList.
        initBrowseRequest();
        // Focus starts in the bar code field with its text selected, so a scanned or typed code
        // overwrites it.
        selectAll(etBarCode);
        if(MainActivity.IS_XINJIANG_URL){
            ll_search.setVisibility(View.GONE);
        }
        // Closes the trace begun at the top of onCreate.
        NBSTraceEngine.exitMethod();
    }

    /**
     * C5实例化广播
     */
    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Only intents with this action are handled. A non-null scanned text replaces the
                // bar code field and starts a search from page 1; a null text is ignored.
                if (action.equals("com.android.scancontext")) {
                    String str = intent.getStringExtra("Scan_context");
                    intent.getStringExtra("Scan_type");
                    if(str!=null){
                        etBarCode.setText(str);
                        toSearch();
                    }
                }
            }
        };

    }

    private void init() {
        // Shows the title bar icons that onViewClicked handles and fills the user info and version
        // texts through UserNewsUtils.
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("商品采集浏览");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        TextView tvVersion = findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo,tvVersion);

    }

    public void onViewClicked(View view) {
        // All bound click listeners land here and branch on the view id. Back closes this screen,
        // and the right icon only shows a toast. The right-left icon closes every activity tracked
        // by ActivityCollectorUtil. Search restarts paging only when ClickUtils.isFastClick()
        // returns true.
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
            case R.id.btn_search:
                if (ClickUtils.Companion.isFastClick()) {
                    toSearch();
                }
                break;
        }
    }

    public void toSearch() {
        // Starting from page 1 makes the next browse response replace the list instead of
        // appending to it.
        curPage = 1;
        initBrowseRequest();
    }

    private void initBrowseRequest() {
        // The loading dialog is shown before the request and dismissed by whichever event handler
        // receives the result or error. Pressing Back while it is up dismisses it and finishes the
        // activity.
        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    GuanPeiCommodityCollectionBrowseActivity.this.finish();
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Token and shop id come from shared preferences with empty-string defaults. The filters
        // are trimmed, so empty filters go out as empty strings. The page goes out as text, e.g.
        // curPage 2 as "2", with rows fixed at "20".
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String name = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String barCode = etBarCode.getText().toString().trim();
        String codeStart = et_brand_start.getText().toString().trim();
        String codeEnd = et_brand_end.getText().toString().trim();
        CommodityCollectionBrowsePresenter commodityCollectionBrowsePresenter = new CommodityCollectionBrowsePresenter();
        commodityCollectionBrowsePresenter.getData(token, name, collectionId, codeStart,codeEnd,barCode,rows,curPage+"");
    }


    /**
     * 浏览显示适配器
     */
    private void initListView() {
        // The adapter receives the delete bar (rl) and its select-all, delete and cancel controls.
        // When delete is tapped it calls back through OnDeleteListener, which leads to initDelete.
        commodityCollectionBrowseAdapter = new CommodityCollectionBrowseAdapter(context, rl, llSelectAll, ivSelectAll, btnDelete, btnCancel,"1");
        lvGoods.setAdapter(commodityCollectionBrowseAdapter);
        commodityCollectionBrowseAdapter.setOnDeleteListener(new CommodityCollectionBrowseAdapter.OnDeleteListener() {
            @Override
            public void onDelete() {
                initDelete();
            }
        });
        // Quantity editing is enabled only when isGuanPei or IS_XINJIANG_URL is true. The edit
        // dialog then opens only when ClickUtils.isFastClick(500) returns true.
        if (isGuanPei || MainActivity.IS_XINJIANG_URL) {
            commodityCollectionBrowseAdapter.setNeedShowUpdata(true);
            commodityCollectionBrowseAdapter.setOnEditNumListener(new CommodityCollectionBrowseAdapter.OnEditNumListener() {
                @Override
                public void onEditNum(CommodityCollectionBrowseInfo.ListBean item, int position) {
                    if (ClickUtils.Companion.isFastClick(500)) {
                        showEditNumDialog(item, position);
                    }
                }
            });
        }
    }

    /**
     * 浏览界面显示数据数据
     * @param browseList
     */
    private void initListViewData(List<CommodityCollectionBrowseInfo.ListBean> browseList) {
        // A null or empty list only swaps the list view for the no-data text. setData is not
        // called in that case, so the adapter keeps its previous rows, hidden.
        if (browseList != null && browseList.size() > 0) {
            commodityCollectionBrowseAdapter.setData(browseList);
            tvNoData.setVisibility(View.GONE);
            lvGoods.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            lvGoods.setVisibility(View.GONE);
        }
    }

    /**
     * 删除之前判断是否有选中
     */
    private void initDelete() {
        // Checks every loaded line in browseList for a selected flag. If none is selected, the
        // user is asked to pick records and no dialog or request follows.
        boolean flag = false;
        for (int i = 0; i < browseList.size(); i++) {
            CommodityCollectionBrowseInfo.ListBean listBean = browseList.get(i);
            if (listBean.isIsSelected()) {
                flag = true;
            }
        }

        if (flag) {
            showDeleteDialog();
        } else {
            ToastUtil.makeText(context, "请选择需要删除的浏览记录");
        }
    }

    /**
     * 删除之前显示对话框是否要删除
     */
    private void showDeleteDialog() {
        // The confirmation cannot be closed by touching outside it or by a first Back press
        // (keyListener). Only confirm, which closes it and then sends initDeleteRequest, or
        // cancel, which just closes it, end it.
        View view1 = View.inflate(context, R.layout.dialog_two_btn, null);
        final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, view1, R.style.RoundCornerDialog);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keyListener);
        TextView tvMessage = view1.findViewById(R.id.tv_message);
        TextView tvDeterMine = view1.findViewById(R.id.tv_determine);
        TextView tvCancel = view1.findViewById(R.id.tv_cancel);
        tvMessage.setText("确定要删除吗？");
        tvDeterMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                roundCornerDialog.dismiss();
                initDeleteRequest();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                roundCornerDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 删除浏览记录确定
     */
    private void initDeleteRequest() {
        // Back during the delete request behaves as in initBrowseRequest: the loading dialog is
        // dismissed and the activity finished.
        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null) {
                        roundCornerDialog_loading.dismiss();
                    }
                    GuanPeiCommodityCollectionBrowseActivity.this.finish();
                    return true;
                } else {
                    return false;
                }
            }
        });

        String token = SharedPreferencesUtil.getString(context, "token", null);
        String name = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        // Collects the item ids of selected lines in list order. For example, two selected lines
        // with ids a and b give the JSON array ["a","b"], which is passed to the delete presenter
        // along with collectionId.
        List<String> idList = new ArrayList<>();
        for (int i = 0; i < browseList.size(); i++) {
            CommodityCollectionBrowseInfo.ListBean listBean = browseList.get(i);
            boolean selected = listBean.isIsSelected();
            String itemId = listBean.getItemId();
            if (selected) {
                idList.add(itemId);
            }
        }
        Gson gson = MyApplication.gson;
        // The shared Gson from MyApplication serializes the id list; the tracing wrapper is taken
        // whenever gson is a Gson instance.
        String json = !(gson instanceof Gson) ? gson.toJson(idList) : NBSGsonInstrumentation.toJson((Gson) gson, idList);

        CommodityCollectionBrowseDeletePresenter commodityCollectionBrowseDeletePresenter = new CommodityCollectionBrowseDeletePresenter();
        commodityCollectionBrowseDeletePresenter.getData(token, name, collectionId, json);
    }


    /**
     * 商品采集浏览解析返回的数据
     *
     * @param commodityCollectionBrowseInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(CommodityCollectionBrowseInfo commodityCollectionBrowseInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // Runs on the main thread after each browse request. The loading dialog and the load-more
        // spinner are stopped first, so they end even when the page is empty.
        smart_layout.finishLoadmore();
        int curPage1 = commodityCollectionBrowseInfo.getCurPage();//当前页数
        // A page-1 response resets curPage and makes browseList the response's own list. Any other
        // page is appended to the lines already shown.
        if (curPage1 == 1) {
            if (browseList != null) {
                browseList.clear();
            }
            curPage = 1;
            browseList = commodityCollectionBrowseInfo.getList();
        }else{
            browseList.addAll(commodityCollectionBrowseInfo.getList());
        }
        // Paging trace with totalPage 3: the page-1 response keeps curPage 1, enables load-more
        // and advances curPage to 2. Page 2 enables it again and advances curPage to 3. Page 3
        // fails 3 < 3, disables load-more and leaves curPage at 4.
        int totalPage = commodityCollectionBrowseInfo.getTotalPage();
        if(curPage<totalPage){
            smart_layout.setEnableLoadmore(true);
        }else{
            smart_layout.setEnableLoadmore(false);
        }
        curPage+=1;

        String totalMy = commodityCollectionBrowseInfo.getTotalMy();
        String totalSy = commodityCollectionBrowseInfo.getTotalSy();
        int totalRecords = commodityCollectionBrowseInfo.getTotalRecords();//总记录数
        String totalQty = commodityCollectionBrowseInfo.getTotalQty();//总数量
        // The whole accumulated list is handed to the adapter each time, not just the new page.
        initListViewData(browseList);
        tvTotalNumberOfRecords.setText("总记录数：" + totalRecords);
        // zps and totalQty go through StringUtils.checkIsNotNull and fall back to an empty label
        // or 0. totalMy and totalSy are only checked for null, so an empty string from the server
        // shows as blank.
        if (StringUtils.checkIsNotNull(commodityCollectionBrowseInfo.getZps())) {
            tv_zps.setText("总品种：" + commodityCollectionBrowseInfo.getZps());
        } else {
            tv_zps.setText("总品种：");
        }
        if (StringUtils.checkIsNotNull(totalQty)) {
            tvTotalNumber.setText("总数量:" + totalQty);
        } else {
            tvTotalNumber.setText("总数量:0");
        }
        if (totalMy != null) {
            tvTotalMinistrial.setText(totalMy);
        } else {
            tvTotalMinistrial.setText("0");
        }
        if (totalSy != null) {
            tvTotalRealOcean.setText(totalSy);
        } else {
            tvTotalRealOcean.setText("0");
        }

    }

    /**
     * 修改商品数量结果
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(CollectionModifyNumInfo bean) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // Any quantity-change result, whatever its content, reloads from page 1 with the current
        // filters, so the edited line and the totals are refreshed.
        curPage = 1;
        initBrowseRequest();
    }

    /**
     * 商品采集浏览删除记录
     *
     * @param commodityCollectionBrowseDeleteInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(CommodityCollectionBrowseDeleteInfo commodityCollectionBrowseDeleteInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // On success the delete bar is hidden, the list is reloaded from page 1, and the previous
        // screen's flag is set. On failure the server message is shown if present, otherwise a
        // generic failure toast, and the list is left unchanged.
        boolean hasErrors = commodityCollectionBrowseDeleteInfo.isHasErrors();
        String errorMessage = commodityCollectionBrowseDeleteInfo.getErrorMessage();

        if (!hasErrors) {
            ToastUtil.makeText(context, "删除成功");
            rl.setVisibility(View.GONE);
            curPage = 1;
            initBrowseRequest();
            //标记第二层页面需要刷新
            CommodityCollectionSecondActivity.isDelete = true;
        } else {
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtil.makeText(context, "" + errorMessage);
            } else {
                ToastUtil.makeText(context, "删除失败");
            }
        }
    }

    /**
     * 请求token数据返回
     *
     * @param loginInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // Only stores the new login, using the application instance as context; no request is
        // repeated here.
        int expir = loginInfo.getExpir();//有效期
        loginInfo.getUserName();
        String access_token = loginInfo.getAccess_token();// Token：
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);  //存储有效地用户令牌
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);//用户令牌有效期
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);//用户当前登录时间，和有效期结合，判断用户令牌是否过期
    }

    /**
     * 请求服务器失败，或者数据为空的Bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        String tag = errorMessage.getTag();
        // Errors are filtered by presenter tag, so those from any presenter other than the browse,
        // delete and quantity ones are ignored here.
        if (tag.equals("CommodityCollectionBrowsePresenter")
                || tag.equals("CommodityCollectionBrowseDeletePresenter")
                ||tag.equals("CommodityModifyNumPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            smart_layout.finishLoadmore();
            String message = errorMessage.getMessage();
            // The two generic failure texts are logged and replaced by a "network busy" toast; any
            // other message is shown as it is.
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, "" + message);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering from EventBus and from the C5 receiver pairs with the registrations in
        // onCreate, so no event or broadcast reaches this screen after it is destroyed.
        EventBus.getDefault().unregister(this);
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);//注销c5广播接收者
    }

    /**
     * 扫描头
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Releases the scan service that initDevice created in onResume. Any exception,
            // including one from a scanDecode that was never created, is caught and printed.
            scanDecode.onDestroy();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化扫描对象
     */
    private void initDevice() {
        try {
            // A new ScanDecode is created on every resume and released on pause. Each decoded code
            // has its spaces removed (e.g. "690 123" becomes "690123"). The result replaces the
            // field text with the caret at its end and starts a search from page 1. Setup failures
            // are printed only.
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");//初始化扫描服务
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    String bar = s.replaceAll(" ", "");
                    etBarCode.setText("");
                    etBarCode.setText(bar);
                    etBarCode.setSelection(bar.length());
                    toSearch();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Enter (first press only) or D-pad centre is consumed for both down and up, so the
        // focused field never receives it; the action runs on the non-up event. In the bar code or
        // end-code field it searches. In the start-code field it moves to the end field, first
        // copying the start code when the end is empty (start A10, empty end gives end A10,
        // selected). With no field focused the key is still consumed.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0)
                ||event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                if (etBarCode.hasFocus()) {
                    toSearch();
                }else if(et_brand_end.hasFocus()){
                    toSearch();
                }else if (et_brand_start.hasFocus()) {
                    String endCodeScan = et_brand_end.getText().toString().trim();
                    if (StringUtils.checkIsNotNull(endCodeScan)) {
                        selectAll(et_brand_end);
                    } else {
                        et_brand_end.setText(et_brand_start.getText().toString().trim());
                        selectAll(et_brand_end);
                    }
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void selectAll(EditText editText) {
        // Allows touch focus before requesting focus so the field can take it, then selects its
        // whole text so the next input overwrites it.
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.selectAll();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Sets up the scan service every time the screen returns to the front; onPause releases
        // it.
        initDevice();
    }

    /**
     * 弹出修改商品数量的对话框
     * @param listBean
     * @param position
     */
    private void showEditNumDialog(CommodityCollectionBrowseInfo.ListBean listBean,int position){
        // The confirm button validates the typed quantity. Empty text, or text that is not an int
        // (including values beyond int range), shows a prompt and keeps the dialog open. Any int,
        // including 0 and negatives like -3, is sent through doUpadateGoodNum, and then the dialog
        // closes. The red notice tells the user that 0 removes the line.
        EditNumDialog editNumDialog = new EditNumDialog(GuanPeiCommodityCollectionBrowseActivity.this);
        editNumDialog.show();
        EditText message = (EditText)editNumDialog.findViewById(R.id.tv_message);
        TextView cancel = (TextView) editNumDialog.findViewById(R.id.tv_cancel);
        TextView determine = (TextView) editNumDialog.findViewById(R.id.tv_determine);
        TextView tvPoint = (TextView) editNumDialog.findViewById(R.id.tv_notice);
        tvPoint.setText("说明：修改为0时，该明细直接删除");
        tvPoint.setTextColor(ContextCompat.getColor(GuanPeiCommodityCollectionBrowseActivity.this,R.color.red));


        cancel.setOnClickListener(v -> editNumDialog.dismiss());
        determine.setOnClickListener(v -> {
            String numText = message.getText().toString().trim();
            if (numText.isEmpty()) {
                ToastUtil.makeText("请输入修改数量");
                return;
            }
            int changeNum;
            try {
                changeNum = Integer.parseInt(numText);
            } catch (NumberFormatException e) {
                ToastUtil.makeText("请输入修改数量");
                return;
            }
            doUpadateGoodNum(listBean, position, changeNum);
            editNumDialog.dismiss();
        });
    }

    private void doUpadateGoodNum(CommodityCollectionBrowseInfo.ListBean listBean,int position,int changeNum){
        mCurrentBean = listBean;
        CommodityModifyNumPresenter commodityModifyNumPresenter = new CommodityModifyNumPresenter();
        // Sends the token from SharedPreferencesUtil.getToken, the line's item id and the new
        // quantity as text (e.g. 5 as "5"). The CollectionModifyNumInfo handler then reloads the
        // list.
        commodityModifyNumPresenter.getData(SharedPreferencesUtil.getToken(),listBean.getItemId(), changeNum+"");
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Reports the lifecycle step to the tracing library, then runs the normal call.
        NBSAppInstrumentation.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        // Same reporting for post-resume, before the normal call.
        NBSAppInstrumentation.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        // Restart is reported as a begin/end pair around super.onRestart.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        // Start is reported to NBSApplicationStateMonitor before the normal call.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Stop is reported to NBSApplicationStateMonitor before the normal call.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
