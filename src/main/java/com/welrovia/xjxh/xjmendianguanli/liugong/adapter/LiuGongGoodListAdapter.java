/*
 * Binds one goods row per LiuGongGoodInfo from LiuGongGoodListResult into item_liu_gong_good_item.
 * BaseQuickAdapter calls convert for each position it shows, and convert loads the picture with
 * Glide and fills seven text views from the item's string fields. Every text view is written on
 * every bind, whether or not its value passes StringUtils.checkIsNotNull, so a recycled row never
 * keeps text from the item it showed before.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongGoodListResult;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;

public class LiuGongGoodListAdapter extends BaseQuickAdapter<LiuGongGoodListResult.LiuGongGoodInfo, BaseViewHolder> {
    public LiuGongGoodListAdapter() {
        // Every row inflates this layout, so each view id looked up in convert must exist in it.
        super(R.layout.item_liu_gong_good_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiuGongGoodListResult.LiuGongGoodInfo item) {
        TextView tv_kgsl = (TextView) helper.getView(R.id.tv_kgsl);
        TextView tv_kgmy = (TextView) helper.getView(R.id.tv_kgmy);
        // Glide fills this view from item.picUrl below with animation turned off, showing
        // error_gray both while the image loads and when loading fails.
        ImageView imageView = (ImageView) helper.getView(R.id.iv_headImage);
        TextView tv_pm = (TextView) helper.getView(R.id.tv_pm);
        TextView tv_isbn = (TextView) helper.getView(R.id.tv_isbn);
        TextView tv_price = (TextView) helper.getView(R.id.tv_price);
        TextView tv_bbxx = (TextView) helper.getView(R.id.tv_bbxx);
        TextView tv_fxfl = (TextView) helper.getView(R.id.tv_fxfl);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(item.picUrl).
                dontAnimate()).placeholder(R.drawable.error_gray)).error(R.drawable.error_gray)).into(imageView);
        // Labelled fields keep their label with an empty value when the check fails; for example,
        // a failing kgsl shows just "可供数量：". The pm, ISBN and price views are instead cleared to
        // empty text.
        if (StringUtils.checkIsNotNull(item.kgsl)){
            tv_kgsl.setText("可供数量："+item.kgsl);
        }else{
            tv_kgsl.setText("可供数量："+"");
        }

        if (StringUtils.checkIsNotNull(item.kgmy)){
            tv_kgmy.setText("可供码洋："+item.kgmy);
        }else{
            tv_kgmy.setText("可供码洋："+"");
        }

        if (StringUtils.checkIsNotNull(item.pm)){
            tv_pm.setText(item.pm);
        }else{
            tv_pm.setText("");
        }

        if (StringUtils.checkIsNotNull(item.ISBN)){
            tv_isbn.setText("ISBN："+item.ISBN);
        }else{
            tv_isbn.setText("");
        }

        if (StringUtils.checkIsNotNull(item.price)){
            tv_price.setText(item.price);
        }else{
            tv_price.setText("");
        }

        if (StringUtils.checkIsNotNull(item.bbxx)){
            tv_bbxx.setText("版 别："+item.bbxx);
        }else{
            tv_bbxx.setText("版 别："+"");
        }

        if (StringUtils.checkIsNotNull(item.fxfl)){
            tv_fxfl.setText("营销分类 别："+item.fxfl);
        }else{
            tv_fxfl.setText("营销分类 别："+"");
        }
    }
}
