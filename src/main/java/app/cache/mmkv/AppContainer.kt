/*
 * Exposes one lazily built AppContainer that answers every PreferenceStore call by forwarding it
 * unchanged to an MMKVStore. Neither the container nor its delegate is created until first use, so
 * the backing storage opens on the first get or put.
 */
package app.cache.mmkv

import com.t.n.StringDecoder
import kotlin.jvm.JvmStatic

class AppContainer private constructor() : PreferenceStore {

    /**
     * Built on first access, so calling instance() alone does not open the backing store.
     */
    private val delegate: PreferenceStore by lazy { MMKVStore() }

    companion object {
        private val lazyInstance = lazy { AppContainer() }

        init {
            // Decoded at class load; the result is not used.
            StringDecoder.decode(byteArrayOf(), 7)
        }

        @JvmStatic
        fun instance(): AppContainer = lazyInstance.value
    }

    override fun getBoolean(key: String, def: Boolean): Boolean {
        return delegate.getBoolean(key, def)
    }

    override fun getInt(key: String, def: Int): Int {
        return delegate.getInt(key, def)
    }

    override fun getString(key: String, def: String): String {
        return delegate.getString(key, def)
    }

    override fun putString(key: String, value: String) {
        delegate.putString(key, value)
    }

    override fun putInt(key: String, value: Int) {
        delegate.putInt(key, value)
    }

    override fun putBoolean(key: String, value: Boolean) {
        delegate.putBoolean(key, value)
    }
}
