/*
 * Sends receipt layouts to a printer through the PrinterAPI singleton: a daily settlement slip, a
 * per-cashier daily summary, a sales ticket and a fixed test block. Every public print method
 * first checks whether the printer has an IO channel. If it has none, the method opens
 * BluetoothActivity and prints nothing, so the caller has to start printing again after
 * connecting. Each layout sets alignment or character size on the printer, writes its lines
 * through setText and ends with cutPaper. The sales-ticket methods read the header and footer from
 * SharedPreferencesUtil, the repeated ticket also reads its copy count there, and printDailySum
 * reports each finished slip through the shared callBackPrintData field.
 */
package com.welrovia.xjxh.xjmendianguanli.util

import android.app.Activity
import android.graphics.Bitmap
import android.widget.Toast
import com.welrovia.xjxh.xjmendianguanli.activity.BluetoothActivity
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication
import com.welrovia.xjxh.xjmendianguanli.presenter.net.DailyYesInvoceBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.FetchTicketBean
import com.szsicod.print.escpos.PrinterAPI
import com.yzq.zxinglibrary.encode.CodeCreator
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A singleton, so str and callBackPrintData are shared by every caller of these methods.
 */
object BluetoothPrintUtils {
    /**
     * Holds the last error text set by getPrinterStatus; it is never cleared when the status is
     * fine, so it may still hold an older message.
     */
    var str: String = ""
    /**
     * Set by the caller before printDailySum; when it is null the summary prints without notifying
     * anyone.
     */
    var callBackPrintData:CallBackPrintData? = null
    /**
     * 打印每日结账
     * @param activity            当前页面
     * @param date                日期
     * @param wechatAmount        微信收款
     * @param alipayAmount        支付宝收款
     * @param total               系统合计
     * @param isFinishActivity    打印后是否关闭页面
     */
    fun printDaily(
        activity: Activity,
        date: String,
        wechatAmount: String,
        alipayAmount: String,
        total: String,
        isFinishActivity:Boolean
    ) {

        //打印机是否已连接
        if (PrinterAPI.getInstance().io == null) {
            // With no connection, the picker activity is started for a result and this call ends
            // without printing or finishing the activity.
            BluetoothActivity.startForResult(activity)
        } else {
                // Alignment mode 1 is used for the header lines and mode 0 for the body; the mode
                // stays set on the printer, so each block sets it before its own lines.
                PrinterAPI.getInstance().setAlignMode(1)
                // An empty string still emits a line, which leaves a blank line at the top of the
                // slip.
                setText("")
                setText("结账日期:$date")
                // The operator field shows the stored user id.
                setText("操 作 员:${SharedPreferencesUtil.getUserId()}")
                setText("第1次日结填入交款明细")
                PrinterAPI.getInstance().setAlignMode(0)
                setText("................................")
                setText("微信:$wechatAmount")
                setText("支付宝:$alipayAmount")
                setText("系统合计:$total")
                setText("................................")
                // The manual section always prints zeros, while the system section above it is
                // filled from the parameters.
                setText("微信:0.00")
                setText("支付宝:0.00")
                setText("人工合计:0.00")
                setText("................................")
                setText("打印日期:" + formatGoodsData(Date(System.currentTimeMillis())))
            // The cut comes after the print date, and with isFinishActivity true the page closes
            // only after the cut command has been issued.
            PrinterAPI.getInstance().cutPaper(66, 0)
                if (isFinishActivity){
                    activity.finish()
                }
        }
    }

    /**
     * 打印测试数据
     * @param activity            当前页面
     */
    fun test(activity: Activity) {

        //打印机是否已连接
        if (PrinterAPI.getInstance().io == null) {
            // Unlike the other methods, this one uses start rather than startForResult, so no
            // result comes back to the caller's activity.
            BluetoothActivity.start(activity)
        } else {

                // One call prints the whole block, and the embedded newlines provide the line
                // breaks; no alignment is set, so whatever mode earlier output left on the printer
                // stays in effect.
                setText("〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓\n" +
                        "   商品编码      单价  数量 \n" +
                        "9940228004700   3.98   12\n" +
                        "   番石榴        1.22   22 \n" +
                        "996100800220    6.00    6 \n" +
                        "   白面条        2.20   12\n" +
                        "6921644701204   3.50    70\n" +
                        "〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓\n")
            PrinterAPI.getInstance().cutPaper(66, 0)
            }
        }

    /**
     * 打印日结汇总
     * @param activity            当前页面
     */
    fun printDailySum(
        activity: Activity,
        event: DailyYesInvoceBean?
    ) {

        //打印机是否已连接
        if (PrinterAPI.getInstance().io == null) {
            BluetoothActivity.startForResult(activity)
        } else {
            // Each entry of event.data becomes a separate slip with its own header, print date and
            // cut; a null event or null data prints nothing and fires no callback.
            event?.data?.forEach{ data->
                PrinterAPI.getInstance().setAlignMode(1)
                setText("")
                setText("结账日期:${data.dayendtime}")
                setText("操 作 员:${data.casher}")
                // The count falls back to 1 when prtNum is null or empty, e.g. prtNum "3" prints
                // 第3次 and a null prtNum prints 第1次.
                setText("第${if(!data.prtNum.isNullOrEmpty()) data.prtNum else 1}次日结填入交款明细")
                PrinterAPI.getInstance().setAlignMode(0)
                setText("................................")
                // Each paylist item prints up to its first two sub-entries, then its own type and total,
                // then a separator.
                data.paylist.forEach{ item->
                    item.list?.getOrNull(0)?.let { setText("${it.type}:${it.money}") }
                    item.list?.getOrNull(1)?.let { setText("${it.type}:${it.money}") }
                    setText("${item.type}:${item.money}")
                    setText("................................")

                }
            setText("打印日期:" + formatGoodsData(Date(System.currentTimeMillis())))
                PrinterAPI.getInstance().cutPaper(66, 0)
                // The callback runs once for each data entry, after that entry's cut, not once for
                // the whole summary.
                callBackPrintData?.printData()
            }
        }
    }
    /**
     * 普通销售，小票  打印销售订单明细及订单小计
     *
     * @param activity
     * @param event
     */
    fun printPrtnumSellCode(
        activity: Activity,
        event: FetchTicketBean?
    ) {
        // The connection is checked before the event, so a disconnected printer opens the picker
        // even when there is nothing to print.
        if (PrinterAPI.getInstance().io == null) {
            BluetoothActivity.startForResult(activity)
            return
        }
        if (event == null) {
            return
        }
        // A missing or empty PrintNum preference is seeded with "1", so one copy is printed on
        // first use.
        if (SharedPreferencesUtil.getPrintNum().isNullOrEmpty()){
            SharedPreferencesUtil.putString(MyApplication.getInstance(), "PrintNum","1")
        }
        val printNum=SharedPreferencesUtil.getPrintNum()
        // The stored value must parse as an integer: "2" prints the full ticket twice, each copy
        // with its own cut, "0" prints nothing, and a non-numeric value makes parseInt throw
        // before anything prints.
        var reNum=Integer.parseInt(printNum)
        for (i in 0 until reNum){
            // The font style is reset at the start of each copy.
            PrinterAPI.getInstance().setFontStyle(0)
            try {
                PrinterAPI.getInstance().setAlignMode(1)
                PrinterAPI.getInstance().setCharSize(0, 1)
                setText(SharedPreferencesUtil.getTicketHead())
                PrinterAPI.getInstance().setAlignMode(0)
                PrinterAPI.getInstance().setCharSize(0, 0)
                setText("................................")
                setText("设备名称:" + event!!.data.mchNum  )
                setText("销售日期:" + event!!.data.createdAt)
                setText("销售类型:" + event!!.data.salesType)
                setText("收银员: "+ event!!.data.casher)
                setText("小票号:" + event!!.data.code)
                setText("................................")
                setText("品名/品编号 定价 数量*售价 应收")
                // Goods are numbered from 1, e.g. the first item prints "1.<pm>" and then a line
                // with txm, dj, qty*salePrice and money.
                for ((index, item) in event.data.goodslist.withIndex()) {
                    setText("${index + 1}.${item.pm}")
                    setText(
                        "${item.txm}         ${item.dj}" +
                                "   ${item.qty}*${item.salePrice}" + "  ${item.money}"
                    )
                    setText("................................")
                }
                setText(
                    "应收:${event.data.zmy}" + "        优惠:${event.data.discount}"
                )
            setText(
                "实收:${event.data.totalPay}" + "         数量:${event.data.zqty}"
            )
            setText("找零:${event.data.zlqs}")
            setText("................................")
             // Only the first payment entry is printed, together with its pay code; an empty
             // paylist skips this line.
             if (event!!.data.paylist.size > 0) {
                    setText("${event!!.data.paylist.get(0).type}:${event!!.data.paylist.get(0).money}     号:${event!!.data.paylist.get(0).payCode}")

                }

            setText("合计金额:${event.data.getRMB()}")

            PrinterAPI.getInstance().printAndFeedLine(1)
            // When a URL is present it is encoded as a 300 by 300 QR bitmap, printed as a raster
            // image and followed by a feed; without a URL the footer follows directly.
            if (event!!.data.url!=null){
                PrinterAPI.getInstance().setAlignMode(1)
                val bitmap: Bitmap = CodeCreator.createQRCode(event!!.data.url, 300, 300, null)
                PrinterAPI.getInstance().printRasterBitmap(bitmap)
                PrinterAPI.getInstance().printFeed()
            }
            PrinterAPI.getInstance().setAlignMode(1)
            PrinterAPI.getInstance().setCharSize(0, 0)
            setText(SharedPreferencesUtil.getTicketFooter())
            PrinterAPI.getInstance().printAndFeedLine(3)
            PrinterAPI.getInstance().cutPaper(66, 0)
            } catch (e: UnsupportedEncodingException) {
                // The catches sit inside the loop, so an encoding or IO failure in one copy is
                // logged and the loop goes on to the next copy.
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

}

    /**
     * 打印全部数据
     *
     * @param activity
     * @param event
     */
    fun printAllData(activity: Activity, event: FetchTicketBean?) {
        if (PrinterAPI.getInstance().io == null) {
            BluetoothActivity.startForResult(activity)
            return
        }
        PrinterAPI.getInstance().setFontStyle(0)
        // The status is checked after the connection check and the font reset; a paper, heat or
        // transmission problem shows a toast and returns before any line is sent.
        if (!getPrinterStatus()) return
        try {
            PrinterAPI.getInstance().setAlignMode(1)
            PrinterAPI.getInstance().setCharSize(0, 1)
            setText(SharedPreferencesUtil.getTicketHead())
            PrinterAPI.getInstance().setAlignMode(0)
            PrinterAPI.getInstance().setCharSize(0, 0)
            setText("................................")
            setText("设备名称:" + event!!.data.mchNum  )
            setText("销售日期:" + event!!.data.createdAt)
            setText("销售类型:" + event!!.data.salesType)
            setText("收银员: "+ event!!.data.casher)
            setText("小票号:" + event!!.data.code)
            setText("................................")
            setText("品名/品编号 定价 数量*售价 应收")
            // The body from here to the cut matches printPrtnumSellCode, but this method prints a
            // single copy whatever the PrintNum preference says.
            for ((index, item) in event.data.goodslist.withIndex()) {
                setText("${index + 1}.${item.pm}")
                setText(
                    "${item.txm}         ${item.dj}" +
                            "   ${item.qty}*${item.salePrice}" + "  ${item.money}"
                )
                setText("................................")
            }
            setText(
                "应收:${event.data.zmy}" + "        优惠:${event.data.discount}"
            )
            setText(
                "实收:${event.data.totalPay}" + "         数量:${event.data.zqty}"
            )
            setText("找零:${event.data.zlqs}")
            setText("................................")
            if (event!!.data.paylist.size > 0) {
                setText("${event!!.data.paylist.get(0).type}:${event!!.data.paylist.get(0).money}     号:${event!!.data.paylist.get(0).payCode}")

            }

            setText("合计金额:${event.data.getRMB()}")

            PrinterAPI.getInstance().printAndFeedLine(1)
            if (event!!.data.url!=null){
                PrinterAPI.getInstance().setAlignMode(1)
                val bitmap: Bitmap = CodeCreator.createQRCode(event!!.data.url, 300, 300, null)
                PrinterAPI.getInstance().printRasterBitmap(bitmap)
                PrinterAPI.getInstance().printFeed()
            }
            PrinterAPI.getInstance().setAlignMode(1)
            PrinterAPI.getInstance().setCharSize(0, 0)
            setText(SharedPreferencesUtil.getTicketFooter())
            PrinterAPI.getInstance().printAndFeedLine(3)
            PrinterAPI.getInstance().cutPaper(66, 0)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Every line is encoded as GBK before it is sent; an UnsupportedEncodingException is
     * swallowed, which drops that line without any message.
     */
    private fun setText(text: String) {
        try {
            PrinterAPI.getInstance().printString(text, "gbk", true)
        } catch (e: UnsupportedEncodingException) {
        }
    }

    /**
     * Reads the printer status once. Codes 2, 3, 4 and -1 each set str, show a short toast and
     * return false; any other code returns true and leaves str unchanged.
     */
    fun getPrinterStatus(): Boolean {
        val status: Int = PrinterAPI.getInstance().status
        var flag: Boolean = true
        when (status) {
            2 -> {
                str = "打印机缺纸"
                Toast.makeText(MyApplication.instance, str, Toast.LENGTH_SHORT).show()
                flag=false
            }
            3 -> {
                str = "打印机即将缺纸"
                Toast.makeText(MyApplication.instance, str, Toast.LENGTH_SHORT).show()
                flag=false
            }
            4 -> {
                str = "打印机过热"
                Toast.makeText(MyApplication.instance, str, Toast.LENGTH_SHORT).show()
                flag=false
            }
            -1 -> {
                str = " 数据传输错误"
                Toast.makeText(MyApplication.instance, str, Toast.LENGTH_SHORT).show()
                flag=false
            }
        }
        return flag
    }

    /** 将日期时间格式化为 yyyy/MM/dd HH:mm:ss
     */
    private fun formatGoodsData(nowTime:Date):String{
        // A new SimpleDateFormat is created on every call, so no formatter is shared between
        // callers; it uses the default locale and time zone, and HH gives 24-hour time.
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        return  format.format(nowTime)
    }

    /**
     * Implemented by whoever sets callBackPrintData; printDailySum calls printData after each
     * summary slip's cut.
     */
    interface CallBackPrintData {
        //日结汇总打印后回调
        fun printData()
    }
}
