/*
 * Wraps the default MMKV instance in a singleton that is created on the first getInstance call and
 * exposes one stored Long. Kotlin's lazy is synchronized by default, so concurrent callers get one
 * instance.
 */
package app.lifecycle3

import com.tencent.mmkv.MMKV
import com.text.strings.StringDecoder

/**
 * 统一的 MMKV 封装
 */
class PrefStore private constructor() {
    private val mmkv = MMKV.defaultMMKV()!!

    /**
     * Reads 0 when nothing has been stored yet.
     */
    var lastUpdated: Long
        get() = mmkv.decodeLong(StringDecoder.decode(byteArrayOf(),90),0L)
        set(value) {
            mmkv.encode(StringDecoder.decode(byteArrayOf(),84), value)
        }

    companion object {
        private val instanceLazy = lazy { PrefStore() }
        fun getInstance(): PrefStore = instanceLazy.value
    }
}
