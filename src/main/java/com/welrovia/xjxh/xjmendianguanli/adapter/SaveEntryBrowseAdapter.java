/*
 * Backs a list of browsed shelf-entry records, drawing each ListBean as one row in one of two
 * layouts chosen by the type passed to the constructor. setData swaps the list and redraws it.
 * getView reads the row's fields, recycles or inflates the matching layout with its holder, and
 * writes labelled text, showing only the label when a value is null. In type "1" rows a long press
 * forwards the row's position, spxxid and uuid to the OnLongUpDataNumber callback, which can be
 * set at any time before the press. The adapter also registers itself as click listener on the
 * select-all, delete and cancel controls it is given.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.SaveEntryShelvesBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.util.NumberFormatUtils;
import com.welrovia.xjxh.xjmendianguanli.util.TextColorUtils;

import java.util.List;

public class SaveEntryBrowseAdapter extends BaseAdapter implements View.OnClickListener {


    /**
     * Held by reference and not copied, so getDatas returns the same list the caller passed in. It
     * stays null until setData is called.
     */
    private List<SaveEntryShelvesBrowseInfo.ListBean> datas;

    private final Context context;
    private final RelativeLayout rl;
    private final LinearLayout llSelectAll;
    private final ImageView ivSelectAll;
    private final Button btnDelete;
    private final Button btnCancel;
    /**
     * Fixed for the adapter's life. Because it never changes, every recycled convertView comes
     * from the same layout, so the tag cast in getView holds without overriding getViewTypeCount.
     */
    private final String type;

    private SaveEntryBrowseAdapter.OnDeleteListener mListener;


    /**
     * type must be non-null because getView calls type.equals on it. llSelectAll, btnDelete and
     * btnCancel must be non-null because listeners are set on them here.
     */
    public SaveEntryBrowseAdapter(Context context, RelativeLayout rl, LinearLayout llSelectAll, ImageView ivSelectAll, Button btnDelete, Button btnCancel,String type) {
        this.context = context;
        this.rl = rl;
        this.llSelectAll = llSelectAll;
        this.ivSelectAll = ivSelectAll;
        this.btnDelete = btnDelete;
        this.btnCancel = btnCancel;
        this.type=type;

        this.llSelectAll.setOnClickListener(this);
        this.btnDelete.setOnClickListener(this);
        this.btnCancel.setOnClickListener(this);
    }



    /**
     * notifyDataSetChanged makes the list call getCount and getView again, so the new list shows
     * at once. Passing null empties the list.
     */
    public void setData(List<SaveEntryShelvesBrowseInfo.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    public List<SaveEntryShelvesBrowseInfo.ListBean> getDatas() {
        return datas;
    }

    @Override
    public int getCount() {
        // Null and empty both give 0, so the list only calls getItem and getView when datas holds
        // at least one item.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }




    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so the same record can get a different id after setData.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view = convertView;
        // All values are read before the layout branch because both row types show them. If
        // NumberFormatUtils.test returns null for pdsl, the row shows the bare "数量：" label.
        final SaveEntryShelvesBrowseInfo.ListBean mStockRemovalResult = datas.get(position);
        String ywlx = mStockRemovalResult.ywlx;
        String splx_str = mStockRemovalResult.splx_str;
        String banbie = mStockRemovalResult.getBanbie();
        // Concatenating with "" gives dj's string form, so 12.5 becomes "12.5". Type "1" colours
        // that text through TextColorUtils, and type "2" shows it as "12.5元".
        String price = "" + mStockRemovalResult.getDj();
        String img_url = mStockRemovalResult.getImg_url();
        String isbn = mStockRemovalResult.getIsbn();
        String countNumber = "" + mStockRemovalResult.getPandiancishu();
        String physicalInventory = NumberFormatUtils.test(mStockRemovalResult.getPdsl());
        String pm = mStockRemovalResult.getPm();
        // Same item as mStockRemovalResult; this final reference is the one the long-press
        // listener captures for its spxxid and uuid.
        final SaveEntryShelvesBrowseInfo.ListBean listBean = datas.get(position);

        if (type.equals("1")) {

            final ViewHolder holder;
            // A null convertView means there is no row to reuse, so the type "1" layout is
            // inflated and its holder kept in the view's tag. Later reuse then skips the id
            // lookups.
            if (view == null) {
                view = View.inflate(context, R.layout.item_save_entry_browse_1, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // Every text field is set on each bind, with just the label when the value is null, so
            // a recycled row never keeps the previous item's text.
            if (physicalInventory != null) {
                holder.tvPhysicalInventory.setText("数量：" + physicalInventory);
            } else {
                holder.tvPhysicalInventory.setText("数量：");
            }

            if (countNumber != null) {
                holder.tvCountTheNumber.setText("次数：" + countNumber);
            } else {
                holder.tvCountTheNumber.setText("次数：");
            }

            // Placeholder and error use the same grey drawable, so a row shows it both while
            // loading and when the load fails. dontAnimate avoids a fade when a recycled row gets
            // a new image.
            Glide.with(context).load(img_url).dontAnimate().placeholder(R.drawable.error_gray).error(R.drawable.error_gray).into(holder.ivPhoto);

            if (pm != null) {
                holder.tvTitle.setText(pm);
            } else {
                holder.tvTitle.setText("");
            }

            if (ywlx != null) {
                holder.tv_business_type.setText("业务类型：" + ywlx);
            } else {
                holder.tv_business_type.setText("业务类型：");
            }

            if (splx_str != null) {
                holder.tv_shopping_type.setText("商品类型：" + splx_str);
            } else {
                holder.tv_shopping_type.setText("商品类型：");
            }

            if (isbn != null) {
                holder.tvIsbn.setText("ISBN：" + isbn);
            } else {
                holder.tvIsbn.setText("ISBN：");
            }

            if (banbie != null) {
                holder.tvBottle.setText("版别：" + banbie);
            } else {
                holder.tvBottle.setText("版别：");
            }

            if (price != null) {
                holder.tvPrice.setText(TextColorUtils.setTextPriceColor(price));
            }

            // A new listener is set on every bind, so position and listBean refer to this row's
            // current item rather than the one the recycled view showed before.
            holder.ll.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {

                    // The callback is looked up at the moment of the press, not at bind time, so
                    // one registered after the list is drawn still receives presses. With none
                    // set, nothing is forwarded.
                    if (getOnLongUpDataNumber() != null) {
                        getOnLongUpDataNumber().setNumber(position, listBean.getSpxxid(), listBean.getUuid());
                    }

                    // Returning true consumes the long press, so no ordinary click fires on ll
                    // afterwards.
                    return true;
                }
            });

        }
        else if (type.equals("2")) {

            final ViewHolder2 holder;
            if (view == null) {
                view = View.inflate(context, R.layout.item_save_entry_browse_2, null);
                holder = new ViewHolder2(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder2) view.getTag();
            }

            if (physicalInventory != null) {
                holder.tvPhysicalInventory.setText("数量：" + physicalInventory);
            } else {
                holder.tvPhysicalInventory.setText("数量：");
            }

            if (countNumber != null) {
                holder.tvCountTheNumber.setText("次数：" + countNumber);
            } else {
                holder.tvCountTheNumber.setText("次数：");
            }

            if (pm != null) {
                holder.tvTitle.setText(pm);
            } else {
                holder.tvTitle.setText("");
            }

            if (isbn != null) {
                holder.tvIsbn.setText("ISBN：" + isbn);
            } else {
                holder.tvIsbn.setText("ISBN：");
            }

            // Here the price is shown as plain text with 元 appended, rather than coloured as in
            // type "1".
            if (price != null) {
                holder.tvPrice.setText(price + "元");
            } else {
                holder.tvPrice.setText("");
            }

            if (banbie != null) {
                holder.tvBottle.setText("版别：" + banbie);
            } else {
                holder.tvBottle.setText("版别：");
            }
        }

        return view;
    }

    @Override
    public void onClick(View view) {
        // Select-all, delete and cancel clicks are not handled.
    }


    /**
     * Callback for a delete action, registered through setOnDeleteListener.
     */
    public interface OnDeleteListener {
        void onDelete();
    }


    /**
     * Replaces any earlier listener, since only one is kept.
     */
    public void setOnDeleteListener(SaveEntryBrowseAdapter.OnDeleteListener l) {
        this.mListener = l;
    }

    static class ViewHolder {
        ImageView ivDelete;
        TextView tvPhysicalInventory;
        TextView tvCountTheNumber;
        ImageView ivPhoto;
        TextView tvTitle;
        TextView tvIsbn;
        TextView tvPrice;
        TextView tvBottle;
        LinearLayout ll;
        TextView mTvCanCheck;
        TextView tv_business_type;
        TextView tv_shopping_type;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    static class ViewHolder2 {
        ImageView ivDelete;
        TextView tvPhysicalInventory;
        TextView tvCountTheNumber;
        TextView tvTitle;
        TextView tvBottle;
        TextView tvPrice;
        LinearLayout llPrice;
        TextView tvIsbn;
        LinearLayout ll;

        ViewHolder2(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Read by the long-press handler in getView at the moment of the press.
     */
    public OnLongUpDataNumber getOnLongUpDataNumber() {
        return onLongUpDataNumber;
    }

    public void setOnLongUpDataNumber(OnLongUpDataNumber onLongUpDataNumber) {
        this.onLongUpDataNumber = onLongUpDataNumber;
    }

    private OnLongUpDataNumber onLongUpDataNumber;

    /**
     * Receives the long-pressed row's list position together with the spxxid and uuid held in that
     * row's ListBean.
     */
    public interface OnLongUpDataNumber {
        void setNumber(int position, String spxxid, String uuid);
    }

    private boolean select_all_status = false;//全选状态
}
