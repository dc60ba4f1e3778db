package app.flow.collect

import app.decode.Base64Decryptor
import app.log.TaggedLogger
import app.settings.impl.DefaultTagHolder

/**
 * Supplies a sub-logger whose tag is decoded at runtime.
 */
object ProviderFactory : () -> TaggedLogger {
    override fun invoke(): TaggedLogger {
        return DefaultTagHolder.subLogger(Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 66))
    }
}
