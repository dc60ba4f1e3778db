package app.config3

import app.config.model.NewsConfig
import app.decode.Base64Decryptor
import app.json.annotation.JsonFieldName
import app.network.util.JsonHelper
import com.t.n.StringDecoder

data class AdConfig(
    @JsonFieldName("showPrivacy")
    var showPrivacy: String? = StringDecoder . decode ( byteArrayOf ( ) , 125 ) ,
    @JsonFieldName("showWallpaper")
    var showWallpaper: String? = Base64Decryptor.decodeBase64Decrypt(
        byteArrayOf(),
        89
    ),
    @JsonFieldName("showPermission")
    var showPermission: String? = Base64Decryptor.decodeBase64Decrypt(
        byteArrayOf(),
        9
    ),
    @JsonFieldName("audit")
    var audit: String? = StringDecoder.decode(byteArrayOf(), 66),
    @JsonFieldName("modify_version")
    var modifyVersion: Int = -1,
    @JsonFieldName("maxPerSdk")
    var maxPerSdk: Int = 28
) {
    // Not part of the constructor, so it is left out of equals/hashCode/copy.
    var extras: Map<String, String>? = null

    fun isPrivacyEnabled(): Boolean = showPrivacy == StringDecoder.decode(
        byteArrayOf(),
        211
    )

    fun isWallpaperShown(): Boolean = showWallpaper == Base64Decryptor.decodeBase64Decrypt(
        byteArrayOf(),
        211
    )

    fun isPermissionEnabled(): Boolean = showPermission == StringDecoder.decode(
        byteArrayOf(), 254
    )

    fun isAuditEnabled(): Boolean = audit == StringDecoder.decode(
        byteArrayOf(),
        115
    )

    fun getTypedConfig(): NewsConfig = JsonHelper.fromJson4(
        ConfigReader.getString(Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(),
            199
        )),
        NewsConfig::class.java
    )

    fun getPropertyOrDefault(): String {
        val str = ConfigReader . getString (StringDecoder . decode (byteArrayOf(), 35))

        return if (str.isNotEmpty()) str else Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(),
            238
        )
    }

    override fun toString(): String = StringDecoder.decode(byteArrayOf(), 110) + showPrivacy +
        StringDecoder.decode(byteArrayOf(), 86) + showWallpaper +
        StringDecoder.decode(byteArrayOf(), 171) + showPermission +
        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 10) + audit +
        StringDecoder.decode(byteArrayOf(), 145) + modifyVersion +
        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 15) + maxPerSdk +
        StringDecoder.decode(byteArrayOf(), 241) + extras + ")"
}
