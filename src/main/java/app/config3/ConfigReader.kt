/*
 * Reads text from the map that AdViewHelper.getConfigMap returns and converts it to typed values.
 * It falls back to a caller default when the map is null, the key is absent or the text does not
 * parse. Every typed getter goes through getString, and lists come from JSON text read with a Gson
 * type token. The named getters pair a decoded key with a fixed or caller-given default.
 */
package app.config3

import app.decode.Base64Decryptor
import app.network.util.JsonHelper
import app.strings.StringTable
import com.t.n.StringDecoder
import com.google.gson.reflect.TypeToken

object ConfigReader {
    /**
     * A null map and a missing key both give an empty string, which no numeric parser accepts, so
     * the typed getters then return their fallback.
     */
    fun getString(key: String): String = AdViewHelper.getConfigMap()?.get(key).orEmpty()

    fun getStringOr(key: String, fallback: String = ""): String = AdViewHelper.getConfigMap()?.get(key) ?: fallback

    /**
     * The value is read as an integer, so any non-zero number is true and "0" is false. Text such
     * as "true" does not parse, so the fallback decides.
     */
    fun getBoolean(
        key: String,
        fallback: Boolean = false,
    ): Boolean = getInt(key, if (fallback) 1 else 0) != 0

    fun getInt(
        key: String,
        fallback: Int = 0,
    ): Int = getString(key).toIntOrNull() ?: fallback

    fun getInt(fallback: Int = 0): Int = getInt(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 203), fallback)

    fun getLong(
        key: String,
        fallback: Long = 0L,
    ): Long = getString(key).toLongOrNull() ?: fallback

    fun getFloat(
        key: String,
        fallback: Float = 0f,
    ): Float = getString(key).toFloatOrNull() ?: fallback

    fun getDouble(
        key: String,
        fallback: Double = 0.0,
    ): Double = getString(key).toDoubleOrNull() ?: fallback

    /**
     * Returns null for an empty or missing value; otherwise it returns whatever
     * JsonHelper.fromJsonType yields for the text.
     */
    fun parseStringList(key: String): List<String>? {
        val json = getString(key)
        if (json.isEmpty()) return null
        // Captures the generic list type for JSON deserialization
        val type = object : TypeToken<List<String>>() {}.type
        @Suppress("UNCHECKED_CAST")
        return JsonHelper.fromJsonType(json, type) as List<String>?
    }

    /**
     * Items that are not integers become 0 rather than being dropped, so ["3","x"] gives [3, 0].
     */
    fun getIntList(key: String): List<Int>? = parseStringList(key)?.map { it.toIntOrNull() ?: 0 }

    fun getRules(): List<String>? =
        parseStringList(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 112),
        )

    fun getRuleOutList(): List<String>? =
        parseStringList(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 191),
        )

    /**
     * Only a stored value that parses to 0 turns this off; a missing or unparsable value keeps it
     * on.
     */
    fun isNetworkEnabled(): Boolean = getBoolean(StringTable.instance.getString74(), true)

    fun isDebug(): Boolean = getBoolean(StringDecoder.decode(byteArrayOf(), 115), false)

    fun isVerbose(): Boolean = getBoolean(StringDecoder.decode(byteArrayOf(), 225), true)

    fun getTtl(default: Long = 0L): Long = getLong(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 50), default)

    fun getMinInterval(default: Long = 0L): Long = getLong(StringDecoder.decode(byteArrayOf(), 154), default)

    fun getMaxSize(default: Long = 0L): Long = getLong(StringDecoder.decode(byteArrayOf(), 13), default)

    fun getWindow(default: Long = 0L): Long = getLong(StringDecoder.decode(byteArrayOf(), 181), default)

    fun getRetryCount(): Int = getInt(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 20), 60)

    fun getTimeout(): Long = getLong(StringDecoder.decode(byteArrayOf(), 229), 5000L)

    fun getDuration(default: Long = 0L): Long = getLong(StringDecoder.decode(byteArrayOf(), 255), default)

    fun getRatio(default: Float = 1f): Float = getFloat(StringDecoder.decode(byteArrayOf(), 30), default)

    fun getFloat(default: Float = 0f): Float = getFloat(StringDecoder.decode(byteArrayOf(), 255), default)
}
