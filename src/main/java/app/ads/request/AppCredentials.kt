package app.ads.request

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * 应用凭据数据类
 *
 * @property platformName 平台名称
 * @property appId 应用ID
 * @property accessKey 访问密钥
 */
data class AppCredentials(
    @field:JsonFieldName("platform_name") val platformName: String, // 平台名称
    @field:JsonFieldName("appid") val appId: String,                // 应用ID
    @field:JsonFieldName("ak") val accessKey: String               // 访问密钥
)
