/*
 * Runs sign-in. It checks for a newer package once storage and camera permissions are held, reads
 * the saved server settings, and walks the user from account name through a department or position
 * choice, and optionally an authorization-code choice, to the actual login. Network replies arrive
 * as EventBus events handled by the onEventMainThred overloads on the main thread. They are
 * delivered only between the register in onResume and the unregister in onPause. The login button
 * or Enter runs requestPost, the PostBean reply feeds dialogSelect, and dialogSelect either calls
 * toLogin directly or, when authorListFlag is "2", first goes through the authorization-code list
 * and onActivityResult. The LoginInfo reply to toLogin reaches start, which saves the session and
 * opens the next screen.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.callback.AuthorListCallBack;
import com.welrovia.xjxh.xjmendianguanli.callback.PostCallBack;
import com.welrovia.xjxh.xjmendianguanli.customview.NullMenuEditText;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.offline.OfflineActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.AutoUpdatePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.LoginPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.ServerSettingConfirmPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AuthoEqulistResult;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.AutoUpdateInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.PostBean;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ServerSettingConfirmInfo;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DeviceIDUtil;
import com.welrovia.xjxh.xjmendianguanli.util.InputMethodManagerUtils;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UpPackage;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class LoginActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private static final String TAG = "LoginActivity";
    public NBSTraceUnit _nbs_trace;
    ImageView ivUsername;
    EditText etUsername;
    ImageView ivPassword;
    NullMenuEditText etPassword;
    TextView tvServerSetting;
    Button btnLogin;


    private Context context;

    /**
     * Set from the server-settings reply requested in onResume. The value "2" makes dialogSelect
     * fetch an authorization-code list before logging in. The field stays empty until that reply
     * arrives, so a login started earlier takes the direct toLogin path.
     */
    private String authorListFlag = "";
    /**
     * Captured in toLogin and read again by the LoginInfo handler and by start to save the
     * credentials, so both values must be set before the login reply arrives.
     */
    private String input_username;
    private String input_password;
    /**
     * The department choice dialog from dialogSelect. It is kept as a field so the list's item
     * listener can dismiss it.
     */
    private AlertDialog dialog;

    CheckBox cbRemberAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView so the injected lookups find the layout's views. init uses
        // the bound fields right after.
        ButterKnife.inject(this);
        context = this;
        init();

        // Either starts the update check now or asks for permissions. After a full grant, the
        // AfterPermissionGranted(43) annotation runs this method again, and it then finds the
        // permissions and requests the update info.
        ImageSelectorTask();

        TextView tv_ = (TextView) findViewById(R.id.tv_);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        // The footer shows a fixed start year followed by the current four-digit year from the
        // "yyyy" pattern.
        tv_.setText("2002-" + simpleDateFormat.format(new Date(System.currentTimeMillis())) + " 示例科技");
        // 停止跟踪这个类的方法
        NBSTraceEngine.exitMethod();
    }

    /**
     * 请求安装包更新的信息
     */
    private void initAutoUpdateRequest() {
        // The stored authorization code is the only input, and an empty string is sent when none
        // was saved. The answer comes back as an AutoUpdateInfo event.
        String auth_code = SharedPreferencesUtil.getString(context, "server_authorization_code", "");
        new AutoUpdatePresenter().getData(auth_code);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(AutoUpdateInfo autoUpdateInfo) {
        // Closes any loading dialog the base class is showing. The update fields are filled, and
        // the version compared, only when the reply has no errors; otherwise nothing else happens.
        if (roundCornerDialog_loading != null) roundCornerDialog_loading.dismiss();

        if (!autoUpdateInfo.isHasErrors()) {
            AutoUpdateInfo.UpdateInfoBean update_info = autoUpdateInfo.getUpdate_info();
            log = update_info.getMessage();
            download = update_info.getUrl();
            version = update_info.getVersion();
            forceUpdate = update_info.forceUpdate;
            checkVersion();
        }
    }

    /**
     * Returns the installed versionCode, or 0 if the package lookup throws, so any numeric server
     * version of 1 or more then counts as newer.
     */
    private int getVersionCode() {
        int versionCode = 0;
        PackageManager pm = getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Update details copied from the last AutoUpdateInfo reply. checkVersion and the dialog read
     * these fields rather than taking parameters.
     */
    private String log;
    private String download;
    private String version;
    private boolean forceUpdate;

    /**
     * 有新版本时，弹框提示更新
     */
    private void checkVersion() {
        int currentVersionCode = getVersionCode();
        if (version != null) {
            try {
                // The server version must be an integer string. With installed 12 and server "13"
                // the dialog opens, "12" does nothing, and "1.3" lands in the catch and shows a
                // toast. A null version skips the check entirely.
                int serviceVersionCode = Integer.parseInt(version);
                if (currentVersionCode < serviceVersionCode) {
                    //可以升级
                    showVersionUpdateDialog();
                }
            } catch (NumberFormatException e) {
                ToastUtil.makeText("版本号填写有误,请修正");
            }
        }
    }


    private void showVersionUpdateDialog() {
        View view = View.inflate(context, R.layout.dialog_version_update, null);
        final RoundCornerDialog roundCornerDialog = new RoundCornerDialog(context, 0, 0, view, R.style.RoundCornerDialog);
        if (!roundCornerDialog.isShowing()) {
            roundCornerDialog.show();
        }
        // The dialog cannot be dismissed with back or an outside tap, so the user must press one
        // of its buttons. With forceUpdate the cancel button is gone, leaving only the upgrade.
        roundCornerDialog.setCancelable(false);
        roundCornerDialog.setCanceledOnTouchOutside(false);

        TextView tv_upgrade_log = (TextView) view.findViewById(R.id.tv_message);
        TextView tv_do_upgrade = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tv_cancel_upgrade = (TextView) view.findViewById(R.id.tv_cancel);
        if (forceUpdate) {
            tv_cancel_upgrade.setVisibility(View.GONE);
        }
        tv_upgrade_log.setText("优化体验,修复bug");
        // The server message replaces the default text. An empty or null message falls back to a
        // generic upgrade line.
        if (!TextUtils.isEmpty(log)) {
            tv_upgrade_log.setText(log);
        } else {
            tv_upgrade_log.setText("新版本升级");
        }

        tv_do_upgrade.setOnClickListener(new View.OnClickListener() {//升级
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                roundCornerDialog.dismiss();
                goToDownload(context, download);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tv_cancel_upgrade.setOnClickListener(new View.OnClickListener() {//取消升级
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                roundCornerDialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void goToDownload(Context context, String download) {
        UpPackage upload = new UpPackage(this);
        upload.upData(download);
    }

    @AfterPermissionGranted(43)
    public void ImageSelectorTask() {
        // All three permissions must be held before the update check. Request code 43 ties this
        // request to the AfterPermissionGranted annotation above.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(LoginActivity.this, perms)) {
            initAutoUpdateRequest();
        } else {//没有权限，进行权限请求
            EasyPermissions.requestPermissions(this, "允许程序访问存储空间", 43, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and, for code 43 with all permissions granted, the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, LoginActivity.this);
    }

    /**
     * Nothing is needed here, because a full grant already reruns ImageSelectorTask through the
     * annotation.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only when a permission is permanently denied does this offer a dialog that leads to the
        // app settings. A plain denial just leaves the update check skipped.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setNegativeButton("取消").setPositiveButton("确定").
                    setTitle("设置权限").setRationale("您需要在设置中打开访问存储权限！").build().show();
        }
    }

    /**
     * The last login reply. start reads it and returns early while it is null.
     */
    public LoginInfo mEvent;

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Registering here and unregistering in onPause means replies that arrive while another
        // screen is in front never reach this activity.
        EventBus.getDefault().register(this);

        String server_ip = SharedPreferencesUtil.getString(MyApplication.instance, "server_ip",
                "");
        // Only with a saved server address does this ask for the server's settings, and their
        // reply sets authorListFlag. Coming back from ServerSettingActivity repeats the request.
        if (StringUtils.checkIsNotNull(server_ip)) {
            new ServerSettingConfirmPresenter().getData(SharedPreferencesUtil.getAuthoCode(), DeviceIDUtil.getDeviceId(context));
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化
     */
    private void init() {
        //设置TextView加上下划线
        tvServerSetting.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        //1.默认记住账号
        boolean rember_user = SharedPreferencesUtil.getBoolean(context, "login_rember_username",
                true);
        String rev_username = SharedPreferencesUtil.getString(context, "login_username", "");
        // Remembering defaults to true when the preference was never written. In that case the
        // saved name is filled in with the cursor at its end. When remembering is off, the box is
        // unchecked and the field stays empty.
        if (rember_user) {
            if (!TextUtils.isEmpty(rev_username)) {
                etUsername.setText(rev_username);
                etUsername.setSelection(rev_username.length());
            }
        } else {
            cbRemberAccount.setChecked(false);
        }

        //2.定义点击事件
        cbRemberAccount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the flag is stored here. The name itself is written whenever a login reply
                // arrives, whatever the flag says.
                if (isChecked) {
                    SharedPreferencesUtil.putBoolean(context, "login_rember_username", true);
                } else {
                    SharedPreferencesUtil.putBoolean(context, "login_rember_username", false);
                }
            }
        });
    }

    public void onViewClicked(View view) {
        // The two bound clickable views land here. The login button starts only the account step,
        // not the password login itself.
        switch (view.getId()) {
            case R.id.tv_server_setting:
                startActivity(new Intent(context, ServerSettingActivity.class));
                break;
            case R.id.btn_login:
                //登录
                String checked_username = etUsername.getText().toString().trim();
                requestPost(checked_username);
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Any Enter event other than key-up, from anywhere in the window, starts the same account
        // step as the login button and is consumed. All other keys go to the default dispatch.
        if (event.getAction() != KeyEvent.ACTION_UP) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_ENTER:
                    String checked_username = etUsername.getText().toString().trim();
                    requestPost(checked_username);
                    return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 真正的保存登粮信得到后跳转页面
     */
    private void toLogin() {
        // Both fields are read again here rather than taken from requestPost, so what gets sent is
        // whatever they hold when the department step finishes.
        input_username = etUsername.getText().toString().trim();
        input_password = etPassword.getText().toString().trim();

        //判断用户名和密码用户是否输入为空
        if (TextUtils.isEmpty(input_username)) {
            ToastUtil.makeText(context, "请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(input_password)) {
            ToastUtil.makeText(context, "请输入密码");
            return;
        }

        if (StringUtils.checkIsNull(input_password)) {
            ToastUtil.makeText(context, "密码至少为1位，请重新输入");
            return;
        }

        InputMethodManagerUtils.showOrHide();
        //取出需要提交的字段
        String server_ip = SharedPreferencesUtil.getString(MyApplication.instance, "server_ip",
                "");
        String server_portNumber = SharedPreferencesUtil.getString(MyApplication.instance, "server_portnumber",
                "");
        String auth_code = SharedPreferencesUtil.getString(context, "server_authorization_code",
                "");

        // Login needs both a saved server address and an authorization code. If either is empty, a
        // toast is shown and no request is made.
        if (TextUtils.isEmpty(server_ip) || TextUtils.isEmpty(auth_code)) {
            ToastUtil.makeText(MyApplication.instance, "请先进行服务器设置");
            return;
        }
        showLoadingDialog(context);
        // Back on the loading dialog closes it and also finishes the activity, so the pending
        // reply then finds no registered receiver. Repeat events of a held key are ignored.
        roundCornerDialog_loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if (roundCornerDialog_loading != null)
                        roundCornerDialog_loading.dismiss();
                    finish();
                    return true;
                } else {
                    return false;
                }
            }
        });
        // The handlers below for LoginInfo, and for ErrorMessage tagged "LoginPresenter", complete
        // this step.
        new LoginPresenter().getData(input_username, input_password, auth_code, DeviceIDUtil.getDeviceId(context), SharedPreferencesUtil.getCorp());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo event) {
        // The credentials are saved before the null check, so even an empty reply stores the name
        // and password typed for this attempt.
        if (roundCornerDialog_loading != null)
            roundCornerDialog_loading.dismiss();
        //保存信息
        SharedPreferencesUtil.putString(context, "login_username", input_username);
        SharedPreferencesUtil.putString(context, "login_password", input_password);
        if (event == null) {
            return;
        }
        mEvent = event;
        start();
    }

    private void requestPost(String checked_username) {
        // A null or empty name stops with a toast. Otherwise the password only has to be non-empty
        // here, and the fuller checks come later in toLogin.
        if (checked_username != null && !checked_username.isEmpty()) {
            if (etPassword.getText().toString().isEmpty()) {
                ToastUtil.makeText("请输入密码");
                return;
            }

            // Sends the account name and password for the position lookup, whose answer is handled
            // by the PostBean handler.
            PostCallBack postCallBack = new PostCallBack(this);
            postCallBack.sendHttpRequest(checked_username, etPassword.getText().toString());

        } else {
            ToastUtil.makeText("请输入账号");
        }
    }


    private void dialogSelect(final List<PostBean.listBean> listBean) {

        final List<String> mlist = new ArrayList<>();
        mlist.clear();
        // Each entry becomes a label of the form dept(position); for example, Sales and Clerk give
        // "Sales(Clerk)". Labels keep listBean's order, so a tapped row index picks the matching
        // bean.
        for (PostBean.listBean name : listBean) {
            String join = name.getDeptname().concat("(").concat(name.getPositionname()).concat(")");
            mlist.add(join);
        }
        if (mlist.isEmpty()) {
            ToastUtil.makeText("暂无部门id");
            return;
        }

        // With exactly one entry no dialog appears. Its ids are stored at once and the flow
        // continues, provided the position id is not null.
        if (mlist.size() == 1) {
            if (listBean != null && listBean.size() == 1) {
                if (listBean.get(0).getPositionid() != null) {
                    SharedPreferencesUtil.putString(MyApplication.instance, "deptid", listBean.get(0).getDeptid());
                    SharedPreferencesUtil.putString(MyApplication.instance, "corp", listBean.get(0).getPositionid());
                    SharedPreferencesUtil.putString(MyApplication.instance, "deptnames", listBean.get(0).getDeptname().concat("(").concat(listBean.get(0).getPositionname()).concat(")"));
                    // When the server-settings flag is "2", an authorization-code list is fetched
                    // for the position first. Any other value logs in straight away.
                    if ("2".equals(authorListFlag))
                        new AuthorListCallBack(this).sendHttpRequest(listBean.get(0).getPositionid());
                    else
                        toLogin();
                } else {
                    ToastUtil.makeText("暂无部门id");
                }
            }
        } else {
            // With more than one entry, a non-cancelable list is shown, so the user has to pick a
            // row to go on.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_dialog_tallying, null);
            ListView lv = (ListView) inflate.findViewById(R.id.lv);
            ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, mlist);
            lv.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            builder.setView(inflate);
            dialog = builder.create();
            dialog.show();

            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    NBSActionInstrumentation.onItemClickEnter(view, i, this);
                    if (dialog != null)
                        dialog.dismiss();

                    if (listBean != null) {
                        // Stores the tapped row's position id as corp, plus its department id and
                        // label, then continues exactly as the single-entry branch does.
                        if (listBean.get(i).getPositionid() != null) {
                            SharedPreferencesUtil.putString(MyApplication.instance, "corp", listBean.get(i).getPositionid());
                            SharedPreferencesUtil.putString(MyApplication.instance, "deptid", listBean.get(i).getDeptid());
                            SharedPreferencesUtil.putString(MyApplication.instance, "deptnames", listBean.get(i).getDeptname().concat("(").concat(listBean.get(i).getPositionname()).concat(")"));
                            if ("2".equals(authorListFlag))
                                new AuthorListCallBack(LoginActivity.this).sendHttpRequest(listBean.get(i).getPositionid());
                            else
                                toLogin();
                        } else
                            ToastUtil.makeText("暂无部门id");
                    } else
                        ToastUtil.makeText("暂无部门id");
                    NBSActionInstrumentation.onItemClickExit();
                }
            });
        }
    }

    private void start() {
        if (mEvent == null) {
            return;
        }
        int expir = mEvent.getExpir();
        String userName = mEvent.getUserName();
        String access_token = mEvent.getAccess_token();

        List<LoginInfo.PositionsBean> positions = mEvent.getPositions();
        // A null or empty position list ends here with no navigation and no message.
        if (positions != null && positions.size() > 0) {
            // With one position, this stores the shop id and name, the user name, token, expiry
            // and current time, then opens the next screen and finishes, so back does not return
            // to login.
            if (positions.size() == 1) {
                //门店信息
                String supplier_id = positions.get(0).getUuid();
                String supplierName = positions.get(0).getName();
                SharedPreferencesUtil.putString(context,
                        "login_dianpuid", supplier_id);
                SharedPreferencesUtil.putString(context,
                        "login_dianpumingcheng", supplierName);
                //支持员
                SharedPreferencesUtil.putString(context,
                        "login_dianyuanming", userName);
                SharedPreferencesUtil.putString(context, "token", access_token);

                //保存登陆超时时间
                SharedPreferencesUtil.putInt(context, "login_expiration", expir);

                String currentDateTotal = DateUtil.getCurrentDateTotal();
                SharedPreferencesUtil.putString(context, "login_currentDateTotal", currentDateTotal);
                SharedPreferencesUtil.putString(context, "login_username", input_username);
                SharedPreferencesUtil.putString(context, "login_password", input_password);

                // The no-network flag picks the offline screen instead of MainActivity.
                if (SharedPreferencesUtil.getNoNetWork()) {
                    OfflineActivity.Companion.start(this, false);
                } else {
                    startActivity(new Intent(context, MainActivity.class));
                }
                finish();
                ToastUtil.makeText(context, "登录成功");
            } else {
                // With several positions, the list goes to DepartmentChoiceActivity along with the
                // token, name and expiry. This activity stays open and none of the session values
                // are saved here. The cast throws ClassCastException unless the list from
                // getPositions is serializable.
                Intent intent = new Intent(context, DepartmentChoiceActivity.class);
                Serializable serializable = (Serializable) positions;
                intent.putExtra("login_userinfo", serializable);
                intent.putExtra("token", access_token);

                intent.putExtra("login_username", input_username);
                //登陆超时时间
                intent.putExtra("login_expiration", expir);

                startActivity(intent);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(PostBean event) {
        // 是否需要拨打电话
        SharedPreferencesUtil.putBoolean(this, "needCall", StringUtils.checkIsNotNull(event.respons_order));
        if (event.getList() != null)
            dialogSelect(event.getList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(AuthoEqulistResult event) {
        //需要跳转到选择授权码页面
        if (event == null || event.list == null || event.list.size() <= 0) {
            ToastUtil.makeText(this, "无可用授权码");
            return;
        }

        AuthEqSelectAct.Companion.jumpToMe(this, event.list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorMessage) {
        // Only errors tagged LoginPresenter are handled here. Two specific failure texts are
        // logged and replaced by a generic busy message, and any other message is shown as it is.
        if (errorMessage.getTag().equals("LoginPresenter")) {
            if (roundCornerDialog_loading != null)
                roundCornerDialog_loading.dismiss();
            String msg = errorMessage.getMessage();
            if (msg.equals("服务器数据为null") || msg.equals("请求服务器失败")) {
                LogUtil.e(TAG, msg);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, msg);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ServerSettingConfirmInfo event) {
        if (roundCornerDialog_loading != null) roundCornerDialog_loading.dismiss();
        // An error reply leaves authorListFlag unchanged, so its earlier value, empty at first,
        // still decides the path in dialogSelect.
        if (!event.isHasErrors()) {
            //1.得到服务器是否需要授权码的标志
            authorListFlag = event.getRFDLFS();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The chosen code overwrites the stored authorization code and login proceeds with it.
        // Missing data or a blank code stops with a toast.
        if (requestCode == AuthEqSelectAct.Companion.getREQUEST_EQ_CODE()) {
            if (data == null) {
                ToastUtil.makeText(this, "未选择授权码");
                return;
            }

            String eqcode = data.getStringExtra("eqcode");
            if (!StringUtils.checkIsNotNull(eqcode)) {
                ToastUtil.makeText(this, "未选择授权码");
                return;
            }
            //保存授权码
            SharedPreferencesUtil.putString(context, "server_authorization_code", eqcode);
            toLogin();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // This and the following lifecycle overrides only report to the tracing agent around the
        // base call.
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
