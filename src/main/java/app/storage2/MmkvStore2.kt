/*
 * Implements KeyValueStore over one MMKV instance, opened lazily on first access; each getter and
 * setter forwards to that instance's decode or encode call with the same key. Getters hand back
 * the caller's default when the key has no value, and scope either returns this store or builds an
 * MmkvStorage for the prefix.
 */
package app.storage2

import android.os.Parcelable
import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import com.tencent.mmkv.MMKV

/**
 * [KeyValueStore] backed by a multi-process MMKV instance.
 */
class MmkvStore2 : KeyValueStore {
    /**
     * Lazy, so MMKV is opened by the first read or write, and MMKV has to be initialized before
     * that point.
     */
    private val mmkvLazy = lazy { MMKV.mmkvWithID(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 213), 2) }
    fun getMmkv(): MMKV = mmkvLazy.value

    override fun getInt(key: String, defaultValue: Int): Int = getMmkv().decodeInt(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long): Long = getMmkv().decodeLong(key, defaultValue)

    override fun getFloat(key: String, defaultValue: Float): Float = getMmkv().decodeFloat(key, defaultValue)

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = getMmkv().decodeBool(key, defaultValue)

    /**
     * The elvis keeps the result non-null even when MMKV returns null.
     */
    override fun getString(key: String, defaultValue: String): String = (getMmkv().decodeString(key, defaultValue) ?: defaultValue)

    override fun putInt(key: String, value: Int) {
        getMmkv().encode(key, value)
    }

    override fun putLong(key: String, value: Long) {
        getMmkv().encode(key, value)
    }

    override fun putFloat(key: String, value: Float) {
        getMmkv().encode(key, value)
    }

    override fun putString(key: String, value: String) {
        getMmkv().encode(key, value)
    }

    override fun putBoolean(key: String, value: Boolean) {
        getMmkv().encode(key, value)
    }

    override fun getDouble(key: String, defaultValue: Double): Double = getMmkv().decodeDouble(key, defaultValue)
    override fun putDouble(key: String, value: Double) {
        getMmkv().encode(key, value)
    }

    override fun remove(key: String) {
        getMmkv().remove(key)
    }

    override fun clear() {
        // clearAll wipes every key in this MMKV instance, not only keys under one prefix.
        getMmkv().clearAll()
    }

    /**
     * When the prefix equals the decoded constant, this same store is shared; any other prefix
     * gets a new MmkvStorage on each call.
     */
    override fun scope(prefix: String): KeyValueStore = if (prefix == StringDecoder.decode(byteArrayOf(), 97)) this else MmkvStorage(prefix)

    override fun <T : Parcelable?> getParcelable(key: String, clazz: Class<T>): T? {
        return getMmkv().decodeParcelable(key, clazz)
    }

    override fun putParcelable(key: String, value: Parcelable) {
        getMmkv().encode(key, value)
    }

    override fun getBytes(key: String): ByteArray? {
        return getMmkv().decodeBytes(key)
    }

    override fun putBytes(key: String, value: ByteArray) {
        getMmkv().encode(key, value)
    }
}
