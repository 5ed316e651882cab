/*
 * Lets the user enter a server host, an optional port and an authorization code, then either check
 * them against the server or confirm and save them. A click sets type_request and calls toConfirm.
 * toConfirm rewrites the static Constant.DOMAIN and DOMAIN_DOWNLOAD, rebuilds the Retrofit API in
 * initRequest and starts ServerSettingConfirmPresenter. Results come back as EventBus events
 * handled on the main thread, where type_request decides whether to only report or to save and
 * restart at login. onDestroy unregisters and restores the domain and API from the saved settings.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.global.Constant;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.presenter.ServerSettingConfirmPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.ResponseInfoAPI;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ServerSettingConfirmInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DeviceIDUtil;
import com.welrovia.xjxh.xjmendianguanli.util.EdittextSeleclAllUtils;
import com.welrovia.xjxh.xjmendianguanli.util.LocalVersionName;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ServerSettingActivity extends BaseActivity {

    private static final String TAG = "ServerSettingActivity";
    public NBSTraceUnit _nbs_trace;
    TextView tvTitlebarCenter;
    ImageView ivTitlebarCenter;
    ImageView ivTitlebarLeft;
    ImageView ivTitlebarRight;
    TextView tvTitlebarLeft;
    TextView tvTitlebarRight;
    RelativeLayout titlebar;
    EditText etIp;
    Button btnCheck;
    EditText etPortNumber;
    Button btnConfirm;
    TextView tvTitlebarLeftRight;
    ImageView ivTitlebarRightLeft;
    View view;
    TextView tvInfo;
    EditText etAuthorizationCode;
    TextView tvVersions;
    private Context context;
    private String input_ip;
    private String input_portnumber;
    /**
     * Set by onViewClicked before each request, and read when the result event arrives to decide
     * between reporting and saving.
     */
    private int type_request = 0;//0-验证,1-确认
    private String input_authorization_code;
    /**
     * Taken once when the activity object is created and copied into every presenter this instance
     * starts. onEventMainThred ignores any ServerSettingConfirmInfo whose mTime differs.
     */
    private long mTime = System.currentTimeMillis();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, and exitMethod ends it after setup, so the trace
        // covers injection, EventBus registration and init.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_setting);
        ButterKnife.inject(this);
        context = this;
        // Registration happens before any click can start a request, so result events can reach
        // this instance. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        init();
        // cb_login is looked up directly, not bound by the injector. Its initial state comes from
        // SharedPreferencesUtil.getNoNetWork, and each change is written at once under the
        // "nonetwork" key.
        final CheckBox checkBox = (CheckBox) findViewById(R.id.cb_login);
        checkBox.setChecked(SharedPreferencesUtil.getNoNetWork());

        /*处理复选框事件的监听事件(选择为true,取消则为false)*/
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                SharedPreferencesUtil.putBoolean(MyApplication.getInstance(),"nonetwork",isChecked);
            }
        });
        NBSTraceEngine.exitMethod();
    }

    private void init() {
        tvTitlebarCenter.setVisibility(View.VISIBLE);
        tvTitlebarCenter.setText("服务器设置");
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);

        // Empty-string defaults leave the fields blank until a successful confirm has saved values
        // under these keys.
        String ip = SharedPreferencesUtil.getString(context, "server_ip", "");
        String portNumber = SharedPreferencesUtil.getString(context, "server_portnumber", "");
        String authorizationCode = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        etIp.setText(ip);
        etAuthorizationCode.setText(authorizationCode);
        etPortNumber.setText(portNumber);
        //光标选中
        EdittextSeleclAllUtils.selectAll(etAuthorizationCode);

        findViewById(R.id.rla).setVisibility(View.GONE);

        tvVersions.setText("示例软件营销连锁客户移动管理系统V" + LocalVersionName.getLocalVersionName());
    }

    /**
     * These ids are the ones the view injector gave click listeners. Check (0) and confirm (1)
     * differ only in type_request, so both send the same request and only the result handling
     * changes.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                this.finish();
                break;
            case R.id.btn_check:
                type_request = 0;
                toConfirm();
                break;
            case R.id.btn_confirm:
                //保存信息
                type_request = 1;
                toConfirm();
                break;
        }
    }


    /**
     * Builds an OkHttp client with 30-second connect, write and read timeouts and retry on
     * connection failure. It then builds Retrofit on the current Constant.DOMAIN and stores the
     * created ResponseInfoAPI in the static MyApplication.responseInfoAPI. Callers must set
     * Constant.DOMAIN first. If Retrofit rejects the base URL, for example a host containing
     * spaces, build throws, this returns false and the previous API stays in place.
     */
    private boolean initRequest() {
        OkHttpClient okHttpClient = NBSOkHttp3Instrumentation.builderInit()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        Retrofit retrofit = null;
        try {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.DOMAIN)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .client(okHttpClient)
                    .build();
            MyApplication.responseInfoAPI = retrofit.create(ResponseInfoAPI.class);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 开始验证
     */
    private void toConfirm() {
        // Inputs are trimmed, so a host of only spaces counts as empty and stops here with a
        // prompt. An empty port is allowed.
        input_authorization_code = etAuthorizationCode.getText().toString().trim();
        input_ip = etIp.getText().toString().trim();
        input_portnumber = etPortNumber.getText().toString().trim();
        if (TextUtils.isEmpty(input_ip)) {
            ToastUtil.makeText(context, "请输入服务器IP");
            return;
        }

        if (TextUtils.isEmpty(input_portnumber)) {
            Constant.DOMAIN = "http://" + input_ip +"/eshop/rest/api/" ;
            Constant.DOMAIN_DOWNLOAD="http://" + input_ip+"/eshop/";
        } else {
            Constant.DOMAIN = "http://" + input_ip + ":" + input_portnumber +"/eshop/rest/api/";
            Constant.DOMAIN_DOWNLOAD="http://" + input_ip + ":" + input_portnumber+"/eshop/";
        }

        // When this fails, no request is sent, and the toast wording follows type_request.
        if (!initRequest()) {
            ToastUtil.makeText(context, type_request == 0 ? "检测未通过，请重新输入" : "设置未成功，请重新输入");
            return;
        }
        showLoadingDialog(context);
        // Pressing back while waiting closes both the dialog and this screen. A repeatCount of 0
        // skips auto-repeated events. Other keys return false, so the dialog handles them
        // normally.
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
                    return false;
                }
            }
        });
        // Each request gets a new presenter, stamped with this activity's mTime before getData so
        // the result can be matched. The request carries the authorization code and the device id.
        ServerSettingConfirmPresenter serverSettingConfirmPresenter = new ServerSettingConfirmPresenter();
        serverSettingConfirmPresenter.mTime = mTime;
        serverSettingConfirmPresenter.getData(input_authorization_code, DeviceIDUtil.getDeviceId(context));
    }

    /**
     * The loading dialog is dismissed before the mTime check, then a mismatched result is dropped.
     * A check only shows a toast for hasErrors. A confirm without errors saves the inputs and sets
     * the domain again from them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(final ServerSettingConfirmInfo result) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        boolean hasErrors = result.isHasErrors();
        long time = result.mTime;
        if (time != mTime) {
            return;
        }
        if (type_request == 0) {
            if (!hasErrors) {
                ToastUtil.makeText(context, "检测通过");
            } else {
                ToastUtil.makeText(context, "检测未通过，请重新输入");
            }
        } else if (type_request == 1) {
            if (!hasErrors) {
                SharedPreferencesUtil.putString(context, "server_ip", input_ip);
                SharedPreferencesUtil.putString(context, "server_portnumber", input_portnumber);
                SharedPreferencesUtil.putString(context, "server_authorization_code", input_authorization_code);

                if (TextUtils.isEmpty(input_portnumber)) {
                    Constant.DOMAIN = "http://" + input_ip +"/eshop/rest/api/" ;
                    Constant.DOMAIN_DOWNLOAD="http://" + input_ip+"/eshop/";
                } else {
                    Constant.DOMAIN = "http://" + input_ip + ":" + input_portnumber +"/eshop/rest/api/";
                    Constant.DOMAIN_DOWNLOAD="http://" + input_ip + ":" + input_portnumber+"/eshop/";
                }

                // When the offline flag is on, DaoManager.INSTANCE.deleteData runs before the
                // success toast.
                if(SharedPreferencesUtil.getNoNetWork()){
                    DaoManager.INSTANCE.deleteData();
                }

                ToastUtil.makeText(context, "设置成功");

                // With no MainActivity instance, the screen just closes. Otherwise the login
                // screen is started first, then every collected activity and MainActivity are
                // finished and the saved token is cleared, so the user must log in again.
                if(MainActivity.instance == null){
                    finish();
                }else {
                    startActivity(new Intent(context, LoginActivity.class));
                    ActivityCollectorUtil.finishAllActivity();
                    MainActivity.instance.finish();
                    SharedPreferencesUtil.putString(context, "token", "");//清除token
                    finish();

                }

            } else {
                ToastUtil.makeText(context, "设置未成功，请重新输入");
            }
        }
    }

    /**
     * Stores the access token, its expiration value and DateUtil's current date string under
     * "token", "login_expiration" and "login_currentDateTotal", using the application instance as
     * context.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo result) {
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        int expir = result.getExpir();
        result.getUserName();
        String access_token = result.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        SharedPreferencesUtil.putString(MyApplication.instance, "token", access_token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration", expir);
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance, "login_currentDateTotal", currentDateTotal);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        // Only errors tagged "ServerSettingConfirmPresenter" are handled. The two known failure
        // texts are logged and replaced by a generic busy message, and any other message is shown
        // as received.
        if (errorMessage.getTag().equals("ServerSettingConfirmPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            String message = errorMessage.getMessage();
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
        EventBus.getDefault().unregister(this);
        // Runs on every exit, whether or not settings were saved. The domain and API are rebuilt
        // from the stored host and port, with the second arguments as fallbacks, using the same
        // empty-port rule as toConfirm.
        String ip = SharedPreferencesUtil.getString(getApplicationContext(),"server_ip","203.0.113.11");
        String portnumber = SharedPreferencesUtil.getString(getApplicationContext(),"server_portnumber","1111");
        if (TextUtils.isEmpty(portnumber)) {
            Constant.DOMAIN = "http://" + ip +"/eshop/rest/api/" ;
            Constant.DOMAIN_DOWNLOAD="http://" + ip+"/eshop/";
        } else {
            Constant.DOMAIN = "http://" + ip + ":" + portnumber+"/eshop/rest/api/";
            Constant.DOMAIN_DOWNLOAD="http://" + ip + ":" + portnumber+"/eshop/";
        }
        initRequest();
    }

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

    /**
     * super.onRestart runs between the begin and end instrumentation calls.
     */
    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
    }

    /**
     * onStart and onStop report the class name to NBSApplicationStateMonitor before calling super.
     */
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
