package app.kv.store

import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import com.tencent.mmkv.MMKV

// Lazily created singleton over the default MMKV instance.
class SettingsStore private constructor() {
    companion object {
        val instance by lazy { SettingsStore() }

        fun getLazyInstance(): SettingsStore = instance
    }

    private val store: MMKV = MMKV.defaultMMKV()

    var version: Int
        get() = store.decodeInt(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 122), 0)
        set(value) { store.encode(StringDecoder.decodeString(byteArrayOf(), 131), value) }
}
