/*
 * Keeps a change-amount field in step with two money fields: on each text change of the watched
 * field it subtracts the paid text from the receivable text with BigDecimal and writes the
 * difference into the third field, or writes 0.00 when that cannot be done.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.welrovia.xjxh.xjmendianguanli.util.StringUtils

import java.math.BigDecimal

class ScanSellDiscountWatcher(
    private val acedReceivableMoney: EditText,
    private val acedOfficialMoney: EditText,
    private val acedChangeMoney: EditText
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * Change is acedReceivableMoney minus acedOfficialMoney, not s itself: 100.00 - 80.00 gives
     * "20.0". Empty input or non-numeric field text shows 0.00.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (StringUtils.checkIsNotNull(s.toString())) {
            try {
                // BigDecimal parses each text exactly; an empty field text also throws
                // NumberFormatException, so it is caught and shows 0.00.
                val changeMoney = BigDecimal(acedReceivableMoney.text.toString())
                    .subtract(BigDecimal(acedOfficialMoney.text.toString())).toFloat()
                acedChangeMoney.setText("" + changeMoney)
            } catch (e: NumberFormatException) {
                acedChangeMoney.setText("0.00")
            }
        } else {
            acedChangeMoney.setText("0.00")
        }
    }

}
