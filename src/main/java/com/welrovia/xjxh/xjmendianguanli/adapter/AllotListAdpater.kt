/*
 * Feeds an expandable RecyclerView from an in-memory list of OneItemBean groups, inflating group
 * rows from item_allot_text and child rows from item_child with the activity's LayoutInflater.
 * Group rows show each group's title, while child binding and the group holder's expand-state hook
 * do nothing. Counts and lookups read mOneItemBeanList on every call, so assigning a new list
 * changes what later calls return.
 */
package com.welrovia.xjxh.xjmendianguanli.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.presenter.net.OneItemBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.TwoItemBean
import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter

/**
 *      描述：调拨相关
 */
class AllotListAdpater : BaseExpandableRecyclerViewAdapter<OneItemBean, TwoItemBean, AllotListAdpater.GroupVH, AllotListAdpater.ChildVH> {

    /**
     * Its size is the group count and its indices are the group positions, so an index past the
     * end makes getGroupItem throw.
     */
    var mOneItemBeanList: List<OneItemBean>
    var activity: Activity

    constructor(
        mOneItemBeanList: List<OneItemBean>,
        activity: Activity
    ) : super() {
        this.mOneItemBeanList = mOneItemBeanList
        this.activity = activity
    }

    override fun getGroupCount(): Int {
        return mOneItemBeanList.size ?: 0
    }

    override fun getGroupItem(groupIndex: Int): OneItemBean? {
        return mOneItemBeanList[groupIndex]
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup?, groupViewType: Int): GroupVH {
        // attachToRoot is false because the parent only supplies layout params, and RecyclerView
        // attaches the view itself.
        return GroupVH(LayoutInflater.from(activity).inflate(R.layout.item_allot_text, parent, false))
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, childViewType: Int): ChildVH {
        return ChildVH(LayoutInflater.from(activity).inflate(R.layout.item_child, parent, false))
    }

    override fun onBindGroupViewHolder(holder: GroupVH, groupBean: OneItemBean, isExpand: Boolean) {
        // The TextView is looked up on each bind because GroupVH keeps no reference to it.
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_tv).text = groupBean.title
    }

    override fun onBindChildViewHolder(holder: ChildVH, groupBean: OneItemBean, childBean: TwoItemBean) {
    }

    class GroupVH : BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder {
        constructor(itemView: View) : super(itemView) {
        }

        override fun onExpandStatusChanged(relatedAdapter: RecyclerView.Adapter<*>?, isExpanding: Boolean) {
        }
    }

    class ChildVH : RecyclerView.ViewHolder {

        constructor(itemView: View) : super(itemView) {
        }
    }
}
