package app.network.util

import app.decode.Base64Decryptor
import app.logging.Logger2 as TagHolder

object StringHolder : TagHolder() {
    private var cachedValue: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 198)
    override var tag: String
        get() = cachedValue
        set(value) {
            cachedValue = value
        }
}
