/*
 * Persists the text scale in the default MMKV store through one lazily created shared instance;
 * the level reads as 0 when unset, and the deprecated float reads as 1.0.
 */
package app.settings.textscale

import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import com.tencent.mmkv.MMKV

/**
 * 字符大小设置
 */
class TextScaleSettings private constructor() {
    
    companion object {
        // 懒加载单例
        val instance: TextScaleSettings by lazy { TextScaleSettings() }
    }

    /**
     * Opened when the singleton is first created, so MMKV must already be initialized before
     * instance is first read.
     */
    private val store: MMKV = MMKV.defaultMMKV()

    var textScaleLevel: Int
        get() = store.decodeInt(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 154), 0)
        set(value) {
            store.encode(StringDecoder.decode(byteArrayOf(), 70), value)
        }

    @Deprecated(
        message = "尽量避免使用float",
        replaceWith = ReplaceWith("textScaleLevel")
    )
    var textScale: Float
        get() = store.decodeFloat(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 165), 1.0f)
        set(value) {
            store.encode(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 65), value)
        }
}
