/*
 * Backs an AdapterView list of requisition items, drawing each row with one of two layouts chosen
 * by the type string and managing an edit mode for multi-select deletion. setData stores the list
 * and redraws, and getView fills a row from the item's fields and uses the item's open and
 * selected flags to show and tick its delete marker. A long press on a row sets open on every item
 * and shows rl, while btn_cancel clears open and hides rl, and the marker and the select-all
 * control flip the selected flags. The items themselves are the shared state: they are changed in
 * place, each change is followed by notifyDataSetChanged, and actual deletion is handed to the
 * OnDeleteListener.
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
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.StoresRequisitionsBrowseInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class StoresRequisitionsBrowseAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Records whether every item is selected. It is recomputed at the end of each getView and
     * flipped by the select-all control, so it drives both the select-all icon and the value that
     * a select-all click sets.
     */
    private boolean select_all_status = false;
    /**
     * Chooses the row layout in getView. Only "1" and "2" build a row.
     */
    private final String type;
    private final Context context;

    /**
     * Shown when edit mode starts by long press and hidden again by cancel.
     */
    private final RelativeLayout rl;
    private final LinearLayout llSelectAll;
    private final ImageView ivSelectAll;
    private final Button btnDelete;
    private final Button btnCancel;

    /**
     * Registers this adapter as the click listener for the three controls. onClick tells them
     * apart by id, so these views must carry the ids ll_select_all, btn_delete and btn_cancel for
     * their cases to match.
     */
    public StoresRequisitionsBrowseAdapter(Context context, RelativeLayout rl, LinearLayout llSelectAll, ImageView ivSelectAll, Button btnDelete, Button btnCancel, String type) {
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

    private List<StoresRequisitionsBrowseInfo.ListBean> datas;
    /**
     * The list is kept by reference, so the caller and this adapter see each other's changes to
     * the items and their flags.
     */
    public void setData(List<StoresRequisitionsBrowseInfo.ListBean> datas){
            this.datas = datas;
            notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows before setData is called.
        if (datas != null && datas.size()>0){
            return datas.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;

        // Only this item's own fields and flags are read. open decides whether the delete marker
        // is visible, and isSelected decides its icon.
        final StoresRequisitionsBrowseInfo.ListBean listBean = datas.get(position);

        //编辑
        boolean isSelected = listBean.isIsSelected();
        boolean open = listBean.isOpen();

        String bbxx = listBean.getBbxx();
        String price = listBean.getPrice();
        String isbn = listBean.getISBN();
        String batchQty = listBean.getBatchQty();
        String param1 = listBean.getRsnName();
        String param2 = listBean.getPm();
        String picAdress = listBean.getPicAdress();
        String purReqItemId = listBean.getPurReqItemId();
        String arrWhName = listBean.getArrWhName();
        String orderClfsName = listBean.getOrderClfsName();

        // type is final, so one adapter always uses the same holder class, and every recycled view
        // carries a tag of the matching class.
        if (type.equals("1")) {
            ViewHolder viewHolder;
            // A recycled row already has its holder in its tag, so the views are looked up only
            // when a row is first inflated.
            if (convertView == null) {
                view = View.inflate(context, R.layout.item_stores_requisition_browse_1, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }

            if (open) {
                //可编辑
                viewHolder.ivDelete.setVisibility(View.VISIBLE);
            } else {
                //不可编辑
                viewHolder.ivDelete.setVisibility(View.GONE);
            }

            if (isSelected) {
                //选中
                viewHolder.ivDelete.setImageResource(R.mipmap.delete_select);
            } else {
                //未选中
                viewHolder.ivDelete.setImageResource(R.mipmap.delete_select_no);
            }

            // Every text is set on each bind, including the empty fallbacks, because otherwise a
            // recycled row would keep showing the previous item's text.
            if (arrWhName != null) {
                viewHolder.tvCangku.setText("仓库："+arrWhName);
            } else {
                viewHolder.tvCangku.setText("仓库：");
            }
            if (orderClfsName != null) {
                viewHolder.tvChulifangshi.setText("处理方式："+orderClfsName);
            } else {
                viewHolder.tvChulifangshi.setText("处理方式：");
            }

            if (batchQty != null) {
                viewHolder.tvPleasePurchaseQuantity.setText("数量：" + batchQty);
            } else {
                viewHolder.tvPleasePurchaseQuantity.setText("数量：");
            }
            // In this layout a missing reason clears the line entirely, whereas the other fields
            // keep their label prefix.
            if (param1 != null) {
                viewHolder.tvPleasePurchaseReason.setText("原因：" + param1);
            } else {
                viewHolder.tvPleasePurchaseReason.setText("");
            }
            // Glide shows the gray drawable while loading and again on failure. dontAnimate
            // disables the load animation when recycled rows are refilled.
            Glide.with(context)
                    .load(picAdress)
                    .dontAnimate()
                    .placeholder(R.drawable.error_gray)
                    .error(R.drawable.error_gray)
                    .into(viewHolder.ivPhoto);
            if (param2 != null) {
                viewHolder.tvTitle.setText(param2);
            } else {
                viewHolder.tvTitle.setText("");
            }
            if (isbn != null) {
                viewHolder.tvIsbn.setText("ISBN：" + isbn);
            } else {
                viewHolder.tvIsbn.setText("ISBN：");
            }
            if (price != null) {
                viewHolder.tvPrice.setText(price + "元");
            } else {
                viewHolder.tvPrice.setText("");
            }
            if (bbxx != null) {
                viewHolder.tvBottle.setText("版别：" + bbxx);
            } else {
                viewHolder.tvBottle.setText("版别：");
            }

            // A new listener replaces the old one on every bind. A long press opens edit mode for
            // all items, not only this one, and then redraws.
            viewHolder.ll.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    for (int i = 0; i < datas.size(); i++) {
                        datas.get(i).setOpen(true);
                    }
                    notifyDataSetChanged();
                    rl.setVisibility(View.VISIBLE);
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
            viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // position is the one this row was last bound with, and since the listener is
                    // replaced on every bind it matches the item currently shown. The toggle
                    // redraws the list, which also refreshes the select-all icon.
                    boolean isSelected = datas.get(position).isIsSelected();
                    datas.get(position).setIsSelected(!isSelected);
                    notifyDataSetChanged();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else if (type.equals("2")) {
            // The type-2 layout has no warehouse, handling-method or photo views, so those fields
            // are not shown.
            ViewHolder2 viewHolder2;
            if (convertView == null) {
                view = View.inflate(context, R.layout.item_stores_requisition_browse_2, null);
                viewHolder2 = new ViewHolder2(view);
                view.setTag(viewHolder2);
            } else {
                view = convertView;
                viewHolder2 = (ViewHolder2) view.getTag();
            }

            if (open) {
                //可编辑
                viewHolder2.ivDelete.setVisibility(View.VISIBLE);
            } else {
                //不可编辑
                viewHolder2.ivDelete.setVisibility(View.GONE);
            }

            if (isSelected) {
                //选中
                viewHolder2.ivDelete.setImageResource(R.mipmap.delete_select);
            } else {
                //未选中
                viewHolder2.ivDelete.setImageResource(R.mipmap.delete_select_no);
            }

            if (batchQty != null) {
                viewHolder2.tvPleasePurchaseQuantity.setText("数量：" + batchQty);
            } else {
                viewHolder2.tvPleasePurchaseQuantity.setText("数量：");
            }
            if (param1 != null) {
                viewHolder2.tvPleasePurchaseReason.setText("原因：" + param1);
            } else {
                // Unlike type 1, a missing reason here keeps its label prefix.
                viewHolder2.tvPleasePurchaseReason.setText("原因：");
            }
            if (param2 != null) {
                viewHolder2.tvTitle.setText(param2);
            } else {
                viewHolder2.tvTitle.setText("");
            }
            if (isbn != null) {
                viewHolder2.tvIsbn.setText("ISBN：" + isbn);
            } else {
                viewHolder2.tvIsbn.setText("ISBN：");
            }
            if (price != null) {
                viewHolder2.tvPrice.setText(price + "元");
            } else {
                viewHolder2.tvPrice.setText("");
            }
            if (bbxx != null) {
                viewHolder2.tvBottle.setText("版别：" + bbxx);
            } else {
                viewHolder2.tvBottle.setText("版别：");
            }

            // This is the same edit-mode entry as in type 1.
            viewHolder2.ll.setOnLongClickListener(new View.OnLongClickListener() {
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
            viewHolder2.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    boolean isSelected = datas.get(position).isIsSelected();
                    datas.get(position).setIsSelected(!isSelected);
                    notifyDataSetChanged();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            // For any other type no row is built, and the recycled view is returned unchanged.
            view = convertView;
        }

        // all items selected -> mark "select all" as checked
        for (int i = 0; i < datas.size(); i++) {
            select_all_status = datas.get(i).isIsSelected();
            if (!select_all_status) {
                break;
            }
        }
        if (select_all_status) {
            ivSelectAll.setImageResource(R.mipmap.delete_select);
        } else {
            ivSelectAll.setImageResource(R.mipmap.delete_select_no);
        }
        return view;
    }

    /**
     * Handles the three controls registered in the constructor. Any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.ll_select_all:
                // Flips the last computed status. If one item is unselected the status is false,
                // so a click selects every item. If all items are selected, a click deselects them
                // all. Every item receives the same value.
                select_all_status = !select_all_status;
                for (int i = 0; i < this.datas.size(); i++) {
                    datas.get(i).setIsSelected(select_all_status);
                    notifyDataSetChanged();
                }
                break;
            // The adapter removes nothing itself, and without a listener the click has no effect.
            case R.id.btn_delete:
                if (mListener != null) {
                    mListener.onDelete();
                }
                break;
            case R.id.btn_cancel:
                // Leaves edit mode for all items and hides rl. The selected flags are kept as they
                // are, so reopening edit mode shows the earlier ticks.
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setOpen(false);
                }
                notifyDataSetChanged();
                rl.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Holds the views of the type-1 row layout. ButterKnife.inject fills the fields by looking up
     * each annotated id in the inflated row.
     */
    static class ViewHolder {
        @InjectView(R.id.iv_delete)
        ImageView ivDelete;
        @InjectView(R.id.tv_please_purchase_quantity)
        TextView tvPleasePurchaseQuantity;
        @InjectView(R.id.tv_please_purchase_reason)
        TextView tvPleasePurchaseReason;
        @InjectView(R.id.tv_cangku)
        TextView tvCangku;
        @InjectView(R.id.tv_chulifangshi)
        TextView tvChulifangshi;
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
     * Holder for the type-2 layout. It has no warehouse, handling-method or photo views and adds
     * llPrice.
     */
    static class ViewHolder2 {
        @InjectView(R.id.iv_delete)
        ImageView ivDelete;
        @InjectView(R.id.tv_please_purchase_quantity)
        TextView tvPleasePurchaseQuantity;
        @InjectView(R.id.tv_please_purchase_reason)
        TextView tvPleasePurchaseReason;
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
     * Called when the delete button is pressed. The implementer chooses which items to remove.
     */
    public interface OnDeleteListener {
        void onDelete();
    }

    /**
     * Null until setOnDeleteListener is called, and btn_delete checks for that before calling it.
     */
    private StoresRequisitionsBrowseAdapter.OnDeleteListener mListener;

    public void setOnDeleteListener(StoresRequisitionsBrowseAdapter.OnDeleteListener mListener) {
        this.mListener = mListener;
    }
}
