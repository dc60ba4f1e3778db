package app.ads.request

import app.json.serialization.annotations.JsonFieldName

data class SpaceRequest(
    @JsonFieldName("space_request_id") val spaceRequestId: String, // 广告请求id
    @JsonFieldName("modify_version") val modifyVersion: Int = -1,
)
