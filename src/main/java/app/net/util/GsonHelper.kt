package app.net.util

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * 通用工具类：封装 Gson 的 JSON 解析与序列化方法
 */
object GsonHelper {
    /**
     * JSON字符串转JavaBean
     * @param json JSON字符串
     * @param clazz JavaBean的Class对象
     * @return 转换后的JavaBean对象
     */
    fun <T> fromJson(json: String, clazz: Class<T>): T? {
        return try {
            Gson().fromJson(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * JSON字符串转泛型/复杂类型
     * @param json JSON字符串
     * @param type 泛型类型（使用TypeToken创建）
     * @return 转换后的对象
     */
    fun <T> fromJson(json: String, type: Type): T? {
        return try {
            Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * JavaBean转JSON字符串
     * @param bean 任意JavaBean对象
     * @return JSON字符串
     */
    fun toJson(bean: Any): String? {
        return try {
            Gson().toJson(bean)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
