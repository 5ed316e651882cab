/*
 * Supplies rows to a list widget from a list of barcode query items, using one of two row layouts
 * chosen by the type string passed in at construction. getView takes the item at a position and
 * either reuses a recycled row or inflates a new one. The row's holder is kept in the view's tag.
 * getView then fills the title, ISBN, price and edition texts, and for type "1" a photo loaded
 * with Glide. It also wires a click on the row container to the registered OnGoodsListListener
 * with that position.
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
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForBarCodeQueryInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class StoresForListAdapter extends BaseAdapter {

	/**
	 * Fixed for the adapter's lifetime, so every recycled row was inflated by the same branch, and
	 * its tag always casts to the matching holder.
	 */
	private final String type;
    /**
     * Held by reference, not copied; getCount, getItem and getView all read it directly, so its
     * size bounds every valid position.
     */
    private final List<StoresForBarCodeQueryInfo.ListBean> list;
    private final Context context;
    /**
     * Optional; row clicks are ignored while it is null.
     */
    private StoresForListAdapter.OnGoodsListListener mListener;

    public StoresForListAdapter(Context context, String type, List<StoresForBarCodeQueryInfo.ListBean> list) {
        this.context = context;
        this.type = type;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so an id only identifies an item while the list order
        // stays the same.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Each value read here may be null and is checked before it is displayed.
        StoresForBarCodeQueryInfo.ListBean listBean = list.get(position);
        String bbxx = listBean.getBbxxName();
        String dj = listBean.getDj();
        listBean.getYxflxxName();
        listBean.getTotalQty();
        String imgUrl = listBean.getPicAdress();
        String isbm = listBean.getISBN();
        listBean.getStock();
        listBean.getQty();
        listBean.getTotalMy();
        listBean.getTotalSy();
        String pm = listBean.getPm();
        listBean.getGoodsId();
        listBean.getInputQty();
        listBean.getAuthor();
        // Types other than "1" and "2" match neither branch, so the incoming view is returned
        // untouched.
        if(type.equals("1")){
            final ViewHolder1 viewHolder;
            // A null view means there is no recycled row: inflate one, bind the holder once, and
            // store it as the tag so later calls skip the id lookups.
            if (view == null) {
                view = View.inflate(context, R.layout.item_stores_for_list_1, null);
                viewHolder = new ViewHolder1(view);
                view.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder1) view.getTag();

            }
            // Placeholder and error use the same gray drawable, so a reused row does not keep
            // showing the previous item's picture while loading or after a failed load.
            Glide.with(context)
                    .load(imgUrl)
                    .dontAnimate()
                    .placeholder(R.drawable.error_gray)
                    .error(R.drawable.error_gray)
                    .into(viewHolder.ivPhoto);

            // Both branches set the text because a recycled row still shows the last item's
            // values; for example, a null ISBN leaves only "ISBN：", and a price of "12.5" shows
            // "12.5元".
            if (pm != null) {
                viewHolder.tvTitle.setText(pm);
            } else {
                viewHolder.tvTitle.setText("");
            }
            if (isbm != null) {
                viewHolder.tvIsbn.setText("ISBN：" + isbm);
            } else {
                viewHolder.tvIsbn.setText("ISBN：");
            }
            if (dj != null) {
                viewHolder.tvPrice.setText(dj + "元");
            } else {
                viewHolder.tvPrice.setText("");
            }
            if (bbxx != null) {
                viewHolder.tvBottle.setText("版别：" + bbxx);
            } else {
                viewHolder.tvBottle.setText("版别：");
            }
            // A new listener replaces the old one on every bind, so the captured final position
            // matches the item now shown in a reused row.
            viewHolder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener call sits between the instrumentation's enter and exit calls,
                    // which bracket the whole click.
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    if (mListener != null) {
                        mListener.onGoodsList(position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }else if(type.equals("2")){
            // Same flow as type "1" but without an image; llPrice is bound in the holder yet not
            // used here.
            final ViewHolder2 viewHolder;
            if (view == null) {
                view = View.inflate(context, R.layout.item_stores_for_list_2, null);
                viewHolder = new ViewHolder2(view);
                view.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder2) view.getTag();
            }
            if (pm != null) {
                viewHolder.tvTitle.setText(pm);
            } else {
                viewHolder.tvTitle.setText("");
            }
            if (isbm != null) {
                viewHolder.tvIsbn.setText("ISBN：" + isbm);
            } else {
                viewHolder.tvIsbn.setText("ISBN：");
            }
            if (dj != null) {
                viewHolder.tvPrice.setText(dj + "元");
            } else {
                viewHolder.tvPrice.setText("");
            }
            if (bbxx != null) {
                viewHolder.tvBottle.setText("版别：" + bbxx);
            } else {
                viewHolder.tvBottle.setText("版别：");
            }
            viewHolder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    if (mListener != null) {
                        mListener.onGoodsList(position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        // For an unmatched type this is still the view that was passed in.
        return view;
    }

    /**
     * Rows read mListener at click time, so a listener set after the rows are shown takes effect
     * without rebinding them.
     */
    public void setOnGoodsListListener(StoresForListAdapter.OnGoodsListListener onGoodsListListener) {
        this.mListener = onGoodsListListener;
    }

    /**
     * Receives the position of the clicked row, which indexes the same list passed to the
     * constructor.
     */
    public interface OnGoodsListListener {
        void onGoodsList(int position);
    }

    /**
     * Holder for item_stores_for_list_1 rows; the constructor fills the annotated fields from the
     * row view by id.
     */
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

        @InjectView(R.id.ll)
        LinearLayout ll;

        ViewHolder1(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for item_stores_for_list_2 rows; compared with ViewHolder1 it adds llPrice and has no
     * image view.
     */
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
}
