/*
 * Lets a user whose login returned several positions choose one department before entering the
 * main menu. onCreate reads the positions list, token, user name and expiration from the intent
 * extras. The drop-down row builds a picker from the position names, and picking one stores its
 * text in tvContent and its index in login_position. Confirm checks that something was picked,
 * then writes the chosen position's uuid and name, the token, the expiration, the current time and
 * the user name to shared preferences. It then starts MainActivity and closes the collected
 * activities.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoginInfo;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.DateUtil;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.welrovia.xjxh.xjmendianguanli.wheelpicker.OptionPicker;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

public class DepartmentChoiceActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;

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
    ImageView ivDropDown;
    RelativeLayout rlDropDown;
    Button btnConfirm;
    TextView tvContent;

    private Context context;
    /**
     * Positions from the login result, passed in by the caller. Their order defines the indexes
     * that the picker returns and that toMain uses.
     */
    private List<LoginInfo.PositionsBean> login_userinfo;
    private String token;
    private String login_username;
    private int login_expiration;

    /**
     * Index into login_userinfo of the chosen position. It starts at 0 and is changed only by the
     * picker callback.
     */
    private int login_position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_choice);
        ButterKnife.inject(this);
        context = this;

        // The caller must supply all four extras. login_expiration is unboxed from the extra, so
        // it must be present under that key.
        login_userinfo = (List<LoginInfo.PositionsBean>) getIntent().getExtras()
                .get("login_userinfo");
        token = (String) getIntent().getExtras().get("token");
        login_username = (String) getIntent().getExtras().get("login_username");
        login_expiration = (int) getIntent().getExtras().get("login_expiration");

        init();
        NBSTraceEngine.exitMethod();
    }

    private void init() {
        //标题栏
        tvTitlebarCenter.setVisibility(View.VISIBLE);
        tvTitlebarCenter.setText("多部门选择");

        ivTitlebarLeft.setVisibility(View.VISIBLE);

        // Only the center title, the back icon and the view field are made visible here. The other
        // title bar widgets keep the visibility the layout gives them.
        view.setVisibility(View.VISIBLE);

    }

    /**
     * Shared by the three listeners from the injector. The view parameter shadows the field named
     * view.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.rl_drop_down:
                showDepartmentChoice();
                break;
            case R.id.btn_confirm:
                toMain();
                break;
        }
    }

    /**
     * 下拉列表显示
     */
    private void showDepartmentChoice() {

        // Without positions there is nothing to list, so the picker is not shown.
        if (login_userinfo == null) {
            return;
        }

        //元素加入数组
        String name[] = new String[login_userinfo.size()];

        for (int i = 0; i < login_userinfo.size(); i++) {
            LoginInfo.PositionsBean positionsBean = login_userinfo.get(i);

            //店铺ID和名称
            String uuid = positionsBean.getUuid();
            String name_ = positionsBean.getName();

            name[i] = name_;
        }

        final OptionPicker picker = new OptionPicker(this, name);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int position, String option) {

                // toMain checks the option text in tvContent, so picking an option is what allows
                // confirming. The index kept alongside it selects the uuid and name to store.
                tvContent.setText(option);
                login_position = position;

            }
        });

        picker.show();
    }

    /**
     * 跳转至主菜单界面
     */
    private void toMain() {
        //多部门选择
        String s = tvContent.getText().toString().trim();

        // An empty or whitespace-only tvContent means no pick was made. The user is asked to
        // choose a department and nothing is saved.
        if (TextUtils.isEmpty(s)) {
            ToastUtil.makeText(context, "请选择工作部门");
            return;
        }

        // Uses the index from the last pick. For example, after picking the entry at index 2, that
        // entry's uuid and name are stored as login_dianpuid and login_dianpumingcheng.
        LoginInfo.PositionsBean positionsBean = login_userinfo.get(login_position);

        //店铺ID和名称
        String uuid = positionsBean.getUuid();
        String name = positionsBean.getName();

        SharedPreferencesUtil.putString(context,"login_dianpuid",uuid);
        SharedPreferencesUtil.putString(context,"login_dianpumingcheng",name);

        // The token and expiration carried in from the login step are persisted only now, after a
        // department is chosen.
        SharedPreferencesUtil.putString(context,"token",token);
        SharedPreferencesUtil.putInt(context,"login_expiration",login_expiration);

        //获取当前时间
        String currentDateTotal = DateUtil.getCurrentDateTotal();

        SharedPreferencesUtil.putString(context,"login_currentDateTotal",currentDateTotal);

        SharedPreferencesUtil.putString(context,"login_username",login_username);

        // The launch of MainActivity is requested before finishAllActivity runs. The success toast
        // is shown after both calls, still using this activity as its context.
        startActivity(new Intent(context,MainActivity.class));

        ActivityCollectorUtil.finishAllActivity();

        ToastUtil.makeText(context, "登录成功");

    }

    /**
     * This and the overrides below only wrap the super lifecycle calls with NBS reporting.
     */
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
