/*
 * Wraps one shared Gson for turning objects into JSON and parsing JSON back, returning null
 * instead of throwing when parsing fails.
 */
package app.binding.component.impl

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtil {

    /**
     * Gson is built on the first getGson call and then reused by every method here.
     */
    private val gsonLazy = lazy {
        Gson()
    }

    fun getGson() = gsonLazy.value

    fun toJson3(any: Any): String {
        return getGson().toJson(any)
    }

    fun <T> fromJson3(json: String, type: Type): T? {
        return try {
            getGson().fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }

    inline fun <reified T> parseAny(json: String): T? {
        return try {
            getGson().fromJson(json, T::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
