/*
 * Supplies rows for an Android list from GoodsLocationBarCodeQueryInfo.DataBean items, in one of
 * two row styles chosen once by the tag string passed to the constructor. getView reads the item
 * at the position, then inflates a new row or reuses one. It binds name, ISBN, price and edition
 * text, and in style "1" also a Glide-loaded picture and the stock count. It then attaches a click
 * handler that forwards the position to the OnGoodsListListener given to setOnGoodsListListener.
 * Size and items are read from the caller's list on every call, so later changes to that list
 * reach the adapter.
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
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsLocationBarCodeQueryInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class GoodsLocationListAdapter extends BaseAdapter {

    private final Context context;
    private final List<GoodsLocationBarCodeQueryInfo.DataBean> list;

    /**
     * Fixed for the adapter's life, which keeps each recycled row's holder type consistent with
     * the branch taken in getView.
     */
    private final String type;//1图片 2纯文本

    public GoodsLocationListAdapter(Context context, String tag, List<GoodsLocationBarCodeQueryInfo.DataBean> list) {
        this.context = context;
        this.type=tag;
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
        // The id is the position itself, so it does not follow an item when the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GoodsLocationBarCodeQueryInfo.DataBean bean = list.get(position);
        double qty=bean.getQty();
        String warehouse=bean.getWarehouse();
        String  warehouseId=bean.getWarehouseId();
        String  warehouseName=bean.getWarehouseName();
        String bbxx=bean.getBbxx();
        String  disTypeId=bean.getDisTypeId();
        String  disTypeName=bean.getDisTypeName();
        String dj=""+bean.getDj();
        String yxfl=bean.getYxfl();
        String picUrl=bean.getPicUrl();
        String spbh=bean.getSpbh();
        String pm=bean.getPm();
        String  spxxid=bean.getSpxxid();
        String shelfName=bean.getShelfName();
        String shelfId=bean.getShelfId();
        String  sjzz=bean.getSjzz();


        // type must not be null because equals is called on it; any value other than "1" or "2"
        // binds nothing and returns the incoming convertView unchanged.
        if (type.equals("1")){
            ViewHolder1 holder;
            // Because type never changes, every recycled row came from this same branch and its
            // tag is a ViewHolder1, which keeps the cast below valid.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_goods_location_list_1, null);
                holder = new ViewHolder1(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder1) convertView.getTag();
            }
            // The gray drawable shows while the picture loads and when loading fails, so a reused
            // row does not keep the previous item's picture; dontAnimate drops the fade-in.
            Glide.with(context)
                    .load(picUrl)
                    .dontAnimate()
                    .placeholder(R.drawable.error_gray)
                    .error(R.drawable.error_gray)
                    .into(holder.ivPhoto);

            // Both branches write the field because rows are reused: without the else, a row would
            // keep text from the item it showed before.
            if (pm!=null){
                holder.tvTitle.setText(pm);
            }else {
                holder.tvTitle.setText("");
            }
            if (spbh!=null){
                holder.tvIsbn.setText("ISBN："+spbh);
            }else {
                holder.tvIsbn.setText("ISBN：");
            }
            if (dj!=null){
                holder.tvPrice.setText(dj+"元");
            }else {
                holder.tvPrice.setText("");
            }
            if (bbxx!=null){
                holder.tvBottle.setText("版别："+bbxx);
            }else {
                holder.tvBottle.setText("版别：");
            }

            // qty is a double, so a stock of 3 is shown as 库存：3.0.
            holder.tvNumber.setText("库存："+qty);


            // A new listener is set on every bind so it captures this row's current position.
            // mListener is read only when the click happens, so a listener registered after
            // binding still receives it, and with none set the click does nothing.
            holder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (mListener != null) {
                        mListener.onGoodsList(position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }else if (type.equals("2")){
            // The text layout has no picture or stock count; llPrice is bound by the holder but
            // not touched here.
            ViewHolder2 holder;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_goods_location_list_2, null);
                holder = new ViewHolder2(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }

            if (pm!=null){
                holder.tvTitle.setText(pm);
            }else {
                holder.tvTitle.setText("");
            }
            if (spbh!=null){
                holder.tvIsbn.setText("ISBN："+spbh);
            }else {
                holder.tvIsbn.setText("ISBN：");
            }
            if (dj!=null){
                holder.tvPrice.setText(dj+"元");
            }else {
                holder.tvPrice.setText("");
            }
            if (bbxx!=null){
                holder.tvBottle.setText("版别："+bbxx);
            }else {
                holder.tvBottle.setText("版别：");
            }

            holder.ll.setOnClickListener(new View.OnClickListener() {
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

        return convertView;
    }

    static class ViewHolder1 {
        @InjectView(R.id.iv_photo)
        ImageView ivPhoto;
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.tv_isbn)
        TextView tvIsbn;
        @InjectView(R.id.tv_price)
        TextView tvPrice;
        @InjectView(R.id.tv_bottle)
        TextView tvBottle;
        @InjectView(R.id.tv_number)
        TextView tvNumber;
        @InjectView(R.id.ll)
        LinearLayout ll;

        ViewHolder1(View view) {
            ButterKnife.inject(this, view);
        }
    }

    static class ViewHolder2 {
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.tv_bottle)
        TextView tvBottle;
        @InjectView(R.id.tv_price)
        TextView tvPrice;
        @InjectView(R.id.ll_price)
        LinearLayout llPrice;
        @InjectView(R.id.tv_isbn)
        TextView tvIsbn;
        @InjectView(R.id.ll)
        LinearLayout ll;

        ViewHolder2(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * The single receiver of row clicks. It is null until setOnGoodsListListener is called, and
     * setting it again replaces the previous one.
     */
    private OnGoodsListListener mListener;

    public void setOnGoodsListListener(OnGoodsListListener listener) {
        mListener = listener;
    }

    public interface OnGoodsListListener{
        void onGoodsList(int position);
    }
}
