package app.settings.impl

import app.decode.Base64Decryptor
import app.log.TaggedLogger

object DefaultTagHolder : TaggedLogger() {
    private var tag4: String =
        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 177)

    override fun getTag() = tag4
    override fun setTag(tag: String) {
        tag4 = tag
    }
}
