/*
 * Reads and writes strings and longs in MMKV's default instance, which kv looks up again on each
 * call.
 */
package common.storage

import com.tencent.mmkv.MMKV

/** The app's key-value store (MMKV). */
object KeyValueStore {
    private val kv: MMKV get() = MMKV.defaultMMKV()

    /**
     * A missing key, or a null stored value, reads as an empty string.
     */
    @JvmStatic
    fun getString(key: String): String = kv.decodeString(key, "") ?: ""

    @JvmStatic
    fun putString(key: String, value: String) {
        kv.encode(key, value)
    }

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = kv.decodeLong(key, defaultValue)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        kv.encode(key, value)
    }
}
