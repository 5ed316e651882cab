/*
 * Builds a sale order by scanning. Every server answer arrives as an EventBus event on the main
 * thread, with registration from onCreate to onDestroy. Start-up requests the open order code and
 * the receipt settings. A bar code lookup commits its first hit to the order, and the returned row
 * replaces or appends by uuid. Quantity changes and single deletes share SingleDelCallBack:
 * positionItem and deleteGoods tell the SingleDelBean handler what to apply. Discounting verifies
 * permission, applies the discount, then settles. Settling opens PayActivityCombination, and a
 * successful payment clears the screen and fetches a new order. setGoodsAndMoney recomputes the
 * totals after each change.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.adapter.ScanSellAdapter
import com.welrovia.xjxh.xjmendianguanli.customview.ToolbarTitleView
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongOrderDiscountResult
import com.welrovia.xjxh.xjmendianguanli.liugong.bean.LiuGongVerifyDiscountResult
import com.welrovia.xjxh.xjmendianguanli.liugong.present.LiuGongOrderDiscountCallBack
import com.welrovia.xjxh.xjmendianguanli.liugong.present.LiuGongVerfityDiscountCallBack
import com.welrovia.xjxh.xjmendianguanli.presenter.net.MemberBindBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.OrderInfo
import com.welrovia.xjxh.xjmendianguanli.presenter.net.SellGoodsBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.SingleDelBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.SingleDelBeanAll
import com.welrovia.xjxh.xjmendianguanli.presenter.net.TitleBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.CreateSaleorderBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ScanSellBean
import com.welrovia.xjxh.xjmendianguanli.storemoves.ScanSellGoodsCallBack
import com.welrovia.xjxh.xjmendianguanli.util.AllDialogUtils
import com.welrovia.xjxh.xjmendianguanli.util.CommitSaleGoodsCallBack
import com.welrovia.xjxh.xjmendianguanli.util.CreateSaleorderCallBack
import com.welrovia.xjxh.xjmendianguanli.util.DeviceIDUtil
import com.welrovia.xjxh.xjmendianguanli.util.InputFilterMinMax
import com.welrovia.xjxh.xjmendianguanli.util.MemberBindCallBack
import com.welrovia.xjxh.xjmendianguanli.util.OrderCallBack
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil
import com.welrovia.xjxh.xjmendianguanli.util.SingleDelCallBack
import com.welrovia.xjxh.xjmendianguanli.util.SingleDelCallBackAll
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils
import com.welrovia.xjxh.xjmendianguanli.util.ThreeDESUtil
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

/**
 * 扫描销售: goods by bar code (fetch_goods_list, then confirm_sale_goods on the open order of
 * fetch_orderinfo), member bind, single and selected delete, discount (verify_discountauth, then
 * order_discounts, as LiuGongSaleActivity), then create_saleorder and pay in PayActivityCombination.
 */
class ScanSellActivity : BaseActivity() {

    /**
     * The member button shows use while no member is bound and cancel once one is.
     */
    val use: CharSequence = "使用会员"
    val cancel: CharSequence = "取消会员"

    val scanSellAdapter = ScanSellAdapter()
    /**
     * Set before a SingleDelCallBack request and read by the SingleDelBean handler. changeQty
     * clears deleteGoods so the answer updates the row; the value "delete" makes the handler
     * remove the row at positionItem instead.
     */
    var positionItem = 0
    var deleteGoods = ""
    var singleDelCallBack: SingleDelCallBack? = null
    var singleDelCallBackAll: SingleDelCallBackAll? = null
    /**
     * Holds the member number dialog. bindMember("L") and the MemberBindBean handler both read its
     * text.
     */
    var allDialogUtils: AllDialogUtils? = null

    /**
     * The bound member number, empty when none. bindType records whether the last bind request was
     * "L" or "R", so its answer can be read.
     */
    private var memberNum = ""
    private var bindType = ""
    private var discountDialog: AlertDialog? = null
    /**
     * Holds the entered discounted amount between the dialog's confirm and the permission answer
     * that sends it.
     */
    private var discountMoney = ""

    /** every row is selected (the select-all box follows it) */
    val isAllSelect: Boolean
        get() = scanSellAdapter.data.isNotEmpty() && scanSellAdapter.data.all { it.isSelect }

    /** at least one row is selected for the delete button */
    val isSelectDelete: Boolean
        get() = scanSellAdapter.data.any { it.isSelect }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_sell)
        EventBus.getDefault().register(this)
        val title = findViewById<ToolbarTitleView>(R.id.common_tbv)!!
        title.setTvCenterText("扫描销售")
        title.setOnTvLeftCilck(ScanSellLeaveListener(this))
        singleDelCallBack = SingleDelCallBack(this)
        singleDelCallBackAll = SingleDelCallBackAll(this)
        scanSellAdapter.setOnItemChildClickListener(ScanSellItemChildClickListener(this))
        scanSellAdapter.onClickGoodsAmountMoney = object : ScanSellAdapter.OnClickGoodsAmountMoney {
            // Both directions send the new quantity sum. The row changes only when the server
            // answers.
            override fun add(sum: Int, position: Int) = changeQty(sum, position)
            override fun subTract(sum: Int, position: Int) = changeQty(sum, position)
            override fun getAmountMoney() = setGoodsAndMoney()
            override fun onShowEditNum(position: Int) {}
        }
        val rv = findViewById<RecyclerView>(R.id.rv_goods)!!
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = scanSellAdapter
        findViewById<AppCompatTextView>(R.id.actv_member)!!.text = use
        findViewById<AppCompatTextView>(R.id.actv_member)!!.setOnClickListener(ScanSellMemberClickListener(this))
        findViewById<TextView>(R.id.acb_delete)!!.setOnClickListener(ScanSellDeleteSelectedListener(this))
        // Sets every row's selection to the box's new state, then refreshes the totals.
        findViewById<AppCompatCheckBox>(R.id.accb_all)!!.setOnClickListener {
            val checked = findViewById<AppCompatCheckBox>(R.id.accb_all)!!.isChecked
            scanSellAdapter.data.forEach { it.isSelect = checked }
            scanSellAdapter.notifyDataSetChanged()
            setGoodsAndMoney()
        }
        findViewById<TextView>(R.id.acb_add)!!.setOnClickListener { query() }
        findViewById<TextView>(R.id.acb_discount)!!.setOnClickListener {
            // The discount dialog opens only when at least one row exists.
            if (scanSellAdapter.data.isEmpty()) ToastUtil.makeText("请选择商品") else showDiscountDialog()
        }
        findViewById<TextView>(R.id.acb_settle)!!.setOnClickListener { settle() }
        // Fetches the open order and the receipt settings. The totals start at 0 and 0.00.
        OrderCallBack(this).sendHttpRequest()
        TitleCallBack(this).sendHttpRequest(DeviceIDUtil.getDeviceId(MyApplication.instance))
        setGoodsAndMoney()
    }

    private fun settle() {
        // The body is a JSON object holding only the order id, e.g. {"code":"..."}.
        CreateSaleorderCallBack(this).sendHttpRequest(Gson().toJson(mapOf("code" to SharedPreferencesUtil.getOrderid())))
    }

    /** 打折: 折后金额 within the total, 折让金额 follows it */
    private fun showDiscountDialog() {
        val totalMoney = findViewById<TextView>(R.id.tv_money)!!.text.toString()
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_money_pay, null)
        view.findViewById<TextView>(R.id.actv_official_money).text = "折后金额"
        view.findViewById<TextView>(R.id.actv_change_money).text = "折让金额"
        val receivable = view.findViewById<EditText>(R.id.aced_receivable_money)
        val official = view.findViewById<EditText>(R.id.aced_official_money)
        // The discounted amount is limited to between 0.01 and the current total. tv_money always
        // holds the plain two-decimal string set by setGoodsAndMoney, such as "25.00", so
        // BigDecimal can parse it.
        official.filters = arrayOf(InputFilterMinMax(0.01f, BigDecimal(totalMoney).toFloat()))
        receivable.setText(totalMoney)
        official.addTextChangedListener(ScanSellDiscountWatcher(receivable, official, view.findViewById(R.id.aced_change_money)))
        val confirm = view.findViewById<TextView>(R.id.tv_do_changed)
        confirm.text = "确认折让"
        confirm.setOnClickListener {
            discountMoney = official.text.toString().trim()
            if (StringUtils.checkIsNotNull(discountMoney)) {
                // Permission is checked with the stored login name and password. The answer
                // continues in the LiuGongVerifyDiscountResult handler.
                LiuGongVerfityDiscountCallBack(this).sendHttpRequest(SharedPreferencesUtil.getToken(),
                    SharedPreferencesUtil.getString(this, "login_username", ""), SharedPreferencesUtil.getString(this, "login_password", ""), "100")
            } else {
                ToastUtil.makeText(this, "请输入折后金额")
            }
        }
        discountDialog = AlertDialog.Builder(this).setView(view).show()
    }

    /** 条码查商品 */
    private fun query() {
        val code = findViewById<EditText>(R.id.aced_code)!!.text.toString().trim()
        // An empty code is ignored silently.
        if (code.isEmpty()) {
            return
        }
        ScanSellGoodsCallBack(this).sendHttpRequest(code, "10", "1")
    }

    /**
     * Scanner results fill the code field and run the same lookup as the add button.
     */
    override fun onN5sResultChange(mBarcodeStr: String) {
        findViewById<EditText>(R.id.aced_code)!!.setText(mBarcodeStr)
        query()
    }

    private fun changeQty(sum: Int, position: Int) {
        positionItem = position
        deleteGoods = ""
        val goods = scanSellAdapter.data[position]
        // deleteGoods is cleared so the answer updates this row's quantity and amount rather than
        // removing it. The row needs a uuid.
        singleDelCallBack?.sendHttpRequest(goods.uuid!!, ThreeDESUtil.encryptDESCBC(goods.spxxid), "XG", sum.toString())
    }

    /** 数量与合计 */
    fun setGoodsAndMoney() {
        // Sums every row's qty and sy, counting a null sy as 0. The money is rounded half-up to
        // two places, so sy values "12.345" and "3" give "15.35".
        var qty = 0
        var money = BigDecimal.ZERO
        for (goods in scanSellAdapter.data) {
            qty += goods.qty
            money = money.add(BigDecimal(goods.sy ?: "0"))
        }
        findViewById<TextView>(R.id.tv_amount)!!.text = qty.toString()
        findViewById<TextView>(R.id.tv_money)!!.text = money.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
    }

    /** 会员绑定 "L", 解除 "R" */
    fun bindMember(type: String) {
        bindType = type
        // Binding reads the number typed in the dialog, while unbinding sends the number currently
        // bound.
        val num = if (type == "L") allDialogUtils!!.text.trim() else memberNum
        MemberBindCallBack(this).sendHttpRequest(num, type)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: OrderInfo) {
        SharedPreferencesUtil.putString(this, "orderinfo", bean.data.code)
    }

    /** the receipt's head and footer lines and copies, read by BluetoothPrintUtils; the merchant number 日结 sends */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: TitleBean) {
        SharedPreferencesUtil.putString(this, "ticketHead", bean.data.ticketHead)
        SharedPreferencesUtil.putString(this, "ticketFooter", bean.data.ticketFooter)
        SharedPreferencesUtil.putString(this, "PrintNum", bean.data.printNum)
        SharedPreferencesUtil.putString(this, "ticketMchNum", bean.data.mchNum)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: ScanSellBean) {
        // Only the first hit is committed to the current order. A miss just shows a toast.
        val goods = bean.list?.firstOrNull() ?: return ToastUtil.makeText(this, "未查询到该商品")
        CommitSaleGoodsCallBack(this).sendHttpRequest(ThreeDESUtil.encryptDESCBC(goods.spxxid), goods.whid, SharedPreferencesUtil.getOrderid(), "", goods.sflx, "1")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: SellGoodsBean) {
        val data = scanSellAdapter.data
        // A row with the returned uuid is replaced in place; otherwise the row is appended. The
        // code field is then cleared for the next scan.
        val index = data.indexOfFirst { it.uuid == bean.data.uuid }
        if (index >= 0) data[index] = bean.data else data.add(bean.data)
        scanSellAdapter.notifyDataSetChanged()
        findViewById<EditText>(R.id.aced_code)!!.setText("")
        setGoodsAndMoney()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: SingleDelBean) {
        // positionItem must still point at the row that sent the request, or the wrong row is
        // changed.
        if (deleteGoods == "delete") {
            scanSellAdapter.data.removeAt(positionItem)
        } else {
            scanSellAdapter.data[positionItem].qty = bean.data.qty.toInt()
            scanSellAdapter.data[positionItem].sy = bean.data.sy
        }
        scanSellAdapter.notifyDataSetChanged()
        setGoodsAndMoney()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: SingleDelBeanAll) {
        // Selected rows are removed only after the server answers, and the select-all box is
        // reset.
        scanSellAdapter.data.removeAll { it.isSelect }
        scanSellAdapter.notifyDataSetChanged()
        findViewById<AppCompatCheckBox>(R.id.accb_all)!!.isChecked = false
        setGoodsAndMoney()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: MemberBindBean) {
        // The kind of the request decides the result. A bind keeps the typed number, and an unbind
        // clears it. Rows named in the answer take its price and amount by uuid, and other rows
        // are left as they were.
        memberNum = if (bindType == "L") allDialogUtils!!.text.trim() else ""
        findViewById<TextView>(R.id.tv_member)!!.text = memberNum
        findViewById<AppCompatTextView>(R.id.actv_member)!!.text = if (bindType == "L") cancel else use
        bean.data?.list?.forEach { item ->
            scanSellAdapter.data.firstOrNull { it.uuid == item.uuid }?.apply {
                salePrice = item.salePrice
                sy = item.sy
            }
        }
        scanSellAdapter.notifyDataSetChanged()
        setGoodsAndMoney()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(result: LiuGongVerifyDiscountResult) {
        // Only an auth value of "ok" goes on to apply the discount, with the login name sent in
        // two places.
        if ("ok" == result.auth) {
            val name = SharedPreferencesUtil.getString(this, "login_username", "")
            LiuGongOrderDiscountCallBack(this).sendHttpRequest(SharedPreferencesUtil.getToken(), SharedPreferencesUtil.getOrderid(), name, name, discountMoney, "ok")
        } else {
            ToastUtil.makeText(this, "无打折权限")
        }
    }

    /** the discounted total comes back from create_saleorder, as after 结算 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(result: LiuGongOrderDiscountResult) {
        discountDialog?.dismiss()
        settle()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: CreateSaleorderBean) {
        // The payable total is passed to the payment screen, and its result comes back under PAY.
        startActivityForResult(
            Intent(this, PayActivityCombination::class.java).putExtra("totalPay", bean.data.totalPay), PAY
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful payment resets the screen. The rows, member and totals are cleared,
        // and a fresh order is requested. Otherwise the order stays for another attempt.
        if (requestCode == PAY && resultCode == RESULT_OK) {
            scanSellAdapter.data.clear()
            memberNum = ""
            findViewById<TextView>(R.id.tv_member)!!.text = memberNum
            findViewById<AppCompatTextView>(R.id.actv_member)!!.text = use
            scanSellAdapter.notifyDataSetChanged()
            setGoodsAndMoney()
            OrderCallBack(this).sendHttpRequest()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        private const val PAY = 1
    }
}
