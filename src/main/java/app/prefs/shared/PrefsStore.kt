/*
 * Holds the process-wide preferences delegate and implements PrefsApi itself by forwarding every
 * call to it. The single PrefsStore comes from a Kotlin lazy. The delegate is reached through
 * getOrCreate(), inherited from LazyValue, whose create() override here builds a StorageBridge.
 * register() passes a different PrefsApi to updateCachedValue. Because each method calls
 * getOrCreate() again, a call reaches whatever LazyValue holds at that moment, not a reference
 * kept in this class.
 */
package app.prefs.shared

import android.os.Parcelable
import app.core.common.background.LazyValue
import app.storage.bridge.StorageBridge
import com.secure.text.StringDecoder
import java.io.Serializable

class PrefsStore : LazyValue<PrefsApi>(), PrefsApi {
    companion object {
        @JvmField
        val decodedText: String = StringDecoder.decode(byteArrayOf(), 243)

        /**
         * Returns the same PrefsStore on every call, because the lazy below builds it only on
         * first access.
         */
        @JvmStatic
        fun getInstance(): PrefsStore {
            return instanceLazy.value
        }

        /**
         * Alias of getInstance, so both names return the same object.
         */
        @JvmStatic
        fun instance(): PrefsStore = getInstance()

        /**
         * lazy uses the default synchronized mode, so concurrent first calls still build only one
         * PrefsStore.
         */
        private val instanceLazy: Lazy<PrefsStore> = lazy { PrefsStore() }
    }

    /**
     * Builds a new StorageBridge each time it is called, and it is the only place in this class
     * where a concrete backing store is named.
     */
    override fun create(): PrefsApi = StorageBridge()

    /** Puts [store] in place as the backing store. */
    fun register(store: PrefsApi) {
        // Hands the given store to LazyValue instead of one built by create(). Calls made
        // afterwards through getOrCreate() see whatever LazyValue then holds.
        updateCachedValue(store)
    }

    override fun putInt(key: String, value: Int) {
        // Like every accessor below, this resolves the delegate with getOrCreate() on each call
        // instead of caching it in a field, and passes key and value through unchanged.
        getOrCreate().putInt(key, value)
    }

    override fun putParcelable(key: String, value: Parcelable) {
        getOrCreate().putParcelable(key, value)
    }

    override fun putBoolean(key: String, value: Boolean) {
        getOrCreate().putBoolean(key, value)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return getOrCreate().getLong(key, defaultValue)
    }

    override fun getString(key: String, defaultValue: String): String {
        return getOrCreate().getString(key, defaultValue)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return getOrCreate().getBoolean(key, defaultValue)
    }

    override fun clear() {
        getOrCreate().clear()
    }

    override fun getDouble(key: String, defaultValue: Double): Double {
        return getOrCreate().getDouble(key, defaultValue)
    }

    override fun putFloat(key: String, value: Float) {
        getOrCreate().putFloat(key, value)
    }

    override fun putSerializable(key: String, value: Serializable) {
        getOrCreate().putSerializable(key, value)
    }

    /**
     * The type bound and class object are passed through as they are, and a null comes back
     * exactly as the delegate returns it.
     */
    override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        return getOrCreate().getParcelable(key, clazz)
    }

    override fun putLong(key: String, value: Long) {
        getOrCreate().putLong(key, value)
    }

    override fun <T : Serializable> getSerializable(key: String, clazz: Class<T>): T? {
        return getOrCreate().getSerializable(key, clazz)
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return getOrCreate().getFloat(key, defaultValue)
    }

    override fun remove(key: String) {
        getOrCreate().remove(key)
    }

    override fun getBytes(key: String): ByteArray? {
        return getOrCreate().getBytes(key)
    }

    override fun putDouble(key: String, value: Double) {
        getOrCreate().putDouble(key, value)
    }

    override fun putString(key: String, value: String) {
        getOrCreate().putString(key, value)
    }

    /**
     * Passes the array reference itself to the delegate, so whether it is copied is up to that
     * store.
     */
    override fun putBytes(key: String, value: ByteArray) {
        getOrCreate().putBytes(key, value)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return getOrCreate().getInt(key, defaultValue)
    }
}
