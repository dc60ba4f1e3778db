package app.ads.rid.repository

import app.ads.mediation.bidding.response.StringTriple
import app.ads.mediation.bidding.response.ValueNormalizer
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * App identity fields read from JSON. [build] combines the normalized
 * platform name with the app id and the access key.
 */
class AppConfig {
    @JsonFieldName("appid")
    var appId: String = ""

    @JsonFieldName("ak")
    var accessKey: String = ""

    @JsonFieldName("platform_name")
    var platformName: String = ""

    fun build(): StringTriple {
        val appName = ValueNormalizer.normalize(this.platformName ?: "")
        return StringTriple(
            appName,
            appId,  // App Id
            accessKey,
        )
    }
}
