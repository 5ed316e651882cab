/*
 * Shows a list of goods handed in by the starting screen and returns the chosen item's id to that
 * screen. onCreate reads the intent extras and picks one of two modes from title_type. In barcode
 * mode the rows use GoodsQueryListAdapter, and a footer pull loads further pages. In fuzzy-search
 * mode the rows use GoodsQueryFuzzyListAdapter, and nothing more is loaded. Further pages are
 * requested through GoodsQueryBarCodeQueryPresenter and arrive as EventBus events handled on the
 * main thread, where they are appended to barCodeQueryList. page_number is the counter that the
 * footer pull advances and the failure paths roll back.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.GoodsQueryFuzzyListAdapter;
import com.welrovia.xjxh.xjmendianguanli.adapter.GoodsQueryListAdapter;
import com.welrovia.xjxh.xjmendianguanli.customview.PullToRefreshView;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsQueryBarCodeQueryPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryFuzzyInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsQueryListActivity extends BaseActivity implements PullToRefreshView.OnFooterRefreshListener {
    private static final String TAG = "GoodsQueryListActivity";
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
    ListView lvGoods;
    PullToRefreshView customizeToDecoratePullRefreshView;
    private Context context;
    private String type, title_type;
    private GoodsQueryListAdapter goodsQueryListAdapter;
    private List<GoodsQueryFuzzyInfo.DataBean.ListBean> fuzzyQueryList;
    private List<GoodsQueryBarCodeQueryInfo.ListBean> barCodeQueryList;
    /**
     * Last page of barcode results already shown. It starts at 1 because the first page comes in
     * the intent, so the first footer pull asks for page 2.
     */
    private int page_number = 1;
    private String input_bar_code;
    /**
     * True when input_bar_code came from a scan. It decides which presenter argument slot the code
     * is sent in.
     */
    private boolean isScan;
    /**
     * Points at the live activity from onCreate until onDestroy.
     */
    public static GoodsQueryListActivity instance;
    public NBSTraceUnit _nbs_trace;
    private GoodsQueryFuzzyListAdapter goodsQueryFuzzyListAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enters_sells_saves_the_query_list);
        // Views must be bound before init and the adapters touch them. The bus is registered
        // before any page request is sent, so the replies have a subscriber.
        ButterKnife.inject(this);
        EventBus.getDefault().register(GoodsQueryListActivity.this);
        context = GoodsQueryListActivity.this;
        instance = this;
        init();
        // Extras must be present, since getExtras is used directly. title_type then decides the
        // mode below.
        type = (String) this.getIntent().getExtras().get("type");
        title_type = (String) this.getIntent().getExtras().get("title_type");
        if(title_type.equals("条码查询")){
            barCodeQueryList = (List<GoodsQueryBarCodeQueryInfo.ListBean>) this.getIntent().getExtras().getSerializable("list");
            input_bar_code = (String) this.getIntent().getExtras().get("input_bar_code");
            isScan = (boolean) this.getIntent().getExtras().get("isScan");
            initListView();
            initListViewData();
            // The pull increments page_number before sending, so with page_number at 1 the request
            // carries page 2 and a page size of 20. The shop id and server authorization code are
            // read from preferences on every pull.
            customizeToDecoratePullRefreshView.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
                @Override
                public void onFooterRefresh(PullToRefreshView view) {
                    page_number++;
                    String dianpuId = SharedPreferencesUtil.getString(context, "login_dianpuid", "");//店铺ID
                    String server_authorization_code = SharedPreferencesUtil.getString(context, "server_authorization_code", "");//服务器授权码
                    GoodsQueryBarCodeQueryPresenter goodsQueryBarCodeQueryPresenter = new GoodsQueryBarCodeQueryPresenter();
                    // A scanned code goes in the first argument and a typed one in the second,
                    // with the other argument left empty.
                    if(isScan){
                        goodsQueryBarCodeQueryPresenter.getData(input_bar_code,"",dianpuId,"20",page_number+"",server_authorization_code);
                    }else{
                        goodsQueryBarCodeQueryPresenter.getData("",input_bar_code,dianpuId,"20",page_number+"",server_authorization_code);
                    }
                }
            });
        }else{
            // Fuzzy results get no footer listener, so the list holds only what the intent
            // delivered.
            fuzzyQueryList = (List<GoodsQueryFuzzyInfo.DataBean.ListBean>) this.getIntent().getExtras().getSerializable("list");
            initFuzzyListView();
            initFuzzyListViewData();
        }
        NBSTraceEngine.exitMethod();
    }

    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("商品查询搜索列表");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // tv_version is looked up directly because it is not one of the injected fields.
        // UserNewsUtils fills both it and tvInfo.
        TextView tv_version = (TextView) findViewById(R.id.tv_version);//显示系统版本
        tv_version.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tv_version);
    }


    /**
     * Click target for the three title bar images. The left one closes this screen only, the right
     * one just shows a coming-soon toast, and the right-left one finishes every activity tracked
     * by ActivityCollectorUtil.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left://左上角返回按钮
                finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left://点击右边按钮来结束程序
                ActivityCollectorUtil.finishAllActivity();
                break;
        }
    }

    /**
     * 条码查询列表
     */
    private void initListView() {
        goodsQueryListAdapter = new GoodsQueryListAdapter(context, type, title_type);
        lvGoods.setAdapter(goodsQueryListAdapter);
        // Tapping an item hands its id back under the key shumuID with result code 10 and closes
        // the list, so the caller must check for that code when it handles the result.
        goodsQueryListAdapter.setOnGoodsListListener(new GoodsQueryListAdapter.OnGoodsListListener() {
            @Override
            public void onGoodsList(String id) {
                Intent intent = new Intent();
                intent.putExtra("shumuID",id);
                setResult(10,intent);
                finish();
            }
        });
    }
    private void initListViewData() {
        // Passes the whole accumulated list each time, so after a page is appended the adapter
        // receives the old and new rows together.
        goodsQueryListAdapter.setData(barCodeQueryList);
    }

    /**
     * 模糊查询列表
     */
    private void initFuzzyListView() {
        goodsQueryFuzzyListAdapter = new GoodsQueryFuzzyListAdapter(context, type, title_type);
        lvGoods.setAdapter(goodsQueryFuzzyListAdapter);
        goodsQueryFuzzyListAdapter.setOnGoodsListListener(new GoodsQueryFuzzyListAdapter.OnGoodsListListener() {
            @Override
            public void onGoodsList(String id) {
                Intent intent = new Intent();
                intent.putExtra("shumuID",id);
                setResult(10,intent);
                finish();
            }
        });
    }
    private void initFuzzyListViewData() {
        goodsQueryFuzzyListAdapter.setData(fuzzyQueryList);
    }

    /**
     * 在主线程接收下一页数据并刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsQueryBarCodeQueryInfo goodsQueryBarCodeQueryInfo) {
        // Dismisses the base activity's loading dialog, if there is one, and stops the footer
        // spinner before the data is examined.
        if (roundCornerDialog_loading != null)
            roundCornerDialog_loading.dismiss();
        List<GoodsQueryBarCodeQueryInfo.ListBean> goodsQueryBarCodeqList = goodsQueryBarCodeQueryInfo.getList();//数据列表集合
        goodsQueryBarCodeQueryInfo.getPage();
        goodsQueryBarCodeQueryInfo.getRecords();
        goodsQueryBarCodeQueryInfo.getTotal();
        customizeToDecoratePullRefreshView.onFooterRefreshComplete();
        // A non-empty list is appended and the adapter refreshed. An empty list is reported as the
        // end of the data, and page_number keeps its advanced value. A null list counts as a
        // failure and rolls page_number back, e.g. from 2 to 1, so the next pull asks for page 2
        // again. The guard keeps the counter from dropping below 1.
        if(goodsQueryBarCodeqList!= null){
            if(goodsQueryBarCodeqList.size() < 1){
                ToastUtil.makeText(context,"没有更多商品了");
                return;
            }
            barCodeQueryList.addAll(goodsQueryBarCodeqList);
            initListViewData();
            ToastUtil.makeText(context,"加载完成");
        }else{
            if (page_number > 1)
                page_number--;
            ToastUtil.makeText(context,"加载失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {
        if (roundCornerDialog_loading != null)
            roundCornerDialog_loading.dismiss();
        // Stores the renewed access token, its expiration value and the current time from DateUtil
        // in preferences. It writes through the application context rather than this activity.
        int expir = loginInfo.getExpir();
        loginInfo.getUserName();
        String token = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate. The instance check keeps a newer copy of this
        // screen from being cleared from the static field.
        EventBus.getDefault().unregister(GoodsQueryListActivity.this);
        if (instance == this)
            instance = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        String tag = errorMessage.getTag();
        // Only errors tagged by the barcode presenter are handled, and any other tag is ignored.
        // For those errors the handler undoes the same state as a null result: the dialog, the
        // footer spinner and page_number.
        if(tag.equals("GoodsQueryBarCodeQueryPresenter")){
            if (roundCornerDialog_loading != null)
                roundCornerDialog_loading.dismiss();
            if (customizeToDecoratePullRefreshView != null)
                customizeToDecoratePullRefreshView.onFooterRefreshComplete();
            if (page_number > 1)
                page_number--;
            String message = errorMessage.getMessage();
            // These two server messages are logged and replaced by a generic busy toast. Any other
            // message is shown as it is.
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, message);
            }
        }
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // This and the lifecycle overrides below only report each stage to the instrumentation
        // engine around the superclass call.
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
