/*
 * Provides a process-wide KeyValueStore singleton that forwards every read, write, removal, clear
 * and scope call to a lazily created MmkvStore2. The instance property and getInstance share one
 * lazy holder, so both return the same object. init is separate: it initializes MMKV with the
 * application only when MMKV reports no root directory, so calling it again after setup does
 * nothing.
 */
package app.storage2

import android.os.Parcelable
import app.binding.application.AppHolder
import com.tencent.mmkv.MMKV

class MmkvStore : KeyValueStore {

    companion object {
        @JvmStatic
        private val instanceLazy: Lazy<MmkvStore> = lazy {
            MmkvStore()
        }

        @JvmStatic
        val instance: MmkvStore
            @JvmName("instance") get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): MmkvStore = instanceLazy.value

        // Initializes MMKV only if it has no root directory yet
        @JvmStatic
        fun init() {
            val rootDir = MMKV.getRootDir()
            // A null or empty root directory is taken to mean MMKV is not set up yet.
            if (rootDir.isNullOrEmpty()) {
                MMKV.initialize(AppHolder.application)
            }
        }
    }


    /**
     * The backing store is built on first use of store, not with the singleton, and every override
     * below goes through it.
     */
    private val storeLazy: Lazy<KeyValueStore> = lazy {
        MmkvStore2()
    }

    val store: KeyValueStore
        get() = storeLazy.value

    override fun getBoolean(key: String, defaultValue: Boolean) =
        store.getBoolean(key, defaultValue)

    override fun getBytes(key: String) =
        store.getBytes(key)

    override fun getDouble(key: String, defaultValue: Double) =
        store.getDouble(key, defaultValue)

    override fun getFloat(key: String, defaultValue: Float) =
        store.getFloat(key, defaultValue)

    override fun getInt(key: String, defaultValue: Int) =
        store.getInt(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long) =
        store.getLong(key, defaultValue)

    /**
     * The result stays nullable even with a non-null default, matching the backing store's
     * signature.
     */
    override fun getString(key: String, defaultValue: String): String? =
        store.getString(key, defaultValue)

    override fun <T : Parcelable?> getParcelable(key: String, clazz: Class<T>): T =
        store.getParcelable(key, clazz)

    override fun putBoolean(key: String, value: Boolean) =
        store.putBoolean(key, value)

    override fun putBytes(key: String, value: ByteArray) =
        store.putBytes(key, value)

    override fun putDouble(key: String, value: Double) =
        store.putDouble(key, value)

    override fun putFloat(key: String, value: Float) =
        store.putFloat(key, value)

    override fun putInt(key: String, value: Int) =
        store.putInt(key, value)

    override fun putLong(key: String, value: Long) =
        store.putLong(key, value)

    override fun putParcelable(key: String, value: Parcelable) =
        store.putParcelable(key, value)

    override fun putString(key: String, value: String) =
        store.putString(key, value)

    override fun clear() =
        store.clear()

    override fun remove(key: String) =
        store.remove(key)

    /**
     * Returns the backing store's scoped view directly, so calls on it bypass this wrapper.
     */
    override fun scope(key: String): KeyValueStore =
        store.scope(key)
}
