/*
 * Gson model of one ad space: its id, type, candidate rid entries and request settings.
 */
package app.ads.request

import com.google.gson.annotations.SerializedName as JsonFieldName

data class AdRequest(
    @JsonFieldName("space_id") val spaceId: String,        // 广告位id
    @JsonFieldName("ad_type") val adType: String,          // 广告位类型
    @JsonFieldName("rid") val rids: List<RidItem>,
    @JsonFieldName("ad_request_setting") val  adRequestSetting:RequestConfig,
)
