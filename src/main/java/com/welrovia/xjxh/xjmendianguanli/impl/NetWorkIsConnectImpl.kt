/*
 * Declares a callback that receives the network connection status as an integer type.
 */
package com.welrovia.xjxh.xjmendianguanli.impl

interface NetWorkIsConnectImpl {

    /**
     * 网络连接状态
     */
    fun netWorkIsConnect(type: Int)
}
