/*
 * A no-op action: invoking it calls an empty private release.
 */
package com.welrovia.xjxh.xjmendianguanli.activity

/**
 * 释放礼品卡时使用的空回调
 * */

internal object ReleaseGiftAction:Function0<Unit> {
    override fun invoke() {
        release()
    }

    private fun release(){

    }
}
