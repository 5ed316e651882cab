/*
 * Shows the splash image, plays a short fade on it and, when the fade ends, opens the next screen
 * based on the saved token and the offline flag, then closes itself. onCreate injects the views
 * before initAnimation, since the animation runs on ivSplash. The back key is ignored, so the
 * splash cannot be left early.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.offline.OfflineActivity;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class SplashActivity extends BaseActivity {

    public static final String TAG = "SplashActivity";
    public NBSTraceUnit _nbs_trace;
    ImageView ivSplash;

    private Context context;
    /**
     * Chosen in enterHome and passed to startActivity.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        context = this;
        ButterKnife.inject(this);
        initAnimation();
        NBSTraceEngine.exitMethod();
    }

    private void initAnimation() {
        //旋转动画
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //如果想保持动画的最终褪色状态必须设置为true
        rotateAnimation.setDuration(1000);
        rotateAnimation.setFillAfter(true);


        //缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.00f, 1.0f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        //基准点改为中心
        //如果想保持动画的最终褪色状态必须设置为true
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);

        //渐变动画
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0.9f, 1.0f);
        //如果想保持动画的最终褪色状态必须设置为true
        alphaAnimation.setDuration(2000);
        alphaAnimation.setFillAfter(true);

        // Only alphaAnimation is added to the set, so the image goes from 0.9 to 1.0 alpha over
        // 2000 ms and fillAfter holds the final state.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        ivSplash.startAnimation(animationSet);

        //设置监听
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            // enterHome runs from here once the 2000 ms fade ends. The start and repeat callbacks
            // do nothing.
            @Override
            public void onAnimationEnd(Animation animation) {
                //动画执行完成后就进入主页面
                enterHome();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * 进入主页面
     */
    protected void enterHome() {
        // With a non-empty saved token, the offline flag sends the user to OfflineActivity with
        // the extra "noUpdata" set to true, and otherwise to MainActivity. An empty token leads to
        // LoginActivity.
        String token = SharedPreferencesUtil.getString(context, "token", "");
        if (!TextUtils.isEmpty(token)){
            if(SharedPreferencesUtil.getNoNetWork()){
                intent = new Intent(getApplicationContext(), OfflineActivity.class);
                intent.putExtra("noUpdata",true);
            }else {
                intent = new Intent(getApplicationContext(), MainActivity.class);
            }
        }else{
            intent = new Intent(getApplicationContext(), LoginActivity.class);
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }

    /**
     * Left empty so back presses do nothing while the animation runs and the next screen has not
     * opened yet.
     */
    @Override
    public void onBackPressed() {
        //屏蔽返回键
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
     * The lifecycle overrides only report the class name to the NBS instrumentation around the
     * super calls.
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
