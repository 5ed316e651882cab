/*
 * Binds the views of LiuGongTicketListActivity's layout to its fields and wires up click handling,
 * and reset undoes the field binding. inject looks up each id with findRequiredView and casts the
 * result to the field's type. The string passed with each lookup names the field or method, for
 * the failure message. Five of the views also get a listener that forwards the click to the
 * activity's single onViewClicked, which then switches on the view id. reset clears the same
 * fields that inject fills.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiuGongTicketListActivity$$ViewInjector
{
  /**
   * Must run after the layout is set, because findRequiredView fails instead of returning null
   * when an id is missing from source.
   */
  public static void inject(ButterKnife.Finder finder, final LiuGongTicketListActivity target, Object source)
  {
    target.tvTitlebarCenter = ((TextView)finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'"));
    target.ivTitlebarCenter = ((ImageView)finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'"));
    View view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = ((ImageView)view);
    // The enter and exit calls bracket the forwarded click for instrumentation. The activity
    // decides what to do from the clicked view's id.
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View clicked)
      {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitlebarLeftRight = ((TextView)finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'"));
    // The local view variable is reused for each clickable view, so its listener must be attached
    // before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = ((ImageView)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View clicked)
      {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = ((ImageView)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View clicked)
      {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitlebarLeft = ((TextView)finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'"));
    target.tvTitlebarRight = ((TextView)finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'"));
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = ((RelativeLayout)finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'"));
    target.tvInfo = ((TextView)finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'"));
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = ((ImageView)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View clicked)
      {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.etBarCode = ((EditText)finder.findRequiredView(source, R.id.et_bar_code, "field 'etBarCode'"));
    target.smart_layout = ((SmartRefreshLayout)finder.findRequiredView(source, R.id.smart_layout, "field 'smart_layout'"));
    target.rv_content = ((RecyclerView)finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'"));
    // The search icon is looked up only to attach its listener. No field holds it, so reset has no
    // matching line.
    finder.findRequiredView(source, R.id.imageView, "method 'onViewClicked'").setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View clicked)
      {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }
  
  /**
   * Nulls all fifteen view fields that inject sets. The click listeners attached in inject are not
   * removed.
   */
  public static void reset(LiuGongTicketListActivity target)
  {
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
    target.etBarCode = null;
    target.smart_layout = null;
    target.rv_content = null;
  }
}
