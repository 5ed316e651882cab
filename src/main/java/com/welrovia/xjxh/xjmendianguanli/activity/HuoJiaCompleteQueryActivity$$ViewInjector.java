/*
 * Binds the views of the shelf query screen's layout to fields of HuoJiaCompleteQueryActivity and
 * wires four of them to its single onViewClicked handler. inject must run after the layout is set,
 * because every lookup is a required one that fails, quoting the field description, when the id is
 * absent from source. Each click listener wraps the delegated call in instrumentation enter and
 * exit calls. reset nulls the same fourteen fields that inject assigns.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class HuoJiaCompleteQueryActivity$$ViewInjector {
	/**
	 * Views that also get a listener are looked up into the shared local view, so the cast field
	 * and the listener both refer to the same lookup.
	 */
	public static void inject(ButterKnife.Finder finder, final HuoJiaCompleteQueryActivity target, Object source) {
		target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
		target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
		View view;
		view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
		target.ivTitlebarLeft = (ImageView) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(
					android.view.View v
				) {
					 NBSActionInstrumentation.onClickEventEnter(v, this);
					// All four listeners call the same onViewClicked, which tells the source apart
					// by view id.
					target.onViewClicked(v);
					 NBSActionInstrumentation.onClickEventExit();
				}
			}
		);
		target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
		view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
		target.ivTitlebarRight = (ImageView) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(
					android.view.View v
				) {
					 NBSActionInstrumentation.onClickEventEnter(v, this);
					target.onViewClicked(v);
					 NBSActionInstrumentation.onClickEventExit();
				}
			}
		);
		view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
		target.ivTitlebarRightLeft = (ImageView) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(
					android.view.View v
				) {
					 NBSActionInstrumentation.onClickEventEnter(v, this);
					target.onViewClicked(v);
					 NBSActionInstrumentation.onClickEventExit();
				}
			}
		);
		target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
		target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
		// The only lookup without a cast, because the target field is typed as a plain View.
		target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
		target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
		target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
		target.etGoodsCoding = (AutoCompleteTextView) finder.findRequiredView(source, R.id.et_goods_coding, "field 'etGoodsCoding'");
		target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recycler_info, "field 'recyclerView'");
		view = finder.findRequiredView(source, R.id.tv_confrim, "field 'tv_confrim' and method 'onViewClicked'");
		target.tv_confrim = (TextView) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(
					android.view.View v
				) {
					 NBSActionInstrumentation.onClickEventEnter(v, this);
					target.onViewClicked(v);
					 NBSActionInstrumentation.onClickEventExit();
				}
			}
		);
	}

	/**
	 * Clears the fourteen fields inject assigned; click listeners set on the views are left as
	 * they are.
	 */
	public static void reset(HuoJiaCompleteQueryActivity target) {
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
		target.etGoodsCoding = null;
		target.recyclerView = null;
		target.tv_confrim = null;
	}
}
