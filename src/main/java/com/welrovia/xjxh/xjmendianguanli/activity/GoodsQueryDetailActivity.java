/*
 * A product-detail screen that is started with the string extras "type" and "shumuID", shows the
 * title bar and asks a GoodsQueryDetailPresenter for the item's details while a loading dialog
 * blocks the screen. Results and errors come back as EventBus events, delivered on the main thread
 * to four onEventMainThred overloads that EventBus tells apart by parameter type. Each of those
 * handlers dismisses the loading dialog. The screen also has a quantity stepper held in
 * tvAddNumber and kept between 1 and 999. The add-to-cart path builds a key-sorted parameter map,
 * its JSON and a request body. EventBus registration in onCreate is paired with unregistration in
 * onDestroy, and the remaining lifecycle overrides report to NBS instrumentation before or around
 * the superclass call.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.customview.ListViewForScrollView;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.GoodsQueryDetailPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.RequestBody;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AddToShoppingcarInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsQueryDetailInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.MD5Util;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品查询详情Activity
 */
public class GoodsQueryDetailActivity extends BaseActivity {

    /**
     * Used as the log tag when a network error message is logged.
     */
    private static final String TAG = "GoodsQueryDetailActivity";
    public NBSTraceUnit _nbs_trace;
    /**
     * The view fields are package-private so that GoodsQueryDetailActivity$$ViewInjector, in the
     * same package, can assign and clear them.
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
    ImageView ivPhoto;
    TextView tvTitle;
    TextView tvIsbn;
    TextView tvPrice;
    TextView tvBottle;
    LinearLayout ll;
    TextView tvHeadquartersInventory;
    ListViewForScrollView lvInventoryDistribution;
    TextView tvContentIntroduction;
    ScrollView scrollView;
    ImageView ivMinus;
    TextView tvAddNumber;
    ImageView ivAdd;
    Button btnAddToShoppingcar;

    /**
     * "1" shows the product photo and "2" hides it; any other value leaves the photo's layout
     * visibility unchanged.
     */
    private String type;
    /**
     * The item id, sent both as the detail request's first argument and as in_mxid when adding to
     * the cart.
     */
    private String shumuID;
    private Context context;

    /**
     * setContentView must come before ButterKnife.inject so the views exist to be bound. EventBus
     * registration comes before initDetailRequest, so the activity is already subscribed when that
     * request starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_query_detail);
        ButterKnife.inject(this);

        context = this;

        EventBus.getDefault().register(this);

        //获取数据
        type = (String) getIntent().getExtras().get("type");
        // Both extras are required: a missing extras bundle throws a NullPointerException, a
        // non-String value throws a ClassCastException, and a null type later fails in init's
        // type.equals.
        shumuID = (String) getIntent().getExtras().get("shumuID");


        init();

        initDetailRequest();

        NBSTraceEngine.exitMethod();
    }

    /**
     * The tv_version view is not bound by the injector, so it is looked up here and filled
     * together with tvInfo by UserNewsUtils.
     */
    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("商品详情");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        TextView tv = (TextView) findViewById(R.id.tv_version);
        tv.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo, tv);

        if (type.equals("1")) {
            ivPhoto.setVisibility(View.VISIBLE);
        } else if (type.equals("2")) {
            ivPhoto.setVisibility(View.GONE);
        }

        //解决打开界面时自动聚焦scrollView 导致的效果不佳
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.requestFocus();
    }

    /**
     * The left icon closes only this screen, the right-left icon closes every activity tracked by
     * ActivityCollectorUtil, and the right icon only shows a toast.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_titlebar_right_left:
                //关闭所有Activity
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_minus:
                //减少商品数量
                int minusNumber = Integer.parseInt(tvAddNumber.getText().toString());
                // Lower bound 1: "3" becomes "2", while "1" stays "1". parseInt throws if the text
                // is not an integer, so tvAddNumber must always hold digits.
                if (minusNumber > 1) {
                    tvAddNumber.setText(minusNumber - 1 + "");
                }

                break;
            case R.id.iv_add:
                //增加商品数量
                int addNumber = Integer.parseInt(tvAddNumber.getText().toString());
                // Upper bound 999: "998" becomes "999", while "999" stays unchanged.
                if (addNumber < 999) {
                    tvAddNumber.setText(addNumber + 1 + "");
                }
                break;
            case R.id.btn_add_to_shoppingcar:
                //添加到购物车
                initAddToShoppingcarRequest();


                break;
        }
    }

    /**
     * 请求商品详情
     */
    private void initDetailRequest() {
        // The key listener below is set on roundCornerDialog_loading, so this code relies on
        // showLoadingDialog having created that dialog.
        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only a back press with a repeat count of 0 dismisses the dialog and finishes the
                // screen, abandoning the detail wait. Every other key returns false and gets
                // default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null) roundCornerDialog_loading.dismiss();
                    finish();
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
        //获取店铺id
        String in_dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        //获取授权码
        String token = SharedPreferencesUtil.getString(context, "server_authorization_code", "");

        // A new presenter is made for each request and given the item id, the shop id and the
        // token, each read with an empty-string default.
        GoodsQueryDetailPresenter goodsQueryDetailPresenter = new GoodsQueryDetailPresenter();
        goodsQueryDetailPresenter.getData(shumuID, in_dianpuid, token);
    }

    /**
     * 添加到购物车的请求
     */
    private void initAddToShoppingcarRequest() {


        //获取授权码
        String token = SharedPreferencesUtil.getString(context, "token", "");
        //获取店铺ID
        String in_dianpuid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        // The quantity text from the stepper is trimmed and sent as in_shuliang. The token here is
        // read from the "token" key, which is the key the LoginInfo handler writes.
        String in_shuliang = tvAddNumber.getText().toString().trim();


        //存入集合中以排序的方式、键值对
        Map<String, String> paramsMap = new TreeMap<>();
        // Because the map is a TreeMap, entries are ordered by key whatever the insertion order,
        // giving in_czlx, in_dianpuid, in_mxid, in_shuliang, in_value1, in_value2, in_ywlx,
        // in_zdid. This fixes the field order of the JSON built from it.
        paramsMap.put("in_ywlx", "购物车");
        paramsMap.put("in_czlx", "增加");
        paramsMap.put("in_dianpuid", in_dianpuid);
        paramsMap.put("in_zdid", "");
        paramsMap.put("in_mxid", shumuID);
        paramsMap.put("in_value1", "");
        paramsMap.put("in_value2", "");
        paramsMap.put("in_shuliang", in_shuliang);


        //用Gson解析集合为字符串
        Gson gson = MyApplication.gson;
        // For any non-null Gson the instanceof test holds, so serialization goes through
        // NBSGsonInstrumentation.toJson.
        String paramsGson = gson instanceof Gson ? NBSGsonInstrumentation.toJson(gson, paramsMap) : gson.toJson(paramsMap);

        //将字符串中的unicode转义还原为字符
        String paramsGsonUnicode = MD5Util.unicodeToString(paramsGson);


        //获取请求时间
        String requestData = DateUtil.getCurrentDateTotal();
        // The request time is stored under "request_data" as well as being used in the string that
        // is MD5-hashed below.
        SharedPreferencesUtil.putString(context, "request_data", requestData);

        //请求体
        RequestBody body = new RequestBody();
        // The body carries the same eight values as paramsMap, including the empty in_zdid,
        // in_value1 and in_value2.
        body.setIn_ywlx("购物车");
        body.setIn_czlx("增加");
        body.setIn_dianpuid(in_dianpuid);
        body.setIn_zdid("");
        body.setIn_mxid(shumuID);
        body.setIn_value1("");
        body.setIn_value2("");
        body.setIn_shuliang(in_shuliang);

        //用当前的时间和字段拼接字符串，用MD5加密
        String unEncodeString = paramsGsonUnicode + "|" + requestData + "|" + "SIGN_SALT_PLACEHOLDER";

        //拼接串 参数由MD5加密
        String paramsMD5 = MD5Util.md5Encrypt32Upper(unEncodeString);

    }

    /**
     * 获取数据
     *
     * @param dataBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(GoodsQueryDetailInfo.DataBean dataBean) {
        // The detail event only closes the loading dialog; the received dataBean is not read here.
        if (roundCornerDialog_loading != null) roundCornerDialog_loading.dismiss();
    }

    /**
     * 添加到购物车的结果
     *
     * @param addToShoppingcarInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(AddToShoppingcarInfo.DataBean addToShoppingcarInfo) {

        if (roundCornerDialog_loading != null) roundCornerDialog_loading.dismiss();
        // A true value from isDescerr produces the success toast and false produces the failure
        // toast.
        boolean descerr = addToShoppingcarInfo.isDescerr();
        if (descerr) {
            ToastUtil.makeText(context, "添加成功");
        } else {
            ToastUtil.makeText(context, "添加失败");
        }
    }

    /**
     * Saves the new access token under "token", the expiry as an int, and the current time under
     * "login_currentDateTotal", using the application instance rather than this activity as the
     * context.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {
        if (roundCornerDialog_loading != null) roundCornerDialog_loading.dismiss();
        //获取授权过期时间
        int expiration = loginInfo.getExpir();
        //用户登录uid
        String userName = loginInfo.getUserName();
        //用户授权码
        String access_token = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        //保存token
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);
        //用户登录时设置授权过期时间
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expiration);
        //获取当前时间
        String login_currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", login_currentDateTotal);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        //如果是本界面的请求
        if (errorMessage.getTag().equals("GoodsQueryDetailPresenter") || errorMessage.getTag().equals("AddToShoppingcarPresenter")) {
            if (roundCornerDialog_loading != null) roundCornerDialog_loading.dismiss();
            String message = errorMessage.getMessage();

            // These two messages are logged and replaced by a generic busy message, while every
            // other message is shown to the user unchanged.
            if (message.equals("服务器数据为null") || message.equals("请求服务器失败")) {
                LogUtil.e(TAG, message);
                ToastUtil.makeText(context, "网络忙，请稍后重试");

            } else {

                ToastUtil.makeText(context, message);
            }
        }

    }

    /**
     * Unregistering pairs with the register call in onCreate. Without it, EventBus would keep a
     * reference to the finished activity and keep calling its handlers.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This override and the ones below report each lifecycle step to NBS instrumentation before
     * the superclass call.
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

    /**
     * onRestart is the only override that reports both a begin and an end, around the superclass
     * call.
     */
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
