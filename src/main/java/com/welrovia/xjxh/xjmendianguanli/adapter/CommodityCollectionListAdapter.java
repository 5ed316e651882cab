/*
 * Shows commodity collection results in a ListView in one of two row layouts, chosen by the type
 * string given at construction. getView reads one ListBean per position, inflates or reuses a row,
 * and fills it through a ButterKnife-bound holder cached in the row's tag. The static region flags
 * on MainActivity decide which extra fields a type "1" row shows. Taps on a row go to the single
 * OnGoodsListListener as a list position, and callers map that back to the list themselves.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.MainActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBarCodeQueryInfo;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

/**
 * Recycles rows, so every view that one item changes is set again for every item; a branch that
 * set a value only in some cases would leave a previous item's text or visibility showing.
 */
public class CommodityCollectionListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Kept by reference, not copied, so changes the caller makes to this list show up only after
     * the adapter is told the data changed.
     */
    private final List<CommodityCollectionBarCodeQueryInfo.ListBean> list;
    /**
     * Compared with equals in getView, so it must not be null; only "1" and "2" produce a bound
     * row.
     */
    private final String type;
    /**
     * May stay null; clicks are then ignored.
     */
    private OnGoodsListListener mListener;

    public CommodityCollectionListAdapter(Context context, String type, List<CommodityCollectionBarCodeQueryInfo.ListBean> list) {
        this.context = context;
        this.type = type;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CommodityCollectionBarCodeQueryInfo.ListBean goods = list.get(position);
        String name = goods.getBbxxName();//版别
        String price = goods.getDj();//单价
        String yxflxxName = goods.getYxflxxName();//营销分类
        String totalQty = goods.getTotalQty();//总数量
        String photo = goods.getPicAdress();
        String isbn = goods.getISBN();
        String stock = goods.getStock();
        String qty = goods.getQty();
        String totalMy = goods.getTotalMy();//总码洋
        String totalSy = goods.getTotalSy();//总实洋
        final String tvTitle = goods.getPm();//书名
        String goodsId = goods.getGoodsId();
        String inputQty = goods.getInputQty();
        String author = goods.getAuthor();
        String ywlx_name = goods.ywlx_name;
        String txm = goods.txm;
        String tmYxfl = goods.getYxflxxName();
        // Rows of the two types are not interchangeable: a convertView from type "2" carries a
        // ViewHolder2 tag, so one adapter instance uses only one type and the cast on reuse holds.
        if (type.equals("1")) {
            ViewHolder1 holder1;
            // The holder is built once per inflated row and stored in its tag, so the ButterKnife
            // lookups run only on first inflation.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_stores_for_list_1, null);
                holder1 = new ViewHolder1(convertView);
                convertView.setTag(holder1);
            } else {
                holder1 = (ViewHolder1) convertView.getTag();
            }


            // Set in both branches so a recycled row never keeps the time block from a different
            // flag state; the flag is read on every call.
            if (MainActivity.IS_FUJIAN_URL)
                holder1.ll_time.setVisibility(View.VISIBLE);
            else holder1.ll_time.setVisibility(View.GONE);
            // An empty or missing value still shows the label, so the row keeps a fixed layout.
            if (StringUtils.checkIsNotNull(goods.cbny)) {
                holder1.tv_cbny.setText("出版年月：" + goods.cbny);
            } else {
                holder1.tv_cbny.setText("出版年月：");
            }
            if (StringUtils.checkIsNotNull(goods.yssj)) {
                holder1.tv_yssj.setText("印刷时间：" + goods.yssj);
            } else {
                holder1.tv_yssj.setText("印刷时间：");
            }


            /*图片*/
            Glide.with(context)
                    .load(photo)
                    .dontAnimate()
                    .placeholder(R.drawable.error_gray)//设置一个默认图片
                    .error(R.drawable.error_gray)//如果加载失败，就显示这张图片
                    .into(holder1.ivPhoto);

            /*书名*/
            if (tvTitle != null) {
                holder1.tvTitle.setText(tvTitle);
            } else {
                holder1.tvTitle.setText("");
            }
            /*ISBN*/
            if (isbn != null) {
                holder1.tvIsbn.setText("ISBN：" + isbn);
            } else {
                holder1.tvIsbn.setText("ISBN：");
            }
            /*价格*/
            if (price != null) {
                // For example, a price of "25.00" shows as "25.00元", while a null price clears the
                // text and shows no unit at all.
                holder1.tvPrice.setText(price + "元");
            } else {
                holder1.tvPrice.setText("");
            }
            /*版别*/
            if (name != null) {
                holder1.tvBottle.setText("版别：" + name);
            } else {
                holder1.tvBottle.setText("版别：");
            }

            // Barcode and marketing category are shown only when IS_JIANGXI_URL is set; otherwise
            // both views are hidden and their text is left as it was.
            if (MainActivity.IS_JIANGXI_URL) {
                holder1.tv_tm.setVisibility(View.VISIBLE);
                if (StringUtils.checkIsNotNull(txm)) {
                    holder1.tv_tm.setText("条形码：" + txm);
                } else {
                    holder1.tv_tm.setText("条形码：");
                }
            } else {
                holder1.tv_tm.setVisibility(View.GONE);
            }
            if (MainActivity.IS_JIANGXI_URL) {
                holder1.tv_yxfl.setVisibility(View.VISIBLE);
                if (StringUtils.checkIsNotNull(tmYxfl)) {
                    holder1.tv_yxfl.setText("营销分类：" + tmYxfl);
                } else {
                    holder1.tv_yxfl.setText("营销分类：");
                }
            } else {
                holder1.tv_yxfl.setVisibility(View.GONE);
            }

            // Hidden first, then shown only when ywlx_name has content, so a reused row loses the
            // previous item's business type.
            holder1.tv_business_type.setVisibility(View.GONE);
            if (StringUtils.checkIsNotNull(ywlx_name)) {
                holder1.tv_business_type.setVisibility(View.VISIBLE);
                holder1.tv_business_type.setText("业务类型：" + ywlx_name);
            } else {
                holder1.tv_business_type.setText("");
            }

            // Replaced on each bind because the listener captures this call's position; a listener
            // kept from an earlier bind would report the row's old position.
            holder1.ll.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // NBSActionInstrumentation wraps the callback with enter and exit calls, so
                    // the exit runs even when no listener is registered.
                    if (mListener != null) {
                        mListener.onGoodsList(position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else if (type.equals("2")) {
            ViewHolder2 holder2;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_stores_for_list_2, null);
                holder2 = new ViewHolder2(convertView);
                convertView.setTag(holder2);
            } else {
                holder2 = (ViewHolder2) convertView.getTag();
            }

            /*书名*/
            if (tvTitle != null) {
                holder2.tvTitle.setText(tvTitle);
            } else {
                holder2.tvTitle.setText("");
            }
            /*ISBN*/
            if (isbn != null) {
                holder2.tvIsbn.setText("ISBN：" + isbn);
            } else {
                holder2.tvIsbn.setText("ISBN：");
            }
            /*价格*/
            if (price != null) {
                holder2.tvPrice.setText(price + "元");
            } else {
                holder2.tvPrice.setText("");
            }
            /*版别*/
            if (name != null) {
                holder2.tvBottle.setText("版别：" + name);
            } else {
                holder2.tvBottle.setText("版别：");
            }

            holder2.ll.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (mListener != null) {
                        mListener.onGoodsList(position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        // Only types "1" and "2" inflate or fill a row; any other type leaves convertView
        // unchanged.
        return convertView;
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public void setOnGoodsListListener(OnGoodsListListener listener) {
        this.mListener = listener;
    }

    public interface OnGoodsListListener {
        /**
         * Receives the adapter position, which indexes the same list passed to the constructor.
         */
        void onGoodsList(int position);
    }

    // Views are bound by CommodityCollectionListAdapter$ViewHolder1$$ViewInjector
    static class ViewHolder1 {
        /**
         * Fields are package-private so the generated ViewHolder1 injector can assign them
         * directly.
         */
        ImageView ivPhoto;
        TextView tvTitle;
        TextView tvIsbn;
        TextView tvPrice;
        TextView tvBottle;
        LinearLayout ll;
        TextView tv_business_type;
        TextView tv_tm;
        TextView tv_yxfl;
        TextView tv_cbny;
        TextView tv_yssj;
        LinearLayout ll_time;


        /**
         * Binding happens here, so a holder is usable as soon as it is constructed.
         */
        ViewHolder1(View view) {
            ButterKnife.inject(this, view);
        }
    }

    // Views are bound by CommodityCollectionListAdapter$ViewHolder2$$ViewInjector
    static class ViewHolder2 {
        TextView tvTitle;
        TextView tvBottle;
        TextView tvPrice;
        LinearLayout llPrice;
        TextView tvIsbn;
        LinearLayout ll;

        /**
         * Fills all six fields from the type "2" row through the generated injector.
         */
        ViewHolder2(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
