package app.settings.impl

import app.decode.Base64Decryptor
import app.log.TaggedLogger

object DefaultTagHolder : TaggedLogger() {
    private var tag4: String =
        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 177)

    override var tag: String
        get() = tag4
        set(value) {
            tag4 = value
        }

    @JvmStatic
    val instance: DefaultTagHolder get() = this
}

/** A logger under the default tag with this text as its prefix. */
fun String.subLogger(): TaggedLogger = DefaultTagHolder.subLogger(this)
