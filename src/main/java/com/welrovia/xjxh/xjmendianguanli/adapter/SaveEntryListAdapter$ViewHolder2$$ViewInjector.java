/*
 * Does the same for SaveEntryListAdapter.ViewHolder2 and the type-2 row: inject looks up six ids
 * in the row view and stores each, cast, in the holder, and reset clears those six fields.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class SaveEntryListAdapter$ViewHolder2$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SaveEntryListAdapter.ViewHolder2 target, Object source) {
    View view;
    // Each lookup is required, so item_save_entry_list_2 must hold all six ids. Otherwise building
    // the holder throws, naming the missing field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
    target.tvBottle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    target.llPrice = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
    target.tvIsbn = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) view;
  }

  public static void reset(SaveEntryListAdapter.ViewHolder2 target) {
    target.tvTitle = null;
    target.tvBottle = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvIsbn = null;
    target.ll = null;
  }
}
