package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class StoresRequisitionsListAdapter$ViewHolder1$$ViewInjector {
  /**
   * Binds each holder field from the inflated row. findRequiredView throws, naming the field, if
   * the row lacks that view, so the type "1" layout must contain all six.
   */
  public static void inject(ButterKnife.Finder finder, final StoresRequisitionsListAdapter.ViewHolder1 target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296734, "field 'ivPhoto'");
    target.ivPhoto = (ImageView) view;
    view = finder.findRequiredView(source, 2131297427, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, 2131297285, "field 'tvIsbn'");
    target.tvIsbn = (TextView) view;
    view = finder.findRequiredView(source, 2131297370, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, 2131297188, "field 'tvBottle'");
    target.tvBottle = (TextView) view;
    view = finder.findRequiredView(source, 2131296771, "field 'll'");
    target.ll = (LinearLayout) view;
  }

  /**
   * Nulls every field set by inject so the holder keeps no views.
   */
  public static void reset(StoresRequisitionsListAdapter.ViewHolder1 target) {
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvIsbn = null;
    target.tvPrice = null;
    target.tvBottle = null;
    target.ll = null;
  }
}
