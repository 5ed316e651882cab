/*
 * Sets up process-wide state when the app starts: the default pull-to-refresh header and footer, a
 * Gson instance, the server base URLs read from shared preferences, an OkHttp client with a
 * Retrofit API built on it, OkGo, the offline database, and network-state watching. onCreate fills
 * Constant.DOMAIN before calling initRequest, because the Retrofit base URL is read from it at
 * that moment. Other code reaches these objects through the static fields and getInstance().
 * Network changes set isNetWork and notify the offline list screen through its companion's
 * callback when one is registered.
 */
package com.welrovia.xjxh.xjmendianguanli.global;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.welrovia.xjxh.xjmendianguanli.network.NetBroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.offline.OffLineListActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.ResponseInfoAPI;
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.lzy.okgo.OkGo;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.szsicod.print.log.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MyApplication extends Application {

    public static Context context;

    public static MyApplication instance;

    /**
     * Filled in the static block with two fixed host entries; clear() runs first, so after the
     * block the list holds exactly these two.
     */
    public static List<String> checkServerList = new ArrayList<>();

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Every SmartRefreshLayout without its own header gets a red Material header of
                // size 25 with the Bezier wave turned off.
                return new MaterialHeader(context).setColorSchemeColors(Color.RED).setShowBezierWave(false).setSize(25);
            }
        });
//设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                ClassicsFooter footer = new ClassicsFooter(context);
                footer.setFinishDuration(80);
                return footer;
            }
        });
        checkServerList.clear();
        checkServerList.add("192.168.11.127:49100");
        checkServerList.add("192.168.11.127");
    }

    @Override
    public void onCreate() {
        NBSAppInstrumentation.applicationCreateBeginIns();
        super.onCreate();
        context = this;
        // Only the first Application object becomes the shared instance; getInstance() returns
        // null before onCreate has run.
        if (instance == null) {
            instance = this;
        }
        gson = new Gson();
        Utils.init(this);
        String server_ip = SharedPreferencesUtil.getString(getApplicationContext(), "server_ip", "203.0.113.11");
        String server_portnumber = SharedPreferencesUtil.getString(getApplicationContext(), "server_portnumber", "1111");
        if (TextUtils.isEmpty(server_portnumber)) {
            Constant.DOMAIN = "http://" + server_ip + "/eshop/rest/api/";
            Constant.DOMAIN_DOWNLOAD = "http://" + server_ip + "/eshop/";
        } else {
            Constant.DOMAIN = "http://" + server_ip + ":" + server_portnumber + "/eshop/rest/api/";
            Constant.DOMAIN_DOWNLOAD = "http://" + server_ip + ":" + server_portnumber + "/eshop/";
        }
        initRequest();
        initMyOkGo();
        DaoManager.INSTANCE.initDao("offline.db");
        registerReceiver(new NetBroadcastReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // The network callback needs API 24 or later; older devices rely only on the connectivity
        // broadcast receiver registered above. getInstance() is already set at this point.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), new AkuNetworkCallback());
            }
        }
        NBSAppInstrumentation.applicationCreateEndIns();
    }

    private void initMyOkGo() {
        OkGo.getInstance().init(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static ResponseInfoAPI responseInfoAPI;
    public static OkHttpClient client;
    private void initRequest() {//初始化请求
        OkHttpClient.Builder builder = NBSOkHttp3Instrumentation.builderInit();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(loggingInterceptor);


        // Every request through client has 30-second connect, write and read timeouts, retries on
        // connection failure, and has its request and response lines logged at BASIC level.
        client = builder
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();


        // If the stored address makes an invalid base URL, Retrofit throws, the error is only
        // printed, and responseInfoAPI keeps its old value, which is null on first start.
        try {
            responseInfoAPI = new Retrofit.Builder().baseUrl(Constant.DOMAIN)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .client(client)
                    .build()
                    .create(ResponseInfoAPI.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static Gson gson;
    /**
     * Within this class, only AkuNetworkCallback sets this, so it stays false on devices below API
     * 24 and until a first network is reported.
     */
    public boolean isNetWork;//联网状态
    public class AkuNetworkCallback extends ConnectivityManager.NetworkCallback {
        /**
         * Keeps the set of networks reported as available, so losing one of several does not mark
         * the device offline: with Wi-Fi and mobile data both up, losing Wi-Fi leaves one entry
         * and onLost returns early.
         */
        private final Set<Network> availableNetworks = new HashSet<>();

        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            availableNetworks.add(network);
            isNetWork = true;
            if (null != OffLineListActivity.Companion.getNetWorkIsConnectImpl()) {
                // Code 2 tells the offline list screen that a network is connected; code 1 in
                // onLost tells it that connectivity is gone.
                OffLineListActivity.Companion.getNetWorkIsConnectImpl().netWorkIsConnect(2);
            }
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            availableNetworks.remove(network);
            if (!availableNetworks.isEmpty()) {
                return;
            }
            isNetWork = false;
            if (null != OffLineListActivity.Companion.getNetWorkIsConnectImpl()) {
                OffLineListActivity.Companion.getNetWorkIsConnectImpl().netWorkIsConnect(1);
            }
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        NBSAppInstrumentation.attachBaseContextBeginIns(base);
        super.attachBaseContext(base);
        NBSAppInstrumentation.attachBaseContextEndIns();
    }
}
