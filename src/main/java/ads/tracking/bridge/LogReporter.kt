/*
 * A bridge that supports no operation: submit and obtainRequest reject each request at once
 * through its acceptor with FetchStatus.UNSUPPORTED and a decoded message, and fetchView returns
 * an error result. The lifecycle and key calls only write a log entry under Levels.TAG. Nothing is
 * stored between calls, so the methods can be called in any order.
 */
package ads.tracking.bridge

import android.content.Context
import app.decode.Base64Decryptor
import app.download.model.Acceptor
import app.ads.tracking.callback.Result as LoadResult
import app.fetch.request.FetchRequest
import app.fetch.request.FetchStatus
import app.ads.tracking.analytics.logging.log
import ads.tracking.bridge.Levels
import app.sync.state.TaggedValue
import app.sync.state.ViewStateHandler
import app.ads.tracking.api.bridge.dismiss.ActivityHost
import app.ads.tracking.api.bridge.dismiss.Dismissible
import com.strings.decoder.StringDecoder

class LogReporter(): AdapterBridge {
    companion object {

        @JvmField
        val primaryKey = StringDecoder.decode(byteArrayOf(), 218)
        @JvmField
        val secondaryKey = StringDecoder.decode(byteArrayOf(), 250)
    }

    /**
     * The rejection reaches the acceptor synchronously, before false is returned, so callers get
     * the UNSUPPORTED status even if they ignore the return value.
     */
    override fun submit(request: FetchRequest, acceptor: Acceptor<TaggedValue<FetchRequest>>): Boolean {
        acceptor.accept(TaggedValue(request, FetchStatus.UNSUPPORTED, StringDecoder.decode(byteArrayOf(), 103)))
        return false
    }

    /**
     * Rejects the request the same way as submit, and host is never used; with a null return there
     * is nothing for the caller to dismiss.
     */
    override fun obtainRequest(request: FetchRequest, host: ActivityHost, acceptor: Acceptor<TaggedValue<FetchRequest>>): Dismissible? {
        acceptor.accept(TaggedValue(request, FetchStatus.UNSUPPORTED, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 23)))
        return null
    }

    override fun start() {
        Levels.TAG.log(StringDecoder.decode(byteArrayOf(), 199), StringDecoder.decode(byteArrayOf(), 115))
    }

    override fun stop() {
        Levels.TAG.log(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 96), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 201))
    }

    override fun reset() {
        Levels.TAG.log(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 135), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 182))
    }

    /**
     * Answers true for any key, so a caller that checks hasKey before fetchView still goes on and
     * gets the error result.
     */
    override fun hasKey(key: String): Boolean {
        Levels.TAG.log(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 25), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 77))
        return true
    }

    override fun flush() {
        Levels.TAG.log(StringDecoder.decode(byteArrayOf(), 73), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 102))
    }

    override fun release() {
        Levels.TAG.log(StringDecoder.decode(byteArrayOf(), 235), StringDecoder.decode(byteArrayOf(), 253))
    }

    /**
     * Both context and key are ignored, so every call gets the same error.
     */
    override fun fetchView(context: Context, key: String): LoadResult<ViewStateHandler> {
        // The result code keeps its default value; only the message is given
        return LoadResult.error(message = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 207))
    }

    override fun clearKey(key: String) {
        Levels.TAG.log(StringDecoder.decode(byteArrayOf(), 219), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 42))
    }

    /**
     * Returns 0 for every key and, unlike the other key calls, logs nothing.
     */
    override fun lookupCode(key: String): Int = 0
}
