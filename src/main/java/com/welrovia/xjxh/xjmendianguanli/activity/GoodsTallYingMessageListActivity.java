/*
 * Pages through goods matching a barcode and a warehouse passed in by the caller, and returns the
 * status of the row the user picks. onCreate binds the views, registers with EventBus and sends
 * the first request. Pull-down restarts at page 1 and pull-up asks for the next page, each through
 * sendRequestData and the presenter. Results, re-login data and errors arrive as EventBus events
 * on the main thread. The three onEventMainThred overloads handle them, chosen by event type.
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
import com.welrovia.xjxh.xjmendianguanli.adapter.GoodsTallYingMessageListAdapter;
import com.welrovia.xjxh.xjmendianguanli.customview.PullToRefreshView;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsTallYingMessageListPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsTallYingMessageListBean;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 功能描述：
*      商品理货的查询商品列表
* */
public class GoodsTallYingMessageListActivity extends BaseActivity implements PullToRefreshView.OnFooterRefreshListener {

    private static final String TAG = "GoodsTallYingMessageLis";
    public NBSTraceUnit _nbs_trace;
    private Context context;
    ListView lvGoods;
    PullToRefreshView customizeToDecoratePullRefreshView;
    ImageView ivTitlebarCenter;
    ImageView ivTitlebarLeft;
    TextView tvTitlebarLeftRight;
    ImageView ivTitlebarRight;
    ImageView ivTitlebarRightLeft;
    TextView tvTitlebarCenter;
    TextView tvTitlebarLeft;
    TextView tvTitlebarRight;
    View view;
    RelativeLayout titlebar;
    TextView tvInfo;
    /**
     * Holds every row loaded so far across pages. Pull-down clears it, and each non-empty response
     * appends to it.
     */
    private List<GoodsTallYingMessageListBean.ListBean> barCodeQueryList = new ArrayList<>();

    private GoodsTallYingMessageListAdapter goodsQueryListAdapter;

    private GoodsTallYingMessageListPresenter goodsTallYingMessagePresenter;

    /**
     * Barcode and warehouse taken from the launching intent. Both are sent unchanged with every
     * page request, and are null if the intent lacks them.
     */
    private String txm;
    private String warehouse;
    /**
     * One-based page number sent to the presenter. Pull-up raises it, pull-down resets it to 1,
     * and a failed request lowers it again.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enters_sells_saves_the_query_list);
        ButterKnife.inject(this);
        //注册EventBus事件
        EventBus.getDefault().register(GoodsTallYingMessageListActivity.this);
        context = this;
        init();
        // Read here, before the sendRequestData call below, because that call sends both values
        // with the first request.
        txm = getIntent().getStringExtra("txm");
        warehouse=getIntent().getStringExtra("warehouse");

        //下拉刷新
        customizeToDecoratePullRefreshView
                .setOnHeaderRefreshListener(new PullToRefreshView.OnHeaderRefreshListener() {
                    @Override
                    public void onHeaderRefresh(PullToRefreshView view) {
                        // Example: after three pages, page is 3 and the list holds up to 60 rows.
                        // Pull-down sets page to 1 and empties the list, and the page-1 response
                        // then refills it.
                        page = 1;
                        barCodeQueryList.clear();
                        sendRequestData();
                    }
                });

        //上拉加载
        customizeToDecoratePullRefreshView
                .setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
                    @Override
                    public void onFooterRefresh(PullToRefreshView view) {
                        // The page is raised before the request goes out. If the request fails,
                        // the ErrorMessage handler lowers it again.
                        page++;
                        sendRequestData();
                    }
                });

        // The adapter must exist before the first request, since the response handler calls
        // setData on it.
        initListView();


        sendRequestData();
        NBSTraceEngine.exitMethod();
    }

    /**
     * Footer refreshes are handled by the anonymous listener registered in onCreate, not by this
     * override.
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {

    }

    /**
     * 初始化View和数据
     */
    private void init() {
        //设置title和右边的图片按钮
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("商品查询搜索列表");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);

        //显示客户信息和版本号
        tvInfo.setVisibility(View.VISIBLE);
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        //获取客户信息和版本号
        UserNewsUtils.setString(tvInfo, tvVersion);
    }

    /**
     * 处理title和右边两张图片按钮的点击事件
     *
     * @param view
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left://返回上一个界面
                finish();
                break;
            case R.id.iv_titlebar_right://功能暂未开放
                ToastUtil.makeText(context,"敬请期待！");
                break;
            case R.id.iv_titlebar_right_left://关闭所有界面
                ActivityCollectorUtil.finishAllActivity();
                break;
        }
    }

    /**
     * 联网请求数据
     */
    private void sendRequestData() {
        //从共享参数中得到登陆的token，经过身份验证后才能进入查询，这里就不做判断了
        String token = SharedPreferencesUtil.getString(context, "token", "");
        //得到登陆后服务器返回的code，访问接口的时候需要提交
        String server_authorization_code = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        // The presenter is created on first use and reused for every later page.
        if (goodsTallYingMessagePresenter == null) {
            goodsTallYingMessagePresenter = new GoodsTallYingMessageListPresenter();
        }
        // Every page asks for 20 rows, with the page number sent as a string; page 2, for example,
        // is sent as "2". The token and the code fall back to empty strings when nothing has been
        // stored.
        goodsTallYingMessagePresenter.getData(token, server_authorization_code, txm,warehouse, 20, page + "");
    }

    /**
     * 初始化ListView
     */
    private void initListView() {
        goodsQueryListAdapter = new GoodsTallYingMessageListAdapter(context);
        lvGoods.setAdapter(goodsQueryListAdapter);
        goodsQueryListAdapter.setOnGoodsListListener(new GoodsTallYingMessageListAdapter.OnGoodsListListener() {
            @Override
            public void onGoodsList(String zt,int position) {
                Intent intent = new Intent();
                // The adapter's zt string, not the int position, is what goes into the "position"
                // extra. The result code is 15.
                intent.putExtra("position", zt);
                setResult(15, intent);
                finish();
            }
        });
    }

    /**
     * EventBus
     *
     * @param barCodeQueryBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsTallYingMessageListBean barCodeQueryBean) {
        // The loading dialog is checked for null because it may never have been created.
        if (roundCornerDialog_loading != null)
            roundCornerDialog_loading.dismiss();
        List<GoodsTallYingMessageListBean.ListBean> list = barCodeQueryBean.getList();
        barCodeQueryBean.getPage();
        barCodeQueryBean.getRecords();
        barCodeQueryBean.getTotal();

        // The footer spinner is stopped before the empty and null checks, so it ends on every
        // delivered result.
        customizeToDecoratePullRefreshView.onFooterRefreshComplete();

        if (list != null) {
            // An empty page ends loading with a toast only. The adapter is not updated, and page
            // keeps its raised value.
            if(list.size()<1){
                ToastUtil.makeText(context,"没有更多商品了");
                return;
            }
            // Example: page 1 returns 20 rows and page 2 returns 7. After the second response
            // barCodeQueryList holds 27 rows, and the whole list is handed to the adapter again.
            barCodeQueryList.addAll(list);
            initListViewData();
            ToastUtil.makeText(context, "加载完成");
        } else {
            // A null list counts as a failed load, and nothing is appended.
            ToastUtil.makeText(context, "加载失败");
        }

    }

    /**
     * 初始化listView的数据
     */
    private void initListViewData() {
        goodsQueryListAdapter.setData(barCodeQueryList);
    }

    /**
     * token失效时重新获取token
     *
     * @param loginInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {
        // Runs when a LoginInfo event is posted. It uses MyApplication.instance rather than this
        // activity as the context for the toast and for storage.
        if (roundCornerDialog_loading != null)
            roundCornerDialog_loading.dismiss();
        //得到过期时间
        int expir = loginInfo.getExpir();
        loginInfo.getUserName();
        //得到返回的token
        String token = loginInfo.getAccess_token();
        //保存登陆成功后返回的token
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        // The new token goes under the same "token" key that sendRequestData reads, so the next
        // page request uses it. This handler stores values but sends no request itself.
        SharedPreferencesUtil.putString(MyApplication.instance, "token", token);
        //保存登陆的过期时间
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        //获得当前时间的毫秒数
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        //保存当前登时的毫秒数
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);
    }

    /**
     * 访问网络后返回异常时调用
     *
     * @param errorMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        if (roundCornerDialog_loading != null)
            roundCornerDialog_loading.dismiss();
        // Stops the footer spinner so a failed pull-up does not leave it running. Example for the
        // page rollback below: a failure on page 3 sets page to 2, while a failure on page 1
        // leaves it at 1.
        if (customizeToDecoratePullRefreshView != null)
            customizeToDecoratePullRefreshView.onFooterRefreshComplete();
        // A failed page is requested again on the next pull-up.
        if (page > 1)
            page--;
        String message = errorMessage.getMessage();
        // These two messages are logged and replaced by a generic busy notice. Any other message
        // text is shown to the user as is.
        if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
            LogUtil.e(TAG, message);
            ToastUtil.makeText(context, "网络忙，请稍后重试");
        } else {
            ToastUtil.makeText(context, message);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the event deliveries begun in onCreate, so results posted after the activity is
        // destroyed no longer reach it.
        EventBus.getDefault().unregister(GoodsTallYingMessageListActivity.this);
    }

    /**
     * The lifecycle overrides from here on only report each event to the NBS agent before the
     * superclass call. onRestart also reports once super returns.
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
