package util.json.core

import app.core.util.base.json.JsonProvider

/** Reads JSON with the shared [JsonProvider] Gson; malformed text throws. */
object JsonHelper {
    @JvmStatic
    fun <T> fromJson(json: String, type: Class<T>): T = JsonProvider.gson.fromJson(json, type)
}
