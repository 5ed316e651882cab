/*
 * Shows one pick-up order as a RecyclerView list in which DianshangPickDataBean elements become
 * header rows of order, member and total figures, and DianshangItemBean elements become product
 * rows. getItemViewType classifies each element by its runtime class. onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder casts the same element to the bean its holder expects,
 * so the list order alone decides where headers and products appear. The adapter keeps the
 * caller's list itself, so later changes to it show only after the caller notifies the adapter.
 */
package com.welrovia.xjxh.xjmendianguanli.dianshangselfpick;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.util.GlideUtils;
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils;
import com.welrovia.xjxh.xjmendianguanli.util.TextColorUtils;

import java.util.List;

public class DianshangPickAdapter extends RecyclerView.Adapter {

    /**
     * Used both to inflate row layouts and passed into each product row's bindData.
     */
    private Context mContext;
    /**
     * Mixed list of header and product beans; any element that is not a DianshangItemBean must be
     * a DianshangPickDataBean, or the cast in onBindViewHolder fails.
     */
    private List<Object> dataList;

    /**
     * These values flow from getItemViewType into onCreateViewHolder; any viewType other than
     * HEAD_INFO inflates the product layout.
     */
    public final int HEAD_INFO = 0;//组织头和客户信息的ViewHolder
    public final int DATA_INFO = 1;//商品详细信息的ViewHolder

    public DianshangPickAdapter(List<Object> dataList, Context mContext) {
        this.mContext = mContext;
        this.dataList = dataList;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Asking getItemViewType again keeps the cast in step with the holder created for this
        // position. isLast is true only for the final element, e.g. position 4 in a list of 5,
        // which lets that row hide its divider.
        if (getItemViewType(position) == HEAD_INFO) {
            ((HeadViewHolder) holder).bindData((DianshangPickDataBean) dataList.get(position));
        } else {
            ((DataInfoViewHolder) holder).bindData((DianshangItemBean) dataList.get(position), mContext, position == (dataList.size() - 1));
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int
            viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == HEAD_INFO) {
            // attachToRoot is false because RecyclerView adds the view itself; parent is still
            // passed so the layout's params are resolved against it.
            View view = LayoutInflater.from(mContext).inflate(R.layout.dian_shang_pick_head_item, parent, false);
            holder = new HeadViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dian_shang_pick_item, parent, false);
            holder = new DataInfoViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no binding is attempted.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 商品条目为数据布局，其余为头部布局
        if (dataList.get(position) instanceof DianshangItemBean) {
            return DATA_INFO;
        } else {
            return HEAD_INFO;
        }
    }

    /**
     * 组织头
     */
    static class HeadViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_orderId;
        public TextView tv_member_name;
        public TextView tv_member_phone;
        public TextView tv_order_money;
        public TextView tv_order_time;
        public TextView tv_all_pingshu;
        public TextView tv_all_num;
        public TextView tv_all_money;
        public TextView tv_all_pay_money;
        public TextView tv_order_statu;

        /**
         * Views are looked up once here and reused each time the holder is rebound.
         */
        public HeadViewHolder(View view) {
            super(view);
            tv_orderId = view.findViewById(R.id.tv_orderId);
            tv_member_name = view.findViewById(R.id.tv_member_name);
            tv_member_phone = view.findViewById(R.id.tv_member_phone);
            tv_order_money = view.findViewById(R.id.tv_order_money);
            tv_order_time = view.findViewById(R.id.tv_order_time);
            tv_all_pingshu = view.findViewById(R.id.tv_all_pingshu);
            tv_all_num = view.findViewById(R.id.tv_all_num);
            tv_all_money = view.findViewById(R.id.tv_all_money);
            tv_all_pay_money = view.findViewById(R.id.tv_all_pay_money);
            tv_order_statu = view.findViewById(R.id.tv_order_statu);
        }

        /**
         * Every field sets text in both branches, so a recycled header never keeps the previous
         * order's value; when StringUtils.checkIsNotNull rejects a value, only the label prefix
         * remains.
         */
        public void bindData(DianshangPickDataBean bean) {

            if (StringUtils.checkIsNotNull(bean.status)) {
                tv_order_statu.setText(bean.status);
            } else {
                tv_order_statu.setText("");
            }
            if (StringUtils.checkIsNotNull(bean.uuid)) {
                tv_orderId.setText("订单号：" + bean.uuid);
            } else {
                tv_orderId.setText("订单号：");
            }
            if (StringUtils.checkIsNotNull(bean.mem_name)) {
                tv_member_name.setText("会员名称：" + bean.mem_name);
            } else {
                tv_member_name.setText("会员名称：");
            }
            if (StringUtils.checkIsNotNull(bean.mem_phone)) {
                tv_member_phone.setText("会员电话：" + bean.mem_phone);
            }else {
                tv_member_phone.setText("会员电话：");
            }

            //订单金额
            if (StringUtils.checkIsNotNull(bean.real_pay)) {
                // A present real_pay is labelled 支付金额, while the fallback below shows the 订单金额
                // label instead.
                tv_order_money.setText("支付金额：" + bean.real_pay);
            } else {
                tv_order_money.setText("订单金额：");
            }

            if (StringUtils.checkIsNotNull(bean.order_add_time)) {
                tv_order_time.setText("下单时间：" + bean.order_add_time);
            }else {
                tv_order_time.setText("下单时间：");
            }

            if (StringUtils.checkIsNotNull(bean.zps)) {
                tv_all_pingshu.setText("总品种数：" + bean.zps);
            } else {
                tv_all_pingshu.setText("总品种数：");
            }

            if (StringUtils.checkIsNotNull(bean.qty)) {
                tv_all_num.setText("总数量：" + bean.qty);
            } else {
                tv_all_num.setText("总数量：");
            }

            if (StringUtils.checkIsNotNull(bean.zmy)) {
                // The totals go through TextColorUtils with red #ff0000 and a space before the
                // value; the fallback is plain text with a trailing colon.
                tv_all_money.setText(TextColorUtils.setTextColor("总码洋",
                        " " + bean.zmy, "#ff0000"));
            } else {
                tv_all_money.setText("总码洋：");
            }

            if (StringUtils.checkIsNotNull(bean.zsy)) {
                tv_all_pay_money.setText(TextColorUtils.setTextColor("总实洋",
                        " " + bean.zsy, "#ff0000"));
            } else {
                tv_all_pay_money.setText("总实洋：");
            }
        }
    }


    /**
     * Product row showing ordered quantity and 码洋 next to the received 实到 figures taken from yfsl
     * and yfmy.
     */
    static class DataInfoViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_shu_liang;
        public TextView tv_ma_yang;
        public ImageView iv_photo;
        public TextView item_tv_title;
        public TextView item_tv_isbn;
        public TextView item_tv_price;
        public TextView item_tv_bottle;
        public View view_line;

        public TextView tv_shidao_shu_liang; //实到数量
        public TextView tv_shidao_ma_yang;//实到码洋


        public DataInfoViewHolder(View view) {
            super(view);
            tv_shu_liang = view.findViewById(R.id.tv_shu_liang);
            tv_ma_yang = view.findViewById(R.id.tv_ma_yang);
            iv_photo = view.findViewById(R.id.iv_photo);
            item_tv_title = view.findViewById(R.id.item_tv_title);
            item_tv_isbn = view.findViewById(R.id.item_tv_isbn);
            item_tv_price = view.findViewById(R.id.item_tv_price);
            item_tv_bottle = view.findViewById(R.id.item_tv_bottle);
            view_line = view.findViewById(R.id.view_line);

            tv_shidao_shu_liang = view.findViewById(R.id.tv_shidao_shu_liang);
            tv_shidao_ma_yang = view.findViewById(R.id.tv_shidao_ma_yang);
        }

        /**
         * Like the header, each view is rewritten on every bind so recycled rows show only this
         * item's values.
         */
        public void bindData(DianshangItemBean bean, Context context, boolean isLast) {
            if (StringUtils.checkIsNotNull(bean.qty)) {
                tv_shu_liang.setText("数量：" + bean.qty);
            } else {
                tv_shu_liang.setText("数量：");
            }

            if (StringUtils.checkIsNotNull(bean.yfsl)) {
                tv_shidao_shu_liang.setText("实到数量：" + bean.yfsl);
            } else {
                tv_shidao_shu_liang.setText("实到数量：");
            }


            if (StringUtils.checkIsNotNull(bean.my)) {
                tv_ma_yang.setText("码洋：" + bean.my);
            } else {
                tv_ma_yang.setText("码洋：");
            }

            if (StringUtils.checkIsNotNull(bean.yfmy)) {
                tv_shidao_ma_yang.setText("实到码洋：" + bean.yfmy);
            } else {
                tv_shidao_ma_yang.setText("实到码洋：");
            }

            // The image is requested on every bind, so a recycled row's picture is replaced by
            // this item's img_url.
            GlideUtils.loadImg(iv_photo, bean.img_url);

            if (StringUtils.checkIsNotNull(bean.pm)) {
                item_tv_title.setText(bean.pm);
            } else {
                item_tv_title.setText("");
            }

            if (StringUtils.checkIsNotNull(bean.txm)) {
                // Unlike the other fields, a missing barcode clears the text entirely instead of
                // leaving an ISBN label.
                item_tv_isbn.setText("ISBN：" + bean.txm);
            } else {
                item_tv_isbn.setText("");
            }

            if (StringUtils.checkIsNotNull(bean.dj)) {
                item_tv_price.setText("定价：" + bean.dj);
            } else {
                item_tv_price.setText("定价：");
            }

            if (StringUtils.checkIsNotNull(bean.bbxx)) {
                item_tv_bottle.setText("版别：" + bean.bbxx);
            }else {
                item_tv_bottle.setText("版别：");
            }


            // INVISIBLE keeps the divider's space in the layout, so the last row's layout stays
            // the same size while its line is hidden.
            if (isLast) {
                view_line.setVisibility(View.INVISIBLE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
        }
    }


}
