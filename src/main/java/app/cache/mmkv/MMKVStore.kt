/*
 * Implements PreferenceStore over one MMKV instance opened in multi-process mode, so the app's
 * processes share its keys; getters pass the caller's default through and putters encode under the
 * key.
 */
package app.cache.mmkv

import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import com.tencent.mmkv.MMKV

class MMKVStore : PreferenceStore {

    private val mmkv: MMKV by lazy { MMKV.mmkvWithID(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 61), MMKV.MULTI_PROCESS_MODE) }
    
    companion object {
        init {
            // Decoded at class load; the result is not used.
            StringDecoder.decode(byteArrayOf(), 191)
        }
    }

    override fun getBoolean(key: String, def: Boolean): Boolean {
        return mmkv.decodeBool(key, def)
    }

    override fun getInt(key: String, def: Int): Int {
        return mmkv.decodeInt(key, def)
    }

    /**
     * decodeString is nullable in Kotlin, so a null result falls back to def to keep the non-null
     * return.
     */
    override fun getString(key: String, def: String): String {
        return mmkv.decodeString(key, def) ?: def
    }

    override fun putString(key: String, value: String) {
        mmkv.encode(key, value)
    }

    override fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    override fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }
}
