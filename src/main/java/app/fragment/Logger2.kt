/*
 * Wraps LogPrinter so that every method writes only while AppContextHolder.debugEnabled is true.
 * The untagged variants decode their own tag on each call.
 */
package app.fragment

import app.decode.Base64Decryptor
import app.log.LogPrinter
import com.t.n.StringDecoder

object Logger2 {
    /**
     * Runs once, on first use of the object, and the decoded value is not kept.
     */
    init {
        StringDecoder.decode(byteArrayOf(), 53)
    }

    @JvmStatic
    fun logDebugTagged(str: String, msg: String) {
        // With debugging off, each call returns at once and the message is dropped.
        if (AppContextHolder.debugEnabled) {
            LogPrinter.debug(str, msg)
        }
    }

    @JvmStatic
    fun logDebug(msg: String) {
        if (AppContextHolder.debugEnabled) {
            LogPrinter.debug(
                StringDecoder.decode(byteArrayOf(), 241),
                msg
            )
        }
    }

    @JvmStatic
    fun logInfoTagged(str: String, msg: String) {
        if (AppContextHolder.debugEnabled) {
            LogPrinter.warn(str, msg)
        }
    }

    @JvmStatic
    fun logInfo(msg: String) {
        if (AppContextHolder.debugEnabled) {
            LogPrinter.info(
                StringDecoder.decode(byteArrayOf(), 56),
                msg
            )
        }
    }

    @JvmStatic
    fun logWarn(msg: String) {
        if (AppContextHolder.debugEnabled) {
            LogPrinter.warn(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 248),
                msg
            )
        }
    }
}
