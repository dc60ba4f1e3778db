/*
 * Stores typed values by key in a multi-process MMKV instance whose ID is the scope name. Each get
 * and put goes straight to that instance, and scope derives a nested store by adding to the name.
 */
package app.storage2

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * [KeyValueStore] of one scope: a multi-process MMKV instance of its own, named by the scope.
 */
class MmkvStorage(private val scopeName: String) : KeyValueStore {
    /**
     * The instance opens on first access, so creating a store costs nothing until a value is read
     * or written.
     */
    private val mmkvLazy = lazy { MMKV.mmkvWithID(scopeName, MMKV.MULTI_PROCESS_MODE) }
    private val mmkv: MMKV get() = mmkvLazy.value

    /**
     * Each getter with a default returns that default when the key holds nothing; getBytes and
     * getParcelable take no default and give null.
     */
    override fun getString(key: String, default_: String?): String? = mmkv.decodeString(key, default_)
    override fun getBytes(key: String): ByteArray? = mmkv.decodeBytes(key)
    override fun getBoolean(key: String, default_: Boolean): Boolean = mmkv.decodeBool(key, default_)
    override fun getInt(key: String, default_: Int): Int = mmkv.decodeInt(key, default_)
    override fun getLong(key: String, default_: Long): Long = mmkv.decodeLong(key, default_)
    override fun getFloat(key: String, default_: Float): Float = mmkv.decodeFloat(key, default_)
    override fun getDouble(key: String, default_: Double): Double = mmkv.decodeDouble(key, default_)
    override fun <T : Parcelable?> getParcelable(key: String, clazz: Class<T>): T? = mmkv.decodeParcelable(key, clazz)

    override fun putString(key: String, value: String?) { mmkv.encode(key, value) }
    override fun putBytes(key: String, value: ByteArray?) { mmkv.encode(key, value) }
    override fun putBoolean(key: String, value: Boolean) { mmkv.encode(key, value) }
    override fun putInt(key: String, value: Int) { mmkv.encode(key, value) }
    override fun putLong(key: String, value: Long) { mmkv.encode(key, value) }
    override fun putFloat(key: String, value: Float) { mmkv.encode(key, value) }
    override fun putDouble(key: String, value: Double) { mmkv.encode(key, value) }
    override fun putParcelable(key: String, value: Parcelable?) { mmkv.encode(key, value) }
    override fun remove(key: String) { mmkv.removeValueForKey(key) }
    override fun clear() { mmkv.clearAll() }

    /**
     * For example, scope "user" with prefix "cache" opens a separate instance named user.cache,
     * which clear on the parent leaves untouched.
     */
    override fun scope(prefix: String): KeyValueStore = MmkvStorage("$scopeName.$prefix")
}
