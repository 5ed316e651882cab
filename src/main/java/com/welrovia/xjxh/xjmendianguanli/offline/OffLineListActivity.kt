package com.welrovia.xjxh.xjmendianguanli.offline

import com.welrovia.xjxh.xjmendianguanli.activity.BaseActivity
import com.welrovia.xjxh.xjmendianguanli.impl.NetWorkIsConnectImpl

/**
 * The offline bills: counting, and upload once the network is back.
 */
class OffLineListActivity : BaseActivity() {

    companion object {
        /** Told when the network comes (2) or goes (1) while this screen is open. */
        var netWorkIsConnectImpl: NetWorkIsConnectImpl? = null
    }
}
