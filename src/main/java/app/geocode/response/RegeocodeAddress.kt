package app.geocode.response

import com.google.gson.annotations.SerializedName

/**
 * 逆地理地址的结构化字段（Gson 解析，字段名与 JSON 一致）。
 */
data class RegeocodeAddress(
    @SerializedName("adcode") val adcode: String,
    @SerializedName("building") val building: NamedType?,
    @SerializedName("businessAreas") val businessAreas: List<Any>?,
    @SerializedName("city") val city: Any?,
    @SerializedName("citycode") val citycode: Any?,
    @SerializedName("country") val country: Any?,
    @SerializedName("district") val district: Any?,
    @SerializedName("neighborhood") val neighborhood: Any?,
    @SerializedName("province") val province: Any?,
    @SerializedName("streetNumber") val streetNumber: Any?,
    @SerializedName("towncode") val towncode: Any?,
    @SerializedName("township") val township: Any?
) {
    /** 城市名；[city] 不是字符串时退回 [province]，两者都不是字符串时返回空字符串。 */
    fun getCityOrProvince(): String = city as? String ?: province as? String ?: ""
}
