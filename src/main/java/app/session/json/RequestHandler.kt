/*
 * Maps event messages and values through StringLookup, with special cases selected by decoded
 * constants. handleRequest rewrites record.message in place and, for one message value, may
 * replace it again based on a payload field. resolveValue returns a fixed string for one value and
 * state combination; otherwise it returns the lookup result.
 */
package app.session.json

import app.analytics3.StringLookup
import app.data.local.EventData
import app.decode.Base64Decryptor
import com.t.n.StringDecoder

class RequestHandler {
    fun handleRequest(
        event: Any,
        record: EventData,
    ) {
        record.message = StringLookup.lookup(record.message)
        // Any exception from the payload check is discarded, which leaves the looked-up message in
        // place.
        runCatching {
            // Compares against the message already passed through StringLookup, not the original.
            if (record.message == StringDecoder.decode(byteArrayOf(), 193) && record.payload != null) {
                val raw = record.payload!!
                val jsonElement = raw[StringDecoder.decode(byteArrayOf(), 128)]
                if (jsonElement != null) {
                    if (jsonElement.isJsonPrimitive) {
                        if (jsonElement.asString == StringDecoder.decode(byteArrayOf(), 22)) {
                            record.message = StringDecoder.decode(byteArrayOf(), 236)
                        }
                    }
                }
            }
        }
    }

    fun resolveValue(value: String, state: Map<String, Any?>?): String {
        return if (StringDecoder.decode(byteArrayOf(), 71) == value) {
            // A null state, a missing entry, or a different entry all fall back to the plain
            // lookup.
            if (null != state) {
                if (state[StringDecoder.decode(byteArrayOf(), 189)] == Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 182)) {
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 136)
                } else {
                    StringLookup.lookup(value)
                }
            } else {
                StringLookup.lookup(value)
            }
        } else {
            StringLookup.lookup(value)
        }
    }

    // Untyped entry point that casts its arguments and forwards them.
    fun handleRequestUnchecked(event: Any?, record: Any?) {
        handleRequest(event!!, record as EventData)
    }
}
