/*
 * Binds each view field of GoodsLocationSecondActivity by resource id and routes every clickable
 * view to that activity's onViewClicked. reset releases the references again. inject runs each
 * lookup through the supplied ButterKnife finder against source, so the activity's layout must
 * already be set when it is called. reset only nulls fields and leaves the click listeners
 * attached to the views.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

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

public class GoodsLocationSecondActivity$$ViewInjector
{
    /**
     * Each id goes through findRequiredView, which fails with the quoted field description when
     * the id is missing from source. The result is then cast to the field's declared type and
     * stored on target, so a view of a different type fails at the cast. target is final so the
     * anonymous listeners below can call back into it.
     */
    public static void inject(ButterKnife.Finder finder, final GoodsLocationSecondActivity target, Object source) {
        target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
        target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
        // This local holder is reused for every view that both fills a field and gets a listener,
        // so the instance stored on the field is the one that receives the clicks.
        View view;
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) view;
        // All six listeners forward to the single onViewClicked, which tells them apart by view
        // id. The NBSActionInstrumentation enter and exit calls bracket the handler so each click
        // is recorded around it.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        target.onViewClicked(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
        view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
        target.ivTitlebarRight = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        target.onViewClicked(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
        target.ivTitlebarRightLeft = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        target.onViewClicked(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        // This sets the activity's field named view, which is separate from the local view holder
        // used within this method.
        target.view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
        target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        // In onViewClicked this text finishes the activity, the same as the back icon.
        view = finder.findRequiredView(source, R.id.tv_change_goods_coding, "field 'tvChangeGoodsCoding' and method 'onViewClicked'");
        target.tvChangeGoodsCoding = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        target.onViewClicked(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        target.tvGoodsCoding = (TextView) finder.findRequiredView(source, R.id.tv_goods_coding, "field 'tvGoodsCoding'");
        // The search button reaches toSearch through onViewClicked, the same query the scanner and
        // enter key start.
        view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        target.onViewClicked(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        // The scan icon leads through onViewClicked to waitCamera and then the camera permission
        // check.
        view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        target.onViewClicked(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        // The barcode field gets no listener here; the activity handles enter and center keys for
        // it in dispatchKeyEvent.
        target.etBarCode = (EditText) finder.findRequiredView(source, R.id.et_bar_code, "field 'etBarCode'");
        target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvIsbn = (TextView) finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
        target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvBottle = (TextView) finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
        // The activity shows this container after initDetail fills the item views and hides it
        // when a query returns nothing or fails.
        target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.tvClassificationOfHairstyle = (TextView) finder.findRequiredView(source, R.id.tv_classification_of_hairstyle, "field 'tvClassificationOfHairstyle'");
        target.tvAuthor = (TextView) finder.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
        target.tvNumber = (TextView) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvGoodsCkmc = (TextView) finder.findRequiredView(source, R.id.tv_goods_ckmc, "field 'tvGoodsCkmc'");
        // These two rows are the only item views the activity hides entirely when their value
        // fails StringUtils.checkIsNotNull.
        target.tv_cbny = (TextView) finder.findRequiredView(source, R.id.tv_cbny, "field 'tv_cbny'");
        target.tv_yssj = (TextView) finder.findRequiredView(source, R.id.tv_yssj, "field 'tv_yssj'");
    }

    /**
     * Sets all 28 fields that inject assigned back to null. After this, any activity code that
     * touches them, such as selectAll or initDetail, would hit a null reference, so the call
     * belongs after the views are no longer used.
     */
    public static void reset(GoodsLocationSecondActivity target) {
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
        target.tvChangeGoodsCoding = null;
        target.tvGoodsCoding = null;
        target.btnSearch = null;
        target.ivScan = null;
        target.etBarCode = null;
        target.ivPhoto = null;
        target.tvTitle = null;
        target.tvIsbn = null;
        target.tvPrice = null;
        target.tvBottle = null;
        target.ll = null;
        target.tvClassificationOfHairstyle = null;
        target.tvAuthor = null;
        target.tvNumber = null;
        target.tvGoodsCkmc = null;
        target.tv_cbny = null;
        target.tv_yssj = null;
    }
}
