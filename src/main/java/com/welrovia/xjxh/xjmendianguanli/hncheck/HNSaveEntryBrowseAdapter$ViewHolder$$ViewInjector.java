/*
 * Binds each field of HNSaveEntryBrowseAdapter.ViewHolder to a view in a list row by resource id,
 * and clears those fields again in reset. ButterKnife finds this class through the holder's binary
 * name followed by "$$ViewInjector", so the class name must change whenever the holder is renamed
 * or moved.
 */
package com.welrovia.xjxh.xjmendianguanli.hncheck;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

@SuppressWarnings("ALL")
public class HNSaveEntryBrowseAdapter$ViewHolder$$ViewInjector {
    /**
     * Every lookup uses findRequiredView, which fails instead of returning null when the id is
     * absent from the row layout. The quoted field name appears in that failure message. Each cast
     * must match the widget type declared in the layout, or the assignment throws
     * ClassCastException. A field added to ViewHolder needs a matching line here and in reset.
     */
    public static void inject(ButterKnife.Finder finder, final HNSaveEntryBrowseAdapter.ViewHolder target, Object source) {

        target.ivDelete = (ImageView) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
        target.tvPhysicalInventory = (TextView) finder.findRequiredView(source,R.id.tv_physical_inventory, "field 'tvPhysicalInventory'");
        target.tvCountTheNumber = (TextView) finder.findRequiredView(source,R.id.tv_count_the_number, "field 'tvCountTheNumber'");
        target.ivPhoto = (ImageView) finder.findRequiredView(source,R.id.ivPhoto, "field 'ivPhoto'");
        target.tvTitle = (TextView) finder.findRequiredView(source,R.id.tvTitle, "field 'tvTitle'");
        target.tvIsbn = (TextView) finder.findRequiredView(source,R.id.tvIsbn, "field 'tvIsbn'");
        target.tvPrice = (TextView) finder.findRequiredView(source,R.id.tvPrice, "field 'tvPrice'");
        target.tvBottle = (TextView) finder.findRequiredView(source,R.id.tvBottle, "field 'tvBottle'");

        target.ll = (LinearLayout) finder.findRequiredView(source,R.id.ll, "field 'll'");

        target._item_ll= (LinearLayout) finder.findRequiredView(source,R.id._item_ll, "field '_item_ll'");

        target.tv_goods_class = (TextView) finder.findRequiredView(source,R.id.tv_goods_class, "field 'tv_goods_class'");
        target.actv_edit_number = (AppCompatTextView) finder.findRequiredView(source,R.id.actv_edit_number, "field 'actv_edit_number'");

        target.ic_minus = (ImageView) finder.findRequiredView(source,R.id.ic_minus, "field 'ic_minus'");
        target.ic_plus = (ImageView) finder.findRequiredView(source,R.id.ic_plus, "field 'ic_plus'");
        target.et_input = (EditText) finder.findRequiredView(source,R.id.et_input, "field 'et_input'");

    }

    /**
     * Nulls the same fields that inject assigns, so the holder stops referencing the row's views.
     * Keep this list in step with inject.
     */
    public static void reset(HNSaveEntryBrowseAdapter.ViewHolder target) {

        target.ivDelete = null;
        target.tvPhysicalInventory = null;
        target.tvCountTheNumber = null;
        target.ivPhoto = null;
        target.tvTitle = null;
        target.tvIsbn = null;
        target.tvPrice = null;
        target.tvBottle = null;

        target.ll = null;

        target._item_ll= null;

        target.tv_goods_class = null;
        target.actv_edit_number = null;

        target.ic_minus = null;
        target.ic_plus = null;
        target.et_input = null;
    }
}
