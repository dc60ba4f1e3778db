package app.config.network

import app.decode.Base64Decryptor
import app.base.ui2.AppResources
import app.json.annotation.JsonFieldName
import app.net.util.NetworkUtils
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

        /** The URLs given as JSON in [jsonStr], or null when it holds none. */
        fun get(jsonStr: String): UrlConfig? = parse(jsonStr)
    }

    /** The URL for the network the device is on now: Wi-Fi, 5G, 4G, else the 3G one. */
    fun getUrl(): String? = when (NetworkUtils.getNetworkType(AppResources.getApplication())) {
        NetworkUtils.NETWORK_WIFI -> wifiUrl
        NetworkUtils.NETWORK_5G -> fiveGUrl
        NetworkUtils.NETWORK_4G -> fourGUrl
        else -> threeGUrl
    }

    override fun toString(): String {
        return "${Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 130)}${wifiUrl}${StringDecoder.decode(byteArrayOf(), 51)}${threeGUrl}${Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 129)}${fourGUrl}${Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 171)}${fiveGUrl}${")"}"
    }
}
