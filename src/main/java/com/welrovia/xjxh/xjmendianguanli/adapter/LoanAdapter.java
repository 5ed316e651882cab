/*
 * ListView adapter that shows each borrowed item as a row with photo, name, author, time, barcode,
 * source card and quantity. getView reuses recycled rows through a ViewHolder stored as the view's
 * tag, with its views injected by ButterKnife. It fills the texts with fixed labels, leaving the
 * value blank where it is null. Tapping tv_baosun passes the row's itemId to the listener
 * registered with setOnBaosunListener.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.LoanLaiyuankahaoInfoInfo;

import java.util.List;

/**
 * 借阅商品详情展示
 */

public class LoanAdapter extends BaseAdapter {
    /**
     * Kept as the caller's list, not a copy; the adapter never changes it.
     */
    private final List<LoanLaiyuankahaoInfoInfo.DataBean.ListBean> list;
    private final Context context;
    private OnBaosunListener mListener;


    public LoanAdapter(Context context, List<LoanLaiyuankahaoInfoInfo.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null or empty list counts as zero rows; getItem and getView index the list directly,
        // so they rely on positions staying below this count.
        if (list != null && list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id follows the slot, not the item, when rows shift.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only the first use of a row view inflates item_loan and injects a holder. A recycled
        // view returns its holder through getTag, so the lookups by id happen once per view.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_loan, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //获取加载图片所需数据
        final LoanLaiyuankahaoInfoInfo.DataBean.ListBean listBean = list.get(position);
        String picUrl = listBean.getPicUrl();//图片路径
        String pm = listBean.getPm();//名称
        String auther = listBean.getAuther();//作者
        String jieShuShiJian = listBean.getJieShuShiJian();//借书时间
        String jieYueMenDian = listBean.getJieYueMenDian();//借阅门店
        String srcCard = listBean.getSrcCard();//转借来源（源卡号）
        String spbh = listBean.getSpbh();//商品条码
        final double qty = listBean.getQty();//转借数量
        final String itemId = listBean.getItemId();//商品Id

        /* 加载列表图片 */
        RequestOptions options = new RequestOptions().dontAnimate()
                .placeholder(R.drawable.error_gray)
                .error(R.drawable.error_gray);
        // Placeholder and error use the same gray drawable, so a missing or failing picUrl shows
        // it. dontAnimate stops a fade-in when a recycled row gets a new picture.
        Glide.with(context)
                .load(picUrl)
                .apply(options)
                .into(holder.ivPhoto);

        /*设置名称、作者、借书时间、商品条码、转借来源、数量*/
        if (pm != null) {
            holder.tvName.setText(pm);
        } else {
            holder.tvName.setText("");
        }
        if (auther != null) {
            holder.tvAuthor.setText("作者：" + auther);
        } else {
            holder.tvAuthor.setText("作者：");
        }
        if (jieShuShiJian != null) {
            holder.tvJieshushijian.setText("借书时间：" + jieShuShiJian);
        } else {
            holder.tvJieshushijian.setText("借书时间：");
        }
        if (spbh != null) {
            holder.tvJieshumendian.setText("商品条码：" + spbh);
        } else {
            holder.tvJieshumendian.setText("商品条码：");
        }
        if (srcCard != null) {
            holder.tvZhuanjielaiyuan.setText("转借来源：" + srcCard);
        } else {
            holder.tvZhuanjielaiyuan.setText("转借来源：");
        }
        // qty is a double, so concatenation prints a decimal point; for example, 2 shows as
        // 数量：2.0.
        holder.tvNumber.setText("数量：" + qty);

        //设置监听
        holder.tvBaosun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onBaosun(itemId);
                }
            }
        });

        return convertView;

    }

    /**
     * Can be set or replaced at any time, because taps read mListener when they happen, not when
     * the row is bound.
     */
    public void setOnBaosunListener(OnBaosunListener listener) {
        this.mListener = listener;
    }

    public interface OnBaosunListener {
        void onBaosun(String itemId);
    }

    static class ViewHolder {
        @InjectView(R.id.iv_photo)
        ImageView ivPhoto;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.tv_author)
        TextView tvAuthor;
        @InjectView(R.id.tv_jieshushijian)
        TextView tvJieshushijian;
        @InjectView(R.id.tv_jieshumendian)
        TextView tvJieshumendian;
        @InjectView(R.id.tv_zhuanjielaiyuan)
        TextView tvZhuanjielaiyuan;
        @InjectView(R.id.tv_number)
        TextView tvNumber;
        @InjectView(R.id.tv_baosun)
        TextView tvBaosun;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
