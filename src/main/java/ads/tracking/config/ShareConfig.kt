package ads.tracking.config

import com.google.gson.annotations.SerializedName as JsonFieldName
import app.decode.Base64Decryptor
import com.text.codec.StringDecoder

/**
 * Share configuration entry identified by a key.
 */
class ShareConfig(
    /**
     * Identifier used to match this configuration entry.
     */
    val key: String
) {
    var appId: AppId? = null

    var label: String = ""

    var url: String = StringDecoder.decodeString(byteArrayOf(), 31)

    var listener: Credentials? = null

    /**
     * `true` when the configured key exactly matches the given token.
     */
    fun matchesAppId(tokenHex: String): Boolean = key == tokenHex

    companion object {
        const val STATE_IDLE = 0
        const val STATE_RUNNING = 1
        const val STATE_DONE = 2

        @JvmField val hardLimit = StringDecoder.decodeString(byteArrayOf(), 191)
        @JvmField val capacity = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 143)
        @JvmField val surface = StringDecoder.decodeString(byteArrayOf(), 81)
    }

    data class AppId(
        @field:JsonFieldName("appid")
        val appid: String?
    )

    data class Credentials(
        @field:JsonFieldName("appid")
        val appid: String?,
        @field:JsonFieldName("code")
        val code: String
    )
}
