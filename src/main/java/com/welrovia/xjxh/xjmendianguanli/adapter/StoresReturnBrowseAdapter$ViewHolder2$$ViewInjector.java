/*
 * Binds the views of the browse-row layout that has no photo to
 * StoresReturnBrowseAdapter.ViewHolder2, and clears them again. It follows the ViewHolder binder,
 * but it has no ivPhoto and adds llPrice. inject finds each id from source with the Finder and
 * casts it, and reset sets every field it filled back to null.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class StoresReturnBrowseAdapter$ViewHolder2$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final StoresReturnBrowseAdapter.ViewHolder2 target,
        Object source) {

        // Every lookup is required, and the description string names the field so that a missing
        // id is reported with it. Each cast must match the widget type declared in ViewHolder2, or
        // binding fails when the row is created.
        View view;
        view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
        target.ivDelete = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_return_number, "field 'tvReturnNumber'");
        target.tvReturnNumber = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_return_reason, "field 'tvReturnReason'");
        target.tvReturnReason = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_return_ministrial, "field 'tvReturnMinistrial'");
        target.tvReturnMinistrial = (TextView) view;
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
        // ll is the row container that gets the long-press handler in the adapter's type "2"
        // branch.
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = (LinearLayout) view;
    }

    public static void reset(StoresReturnBrowseAdapter.ViewHolder2 target) {
        target.ivDelete = null;
        target.tvReturnNumber = null;
        target.tvReturnReason = null;
        target.tvReturnMinistrial = null;
        target.tvTitle = null;
        target.tvBottle = null;
        target.tvPrice = null;
        target.llPrice = null;
        target.tvIsbn = null;
        target.ll = null;
    }
}
