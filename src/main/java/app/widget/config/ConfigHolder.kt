/*
 * Keeps one lazily built ConfigHolder, whose mutable timeoutMillis defaults to 10 × 60 × 1000 =
 * 600,000 ms, or ten minutes.
 */
package app.widget.config

import app.decode.Base64Decryptor

class ConfigHolder {
    var timeoutMillis: Long = 10 * 60 * 1000L

    companion object {
        @JvmField
        val tag: String =
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 63)
        private val instanceLazy = lazy { ConfigHolder() }

        @JvmStatic
        val instance: ConfigHolder
            get() = instanceLazy.value
    }
}
