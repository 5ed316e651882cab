/*
 * Scans QR codes and barcodes with a ZXingView and turns each decoded code into a borrow or return
 * search, chosen by the "type" extra. Search and submit requests go through presenters, and the
 * responses come back as EventBus events handled on the main thread. A single search hit is
 * submitted at once. Several hits open a list screen for a result, and onActivityResult submits
 * the chosen position. Every response or error calls countDown, which restarts recognition after a
 * short pause. The handlers share the latest hit lists, the bill id and the loading dialog
 * inherited from BaseActivity.
 */
package com.welrovia.xjxh.xjmendianguanli.zxing;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity;
import com.welrovia.xjxh.xjmendianguanli.activity.BorrowBooksListActivity;
import com.welrovia.xjxh.xjmendianguanli.activity.BorrowBooksSecondActivity;
import com.welrovia.xjxh.xjmendianguanli.activity.ReturnBooksListActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.BorrowBooksEnterPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.BorrowBooksSearchPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.ReturnBooksEnterPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.ReturnBooksSearchPresenter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowBooksEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowBooksSearchInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ErrorMessage;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReturnBooksEnterInfo;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ReturnBooksSearchInfo;
import com.welrovia.xjxh.xjmendianguanli.util.LogUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BGAQRCodeZxingSecondActivity extends BaseActivity implements QRCodeView.Delegate {
    /**
     * Log tag for the network failures reported in the ErrorMessage handler.
     */
    private static final String TAG = BGAQRCodeZxingSecondActivity.class.getSimpleName();
    public NBSTraceUnit _nbs_trace;
    TextView tvTitlebarCenter;
    ImageView ivTitlebarLeft;
    private ZXingView zxingview;
    TextView tv_feedback;
    private Context context;

    /**
     * The pending timer that resumes scanning; countDown cancels any earlier one before creating a
     * new one, so at most one is live.
     */
    private TimeCount timeCount;
    /**
     * Compared against the literals "借书" and "还书" to choose the flow; any other value makes a scan
     * send no request.
     */
    private String type;
    /**
     * Sent with every borrow search, borrow submit and return search request.
     */
    private String huiyuankahao;
    /**
     * Starts as the caller's extra and is replaced by each borrow submit response that carries
     * data.
     */
    private String mainBillId;
    /**
     * Hits from the latest borrow search; the position returned by the list screen indexes into
     * this list, so the list must stay the same until that result arrives.
     */
    private List<BorrowBooksSearchInfo.DataBean.ListBean> boorrowSearchList = new ArrayList<>();
    /**
     * Hits from the latest return search, indexed the same way by the return list screen's result.
     */
    private List<ReturnBooksSearchInfo.DataBean.ListBean> returnSearchList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bga_qrcode_zxing);
        ButterKnife.inject(this);

        context = this;
        EventBus.getDefault().register(this);

        // getExtras() must be non-null, and each value must be a String or absent, or the cast
        // fails.
        type = (String) getIntent().getExtras().get("type");
        huiyuankahao = (String) getIntent().getExtras().get("huiyuankahao");
        mainBillId = (String) getIntent().getExtras().get("mainBillId");

        zxingview = (ZXingView) findViewById(R.id.zxingview);
        tv_feedback = (TextView) findViewById(R.id.tv_feedback);

        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarCenter.setVisibility(View.VISIBLE);
        tvTitlebarCenter.setText("二维码/条码");
        ivTitlebarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tv_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                ToastUtil.makeText(context, "点击了反馈");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The camera is started here and again in onResume, which runs right after onCreate on
        // launch.
        zxingview.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        zxingview.startSpotDelay(500); // 显示扫描框，并开始识别

        zxingview.setDelegate(this);

        // The caller gets result code 0 with an empty "result" extra; no other code here sets a
        // different result.
        Intent intent = new Intent();
        intent.putExtra("result", "");
        setResult(0, intent);
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        // Restarts the preview and recognition that onStop shut down.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        zxingview.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        zxingview.startSpotDelay(500); // 显示扫描框，并开始识别
    }

    @Override
    protected void onDestroy() {
        // The field is nulled so that a TimeCount finishing later skips the restart; events stop
        // arriving once unregistered.
        zxingview.onDestroy(); // 销毁二维码扫描控件
        zxingview = null;
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Vibrates for every callback, even one with an empty result.
        vibrate();
        // 二维码/条码
        if (!TextUtils.isEmpty(result)) {
            // Removes every plain space, so a scan of "978 7 111" is searched as "9787111"; other
            // whitespace is kept.
            String codeInfo = result.replaceAll(" ","");
            if(type.equals("借书")){
                toBorrowBooksSearch(codeInfo);
            }else if(type.equals("还书")){
                toReturnBooksSearch(codeInfo);
            }

        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // The activity stays open after this toast; nothing retries the camera until onResume or a
        // timer restart.
        Toast.makeText(this, "打开相机出错！", Toast.LENGTH_SHORT).show();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms.
        vibrator.vibrate(200);

    }

    /**
     * 请求结束后进行倒计时，结束后重新开始识别
     */
    private void countDown() {
        // On the first call there is no timer, so recognition is not stopped. Later calls cancel
        // the pending restart and stop recognition before rescheduling.
        if (timeCount != null) {
            timeCount.cancel();
            zxingview.stopSpot(); // 停止识别
        }
        // One 1000 ms countdown, then startSpotDelay(500) in onFinish. Recognition therefore
        // resumes about 1.5 s after a response.
        timeCount = new TimeCount(1000, 1000);
        timeCount.start();
    }

    /**
     * 内部类实现计时控制
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);// 总时长,每次的间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // zxingview is null after onDestroy, so a late timer does nothing.
            if (zxingview != null) {
                zxingview.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
                zxingview.startSpotDelay(500); // 显示扫描框，并开始识别
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list screens must finish with a result code equal to the request code (10 for
        // borrow, 20 for return) and put an Integer "position" extra. Any other pairing is
        // ignored.
        if (requestCode == 10 && resultCode == 10) {
            Integer position = (Integer) data.getExtras().get("position");
            initBorrowBooksEnter(position);
        } else if (requestCode == 20 && resultCode == 20) {
            Integer position = (Integer) data.getExtras().get("position");
            initReturnBooksEnter(position);
        }
    }


    /**
     * 借书下的扫描
     * @param code
     */
    private void toBorrowBooksSearch(String code) {
        // The loading dialog stays up until a BorrowBooksSearchInfo or ErrorMessage event
        // dismisses it.
        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(
                new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Pressing back while the dialog is up closes the dialog and the whole
                        // scanner. Only the first key-down counts, because repeats are excluded,
                        // and other keys pass through.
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
        // Missing preferences are sent as empty strings.
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String dpid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String authorizationCode = SharedPreferencesUtil.getString(context, "server_authorization_code", "");

        // The result arrives later as a BorrowBooksSearchInfo event, or as an ErrorMessage tagged
        // with this presenter's name.
        new BorrowBooksSearchPresenter().getData(authorizationCode, token, huiyuankahao, dpid, code, "20", "1");
    }

    /**
     * 借书：点击列表条目然后提交
     *
     * @param position
     */
    private void initBorrowBooksEnter(int position) {
        // position must lie within the current borrow list. Only spxxId and warehouseId from the
        // item go into the request below.
        BorrowBooksSearchInfo.DataBean.ListBean listBean = boorrowSearchList.get(position);
        String picUrl = listBean.getPicUrl();
        String pm = listBean.getPm();
        String auth = listBean.getSjzz();
        String spbh = listBean.getSpbh();
        String spxxId = listBean.getSpxxid();
        String bbxx = listBean.getBbxx();
        double dj = listBean.getDj();
        String warehouseName = listBean.getWhname();
        String warehouseId = listBean.getWhid();
        double qty = listBean.getKc();

        // Same back-key handling as the search dialog: the request is left running and the
        // activity finishes.
        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(
                new DialogInterface.OnKeyListener() {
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
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String dpid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String authorizationCode = SharedPreferencesUtil.getString(context, "server_authorization_code", "");

        // The current mainBillId goes with the item, and the response may replace it.
        new BorrowBooksEnterPresenter().getData(authorizationCode, token, huiyuankahao, dpid, spxxId, warehouseId, mainBillId, "1");
    }

    /**
     * 还书下的扫描
     * @param qrCode
     */
    private void toReturnBooksSearch(String qrCode) {
        // The result arrives as a ReturnBooksSearchInfo event or a tagged ErrorMessage.
        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(
                new DialogInterface.OnKeyListener() {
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
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String dpid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");

        // Unlike the borrow search, this request sends no authorization code.
        new ReturnBooksSearchPresenter().getData(token, huiyuankahao, dpid, qrCode, "20", "1");
    }

    /**
     * 还书：点击列表条目然后提交
     *
     * @param position
     */
    private void initReturnBooksEnter(int position) {
        // position must lie within the current return list.
        ReturnBooksSearchInfo.DataBean.ListBean listBean = returnSearchList.get(position);
        String picUrl = listBean.getPicUrl();
        String pm = listBean.getPm();
        String auth = listBean.getAuther();
        String spbh = listBean.getSpbh();
        String spxxId = listBean.getSpxxId();
        String bbxx = listBean.getBbxx();
        String dj = listBean.getDj();
        String warehouseName = listBean.getWarehouseName();
        String qty = listBean.getQty();
        String itemId = listBean.getItemId();

        showLoadingDialog(context);
        roundCornerDialog_loading.setOnKeyListener(
                new DialogInterface.OnKeyListener() {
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
        String token = SharedPreferencesUtil.getString(context, "token", "");
        String dpid = SharedPreferencesUtil.getString(context, "login_dianpuid", "");
        String authorizationCode = SharedPreferencesUtil.getString(context, "server_authorization_code", "");

        // The return submit identifies the line only by the item id, together with the token.
        new ReturnBooksEnterPresenter().getData(token, itemId);
    }

    /**
     * 借书 - 扫描 - 接口
     *
     * @param info
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(BorrowBooksSearchInfo info) {
        // Each event ends the request it answers, so the dialog is closed and the scan restart is
        // scheduled before the result is inspected.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        countDown();
        // info.getData() must be non-null here. The stored list is replaced even when the new one
        // is empty or null.
        boorrowSearchList = info.getData().getList();
        if (boorrowSearchList != null && boorrowSearchList.size() > 0) {
            // A single hit is submitted directly, starting a submit request. For example, one
            // match goes straight to initBorrowBooksEnter(0), and three matches open the picker.
            if (boorrowSearchList.size() == 1) {
                initBorrowBooksEnter(0);
            } else {
                Intent intent = new Intent(context, BorrowBooksListActivity.class);
                // The list is passed as Serializable, so its element type must be serializable for
                // the extra to work.
                intent.putExtra("list", (Serializable) boorrowSearchList);
                startActivityForResult(intent, 10);
            }
        } else {
            ToastUtil.makeText(context, "暂无商品");
        }
    }

    /**
     * 借书：点击列表条目然后提交
     *
     * @param info
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(BorrowBooksEnterInfo info) {
        // The dialog opened by initBorrowBooksEnter is closed, and scanning restarts after the
        // countdown.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        countDown();
        boolean isOkback = info.isHasErrors();
        String okback = info.getErrorMessage();
        // info.getData() may be null when the response reports errors; the bill id is then kept.
        if (info.getData() != null) {
            // Later borrow submits from this screen use the server's bill id.
            mainBillId = info.getData().getMainBillId();
            // The static bill id on BorrowBooksSecondActivity is updated only when it already
            // holds a value; a null one stays null.
            if(BorrowBooksSecondActivity.mainBillId != null){
                BorrowBooksSecondActivity.mainBillId = mainBillId;
            }
        }
        // hasErrors false means success. Otherwise the server's message is shown, or a generic
        // failure text when the message is empty.
        if (!isOkback) {
            ToastUtil.makeText(context, "录入成功");
        } else {
            if (!TextUtils.isEmpty(okback)) {
                ToastUtil.makeText(context, okback);
            } else {
                ToastUtil.makeText(context, "录入失败");
            }
        }
    }


    /**
     * 还书 - 扫描 - 接口
     *
     * @param info
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ReturnBooksSearchInfo info) {
        // Works like the borrow search handler, but uses the return list and request code 20.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        countDown();
        returnSearchList = info.getData().getList();
        if (returnSearchList != null && returnSearchList.size() > 0) {
            if (returnSearchList.size() == 1) {
                initReturnBooksEnter(0);
            } else {
                Intent intent = new Intent(context, ReturnBooksListActivity.class);
                intent.putExtra("list", (Serializable) returnSearchList);
                startActivityForResult(intent, 20);
            }
        } else {
            ToastUtil.makeText(context, "暂无商品");
        }
    }

    /**
     * 还书：点击列表条目然后提交
     *
     * @param info
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ReturnBooksEnterInfo info) {
        // Same outcome rules as the borrow submit, but no bill id is read from the response.
        if (roundCornerDialog_loading != null) {
            roundCornerDialog_loading.dismiss();
        }
        countDown();
        boolean isOkback = info.isHasErrors();
        String okback = info.getErrorMessage();
        if (!isOkback) {
            ToastUtil.makeText(context, "录入成功");
        } else {
            if (!TextUtils.isEmpty(okback)) {
                ToastUtil.makeText(context, okback);
            } else {
                ToastUtil.makeText(context, "录入失败");
            }
        }
    }

    /**
     * 请求失败
     *
     * @param errorInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThred(ErrorMessage errorInfo) {
        // Only errors from the four presenters this screen starts are handled. Errors tagged for
        // other screens leave the dialog and the timer alone.
        if (errorInfo.getTag().equals("BorrowBooksSearchPresenter")
                || errorInfo.getTag().equals("BorrowBooksEnterPresenter")
                || errorInfo.getTag().equals("ReturnBooksSearchPresenter")
                || errorInfo.getTag().equals("ReturnBooksEnterPresenter")) {
            if (roundCornerDialog_loading != null) {
                roundCornerDialog_loading.dismiss();
            }
            countDown();
            String errorMsg = errorInfo.getMessage();
            // These two messages are logged and replaced by a generic "busy, try later" toast. Any
            // other message is shown as it is.
            if (errorMsg.equals("服务器数据为null") || errorMsg.equals("请求服务器失败")) {
                LogUtil.e(TAG, errorMsg);
                ToastUtil.makeText(context, "网络忙，请稍后重试");
            } else {
                ToastUtil.makeText(context, errorMsg);
            }
        }

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Reports lifecycle events to the networkbench instrumentation before the framework call.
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
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        // Cancelling the timer stops onFinish from reopening the camera while the activity is
        // stopped. onResume starts scanning again.
        if (timeCount != null) {
            timeCount.cancel();
        }
        zxingview.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

}
