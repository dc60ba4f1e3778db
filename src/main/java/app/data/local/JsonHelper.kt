/*
 * Wraps a Gson instance built lazily from the shared JsonUtils instance, with custom adapters
 * registered for EventData and the IP lookup result type. toJson and parseObject do not throw. Any
 * failure is logged as a warning through the AppManager logger, and an empty result is returned
 * instead.
 */
package app.data.local

import app.common.format.codec.StringBuilders
import app.analytics3.AppManager
import app.ipinfo.IpInfo as IpLookupResult
import app.process.JsonUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.bind.DataBinSerializer
import com.google.gson.bind.RPCDeserializer
import com.t.n.StringDecoder

/**
 * Provides Gson instance for Data layer with custom adapters.
 */
object JsonHelper {

    private val gsonLazy = lazy {
        JsonUtils.getGson().newBuilder()
            .registerTypeAdapter(EventData::class.java, DataBinSerializer())
            .registerTypeAdapter(IpLookupResult::class.java, RPCDeserializer())
            .create()
    }

    val gson: Gson by gsonLazy

    fun toJson(value: Any): String {
        // Because Throwable is caught, a serializer failure ends as an empty string, and callers
        // must treat that as no output.
        return try {
            gson.toJson(value)
        } catch (t: Throwable) {
            AppManager.getInstance().getLogger().warn(
                StringDecoder.decode(byteArrayOf(), 147),
                StringDecoder.decode(byteArrayOf(), 244) + value + "]",
                t,
            )
            ""
        }
    }

    fun parseObject(s: String?): JsonObject {
        // Null or empty input skips Gson entirely. When fromJson returns null, as it does for the
        // text null, the result is also an empty object.
        if (s.isNullOrEmpty()) {
            return JsonObject()
        }
        return try {
            gson.fromJson(s, JsonObject::class.java) ?: JsonObject()
        } catch (t: Throwable) {
            AppManager.getInstance().getLogger().warn(
                StringDecoder.decode(byteArrayOf(), 133),
                StringBuilders.appendDecoded(byteArrayOf(), 180, StringBuilder(), s, ']'),
                t,
            )
            JsonObject()
        }
    }
}
