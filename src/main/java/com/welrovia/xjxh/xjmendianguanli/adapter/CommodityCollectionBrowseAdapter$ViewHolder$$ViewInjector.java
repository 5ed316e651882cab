/*
 * Binds the views of one row layout to the fields of CommodityCollectionBrowseAdapter.ViewHolder,
 * and can release them again. inject finds each view by its resource id in source through the
 * ButterKnife finder and casts it to the field's widget type. reset sets the same fourteen fields
 * back to null, so the holder no longer references the row's views. The holder's constructor
 * reaches inject through ButterKnife.inject, so binding happens once for each inflated row.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;

public class CommodityCollectionBrowseAdapter$ViewHolder$$ViewInjector {
  /**
   * source is the inflated row view. findRequiredView throws when an id is absent, and its message
   * carries the quoted field description. The first row layout must therefore contain every id
   * listed here, including both edit buttons and the brand and business-type lines.
   */
  public static void inject(ButterKnife.Finder finder, final CommodityCollectionBrowseAdapter.ViewHolder target, Object source) {
    target.ivDelete = (ImageView) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.tvForNumber = (TextView) finder.findRequiredView(source, R.id.tv_for_number, "field 'tvForNumber'");
    target.tvForRealOcean = (TextView) finder.findRequiredView(source, R.id.tv_for_real_ocean, "field 'tvForRealOcean'");
    target.tvForMinistrial = (TextView) finder.findRequiredView(source, R.id.tv_for_ministrial, "field 'tvForMinistrial'");
    target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvIsbn = (TextView) finder.findRequiredView(source, R.id.tvIsbn, "field 'tvIsbn'");
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvBottle = (TextView) finder.findRequiredView(source, R.id.tvBottle, "field 'tvBottle'");
    target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.tv_business_type = (TextView) finder.findRequiredView(source, R.id.tv_business_type, "field 'tv_business_type'");
    target.tv_brand = (TextView) finder.findRequiredView(source, R.id.tv_brand, "field 'tv_brand'");
    target.btn_edit = (Button) finder.findRequiredView(source, R.id.btn_edit, "field 'btn_edit'");
    target.btn_edit2 = (Button) finder.findRequiredView(source, R.id.btn_edit2, "field 'btn_edit2'");
  }

  /**
   * Clears exactly the fields inject assigned. After this call the holder must not be used to
   * update a row until inject runs again, since every view field is null.
   */
  public static void reset(CommodityCollectionBrowseAdapter.ViewHolder target) {
    target.ivDelete = null;
    target.tvForNumber = null;
    target.tvForRealOcean = null;
    target.tvForMinistrial = null;
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvIsbn = null;
    target.tvPrice = null;
    target.tvBottle = null;
    target.ll = null;
    target.tv_business_type = null;
    target.tv_brand = null;
    target.btn_edit = null;
    target.btn_edit2 = null;
  }
}
