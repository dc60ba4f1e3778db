/*
 * Implements Logger3 by forwarding each log call, with the priority, tag, message and throwable
 * unchanged, to the shared Logger2 instance.
 */
package sdk.startup

import app.decode.Base64Decryptor
import app.log.Logger2
import app.logging.Logger3

internal class LogPrinter : Logger3 {
    companion object {
        @JvmField
        val capacity = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 193)
    }

    override fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
        Logger2.instance.log(priority, tag, message, throwable)
    }
}
