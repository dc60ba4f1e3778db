/*
 * Holds a keyed fetch request with a lifecycle owner, linked NativeAdView slots, timeout, priority
 * and mutable bookkeeping such as listener, retry count, page, status, tag and a lazily created
 * parameter map. Equality and hashing use only the five constructor properties, so changing any
 * body property leaves a request equal to its peers. The text form includes owner and nextRequest
 * only as presence flags.
 */
package app.fetch.request

import androidx.lifecycle.LifecycleOwner
import app.sync.state.PopupItem
import ads.tracking.view.NativeAdView
import app.files.TextBuilders
import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import java.util.HashMap

data class FetchRequest(
    val key: String,
    var owner: LifecycleOwner? = null,
    var nextRequest: NativeAdView? = null,
    var timeoutMillis: Long = 0L,
    var priority: Int = 0
) {

    /**
     * Declared in the class body, so it is left out of equals, hashCode and the generated copy,
     * and a copy starts with it null.
     */
    var listener: PopupItem? = null
    var retryCount: Int = 0


    var primaryRequest: NativeAdView? = null
    var fallbackRequest: NativeAdView? = null
    var secondaryRequest: NativeAdView? = null
    var pageIndex: Int = 0
    var status: Int = 0
    var tag: String = ""

    /**
     * Stays null until addParam first runs, so readers must handle a null map.
     */
    var params: HashMap<String, String>? = null

    /**
     * The caller's key and value are stored as map values under two decoded entry names, not as a
     * key-to-value mapping.
     */
    fun addParam(key: String, value: String) {
        if (this.params == null) {
            this.params = HashMap()
        }
        this.params?.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 81), key)
        this.params?.put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 51), value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchRequest) return false

        val request = other
        // Only key, owner, nextRequest, timeoutMillis and priority are compared; the body
        // properties never affect equality.
        if (this.key != request.key) return false
        if (this.owner != request.owner) return false
        if (this.nextRequest != request.nextRequest) return false
        if (this.timeoutMillis != request.timeoutMillis) return false
        return this.priority == request.priority
    }

    /**
     * Mixes the same five properties as equals with the usual multiply-by-31 scheme, with a null
     * reference counting as 0, so equal requests hash alike.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (nextRequest?.hashCode() ?: 0)
        result = 31 * result + timeoutMillis.hashCode()
        result = 31 * result + priority
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), 12))
        sb.append(key)
        sb.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 46))
        // Appends true or false rather than the owner itself, so the text shows only whether an
        // owner is set; nextRequest is handled the same way.
        sb.append(owner != null)
        sb.append(StringDecoder.decode(byteArrayOf(), 13))
        sb.append(nextRequest != null)
        sb.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 112))
        sb.append(timeoutMillis)
        sb.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 71))
        sb.append(priority)
        sb.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 120))
        sb.append(tag)
        sb.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 215))
        // Ends by handing the builder, retryCount and a closing parenthesis to
        // TextBuilders.appendIntChar, whose result is returned as the text.
        return TextBuilders.appendIntChar(sb, retryCount, ')')
    }
}
