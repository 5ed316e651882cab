/*
 * List adapter for borrowing search results. Each row shows a cover loaded with Glide plus title,
 * author, item number, edition, list price, warehouse and stock from one BorrowBooksSearchInfo
 * list entry. Rows are recycled through a ViewHolder stored as the view's tag, and ButterKnife
 * fills its fields once when the row is inflated. Tapping a row reports its position to the
 * listener set with setOnGoodsListListener. The list passed in is kept as given, so later getCount
 * and getView calls see changes made to it.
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
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.BorrowBooksSearchInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

//借阅列表的页面

public class BorrowBooksListAdapter extends BaseAdapter {
    /**
     * Must be non-null, because getCount calls size on it without a check.
     */
    private final List<BorrowBooksSearchInfo.DataBean.ListBean> list;
    private final Context context;
    /**
     * Null until setOnGoodsListListener is called; taps are ignored while it is null.
     */
    private OnGoodsListListener mListener;

    public BorrowBooksListAdapter(Context context, List<BorrowBooksSearchInfo.DataBean.ListBean> list) {
        this.context = context;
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
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when convertView is null. The ViewHolder constructor binds
        // its fields, and the tag lets later reuses skip the lookup.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_borrow_books_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder); //把一些子控件的引用集合，放到convertView中
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BorrowBooksSearchInfo.DataBean.ListBean listBean = list.get(position);  //获取当前位置的结果的对象
        String picUrl =  listBean.getPicUrl();
        String s1 = listBean.getPm();
        String s2 = listBean.getSjzz();
        String s3 = listBean.getSpbh();
        listBean.getSpxxid();
        String s4 = listBean.getBbxx();
        // Price and stock are turned into text by concatenating with an empty string.
        String s5 = listBean.getDj()+"";
        String s6 = listBean.getWhname();
        listBean.getWhid();
        String s7 = listBean.getKc()+"";


        // The same gray drawable serves as placeholder and error image. dontAnimate stops a
        // transition when a recycled row's image is replaced.
        Glide.with(context)
                .load(picUrl).dontAnimate()
                .placeholder(R.drawable.error_gray)
                .error(R.drawable.error_gray).into(holder.ivPhoto);

        // Each text is written on both branches, so a recycled row never keeps the previous item's
        // value.
        if (s1 != null) {
            holder.tvTitle.setText(s1);
        } else {
            holder.tvTitle.setText("");
        }

        if (s2 != null) {
            holder.tvAuthor.setText("作者："+s2);
        } else {
            holder.tvAuthor.setText("作者：");
        }

        if (s3 != null) {
            holder.tvShangpinbianhao.setText("商品编号："+s3);
        } else {
            holder.tvShangpinbianhao.setText("商品编号：");
        }

        if (s4 != null) {
            holder.tvBottle.setText("版别："+s4);
        } else {
            holder.tvBottle.setText("版别：");
        }

        if (s5 != null) {
            holder.tvPrice.setText("定价："+s5);
        } else {
            holder.tvPrice.setText("定价："+"0.00");
        }
        if (s6 != null) {
            holder.tvWarehouse.setText("仓库："+s6);
        } else {
            holder.tvWarehouse.setText("仓库："+"");
        }

        if (s7 != null) {
            holder.tvInventory.setText("库存："+s7);
        } else {
            holder.tvInventory.setText("库存："+"0");
        }

        //条目点击事件
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // The listener call is bracketed by NBSActionInstrumentation enter and exit calls;
            // keep onClickEventExit as the last step when adding code here.
            NBSActionInstrumentation.onClickEventEnter(v, this);
            // position is the value this row was bound with. The click listener is replaced on
            // every getView, so a reused row reports its new position.
            if (mListener!=null){
                mListener.onGoodsList(position);
            }
            NBSActionInstrumentation.onClickEventExit();
            }
        });
        return convertView;
    }

    /**
     * Fields are package-visible so the ViewInjector class can assign them; ButterKnife fills them
     * in the constructor.
     */
    static class ViewHolder  {
        @InjectView(R.id.iv_photo)
        ImageView ivPhoto;
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.tv_author)
        TextView tvAuthor;
        @InjectView(R.id.tv_shangpinbianhao)
        TextView tvShangpinbianhao;
        @InjectView(R.id.tv_bottle)
        TextView tvBottle;
        @InjectView(R.id.tv_price)
        TextView tvPrice;
        @InjectView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @InjectView(R.id.tv_inventory)
        TextView tvInventory;
        @InjectView(R.id.ll)
        LinearLayout ll;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Receives the list position of the tapped row.
     */
    public interface OnGoodsListListener {
        void onGoodsList(int position);
    }

    public void setOnGoodsListListener(OnGoodsListListener listener) {
        this.mListener = listener;
    }

}
