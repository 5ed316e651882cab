/*
 * Shows the main record of an arrival registration: a summary of the first registration entry,
 * with its rows in a RecyclerView. The sign-in screen opens from either the detail button or the
 * Enter or D-pad center key. onCreate reads the vendor and code from the intent, takes the
 * registration data from a static accessor on RegistrationOfArrivalActivity, installs the adapter
 * and then calls init to fill the title bar and summary. Both launch paths build the same intent
 * with uuid, vender and code extras, while the other lifecycle overrides only report to the NBS
 * monitoring classes.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.RegArrivAdapter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.RegistrationOfArrivalCheckInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.NumberFormatUtils;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

public class RegistrationOfArrivalSecondActivity extends BaseActivity {
    private static final String TAG = "RegistrationOfArrivalSecondActivity";
    public NBSTraceUnit _nbs_trace;

    ImageView ivTitlebarCenter;
    ImageView ivTitlebarLeft;
    TextView tvTitlebarLeftRight;
    ImageView ivTitlebarRight;
    ImageView ivTitlebarRightLeft;
    TextView tvInfo;
    Button btnDetail;
    RecyclerView rv;
    TextView tv_fydh;
    TextView tv_phy;
    TextView tv_number;
    RelativeLayout titlebar;
    TextView tvChengyunshang;
    TextView tvDengjileixing;
    TextView tvFahuobaojianshu;
    TextView tvFahuobumen;
    TextView tvFahuocangku;
    TextView tvFahuodanhao;
    TextView tvFahuomayang;
    TextView tvFahuoriqi;
    TextView tvFahuoshuliang;
    TextView tvFaohuodengjidanhao;
    TextView tvFayundanhao;
    TextView tvGongyingshang;
    TextView tvTitlebarCenter;
    TextView tvTitlebarLeft;
    TextView tvTitlebarRight;
    TextView tvYewuleixing;
    TextView tvYunshufangshi;
    View view;

    private Context context;
    private String vender;
    private String fhdh;
    private String uuid;
    private String mVender;
    private String mCode;
    private List<RegistrationOfArrivalCheckInfo.DataBean> data;
    private RegArrivAdapter mRegArrivAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_of_arrival_second);
        ButterKnife.inject(this);
        context = this;

        Intent intent = getIntent();
        mVender = intent.getStringExtra("vender");
        mCode = intent.getStringExtra("code");
        // The data comes from RegistrationOfArrivalActivity rather than from the intent. init
        // reads element 0, so the list obtained here has to be non-null and hold at least one
        // entry when this screen is created.
        data = RegistrationOfArrivalActivity.getData();

        // The adapter has to exist before init runs, because init hands the rows to
        // mRegArrivAdapter through setNewData.
        rv.setLayoutManager(new LinearLayoutManager(this));
        mRegArrivAdapter = new RegArrivAdapter();
        rv.setAdapter(mRegArrivAdapter);

        init();
        NBSTraceEngine.exitMethod();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter or D-pad center opens the sign-in screen; the key-up event is swallowed
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0) || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            // Trace: a single Enter press delivers ACTION_DOWN with repeat 0, which starts the
            // sign-in screen, then ACTION_UP, which returns true without launching. Holding Enter
            // produces repeat counts of 1 or more, which fail the outer check and go to super. A
            // held D-pad center still passes the outer check, so its repeats are consumed without
            // launching.
            if (event.getAction() != KeyEvent.ACTION_UP && event.getRepeatCount() == 0) {
                Intent intent = new Intent(context, RegistrationOfArrivalSignInActivity.class);
                intent.putExtra("uuid", uuid);
                intent.putExtra("vender", mVender);
                intent.putExtra("code", mCode);
                startActivity(intent);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void init() {
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setVisibility(View.VISIBLE);
        tvTitlebarLeftRight.setText("到货登记主单");
        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRightLeft.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        // 版本号
        TextView tvVersion = (TextView) this.findViewById(R.id.tv_version);
        tvVersion.setVisibility(View.VISIBLE);
        UserNewsUtils.setString(tvInfo,tvVersion);

        // Only the first entry is shown. If its list is empty, the summary views keep their layout
        // text and the adapter gets no rows.
        RegistrationOfArrivalCheckInfo.DataBean bean = data.get(0);
        if (bean.getList().size() > 0) {
            tv_fydh.setText("发运单号:" + bean.getFydh());

            tv_phy.setText("物流单数:" + bean.getOrderCount());

            // The package count goes through NumberFormatUtils.getInt before being shown, while
            // the waybill number and order count are concatenated as returned.
            tv_number.setText("总包件:" + NumberFormatUtils.getInt(bean.getBjs()));

            mRegArrivAdapter.setNewData(bean.getList());
        }
    }

    /**
     * Title bar handling matches the inspection list screen, plus btn_detail. That case builds the
     * same sign-in intent as dispatchKeyEvent, so a change to its extras must be made in both
     * places.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_titlebar_right:
                ToastUtil.makeText(context, "敬请期待！");
                break;
            case R.id.iv_titlebar_right_left:
                ActivityCollectorUtil.finishAllActivity();
                break;
            case R.id.btn_detail:
                Intent intent = new Intent(context, RegistrationOfArrivalSignInActivity.class);
                intent.putExtra("uuid", uuid);
                intent.putExtra("vender", mVender);
                intent.putExtra("code", mCode);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        NBSAppInstrumentation.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    protected void onPostResume() {
        NBSAppInstrumentation.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        // Restart is the only stage where a begin hook and an end hook surround the superclass
        // call.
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
