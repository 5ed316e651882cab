/*
 * Shows a list of detail records as rows, one row per record. getView reuses row views through a
 * ViewHolder whose fields ButterKnife fills from the inflated row layout. It then copies nine
 * string fields of the record into labelled TextViews, showing only the label when a field is
 * null. The list is held by reference, and no method here calls notifyDataSetChanged, so the owner
 * must trigger a refresh after changing it.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.RegistrationOfArrivalDetailListInfo;
import com.welrovia.xjxh.xjmendianguanli.util.NumberFormatUtils;

import java.util.List;

public class RegistrationOfArrivalSignInAdapter extends BaseAdapter {


    private final Context context;
    /**
     * The caller's list is stored without copying. getCount, getItem and getView all read it
     * directly, so it must not be null.
     */
    private final List<RegistrationOfArrivalDetailListInfo.DataBean.ListBean> list;


    public RegistrationOfArrivalSignInAdapter(Context context, List<RegistrationOfArrivalDetailListInfo.DataBean.ListBean> list) {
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
        // Item ids are simply positions, so an id refers to a different record if the list order
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder is attached as the tag. Otherwise the holder stored on the recycled view's tag is
        // reused. This only works because every row view is created by this branch.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_registration_of_arrival_sign_in, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //修改设置好产品信息
        RegistrationOfArrivalDetailListInfo.DataBean.ListBean listBean = list.get(position);
        String ysdh = listBean.getYsdh();
        String ysbjs = listBean.getYsbjs();
        String yspzs = listBean.getYspzs();
        String ydzsl = listBean.getYdzsl();
        String ydzsy = listBean.getYdzsy();
        String ydzmy = listBean.getYdzmy();
        String shbm = listBean.getShbm();
        String shck = listBean.getShck();
        String beizhu = listBean.getBeizhu();
        listBean.getUuid();


        // Every field follows the same pattern: a non-null value is appended to its label, while
        // null shows the bare label. Resetting the text in both cases keeps a recycled row from
        // showing text left over from an earlier record.
        if (ysdh != null) {
            holder.tvYuanshidanhao.setText("原始单号：" + ysdh);
        } else {
            holder.tvYuanshidanhao.setText("原始单号：");
        }
        if (ysbjs != null) {
            holder.tvBaojianshu.setText("包件数：" + ysbjs);
        } else {
            holder.tvBaojianshu.setText("包件数：");
        }
        if (yspzs != null) {
            holder.tvPinzhongshu.setText("品种数：" + yspzs);
        } else {
            holder.tvPinzhongshu.setText("品种数：");
        }
        if (ydzsl != null) {
            holder.tvZongshuliang.setText("总数量：" + ydzsl);
        } else {
            holder.tvZongshuliang.setText("总数量：");
        }
        if (ydzsy != null) {
            // The amount string is parsed with Double.valueOf, which throws NumberFormatException
            // for non-numeric text. The result is passed through NumberFormatUtils.testKeepTwo and
            // shown after a ¥ sign; for example, "12.5" is parsed to 12.5 before formatting.
            holder.tvZongshiyang.setText("总实洋：\u00a5" + NumberFormatUtils.testKeepTwo(Double.valueOf(ydzsy)));
        } else {
            holder.tvZongshiyang.setText("总实洋：");
        }
        if (ydzmy != null) {
            holder.tvZongmayang.setText("总码洋：\u00a5" + NumberFormatUtils.testKeepTwo(Double.valueOf(ydzmy)));
        } else {
            holder.tvZongmayang.setText("总码洋：");
        }
        if (shbm != null) {
            holder.tvShouhuobumen.setText("收货部门：" + shbm);
        } else {
            holder.tvShouhuobumen.setText("收货部门：");
        }
        if (shck != null) {
            holder.tvShouhuocangku.setText("收货仓库：" + shck);
        } else {
            holder.tvShouhuocangku.setText("收货仓库：");
        }
        if (beizhu != null) {
            holder.tvBeizhu.setText("备注：" + beizhu);
        } else {
            holder.tvBeizhu.setText("备注：");
        }

        return convertView;
    }

    /**
     * Caches the row's widgets so getView does not look them up again on every bind. The fields
     * are package-private because the injector class writes them directly.
     */
    static class ViewHolder {


        TextView tvYuanshidanhao;
        TextView tvBaojianshu;
        TextView tvPinzhongshu;
        TextView tvZongshuliang;
        TextView tvZongshiyang;
        TextView tvZongmayang;
        TextView tvShouhuobumen;
        TextView tvShouhuocangku;
        TextView tvBeizhu;
        LinearLayout ll;


        ViewHolder(View view) {
            // Fills all ten fields from the row view, so a missing id fails here, when the row is
            // first inflated.
            ButterKnife.inject(this, view);
        }
    }
}
