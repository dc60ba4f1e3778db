/*
 * Same five-value layout as KeyedPrefs, with its own decoded prefixes, per-key TextBuilders calls
 * and namespace argument. Each key is still prefix, scope, a colon and owner, computed once in the
 * constructor, and every property accessor goes directly to the store.
 */
package app.db

import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.storage2.KeyValueStore
import app.storage2.MmkvStore
import com.t.n.StringDecoder

class LegacyKeyedPrefs(val scope: String, val owner: String) : PrefValueStore() {
    /**
     * Index order binds each property to its key: version 0, retries 1, flags 2, timestamp 3,
     * expiry 4. For owner "x" in scope "s", each builder ends with "s:x".
     */
    private val keys = arrayOf(
        TextBuilders.appendAltDecoded(
            byteArrayOf(), 124,
            StringBuilder().append(Base64Decryptor.d(byteArrayOf(), 118)).append(scope).append(':').append(owner)
        ),
        TextBuilders.appendDecoded(
            byteArrayOf(), 161,
            StringBuilder().append(StringDecoder.d(byteArrayOf(), 183)).append(scope).append(':').append(owner)
        ),
        TextBuilders.appendAltDecoded(
            byteArrayOf(), 126,
            StringBuilder().append(Base64Decryptor.d(byteArrayOf(), 193)).append(scope).append(':').append(owner)
        ),
        TextBuilders.appendAltDecoded(
            byteArrayOf(), 189,
            StringBuilder().append(StringDecoder.d(byteArrayOf(), 40)).append(scope).append(':').append(owner)
        ),
        TextBuilders.appendDecoded(
            byteArrayOf(), 175,
            StringBuilder().append(StringDecoder.d(byteArrayOf(), 246)).append(scope).append(':').append(owner)
        )
    )
    /**
     * Keys are resolved inside this namespace, separate from the store object used by KeyedPrefs.
     */
    private val store: KeyValueStore = MmkvStore.getInstance().scope(StringDecoder.d(byteArrayOf(), 164))

    /**
     * Every access hits the store with no caching, so a value written through another instance
     * with the same scope and owner is visible immediately.
     */
    override var version: Int get() = store.getInt(keys[0]); set(v) = store.putInt(keys[0], v)
    override var retries: Int get() = store.getInt(keys[1]); set(v) = store.putInt(keys[1], v)
    override var flags: Int get() = store.getInt(keys[2]); set(v) = store.putInt(keys[2], v)
    override var timestamp: Long get() = store.getLong(keys[3]); set(v) = store.putLong(keys[3], v)
    override var expiry: Long get() = store.getLong(keys[4]); set(v) = store.putLong(keys[4], v)
}
