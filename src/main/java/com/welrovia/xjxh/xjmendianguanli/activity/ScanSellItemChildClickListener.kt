/*
 * Handles clicks on child views of ScanSellActivity's goods rows. A tap on the delete icon asks
 * for confirmation and then sends a single-item delete request. A tap on any other child flips
 * that row's selection.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.util.AllDialogUtils
import com.welrovia.xjxh.xjmendianguanli.util.ThreeDESUtil

internal class ScanSellItemChildClickListener(private val activity: ScanSellActivity) :
    BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        if (view.id == R.id.item_aciv_delete) {
            AllDialogUtils().show("是否确认删除该商品", activity)!!
                .setEtVisbility(View.GONE)?.setTvVisbility(View.VISIBLE)!!
                .setExecute(object : AllDialogUtils.ExecuteImpl {
                    override fun onConfirm() {
                        // positionItem and deleteGoods are set before the request. The request
                        // carries the row's uuid, which must be non-null or !! throws, plus spxxid
                        // encrypted by ThreeDESUtil.encryptDESCBC and the fixed strings "XG" and
                        // "0".
                        activity.positionItem = position
                        activity.deleteGoods = "delete"
                        activity.singleDelCallBack?.sendHttpRequest(
                            activity.scanSellAdapter.data[position].uuid!!,
                            ThreeDESUtil.encryptDESCBC(
                                activity.scanSellAdapter.data[position].spxxid
                            ), "XG", "0"
                        )
                    }

                    override fun onCancel() {
                    }
                })
        } else {
            // isSelect must be non-null. After notifyItemChanged redraws the row, the select-all
            // box is set from isAllSelect and setGoodsAndMoney runs, so both see the new
            // selection.
            activity.scanSellAdapter.data[position].isSelect =
                !activity.scanSellAdapter.data[position].isSelect!!
            activity.scanSellAdapter.notifyItemChanged(position)
            (activity.findViewById(R.id.accb_all) as AppCompatCheckBox).isChecked =
                activity.isAllSelect
            activity.setGoodsAndMoney()
        }

    }
}
