/*
 * Reads and writes booleans, longs and strings by key in the default MMKV instance, which is
 * opened on first access and then shared.
 */
package app.binding.component.impl

import com.tencent.mmkv.MMKV

object MmkvStore {

    private val mmkvLazy = lazy {
        MMKV.defaultMMKV()
    }

    private fun getMmkv() = mmkvLazy.value

    fun putLong(key: String, value: Long) {
        getMmkv().encode(key, value)
    }


    fun putString(key: String, value: String) {
        getMmkv().encode(key, value)
    }


    /**
     * A missing key reads as false here and as -1 in getLong, so those values also come back when
     * nothing was stored.
     */
    fun getBoolean(key: String): Boolean {
        return getMmkv().decodeBool(key, false)
    }

    fun getString(key: String): String? {
        return getMmkv().decodeString(key)
    }

    fun putBoolean(key: String, value: Boolean) {
        getMmkv().encode(key, value)
    }


    fun getLong(key: String): Long {
        return getMmkv().decodeLong(key, -1L)
    }

}
