package app.network.util

import app.decode.Base64Decryptor
import app.network.settings.base.TagHolder

object StringHolder : TagHolder() {
    private var cachedValue: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 198)
    override var tag: String
        get() = cachedValue
        set(value) {
            cachedValue = value
        }
}
