/*
 * Holds a server error code and optional message, and copies both into a fresh ResponseBean of the
 * same type parameter.
 */
package com.welrovia.xjxh.xjmendianguanli.bluetoolprint.net

import java.io.Serializable

class BaseResponseBean<T> : Serializable {

    /**
     * 错误信息
     */
    var errorMessage: String? = null

    var errorCode:String = ""

    fun toResponseBean(): ResponseBean<T> {
        val responseBean = ResponseBean<T>()
        responseBean.errorCode = this.errorCode
        responseBean.errorMessage = this.errorMessage
        return responseBean
    }
}
