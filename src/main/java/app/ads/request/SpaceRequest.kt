package app.ads.request

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SpaceRequest(
    @JsonFieldName("space_request_id") val spaceRequestId: String = "", // 广告请求id
    @JsonFieldName("modify_version") val modifyVersion: Int = -1,
)
