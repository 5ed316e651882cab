/*
 * Binds the views of SpaceVerificationAct's layout to its fields, wires two click handlers, and
 * clears the fields again. inject looks up each id with findRequiredView, casts the view to the
 * field's widget type and stores it on the target. The back image and the search button also get a
 * click listener that forwards to target.onViewClicked. reset nulls the same seven fields that
 * inject sets.
 */
package com.welrovia.xjxh.xjmendianguanli.spaceverification;

import android.view.View;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SpaceVerificationAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.welrovia.xjxh.xjmendianguanli.spaceverification.SpaceVerificationAct target, Object source) {
    View view;
    // The description string goes into the error findRequiredView raises when the id is absent
    // from the layout. The cast on the next line fails if the found view is another widget type.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'iv_titlebar_left' and method 'onViewClicked'");
    target.iv_titlebar_left = (android.widget.ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          // The enter and exit calls bracket the forwarded click for the instrumentation. Both
          // listeners share the single onViewClicked, which tells them apart by view id.
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tv_titlebar_left_right'");
    target.tv_titlebar_left_right = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = (android.widget.Button) view;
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
      });
    view = finder.findRequiredView(source, R.id.et_bar_code, "field 'et_bar_code'");
    target.et_bar_code = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.tv_member, "field 'tv_member'");
    target.tv_member = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (androidx.recyclerview.widget.RecyclerView) view;
  }

  public static void reset(com.welrovia.xjxh.xjmendianguanli.spaceverification.SpaceVerificationAct target) {
    target.iv_titlebar_left = null;
    target.tv_titlebar_left_right = null;
    target.btn_search = null;
    target.et_bar_code = null;
    target.tv_member = null;
    target.tv_phone = null;
    target.recyclerView = null;
  }
}
