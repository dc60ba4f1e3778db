package app.ads.request

import app.json.serialization.annotations.JsonFieldName

data class AdRequest(
    @JsonFieldName("space_id") val spaceId: String,        // 广告位id
    @JsonFieldName("ad_type") val adType: String,          // 广告位类型
    @JsonFieldName("rid") val rids: List<RidItem>,
    @JsonFieldName("ad_request_setting") val  adRequestSetting:RequestConfig,
)
