/*
 * Builds ESC/POS command buffers with the gprinter EscCommand builder for three printouts: a
 * single day-end settlement slip, a sales ticket that can be printed several times, and a daily
 * summary with one slip per record. Each finished buffer goes to doPrint, which submits the write
 * to ThreadPoolManager as a task. Every print entry point first checks JiaBoPrinter.portManager.
 * When it is null, the method either opens BlueToothDeviceActivity or returns quietly, depending
 * on needCheck, and a null data bean produces a toast instead of output. Every slip ends with the
 * same trailer: blank lines, a paper cut, a pulse on pin F2 and a printer reset. Column alignment
 * is left to Menu58UtilsNew, and callBackPrintData lets printDailySum start a follow-up print.
 */
package com.welrovia.xjxh.xjmendianguanli.bluetoolprint

import android.app.Activity
import com.gprinter.command.EscCommand
import com.gprinter.command.LabelCommand
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.bluetoolprint.bean.DiaPrintBean
import com.welrovia.xjxh.xjmendianguanli.bluetoolprint.bean.DiaPrintPayBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.DailyYesInvoceBean
import com.welrovia.xjxh.xjmendianguanli.presenter.net.FetchTicketBean
import com.welrovia.xjxh.xjmendianguanli.util.SharedPreferencesUtil
import com.welrovia.xjxh.xjmendianguanli.util.StringUtils
import com.welrovia.xjxh.xjmendianguanli.util.ToastUtil
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Vector

/**
 * A singleton whose only mutable state is callBackPrintData, so every caller in the process shares
 * that one hook.
 */
object JiaBoPrintUtils {


    /**
     * The follow-up hook that printDailySum invokes after its records have been submitted, when
     * asked to.
     */
    interface CallBackPrintData {
        fun printData()
    }


    /**
     * It is shared across all callers because it lives on the object, and a later assignment
     * replaces an earlier one. printDailySum calls it only when needPrintNext is true, after its
     * loop has passed each record to doPrint. Because doPrint only hands the bytes to
     * ThreadPoolManager, the hook may run before those writes have reached the printer.
     */
    var callBackPrintData: CallBackPrintData? = null


    /**
     *
     * description : 打印每日结账信息
     */
    fun printDaily(
        context: Activity,
        date: String,
        finishAfter: Boolean,
        diaPrintBean: DiaPrintBean?,
        needCheck: Boolean = true
    ) {
        // Both branches return, so nothing is printed without a port. needCheck only decides
        // whether the user is sent to the device screen first.
        if (JiaBoPrinter.portManager == null) {
            if (needCheck) {
                BlueToothDeviceActivity.jumpToMe(context)
                return
            }
            return
        }

        // The data check comes after the port check, so a missing printer takes precedence over
        // missing data.
        if (diaPrintBean == null) {
            ToastUtil.makeText(context, "打印数据异常")
            return
        }

        try {
            // The reset at the start puts the printer back to default settings before normal-size
            // text is selected for the whole slip.
            val esc = EscCommand()
            esc.addInitializePrinter()
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1)
            esc.addText("结账日期:$date")
            esc.addPrintAndLineFeed()
            // The operator shown is the stored user id from SharedPreferencesUtil, not a field of
            // diaPrintBean.
            esc.addText("操 作 员:${SharedPreferencesUtil.getUserId()}")
            esc.addPrintAndLineFeed()
            // The count here is always the literal 1, unlike printDailySum, which takes it from
            // prtNum.
            esc.addText("第1次日结填入交款明细")
            esc.addPrintAndLineFeed()
            esc.addText("..........................................")
            esc.addPrintAndLineFeed()

            // A null xiTongList is skipped, leaving only the dotted separators. Each entry becomes
            // one name/amount row laid out by printTwoData.
            diaPrintBean.xiTongList?.apply {
                for (sysItem in this) {
                    esc.addText(Menu58UtilsNew.printTwoData(sysItem.payName, sysItem.payMoney))
                }
            }
            esc.addText("..........................................")

            esc.addPrintAndLineFeed()
            diaPrintBean.renGongList?.apply {
                for (renGongItem in this) {
                    esc.addText(Menu58UtilsNew.printTwoData(renGongItem.payName, renGongItem.payMoney))
                }
            }
            esc.addText("..........................................")
            esc.addPrintAndLineFeed()
            esc.addText("打印日期:" + formatGoodsData(Date(System.currentTimeMillis())))

            // Four newlines plus a line feed advance the paper before the cut command, so the last
            // printed text is fed out.
            esc.addText("\n\n\n\n")
            esc.addPrintAndLineFeed()

            esc.addCutPaper()
            // Generates a pulse on pin F2 with both timing bytes set to 255, passed as given.
            esc.addGeneratePlus(LabelCommand.FOOT.F2, 255.toByte(), 255.toByte())
            // The trailing reset leaves the printer in default mode, so the next job does not
            // inherit any size or alignment from this one.
            esc.addInitializePrinter()
            //发送数据
            doPrint(context, esc.command)
            // The activity is finished right after the buffer is handed to doPrint. The background
            // task still holds the activity reference for its toasts.
            if (finishAfter) {
                context.finish()
            }

        } catch (e: Exception) {
            // Only exceptions raised while building the buffer are caught here. Write failures are
            // reported inside doPrint's task.
            context.runOnUiThread {
                ToastUtil.makeText(context, "打印失败" + e.message)
            }
        }
    }

    /**
     * A new SimpleDateFormat is created on each call with the default locale. The pattern gives
     * year/month/day followed by 24-hour time with seconds.
     */
    private fun formatGoodsData(nowTime: Date): String {
        return SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(nowTime)
    }


    /**
     * Prints one sales ticket prtNum times. Each copy is a separately built and separately sent
     * buffer.
     */
    fun printAllGoods(
        context: Activity,
        goodsAllEntity: FetchTicketBean?, needCheck: Boolean = true
    ) {

        if (JiaBoPrinter.portManager == null) {
            if (needCheck) {
                BlueToothDeviceActivity.jumpToMe(context)
                return
            }
            return
        }

        if (goodsAllEntity == null) {
            ToastUtil.makeText(context, "打印数据异常")
            return
        }

        // Defaults to one copy. For example, prtNum "3" gives three copies. toInt runs before the
        // per-copy try, so a non-numeric value throws to the caller, and "0" prints nothing.
        var prtLong: Int = 1

        goodsAllEntity.data.prtNum.apply {

            if (StringUtils.checkIsNotNull(this)) {
                prtLong = toInt()
            }
        }

        // Each copy has its own try, so a failure while building one copy shows a toast and the
        // loop moves on to the next copy.
        for (xjj in 0 until prtLong) {
            try {
                val esc = EscCommand()
                // 初始化打印机
                esc.addInitializePrinter()
                //  字体放大两倍
                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2)
                // 居中打印
                esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)
                // When more than one copy is requested, the duplicate marker is printed on every
                // copy, the first included.
                if (prtLong > 1) {
                    esc.addText("重复制单\n")
                }
                // The stored header is split on both full-width and ASCII semicolons, with each
                // piece on its own double-size, centred line. For example, "A；B;C" prints three
                // lines.
                SharedPreferencesUtil.getTicketHead().apply {
                    if (StringUtils.checkIsNotNull(this)) {
                        val replace =
                            replace("；", ";").split(";")

                        for (sourceStr in replace) {
                            esc.addText(sourceStr)
                            esc.addPrintAndLineFeed()
                        }
                    }
                }

                // 打印文字
                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1)
                // Normal size and left alignment are restored for the body, because the header
                // left the printer in double size and centred.
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT)
                esc.addText("..........................................")
                esc.addPrintAndLineFeed()
                esc.addText(
                    Menu58UtilsNew.printTwoData(
                        "机号:${goodsAllEntity.data.mchNum}",
                        "日期:${goodsAllEntity.data.createdAt}"
                    )
                )
                esc.addText(
                    Menu58UtilsNew.printTwoData(
                        "类型:${goodsAllEntity.data.salesType}",
                        "收银员: ${goodsAllEntity.data.casher}"
                    )
                )
                esc.addText("小票号:${goodsAllEntity.data.code}")
                esc.addPrintAndLineFeed()
                esc.addText("..........................................")
                esc.addPrintAndLineFeed()
                // The column headings line up with the four-column item rows below, since both are
                // laid out by printFourData.
                esc.addText(
                    Menu58UtilsNew.printFourData(
                        "#品名/品编号  ",
                        "定价 ",
                        "数量*售价",
                        "应收"
                    )
                )
                esc.addText("..........................................")
                esc.addPrintAndLineFeed()

                goodsAllEntity.data.goodslist.apply {
                    // Items are numbered from 1. Each item takes a name line, a four-column detail
                    // line and a separator.
                    for ((i, info_) in this.withIndex()) {
                        esc.addText("${i + 1}." + info_.pm)
                        esc.addPrintAndLineFeed()

                        esc.addText(
                            Menu58UtilsNew.printFourData(
                                info_.txm.toString(),
                                "${info_.dj} ",
                                "${info_.qty}*${info_.salePrice}",
                                info_.money
                            )
                        )
                        esc.addText("..........................................")
                        esc.addPrintAndLineFeed()
                    }
                }


                //合计
                esc.addText(
                    Menu58UtilsNew.printTwoData(
                        "合计:${goodsAllEntity.data.zmy}",
                        "实收:${goodsAllEntity.data.totalPay}"
                    )
                )
                //优惠 应收
                esc.addText(
                    Menu58UtilsNew.printTwoData(
                        "优惠:${goodsAllEntity.data.discount}",
                        "应收:${goodsAllEntity.data.zmy.toString()}"
                    )
                )
                //数量 找零
                esc.addText(
                    Menu58UtilsNew.printTwoData(
                        "数量:${goodsAllEntity.data.zqty}",
                        "找零:${goodsAllEntity.data.zlqs}"
                    )
                )
                esc.addText("..........................................")
                esc.addPrintAndLineFeed()

                // A null paylist is skipped. A null money prints as empty, and the code column
                // appears only when payCode passes checkIsNotNull, otherwise it is blank.
                goodsAllEntity.data.paylist?.apply {

                    for (data_ in this) {
                        esc.addText(
                            Menu58UtilsNew.printTwoData(
                                "${data_.type}:${data_.money ?: ""}",
                                if (StringUtils.checkIsNotNull(data_.payCode)) "号:${data_.payCode}" else ""
                            )
                        )
                    }
                }


                // rmb is printed as is, so a null value prints as the text null through string
                // concatenation.
                esc.addText("合计金额:" + (goodsAllEntity.data.rmb))

                esc.addPrintAndLineFeed()

                // The member line is added only when memberCode passes checkIsNotNull.
                if (StringUtils.checkIsNotNull(goodsAllEntity.data.memberCode)) {
                    esc.addText("会员卡号:" + (goodsAllEntity.data.memberCode))
                    esc.addPrintAndLineFeed()
                }

                // Bitmaps come from the shared PrintReceipt.bitmapLinkedList, not from the ticket
                // data, so every ticket printed while the list is filled carries them. They are
                // centred and drawn at width 190.
                if (!PrintReceipt.bitmapLinkedList.isNullOrEmpty()) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)
                    PrintReceipt.bitmapLinkedList?.let {
                        for (bitmap in it) {
                            esc.drawJpgImage(bitmap, 190)
                        }
                    }

                }
                // The ticket URL is stored in the printer and then printed as a QR code. The
                // error-correction and module-size bytes are passed as given.
                if (StringUtils.checkIsNotNull(goodsAllEntity.data.url)) {
                    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)

                    esc.addSelectErrorCorrectionLevelForQRCode(49.toByte())
                    esc.addSelectSizeOfModuleForQRCode((2.toByte()))
                    esc.addStoreQRCodeData(goodsAllEntity.data.url)
                    esc.addPrintQRCode()
                    esc.addPrintAndLineFeed()
                }
                // Alignment goes back to left after the centred images or QR code, so the footer
                // lines start at the margin.
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT)

                // The footer is split the same way as the header, on full-width or ASCII
                // semicolons, one line per piece.
                SharedPreferencesUtil.getTicketFooter().apply {
                    if (StringUtils.checkIsNotNull(this)) {
                        val replace =
                            replace("；", ";").split(";")

                        for (sourceStr in replace) {
                            esc.addText(sourceStr)
                            esc.addPrintAndLineFeed()
                        }
                    }
                }

                // 打印文字
                esc.addText("\n\n\n\n")
                esc.addPrintAndLineFeed()
                esc.addCutPaper()
                esc.addGeneratePlus(LabelCommand.FOOT.F2, 255.toByte(), 255.toByte())
                esc.addInitializePrinter()
                // esc.command collects every queued command into the byte vector that doPrint
                // writes.
                val bytes: Vector<Byte> = esc.command
                doPrint(context, bytes)
            } catch (e: Exception) {
                context.runOnUiThread {
                    ToastUtil.makeText(context, "打印失败" + e.message)
                }
            }
        }


    }


    /**
     * Prints one settlement slip for each entry in event.data. needPrintNext chains the shared
     * callback after all slips have been submitted.
     */
    fun printDailySum(
        context: Activity,
        event: DailyYesInvoceBean?,
        needCheck: Boolean = true, needPrintNext: Boolean = false
    ) {
        // Unlike the other print methods, the port and null checks sit inside the try, so the
        // whole method reports failures through one toast.
        try {
            if (JiaBoPrinter.portManager == null) {
                if (needCheck) {
                    BlueToothDeviceActivity.jumpToMe(context)
                    return
                }
                return
            }
            if (event == null) {
                ToastUtil.makeText(context, "打印数据异常")
                return
            }

            var esc: EscCommand

            // If data is null, no slip is built, but the method still reaches the needPrintNext
            // callback below.
            event.data?.let {

                for (everDayItem in it) {
                    // csFlag is true when any of the four statistics lists has entries. For
                    // example, a record with only paylist gives false, which selects the plain
                    // operator header and the split system/manual payment layout.
                    val csFlag = !everDayItem.cwdlYsList.isNullOrEmpty() ||
                            !everDayItem.cwdlList.isNullOrEmpty() ||
                            !everDayItem.xstjfxList.isNullOrEmpty() ||
                            !everDayItem.flTjList.isNullOrEmpty()

                    // A fresh builder for each record makes every record its own job, with its own
                    // cut and reset.
                    esc = EscCommand()
                    esc.addInitializePrinter()
                    esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1)
                    esc.addText("结账日期:${everDayItem.dayendtime}")
                    esc.addPrintAndLineFeed()
                    // With statistics present, cashier and machine number share one two-column
                    // row. Otherwise only the operator line is printed.
                    if (csFlag) {
                        esc.addText(
                            Menu58UtilsNew.printTwoData(
                                "收款员编号:${everDayItem.casher}",
                                "机号:${everDayItem.mchNum}"
                            )
                        )
                    } else {
                        esc.addText("操作员：${everDayItem.casher}")
                        esc.addPrintAndLineFeed()
                    }
                    // A null or empty prtNum prints as 1. Any other value is printed as given.
                    esc.addText(
                        "第${if (everDayItem.prtNum.isNullOrEmpty()) 1 else everDayItem.prtNum}次日结填入交款明细"
                    )
                    esc.addPrintAndLineFeed()
                    esc.addText("..........................................")
                    esc.addPrintAndLineFeed()

                    if (!everDayItem.cwdlList.isNullOrEmpty()) {
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON)
                        esc.addText("财务大类销售统计\n")

                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF)

                        esc.addText("分类编号/名称\n")
                        esc.addText(
                            Menu58UtilsNew.printFourDataCW(
                                "数量",
                                "数量占比",
                                "码洋",
                                "实洋"
                            )
                        )

                        // The totals row is taken from the first list entry's toal fields. The
                        // list is known to be non-empty because of the check above.
                        val summary = everDayItem.cwdlList[0]
                        val totalCodeMony = summary.toalMy
                        val totalBsNumb = summary.toalQty
                        val totalSjMony = summary.toalSy
                        everDayItem.cwdlList.apply {
                            for (data_ in this) {
                                // Each category prints its number and name on one line, then
                                // quantity, ratio with a percent sign, and the two amounts in four
                                // columns.
                                esc.addText("${data_.bh}         ${data_.name}\n")
                                esc.addText(
                                    Menu58UtilsNew.printFourDataCW(
                                        data_.qty,
                                        "${data_.qtyRatio}%",
                                        data_.my,
                                        data_.sy
                                    )
                                )

                            }
                        }
                        esc.addText(
                            Menu58UtilsNew.printFourDataCW(
                                "合计:${totalBsNumb}",
                                "  ",
                                "$totalCodeMony",
                                "$totalSjMony"
                            )
                        )
                        esc.addText("..........................................")
                        esc.addPrintAndLineFeed()
                    }
                    // The payment section is printed only when paylist has entries. csFlag then
                    // picks between two layouts.
                    if (!everDayItem.paylist.isNullOrEmpty()) {
                        // 没有任何分类统计时，分别列出系统合计和人工合计
                        if (!csFlag) {

                            // The list is walked twice so that the 系统合计 group always prints before
                            // the 人工合计 group, whatever their order in paylist. Each group lists
                            // its items first and then its own total row.
                            everDayItem.paylist.apply {
                                for (data0_ in this) {
                                    if (data0_.type == "系统合计") {

                                        data0_.list?.apply {
                                            for (destData in this) {
                                                esc.addText(
                                                    Menu58UtilsNew.printTwoData(
                                                        destData.type,
                                                        destData.money
                                                    )
                                                )
                                            }
                                        }

                                        esc.addText(
                                            Menu58UtilsNew.printTwoData(
                                                data0_.type,
                                                data0_.money
                                            )
                                        )
                                    }
                                }
                            }

                            esc.addText("..........................................\n")

                            everDayItem.paylist.apply {
                                for (data0_ in this) {
                                    if (data0_.type == "人工合计") {
                                        data0_.list?.apply {
                                            for (destData in this) {
                                                esc.addText(
                                                    Menu58UtilsNew.printTwoData(
                                                        destData.type,
                                                        destData.money
                                                    )
                                                )
                                            }
                                        }

                                        esc.addText(
                                            Menu58UtilsNew.printTwoData(
                                                data0_.type,
                                                data0_.money
                                            )
                                        )
                                    }
                                }
                            }

                            esc.addText("..........................................\n")

                        } else {

                            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON)
                            esc.addText("收款方式统计\n")
                            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF)
                            esc.addText(
                                Menu58UtilsNew.printFiveDataShouKuan(
                                    "方式名称",
                                    "单数",
                                    "系统金额",
                                    "人工金额",
                                    "长短款"
                                )
                            )

                            // Builds the rows of a five-column table. Each sub-list item becomes
                            // its own row, so a payment type found under both groups gives two
                            // rows: one with only the system amount and one with only the manual
                            // amount.
                            val payTypeDataList = ArrayList<DiaPrintPayBean>()
                            // hejiBean is the final total row. Its system and manual amounts come
                            // from the matching group entries, but diffItemMoney is overwritten on
                            // each pass, so it ends up holding the last paylist entry's
                            // differenceMoney.
                            val hejiBean = DiaPrintPayBean()

                            everDayItem.paylist.apply {
                                for (data0_ in this) {

                                    if (data0_.type == "人工合计") {
                                        hejiBean.renGongMoney = data0_.money
                                    } else if (data0_.type == "系统合计") {
                                        hejiBean.xiTongMoney = data0_.money
                                    }
                                    hejiBean.type = "合计"
                                    hejiBean.diffItemMoney = data0_.differenceMoney

                                    data0_.list?.apply {
                                        for (destData in this) {
                                            val bean = DiaPrintPayBean()
                                            bean.type = destData.type
                                            if (data0_.type == "人工合计") {
                                                bean.renGongMoney = destData.money
                                            } else if (data0_.type == "系统合计") {
                                                bean.xiTongMoney = destData.money
                                            }
                                            bean.ds = destData.ds
                                            bean.type = destData.type
                                            bean.diffItemMoney = destData.diffItemMoney
                                            payTypeDataList.add(bean)
                                        }
                                    }
                                }
                            }

                            // The total row is appended after all item rows, so it always prints
                            // last.
                            payTypeDataList.add(hejiBean)

                            for (payTypeData in payTypeDataList) {
                                esc.addText(
                                    Menu58UtilsNew.printFiveDataShouKuan(
                                        payTypeData.type,
                                        payTypeData.ds,
                                        payTypeData.xiTongMoney,
                                        payTypeData.renGongMoney,
                                        payTypeData.diffItemMoney
                                    )
                                )
                            }

                            esc.addText("..........................................")
                            esc.addPrintAndLineFeed()
                        }
                    }
                    // The document-category section is printed only when flTjList has entries, in
                    // four columns: name, count, quantity and amount.
                    if (!everDayItem.flTjList.isNullOrEmpty()) {
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON)
                        esc.addText("销售单据分类统计\n")

                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF)
                        esc.addText(
                            Menu58UtilsNew.printFourDataCW(
                                "分类名称",
                                "单数",
                                "数量",
                                "金额"
                            )
                        )

                        for (data_ in everDayItem.flTjList) {
                            esc.addText(
                                Menu58UtilsNew.printFourDataCW(
                                    data_.flType,
                                    data_.count,
                                    data_.qty,
                                    data_.totalMoney
                                )
                            )

                        }

                        esc.addText("..........................................")
                        esc.addPrintAndLineFeed()
                    }
                    // The sales analysis section uses the three-column layout, matching its three
                    // headings.
                    if (!everDayItem.xstjfxList.isNullOrEmpty()) {
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON)
                        esc.addText("销售统计分析\n")

                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF)
                        esc.addText(
                            Menu58UtilsNew.printThreeData(
                                "分类名称",
                                "数量",
                                "金额"
                            )
                        )

                        for (data_ in everDayItem.xstjfxList) {
                            esc.addText(
                                Menu58UtilsNew.printThreeData(
                                    data_.type,
                                    data_.qty,
                                    data_.money
                                )
                            )

                        }

                        esc.addText("..........................................")
                        esc.addPrintAndLineFeed()

                    }
                    // The pre-collection section uses the five-column layout. Payment name, count,
                    // discount, collected and receivable come from the record's own fields.
                    if (!everDayItem.cwdlYsList.isNullOrEmpty()) {
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON)
                        esc.addText("预收分类统计\n")

                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF)
                        esc.addText(
                            Menu58UtilsNew.printFiveData(
                                "支付名称",
                                "单数",
                                "折扣",
                                "实收",
                                "应收"
                            )
                        )

                        for (yushouItem in everDayItem.cwdlYsList) {
                            esc.addText(
                                Menu58UtilsNew.printFiveData(
                                    yushouItem.payTypeName,
                                    yushouItem.bs,
                                    yushouItem.zq,
                                    yushouItem.zsy,
                                    yushouItem.zmy
                                )
                            )
                        }

                        esc.addText("..........................................")
                        esc.addPrintAndLineFeed()

                    }

                    // The print time is the device clock at build time, formatted by
                    // formatGoodsData. The settlement date above comes from the record.
                    esc.addText("打印日期:" + formatGoodsData(Date(System.currentTimeMillis())))

                    esc.addText("\n\n\n\n")
                    esc.addPrintAndLineFeed()

                    esc.addCutPaper()
                    esc.addGeneratePlus(LabelCommand.FOOT.F2, 255.toByte(), 255.toByte())
                    esc.addInitializePrinter()

                    // Each record is sent as soon as it is built, so the records are submitted one
                    // after another in list order.
                    doPrint(context, esc.command)

                }
            }


            // The callback runs only when needPrintNext is set and a hook has been assigned. A
            // null hook is skipped.
            if (needPrintNext) {
                callBackPrintData?.apply {
                    printData()
                }
            }
        } catch (e: Exception) {
            // Build failures and thrown check failures both end here, and the toast is posted to
            // the UI thread.
            context.runOnUiThread {
                ToastUtil.makeText(context, "打印失败" + e.message)
            }
        }
    }


    /**
     * 发送打印数据
     */
    fun doPrint(activity: Activity, byteData: Vector<Byte>) {
        // The write runs as a Runnable submitted to ThreadPoolManager. The caller returns once the
        // task is added.
        ThreadPoolManager.getInstance().addTask(
            Runnable {
                try {
                    // The port is checked again on the worker, because it can have been cleared
                    // between building and writing.
                    if (JiaBoPrinter.getPortManager() == null) {
                        ToastUtil.makeText(
                            activity,
                            activity.getString(R.string.conn_first)
                        )
                        return@Runnable
                    }

                    try {
                        // writeDataImmediately sends the whole vector in one call. Its result is
                        // not inspected.
                        JiaBoPrinter
                            .getPortManager().writeDataImmediately(byteData)
                        activity.runOnUiThread {
                        }
                    } catch (e: IOException) {
                        // IOException and any other exception give the same toast text, posted to
                        // the UI thread together with the exception message.
                        activity.runOnUiThread {
                            ToastUtil.makeText(
                                activity,
                                "打印失败" + e.message
                            )
                        }

                    } catch (e: Exception) {
                        activity.runOnUiThread {
                            ToastUtil.makeText(
                                activity,
                                "打印失败" + e.message
                            )
                        }
                    }

                } finally {
                    // Runs after every attempt, including the early return. JiaBoPrinter.close is
                    // called only when no port manager exists at that moment.
                    if (JiaBoPrinter.getPortManager() == null) {
                        JiaBoPrinter.close()
                    }
                }
            }
        )
    }

    /**
     * 测试打印
     */
    fun doTestPrint(activity: Activity) {
        // There is no needCheck option here: a missing port always opens the device screen.
        try {
            //获取打印机是否连接
            if (JiaBoPrinter.portManager == null) {
                BlueToothDeviceActivity.jumpToMe(activity)
                return
            }
            // Any exception while building the test page shows a failure toast.
            val bytesLinkedList = TestPrintContent.getTestPage(activity)
            // The test page vector goes through the same doPrint path as real slips, including the
            // second port check.
            doPrint(activity, bytesLinkedList)
        } catch (e: Exception) {
            activity.runOnUiThread {
                ToastUtil.makeText(activity, "打印失败" + e.message)
            }

        }
    }


    /**
     * Only a status of 1 shows the status_fail string. Every other value does nothing.
     */
    private fun checkPrintState(activity: Activity, status: Int) {
        if (status == 1) {
            ToastUtil.makeText(
                activity,
                activity.getString(R.string.status_fail)
            )
        }
    }
}
