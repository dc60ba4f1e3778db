/*
 * A stateless singleton callback that logs the flags of each result at debug level, after a
 * decoded prefix.
 */
package app.container

import app.dispatch3.RequestCallback
import app.dispatch3.ResultEvent
import app.fragment.Logger2

object LoggingResultCallback : RequestCallback {
    override fun onResult(result: ResultEvent) {
        val prefix = app.decode.Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 23)

        Logger2.logDebug(prefix + result.flags)
    }
}
