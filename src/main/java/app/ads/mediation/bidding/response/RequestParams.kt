/*
 * Holds an app's package name, version name and token, plus extras added by the caller, and copies
 * them all into a map the caller supplies.
 */
package app.ads.mediation.bidding.response

import androidx.collection.ArrayMap
import app.decode.StringDecoder.ByteStrings.StringDecoder.Base64Decryptor
import com.t.n.StringDecoder

class RequestParams(
    val packageName: String,
    val versionName: String,
    val token: String,
) : AdExtras {

    /**
     * These extras are copied after the fixed entries, so an extra with the same key as a fixed
     * entry overwrites it.
     */
    private val extras = ArrayMap<String, Any>()

    override fun put(key: String, value: Any) {
        extras[key] = value
    }

    override fun putAll(map: MutableMap<String, Any>): Boolean {
        // The token is written under four keys. Because each put replaces an existing key, any
        // keys that decode to the same string leave only the last value.
        map.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 185), token)
        map.put(
            StringDecoder.decode(byteArrayOf(), 76),
            packageName,
        )
        map.put(
            StringDecoder.decode(byteArrayOf(), 86),
            versionName,
        )
        map.put(
            StringDecoder.decode(byteArrayOf(), 239),
            token,
        )
        map.put(
            StringDecoder.decode(byteArrayOf(), 0),
            token,
        )
        if (extras.isNotEmpty()) {
            map.putAll(extras)
        }
        // Always reports success.
        return true
    }
}
