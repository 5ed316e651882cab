/*
 * A shared toolbar that inflates its layout into itself and wires three buttons. The left text
 * runs a custom callback or finishes the activity, home closes all activities tracked by
 * ActivityCollectorUtil, and the cart opens PurchaseCarActivity. At construction it fills the
 * shop, staff, version and department texts from login values saved in SharedPreferences. The
 * public setters let the host change texts, the icon, the title colour and home visibility
 * afterwards. Only the (Context, AttributeSet) constructor is declared, the one used when
 * inflating from XML.
 */
package com.welrovia.xjxh.xjmendianguanli.customview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.BaseTitleQuickActivity;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;
import com.welrovia.xjxh.xjmendianguanli.goodspurchase.GoodsPurchaseQueryActivity;
import com.welrovia.xjxh.xjmendianguanli.goodspurchase.PurchaseCarActivity;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.LocalVersionName;
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil;
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 公用toolbar
 */
public class ToolbarTitleView extends RelativeLayout {
    private TextView tvLeft;
    private TextView tvCenter;
    public ImageView ivShopping;
    private ImageView ivHome;
    private View inflate;
    private TextView tvNews;
    private TextView tvVersion;
    private TextView tv_deptname;
    /**
     * Holds the constructor's context. The cart click uses it to start the next activity, and it
     * is only read at click time, so assigning it after initView still works.
     */
    private Context mActivity;
    private OnTvLeftCilck onTvLeftCilck;
    public ToolbarTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated with attachToRoot false, so the layout's own root comes back. Its
        // child views are looked up before it is attached by addView.
        inflate = LayoutInflater.from(context).inflate(R.layout.toolbar, this, false);
        initView(context);
        addView(inflate);
        this.mActivity=context;
    }

    private void initView(Context context) {
        tvLeft = inflate.findViewById(R.id.tv_left);
        tvCenter = inflate.findViewById(R.id.tv_center);
        ivShopping = inflate.findViewById(R.id.iv_shopping);
        ivHome = inflate.findViewById(R.id.iv_home);
        tvNews = inflate.findViewById(R.id.tv_news);
        tvVersion = inflate.findViewById(R.id.tv_version);
        tv_deptname = inflate.findViewById(R.id.tv_deptname);
        // The callback is checked at click time, so setting it after construction still replaces
        // the default. With no callback, an Activity context is finished; any other context makes
        // the click do nothing.
        tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (getOnTvLeftCilck()!=null){
                    getOnTvLeftCilck().onTvLeftClick();
                }else if (context instanceof Activity){
                    ((Activity) context).finish();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        ivHome.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                ActivityCollectorUtil.finishAllActivity();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        ivShopping.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // instanceof is false when this static field is null, so the cart opens only while
                // it holds a BaseTitleQuickActivity; otherwise a toast is shown. The cart intent
                // always carries isHttp=true.
                if (GoodsPurchaseQueryActivity.goodsPurchaseQueryActivity instanceof BaseTitleQuickActivity){
                    mActivity.startActivity(new Intent(mActivity,PurchaseCarActivity.class).putExtra("isHttp",true));
                }else {
                    ToastUtil.makeText(context,"敬请期待");
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Each read falls back to "", so a missing key gives empty text instead of null.
        String dianpumingcheng = SharedPreferencesUtil.getString(MyApplication.getInstance(), "login_dianpumingcheng", "");
        String dianyuanming = SharedPreferencesUtil.getString(MyApplication.getInstance(), "login_dianyuanming", "");
        String deptnames = SharedPreferencesUtil.getString(MyApplication.getInstance(), "deptnames", "");
        // For example, saved shop A and staff B give the info text "A，B", and the version text is
        // "v" followed by the local version name.
        if (dianyuanming!=null&&dianpumingcheng!=null){
            setTvInfoText(dianpumingcheng + "，" + dianyuanming, "v" + LocalVersionName.getLocalVersionName());
        }
        // An empty or missing department string shows a placeholder telling the user to log in
        // again.
        if (TextUtils.isEmpty(deptnames)){
            setDeptName("(门店具体信息需要重新登录)");
        }else
        setDeptName(deptnames);
    }


    public void setTvLeftText(String tvText) {
        if (null != tvLeft) {
            tvLeft.setText(tvText);
        }
    }

    //设置tvLeft  drawableLeft图标
    public void setTvLeftDrawable(int rid) {
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // here to its minimum width and height.
        Drawable drawable = getResources().getDrawable(rid);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        if (null != tvLeft) {
            tvLeft.setCompoundDrawables(drawable, null, null, null);// 画在左边
        }
    }

    public void setTvCenterColor(String colorString) {
        if (null != tvCenter) {
            // Color.parseColor takes strings such as "#FF0000" and throws IllegalArgumentException
            // for text it cannot parse.
            tvCenter.setTextColor(Color.parseColor(colorString));
        }
    }

    //设置tvCenter
    public void setTvCenterText(String centerText) {
        if (null != tvCenter) {
            tvCenter.setText(centerText);
        }
    }
    /**
     * Each of the two views is set only when it exists, so a layout without one of them still
     * works.
     */
    public void setTvInfoText(String infoText,String version){
        if (null != tvNews) {
            tvNews.setText(infoText);
        }
        if (null != tvVersion) {
            tvVersion.setText(version);
        }
    }
    public void setDeptName(String deptnames){
        // Passing null leaves the current department text as it is.
        if (deptnames==null)return;
        tv_deptname.setText(deptnames);
    }

    /**
     * Takes one of View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setIvHomeVisibility(int visibility){
        if (null != ivHome) {
            ivHome.setVisibility(visibility);
        }
    }

    public OnTvLeftCilck getOnTvLeftCilck() {
        return onTvLeftCilck;
    }

    public void setOnTvLeftCilck(OnTvLeftCilck onTvLeftCilck) {
        this.onTvLeftCilck = onTvLeftCilck;
    }

    /**
     * Setting an implementation replaces the left text's default finish behaviour.
     */
    public interface OnTvLeftCilck{
        public void onTvLeftClick();
    }
}
