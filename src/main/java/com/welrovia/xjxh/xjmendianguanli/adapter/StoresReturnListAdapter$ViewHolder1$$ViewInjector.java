/*
 * Binds the views of the photo row layout to StoresReturnListAdapter.ViewHolder1, and reset sets
 * them back to null. Each id is looked up in source through the ButterKnife Finder as a required
 * view and cast to the field's type, so the layout must contain every one of these ids.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class StoresReturnListAdapter$ViewHolder1$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final StoresReturnListAdapter.ViewHolder1 target,
        Object source) {

        View view;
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
        // ll is the clickable row container, and the adapter reports a tap on it by row position.
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = (LinearLayout) view;
    }

    public static void reset(StoresReturnListAdapter.ViewHolder1 target) {
        target.ivPhoto = null;
        target.tvTitle = null;
        target.tvIsbn = null;
        target.tvPrice = null;
        target.tvBottle = null;
        target.ll = null;
    }
}
