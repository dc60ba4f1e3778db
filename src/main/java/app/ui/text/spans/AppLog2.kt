/*
 * Gives every log call one shared Logger2.Logger, and writes each message as the tag, a space,
 * then the message text, at the level named by the method.
 */
package app.ui.text.spans

import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.decode.Base64Decryptor

object AppLog2 {

    /**
     * Built once, the first time the object is used. Its name is whatever
     * Base64Decryptor.decodeBase64Decrypt returns.
     */
    private val logger: Logger2.Logger =
        Logger2.create(Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 0xF3),)

    fun logDebug(tag: String, message: String) {
        logger.debug("$tag $message")
    }

    fun logError(tag: String, message: String) {
        logger.error("$tag $message")
    }

    fun logWarning(tag: String, message: String) {
        logger.warn("$tag $message")
    }

    fun logInfo(tag: String, message: String) {
        logger.info("$tag $message")
    }

    /**
     * Returns the same instance that the log methods write to.
     */
    fun getLogger(): Logger2.Logger = logger
}
