/*
 * Wraps fastjson parsing and serialization so that callers never see an exception. Each parse
 * entry checks the text with isJson first, then parses, and on any failure logs through Logger2
 * and returns an empty list or null. Serialization returns an empty string instead. When
 * AppKeys.debugEnabled is set, each call also passes its duration to TimeCountUtil, which keeps it
 * only if its own switch and keyword filter allow.
 */
package app.json

import app.util3.AppKeys
import app.util3.Logger2
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.JSONValidator

/**
 * json 与 bean之间转换的工具
 */
object JsonUtil {

    private const val TAG = "JsonUtil"

    @JvmStatic
    fun <T : Any?> parseArray(text: String?, clazz: Class<T>?): MutableList<T> {
        // Invalid or empty text gives a new empty mutable list rather than null, so callers can
        // iterate without a null check.
        if (!isJson(text)) return ArrayList()
        return try {
            // currTime is 0 unless TimeCountUtil is enabled, and the class name inside the tag
            // decides whether the timing is kept; the parsed value is returned either way.
            if (AppKeys.debugEnabled) {
                var currTime = TimeCountUtil.currTime
                val parseArray = JSON.parseArray(text, clazz)
                TimeCountUtil.printTotalTime(currTime, "将json解析为bean列表 ${clazz?.name}")
                parseArray
            } else {
                JSON.parseArray(text, clazz)
            }
        } catch (je: JSONException) {
            // JSONException is caught before the broader Exception only to log a distinct message;
            // both paths return an empty list.
            Logger2.e(TAG, "parseArray JSONException $je")
            ArrayList()
        } catch (e: Exception) {
            Logger2.e(TAG, "parseArray Exception $e")
            ArrayList()
        }
    }

    @JvmStatic
    fun <T : Any?> parseObject(text: String?, clazz: Class<T>?): T? {
        // Text that does not start with { or [, such as a bare number or quoted string, returns
        // null without reaching fastjson.
        if (!isJson(text)) return null
        return try {
            if (AppKeys.debugEnabled) {
                var currTime = TimeCountUtil.currTime
                val parseObject = JSON.parseObject(text, clazz)
                TimeCountUtil.printTotalTime(currTime, "将json解析为bean对象 ${clazz?.name}")
                parseObject
            } else {
                JSON.parseObject(text, clazz)
            }
        } catch (je: JSONException) {
            Logger2.e(TAG, "parseObject->${clazz?.name} JSONException $je")
            null
        } catch (e: Exception) {
            Logger2.e(TAG, "parseObject->${clazz?.name} Exception $e")
            null
        }
    }

    @JvmStatic
    fun toJSONString(value: Any?): String {
        // Null serializes to an empty string, not the JSON literal null, and the output is not
        // checked with isJson.
        if (value == null) return ""
        return try {
            if (AppKeys.debugEnabled) {
                var currTime = TimeCountUtil.currTime
                val stringify = JSON.toJSONString(value)
                TimeCountUtil.printTotalTime(currTime, "将对象转为json字符串  ${value.javaClass.name}")
                stringify
            } else {
                JSON.toJSONString(value)
            }
        } catch (je: JSONException) {
            Logger2.e(TAG, "toJSONString JSONException $je")
            ""
        } catch (e: Exception) {
            Logger2.e(TAG, "toJSONString Exception $e")
            ""
        }
    }

    /**
     * 判断是否正确的json格式
     */
    fun isJson(text: String?): Boolean {
        // Text must be non-empty, start exactly with { or [, and pass fastjson's validator. For
        // example, "[1,2]" passes, but " {}" fails because of its leading space.
        val valid = !text.isNullOrEmpty()
                && (text.startsWith("{") || text.startsWith("["))
                && JSONValidator.from(text).validate()
        if (AppKeys.debugEnabled) {
            val startTime = TimeCountUtil.currTime
            TimeCountUtil.printTotalTime(startTime, "判断是否正确的json格式")
        }
        return valid
    }

    /**
     * Untyped variant that returns fastjson's JSONObject map; any parse failure is logged under
     * the JSONObject label and becomes null.
     */
    fun parseObject(text: String?): JSONObject? {
        if (!isJson(text)) return null
        return try {
            if (AppKeys.debugEnabled) {
                var currTime = TimeCountUtil.currTime
                val parse = JSON.parseObject(text)
                TimeCountUtil.printTotalTime(currTime, "parseObject")
                parse
            } else {
                JSON.parseObject(text)
            }
        } catch (je: JSONException) {
            Logger2.e(TAG, "parseObject->JSONObject JSONException $je")
            null
        } catch (e: Exception) {
            Logger2.e(TAG, "parseObject->JSONObject Exception $e")
            null
        }
    }

}
