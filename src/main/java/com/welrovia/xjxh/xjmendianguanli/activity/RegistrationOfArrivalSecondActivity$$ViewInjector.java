/*
 * Binds the views of the second arrival registration screen to the fields of
 * RegistrationOfArrivalSecondActivity and routes four clickable views to the activity. inject
 * resolves each id through the ButterKnife finder and casts it to the field's type. The views
 * cover the title bar, the shipment detail text views, the detail button, three summary text views
 * and the RecyclerView. The three title bar icons and btnDetail share one onViewClicked callback
 * that switches on the view id. reset nulls the same thirty fields that inject assigns, so both
 * methods need the same edit whenever a binding changes.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RegistrationOfArrivalSecondActivity$$ViewInjector {
    /**
     * A view listed here but missing from the inflated layout makes findRequiredView fail with the
     * quoted field description, so the layout and the activity must stay in step. target is final
     * because the listeners below capture it.
     */
    public static void inject(final ButterKnife.Finder finder, final RegistrationOfArrivalSecondActivity target, Object source) {
        View view;
        target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        // The NBS enter and exit calls wrap the activity's handler so the click is
                        // timed around it; the same wrapper repeats for every clickable view.
                        NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
        view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
        target.ivTitlebarRight = (ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
        target.ivTitlebarRightLeft = (ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        // Bound without a cast, so this id may name a widget of any type.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        target.tvFahuodanhao = (TextView) finder.findRequiredView(source, R.id.tv_fahuodanhao, "field 'tvFahuodanhao'");
        target.tvFayundanhao = (TextView) finder.findRequiredView(source, R.id.tv_fayundanhao, "field 'tvFayundanhao'");
        target.tvGongyingshang = (TextView) finder.findRequiredView(source, R.id.tv_gongyingshang, "field 'tvGongyingshang'");
        target.tvDengjileixing = (TextView) finder.findRequiredView(source, R.id.tv_dengjileixing, "field 'tvDengjileixing'");
        target.tvYewuleixing = (TextView) finder.findRequiredView(source, R.id.tv_yewuleixing, "field 'tvYewuleixing'");
        target.tvChengyunshang = (TextView) finder.findRequiredView(source, R.id.tv_chengyunshang, "field 'tvChengyunshang'");
        target.tvYunshufangshi = (TextView) finder.findRequiredView(source, R.id.tv_yunshufangshi, "field 'tvYunshufangshi'");
        target.tvFahuobumen = (TextView) finder.findRequiredView(source, R.id.tv_fahuobumen, "field 'tvFahuobumen'");
        target.tvFahuocangku = (TextView) finder.findRequiredView(source, R.id.tv_fahuocangku, "field 'tvFahuocangku'");
        target.tvFahuobaojianshu = (TextView) finder.findRequiredView(source, R.id.tv_fahuobaojianshu, "field 'tvFahuobaojianshu'");
        target.tvFahuoshuliang = (TextView) finder.findRequiredView(source, R.id.tv_fahuoshuliang, "field 'tvFahuoshuliang'");
        target.tvFahuomayang = (TextView) finder.findRequiredView(source, R.id.tv_fahuomayang, "field 'tvFahuomayang'");
        target.tvFahuoriqi = (TextView) finder.findRequiredView(source, R.id.tv_fahuoriqi, "field 'tvFahuoriqi'");
        // btnDetail is the only view outside the title bar that gets a listener, and its id is one
        // of the cases onViewClicked handles. Without this binding the button would not react,
        // though the Enter key path in the activity would still open the same screen.
        view = finder.findRequiredView(source, R.id.btn_detail, "field 'btnDetail' and method 'onViewClicked'");
        target.btnDetail = (Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.onViewClicked(p0);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        target.tvFaohuodengjidanhao = (TextView) finder.findRequiredView(source, R.id.tv_faohuodengjidanhao, "field 'tvFaohuodengjidanhao'");
        // tv_fydh, tv_phy and tv_number take the summary lines the activity writes in init, and rv
        // below shows the shipment rows.
        target.tv_fydh = (TextView) finder.findRequiredView(source, R.id.tv_fydh, "field 'tv_fydh'");
        target.tv_phy = (TextView) finder.findRequiredView(source, R.id.tv_phy, "field 'tv_phy'");
        target.tv_number = (TextView) finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
        // The cast is to the androidx RecyclerView, the field type the activity declares, so a
        // different RecyclerView class under this id would fail the cast.
        target.rv = (RecyclerView) finder.findRequiredView(source, R.id.rv, "field 'rv'");
    }

    public static void reset(RegistrationOfArrivalSecondActivity target) {
        // Clears the fields only; listeners stay attached to the views and keep a reference to
        // target.
        target.tvTitlebarCenter = null;
        target.ivTitlebarCenter = null;
        target.ivTitlebarLeft = null;
        target.tvTitlebarLeftRight = null;
        target.ivTitlebarRight = null;
        target.ivTitlebarRightLeft = null;
        target.tvTitlebarLeft = null;
        target.tvTitlebarRight = null;
        target.view = null;
        target.titlebar = null;
        target.tvInfo = null;
        target.tvFahuodanhao = null;
        target.tvFayundanhao = null;
        target.tvGongyingshang = null;
        target.tvDengjileixing = null;
        target.tvYewuleixing = null;
        target.tvChengyunshang = null;
        target.tvYunshufangshi = null;
        target.tvFahuobumen = null;
        target.tvFahuocangku = null;
        target.tvFahuobaojianshu = null;
        target.tvFahuoshuliang = null;
        target.tvFahuomayang = null;
        target.tvFahuoriqi = null;
        target.btnDetail = null;
        target.tvFaohuodengjidanhao = null;
        target.tv_fydh = null;
        target.tv_phy = null;
        target.tv_number = null;
        target.rv = null;
    }
}
