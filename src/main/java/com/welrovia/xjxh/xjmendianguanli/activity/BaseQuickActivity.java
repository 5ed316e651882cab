/*
 * Base activity for the app's screens. It inflates the subclass layout, fills an optional toolbar,
 * registers the screen with ActivityCollectorUtil, and then runs initView and initData. On every
 * resume it checks the stored login time against the stored expiry and forces a logout if the
 * session has expired. It also opens the hardware scan service; scans from that service, and
 * camera scans returned through onActivityResult, both reach the getScanGoodsCode and
 * setEditString hooks. Static fields track the latest created or resumed screen, which receives
 * network changes, and Enter or D-pad center keys are routed to toConfirm.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.customview.ProgressLoadingDialog;
import com.welrovia.xjxh.xjmendianguanli.customview.ToolbarTitleView;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.network.NetBroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.offline.OffLineListActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.BasePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.LoginPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.LogoutPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DeviceIDUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.scandecode.ScanDecode;
import com.scandecode.inf.ScanInterface;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply the layout id and the two init hooks, and may override the scan and confirm
 * hooks, which do nothing here.
 */
public abstract class BaseQuickActivity extends FragmentActivity implements NetBroadcastReceiver.NetChangeListener {


    /**
     * Cleared in onDestroy only while it still refers to the activity being destroyed.
     */
    public static NetBroadcastReceiver.NetChangeListener listener;
    /**
     * Last value passed to onChangeListener, where -1 is treated as disconnected.
     */
    private int netType;
    /**
     * Created lazily on the first show and reused afterwards.
     */
    private ProgressLoadingDialog mProgressLoadingDialog;
    public ToolbarTitleView mTbtv;
    /**
     * Inflated without a parent, so the root's layout_ attributes are not applied during
     * inflation.
     */
    public View inflate;
    /**
     * Recreated in each onResume and released in each onPause, so only the foreground screen holds
     * the scan service.
     */
    private ScanDecode scanDecode;
    private static BaseQuickActivity baseQuickActivity;


    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayout is called here, before any view exists, so subclasses must return a constant
        // resource id.
        inflate = LayoutInflater.from(this).inflate(getLayout(), null);
        setContentView(inflate);

        // The toolbar is optional; mTbtv stays null on layouts without R.id.common_tbv.
        if (findViewById(R.id.common_tbv)!=null){
            mTbtv = (ToolbarTitleView) findViewById(R.id.common_tbv);
            UserNewsUtils.setStrings(mTbtv);
        }

        // These statics point at the most recently created or resumed activity, so network changes
        // reach only that one.
        baseQuickActivity = this;
        listener = this;
        // Registering here lets ActivityCollectorUtil.finishAllActivity close this screen on
        // logout; onDestroy removes it again.
        ActivityCollectorUtil.addActivity(this);
        // initView runs before initData, and both run after the content view and toolbar are
        // ready.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        baseQuickActivity = this;
        listener = this;
        // The session check runs first; initDevice still runs afterwards even when the check has
        // just ended the session.
        initIsonLine();
        initDevice();
        MainActivity.allActivity = BaseQuickActivity.this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing the scanner on pause frees it for the next screen's onResume; any failure is
        // only printed.
        try{
            if(scanDecode != null){
                scanDecode.onDestroy();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private void initDevice() {
        try {
            scanDecode = new ScanDecode(this);
            scanDecode.initService("true");
            scanDecode.getBarCode(new ScanInterface.OnScanListener() {
                @Override
                public void getBarcode(String s) {
                    // Spaces are stripped before dispatch, so "69 012 34" reaches the hooks as
                    // "6901234".
                    String code = s.replaceAll(" ","");
                    getScanGoodsCode(code);
                    setEditString(code);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void toConfirm() {
    }

    protected void toConfirmIsFocusable(boolean isFocusable) {
    }

    protected void getScanGoodsCode(String scanCode) {
    }

    protected void setEditString(String s) {
    }

    /**
     * 如果token失效需重新获取
     */
    public static void tokenInvalidProcess() {

        ToastUtil.makeText(MyApplication.instance, "令牌失效，系统自动重新登录");
        String token = SharedPreferencesUtil.getString(MyApplication.instance, "token", "");
        String login_username = SharedPreferencesUtil.getString(MyApplication.instance, "login_username", "");
        String login_password = SharedPreferencesUtil.getString(MyApplication.instance, "login_password", "");

        // A re-login is attempted only when the token, username and password are all stored;
        // otherwise only the toast appears.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(login_username) && !TextUtils.isEmpty(login_password)) {
            String server_authorization_code = SharedPreferencesUtil.getString(MyApplication.instance, "server_authorization_code", "");
            String deviceId = DeviceIDUtil.getDeviceId(MyApplication.instance);
            LoginPresenter loginPresenter = new LoginPresenter();
            loginPresenter.getData(login_username, login_password, server_authorization_code, deviceId, SharedPreferencesUtil.getCorp());
        }
    }

    @Override
    public void onChangeListener(int netType) {
        this.netType = netType;
        Log.d("netType", "netType:" + netType);
        // Only -1 counts as disconnected; any other type sets the global flag to true and reports
        // 1 to the offline list callback instead of 2.
        if (this.netType == -1) {
            MyApplication.getInstance().isNetWork = false;
            OffLineListActivity.Companion.getNetWorkIsConnectImpl().netWorkIsConnect(2);
            ToastUtil.makeText(BaseQuickActivity.this, "网络已断开，请检查网络");
        } else {
            MyApplication.getInstance().isNetWork = true;
            OffLineListActivity.Companion.getNetWorkIsConnectImpl().netWorkIsConnect(1);
            ToastUtil.makeText(BaseQuickActivity.this, "网络恢复正常");
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter fires on any action except ACTION_UP, but DPAD_CENTER fires on every action, so
        // one center press calls toConfirm for both its down and its up event.
        if ((event.getAction() != KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
        ) || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            toConfirm();
            toConfirmIsFocusable(false);

            // Returning true consumes the key, so focused views never receive these keys.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent, such as a cancelled scan that returns none, is ignored before
        // the request code is checked.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // Request code 0 is the one used by startScan.
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    String scanCode = data.getStringExtra("codedContent");
                    if (!TextUtils.isEmpty(scanCode)) {
                        getScanGoodsCode(scanCode);
                        setEditString(scanCode);
                    }
                }
                break;
        }
    }

    //触屏事件，点击屏幕空白处让软键盘消失
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard is hidden when the touch falls outside the focused EditText,
        // and the event is still dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = this.getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // The check uses window coordinates with strict bounds, so with left 100 and width 200 a
        // touch at x = 300 counts as outside and hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 判断登录是否超时
     */
    private void initIsonLine() {
        // An empty stored time makes parse throw, and the catch below then skips the check; this
        // is the state right after a logout reset.
        int login_expiration = SharedPreferencesUtil.getInt(BaseQuickActivity.this, "login_expiration", 0);
        String lastLoginTimeDate = SharedPreferencesUtil.getString(BaseQuickActivity.this, "login_currentDateTotal", "");
        String currentDateTime = DateUtil.getCurrentDateTotal();
        // The pattern has two spaces between date and time and must match what
        // DateUtil.getCurrentDateTotal produces, because both values are parsed with it.
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");//规定时间格式，注意：SimpleDateForma默认不是线程安全的
        try {
            Date date1 = date.parse(lastLoginTimeDate); //将指定的String 解析成Date类型
            Date date2 = date.parse(currentDateTime);
            long diff = date2.getTime() - date1.getTime();//获取两个时间差值
            // The expiry is in minutes, so 30 gives 1,800,000 ms; with a stored expiry of 0, any
            // stored time counts as expired.
            if (diff >= login_expiration * 60L * 1000) {
                String token = SharedPreferencesUtil.getString(BaseQuickActivity.this, "token", "");
                String server_authorization_code = SharedPreferencesUtil.getString(BaseQuickActivity.this, "server_authorization_code", "");
                String username = SharedPreferencesUtil.getString(BaseQuickActivity.this, "login_username", "");
                //调用退出功能
                LogoutPresenter logoutPresenter = new LogoutPresenter();
                logoutPresenter.getData(username, server_authorization_code, token);
                //跳转到登录界面
                Intent intent = new Intent(BaseQuickActivity.this, LoginActivity.class);
                startActivity(intent);
                // This closes every collected activity, including this one, after LoginActivity
                // has been started.
                ActivityCollectorUtil.finishAllActivity();
                if (MainActivity.instance != null) {
                    MainActivity.instance.finish();
                }

                // The cleared time makes later checks fail to parse and do nothing until a new
                // login stores a time.
                SharedPreferencesUtil.putString(BaseQuickActivity.this, "token", "");
                SharedPreferencesUtil.putString(BaseQuickActivity.this, "login_currentDateTotal", "");
                SharedPreferencesUtil.putInt(BaseQuickActivity.this, "login_expiration", 0);
                ToastUtil.makeText(BaseQuickActivity.this, "登录超时，请重新登录");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重新登录成功后保存新的token和登录时间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(LoginInfo loginInfo) {
        // Dismisses the loading dialog that BaseActivity holds statically, if there is one.
        if (BaseActivity.roundCornerDialog_loading != null) {
            BaseActivity.roundCornerDialog_loading.dismiss();
        }
        int expir = loginInfo.getExpir();
        String userName = loginInfo.getUserName();
        String access_token = loginInfo.getAccess_token();
        ToastUtil.makeText(MyApplication.instance, "重新登录成功");
        // Saving the token, expiry and current time restarts the window that initIsonLine
        // measures.
        SharedPreferencesUtil.putString(MyApplication.instance, "token" , access_token);
        SharedPreferencesUtil.putInt(MyApplication.instance, "login_expiration" , expir);
        String currentTime = DateUtil.getCurrentDateTotal();
        SharedPreferencesUtil.putString(MyApplication.instance,"login_currentDateTotal" , currentTime);
    }

    public void sendHttp() {

    }

    //激活摄像头
    protected void waitCamera() {
        // Sends the broadcast and then, only when both system properties are "true", polls up to
        // 20 times at 200 ms, blocking the calling thread for at most 4 seconds until the camera
        // property reads "open".
        Intent intent = new Intent().setAction("com.se4500.opencamera");
        sendBroadcast(intent);
        String keyReport = SystemProperties.get("persist.sys.keyreport");
        String iszhc = SystemProperties.get("persist.sys.se4500");
        if (keyReport.equals("true") && iszhc.equals("true")) {
            for (int i = 0; i < 20; i++) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                }
                String iscam = SystemProperties.get("persist.sys.iscamera");
                if (iscam.equals("open")) {
                    break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The statics are cleared only if they still point here, so destroying an older screen
        // does not drop the listener of a newer one.
        ActivityCollectorUtil.removeActivity(this);
        if (baseQuickActivity == this) {
            baseQuickActivity = null;
        }
        if (listener == this) {
            listener = null;
        }
        // Runs on every destroy of any subclass, not just the last screen.
        BasePresenter.stopService();
    }

    public void startScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        // The result comes back to onActivityResult under request code 0, with the decoded text in
        // "codedContent".
        startActivityForResult(intent, 0);
    }

    public void showProgressLoadingDialog(final String text, final boolean cancelAble) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // cancelAble only takes effect when the dialog is first built; later calls reuse that
        // dialog with its original setting.
        if (null == mProgressLoadingDialog) {
            mProgressLoadingDialog = new ProgressLoadingDialog.Builder(this).setCancelOutside(cancelAble)
                    .setCancelable(cancelAble).create();

            mProgressLoadingDialog.show();
        } else {
            if (!mProgressLoadingDialog.isShowing()) {
                mProgressLoadingDialog.show();
            }
        }

    }

    public void dismissProgressLoadingDialog() {
        // The dialog is dismissed only while it is showing and the activity is still alive.
        if (mProgressLoadingDialog != null && mProgressLoadingDialog.isShowing() && !isDestroyed() && !isFinishing()) {
            mProgressLoadingDialog.dismiss();
        }
    }
}
