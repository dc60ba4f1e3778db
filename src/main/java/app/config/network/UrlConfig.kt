package app.config.network

import app.decode.Base64Decryptor
import app.json.annotation.JsonFieldName
import app.ui.text.spans.GsonHelper
import com.strings.runtime.StringDecoder

data class UrlConfig(
    @field:JsonFieldName("wifi_url") val wifiUrl: String?,
    @field:JsonFieldName("3g_url") val threeGUrl: String?,
    @field:JsonFieldName("4g_url") val fourGUrl: String?,
    @field:JsonFieldName("5g_url") val fiveGUrl: String?
) {
    companion object Factory {
        fun parse(jsonStr: String): UrlConfig? {
            return GsonHelper.fromJson2(jsonStr, UrlConfig::class.java)
        }
    }

    override fun toString(): String {
        return "${Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 130)}${wifiUrl}${StringDecoder.decode(byteArrayOf(), 51)}${threeGUrl}${Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 129)}${fourGUrl}${Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 171)}${fiveGUrl}${")"}"
    }
}
