/*
 * Binds the collection activity's view fields to the views in its layout, wires the click handlers
 * and clears the fields again. inject looks up each required view by id through the finder, casts
 * it to the field's declared type and stores it on target. For seven of those views it also
 * installs a listener that hands the click to the target's single onViewClicked handler, wrapped
 * in NBS instrumentation enter and exit calls. reset nulls every field that inject assigns, so a
 * field added to or removed from one method has to be changed in the other too. The activity
 * reaches inject through ButterKnife.inject(this) right after setting its layout.
 */
package com.welrovia.xjxh.xjmendianguanli.guanpeicaiji;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class GuanPeiCommodityCollectionSecondActivity$$ViewInjector {
  /**
   * source is the object the finder searches for each id. findRequiredView fails, naming the field
   * from its description text, when an id is not present. A layout that lacks any of these ids
   * therefore stops binding at that point, and the fields bound after it stay unset.
   */
  public static void inject(ButterKnife.Finder finder, final GuanPeiCommodityCollectionSecondActivity target, Object source) {
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    // The shared local holds each view that also gets a click listener, so the listener is set on
    // the same object that was just stored in the field.
    View view;
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    // All seven listeners in this method call the same target.onViewClicked, which tells the
    // sources apart by view id; p0 is the view that was clicked.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          // The enter and exit calls wrap the forwarded click for the instrumentation library; if
          // onViewClicked throws, the exit call is skipped.
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    // This field is declared as a plain View, so the looked-up view is stored without a cast.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    // The search button is bound both as a field and as a click source, the same pattern used for
    // the scan icon, the browse and entry buttons and the three title-bar icons.
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    target.etBarCode = (EditText) finder.findRequiredView(source, R.id.et_barCode, "field 'etBarCode'");
    target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvIsbn = (TextView) finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvBottle = (TextView) finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
    target.tvClassificationOfHairstyle = (TextView) finder.findRequiredView(source, R.id.tv_classification_of_hairstyle, "field 'tvClassificationOfHairstyle'");
    target.tvAuthor = (TextView) finder.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
    target.tvSellGoods = (TextView) finder.findRequiredView(source, R.id.tv_sell_goods, "field 'tvSellGoods'");
    target.tvSummaryNumber = (TextView) finder.findRequiredView(source, R.id.tv_summary_number, "field 'tvSummaryNumber'");
    target.tvNumberOfStores = (TextView) finder.findRequiredView(source, R.id.tv_number_of_stores, "field 'tvNumberOfStores'");
    target.tvFixedPrice = (TextView) finder.findRequiredView(source, R.id.tv_fixed_price, "field 'tvFixedPrice'");
    target.tvRealOcean = (TextView) finder.findRequiredView(source, R.id.tv_real_ocean, "field 'tvRealOcean'");
    target.tvHaveRecordNumber = (TextView) finder.findRequiredView(source, R.id.tv_have_record_number, "field 'tvHaveRecordNumber'");
    target.tvGuancangshuliang = (TextView) finder.findRequiredView(source, R.id.tv_guancangshuliang, "field 'tvGuancangshuliang'");
    target.llGoodsDetail = (LinearLayout) finder.findRequiredView(source, R.id.ll_goods_detail, "field 'llGoodsDetail'");
    target.etTitle = (EditText) finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
    target.etIsbn = (EditText) finder.findRequiredView(source, R.id.et_isbn, "field 'etIsbn'");
    target.etPrice = (EditText) finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.llGoodsDetailInput = (LinearLayout) finder.findRequiredView(source, R.id.ll_goods_detail_input, "field 'llGoodsDetailInput'");
    target.etCollectionNumber = (EditText) finder.findRequiredView(source, R.id.et_collection_number, "field 'etCollectionNumber'");
    view = finder.findRequiredView(source, R.id.btn_browse, "field 'btnBrowse' and method 'onViewClicked'");
    target.btnBrowse = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_entering, "field 'btnEntering' and method 'onViewClicked'");
    target.btnEntering = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    // The remaining fields are bound without listeners; the activity changes their text,
    // visibility or focus directly.
    target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.tv_business_type = (TextView) finder.findRequiredView(source, R.id.tv_business_type, "field 'tv_business_type'");
    target.et_collection_brand = (EditText) finder.findRequiredView(source, R.id.et_collection_brand, "field 'et_collection_brand'");
    target.et_collection_beizhu = (EditText) finder.findRequiredView(source, R.id.et_collection_beizhu, "field 'et_collection_beizhu'");
    target.tv_cbny = (TextView) finder.findRequiredView(source, R.id.tv_cbny, "field 'tv_cbny'");
    target.tv_yssj = (TextView) finder.findRequiredView(source, R.id.tv_yssj, "field 'tv_yssj'");
  }

  /**
   * Sets back to null the same 42 fields that inject assigns, dropping the activity's references
   * to its views; listeners already set on those views are not removed and still refer to target.
   */
  public static void reset(GuanPeiCommodityCollectionSecondActivity target) {
    target.tvTitlebarCenter = null;
    target.ivTitlebarCenter = null;
    target.ivTitlebarLeft = null;
    target.tvTitlebarLeftRight = null;
    target.ivTitlebarRight = null;
    target.ivTitlebarRightLeft = null;
    target.tvTitlebarLeft = null;
    target.tvTitlebarRight = null;
    target.view = null;
    target.titlebar = null;
    target.tvInfo = null;
    target.btnSearch = null;
    target.ivScan = null;
    target.etBarCode = null;
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvIsbn = null;
    target.tvPrice = null;
    target.tvBottle = null;
    target.tvClassificationOfHairstyle = null;
    target.tvAuthor = null;
    target.tvSellGoods = null;
    target.tvSummaryNumber = null;
    target.tvNumberOfStores = null;
    target.tvFixedPrice = null;
    target.tvRealOcean = null;
    target.tvHaveRecordNumber = null;
    target.tvGuancangshuliang = null;
    target.llGoodsDetail = null;
    target.etTitle = null;
    target.etIsbn = null;
    target.etPrice = null;
    target.llGoodsDetailInput = null;
    target.etCollectionNumber = null;
    target.btnBrowse = null;
    target.btnEntering = null;
    target.ll = null;
    target.tv_business_type = null;
    target.et_collection_brand = null;
    target.et_collection_beizhu = null;
    target.tv_cbny = null;
    target.tv_yssj = null;
  }
}
