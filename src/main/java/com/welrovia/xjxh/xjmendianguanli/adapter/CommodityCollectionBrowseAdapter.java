/*
 * Backs a BaseAdapter list of collected or browsed commodity rows and runs a multi-select delete
 * mode over it. setData swaps in the list, and getView renders each ListBean into one of two row
 * layouts chosen by type, reusing recycled rows through a holder kept in the view's tag. The state
 * lives in the per-bean open and isSelected flags of the shared list. A long press opens every row
 * and shows the bottom bar rl, tapping a row's icon toggles its selection, and each getView pass
 * recomputes whether all rows are selected. Select-all and cancel taps are handled here, while
 * delete and edit-quantity requests go to listeners.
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
import com.bumptech.glide.RequestBuilder;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.activity.MainActivity;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CommodityCollectionBrowseInfo;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

/**
 * 商品收藏、浏览适配器
 */

public class CommodityCollectionBrowseAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Used both to inflate row layouts and as the Glide context for photo loads.
     */
    private final Context context;
    /**
     * setData stores the caller's list itself. The click handlers change the beans' open and
     * isSelected flags in place, so the caller sees those flags on its own beans.
     */
    private List<CommodityCollectionBrowseInfo.ListBean> datas;
    /**
     * Read only inside getView, and its setter does not redraw, so a change shows on rows only
     * after the next notifyDataSetChanged. When true, type 1 rows show one of the two edit
     * buttons.
     */
    private boolean needShowUpdata;//是否需要显示更改数量


    /**
     * rl is the bottom bar: a row long press shows it and the cancel button hides it. The
     * constructor makes this adapter the click listener of the select-all row and the delete and
     * cancel buttons. onClick tells them apart by the ids ll_select_all, btn_delete and
     * btn_cancel, so the views passed in must carry those ids.
     */
    private final RelativeLayout rl;
    private final LinearLayout llSelectAll;
    /**
     * Repainted at the end of every getView call from select_all_status.
     */
    private final ImageView ivSelectAll;
    private final Button btnDelete;
    private final Button btnCancel;
    /**
     * Fixed at construction: "1" selects the first layout with ViewHolder, and "2" selects the
     * second with ViewHolder2. Because type never changes, a recycled convertView always carries
     * the holder class the cast in getView expects. It must be non-null, since getView calls
     * equals on it.
     */
    private final String type;

    //全选状态
    private boolean select_all_status = false;
    /**
     * Both listeners stay null until set; an edit or delete tap with no listener registered does
     * nothing.
     */
    private OnEditNumListener onEditNumListener;
    private OnDeleteListener mListener;

    public CommodityCollectionBrowseAdapter(Context context, RelativeLayout rl, LinearLayout llSelectAll,
                                            ImageView ivSelectAll, Button btnDelete, Button btnCancel, String type) {
        this.context = context;
        this.rl = rl;
        this.llSelectAll = llSelectAll;
        this.ivSelectAll = ivSelectAll;
        this.btnDelete = btnDelete;
        this.btnCancel = btnCancel;
        this.type = type;
        //全选
        llSelectAll.setOnClickListener(this);
        //删除
        btnDelete.setOnClickListener(this);
        //取消
        btnCancel.setOnClickListener(this);

    }

    public void setNeedShowUpdata(boolean needShowUpdata) {
        this.needShowUpdata = needShowUpdata;
    }

    /**
     * Replaces the whole list and redraws at once; a null list makes getCount report 0.
     */
    public void setData(List<CommodityCollectionBrowseInfo.ListBean> data) {
        datas = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null and empty both give 0 rows, so getView and getItem are only reached with a non-null
        // list and a position below its size.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id refers to a different bean after the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each branch reads the bean, reuses or inflates the row, then sets every view in both
        // directions (visible or gone, value or empty text). This matters because a recycled
        // convertView still shows the previous row's state.
        if (type.equals("1")) {
            CommodityCollectionBrowseInfo.ListBean listBean = datas.get(position);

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
            String ywlx_name=listBean.ywlx_name;

            // Inflates and binds only when there is no recycled row to reuse. Storing the holder
            // in the tag lets later calls skip the id lookups.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_commodity_collection_browse_1, null);

                ViewHolder holder = new ViewHolder(convertView);

                convertView.setTag(holder);
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            //显示删除图片
            if (open) {
                // The long press sets open on every bean at once and cancel clears it on every
                // bean, so the selection icon appears or disappears on all rows together.
                holder.ivDelete.setVisibility(View.VISIBLE);
            } else {
                holder.ivDelete.setVisibility(View.GONE);
            }
            //选中状态
            if (isSelected) {
                holder.ivDelete.setImageResource(R.mipmap.delete_select);
            } else {
                holder.ivDelete.setImageResource(R.mipmap.delete_select_no);
            }
            //数量:
            if (batchQty != null) {
                // A null value still shows the label, so the line keeps its place; for example
                // batchQty "12" renders as the label followed by 12.
                holder.tvForNumber.setText("数量：" + batchQty);
            } else {
                holder.tvForNumber.setText("数量：");
            }
            // At most one edit button is visible: btn_edit2 when MainActivity.IS_XINJIANG_URL is
            // set, otherwise btn_edit, and neither when needShowUpdata is false. Both report to
            // the same listener.
            if (needShowUpdata == true) {
                if (MainActivity.IS_XINJIANG_URL) {
                    holder.btn_edit2.setVisibility(View.VISIBLE);
                    holder.btn_edit.setVisibility(View.GONE);
                } else {
                    holder.btn_edit2.setVisibility(View.GONE);
                    holder.btn_edit.setVisibility(View.VISIBLE);
                }

            } else {
                holder.btn_edit.setVisibility(View.GONE);
                holder.btn_edit2.setVisibility(View.GONE);
            }
            //实洋:
            if (batchSy != null) {
                holder.tvForRealOcean.setText("实洋：" + batchSy);
            } else {
                holder.tvForRealOcean.setText("实洋：");
            }
            //码洋:
            if (batchMy != null) {
                holder.tvForMinistrial.setText("码洋：" + batchMy);
            } else {
                holder.tvForMinistrial.setText("码洋：");
            }
            // The brand line is hidden unless StringUtils.checkIsNotNull accepts the value. Its
            // text is still reset, so a recycled row shows no stale brand.
            if (StringUtils.checkIsNotNull(listBean.brand)) {
                holder.tv_brand.setText("牌号：" + listBean.brand);
                holder.tv_brand.setVisibility(View.VISIBLE);
            } else {
                holder.tv_brand.setText("牌号：");
                holder.tv_brand.setVisibility(View.GONE);
            }

            //图片:
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(picAdress).dontAnimate())
                    .placeholder(R.drawable.error_gray)).error(R.drawable.error_gray)).into(holder.ivPhoto);
            //书名:
            if (pm != null) {
                holder.tvTitle.setText(pm);
            } else {
                holder.tvTitle.setText("");
            }
            //isbn:
            if (isbn != null) {
                holder.tvIsbn.setText("ISBN：" + isbn);
            } else {
                holder.tvIsbn.setText("ISBN：");
            }
            //定价:
            if (price != null) {
                // The price gets a currency suffix only when present: "25.00" renders as 25.00元,
                // and null renders as an empty line.
                holder.tvPrice.setText(price + "元");
            } else {
                holder.tvPrice.setText("");
            }
            //版别:
            if (bbxx != null) {
                holder.tvBottle.setText("版别：" + bbxx);
            } else {
                holder.tvBottle.setText("版别：");
            }

            // The business-type line is hidden first and shown only when the name passes the
            // check, so a recycled row never keeps the previous row's value.
            holder.tv_business_type.setVisibility(View.GONE);
            if (StringUtils.checkIsNotNull(ywlx_name)) {
                holder.tv_business_type.setVisibility(View.VISIBLE);
                holder.tv_business_type.setText("业务类型：" + ywlx_name);
            } else {
                holder.tv_business_type.setText("");
            }
            //长按监听
            holder.ll.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    for (int i = 0; i < datas.size(); i++) {
                        datas.get(i).setOpen(true);
                    }
                    notifyDataSetChanged();

                    //底部Rl显示
                    rl.setVisibility(View.VISIBLE);
                    return false;
                }
            });
            //选择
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
            holder.btn_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // Hands over the bean and its position so the listener can act on that row.
                    if (onEditNumListener != null) {
                        onEditNumListener.onEditNum(datas.get(position), position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            holder.btn_edit2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (onEditNumListener != null) {
                        onEditNumListener.onEditNum(datas.get(position), position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else if (type.equals("2")) {
            // Follows the same flow as type 1, minus the photo, brand, business type and edit
            // buttons that ViewHolder2 lacks.
            CommodityCollectionBrowseInfo.ListBean listBean = datas.get(position);

            boolean isSelected = listBean.isIsSelected();
            boolean open = listBean.isOpen();
            String bbxx = listBean.getBbxx();
            String price = listBean.getPrice();
            String isbn = listBean.getISBN();
            String batchMy = listBean.getBatchMy();
            String batchSy = listBean.getBatchSy();
            String batchQty = listBean.getBatchQty();
            String pm = listBean.getPm();

            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_stores_for_browse_2, null);
                ViewHolder2 holder = new ViewHolder2(convertView);
                convertView.setTag(holder);
            }
            ViewHolder2 holder = (ViewHolder2) convertView.getTag();
            //显示删除图片
            if (open) {
                holder.ivDelete.setVisibility(View.VISIBLE);
            } else {
                holder.ivDelete.setVisibility(View.GONE);
            }
            //选中状态
            if (isSelected) {
                holder.ivDelete.setImageResource(R.mipmap.delete_select);
            } else {
                holder.ivDelete.setImageResource(R.mipmap.delete_select_no);
            }
            //数量:
            if (batchQty != null) {
                holder.tvForNumber.setText("数量：" + batchQty);
            } else {
                holder.tvForNumber.setText("数量：");
            }
            //实洋:
            if (batchSy != null) {
                holder.tvForRealOcean.setText("实洋：" + batchSy);
            } else {
                holder.tvForRealOcean.setText("实洋：");
            }
            //码洋:
            if (batchMy != null) {
                holder.tvForMinistrial.setText("码洋：" + batchMy);
            } else {
                holder.tvForMinistrial.setText("码洋：");
            }
            //书名:
            if (pm != null) {
                holder.tvTitle.setText(pm);
            } else {
                holder.tvTitle.setText("");
            }
            //isbn:
            if (isbn != null) {
                holder.tvIsbn.setText("ISBN：" + isbn);
            } else {
                holder.tvIsbn.setText("ISBN：");
            }
            //定价:
            if (price != null) {
                holder.tvPrice.setText(price + "元");
            } else {
                holder.tvPrice.setText("");
            }
            //版别:
            if (bbxx != null) {
                holder.tvBottle.setText("版别：" + bbxx);
            } else {
                holder.tvBottle.setText("版别：");
            }
            //长按监听
            holder.ll.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    for (int i = 0; i < datas.size(); i++) {
                        datas.get(i).setOpen(true);
                    }
                    notifyDataSetChanged();

                    //底部Rl显示
                    rl.setVisibility(View.VISIBLE);

                    return false;
                }
            });
            //选择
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
        //判断全选状态
        for (int i = 0; i < datas.size(); i++) {
            // Stops at the first unselected bean, so select_all_status ends true only when every
            // bean is selected. For example, flags [true, false, true] stop at index 1 with false.
            // This overwrites the field onClick toggles, so a select-all tap always starts from
            // the state the last getView computed.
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

        return convertView;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Dispatches on the ids of the three views registered in the constructor; any other id
        // does nothing.
        switch (v.getId()) {
            case R.id.ll_select_all:
                //点击全选多选框;
                select_all_status = !select_all_status;
                // Once the flag is flipped, it is applied to every bean. If all rows were
                // selected, the tap clears them all; otherwise it selects them all. On an empty
                // list the flag flips but nothing redraws.
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setIsSelected(select_all_status);
                    notifyDataSetChanged();
                }
                break;
            case R.id.btn_cancel:
                //隐藏删除;
                for (int i = 0; i < datas.size(); i++) {
                    // Leaves delete mode by closing every row and hiding the bottom bar. The
                    // isSelected flags stay as they were.
                    datas.get(i).setOpen(false);
                }
                notifyDataSetChanged();

                //底部Rl隐藏
                rl.setVisibility(View.GONE);
                break;
            case R.id.btn_delete:
                //删除
                if (mListener != null) {
                    // The adapter removes nothing and leaves every flag untouched; any handling of
                    // the delete tap is up to the listener.
                    mListener.onDelete();
                }
                break;

            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    public void setOnEditNumListener(OnEditNumListener onEditNumListener) {
        this.onEditNumListener = onEditNumListener;
    }

    /**
     * Holds the type 1 row's views. ButterKnife.inject in the constructor fills each annotated
     * field by its id through the matching ViewInjector class, and a missing id throws there.
     */
    static class ViewHolder {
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
        @InjectView(R.id.tvTitle)
        TextView tvTitle;
        @InjectView(R.id.tvIsbn)
        TextView tvIsbn;
        @InjectView(R.id.tvPrice)
        TextView tvPrice;
        @InjectView(R.id.tvBottle)
        TextView tvBottle;
        @InjectView(R.id.ll)
        LinearLayout ll;
        @InjectView(R.id.tv_business_type)
        TextView tv_business_type;
        @InjectView(R.id.tv_brand)
        TextView tv_brand;
        @InjectView(R.id.btn_edit)
        Button btn_edit;
        @InjectView(R.id.btn_edit2)
        Button btn_edit2;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for the type 2 row, which has no photo, brand, business type or edit buttons.
     */
    static class ViewHolder2 {
        @InjectView(R.id.iv_delete)
        ImageView ivDelete;
        @InjectView(R.id.tv_for_number)
        TextView tvForNumber;
        @InjectView(R.id.tv_for_real_ocean)
        TextView tvForRealOcean;
        @InjectView(R.id.tv_for_ministrial)
        TextView tvForMinistrial;
        @InjectView(R.id.tvTitle)
        TextView tvTitle;
        @InjectView(R.id.tvBottle)
        TextView tvBottle;
        @InjectView(R.id.tvPrice)
        TextView tvPrice;
        @InjectView(R.id.ll_price)
        LinearLayout llPrice;
        @InjectView(R.id.tvIsbn)
        TextView tvIsbn;
        @InjectView(R.id.ll)
        LinearLayout ll;

        ViewHolder2(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Called from either edit button with that row's bean and its current list position.
     */
    public interface OnEditNumListener {
        void onEditNum(CommodityCollectionBrowseInfo.ListBean bean, int position);
    }

    public void setOnDeleteListener(OnDeleteListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Called by the delete button with no arguments, so the receiver gets no row information from
     * the adapter.
     */
    public interface OnDeleteListener {
        void  onDelete();
    }
}
