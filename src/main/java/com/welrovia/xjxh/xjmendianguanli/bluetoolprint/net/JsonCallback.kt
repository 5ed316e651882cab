/*
 * Turns each OkGo response into T through JsonConvert, and reads T by reflection from the subclass
 * declaration.
 */
package com.welrovia.xjxh.xjmendianguanli.bluetoolprint.net

import com.welrovia.xjxh.xjmendianguanli.bluetoolprint.net.gson.JsonConvert
import com.lzy.okgo.callback.AbsCallback
import java.lang.reflect.ParameterizedType

/**
 * 按子类声明的泛型转换返回数据
 */
abstract class JsonCallback<T> : AbsCallback<T>() {

    @Throws(Throwable::class)
    override fun convertResponse(response: okhttp3.Response): T? {
        // Takes the first type argument of the runtime class's direct superclass, so a concrete
        // class must name it: for class X : DialogCallback<Foo>(), T is Foo.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        return JsonConvert<T>(type).convertResponse(response)
    }
}
