/*
 * Binds the arrival-registration screen's views to the activity's package-private fields and wires
 * up its click targets. inject looks up each view by resource id in the source, casts it to the
 * field's declared type and stores it on the target. Six of those views also get a listener that
 * forwards every click to the single target.onViewClicked handler, which tells them apart by id.
 * reset clears the same fields afterwards, so the two methods must be changed together whenever a
 * field is added or removed.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RegistrationOfArrivalActivity$$ViewInjector
{
  /**
   * target is final so the anonymous click listeners below can capture it, and source is the
   * object the finder searches for each id.
   */
  public static void inject(ButterKnife.Finder finder, final RegistrationOfArrivalActivity target, Object source) {
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // names the field (and method) in that failure message. The local view variable is reused for
    // every lookup that follows.
    View view = finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.tvTitlebarCenter = ((TextView)view);
    view = finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    target.ivTitlebarCenter = ((ImageView)view);
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = ((ImageView)view);
    // The six click listeners are identical: instrumentation enter and exit calls bracket the
    // forward to onViewClicked. The shared handler must therefore recognise every id wired here,
    // or the click does nothing.
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View clickedView)
      {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit(); } } );
        view = finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
        target.tvTitlebarLeftRight = ((TextView)view);
        view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
        target.ivTitlebarRight = ((ImageView)view);
        view.setOnClickListener(new View.OnClickListener()
        {
          public void onClick(View clickedView)
        {
            NBSActionInstrumentation.onClickEventEnter(clickedView, this);
            target.onViewClicked(clickedView);
            NBSActionInstrumentation.onClickEventExit(); } } );
            view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
            target.ivTitlebarRightLeft = ((ImageView)view);
            view.setOnClickListener(new View.OnClickListener()
            {
              public void onClick(View clickedView)
              {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit(); } } );
                view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
                target.tvTitlebarLeft = ((TextView)view);
                view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
                target.tvTitlebarRight = ((TextView)view);
                // The plain View field takes the looked-up view without a cast.
                view = finder.findRequiredView(source, R.id.view, "field 'view'");
                target.view = view;
                view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
                target.titlebar = ((RelativeLayout)view);
                view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
                target.tvInfo = ((TextView)view);
                view = finder.findRequiredView(source, R.id.iv_supplier, "field 'ivSupplier'");
                target.ivSupplier = ((ImageView)view);
                view = finder.findRequiredView(source, R.id.et_supplier, "field 'etSupplier'");
                // etSupplier is cast to TextView, not an editable type, to match its field
                // declaration; the activity fills it through setText.
                target.etSupplier = ((TextView)view);
                view = finder.findRequiredView(source, R.id.iv_invoice_scan, "field 'ivInvoiceScan' and method 'onViewClicked'");
                target.ivInvoiceScan = ((ImageView)view);
                view.setOnClickListener(new View.OnClickListener()
                {
                  public void onClick(View clickedView)
                {
                    NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                    target.onViewClicked(clickedView);
                    NBSActionInstrumentation.onClickEventExit(); } } );
                    view = finder.findRequiredView(source, R.id.et_number_of_invoice, "field 'etNumberOfInvoice'");
                    // The invoice-number field is an AutoCompleteTextView so the activity can
                    // attach its suggestion adapter and item-click listener to it.
                    target.etNumberOfInvoice = ((AutoCompleteTextView)view);
                    view = finder.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn' and method 'onViewClicked'");
                    target.btnSignIn = ((Button)view);
                    view.setOnClickListener(new View.OnClickListener()
                    {
                      public void onClick(View clickedView)
                      {
                        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                        target.onViewClicked(clickedView);
                        NBSActionInstrumentation.onClickEventExit(); } } );
                        // The whole supplier row is clickable; in onViewClicked a click on it runs
                        // the supplier lookup for the current number.
                        view = finder.findRequiredView(source, R.id.rl_supplier, "field 'rlSupplier' and method 'onViewClicked'");
                        target.rlSupplier = ((RelativeLayout)view);
                        view.setOnClickListener(new View.OnClickListener()
                        {
                          public void onClick(View clickedView)
                          {
                            NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                            target.onViewClicked(clickedView);
                            NBSActionInstrumentation.onClickEventExit(); } } );
                          }

                          /**
                           * Nulls exactly the 17 fields that inject assigns, dropping the
                           * activity's references to the view hierarchy. It does not remove the
                           * click listeners set in inject.
                           */
                          public static void reset(RegistrationOfArrivalActivity activity)
                          {
                            activity.tvTitlebarCenter = null;
                            activity.ivTitlebarCenter = null;
                            activity.ivTitlebarLeft = null;
                            activity.tvTitlebarLeftRight = null;
                            activity.ivTitlebarRight = null;
                            activity.ivTitlebarRightLeft = null;
                            activity.tvTitlebarLeft = null;
                            activity.tvTitlebarRight = null;
                            activity.view = null;
                            activity.titlebar = null;
                            activity.tvInfo = null;
                            activity.ivSupplier = null;
                            activity.etSupplier = null;
                            activity.ivInvoiceScan = null;
                            activity.etNumberOfInvoice = null;
                            activity.btnSignIn = null;
                            activity.rlSupplier = null;
                          }
                        }
