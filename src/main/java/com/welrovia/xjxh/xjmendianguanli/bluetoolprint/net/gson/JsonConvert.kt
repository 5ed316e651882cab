/*
 * Converts an OkGo HTTP response body into a value of type T by reading it with Gson's streaming
 * reader through Convert.fromJson. The target type comes from the Class or Type given to a
 * constructor. With the no-arg constructor, it comes instead from the first type argument of a
 * subclass's generic superclass. convertResponse routes each call to parseClass,
 * parseParameterizedType or parseType. Only the ResponseBean path checks the server status and
 * throws MyException when it fails. Each Gson path closes the response after reading, and the
 * String, JSONObject and JSONArray branches read the whole body as text.
 */
package com.welrovia.xjxh.xjmendianguanli.bluetoolprint.net.gson

import com.google.gson.stream.JsonReader
import com.welrovia.xjxh.xjmendianguanli.bluetoolprint.net.BaseResponseBean
import com.welrovia.xjxh.xjmendianguanli.bluetoolprint.net.MyException
import com.welrovia.xjxh.xjmendianguanli.bluetoolprint.net.ResponseBean
import com.lzy.okgo.convert.Converter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import okhttp3.Response

import org.json.JSONArray
import org.json.JSONObject

//泛型不建议使用非JavaBean的实体类 例如List<String>等
class JsonConvert<T> : Converter<T> {
    /**
     * Set only by the Class constructor; convertResponse uses it only while type is still null.
     */
    private var clazz: Class<T>? = null
    /**
     * Set by the Type constructor, or filled in from the generic superclass on the first
     * convertResponse call and reused after that.
     */
    private var type: Type? = null

    //构造函数传入类类型
    constructor(clazz: Class<T>) {
        this.clazz = clazz
    }

    //构造函数传入泛型类型
    constructor(type: Type) {
        this.type = type
    }

    //用于自定义直接需要得到带有泛型的的Class类型
    constructor()

    @Throws(Exception::class)
    override fun convertResponse(response: Response): T? {
        if (type == null) {
            if (clazz != null)
                return parseClass(response, clazz)
            else {
                // Needs a subclass that fixes T, for example object :
                // JsonConvert<ResponseBean<Foo>>() {}, whose superclass
                // JsonConvert<ResponseBean<Foo>> yields ResponseBean<Foo> as its first argument.
                val genType = javaClass.genericSuperclass
                        ?: throw NullPointerException("null cannot be cast to non-null type java.lang.reflect.ParameterizedType")
                type = (genType as ParameterizedType).actualTypeArguments[0]
            }
        }
        // A ParameterizedType such as ResponseBean<Foo> goes to the envelope logic, a plain Class
        // goes to parseClass, and any other Type, such as a generic array, goes straight to Gson.
        return if (type is ParameterizedType) parseParameterizedType(
                response,
                type as ParameterizedType?
        )
        else if (type is Class<*>)
            parseClass(response, type as Class<*>?)
        else
            parseType(response, type)
    }

    @Throws(Exception::class)
    private fun parseClass(response: Response?, rawType: Class<*>?): T? {
        if (rawType == null) return null
        val body = response!!.body()
        if (body != null) {
            val jsonReader = JsonReader(body.charStream())
            // Matches on exact Class identity, so a subclass of JSONObject falls through to the
            // Gson branch.
            when (rawType) {
                //String类型直接返回
                String::class.java -> return body.string() as T
                //JSONObject类型进行转换
                JSONObject::class.java -> return JSONObject(body.string()) as T
                //JSONArray类型进行转换
                JSONArray::class.java -> return JSONArray(body.string()) as T
                else -> {
                    //Bean类型Class类型转换
                    val value = Convert.fromJson<T>(jsonReader, rawType as Type)
                    response.close()
                    return value
                }
            }
        }
        // Null when the response has no body.
        return null
    }

    @Throws(Exception::class)
    private fun parseType(response: Response?, type: Type?): T? {
        if (type == null) return null
        val body = response!!.body()
        if (body != null) {
            val jsonReader = JsonReader(body.charStream())
            val value = Convert.fromJson<T>(jsonReader, type)
            response.close()
            return value
        }
        return null
    }

    @Throws(Exception::class)
    private fun parseParameterizedType(response: Response?, type: ParameterizedType?): T? {
        if (type == null) return null
        val body = response!!.body()
        if (body != null) {
            val jsonReader = JsonReader(body.charStream())
            //最外层类型
            val rawType = type.rawType
            //泛型类型
            val typeArgument = type.actualTypeArguments[0]
            // Only a ResponseBean envelope gets status handling; other generic types such as
            // List<Foo> are parsed as they are in the else branch.
            return if (rawType == ResponseBean::class.java) {
                // ResponseBean<Void> is parsed as BaseResponseBean and converted with
                // toResponseBean, so no errorCode check happens on this path.
                if (typeArgument == Void::class.java) {
                    val baseResponseBean =
                        Convert.fromJson(jsonReader, BaseResponseBean::class.java) as BaseResponseBean<*>
                    response.close()
                    baseResponseBean.toResponseBean() as T
                } else {
                    val responseBean =
                        Convert.fromJson<ResponseBean<T>>(jsonReader, type) as ResponseBean<T>
                    response.close()
                    val code = responseBean.errorCode
                    val message = responseBean.errorMessage
                    // Any errorCode other than "0000", including null when the field is absent,
                    // throws MyException carrying the whole envelope, so callers receive failures
                    // as exceptions rather than as values.
                    if (code != "0000") {
                        throw MyException(responseBean)
                    } else {
                        return responseBean as T
                    }

                }

            } else {
                val value = Convert.fromJson<T>(jsonReader, type)
                response.close()
                value
            }
        }
        return null

    }
}
