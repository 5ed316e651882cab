package com.welrovia.xjxh.xjmendianguanli.offline

import android.content.Context
import android.content.Intent
import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity

/**
 * Offline stocktaking: downloads bills and goods for counting without the network.
 */
class OfflineActivity : BaseActivity() {

    companion object {
        fun start(context: Context, noUpdata: Boolean) {
            context.startActivity(Intent(context, OfflineActivity::class.java).putExtra("noUpdata", noUpdata))
        }
    }
}
