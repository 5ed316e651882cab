package com.welrovia.xjxh.xjmendianguanli.bean

import java.io.Serializable

/**
 * 无数据内容的返回
 */
class BaseResult : Serializable
