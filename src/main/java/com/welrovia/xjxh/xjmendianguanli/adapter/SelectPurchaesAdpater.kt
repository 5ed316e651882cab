/*
 * Shows purchase records as a two-level expandable list. Each OneItemBean is a group row with a
 * checkbox and four text fields, and each TwoItemBean under it is a child row of goods figures.
 * The base expandable adapter tracks expansion and calls getGroupCount and getGroupItem, then
 * calls the create and bind methods for the visible rows. User clicks write group selection back
 * into the beans, so the caller that passed mOneItemBeanList reads selection from that list. Views
 * are inflated with activity.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.presenter.net.OneItemBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.TwoItemBean
import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter

class SelectPurchaesAdpater(var mOneItemBeanList: List<OneItemBean>, var activity: Activity) : BaseExpandableRecyclerViewAdapter<OneItemBean, TwoItemBean, SelectPurchaesAdpater.GroupVH, SelectPurchaesAdpater.ChildVH>() {
    /**
     * 分组数目
     * @return
     */
    override fun getGroupCount(): Int {
        // The group count is the list size, so an empty list shows no rows.
        return if (mOneItemBeanList == null) 0 else mOneItemBeanList.size
    }

    /**
     * 获取对应组的信息
     * @param groupIndex
     * @return
     */
    override fun getGroupItem(groupIndex: Int): OneItemBean {
        // groupIndex comes from the base adapter, and an index outside the list throws.
        return mOneItemBeanList.get(groupIndex)
    }

    /**
     * 组布局
     * @param groupViewType
     * @return
     */
    override fun onCreateGroupViewHolder(parent: ViewGroup, groupViewType: Int): GroupVH {
        // The view is inflated with parent so it gets the right layout params, but it is not
        // attached here because RecyclerView attaches it itself.
        return GroupVH(LayoutInflater.from(activity).inflate(R.layout.item_group, parent, false))
    }

    /**
     * 子布局
     * @param childViewType
     * @return
     */
    override fun onCreateChildViewHolder(parent: ViewGroup, childViewType: Int): ChildVH {
        return ChildVH(LayoutInflater.from(activity).inflate(R.layout.item_child, parent, false))
    }

    /**
     * 绑定组布局
     * @param holder
     * @param groupBean
     * @param isExpand
     */
    override fun onBindGroupViewHolder(holder: GroupVH, groupBean: OneItemBean, isExpand: Boolean) {
        //isExpand 真  展开 假 不展开
        holder.itemView.findViewById<CheckBox>(R.id.item_cb).isChecked = groupBean.isCheck
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_actv1).text = groupBean.code
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_actv2).text = groupBean.frets
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_actv3).text = groupBean.sum
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_actv4).text = groupBean.fixed

        // This is a click listener, not a checked-change listener, so the isChecked set above
        // during binding never writes back; only user taps update the bean.
        holder.itemView.findViewById<CheckBox>(R.id.item_cb).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // A CheckBox toggles before its click listener runs, so this stores the new state.
                groupBean.isCheck = holder.itemView.findViewById<CheckBox>(R.id.item_cb).isChecked
            }
        })
    }

    /**
     * 绑定子布局
     * @param holder
     * @param groupBean
     * @param childBean 其中childBean为2级分组的对象
     */
    override fun onBindChildViewHolder(holder: ChildVH, groupBean: OneItemBean, childBean: TwoItemBean) {
             // isShow shows or hides every view referenced by the constraint Group at once.
             if (childBean.isShow){
                 holder.itemView.findViewById<Group>(R.id.item_group).visibility = View.VISIBLE
             }else{
                 holder.itemView.findViewById<Group>(R.id.item_group).visibility = View.GONE
             }
           holder.itemView.findViewById<AppCompatTextView>(R.id.item_actv6_child).text = childBean.goods_id
            holder.itemView.findViewById<AppCompatTextView>(R.id.item_actv7_child).text = childBean.goods_name
            holder.itemView.findViewById<AppCompatTextView>(R.id.item_actv8_child).text = childBean.goods_enter_number
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_actv9_child).text = childBean.goods_order_number
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_actv10_child).text = childBean.goods_variance
    }


    class GroupVH(itemView: View) : BaseGroupViewHolder(itemView) {
        /**
         * Left empty, so expanding or collapsing changes nothing in the group row itself.
         */
        override fun onExpandStatusChanged(relatedAdapter: RecyclerView.Adapter<*>?, isExpanding: Boolean) {}
    }

    class ChildVH(itemView: View) : RecyclerView.ViewHolder(itemView)


}
