package app.json

import com.google.gson.Gson

/**
 * Gson 的 JSON 解析与序列化
 */
object GsonHelper {
    private val gson = Gson()

    /** JavaBean 转 JSON 字符串，失败时为 null */
    fun toJson7(bean: Any?): String? {
        if (bean == null) return null
        return try {
            gson.toJson(bean)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** JSON 字符串转 JavaBean，空串或解析失败时为 null */
    fun <T> fromJson7(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
