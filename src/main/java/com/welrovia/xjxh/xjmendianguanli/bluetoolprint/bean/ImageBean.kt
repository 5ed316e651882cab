/*
 * A serializable holder for one image URL, which stays null until it is set.
 */
package com.welrovia.xjxh.xjmendianguanli.bluetoolprint.bean

import java.io.Serializable

class ImageBean : Serializable {
    var url: String? = null
}
