/*
 * Binds the return-confirmation screen's views to the activity's fields and wires the clickable
 * ones to one shared click handler. inject looks up each view by id through the ButterKnife
 * finder, casts it to the field's widget type and stores it on the target. Seven of the views also
 * get a listener that forwards to target.onViewClicked, bracketed by instrumentation enter and
 * exit calls. reset undoes the binding by nulling all nineteen fields.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class StoresReturnConfirmActivity$$ViewInjector {
	/**
	 * findRequiredView throws rather than returning null when an id is absent from the layout, and
	 * it uses the quoted field text in its message. A layout missing any of these ids therefore
	 * fails here instead of later with a null field. The single local view is reused for each
	 * clickable widget: it is cast and stored, then given its listener before the next lookup
	 * overwrites it.
	 */
	public static void inject(ButterKnife.Finder finder, final StoresReturnConfirmActivity target, Object source) {
		View view;
		target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
		target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
		view = (View) finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
		target.ivTitlebarLeft = (ImageView) view;
		// The listener captures the final target, so every click goes into the same onViewClicked,
		// which tells the views apart by v.getId().
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(
					View v
				) {
					// The enter and exit calls bracket the dispatch to onViewClicked so the
					// instrumentation sees the click handled between them. The same pattern
					// repeats for each clickable view below.
					NBSActionInstrumentation.onClickEventEnter(v, this);
					target.onViewClicked(v);
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
		view = (View) finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
		target.ivTitlebarRight = (ImageView) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(
					View v
				) {
					NBSActionInstrumentation.onClickEventEnter(v, this);
					target.onViewClicked(v);
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		view = (View) finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
		target.ivTitlebarRightLeft = (ImageView) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(
					View v
				) {
					NBSActionInstrumentation.onClickEventEnter(v, this);
					target.onViewClicked(v);
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
		target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
		target.view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
		target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
		target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
		view = (View) finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
		target.ivScan = (ImageView) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(
					View v
				) {
					NBSActionInstrumentation.onClickEventEnter(v, this);
					target.onViewClicked(v);
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		target.etNumberOfReturnBatch = (AutoCompleteTextView) finder.findRequiredView(source, R.id.et_number_of_return_batch, "field 'etNumberOfReturnBatch'");
		target.ivDropDown1 = (ImageView) finder.findRequiredView(source, R.id.iv_drop_down1, "field 'ivDropDown1'");
		target.tvReturnDepartment = (TextView) finder.findRequiredView(source, R.id.tv_return_department, "field 'tvReturnDepartment'");
		// This row is wired to onViewClicked like the buttons, but that method has no case for its
		// id, so a click passes through the switch without effect.
		view = (View) finder.findRequiredView(source, R.id.rl_return_department, "field 'rlReturnDepartment' and method 'onViewClicked'");
		target.rlReturnDepartment = (RelativeLayout) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(
					View v
				) {
					NBSActionInstrumentation.onClickEventEnter(v, this);
					target.onViewClicked(v);
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		target.etReturnNumber = (EditText) finder.findRequiredView(source, R.id.et_return_number, "field 'etReturnNumber'");
		view = (View) finder.findRequiredView(source, R.id.btn_browse, "field 'btnBrowse' and method 'onViewClicked'");
		target.btnBrowse = (Button) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(
					View v
				) {
					NBSActionInstrumentation.onClickEventEnter(v, this);
					target.onViewClicked(v);
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		view = (View) finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
		target.btnConfirm = (Button) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(
					View v
				) {
					NBSActionInstrumentation.onClickEventEnter(v, this);
					target.onViewClicked(v);
					NBSActionInstrumentation.onClickEventExit();
				}
			});
	}

	/**
	 * After this call every one of these fields reads as null until inject runs again.
	 */
	public static void reset(StoresReturnConfirmActivity target) {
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
		target.ivScan = null;
		target.etNumberOfReturnBatch = null;
		target.ivDropDown1 = null;
		target.tvReturnDepartment = null;
		target.rlReturnDepartment = null;
		target.etReturnNumber = null;
		target.btnBrowse = null;
		target.btnConfirm = null;
	}
}
