/*
 * Builds list rows for GoodsPutGoodsInfo.DataBean items, reusing the same two
 * item_goods_location_list row layouts as the goods location list. The tag given to the
 * constructor fixes the row style. In style "1", getView shows a picture, name, ISBN, price,
 * edition and stock; in style "2" it shows the text fields only. Rows are recycled through holders
 * stored in the view tag. A tap on a row's ll container reports the position to the listener set
 * through setOnGoodsListListener. The caller's list is read directly on each call rather than
 * copied in.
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
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.GoodsPutGoodsInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class GoodsPutListAdapter extends BaseAdapter {

    private final Context context;
    private final List<GoodsPutGoodsInfo.DataBean> list;

    /**
     * Never reassigned, so a recycled row always carries the holder class created by the same
     * branch.
     */
    private final String type;//1图片 2纯文本

    public GoodsPutListAdapter(Context context, String tag, List<GoodsPutGoodsInfo.DataBean> list) {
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
        // Position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GoodsPutGoodsInfo.DataBean bean = list.get(position);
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


        // A null type throws on this equals call; a value other than "1" or "2" leaves the row
        // unbound and returns convertView as received.
        if (type.equals("1")){
            ViewHolder1 holder;
            // A new row gets its holder stored as the tag, and a reused row hands it back, so the
            // view lookups in the injector run only once per row.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_goods_location_list_1, null);
                holder = new ViewHolder1(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder1) convertView.getTag();
            }

            // The gray drawable covers both loading and failure, which also hides the previous
            // item's picture on a reused row; dontAnimate turns off the fade-in.
            Glide.with(context)
                    .load(picUrl)
                    .dontAnimate()
                    .placeholder(R.drawable.error_gray)
                    .error(R.drawable.error_gray)
                    .into(holder.ivPhoto);


            // The else branches are needed because rows are reused; without them, a null field
            // would leave the previous item's text on screen.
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

            // qty is a double, so a stock of 12 reads 库存：12.0.
            holder.tvNumber.setText("库存："+qty);


            // The handler is replaced on every bind so it reports this row's current position.
            // mListener is looked up at click time, so registering it late still works, and with
            // none registered the click is ignored.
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
            // This branch leaves llPrice unchanged and shows no picture or stock count.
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
     * Null until setOnGoodsListListener is called; only one listener is kept, and each call
     * replaces the previous one.
     */
    private GoodsPutListAdapter.OnGoodsListListener mListener;

    public void setOnGoodsListListener(GoodsPutListAdapter.OnGoodsListListener listener) {
        mListener = listener;
    }

    /**
     * Receives the index into the adapter's list of the row that was tapped.
     */
    public interface OnGoodsListListener{
        void onGoodsList(int position);
    }
}
