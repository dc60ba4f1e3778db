/*
 * Persists five numeric values for one scope and owner pair in its own key-value namespace. Each
 * key comes from a StringBuilder holding a decoded prefix, the scope, a colon and the owner, which
 * is then passed to a TextBuilders call together with its own byte array and number. The
 * overridden properties read and write these keys directly in the store, with nothing cached in
 * memory, so every get reflects the latest put.
 */
package app.db

import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.storage2.KeyValueStore
import app.storage2.MmkvStore
import com.t.n.StringDecoder

/** 各项的键由 [scope] 与 [owner] 拼接而成，在构造时求得，值存于键值存储。 */
class KeyedPrefs(val scope: String, val owner: String) : PrefValueStore() {
    /**
     * Entry order is part of the contract: version uses index 0, retries 1, flags 2, timestamp 3
     * and expiry 4, so reordering entries would make properties read values saved under another
     * key. For scope "a" and owner "b", each builder holds its prefix followed by "a:b".
     */
    private val keys = arrayOf(
        TextBuilders.appendDecoded(
            byteArrayOf(), 8,
            StringBuilder().append(StringDecoder.d(byteArrayOf(), 127)).append(scope).append(':').append(owner)
        ),
        TextBuilders.appendDecoded(
            byteArrayOf(), 226,
            StringBuilder().append(Base64Decryptor.d(byteArrayOf(), 140)).append(scope).append(':').append(owner)
        ),
        TextBuilders.appendAltDecoded(
            byteArrayOf(), 191,
            StringBuilder().append(StringDecoder.d(byteArrayOf(), 18)).append(scope).append(':').append(owner)
        ),
        TextBuilders.appendDecoded(
            byteArrayOf(), 85,
            StringBuilder().append(Base64Decryptor.d(byteArrayOf(), 81)).append(scope).append(':').append(owner)
        ),
        TextBuilders.appendAltDecoded(
            byteArrayOf(), 244,
            StringBuilder().append(Base64Decryptor.d(byteArrayOf(), 254)).append(scope).append(':').append(owner)
        )
    )
    /**
     * All five keys live in this single namespace, so two instances with the same scope and owner
     * read and write the same values.
     */
    private val store: KeyValueStore = MmkvStore.getInstance().scope(StringDecoder.d(byteArrayOf(), 150))

    /**
     * A getter returns whatever the store yields for the key, including when nothing has been
     * written yet, and a setter writes straight through to the store.
     */
    override var version: Int get() = store.getInt(keys[0]); set(v) = store.putInt(keys[0], v)
    override var retries: Int get() = store.getInt(keys[1]); set(v) = store.putInt(keys[1], v)
    override var flags: Int get() = store.getInt(keys[2]); set(v) = store.putInt(keys[2], v)
    override var timestamp: Long get() = store.getLong(keys[3]); set(v) = store.putLong(keys[3], v)
    override var expiry: Long get() = store.getLong(keys[4]); set(v) = store.putLong(keys[4], v)
}
