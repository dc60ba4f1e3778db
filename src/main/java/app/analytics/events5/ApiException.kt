package app.analytics.events5

import ads.core.function.Transformer
import app.decode.Base64Decryptor
import app.storage2.MmkvStore
import com.t.n.StringDecoder

/**
 * Ignores its input and returns the stored value, or a fallback string
 * when nothing has been stored yet.
 */
class ApiException : Transformer<String?, String> {
    override fun apply(deviceId: String?): String {
        val cached = getStoredValue()
        if (cached.isNullOrEmpty()) {
            return StringDecoder.decode(byteArrayOf(), 131)
        } else {
            return cached
        }
    }

    companion object {
        @JvmField
        val STORE_KEY = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 57)

        /**
         * Stores [value]; returns false when it equals the stored value.
         */
        fun saveValue(value: String): Boolean {
            if (value == getStoredValue()) {
                return false
            }
            MmkvStore.getInstance().putString(StringDecoder.decode(byteArrayOf(), 94), value)
            return true
        }

        fun getStoredValue(): String? {
            return MmkvStore.getInstance()
                .getString(StringDecoder.decode(byteArrayOf(), 169), "")
        }
    }
}
