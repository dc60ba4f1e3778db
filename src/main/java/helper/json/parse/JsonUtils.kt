package helper.json.parse

import com.google.gson.Gson
import com.google.gson.JsonParser

/** Gson parsing of one object or a list of objects; malformed text throws. */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)

    @JvmStatic
    fun <T> fromJsonList(json: String, clazz: Class<T>): List<T> {
        if (json.isBlank()) return emptyList()
        return JsonParser.parseString(json).asJsonArray.map { gson.fromJson(it, clazz) }
    }
}
