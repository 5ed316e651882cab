/*
 * Binds the views of the browse-row layout that has a cover photo to the fields of
 * StoresReturnBrowseAdapter.ViewHolder, and clears them again. inject finds each id inside source
 * through the ButterKnife Finder and casts the result to the field's widget type. reset sets the
 * same fields back to null so the holder no longer points at those views.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class StoresReturnBrowseAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final StoresReturnBrowseAdapter.ViewHolder target,
        Object source) {

        // One scratch variable is reused for every lookup. Each required lookup names its field so
        // that a missing id is reported with that name, and each result is cast at once, so an id
        // that belongs to another widget class throws ClassCastException.
        View view;
        view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
        target.ivDelete = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_return_number, "field 'tvReturnNumber'");
        target.tvReturnNumber = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_return_reason, "field 'tvReturnReason'");
        target.tvReturnReason = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_return_ministrial, "field 'tvReturnMinistrial'");
        target.tvReturnMinistrial = (TextView) view;
        view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
        target.ivPhoto = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
        target.tvIsbn = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
        target.tvBottle = (TextView) view;
        // ll is the row container that the adapter gives its long-press listener.
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = (LinearLayout) view;
    }

    public static void reset(StoresReturnBrowseAdapter.ViewHolder target) {
        target.ivDelete = null;
        target.tvReturnNumber = null;
        target.tvReturnReason = null;
        target.tvReturnMinistrial = null;
        target.ivPhoto = null;
        target.tvTitle = null;
        target.tvIsbn = null;
        target.tvPrice = null;
        target.tvBottle = null;
        target.ll = null;
    }
}
