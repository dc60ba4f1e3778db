package app.device4

import org.json.JSONException
import org.json.JSONObject

/** An answer of the analytics services: its code (0 is success), its message and its data. */
class ApiResponse<T : BaseJsonModel> {
    var code: Int = 0
    var message: String? = null
    var data: T? = null

    /** Reads an answer's JSON; its data object is read into a new record of the given type. */
    class Parser {
        @Throws(JSONException::class)
        fun <T : BaseJsonModel> parse(text: String, type: Class<T>): ApiResponse<T> {
            val json = JSONObject(text)
            val response = ApiResponse<T>()
            response.code = json.optInt("code", -1)
            response.message = json.optString("message", "")
            json.optJSONObject("data")?.let { data ->
                response.data = type.getDeclaredConstructor().newInstance().also { it.fromJson(data) }
            }
            return response
        }
    }

    companion object {
        @JvmField
        val PARSER = Parser()
    }
}
