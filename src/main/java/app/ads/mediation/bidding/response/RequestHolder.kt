/*
 * RequestHolder pairs an event request and its kind with mutable per-request state: the ad
 * instance returned, the owning session, an attempt count and a set of text fields. The resolve
 * methods read codes from the response and fall back to -1, or to the owner's state for capacity
 * events. describe and toString build text by alternating decoded separator strings with field
 * values.
 */
package app.ads.mediation.bidding.response

import ads.core.config.Session
import sdk.ads.api.instance.AdInstance
import app.decode.Base64Decryptor
import com.t.n.StringDecoder

/**
 * Only store, kind and sessionKey are constructor properties, so only they take part in the
 * generated equals, hashCode and copy; the vars declared in the body are ignored by all three.
 */
data class RequestHolder(
    val store: EventRequest,
    val kind: AdEvent,
    val sessionKey: String = ""
) {

    var response: AdInstance? = null
    var owner: Session? = null

    var finished = false
    var callback: AdExtras? = null
    var attempt: Int = 0

    var label = ""
    var detail = ""
    var host = ""
    var title = ""
    var subtitle = ""
    var tag = ""
    var adType = ""
    var rawType = ""
    var code = ""
    var ecpm = 0
    var valid = false

    /**
     * Empty string while no response is set.
     */
    val responseLabel: String get() = response?.slotId ?: ""

    /** A copy of the request, safe to hand on. */
    val storeCopy: EventRequest get() = store.copy()

    fun getKindAlias(): AdEvent = kind

    // For capacity events the owner's state is used when there is no response yet.
    fun resolveCode(): Int {
        // Example: a capacity event with no response and an owner whose state is 2 gives 2; with
        // no owner it gives -1.
        return if (kind.matches(AdEvent.capacity)) {
            response?.statusCode ?: owner?.state ?: -1
        } else {
            response?.statusCode ?: -1
        }
    }

    /**
     * Gives -1 while no response is set.
     */
    fun resolveSecondaryCode(): Int {
        return response?.ecpm ?: -1
    }

    /**
     * Field order matters: url, host, event name, label, detail, title, subtitle, tag, then
     * attempt, each after its own separator.
     */
    fun describe(): String = buildString {
        append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 9))
        append(store.url)
        append(StringDecoder.decode(byteArrayOf(), 151))
        append(host)
        append(StringDecoder.decode(byteArrayOf(), 222))
        append(store.eventName)
        append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 198))
        append(label)
        append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 70))
        append(detail)
        append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 214))
        append(title)
        append(StringDecoder.decode(byteArrayOf(), 194))
        append(subtitle)
        append(StringDecoder.decode(byteArrayOf(), 112))
        append(tag)
        append(StringDecoder.decode(byteArrayOf(), 213))
        append(attempt)
        append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 104))
    }

    /**
     * Overrides the generated toString, so the mutable body fields never appear in it.
     */
    override fun toString(): String = buildString {
        append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 106))
        append(store)
        append(StringDecoder.decode(byteArrayOf(), 48))
        append(kind)
        append(StringDecoder.decode(byteArrayOf(), 113))
        append(sessionKey)
        append(')')
    }
}
