/*
 * Shared base for KeyedPrefs and LegacyKeyedPrefs, letting callers work with either key layout
 * through the same five properties.
 */
package app.db

import app.decode.Base64Decryptor
import com.t.n.StringDecoder

/**
 * 五个数值项的抽象存取；各项所用的键由子类决定。
 */
abstract class PrefValueStore {

    abstract var version: Int
    abstract var retries: Int
    abstract var flags: Int
    abstract var timestamp: Long
    abstract var expiry: Long

    companion object {
        @JvmField
        val KEY_SUFFIX = Base64Decryptor.d(byteArrayOf(), 146)

        @JvmField
        val KEY_PREFIX = StringDecoder.d(byteArrayOf(), 152)
    }
}
