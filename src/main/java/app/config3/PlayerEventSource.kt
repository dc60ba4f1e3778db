/*
 * Builds single-entry string maps that describe errors: one from a free message, one from a
 * numeric code, and one chosen by the type of a Throwable. Keys and fixed values are decoded when
 * each call runs. The public and private key fields are decoded once, when the object is first
 * initialised.
 */
package app.config3

import androidx.collection.arrayMapOf
import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import retrofit2.HttpException

object PlayerEventSource {
    @JvmField
    val CODE_KEY = StringDecoder.decode(byteArrayOf(), 72)
    @JvmField
    val MESSAGE_KEY = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 81)
    @JvmField
    val DETAIL_KEY = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 93)
    @JvmField
    val ERROR_KEY = StringDecoder.decode(byteArrayOf(), 59)

    private val HTTP_KEY = StringDecoder.decode(byteArrayOf(), 218)
    private val JSON_KEY = StringDecoder.decode(byteArrayOf(), 220)
    private val NETWORK_KEY = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 78)

    @JvmStatic
    fun ofMessage(message: String): Map<String, String> = arrayMapOf(StringDecoder.decode(byteArrayOf(), 89) to message)

    @JvmStatic
    fun ofCode(code: Int): Map<String, String> = arrayMapOf(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 148) to code.toString())

    /**
     * The when takes the first branch whose type matches, so branch order matters when one listed
     * type extends another. HttpException contributes its status code, CodedStateException has its
     * errorCode appended to a fixed prefix (+ binds tighter than to), and any other throwable
     * falls to a generic entry.
     */
    @JvmStatic
    fun fromThrowable(t: Throwable): Map<String, String> =
        when (t) {
            is HttpException -> arrayMapOf(StringDecoder.decode(byteArrayOf(), 50) to t.code().toString())
            is com.google.gson.JsonParseException -> arrayMapOf(StringDecoder.decode(byteArrayOf(), 63) to StringDecoder.decode(byteArrayOf(), 149))
            is org.json.JSONException -> arrayMapOf(StringDecoder.decode(byteArrayOf(), 253) to StringDecoder.decode(byteArrayOf(), 180))
            is android.net.ParseException -> arrayMapOf(StringDecoder.decode(byteArrayOf(), 212) to StringDecoder.decode(byteArrayOf(), 55))
            is java.net.ConnectException -> arrayMapOf(StringDecoder.decode(byteArrayOf(), 182) to Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 141))
            is java.net.UnknownHostException -> arrayMapOf(StringDecoder.decode(byteArrayOf(), 149) to Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 223))
            is CodedStateException -> arrayMapOf(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 36) to Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 67) + t.errorCode)
            else -> arrayMapOf(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 243) to StringDecoder.decode(byteArrayOf(), 31))
        }
}
