/*
 * Implements PrefsApi by forwarding each typed read and write to the MmkvStore singleton, which is
 * fetched again on every call. Serializable values are not stored natively. They are turned into
 * JSON through JsonHelper and kept as strings under the same key, so they share the key space with
 * putString and getString.
 */
package app.storage.bridge

import android.os.Parcelable
import app.network.util.JsonHelper
import app.prefs.shared.PrefsApi
import app.storage2.MmkvStore
import java.io.Serializable

internal class StorageBridge : PrefsApi {

    override fun putString(key: String, value: String) {
        MmkvStore.getInstance().putString(key, value)
    }

    override fun getString(key: String, default: String): String {
        // A null from the store is replaced by the caller's default, so this never returns null.
        return MmkvStore.getInstance().getString(key, default) ?: default
    }

    override fun putInt(key: String, value: Int) {
        MmkvStore.getInstance().putInt(key, value)
    }

    override fun getInt(key: String, default: Int): Int {
        return MmkvStore.getInstance().getInt(key, default)
    }

    override fun putLong(key: String, value: Long) {
        MmkvStore.getInstance().putLong(key, value)
    }

    override fun getLong(key: String, default: Long): Long {
        return MmkvStore.getInstance().getLong(key, default)
    }

    override fun putFloat(key: String, value: Float) {
        MmkvStore.getInstance().putFloat(key, value)
    }

    override fun getFloat(key: String, default: Float): Float {
        return MmkvStore.getInstance().getFloat(key, default)
    }

    override fun putDouble(key: String, value: Double) {
        MmkvStore.getInstance().putDouble(key, value)
    }

    override fun getDouble(key: String, default: Double): Double {
        return MmkvStore.getInstance().getDouble(key, default)
    }

    override fun putBoolean(key: String, value: Boolean) {
        MmkvStore.getInstance().putBoolean(key, value)
    }

    override fun getBoolean(key: String, default: Boolean): Boolean {
        return MmkvStore.getInstance().getBoolean(key, default)
    }

    override fun putParcelable(key: String, value: Parcelable) {
        MmkvStore.getInstance().putParcelable(key, value)
    }

    override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        return MmkvStore.getInstance().getParcelable(key, clazz)
    }

    override fun putBytes(key: String, bytes: ByteArray) {
        MmkvStore.getInstance().putBytes(key, bytes)
    }

    override fun getBytes(key: String): ByteArray {
        return MmkvStore.getInstance().getBytes(key)
    }

    override fun putSerializable(key: String, value: Serializable) {
        val json4: String? = JsonHelper.toJson4(value)
        // If conversion yields null or an empty string, nothing is written and any earlier value
        // under the key stays.
        if (!json4.isNullOrEmpty()) {
            putString(key, json4)
        }
    }

    override fun <T : Serializable?> getSerializable(key: String, clazz: Class<T>): T? {
        // A missing key reaches fromJson4 as an empty string, so the result in that case depends
        // on JsonHelper.
        val json = getString(key, "")
        return JsonHelper.fromJson4<T>(json, clazz)
    }

    override fun clear() {
        // Unlike the other methods, this calls clear on the store property of the MmkvStore
        // instance rather than on a method of the instance itself.
        MmkvStore.getInstance().store.clear()
    }

    override fun remove(key: String) {
        MmkvStore.getInstance().remove(key)
    }
}
