/*
 * Binds the views of RegistrationOfArrivalSignInActivity's layout to that activity's
 * package-private fields, and sends clicks on four of them to the activity's onViewClicked. The
 * activity calls inject right after setContentView, because findRequiredView looks each id up in
 * that layout. reset nulls every field that inject assigned. Each click listener wraps the handler
 * between an enter call and an exit call to the instrumentation, so the measured click covers
 * exactly the activity's handling.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RegistrationOfArrivalSignInActivity$$ViewInjector {
	/**
	 * findRequiredView throws when an id is absent from source, using the quoted text to name the
	 * field in the error, so every id used here must exist in the inflated layout.
	 */
	public static void inject(ButterKnife.Finder finder, final RegistrationOfArrivalSignInActivity target, Object source) {
		target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
		target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
		// The left, right and right-left title bar icons and the sign-in button share one listener
		// target, onViewClicked, which switches on the clicked view's id to pick the action.
		View leftView = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
		target.ivTitlebarLeft = ((ImageView) leftView);
		leftView
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The enter call comes before the handler and the exit call after it, so
						// that the instrumentation brackets only the activity's work for this
						// click.
						NBSActionInstrumentation.onClickEventEnter(v,this);
						target.onViewClicked(v);
						NBSActionInstrumentation.onClickEventExit();
					}
				});
		target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
		View rightView = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
		target.ivTitlebarRight = ((ImageView) rightView);
		rightView
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NBSActionInstrumentation.onClickEventEnter(v,this);
						target.onViewClicked(v);
						NBSActionInstrumentation.onClickEventExit();
					}
				});
		View rightLeftView = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
		target.ivTitlebarRightLeft = ((ImageView) rightLeftView);
		rightLeftView
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NBSActionInstrumentation.onClickEventEnter(v,this);
						target.onViewClicked(v);
						NBSActionInstrumentation.onClickEventExit();
					}
				});
		target.tvTitlebarLeft = ((TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'"));
		target.tvTitlebarRight = ((TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'"));
		// The field is declared as plain View, so no cast is needed here, unlike the other fields.
		target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
		target.titlebar = ((RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'"));
		target.tvInfo = ((TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'"));
		target.tvFahuodanhao = ((TextView) finder.findRequiredView(source, R.id.tv_fahuodanhao, "field 'tvFahuodanhao'"));
		target.tvFahuobaojianshu = ((TextView) finder.findRequiredView(source, R.id.tv_fahuobaojianshu, "field 'tvFahuobaojianshu'"));
		target.llFahuobaojianshu = ((LinearLayout) finder.findRequiredView(source, R.id.ll_fahuobaojianshu, "field 'llFahuobaojianshu'"));
		target.tvFahuomayang = ((TextView) finder.findRequiredView(source, R.id.tv_fahuomayang, "field 'tvFahuomayang'"));
		target.llFahuomayang = ((LinearLayout) finder.findRequiredView(source, R.id.ll_fahuomayang, "field 'llFahuomayang'"));
		target.lv = ((ListView) finder.findRequiredView(source, R.id.lv, "field 'lv'"));
		// The sign-in button is bound last. Its click opens the confirmation dialog through
		// onViewClicked.
		View signInView = finder.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn' and method 'onViewClicked'");
		target.btnSignIn = ((Button) signInView);
		signInView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v,this);
				target.onViewClicked(v);
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}

	/**
	 * Nulls all 18 fields set by inject. The click listeners stay attached to the views
	 * themselves.
	 */
	public static void reset(RegistrationOfArrivalSignInActivity target) {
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
		target.tvFahuobaojianshu = null;
		target.llFahuobaojianshu = null;
		target.tvFahuomayang = null;
		target.llFahuomayang = null;
		target.lv = null;
		target.btnSignIn = null;
	}
}
