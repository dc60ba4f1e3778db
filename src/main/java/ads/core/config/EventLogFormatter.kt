/*
 * Formats one log line for each RequestHolder it accepts and writes it at info level through a
 * sub-logger obtained from SharedStringStore. accept joins decoded separator texts with fields
 * read by the private getters: the storeCopy event name, subtitle, label, title, a
 * finished-dependent status, resolveCode, attempt, resolveSecondaryCode and a kind-dependent
 * description. The log tag is built separately from the storeCopy url and host. Apart from
 * LOOKUP_TAG, the class holds no state, so each accept call depends only on the request passed in.
 */
package ads.core.config

import ads.core.function.Consumer2
import app.ads.mediation.bidding.response.RequestHolder
import app.ads.mediation.bidding.response.AdEvent as RequestKindAlias
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.device3.SharedStringStore
import com.t.n.StringDecoder

internal class EventLogFormatter() : Consumer2<RequestHolder> {
    companion object {
        /**
         * Decoded once when the companion initialises and exposed as a static field to Java
         * callers; accept does not read it.
         */
        @JvmField
        val LOOKUP_TAG = StringDecoder.decode(
            byteArrayOf(),
            97
        )
    }

    private fun getRawId(request: RequestHolder): String {
        return request.label
    }

    private fun getSource(request: RequestHolder): String {
        return request.title
    }

    private fun getCategory(request: RequestHolder): String {
        return request.storeCopy.eventName
    }

    private fun getPayload(request: RequestHolder): String {
        return request.host
    }

    private fun getCategoryName(request: RequestHolder): String {
        return request.storeCopy.url
    }

    /**
     * Maps the request's kind to a description; only the initial and hardLimit kinds append the
     * request's sessionKey to a decoded prefix, and every other kind yields a fixed decoded text
     * with no request data.
     */
    private fun describeType(request: RequestHolder): String {
        return when (request.getKindAlias()) {
            RequestKindAlias.initial -> Base64Decryptor.decrypt(byteArrayOf(), 224) + request.sessionKey
            RequestKindAlias.hardLimit -> Base64Decryptor.decrypt(byteArrayOf(), 66) + request.sessionKey
            RequestKindAlias.forced -> StringDecoder.decode(byteArrayOf(), 5)
            RequestKindAlias.surfaceBound -> Base64Decryptor.decrypt(byteArrayOf(), 6)
            RequestKindAlias.capacity -> StringDecoder.decode(byteArrayOf(), 172)
            RequestKindAlias.reloaded -> StringDecoder.decode(byteArrayOf(), 139)
            RequestKindAlias.surface -> Base64Decryptor.decrypt(byteArrayOf(), 180)
            RequestKindAlias.exposed -> StringDecoder.decode(byteArrayOf(), 9)
            RequestKindAlias.clicked -> StringDecoder.decode(byteArrayOf(), 161)
            RequestKindAlias.completed -> StringDecoder.decode(byteArrayOf(), 8)
            RequestKindAlias.rewarded -> Base64Decryptor.decrypt(byteArrayOf(), 7)
            RequestKindAlias.showError -> StringDecoder.decode(byteArrayOf(), 72)
        }
    }

    /**
     * The finished flag selects one of two fixed decoded labels, so the status segment never
     * contains request data.
     */
    private fun getStatusLabel(request: RequestHolder): String {
        return if (request.finished) StringDecoder.decode(
            byteArrayOf(),
            218
        ) else StringDecoder.decode(byteArrayOf(), 121)
    }

    private fun getTimestamp(request: RequestHolder): String {
        return request.subtitle
    }

    /**
     * Segments are appended in a fixed order, each field preceded by its own decoded separator:
     * event name, subtitle, label, title, status, resolveCode, attempt, resolveSecondaryCode, then
     * the kind description, so reordering changes the layout of every logged line.
     */
    override fun accept(request: RequestHolder) {
        val message: String = StringDecoder.decode(
            byteArrayOf(),
            41
        ) + getCategory(request) + Base64Decryptor.decrypt(byteArrayOf(), 231) + getTimestamp(request) + StringDecoder.decode(
            byteArrayOf(),
            137
        ) + getRawId(request) + Base64Decryptor.decrypt(byteArrayOf(), 248) + getSource(request) + StringDecoder.decode(
            byteArrayOf(),
            163
        ) + getStatusLabel(request) + StringDecoder.decode(
            byteArrayOf(),
            65
        ) + request.resolveCode() + Base64Decryptor.decrypt(byteArrayOf(), 159) + request.attempt +
            Base64Decryptor.decrypt(byteArrayOf(), 100) + request.resolveSecondaryCode() +
            Base64Decryptor.decrypt(byteArrayOf(), 184) + describeType(
            request
        )
        // The tag passed with the message is a decoded prefix, the storeCopy url and a decoded
        // middle text, followed by the host and a closing ']' added through
        // TextBuilders.appendStringCharRet.
        SharedStringStore.subLogger(Base64Decryptor.decrypt(byteArrayOf(), 59)).info(
            TextBuilders.appendStringCharRet(
                StringBuilder().append(Base64Decryptor.decrypt(byteArrayOf(), 252)).append(getCategoryName(request))
                    .append(Base64Decryptor.decrypt(byteArrayOf(), 145)),
                getPayload(request), ']'
            ), message
        )
    }
}
