/*
 * Records offline counts for a bill. The typed shelf code selects the newest inventory task of
 * that shelf in the bill, and the barcode selects a downloaded goods row of the same bill. save
 * copies the goods fields into a new entry record under that task's shelf code, uuid and flag,
 * computes money as price times quantity and marks the task counted. Browse opens
 * OffLineEntryBrowseActivity for the same task's shelf code and flag, which is how that screen
 * finds these records.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineGoodsInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.dao.OfflineInventoryInfoEntityDao
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineEntryGoodRecodEntity
import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineInventoryInfoEntity
import com.welrovia.xjxh.xjmendianguanli.util.DaoManager
import com.welrovia.xjxh.xjmendianguanli.util.NumberFormatUtils
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil

/**
 * Offline count entry for bill "billCode": a shelf of the bill, a barcode of its downloaded goods
 * and a quantity make one entry record of that shelf.
 */
class OfflineSaveEntryActivity : BaseActivity() {

    lateinit var mCheckBillCode: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_save_entry)
        findViewById<TextView>(R.id.tv_titlebar_center)!!.text = "离线盘点录入"
        mCheckBillCode = intent.getStringExtra("billCode")!!
        findViewById<View>(R.id.btn_save)!!.setOnClickListener { save() }
        findViewById<View>(R.id.btn_browse)!!.setOnClickListener {
            // findShelf has already shown the toast when no shelf was typed or found, so the click
            // just stops.
            val shelf = findShelf() ?: return@setOnClickListener
            startActivity(Intent(this, OffLineEntryBrowseActivity::class.java)
                    .putExtra("shelfCode", shelf.shelfCode).putExtra("shelfFlag", shelf.shelfFlag))
        }
    }

    /**
     * Leading and trailing whitespace is dropped, so input made only of spaces counts as empty.
     */
    private fun text(id: Int) = findViewById<EditText>(id)!!.text.toString().trim()

    /** The newest task of the typed shelf in this bill. */
    private fun findShelf(): OfflineInventoryInfoEntity? {
        val shelfCode = text(R.id.et_shelf_code)
        if (shelfCode.isEmpty()) {
            ToastUtil.makeText("请输入货架号")
            return null
        }
        val shelf = DaoManager.getOfflineInventoryInfoEntityDao().queryBuilder().where(
                OfflineInventoryInfoEntityDao.Properties.BillCode.eq(mCheckBillCode),
                OfflineInventoryInfoEntityDao.Properties.ShelfCode.eq(shelfCode))
                .orderDesc(OfflineInventoryInfoEntityDao.Properties.SaveTime).limit(1).list().firstOrNull()
        if (shelf == null) ToastUtil.makeText("货架号不存在")
        return shelf
    }

    private fun save() {
        // The checks stop at the first missing input, each with its own toast, and nothing is
        // written until all of them pass.
        val shelf = findShelf() ?: return
        val txm = text(R.id.et_goods_coding)
        if (txm.isEmpty()) {
            ToastUtil.makeText("请输入条码")
            return
        }
        val qty = text(R.id.et_count)
        if (qty.isEmpty()) {
            ToastUtil.makeText("请输入数量")
            return
        }
        // The barcode is looked up only within this bill; when several rows share it, only the
        // first is used.
        val goods = DaoManager.getOfflineGoodsInfoEntityDao().queryBuilder().where(
                OfflineGoodsInfoEntityDao.Properties.BillCode.eq(mCheckBillCode),
                OfflineGoodsInfoEntityDao.Properties.Txm.eq(txm)).limit(1).list().firstOrNull()
        if (goods == null) {
            ToastUtil.makeText("未找到该商品")
            return
        }
        val entry = OfflineEntryGoodRecodEntity()
        entry.check_code = mCheckBillCode
        entry.shelf_code = shelf.shelfCode
        entry.shelf_id = shelf.shelfUuid
        // The flag ties the entry to its task: browsing, upload and shelf deletion all filter on
        // shelf code together with shelfFlag.
        entry.shelfFlag = shelf.shelfFlag
        entry.check_qty = qty.toFloat()
        entry.warehouseId = goods.warehouseId
        entry.saveTime = System.currentTimeMillis()
        entry.sjzz = goods.sjzz
        entry.dj = goods.dj
        entry.spxxId = goods.spxxId
        entry.yxflxxname = goods.yxflxxname
        // inv_qty takes the book quantity from the goods row, while check_qty holds the counted
        // one.
        entry.inv_qty = goods.qty
        entry.txm = goods.txm
        entry.cbsxxname = goods.cbsxxname
        entry.spbh = goods.spbh
        entry.pm = goods.pm
        entry.isUp = false
        // Money is price times the typed quantity; for example, price 12.5 and quantity "3" give
        // 37.5 before testKeepTwo formats it.
        entry.my = NumberFormatUtils.testKeepTwo(NumberFormatUtils.mul(goods.dj, qty))
        DaoManager.getOfflineEntryGoodRecodEntityDao().insert(entry)
        // a counted shelf is listed for upload
        shelf.panDianState = "1"
        DaoManager.getOfflineInventoryInfoEntityDao().update(shelf)
        // The shelf code is left in place, so further goods on the same shelf can be entered one
        // after another.
        findViewById<EditText>(R.id.et_goods_coding)!!.setText("")
        findViewById<EditText>(R.id.et_count)!!.setText("")
        ToastUtil.makeText("保存成功")
        getYiPanShulang(goods.spxxId)
    }
}
