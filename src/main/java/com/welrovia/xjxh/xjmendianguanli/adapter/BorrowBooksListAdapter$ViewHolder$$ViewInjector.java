/*
 * Connects the nine view fields of BorrowBooksListAdapter.ViewHolder to views in an inflated row,
 * and can clear them again. ButterKnife.inject in the holder's constructor finds this class by its
 * name and calls inject. Each id is looked up with findRequiredView, so a missing view fails with
 * a message naming the field.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class BorrowBooksListAdapter$ViewHolder$$ViewInjector {
    /**
     * source is the row view passed to ButterKnife.inject. Each result is cast to the field's
     * declared type, so an id bound to a different widget type throws ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, final BorrowBooksListAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
        target.ivPhoto = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
        target.tvAuthor = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_shangpinbianhao, "field 'tvShangpinbianhao'");
        target.tvShangpinbianhao = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
        target.tvBottle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse'");
        target.tvWarehouse = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_inventory, "field 'tvInventory'");
        target.tvInventory = (TextView) view;
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = (LinearLayout) view;
    }

    /**
     * Nulls every field that inject assigned, releasing the holder's references to the row's
     * views.
     */
    public static void reset(BorrowBooksListAdapter.ViewHolder target) {
        target.ivPhoto = null;
        target.tvTitle = null;
        target.tvAuthor = null;
        target.tvShangpinbianhao = null;
        target.tvBottle = null;
        target.tvPrice = null;
        target.tvWarehouse = null;
        target.tvInventory = null;
        target.ll = null;
    }
}
