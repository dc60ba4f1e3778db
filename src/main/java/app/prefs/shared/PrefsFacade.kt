/*
 * Gives Java and Kotlin callers static access to one shared preferences store. Every method looks
 * up PrefsStore.getInstance() on each call and forwards its arguments unchanged, so no store
 * reference is kept here. Whichever method is called first is the one that creates the shared
 * instance, and each result comes straight back from that store.
 */
package app.prefs.shared

import android.os.Parcelable
import java.io.Serializable

object PrefsFacade {
    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = PrefsStore.getInstance().getInt(key, defaultValue)

    @JvmStatic
    fun putParcelable(key: String, value: Parcelable) = PrefsStore.getInstance().putParcelable(key, value)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = PrefsStore.getInstance().putBoolean(key, value)

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = PrefsStore.getInstance().getLong(key, defaultValue)

    @JvmStatic
    fun getString(key: String, defaultValue: String): String = PrefsStore.getInstance().getString(key, defaultValue)

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = PrefsStore.getInstance().getBoolean(key, defaultValue)

    @JvmStatic
    fun clear() = PrefsStore.getInstance().clear()

    @JvmStatic
    fun getDouble(key: String, defaultValue: Double): Double = PrefsStore.getInstance().getDouble(key, defaultValue)

    @JvmStatic
    fun putFloat(key: String, value: Float) = PrefsStore.getInstance().putFloat(key, value)

    @JvmStatic
    fun putSerializable(key: String, value: Serializable) = PrefsStore.getInstance().putSerializable(key, value)

    /**
     * Passes the class object through so the store can read the value as type T; the result is
     * nullable and must be checked by the caller.
     */
    @JvmStatic
    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? = PrefsStore.getInstance().getParcelable(key, clazz)

    @JvmStatic
    fun putLong(key: String, value: Long) = PrefsStore.getInstance().putLong(key, value)

    @JvmStatic
    fun <T : Serializable> getSerializable(key: String, clazz: Class<T>): T? = PrefsStore.getInstance().getSerializable(key, clazz)

    @JvmStatic
    fun getFloat(key: String, defaultValue: Float): Float = PrefsStore.getInstance().getFloat(key, defaultValue)

    @JvmStatic
    fun remove(key: String) = PrefsStore.getInstance().remove(key)

    /**
     * Unlike the getters for primitives and strings, this takes no default value, so the caller
     * has to handle a null result itself.
     */
    @JvmStatic
    fun getBytes(key: String): ByteArray? = PrefsStore.getInstance().getBytes(key)

    @JvmStatic
    fun putDouble(key: String, value: Double) = PrefsStore.getInstance().putDouble(key, value)

    @JvmStatic
    fun putString(key: String, value: String) = PrefsStore.getInstance().putString(key, value)

    /**
     * The array reference is handed over as it is, and this object makes no copy of it.
     */
    @JvmStatic
    fun putBytes(key: String, value: ByteArray) = PrefsStore.getInstance().putBytes(key, value)

    @JvmStatic
    fun putInt(key: String, value: Int) = PrefsStore.getInstance().putInt(key, value)
}
