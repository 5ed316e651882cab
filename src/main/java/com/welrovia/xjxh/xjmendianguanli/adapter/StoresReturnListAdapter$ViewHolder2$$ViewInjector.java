/*
 * Binds the views of the text-only row layout to StoresReturnListAdapter.ViewHolder2 and clears
 * them in reset. Unlike ViewHolder1 it binds no photo, and it binds llPrice as well. Each required
 * lookup reports the named field if its id is missing.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class StoresReturnListAdapter$ViewHolder2$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final StoresReturnListAdapter.ViewHolder2 target,
        Object source) {

        // Every cast must match the widget declared in ViewHolder2, or binding throws when the
        // holder is created.
        View view;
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

    public static void reset(StoresReturnListAdapter.ViewHolder2 target) {
        target.tvTitle = null;
        target.tvBottle = null;
        target.tvPrice = null;
        target.llPrice = null;
        target.tvIsbn = null;
        target.ll = null;
    }
}
