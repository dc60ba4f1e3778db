package app.process

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

/**
 * JSON工具类
 *
 * 使用Gson库进行JSON序列化和反序列化。
 * 支持自定义Gson实例。
 *
 * 特点：
 * - 支持泛型
 * - 异常处理
 * - 可自定义Gson配置
 */
object JsonUtils {
    /**
     * Gson实例
     *
     * 可通过setGson()自定义配置。
     */
    private var gson: Gson? = null

    /**
     * JSON字符串转对象（泛型版本）
     *
     * 使用Type参数支持泛型类型，
     * 如List<User>。
     *
     * 使用示例：
     * ```kotlin
     * val type = object : TypeToken<List<User>>() {}.type
     * val users = JsonUtils.fromJson6<List<User>>(json, type)
     * ```
     *
     * @param json JSON字符串
     * @param type 目标类型
     * @return 对象实例，失败返回null
     */
    fun <T> fromJson6(json: String, type: Type): T? = try {
        getGson().fromJson<T>(json, type)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * JSON字符串转对象（Class版本）
     *
     * 简单类型的快速转换。
     * 不支持泛型。
     *
     * 使用示例：
     * ```kotlin
     * val user = JsonUtils.fromJson5<User>(json, User::class.java)
     * ```
     *
     * @param json JSON字符串
     * @param cls 目标类
     * @return 对象实例，失败返回null
     */
    fun <T> fromJson5(json: String, cls: Class<T>): T? = try {
        getGson().fromJson(json, cls)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * 设置自定义Gson
     *
     * 用于配置Gson的行为。
     * 如：
     * - 字段命名策略
     * - 日期格式
     * - 序列化策略
     *
     * @param gson 自定义Gson实例
     */
    fun setGson(gson: Gson) {
        this.gson = gson
    }

    /**
     * 对象转JSON字符串
     *
     * @param src 源对象
     * @return JSON字符串，失败返回null
     */
    fun toJson6(src: Any): String? = try {
        getGson().toJson(src)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * 获取Gson实例
     *
     * 如果未设置自定义Gson，
     * 创建默认实例。
     *
     * @return Gson实例
     */
    fun getGson(): Gson = gson ?: GsonBuilder().create()
}
