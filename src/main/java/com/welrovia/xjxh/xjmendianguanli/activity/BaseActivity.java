/*
 * Shared base for the app's screens. On create and on resume it points static fields at the
 * current screen and registers it with ActivityCollectorUtil. On resume it also fills the
 * store-name label and logs the user out once the stored login age reaches the configured number
 * of minutes. It shows a modal loading dialog, hides the soft keyboard when a touch lands outside
 * the focused EditText, toasts network changes reported through onChangeListener, and offers
 * scanner hooks that subclasses override. onDestroy clears the static pointers and cancels network
 * calls when the front screen goes away.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.customview.RoundCornerDialog;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.network.NetBroadcastReceiver;
import com.welrovia.xjxh.xjmendianguanli.presenter.BasePresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.LoginPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.LogoutPresenter;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DeviceIDUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zltd.industry.ScannerManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class BaseActivity extends FragmentActivity implements NetBroadcastReceiver.NetChangeListener, ScannerManager.IScannerStatusListener {

    public static NetBroadcastReceiver.NetChangeListener listener;
    public static BaseActivity baseActivity;
    private boolean mIsScanKeyDown = false;


    private AlertDialog alertDialog = null;

    /**
     * Last status received in onChangeListener; isNetConnect treats 0 and 1 as connected and
     * anything else, including the default 0 before any callback, by that rule.
     */
    private int netType;



    /**
     * Static and overwritten by each showLoadingDialog call, so it refers only to the most
     * recently created loading dialog, whichever screen made it.
     */
    public static RoundCornerDialog roundCornerDialog_loading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // RegistrationOfArrivalActivity is never added to ActivityCollectorUtil, so it is not in
        // the list that finishAllActivity works on; onDestroy still calls removeActivity for it.
        if(this instanceof RegistrationOfArrivalActivity ){

        }else{
            ActivityCollectorUtil.addActivity(this);
        }

        // Both statics point at the most recently created or resumed activity, and are cleared
        // when that activity is destroyed.
        listener = this;
        baseActivity = this;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reassigned on resume as well as create, so returning to an older screen makes it the
        // current one again, including for MainActivity.allActivity.
        listener = this;
        baseActivity = this;
        MainActivity.allActivity = this;
        // Only layouts that contain tv_deptname get the store name; other screens skip it because
        // findViewById returns null.
        TextView textView = (TextView) findViewById(R.id.tv_deptname);
        //门店名字
        String deptname = SharedPreferencesUtil.getString(MyApplication.getInstance(), "deptnames", "");
        if (textView == null) {

        } else {
            if (TextUtils.isEmpty(deptname)) {
                textView.setText("(门店具体信息需要重新登录)");
            } else {
                textView.setText(deptname);
            }
        }
        // Expiry check: login_expiration is in minutes. Example: 30 gives 1,800,000 ms; a login
        // stored at 10:00:00 and a resume at 10:30:05 give a diff of 1,805,000 ms, which is at
        // least the limit, so the user is logged out. With the default of 0, any parseable stored
        // time triggers logout.
        int login_expiration = SharedPreferencesUtil.getInt(this, "login_expiration", 0);
        String login_currentDateTotal = SharedPreferencesUtil.getString(this, "login_currentDateTotal", "");
        String currentDateTotal = DateUtil.getCurrentDateTotal();
        try {
            // The pattern has two spaces between date and time, so it parses only strings in that
            // exact layout; an empty or differently formatted value throws ParseException, the
            // catch below swallows it, and no logout happens.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            Date d1 = sdf.parse(login_currentDateTotal);
            Date d2 = sdf.parse(currentDateTotal);
            // 毫秒ms
            long diff = d2.getTime() - d1.getTime();
            long diff_login_expiration = login_expiration * 60L * 1000;
            if (diff >= diff_login_expiration) {
                // The token and credentials are read before the lines below clear them, so the
                // logout request still carries the old session.
                String token = SharedPreferencesUtil.getString(this, "token", "");
                String server_authorization_code = SharedPreferencesUtil.getString(this, "server_authorization_code", "");
                String login_username = SharedPreferencesUtil.getString(this, "login_username", "");
                new LogoutPresenter().getData(login_username, server_authorization_code, token);
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                ActivityCollectorUtil.finishAllActivity();//结束所有activity活动

                //结束首页
                if(MainActivity.instance!=null){
                    MainActivity.instance.finish();
                }
                // Clearing the stored login time makes the next resume fail to parse it, so the
                // logout runs once instead of on every later screen.
                SharedPreferencesUtil.putString(this, "token", "");
                SharedPreferencesUtil.putString(this, "login_currentDateTotal", "");
                //设置默认登录时间为0
                SharedPreferencesUtil.putInt(this, "login_expiration", 0);
                ToastUtil.makeText(this, "登录超时，请重新登录");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    //token失效后立即发送登录请求重新获取
    public static void tokenInvalidProcess() {
        ToastUtil.makeText(MyApplication.instance, "令牌失效，系统自动重新登录");
        String token = SharedPreferencesUtil.getString(MyApplication.instance, "token", "");
        String login_username = SharedPreferencesUtil.getString(MyApplication.instance, "login_username", "");
        String login_password = SharedPreferencesUtil.getString(MyApplication.instance, "login_password", "");
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(login_username) && !TextUtils.isEmpty(login_password)) {
            String server_authorization_code1 = SharedPreferencesUtil.getString(MyApplication.instance, "server_authorization_code", "");
            new LoginPresenter().getData(login_username, login_password, server_authorization_code1, DeviceIDUtil.getDeviceId(MyApplication.instance), SharedPreferencesUtil.getCorp());
        }
    }


    /**
     * Shared by the loading dialogs to swallow the back key. A single press sends down and up
     * events with repeat count 0, so both are consumed and the dialog does not react; held-key
     * repeats return false and get default handling.
     */
    public static DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK  //监听按键
                    && event.getRepeatCount() == 0) {

                return true; //不再执行后续操作
            } else {
                return false;//默认返回 false
            }
        }
    };
    /**
     * Static, like the dialog field, and replaced by each showLoadingDialog call.
     */
    private static  View view;

    public void showLoadingDialog(Context activity, boolean canCancel) {
        view = View.inflate(activity, R.layout.dialog_loading, null);

        roundCornerDialog_loading = new RoundCornerDialog(activity, 0, 0, view, R.style.RoundCornerDialog);
        ImageView img_loading = view.findViewById(R.id.iv_loading);


        Glide.with(activity).load(R.drawable.loading)
                .dontAnimate()
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(img_loading);

        roundCornerDialog_loading.setCancelable(canCancel);
        // When the dialog is not cancelable, the back-key listener is attached as well; a
        // cancelable dialog keeps the default back behaviour.
        if (!canCancel) {
            roundCornerDialog_loading.setOnKeyListener(keyListener);
        }

        roundCornerDialog_loading.show();
    }


    /**
     * Destroying the screen in front cancels every in-flight call on the shared client. A screen
     * that closes after another has come to the front leaves that screen's calls running.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        ActivityCollectorUtil.removeActivity(this);
        // Cleared only when still pointing at this screen, so a screen resumed before this one was
        // destroyed keeps its registration.
        if (listener == this) {
            listener = null;
        }
        if (baseActivity == this) {
            baseActivity = null;
        }
        BasePresenter.stopService();
        if (MyApplication.client != null && baseActivity == null) {
            MyApplication.client.dispatcher().cancelAll();
        }
    }


    /**
     * 按空白处隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard check runs before normal dispatch. Other actions go to the
        // window first and reach onTouchEvent only when no view handled them, as in the default
        // dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {//获取当前得到焦点的View
            View v = getCurrentFocus();
            //如果不是落在EditText区域，则需要关闭输入法
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    //隐藏软键盘
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
		/*
		 * 必不可少，否则所有的组件都不会有TouchEvent了
		 */
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 判断触摸点是否落在EditText之外，是则需要隐藏软键盘
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Example: an EditText at window position (100, 200) sized 300x80 spans x 100 to 400 and y
        // 200 to 280. A touch at (150, 250) is inside and returns false; a touch at x exactly 100
        // fails the strict comparison and counts as outside. A null or non-EditText focus always
        // returns false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 网络连接状态监听
     */
    @Override
    public void onChangeListener(int status) {
        // The status is stored before the check so isNetConnect reads the new value.
        netType = status;
        Log.i("netType", "netType:" + netType);
        if (!isNetConnect()) {
            ToastUtil.makeText(this, "网络已断开，请检查网络");
        } else {
            ToastUtil.makeText(this, "网络恢复正常");
        }
    }



    /**
     * 判断网络是否连接
     */
    public boolean isNetConnect() {
        if (netType == 1) {
            return true;
        } else if (netType == 0) {
            return true;
        }
        return false;

    }

    /**
     * 隐藏Dialog
     */
    private void hideNetDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        alertDialog = null;
    }



    /**
     * 显示Dialog
     */
    private void showNetDialog() {
        // The dialog is built once and reused until hideNetDialog sets the field back to null.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this).setTitle("网络异常").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    alertDialog.dismiss();
                }
            }).setPositiveButton("设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    startActivity(intent);
                }
            }).setCancelable(false).create();

        }
        // Showing a dialog on a finishing activity can throw a bad window token error, so the show
        // is skipped then.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }


    /**
     * Empty by default; subclasses override it to receive scanned barcode text.
     */
    protected void onN5sResultChange(String mBarcodeStr) {
    }

    @Override
    public void onScannerStatusChanage(int status) {

    }

    @Override
    public void onScannerResultChanage(byte[] mBarcodeByte) {
        // Decoded with the platform default charset.
        String mBarcodeStr = new String(mBarcodeByte);
        Message message = new Message();
        message.obj = mBarcodeStr;
    }


    /**
     * Created with the no-argument Handler constructor, it would run handleMessage on the looper
     * of the thread that built it and pass msg.obj on as the barcode string.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            String mBarcodeStr = (String) msg.obj;
            onN5sResultChange(mBarcodeStr);
        }
    }


    /**
     * 开始扫码
     */
    public void startScan() {
        // Opens the ZXing capture screen with request code 0, so subclasses must read the result
        // in onActivityResult under requestCode 0.
        startActivityForResult(new Intent(this,
                CaptureActivity.class), 0);
    }

    /**
     * 显示加载
     */
    public void showLoadingDialog(Context activity) {
        // Unlike the two-argument overload, this one always blocks the back key and outside taps
        // and leaves the dialog's cancelable flag at its default.
        view = View.inflate(activity, R.layout.dialog_loading, null);
        roundCornerDialog_loading = new RoundCornerDialog(activity, 0, 0, view, R.style.RoundCornerDialog);
        ImageView img_loading = view.findViewById(R.id.iv_loading);


        Glide.with(activity).load(R.drawable.loading)
                .dontAnimate()
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(img_loading);
        roundCornerDialog_loading.setCanceledOnTouchOutside(false);
        // 添加按键监听器
        roundCornerDialog_loading.setOnKeyListener(keyListener);
        roundCornerDialog_loading.show();
    }

}
