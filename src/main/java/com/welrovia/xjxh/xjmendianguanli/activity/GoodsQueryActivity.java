/*
 * Looks up store goods by barcode or by name, edition and author, and shows one item's details,
 * stock spread and paged sale, purchase, arrival and batch histories. A barcode can come from the
 * keyboard, the built-in scan engine, a scanner broadcast or a camera scan result, and each source
 * ends in toBarCodeQuery. Presenters and the history callbacks post their results on EventBus, and
 * the overloaded onEventMainThred handlers take them on the main thread. One hit leads straight to
 * initDetailAndInventoryRequest, while several open GoodsQueryListActivity and come back through
 * onActivityResult. The detail and inventory replies arrive separately, and the flags
 * isQueryDetail and isQueryInventory let whichever comes second close the loading dialog.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.GoodsQueryBFWZDetailAdapter;
import com.welrovia.xjxh.xjmendianguanli.adapter.GoodsQueryDetailAdapter;
import com.welrovia.xjxh.xjmendianguanli.c5.C5BroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.customview.ListViewForScrollView;
import com.welrovia.xjxh.xjmendianguanli.global.Constant;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.liugong.event.LocationSuccessEvent;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsQueryBarCodeQueryPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsQueryDetailPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.RequestBody;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AddToShoppingcarInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryBuyHistoryAdapter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryBuyHistoryBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryBuyHistoryCallback;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryDetailInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryFuzzyInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryInventoryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryPIcIAdapter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryPurchaseHistoryAdapter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryPurchaseHistoryBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryPurchaseHistoryCallback;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryPurorderHistoryAdapter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryPurorderHistoryBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryPurorderHistoryCallBack;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQuerySaleHistoryAdapter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQuerySaleHistoryBeanInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQuerySaleHistoryCallBack;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.MD5Util;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;
import com.welrovia.xjxh.xjmendianguanli.util.TextColorUtils;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.scandecode.ScanDecode;
import com.scandecode.inf.ScanInterface;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

//这是一个条形码有两种输入方式的页面，输入条形码+模糊查询
public class GoodsQueryActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Log tag used by the barcode and activity-result logs and by the error and camera-wait logs.
     */
    private static final String TAG = "GoodsQueryActivity";
    TextView tvTitlebarLeft;
    ImageView ivTitlebarLeft;
    TextView tvTitlebarLeftRight;
    TextView tvTitlebarCenter;
    ImageView ivTitlebarCenter;
    TextView tvTitlebarRight;
    ImageView ivTitlebarRight;
    ImageView ivTitlebarRightLeft;
    TextView tvTitle;
    RelativeLayout titlebar;
    TextView tvInfo;
    //            定义二级标题
    TextView tvBarCodeQuery;
    //            定义三级标题
    TextView tvFuzzyQuery;
    TextView tvIsbn;
    TextView tvBottle;
    ImageView ivPhoto;
    TextView tvPrice;
    Button btnBarCodeQuery;
    //    定义条形码的扫描按钮
    ImageView ivScan;
    //    定义条形码搜索的输入框
    EditText etBarCode;
    //            定义模糊查询的查询按钮
    Button btnFuzzyQuery;
    @BindView(R.id.tv_pici)
    TextView tv_pici;

    //    定义书名搜索的输入框
    EditText etBookname;
    //    定义版别搜索的输入框
    EditText etBottle;
    //    定义作者搜索的输入框
    EditText etAuthor;
    //分布库存
    TextView tvHeadquartersInventory;
    //        定义添加数量
    TextView tvAddNumber;
    //            定义减按钮
    ImageView ivMinus;
    //    定义加按钮
    ImageView ivAdd;
    //    定义添加到购物车的按钮
    Button btnAddToShoppingcar;
    //定义输入框和扫描以外布局部分
    @BindView(R.id.ll)
    LinearLayout ll;
    View view;
    View view1;
    TextView tv_cbny;
    TextView tv_yssj;
    TextView tv_author;
    @BindView(R.id.tv_marteking_type)
    TextView tv_marteking_type;
    @BindView(R.id.tv_finance_type)
    TextView tv_finance_type;
    @BindView(R.id.tv_youhui_price)
    TextView tv_youhui_price;
    @BindView(R.id.tv_vipprice)
    TextView tv_vipprice;
    @BindView(R.id.tv_zhe_kou)
    TextView tv_zhe_kou;
    @BindView(R.id.ll_hui_yuan)
    LinearLayout ll_hui_yuan;
    @BindView(R.id.ll_you_hui)
    LinearLayout ll_you_hui;
    @BindView(R.id.ll_zhe_kou)
    LinearLayout ll_zhe_kou;


    private boolean canclePermission = false;
    /**
     * Detail record of the goods on screen, set by the detail handler. The location button reads
     * its barcode and uuid, and stays inert while this is null.
     */
    private GoodsQueryDetailInfo.DataBean data;
    private Context context;

    //当前商品的id，加入购物车时作in_mxid参数
    private String finally_bar_code = "";
    /**
     * Set when the detail reply arrives and cleared on each new barcode result. The inventory side
     * checks it so the loading dialog closes only after both replies are in.
     */
    private boolean isQueryDetail = false;
    /**
     * Counterpart of isQueryDetail for the inventory reply, set by both the EventBus inventory
     * handler and the direct inventory request.
     */
    private boolean isQueryInventory = false;
    /**
     * True when the current text came from a scan. toBarCodeQuery then sends the code as the first
     * presenter argument instead of the second, and clears the flag once it is used.
     */
    private boolean isScan = false;
    /**
     * Trimmed barcode text of the last query. It is forwarded to GoodsQueryListActivity when a
     * barcode matches several goods.
     */
    private String input_bar_code = "";
    private GoodsQuerySaleHistoryAdapter goodsQuerySaleHistoryAdapter;
    private GoodsQuerySaleHistoryCallBack goodsQuerySaleHistoryCallBack;
    /**
     * The four history lists are owned here and handed by reference to their adapters. Handlers
     * append pages into them, and tab clicks and refreshes clear them.
     */
    private List<GoodsQuerySaleHistoryBeanInfo.DataBean> sale_list = new ArrayList<GoodsQuerySaleHistoryBeanInfo.DataBean>();
    private List<GoodsQueryPurchaseHistoryBeanInfo.DataBean> purchase_list = new ArrayList<GoodsQueryPurchaseHistoryBeanInfo.DataBean>();
    private List<GoodsQueryPurorderHistoryBeanInfo.DataBean> purorder_list = new ArrayList<GoodsQueryPurorderHistoryBeanInfo.DataBean>();
    private List<GoodsQueryBuyHistoryBeanInfo.DataBean> buy_list = new ArrayList<GoodsQueryBuyHistoryBeanInfo.DataBean>();
    private GoodsQueryPurchaseHistoryAdapter goodsQueryPurchaseHistoryAdapter;
    private GoodsQueryPurchaseHistoryCallback goodsQueryPurchaseHistoryCallback;
    private GoodsQueryPurorderHistoryAdapter goodsQueryPurorderHistoryAdapter;
    private GoodsQueryPurorderHistoryCallBack goodsQueryPurorderHistoryCallBack;
    private GoodsQueryBuyHistoryAdapter goodsQueryBuyHistoryAdapter;
    private GoodsQueryBuyHistoryCallback goodsQueryBuyHistoryCallBack;
    NestedScrollView scrollView;
    RecyclerView rl_sale_history;
    RecyclerView rl_purchase_history;
    RecyclerView rl_purorder_history;
    RecyclerView rl_buy_history;
    SmartRefreshLayout sml_history;
    TextView txt_sale_history;
    TextView txt_purorder_history;
    TextView txt_purchase_history;
    TextView txt_buy_history;
    TextView txt_content_info;
    TextView txt_num_discount;
    TextView txt_type_status;
    TextView txt_number_date;
    TextView txt_symbol;
    RelativeLayout rl;
    LinearLayout ll_list_put_data;
    LinearLayout ll_list_type_data;
    LinearLayout ll_put_menu;
    ImageView img_nabla_tranlate;
    LinearLayout ll_nabla_tranlate;
    TextView txt_put_date;
    TextView tv_goods_number;
    TextView tv_host_number;
    TextView tv_inventory_number;
    TextView tv_kucun;

    @BindView(R.id.ll_kucun_top)
    LinearLayout ll_kucun_top;
    @BindView(R.id.ll_kucun_list)
    LinearLayout ll_kucun_list;
    @BindView(R.id.ll_pici_top)
    LinearLayout ll_pici_top;
    @BindView(R.id.ll_pici_list)
    LinearLayout ll_pici_list;
    @BindView(R.id.lv_pici)
    ListViewForScrollView lv_pici;
    private GoodsQueryPIcIAdapter mGoodsQueryPIcIAdapter;
    private String shumuIDs;//商品的id
    /**
     * Next history page to request, shared by all four history types. Each tab click resets it to
     * 1 and every history reply increments it. For example, a click asks for page "1", the reply
     * moves it to 2, and load-more then asks for "2".
     */
    private int page = 1;
    /**
     * Selected history tab: 0 none, 1 sales, 2 purchase orders, 3 arrivals, 4 buy batches. Refresh
     * and load-more use it to pick the callback and list.
     */
    private int type_history = 0;
    LinearLayout llBarCodeQuery, llFuzzyQuery, llBfwz;
    ListViewForScrollView lvInventoryDistribution, lvInventoryBfwz;
    /**
     * Decided once in onCreate from the saved server address. It gates the batch tab and the batch
     * list filled from barcode results.
     */
    private boolean needShowPici = false;

    private BroadcastReceiver mReceiver;
    private ScanDecode scanDecode;
    private BroadcastReceiver mScanDataReceiver;
    /**
     * Last first-page barcode result, kept so that once the user picks an item from the list
     * screen, its batch list can be found by matching spxxid.
     */
    private GoodsQueryBarCodeQueryInfo mGoodsQueryBarCodeQueryInfo = null;
    /**
     * Set by LocationSuccessEvent. onResume then reselects the barcode text a single time and
     * clears the flag.
     */
    private boolean needSelect=false;

    /**
     * Builds the page in a fixed order. Views are bound first, EventBus is registered before any
     * request can post, and the history callbacks are created before the tab listeners that use
     * them. After init and the scan engine set-up come the adapters and listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing begins here and is closed by exitMethod at the end of this method.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_query);
        ButterKnife.inject(this);
        context = this;
        // The batch tab is shown only when the saved server address contains one of four host
        // fragments. An empty default matches none of them, so needShowPici stays false.
        String server_ip = SharedPreferencesUtil.getString(MyApplication.instance, "server_ip", "");
        if (server_ip != null) {
            if (server_ip.contains("store-rf.example") || server_ip.contains("test-store.example")
                    || server_ip.contains("store.example") || server_ip.contains("203.0.113.1")) {
                needShowPici = true;
            }
        }
        // GONE rather than INVISIBLE, so the batch tab takes no room when hidden.
        tv_pici.setVisibility(needShowPici ? View.VISIBLE : View.GONE);
        // Must come before any request is sent, or presenter results posted on the bus would be
        // lost. Unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // Each history callback is given this activity. Its replies come back as the matching
        // BeanInfo event.
        goodsQuerySaleHistoryCallBack = new GoodsQuerySaleHistoryCallBack(this);
        goodsQueryPurchaseHistoryCallback = new GoodsQueryPurchaseHistoryCallback(this);
        goodsQueryPurorderHistoryCallBack = new GoodsQueryPurorderHistoryCallBack(this);
        goodsQueryBuyHistoryCallBack = new GoodsQueryBuyHistoryCallback(this);
        // Sets up the title bar, inventory headers and version text before the barcode field takes
        // focus, so a hardware scanner's keystrokes land in etBarCode.
        init();

        etBarCode.setFocusable(true);
        etBarCode.setFocusableInTouchMode(true);
        etBarCode.requestFocus();
        // Starts the built-in scan engine and creates the broadcast receiver for the other
        // scanner. The receiver is registered only in onResume.
        initDevice();
        newInstanceReveiver();

        // Opens the location screen for the current goods. The barcode and uuid go both into
        // static fields of CopyGoodsLocationActivity and into its start call.
        findViewById(R.id.btn_loction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens until a detail reply has filled data.
                if(data != null){
                    CopyGoodsLocationActivity.idCode = data.getTxm();
                    CopyGoodsLocationActivity.uuidTag = data.getUuid();
                    CopyGoodsLocationActivity.start(true,data.getTxm(),data.getUuid(),GoodsQueryActivity.this,true);
                }

            }
        });


        // Every history list gets a vertical linear layout and an adapter bound to its field-held
        // list. Because the adapters share those list objects, addAll in the handlers followed by
        // notifyDataSetChanged is enough to show new rows.
        rl_sale_history.setLayoutManager(new LinearLayoutManager(this));
        goodsQuerySaleHistoryAdapter = new GoodsQuerySaleHistoryAdapter(this, sale_list);
        rl_sale_history.setAdapter(goodsQuerySaleHistoryAdapter);
        rl_purchase_history.setLayoutManager(new LinearLayoutManager(this));
        goodsQueryPurchaseHistoryAdapter = new GoodsQueryPurchaseHistoryAdapter(this, purchase_list);
        rl_purchase_history.setAdapter(goodsQueryPurchaseHistoryAdapter);
        rl_purorder_history.setLayoutManager(new LinearLayoutManager(this));
        goodsQueryPurorderHistoryAdapter = new GoodsQueryPurorderHistoryAdapter(this, purorder_list);
        rl_purorder_history.setAdapter(goodsQueryPurorderHistoryAdapter);
        goodsQueryBuyHistoryAdapter = new GoodsQueryBuyHistoryAdapter(this, buy_list);
        rl_buy_history.setAdapter(goodsQueryBuyHistoryAdapter);
        rl_buy_history.setLayoutManager(new LinearLayoutManager(this));
        // The content-info tab hides all four history lists and the table header, and marks only
        // itself red. It sends no request.
        txt_content_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_sale_history.setTextColor(Color.parseColor("#000000"));
                txt_purorder_history.setTextColor(Color.parseColor("#000000"));
                txt_purchase_history.setTextColor(Color.parseColor("#000000"));
                txt_buy_history.setTextColor(Color.parseColor("#000000"));
                txt_content_info.setTextColor(Color.parseColor("#ff0000"));
                rl_sale_history.setVisibility(View.GONE);
                rl_purorder_history.setVisibility(View.GONE);
                rl_purchase_history.setVisibility(View.GONE);
                ll_list_type_data.setVisibility(View.GONE);
                rl_buy_history.setVisibility(View.GONE);
            }
        });
        // Sales tab: empties all four lists, shows only the sales list, selects type 1, restarts
        // at page 1, relabels the shared header columns and asks for the first page of the current
        // goods.
        txt_sale_history.setOnClickListener(view -> {
        // Clearing all four lists, not only the sales list, keeps rows of another type out of view
        // when the user comes back to that tab later.
        sale_list.clear();
        purchase_list.clear();
        purorder_list.clear();
        buy_list.clear();
        ll_list_type_data.setVisibility(View.VISIBLE);
        rl_sale_history.setVisibility(View.VISIBLE);
        rl_purchase_history.setVisibility(View.GONE);
        rl_purorder_history.setVisibility(View.GONE);
        rl_buy_history.setVisibility(View.GONE);
        // Must be set before any load-more, which picks its callback by this value.
        type_history = 1;
        page = 1;
        txt_sale_history.setTextColor(Color.parseColor("#ff0000"));
        txt_purorder_history.setTextColor(Color.parseColor("#000000"));
        txt_purchase_history.setTextColor(Color.parseColor("#000000"));
        txt_content_info.setTextColor(Color.parseColor("#000000"));
        txt_buy_history.setTextColor(Color.parseColor("#000000"));
        txt_symbol.setText("#");
        txt_number_date.setText("销售单号/日期");
        txt_type_status.setText("出库类型/状态");
        txt_num_discount.setText("数量/销折");
        // shumuIDs is whatever goods was picked last. If no goods has been chosen yet, it is still
        // null when sent.
        goodsQuerySaleHistoryCallBack.sendHttpRequest(shumuIDs, page + "");
    });
        // Purchase tab, type 2. Same steps as the sales tab with its own header texts and
        // callback.
        txt_purchase_history.setOnClickListener(view -> {
        sale_list.clear();
        purchase_list.clear();
        purorder_list.clear();
        buy_list.clear();
        ll_list_type_data.setVisibility(View.VISIBLE);
        rl_purchase_history.setVisibility(View.VISIBLE);
        rl_sale_history.setVisibility(View.GONE);
        rl_purorder_history.setVisibility(View.GONE);
        rl_buy_history.setVisibility(View.GONE);
        type_history = 2;
        page = 1;
        txt_sale_history.setTextColor(Color.parseColor("#000000"));
        txt_purorder_history.setTextColor(Color.parseColor("#000000"));
        txt_purchase_history.setTextColor(Color.parseColor("#ff0000"));
        txt_content_info.setTextColor(Color.parseColor("#000000"));
        txt_buy_history.setTextColor(Color.parseColor("#000000"));
        txt_symbol.setText("#");
        txt_number_date.setText("采购单号/日期");
        txt_type_status.setText("单据状态");
        txt_num_discount.setText("数量/进折");
        goodsQueryPurchaseHistoryCallback.sendHttpRequest(shumuIDs, page + "");
    });
        // Arrival tab, type 3, with arrival number, warehouse and quantity columns.
        txt_purorder_history.setOnClickListener(view -> {
        sale_list.clear();
        purchase_list.clear();
        purorder_list.clear();
        buy_list.clear();
        ll_list_type_data.setVisibility(View.VISIBLE);
        rl_purorder_history.setVisibility(View.VISIBLE);
        rl_sale_history.setVisibility(View.GONE);
        rl_purchase_history.setVisibility(View.GONE);
        rl_buy_history.setVisibility(View.GONE);
        type_history = 3;
        page = 1;
        txt_sale_history.setTextColor(Color.parseColor("#000000"));
        txt_purorder_history.setTextColor(Color.parseColor("#ff0000"));
        txt_purchase_history.setTextColor(Color.parseColor("#000000"));
        txt_content_info.setTextColor(Color.parseColor("#000000"));
        txt_buy_history.setTextColor(Color.parseColor("#000000"));
        txt_symbol.setText("#");
        txt_number_date.setText("到货单号/入库日期");
        txt_type_status.setText("到货仓库/状态");
        txt_num_discount.setText("数量/进折");
        goodsQueryPurorderHistoryCallBack.sendHttpRequest(shumuIDs, page + "");
    });
        // Buy-batch tab, type 4. The header shows batch number, in/out group and quantity.
        txt_buy_history.setOnClickListener(view -> {
        sale_list.clear();
        purchase_list.clear();
        purorder_list.clear();
        buy_list.clear();
        ll_list_type_data.setVisibility(View.VISIBLE);
        rl_purorder_history.setVisibility(View.GONE);
        rl_sale_history.setVisibility(View.GONE);
        rl_purchase_history.setVisibility(View.GONE);
        rl_buy_history.setVisibility(View.VISIBLE);
        type_history = 4;
        page = 1;
        txt_sale_history.setTextColor(Color.parseColor("#000000"));
        txt_purorder_history.setTextColor(Color.parseColor("#000000"));
        txt_purchase_history.setTextColor(Color.parseColor("#000000"));
        txt_content_info.setTextColor(Color.parseColor("#000000"));
        txt_buy_history.setTextColor(Color.parseColor("#ff0000"));
        txt_symbol.setText("#");
        txt_number_date.setText("批次号");
        txt_type_status.setText("进退组别");
        txt_num_discount.setText("数量");
        goodsQueryBuyHistoryCallBack.sendHttpRequest(shumuIDs, page + "");
    });
        // Load-more asks for the next page of the active type without clearing. Refresh resets to
        // page 1 and clears only that type's list before asking again.
        sml_history.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // With type_history 0, before any tab is chosen, none of the branches match and no
                // request goes out.
                if (type_history == 1) {
                    goodsQuerySaleHistoryCallBack.sendHttpRequest(shumuIDs, page + "");
                } else if (type_history == 2) {
                    goodsQueryPurchaseHistoryCallback.sendHttpRequest(shumuIDs, page + "");
                } else if (type_history == 3) {
                    goodsQueryPurorderHistoryCallBack.sendHttpRequest(shumuIDs, page + "");
                } else if (type_history == 4) {
                    goodsQueryBuyHistoryCallBack.sendHttpRequest(shumuIDs, page + "");
                }
                // The loading animation ends after a fixed 1000 ms, whether or not the reply has
                // come back.
                refreshlayout.finishLoadmore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before sending, so the reply's page++ moves it back to 2 for the next
                // load-more.
                page = 1;
                if (type_history == 1) {
                    sale_list.clear();
                    goodsQuerySaleHistoryCallBack.sendHttpRequest(shumuIDs, page + "");
                } else if (type_history == 2) {
                    purchase_list.clear();
                    goodsQueryPurchaseHistoryCallback.sendHttpRequest(shumuIDs, page + "");
                } else if (type_history == 3) {
                    purorder_list.clear();
                    goodsQueryPurorderHistoryCallBack.sendHttpRequest(shumuIDs, page + "");
                } else if (type_history == 4) {
                    buy_list.clear();
                    goodsQueryBuyHistoryCallBack.sendHttpRequest(shumuIDs, page + "");
                }
                refreshlayout.finishRefresh(1000);
            }
        });

        NBSTraceEngine.exitMethod();
    }

    /**
     * Appends a page of sales history. page is incremented before the null check, so even an empty
     * or null reply moves the counter forward by one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsQuerySaleHistoryBeanInfo event) {
        page++;
        if (event == null) {
            return;
        }
        if (event.getData() != null && !event.getData().isEmpty()) {
            sale_list.addAll(event.getData());
            goodsQuerySaleHistoryAdapter.notifyDataSetChanged();
        }
        // Error code "2003" means no more rows. It only raises a toast and does not stop later
        // load-more requests.
        if ("2003".equals(event.errorCode)) {
            ToastUtil.makeText("没有更多数据了!");
        }
    }
    /**
     * Sent when the location screen reports success. The flag is acted on in onResume, after that
     * screen returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LocationSuccessEvent event) {
       needSelect = true;
    }
    /**
     * Same paging rules as the sales handler, for purchase history.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsQueryPurchaseHistoryBeanInfo event) {
        page++;
        if (event == null) {
            return;
        }
        if (event.getData() != null && !event.getData().isEmpty()) {
            purchase_list.addAll(event.getData());
            goodsQueryPurchaseHistoryAdapter.notifyDataSetChanged();
        }
        if ("2003".equals(event.errorCode)) {
            ToastUtil.makeText("没有更多数据了!");
        }
    }

    /**
     * Same paging rules as the sales handler, for arrival history.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsQueryPurorderHistoryBeanInfo event) {
        page++;
        if (event == null) {
            return;
        }
        if (event.getData() != null && !event.getData().isEmpty()) {
            purorder_list.addAll(event.getData());
            goodsQueryPurorderHistoryAdapter.notifyDataSetChanged();
        }
        if ("2003".equals(event.errorCode)) {
            ToastUtil.makeText("没有更多数据了!");
        }
    }

    /**
     * Same paging rules, for buy batches. This bean exposes its list through the public data
     * field, not a getter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsQueryBuyHistoryBeanInfo event) {
        page++;
        if (event == null) {
            return;
        }
        if (event.data != null && !event.data.isEmpty()) {
            buy_list.addAll(event.data);
            goodsQueryBuyHistoryAdapter.notifyDataSetChanged();
        }
        if ("2003".equals(event.errorCode)) {
            ToastUtil.makeText("没有更多数据了!");
        }
    }

    /**
     * Creates, but does not register, the receiver for scanner broadcasts. onResume and onPause
     * register and unregister it through C5BroadcastReceiver.
     */
    private void newInstanceReveiver() {
        mScanDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Only the "com.android.scancontext" action is handled. A broadcast with no action
                // would throw here, because equals is called on the action string.
                if (action.equals("com.android.scancontext")) {
                    String scanContext = intent.getStringExtra("Scan_context");
                    String scanType = intent.getStringExtra("Scan_type");
                    if (scanContext != null) {
                        // Unlike the built-in engine path, this path leaves isScan false, so the
                        // code is sent as the second presenter argument.
                        etBarCode.setText(scanContext);
                        toBarCodeQuery();
                    }

                }
            }
        };
    }

    @Override
    protected void onN5sResultChange(String result) {

    }


    /**
     * Registers the scanner receiver only while in the foreground. After the location screen
     * reports success, it also reselects the barcode text so the next scan replaces it.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        C5BroadcastReceiver.registerReceiver(mScanDataReceiver);
        if(needSelect){
            barCodeSelectAll();
            needSelect = false;
        }
    }

    /**
     * Pairs with the registration in onResume so no scan broadcast reaches a paused page.
     */
    @Override
    protected void onPause() {
        super.onPause();
        C5BroadcastReceiver.unRegisterReceiver(mScanDataReceiver);
    }


    /**
     * Starts the built-in scan engine and sends its decoded codes into the barcode query. Any
     * failure during set-up is caught, leaving scanDecode null when the constructor throws.
     */
    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            // Decoded codes have spaces removed and go in with the cursor at the end. The query
            // starts only when the barcode panel is showing. Otherwise isScan stays true and
            // applies to the next barcode query.
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    isScan = true;
                    String barCode = s.replaceAll(" ", "");
                    etBarCode.setText("");
                    etBarCode.setText(barCode);
                    etBarCode.setSelection(barCode.length());
                    if (llBarCodeQuery.getVisibility() == View.VISIBLE) {
                        toBarCodeQuery();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Treats Enter, when it is not a repeat, or D-pad centre as a submit for whichever query panel
     * is visible. The check reads as (Enter and not repeat) or centre, so a held centre key fires
     * again on every repeat.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Log.d("测试", "dispatchKeyEvent: " + event.getKeyCode());

        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getRepeatCount() == 0)
                || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            // Runs the query on the down event (and repeats). The up event is also returned as
            // consumed, so neither half reaches the focused view and no newline goes into the
            // fields.
            if (event.getAction() != KeyEvent.ACTION_UP) {
                if (llBarCodeQuery.getVisibility() == View.VISIBLE) {
                    toBarCodeQuery();
                } else if (llFuzzyQuery.getVisibility() == View.VISIBLE) {
                    toFuzzyQuery();
                }
            }
            // Returning true for these keys, even when neither panel is visible, stops them from
            // reaching super.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Sets up the title bar and the inventory column headers. Both stock header texts read "库存数量",
     * and the put-date column is hidden.
     */
    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("商品查询");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        tv_goods_number.setText("货架编号");
        tv_host_number.setText("库存数量");
        tv_inventory_number.setText("库存数量");
        txt_put_date.setVisibility(View.GONE);
        tv_inventory_number.setTextColor(Color.parseColor("#ffffff"));
        view1.setBackgroundColor(Color.parseColor("#ffffff"));
        // The hint matches the rule in toBarCodeQuery, which rejects all-digit input shorter than
        // six characters.
        etBarCode.setHint("请输入商品信息(至少6位)");

        TextView versionTv = findViewById(R.id.tv_version);
        versionTv.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, versionTv);
        // The scroll view takes focus here, but onCreate then gives it back to etBarCode straight
        // after init.
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.requestFocus();
    }

    /**
     * One click handler for all ButterKnife-bound buttons, dispatched by view id.
     */
    @OnClick({R.id.iv_titlebar_left, R.id.btn_bar_code_query, R.id.iv_titlebar_right_left,
            R.id.tv_bar_code_query, R.id.tv_fuzzy_query, R.id.btn_fuzzy_query,
            R.id.iv_scan, R.id.iv_minus, R.id.iv_add, R.id.btn_add_to_shoppingcar, R.id.iv_photo, R.id.iv_titlebar_right,R.id.tv_pici,R.id.tv_kucun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.btn_bar_code_query:
                toBarCodeQuery();
                break;
            case R.id.iv_titlebar_right_left:
                ActivityCollectorUtil.finishAllActivity();
                break;
            // Switches between the barcode and fuzzy panels. Their visibility also decides where
            // Enter and scans go, and whether a detail reply is shown.
            case R.id.tv_bar_code_query:
                tvBarCodeQuery.setTextColor(Color.parseColor("#ff0000"));
                tvFuzzyQuery.setTextColor(Color.parseColor("#333333"));
                llBarCodeQuery.setVisibility(View.VISIBLE);
                llFuzzyQuery.setVisibility(View.GONE);
                break;
            case R.id.tv_fuzzy_query:
                tvFuzzyQuery.setTextColor(Color.parseColor("#ff0000"));
                tvBarCodeQuery.setTextColor(Color.parseColor("#333333"));
                llBarCodeQuery.setVisibility(View.GONE);
                llFuzzyQuery.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_fuzzy_query:
                toFuzzyQuery();
                break;
            // Keeps the quantity at 1 or more. At "1" a tap does nothing. A non-numeric text would
            // make parseInt throw.
            case R.id.iv_minus:
                int minusNumber = Integer.parseInt(tvAddNumber.getText().toString());
                if (minusNumber > 1) {
                    tvAddNumber.setText(minusNumber - 1 + "");
                }
                break;
            // Caps the quantity at 999. For example, 998 becomes 999 and 999 stays 999.
            case R.id.iv_add:
                int addNumber = Integer.parseInt(tvAddNumber.getText().toString());
                if (addNumber < 999) {
                    tvAddNumber.setText(addNumber + 1 + "");
                }
                break;
            case R.id.btn_add_to_shoppingcar:
                initAddToShoppingcarRequest();
                break;
            // The scan icon and the photo both ask the scan head to open the camera, then check
            // camera permission. canclePermission is cleared first so a permanent denial can bring
            // up the settings dialog again on this tap.
            case R.id.iv_scan:
            case R.id.iv_photo:
                waitCamera();
                canclePermission = false;
                ImageSelectorTask();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.tv_kucun:
                doshowOrHidePici(false);
                break;
            case R.id.tv_pici:
                doshowOrHidePici(true);
                break;
            default:
                break;
        }
    }

    //    条形码查询方法
    private void toBarCodeQuery() {
        // Trimmed text from the barcode field is saved in input_bar_code, which the list screen
        // receives if several goods match.
        input_bar_code = etBarCode.getText().toString().trim();
        Log.d(TAG, "toBarCodeQuery: " + input_bar_code);
        // Three outcomes. Empty text asks for input. Text made only of digits with five or fewer
        // characters is refused: "12345" is refused, while "123456" and "ab" are sent. Anything
        // else is sent to the barcode presenter.
        if (TextUtils.isEmpty(input_bar_code)) {
            ToastUtil.makeText(context, "请输入条码");
        } else if (Pattern.compile("[0-9]*").matcher(input_bar_code).matches() && input_bar_code.length() <= 5) {
            ToastUtil.makeText(context, "信息太少不予查询,请重新输入");
        } else {
            // Pressing back while the loading dialog is open closes it and also closes the whole
            // activity, not only the dialog.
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
            // The store id and authorization code come from preferences saved at login. Empty
            // strings are sent if they are missing.
            String store_id = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
            //直接走条形码查询接口
            String authorization_code = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
            GoodsQueryBarCodeQueryPresenter mPresenter = new GoodsQueryBarCodeQueryPresenter();
            // Scanned codes go in the first argument and typed text in the second. The "20" and
            // "1" are passed as fixed literals. isScan is cleared so the next typed query uses the
            // second argument.
            if (isScan) {
                mPresenter.getData(input_bar_code, "", store_id, "20", "1", authorization_code);
                isScan = false;
            } else {
                mPresenter.getData("", input_bar_code, store_id, "20", "1", authorization_code);
            }
        }

    }

    //模糊查询
    private void toFuzzyQuery() {
        // At least one of book name, edition or author must be non-blank after trimming. The
        // others are sent as empty strings.
        String book_name = etBookname.getText().toString().trim();
        String banbie = etBottle.getText().toString().trim();
        String author = etAuthor.getText().toString().trim();
        if (TextUtils.isEmpty(book_name) && TextUtils.isEmpty(banbie) && TextUtils.isEmpty(author)) {
            ToastUtil.makeText(context, "请输入模糊查询条件");
        } else {
            // The TreeMap sorts keys, so the JSON string is built in the same key order every
            // time. That fixed order is what the digest below depends on.
            TreeMap<String, String> map = new TreeMap<>();
            //加密过程开始
            map.put("shuming", book_name);
            map.put("banbie", banbie);
            map.put("zuozhe", author);
            String ascii_body = MyApplication.gson.toJson(map);
            // The current time stamp is both saved under "request_data" and put into the digest,
            // so the two stay the same.
            String request_data = DateUtil.getCurrentDateTotal();
            SharedPreferencesUtil.putString(context, "request_data", request_data);
            RequestBody requestBody = new RequestBody();
            requestBody.setShuming(book_name);
            requestBody.setBanbie(banbie);
            requestBody.setZuozhe(author);
            // The digest input is the unescaped JSON, then "|", the time stamp, "|" and a fixed
            // app key. It is hashed to a 32-character upper-case MD5.
            ascii_body = MD5Util.unicodeToString(ascii_body);
            ascii_body = ascii_body + "|" + request_data + "|" + "YOUR_APP_SECRET";
            String session = MD5Util.md5Encrypt32Upper(ascii_body);
        }

    }

    //添加到购物车的请求方法，待定
    private void initAddToShoppingcarRequest() {
        // Builds the add-to-cart parameters. The goods id comes from finally_bar_code and the
        // count from the quantity field, as typed text.
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String store_id = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String number = tvAddNumber.getText().toString().trim();
        // Keys are sorted by the TreeMap, so the signed JSON has a stable field order. in_zdid,
        // in_value1 and in_value2 are sent empty.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("in_ywlx", "购物车");
        map.put("in_czlx", "增加");
        map.put("in_dianpuid", store_id);
        map.put("in_zdid", "");
        map.put("in_mxid", finally_bar_code);
        map.put("in_value1", "");
        map.put("in_value2", "");
        map.put("in_shuliang", number);
        // Same signing steps as the fuzzy query: JSON of the sorted map, time stamp saved under
        // "request_data", then an upper-case MD5 over body|time|key.
        String ascii_body = MyApplication.gson.toJson(map);
        String request_data = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(context, "request_data", request_data);
        RequestBody requestBody = new RequestBody();
        requestBody.setIn_ywlx("购物车");
        requestBody.setIn_czlx("增加");
        requestBody.setIn_dianpuid(store_id);
        requestBody.setIn_zdid("");
        requestBody.setIn_mxid(finally_bar_code);
        requestBody.setIn_value1("");
        requestBody.setIn_value2("");
        requestBody.setIn_shuliang(number);
        ascii_body = MD5Util.unicodeToString(ascii_body);
        ascii_body = ascii_body + "|" + request_data + "|" + "YOUR_APP_SECRET";
        String session = MD5Util.md5Encrypt32Upper(ascii_body);

    }

    //检查手机摄像头等权限
    @AfterPermissionGranted(100)
    public void ImageSelectorTask() {
        // Runs startScan at once if camera permission is held, and otherwise asks with request
        // code 100. The @AfterPermissionGranted(100) tag makes EasyPermissions call this method
        // again once that request is granted.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startScan();
        } else {
            EasyPermissions.requestPermissions(this, "允许程序访问手机摄像头", 100, perms);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
    }

    /**
     * Shows the app-settings dialog only when some permission is permanently denied, and only once
     * per tap, guarded by canclePermission. A plain denial does nothing.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (!canclePermission) {
                canclePermission = true;
                new AppSettingsDialog.Builder(this)
                        .setNegativeButton("取消")
                        .setPositiveButton("确定")
                        .setTitle("设置权限")
                        .setRationale("您需要在设置中打开相机权限！")
                        .build()
                        .show();
            }
        }
    }

    /**
     * Handles three returns: 16061 reruns the permission check after the settings screen, 0 with
     * RESULT_OK carries a camera scan, and 10 with result code 10 carries the goods picked from
     * the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.d(TAG, "onActivityResult: requestCode" + requestCode +
                "------resultCode" + resultCode);
        if (requestCode == 16061) {
            ImageSelectorTask();
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            // codedContent is expected on a successful scan. Spaces are removed and the query runs
            // only when something remains, marked as a scan.
            String result = intent.getStringExtra("codedContent").replaceAll(" ", "");
            etBarCode.setText(result);
            etBarCode.setSelection(result.length());
            if (!TextUtils.isEmpty(result)) {
                isScan = true;
                toBarCodeQuery();
            }
        } else if (requestCode == 10 && resultCode == 10) {
            // The picked goods id becomes the current goods for details, stock and every history
            // tab.
            Bundle bundle = intent.getExtras();
            shumuIDs = (String) bundle.get("shumuID");
            //发起商品信息和库存信息同步请求
            initDetailAndInventoryRequest(shumuIDs);
            // With batches enabled, the picked id is matched against the saved barcode result by
            // spxxid. The first match fills the batch list, and the page switches to the stock
            // view.
            if(needShowPici&&mGoodsQueryBarCodeQueryInfo!=null&&mGoodsQueryBarCodeQueryInfo.getList()!=null&&mGoodsQueryBarCodeQueryInfo.getList().size()>0){
                for (int i=0;i<mGoodsQueryBarCodeQueryInfo.getList().size();i++){
                    if(shumuIDs!=null&&shumuIDs.equals(mGoodsQueryBarCodeQueryInfo.getList().get(i).getSpxxid())){
                        initGoodsQueryPIcIAdapter(mGoodsQueryBarCodeQueryInfo.getList().get(i).getInv_sjgys_list());
                        doshowOrHidePici(false);
                        break;
                    }
                }
            }
        }

    }

    //商品详情和库存信息分别请求
    private void initDetailAndInventoryRequest(String shumuID) {
        // Shows a loading dialog that closes the activity on back. It then starts the detail
        // request and the stock request side by side.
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
        // Both requests use the same store id. The detail presenter also gets the authorization
        // code, while the stock request uses the saved access token.
        String store_id = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String authorization_code = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        GoodsQueryDetailPresenter goodsQueryDetailPresenter = new GoodsQueryDetailPresenter();
        goodsQueryDetailPresenter.getData(shumuID, store_id, authorization_code);
        //商品库存查询请求
        sendQueryInvent(shumuID, store_id);

        //隐藏库存列表
        lvInventoryDistribution.setVisibility(View.INVISIBLE);
        // Records the goods id for add-to-cart. It is set after both requests are sent, not when
        // their replies arrive.
        finally_bar_code = shumuID;
    }

    /**
     * Copies the stock rows into a new list and gives it to a fresh adapter each time.
     * setIsGone(true) is applied before the list is shown.
     */
    private void initListView(List<GoodsQueryInventoryInfo.DataBean.ListBean> detail_inventory_list) {
        List<GoodsQueryInventoryInfo.DataBean.ListBean> detail_inventory_lis = new ArrayList<>();
        detail_inventory_lis.clear();
        detail_inventory_lis.addAll(detail_inventory_list);
        lvInventoryDistribution.setVisibility(View.VISIBLE);
        GoodsQueryDetailAdapter goodsQueryDetailAdapter = new GoodsQueryDetailAdapter(context, detail_inventory_lis);
        goodsQueryDetailAdapter.setIsGone(true);
        lvInventoryDistribution.setAdapter(goodsQueryDetailAdapter);
    }

    //    条形码查询的Subscribe
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsQueryBarCodeQueryInfo mGoodsQueryBarCodeQueryInfo) {
        // Only first-page results are handled. Results with page above 1 are ignored, so the
        // dialog is left for other handlers.
        if (mGoodsQueryBarCodeQueryInfo.getPage() > 1) {
            return;
        }
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // Kept for onActivityResult, which looks up batch lists after the user picks from several
        // goods.
        this.mGoodsQueryBarCodeQueryInfo = mGoodsQueryBarCodeQueryInfo;
        // A new result starts a new detail and inventory pair, so both flags go back to false
        // before a new request can set them.
        isQueryDetail = false;
        isQueryInventory = false;
        txt_sale_history.setTextColor(Color.parseColor("#000000"));
        txt_purorder_history.setTextColor(Color.parseColor("#000000"));
        txt_purchase_history.setTextColor(Color.parseColor("#000000"));
        txt_buy_history.setTextColor(Color.parseColor("#000000"));
        rl_sale_history.setVisibility(View.GONE);
        rl_purorder_history.setVisibility(View.GONE);
        rl_purchase_history.setVisibility(View.GONE);
        rl_buy_history.setVisibility(View.GONE);
        // The page, record and total values are read but only the list decides the outcome.
        List<GoodsQueryBarCodeQueryInfo.ListBean> simple_info_list = mGoodsQueryBarCodeQueryInfo.getList();
        int page = mGoodsQueryBarCodeQueryInfo.getPage();
        int records = mGoodsQueryBarCodeQueryInfo.getRecords();
        int total = mGoodsQueryBarCodeQueryInfo.getTotal();
        // Three outcomes. Exactly one goods loads its details and stock here. Two or more open the
        // list screen with request code 10. None shows a toast, selects the text and hides the
        // result area.
        if (simple_info_list != null && simple_info_list.size() > 0) {
            // shumuIDs is set just after the requests start. The replies arrive later through
            // EventBus, so the history tabs still get the right id.
            if (simple_info_list.size() == 1) {
                //发起商品信息和库存信息同步请求
                initDetailAndInventoryRequest(simple_info_list.get(0).getSpxxid());
                shumuIDs = simple_info_list.get(0).getSpxxid();
                if(needShowPici){
                    initGoodsQueryPIcIAdapter(simple_info_list.get(0).getInv_sjgys_list());
                    doshowOrHidePici(false);
                }
            } else {
                // The full result list goes to the list screen as a Serializable extra, along with
                // the query text and the scan flag.
                Intent intent = new Intent(context, GoodsQueryListActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("title_type", "条码查询");
                intent.putExtra("input_bar_code", input_bar_code);
                intent.putExtra("isScan", isScan);
                intent.putExtra("list", (Serializable) simple_info_list);
                startActivityForResult(intent, 10);
            }

        } else {
            ToastUtil.makeText(context, "暂无商品");
            barCodeSelectAll();
            ll.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(String string) {
        // The string event "up_query" reloads details and stock for the current goods. Any other
        // string is ignored.
        if (TextUtils.equals("up_query", string)) {
            //发起商品信息和库存信息同步请求
            initDetailAndInventoryRequest(shumuIDs);
        }
    }

    //    模糊查询的subscribe
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsQueryFuzzyInfo.DataBean detail_list) {
        // Handles fuzzy-query results. One match opens GoodsQueryDetailActivity directly. Several
        // open the list screen with request code 10, like the barcode path.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        List<GoodsQueryFuzzyInfo.DataBean.ListBean> simple_info_list = detail_list.getList();
        if (simple_info_list != null && simple_info_list.size() > 0) {
            if (simple_info_list.size() == 1) {
                String shumuID = simple_info_list.get(0).getShumuID();
                // This goods is shown on another screen, so shumuIDs and finally_bar_code here are
                // left as they were.
                Intent intent = new Intent(context, GoodsQueryDetailActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("shumuID", shumuID);
                startActivity(intent);
            } else {
                Intent intent = new Intent(context, GoodsQueryListActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("title_type", "模糊查询");
                intent.putExtra("list", (Serializable) simple_info_list);
                startActivityForResult(intent, 10);
            }

        } else {
            ToastUtil.makeText(context, "暂无商品");
            ll.setVisibility(View.GONE);
        }
        // Runs in every case so the barcode text is reselected for the next scan.
        barCodeSelectAll();
    }

    //    添加到购物车的Subscribe
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(AddToShoppingcarInfo.DataBean detail_list) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        // isDescerr true is shown as success, and any other value as failure.
        if (detail_list.isDescerr()) {
            ToastUtil.makeText(context, "添加成功");
        } else {
            ToastUtil.makeText(context, "添加失败");
        }
        barCodeSelectAll();
    }

    //    查询商品详细信息的Subscribe
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsQueryDetailInfo detail_list) {
        // Sets its own flag first, so the dialog closes here only if the inventory reply already
        // came.
        isQueryDetail = true;
        if (roundCornerDialog_loading != null && isQueryInventory) {
            roundCornerDialog_loading.dismiss();
        }
        // Replies that arrive while the fuzzy panel is showing are dropped before data is
        // replaced, so the location button keeps the previous goods.
        if (llBarCodeQuery.getVisibility() != View.VISIBLE) {
            return;
        }
        // Many fields are read into locals, but only edition, price, image, ISBN, title and the
        // dated fields below are shown.
        data = detail_list.getData();
        String txm = data.getTxm();
        String sjzz = data.getSjzz();
        double sj = data.getSj();
        String cbflxxName = data.getCbflxxName();
        String cbsxxName = data.getCbsxxName();
        String cbny = data.getCbny();
        String jldw = data.getJldw();
        String bc = data.getBc();
        String pinyin = data.getPinyin();
        String sl = data.getSl();
        String status = data.getStatus();
        String tgby = data.getTgby();
        String tgy = data.getTgy();
        String hdjf = data.getHdjf();
        String spkb = data.getSpkb();
        String zwys = data.getZwys();
        String zs = data.getZs();
        String yzxx = data.getYzxx();
        String spbz = data.getSpbz();
        String sptz = data.getSptz();
        List<GoodsQueryDetailInfo.DataBean.ImglistBean> imgList_list = data.getImglist();
        //显示在页面上的字段
        String bbxxName = data.getBbxxName();
        String dj = "" + data.getDj();
        String yxflxxName = data.getYxflxxName();
        String img_url = data.getImg_url();
        String spbh = data.getSpbh();
        String xqms = data.getXqms();
        String pm = data.getPm();
        String uuid = data.getUuid();

        //显示在页面上的字段
        tv_finance_type.setText(TextColorUtils.setTextColor(data.getCwdlName()));
        // The finance category goes through TextColorUtils. The marketing category is shown as
        // plain text even when null.
        tv_marteking_type.setText("营销分类:" + data.getYxflxxName());
        // Member price, offer price and discount rows are shown only when
        // MainActivity.IS_HUNAN_URL is set. The texts below are filled either way.
        if (MainActivity.IS_HUNAN_URL) {
            ll_hui_yuan.setVisibility(View.VISIBLE);
            ll_you_hui.setVisibility(View.VISIBLE);
            ll_zhe_kou.setVisibility(View.VISIBLE);
        } else {
            ll_hui_yuan.setVisibility(View.GONE);
            ll_you_hui.setVisibility(View.GONE);
            ll_zhe_kou.setVisibility(View.GONE);
        }
        // Each value gets its unit suffix only when StringUtils finds it non-empty. Otherwise the
        // row text is blank.
        tv_vipprice.setText(StringUtils.checkIsNotNull(data.vipPrice) ? data.vipPrice + "元" : "");
        tv_youhui_price.setText(StringUtils.checkIsNotNull(data.discountPrice) ? data.discountPrice + "元" : "");
        tv_zhe_kou.setText(StringUtils.checkIsNotNull(data.vipDisCount) ? data.vipDisCount + "折" : "");
        if (bbxxName != null) {
            tvBottle.setText("版 别:" + bbxxName);
        } else {
            tvBottle.setText("版 别:");
        }
        // dj is built by string concatenation, so it is never null and this always shows the price
        // with "元".
        if (dj != null) {
            tvPrice.setText(dj + "元");
        } else {
            tvPrice.setText("");
        }
        // An empty image address hides the image view. Otherwise Glide loads it with a gray
        // placeholder that is also used on error.
        if (!TextUtils.isEmpty(img_url)) {
            ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(context).load(img_url).dontAnimate().
                    placeholder(R.drawable.error_gray).error(R.drawable.error_gray)
                    .into(ivPhoto);
        } else {
            ivPhoto.setVisibility(View.GONE);

        }
        if (spbh != null) {
            tvIsbn.setText("ISBN:" + spbh);
        } else {
            tvIsbn.setText("ISBN:");
        }
        if (StringUtils.checkIsNotNull(data.getCbny())) {
            tv_cbny.setText("出版时间：" + data.getCbny());
        } else {
            tv_cbny.setText("出版时间：");
        }
        if (StringUtils.checkIsNotNull(data.getYssj())) {
            tv_yssj.setText("印刷时间：" + data.getYssj());
        } else {
            tv_yssj.setText("印刷时间：");
        }
        if (StringUtils.checkIsNotNull(data.getSjzz())) {
            tv_author.setText("作者：" + data.getSjzz());
        } else {
            tv_author.setText("作者：");
        }
        if (pm != null) {
            tvTitle.setText(pm);
        } else {
            tvTitle.setText("暂无");
        }

        if(isQueryDetail&&isQueryInventory) {
            ll.setVisibility(View.VISIBLE);
        }
        // The result area is made visible however the inventory flag stands, and the barcode text
        // is selected for the next scan.
        ll.setVisibility(View.VISIBLE);
        barCodeSelectAll();
    }

    //    商品库存信息的Subscribe
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsQueryInventoryInfo inventoryInfo) {
        // Same stock display as the direct inventory request. It closes the dialog only when the
        // detail reply has already arrived.
        isQueryInventory = true;
        lvInventoryDistribution.setVisibility(View.VISIBLE);
        if (roundCornerDialog_loading != null && isQueryDetail) {
            roundCornerDialog_loading.dismiss();
        }
        // getData() is read without a null check, so a reply with no data object would throw here.
        List<GoodsQueryInventoryInfo.DataBean.ListBean> detail_inventory_list = inventoryInfo.getData().getList();
        List<GoodsQueryInventoryInfo.DataBean.BfwzBean> bfwz = inventoryInfo.getData().getBfwz();
        // An empty or null stock list only raises a "库存为0" toast. initListView is still called
        // with that list.
        if (detail_inventory_list == null || detail_inventory_list.size() == 0) {
            Toast.makeText(this, "库存为0", Toast.LENGTH_SHORT).show();
        }
        initListView(detail_inventory_list);
        ll.setVisibility(View.VISIBLE);
        // The BFWZ section appears only when rows exist. Its arrow starts rotated 180 degrees with
        // the menu open, and each tap toggles both menu and list together, rotating the arrow back
        // to 0 when closed.
        if (bfwz != null && bfwz.size() > 0) {
            initBFWZListView(bfwz);
            llBfwz.setVisibility(View.VISIBLE);
            ll_nabla_tranlate.setVisibility(View.VISIBLE);
            img_nabla_tranlate.setRotation(180);
            ll_put_menu.setVisibility(View.VISIBLE);
            ll_list_put_data.setVisibility(View.VISIBLE);
            // A new listener replaces the old one on each reply, so only one toggle is attached at
            // a time.
            ll_nabla_tranlate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ll_put_menu.getVisibility() == View.VISIBLE && ll_list_put_data.getVisibility() == View.VISIBLE) {
                        ll_put_menu.setVisibility(View.GONE);
                        ll_list_put_data.setVisibility(View.GONE);
                        img_nabla_tranlate.setRotation(0);
                    } else {
                        img_nabla_tranlate.setRotation(180);
                        ll_put_menu.setVisibility(View.VISIBLE);
                        ll_list_put_data.setVisibility(View.VISIBLE);
                    }
                }
            });
        }else {
            llBfwz.setVisibility(View.GONE);
        }
        barCodeSelectAll();
    }

    /**
     * Each BFWZ update makes a new adapter with mode "1" and the fourth column hidden.
     */
    private void initBFWZListView(List<GoodsQueryInventoryInfo.DataBean.BfwzBean> bfwz) {
        GoodsQueryBFWZDetailAdapter goodsQueryBFWZDetailAdapter = new GoodsQueryBFWZDetailAdapter(context, bfwz,"1");
        goodsQueryBFWZDetailAdapter.setNeedShowTV4(false);
        lvInventoryBfwz.setAdapter(goodsQueryBFWZDetailAdapter);
    }

    //获取clientToken的subscribe
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {
        // After a re-login, the new access token, its expiry and the current time stamp are stored
        // under the keys the rest of the app reads, and a success toast is shown.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        int expir = loginInfo.getExpir();
        String userName = loginInfo.getUserName();
        String access_token = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        String login_suctime = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", login_suctime);

    }

    //公共错误提示的Subscribe
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        // Errors from the barcode, fuzzy, detail and add-to-cart presenters close the dialog and
        // show a message. The two generic network messages are replaced by a "try later" text and
        // logged.
        if (errorMessage.getTag().equals("GoodsQueryBarCodeQueryPresenter")
                || errorMessage.getTag().equals("GoodsQueryFuzzyPresenter")
                || errorMessage.getTag().equals("GoodsQueryDetailPresenter")
                || errorMessage.getTag().equals("AddToShoppingcarPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String msg = errorMessage.getMessage();
            if(msg.equals("服务器数据为null") || msg.equals("请求服务器失败")){
                LogUtil.e(TAG,msg);
                ToastUtil.makeText(context, "网络忙，请稍后重试");

            }else {
                ToastUtil.makeText(context, msg);

            }
            // Only a failed barcode query hides the previous result area. Other failures leave the
            // last goods on screen.
            if (errorMessage.getTag().equals("GoodsQueryBarCodeQueryPresenter")) {
                ll.setVisibility(View.GONE);
            }
            // Selecting the barcode text after an error lets the next scan replace the failed
            // input.
            barCodeSelectAll();
        }
        // An inventory error always closes the dialog, but only the message "timeout" is shown, as
        // "连接超时".
        if ("GoodsQueryInventoryPresenter".equals(errorMessage.getTag())) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String msg = errorMessage.getMessage();
            if ("timeout".equals(msg)) {
                ToastUtil.makeText(context, "连接超时");
            }
        }
    }

    /**
     * Unregisters from EventBus so no more results are posted to this destroyed page. The scan
     * engine is shut down in a try block because scanDecode stays null when its set-up failed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        try {
            scanDecode.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the barcode field to its trimmed text, gives it focus and selects all of it, so the
     * next scanned or typed code replaces the old one.
     */
    private void barCodeSelectAll() {
        String txm = etBarCode.getText().toString().trim();
        etBarCode.setText(txm);
        etBarCode.setFocusableInTouchMode(true);
        etBarCode.requestFocus();
        etBarCode.selectAll();
    }

    //    通知扫描头打开相机，并等待相机打开
    private void waitCamera() {
        // Broadcasts "com.se4500.opencamera" to ask the scan head to open the camera. On devices
        // whose system properties mark key reporting and the scan head as enabled, it then polls.
        Intent intent_camera = new Intent().setAction("com.se4500.opencamera");
        sendBroadcast(intent_camera);

        if (SystemProperties.get("persist.sys.keyreport")
                .equals("true")
                && SystemProperties.get("persist.sys.se4500")
                .equals("true")) {
            // Polls at most 20 times at 200 ms, so up to about 4 seconds, stopping early once
            // persist.sys.iscamera reads "open". It runs on the calling thread, which is the UI
            // thread when called from the click handler.
            for (int i = 0; i < 20; i++) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    LogUtil.e(TAG,"waitCamera: ");
                }
                if (SystemProperties.get("persist.sys.iscamera")
                        .equals("open"))
                    break;
            }
        }
    }

    /**
     * Fills a TagFlowLayout with one TextView per string, inflated from R.layout.tv without
     * attaching it to the parent.
     */
    private void setKCData(TagFlowLayout tf, ArrayList<String> data) {
        final LayoutInflater mInflater = LayoutInflater.from(this);
        tf.setAdapter(new TagAdapter<String>(data) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        tf, false);

                tv.setText(s);
                return tv;
            }
        });


        // flowlayout中的view点击事件
        tf.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            // Returning true marks the tag click as handled. No action is taken on the tag.
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });


        // flowlayout中的view选中事件
        tf.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });


    }


    /**
     * Requests the goods' stock directly over HTTP with the saved access token, store id and goods
     * id. On success it updates the stock views the same way as the EventBus inventory handler.
     */
    private void sendQueryInvent(String idCode, String store_id) {
        HttpParams params = new HttpParams();
        params.put("access_token", SharedPreferencesUtil.getToken());
        params.put("storeId", store_id);
        params.put("spxxid", idCode);
        OkGo.<String>get(Constant.DOMAIN + "inventory/fetch_goods_inv")
                .params(params)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // isQueryInventory is set for any parsed reply. The views are updated and
                        // the dialog closed only when the error code is "0000", so other codes
                        // leave the dialog open.
                        Gson gson = new Gson();
                        GoodsQueryInventoryInfo baseInfoModel = gson.fromJson(response.body(), GoodsQueryInventoryInfo.class);
                        isQueryInventory = true;
                        if ("0000".equals(baseInfoModel.getErrorCode())) {
                            lvInventoryDistribution.setVisibility(View.VISIBLE);
                            if (roundCornerDialog_loading != null) {
                                roundCornerDialog_loading.dismiss();
                            }
                            List<GoodsQueryInventoryInfo.DataBean.ListBean> detail_inventory_list = baseInfoModel.getData().getList();
                            List<GoodsQueryInventoryInfo.DataBean.BfwzBean> bfwz = baseInfoModel.getData().getBfwz();
                            if (detail_inventory_list == null || detail_inventory_list.size() == 0) {
                                Toast.makeText(GoodsQueryActivity.this, "库存为0", Toast.LENGTH_SHORT).show();
                            }
                            // Like the event handler, this refills the stock list even when it is
                            // empty, after the zero-stock toast.
                            initListView(detail_inventory_list);
                            ll.setVisibility(View.VISIBLE);
                            // Same BFWZ display and arrow toggle as in the inventory event
                            // handler.
                            if (bfwz != null && bfwz.size() > 0) {
                                initBFWZListView(bfwz);
                                llBfwz.setVisibility(View.VISIBLE);
                                ll_nabla_tranlate.setVisibility(View.VISIBLE);
                                img_nabla_tranlate.setRotation(180);
                                ll_put_menu.setVisibility(View.VISIBLE);
                                ll_list_put_data.setVisibility(View.VISIBLE);
                                ll_nabla_tranlate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (ll_put_menu.getVisibility() == View.VISIBLE && ll_list_put_data.getVisibility() == View.VISIBLE) {
                                            ll_put_menu.setVisibility(View.GONE);
                                            ll_list_put_data.setVisibility(View.GONE);
                                            img_nabla_tranlate.setRotation(0);
                                        } else {
                                            img_nabla_tranlate.setRotation(180);
                                            ll_put_menu.setVisibility(View.VISIBLE);
                                            ll_list_put_data.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                            }else {
                                llBfwz.setVisibility(View.GONE);
                            }
                            barCodeSelectAll();
                        }
                    }

                    // On a network failure, the HTTP message is shown when there is one, and the
                    // loading dialog is closed.
                    @Override
                    public void onError(Response<String> response) {
                        if (StringUtils.checkIsNotNull(response.message())) {
                            ToastUtil.makeText(response.message());
                        }
                        if (roundCornerDialog_loading != null) {
                            roundCornerDialog_loading.dismiss();
                        }
                    }

                });

    }

    /**
     * Binds the given batch list to the batch ListView through a new adapter, replacing any
     * earlier one.
     */
    public void initGoodsQueryPIcIAdapter(List<GoodsQueryBarCodeQueryInfo.SjgysListBean> inv_sjgys_list) {
        mGoodsQueryPIcIAdapter = new GoodsQueryPIcIAdapter(this, inv_sjgys_list);
        lv_pici.setAdapter(mGoodsQueryPIcIAdapter);
    }

    /**
     * Switches the bottom section between the batch view (true) and the stock view (false). Each
     * side's header and list are shown or hidden together, and the active tab label turns red
     * while the other turns black.
     */
    public void doshowOrHidePici(boolean isPICI) {
        if(isPICI){
            ll_pici_list.setVisibility(View.VISIBLE);
            ll_pici_top.setVisibility(View.VISIBLE);
            tv_pici.setTextColor(ContextCompat.getColor(this,R.color.red));
            ll_kucun_list.setVisibility(View.GONE);
            ll_kucun_top.setVisibility(View.GONE);
            tv_kucun.setTextColor(ContextCompat.getColor(this,R.color.black));
        }else {
            ll_pici_list.setVisibility(View.GONE);
            ll_pici_top.setVisibility(View.GONE);
            tv_pici.setTextColor(ContextCompat.getColor(this,R.color.black));
            ll_kucun_list.setVisibility(View.VISIBLE);
            ll_kucun_top.setVisibility(View.VISIBLE);
            tv_kucun.setTextColor(ContextCompat.getColor(this,R.color.red));

        }
    }



}
