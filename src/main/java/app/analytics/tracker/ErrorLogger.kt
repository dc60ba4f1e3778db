package app.analytics.tracker

import analytics.dispatch.EventDispatcher
import app.analytics3.CrashLogger
import app.decode.Base64Decryptor
import com.t.n.StringDecoder

class ErrorLogger : CrashLogger {
    override fun logInfo(msg: String) {}
    override fun logDebug(msg: String) {}

    // Reports only whether the error was fatal
    override fun logError(message: String, isFatal: Boolean, throwable: Throwable?) {
        EventDispatcher.getInstance().logEvent(
            StringDecoder.decode(byteArrayOf(), 178),
            StringDecoder.decode(byteArrayOf(), 27),
            StringDecoder.decode(byteArrayOf(), 30),
            mapOf(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 90) to isFatal.toString())
        )
    }
}
