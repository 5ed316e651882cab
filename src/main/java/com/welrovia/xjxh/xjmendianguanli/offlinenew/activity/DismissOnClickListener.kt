/*
 * Dialog button listener that closes its dialog whichever button was pressed.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity

import android.content.DialogInterface

internal val DismissOnClickListener =
        DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
        }
