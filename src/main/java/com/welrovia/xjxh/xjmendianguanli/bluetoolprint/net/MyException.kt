/*
 * Carries a ResponseBean inside an exception, so a catcher can read its error code and message.
 */
package com.welrovia.xjxh.xjmendianguanli.bluetoolprint.net

/**
 * 请求返回正常时抛出的自定义错误
 */
class MyException(responseBean: ResponseBean<*>) : Exception() {

    private var errorBean: BaseResponseBean<*>? = null

    var responseBean: ResponseBean<*>

    init {
        this.responseBean = responseBean
    }


}
