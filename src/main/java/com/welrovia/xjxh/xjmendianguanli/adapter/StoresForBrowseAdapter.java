/*
 * Fills a list of browse items in one of two row layouts, chosen by the type string, and runs a
 * batch-delete mode over them. A long press on any row marks every item open, which shows each
 * row's delete toggle and makes the rl bar visible. Tapping a toggle flips that item's selection.
 * The bar's select-all, cancel and delete controls all route through this adapter's onClick, and
 * delete is passed on to the registered OnDeleteListener. All state lives on the ListBean objects
 * in datas, and each change is followed by notifyDataSetChanged so that getView redraws from them.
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
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresForBrowseInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class StoresForBrowseAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * True only when every item is selected. It is recomputed at the end of each getView call and
     * inverted by the select-all control.
     */
    private boolean select_all_status = false;
    /**
     * Holds the caller's list object itself, so the open and selection flags written here are
     * visible to whoever passed the list in.
     */
    private List<StoresForBrowseInfo.ListBean> datas;

    private final Context context;
    /**
     * The bar that holds select-all, delete and cancel. A long press on a row shows it, and cancel
     * hides it.
     */
    private final RelativeLayout rl;
    private final LinearLayout llSelectAll;
    private final ImageView ivSelectAll;
    private final Button btnDelete;
    private final Button btnCancel;
    /**
     * Picks the row layout. "1" uses ViewHolder, which has a cover image, and "2" uses
     * ViewHolder2, which has none.
     */
    private final String type;

    /**
     * Registers this adapter as the click listener of the three bar controls, so that onClick
     * below can dispatch on view id. All of these views must be non-null.
     */
    public StoresForBrowseAdapter(Context context, RelativeLayout rl,
                                  LinearLayout llSelectAll,
                                  ImageView ivSelectAll,
                                  Button btnDelete,
                                  Button btnCancel,
                                  String type) {
        this.context = context;
        this.rl = rl;
        this.llSelectAll = llSelectAll;
        this.ivSelectAll = ivSelectAll;
        this.btnDelete = btnDelete;
        this.btnCancel = btnCancel;
        this.type = type;

        llSelectAll.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    /**
     * Replaces the list and triggers a redraw. Passing null makes getCount report 0.
     */
    public void setData(List<StoresForBrowseInfo.ListBean> data) {
        this.datas = data;
        notifyDataSetChanged();
    }

    /**
     * Returns 0 for both a null and an empty list, so no rows are requested in either case.
     */
    @Override
    public int getCount() {
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    /**
     * Assumes setData has already supplied a list.
     */
    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    /**
     * The position doubles as the id, so ids change whenever items shift.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        // Every field is read up front. Any of them may be null, and each is handled below.
        final StoresForBrowseInfo.ListBean listBean = datas.get(position);
        boolean isSelected = listBean.isIsSelected();
        boolean open = listBean.isOpen();
        String bbxx = listBean.getBbxx();
        String price = listBean.getPrice();
        String isbn = listBean.getISBN();
        String batchMy = listBean.getBatchMy();
        String batchSy = listBean.getBatchSy();
        String batchQty = listBean.getBatchQty();
        String pm = listBean.getPm();
        String picAdress = listBean.getPicAdress();

        // Type "1" rows use the layout with a cover image.
        if (type.equals("1")) {
            ViewHolder holder;

            // Inflates a row and caches its holder in the tag only when no view is recycled. A
            // recycled view's tag is cast to ViewHolder, which holds only while type stays the
            // same.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_stores_for_browse_1, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // open decides whether the toggle shows at all, and isSelected then picks its checked
            // or unchecked image.
            if (open) {
                holder.ivDelete.setVisibility(View.VISIBLE);
            } else {
                holder.ivDelete.setVisibility(View.GONE);
            }

            if (isSelected) {
                holder.ivDelete.setImageResource(R.mipmap.delete_select);
            } else {
                holder.ivDelete.setImageResource(R.mipmap.delete_select_no);
            }

            // A null field still gets its bare label written, so a recycled row never keeps the
            // previous item's value.
            if (batchQty != null) {
                holder.tvForNumber.setText("数量：" + batchQty);
            } else {
                holder.tvForNumber.setText("数量：");
            }
            if (batchSy != null) {
                holder.tvForRealOcean.setText("实洋：" + batchSy);
            } else {
                holder.tvForRealOcean.setText("实洋：");
            }
            if (batchMy != null) {
                holder.tvForMinistrial.setText("码洋：" + batchMy);
            } else {
                holder.tvForMinistrial.setText("码洋：");
            }
            // Glide loads the cover asynchronously into the recycled ImageView. The gray drawable
            // shows while the image loads and again if loading fails, and dontAnimate turns off
            // the fade-in.
            Glide.with(context).load(picAdress)
                    .dontAnimate()
                    .placeholder(R.drawable.error_gray)
                    .error(R.drawable.error_gray)
                    .into(holder.ivPhoto);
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
            // The price gets a trailing suffix, so "12.5" shows as "12.5元". A null price shows an
            // empty text.
            if (price != null) {
                holder.tvPrice.setText(price + "元");
            } else {
                holder.tvPrice.setText("");
            }
            if (bbxx != null) {
                holder.tvBottle.setText("版别：" + bbxx);
            } else {
                holder.tvBottle.setText("版别：");
            }

            // A long press enters edit mode for the whole list: every item is marked open, the
            // redraw shows all the toggles, and the bar appears. Returning false reports the long
            // press as not consumed.
            holder.ll.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    for (int i = 0; i < datas.size(); i++) {
                        datas.get(i).setOpen(true);
                    }
                    notifyDataSetChanged();
                    rl.setVisibility(View.VISIBLE);
                    return false;
                }
            });

            // The listener is replaced on every bind and captures this call's position. A recycled
            // row therefore toggles the item it currently shows. The redraw updates both the row's
            // image and the select-all icon.
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    boolean isSelected = datas.get(position).isIsSelected();
                    datas.get(position).setIsSelected(!isSelected);

                    notifyDataSetChanged();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else if (type.equals("2")) {
            // Type "2" follows the same steps with the second layout. There is no cover image, so
            // nothing is loaded, and llPrice is bound but never used here.
            ViewHolder2 holder;

            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_stores_for_browse_2, null);
                holder = new ViewHolder2(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }

            if (open) {
                holder.ivDelete.setVisibility(View.VISIBLE);
            } else {
                holder.ivDelete.setVisibility(View.GONE);
            }

            if (isSelected) {
                holder.ivDelete.setImageResource(R.mipmap.delete_select);
            } else {
                holder.ivDelete.setImageResource(R.mipmap.delete_select_no);
            }

            if (batchQty != null) {
                holder.tvForNumber.setText("数量：" + batchQty);
            } else {
                holder.tvForNumber.setText("数量：");
            }
            if (batchSy != null) {
                holder.tvForRealOcean.setText("实洋：" + batchSy);
            } else {
                holder.tvForRealOcean.setText("实洋：");
            }
            if (batchMy != null) {
                holder.tvForMinistrial.setText("码洋：" + batchMy);
            } else {
                holder.tvForMinistrial.setText("码洋：");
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
            if (price != null) {
                holder.tvPrice.setText(price + "元");
            } else {
                holder.tvPrice.setText("");
            }
            if (bbxx != null) {
                holder.tvBottle.setText("版别：" + bbxx);
            } else {
                holder.tvBottle.setText("版别：");
            }

            // Enters edit mode in the same way as type "1": every item is opened, the list is
            // redrawn, and the bar is shown.
            holder.ll.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    for (int i = 0; i < datas.size(); i++) {
                        datas.get(i).setOpen(true);
                    }
                    notifyDataSetChanged();
                    rl.setVisibility(View.VISIBLE);
                    return false;
                }
            });

            // Flips the selection of the item at this bind's position, then redraws.
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    boolean isSelected = datas.get(position).isIsSelected();
                    datas.get(position).setIsSelected(!isSelected);

                    notifyDataSetChanged();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        // The "select all" icon is checked only when every item is selected
        for (int i = 0; i < datas.size(); i++) {
            // The loop stops at the first unselected item, leaving the flag false; if every item
            // is selected, the flag ends true. For example, selections [true, false, true] stop at
            // index 1 with false. With an empty list the loop never runs and the flag keeps its
            // earlier value.
            select_all_status = datas.get(i).isIsSelected();

            if (!select_all_status) {
                break;
            }
        }

        // Because this runs on every row bind, the icon stays current after any toggle.
        if (select_all_status) {
            ivSelectAll.setImageResource(R.mipmap.delete_select);
        } else {
            ivSelectAll.setImageResource(R.mipmap.delete_select_no);
        }

        return convertView;
    }

    /**
     * Handles the three bar controls registered in the constructor. Any other id matches no case,
     * so nothing happens.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.ll_select_all:
                // Inverts the flag and writes it to every item. If some items were unselected, the
                // flag was false, so one tap selects all; a further tap clears all.
                select_all_status = !select_all_status;
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setIsSelected(select_all_status);

                    notifyDataSetChanged();
                }
                break;
            case R.id.btn_cancel:
                // Cancel leaves edit mode. Every item is closed so the toggles hide on redraw, and
                // the bar is hidden. Selection flags are left unchanged.
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setOpen(false);
                }

                notifyDataSetChanged();
                rl.setVisibility(View.GONE);
                break;
            case R.id.btn_delete:
                // Delete only notifies the listener, which is left to remove the selected items
                // and supply new data. With no listener set, the tap does nothing.
                if (mListener != null) {
                    mListener.onDelete();
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Only one listener is kept. A later setOnDeleteListener call replaces it, and passing null
     * stops delete taps from reaching anyone.
     */
    private OnDeleteListener mListener;

    public interface OnDeleteListener {
        void onDelete();
    }

    public void setOnDeleteListener(OnDeleteListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Row views for type "1". The constructor fills them through ButterKnife from the inflated
     * row's ids.
     */
    static
    class ViewHolder {
        @InjectView(R.id.iv_delete)
        ImageView ivDelete;
        @InjectView(R.id.tv_for_number)
        TextView tvForNumber;
        @InjectView(R.id.tv_for_real_ocean)
        TextView tvForRealOcean;
        @InjectView(R.id.tv_for_ministrial)
        TextView tvForMinistrial;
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

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Row views for type "2". They match ViewHolder except that llPrice takes the place of
     * ivPhoto.
     */
    static
    class ViewHolder2 {
        @InjectView(R.id.iv_delete)
        ImageView ivDelete;
        @InjectView(R.id.tv_for_number)
        TextView tvForNumber;
        @InjectView(R.id.tv_for_real_ocean)
        TextView tvForRealOcean;
        @InjectView(R.id.tv_for_ministrial)
        TextView tvForMinistrial;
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
