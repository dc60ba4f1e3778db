package app.ads.rid.repository

import ad.bidding.info.AdSpace
import com.google.gson.annotations.SerializedName as JsonFieldName

/** Holds the ad spaces and platforms together with their modify version. */
class AppHolder {
    @JsonFieldName("modify_version") var modifyVersion: Int = 0
    @JsonFieldName("spaces") var spaces: List<AdSpace> = emptyList()
    @JsonFieldName("platforms") var platforms: List<AppConfig> = emptyList()
}
