/*
 * Throttles repeated clicks by comparing the current time with one shared timestamp. Both
 * overloads read and update the same lastClickTime, so a call that passes through either one
 * restarts the waiting period for both.
 */
package com.welrovia.xjxh.xjmendianguanli.util

/**
 *为了防止控件被重复点击
 *
 * isFastClick() 在距上次放行的点击已超过间隔时返回 true 并记录本次时间，否则返回 false
 */


class ClickUtils {
    companion object{

        // 两次点击按钮之间的点击间隔不能少于1000毫秒
        private const val MIN_CLICK_DELAY_TIME = 1000
        var lastClickTime: Long = 0
        fun isFastClick(): Boolean {
            var flag = false
            val curClickTime = System.currentTimeMillis()
            // Because lastClickTime starts at 0, the first call passes. Example: last 5000, now
            // 5600 gives 600, which is below 1000, so the call returns false and the stored time
            // stays 5000.
            if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                flag = true
                lastClickTime = curClickTime
            }
            return flag
        }

        /**
         * A during of zero or less lets every call pass.
         */
        fun isFastClick(during: Int): Boolean {
            var flag = false
            val curClickTime = System.currentTimeMillis()
            if (curClickTime - lastClickTime >= during) {
                flag = true
                lastClickTime = curClickTime
            }
            return flag
        }
    }
}
